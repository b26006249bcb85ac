/*
 * Runs two real Retrofit calls against a local ApiServer, with GsonDConverterFactory and
 * RxJavaCallAdapterFactory, and records what each RxSubscriber callback receives. Requesting an
 * SMS code succeeds with status 200. A login with a code that cannot match then shows that a
 * non-200 reply reaches _onError with the server's message text.
 */
package com.jaydenxiao.common.baserx;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.jaydenxiao.common.basebean.BaseResponse;
import com.test.momibox.api.ApiService;
import com.test.momibox.bean.GetMsgCodeParam;
import com.test.momibox.bean.LoginParamBean;
import com.test.momibox.bean.LoginResponse;
import com.test.momibox.server.ApiServer;
import com.test.momibox.utils.Md5utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/** Through GsonDConverterFactory a "200" reply reaches _onNext, any other status _onError with its msg. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RxSubscriberTest {

    @Test
    public void wrongSmsCodeReachesOnErrorWithTheServerMsg() throws Exception {
        // Started fresh for this test and stopped in the finally block, so a failed assertion does
        // not leave it running.
        ApiServer server = ApiServer.start(0);
        try {
            ApiService api = new Retrofit.Builder()
                    .baseUrl(server.url())
                    .addConverterFactory(GsonDConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build().create(ApiService.class);
            final List<String> got = new ArrayList<>();
            String phone = "13800000001";

            // RxJavaCallAdapterFactory.create() runs each call on the subscribing thread, so both
            // results are in got, in call order, before the assertion.
            api.getMsgCode(null, "maomi", Md5utils.getParamBody(new GetMsgCodeParam(phone, 1), "maomi", "maomi"))
                    .subscribe(new RxSubscriber<BaseResponse>(RuntimeEnvironment.getApplication()) {
                        @Override
                        protected void _onNext(BaseResponse response) {
                            got.add("next " + response.status);
                        }

                        @Override
                        protected void _onError(String message) {
                            got.add("error " + message);
                        }
                    });
            // Putting "x" in front of the last code sent to this phone makes a code that can never
            // equal it, so the server rejects the login.
            api.userLogin(null, "maomi", Md5utils.getParamBody(new LoginParamBean(phone, "x" + com.test.momibox.server.Sms.lastCode(phone), 1), "maomi", "maomi"))
                    .subscribe(new RxSubscriber<LoginResponse>(RuntimeEnvironment.getApplication(), false) {
                        @Override
                        protected void _onNext(LoginResponse response) {
                            got.add("next " + response.status);
                        }

                        @Override
                        protected void _onError(String message) {
                            got.add("error " + message);
                        }
                    });

            // Order matters: the code request must succeed with status 200 before the login fails
            // with the message the server sent.
            assertEquals(java.util.Arrays.asList("next 200", "error 验证码有误"), got);
        } finally {
            server.stop();
        }
    }
}
