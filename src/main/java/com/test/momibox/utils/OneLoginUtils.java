/*
 * Runs one-tap phone-number login through the SecVerify SDK and falls back to OneLoginActivity
 * when it cannot be used. oneLogin chooses the path from the shared MyApplication.isPreVerifyDone
 * flag: preVerify sets that flag on success, and only a later oneLogin call then reaches verify.
 * verify shows a progress dialog, registers logging hooks for the authorization page, and on a
 * token posts a userLogin request whose body is built by Md5utils.getParamBody. A successful
 * response is stored and broadcast on RxBus, while a failed token request or login call opens
 * OneLoginActivity.
 */
package com.test.momibox.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.jaydenxiao.common.baserx.RxBus;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ACache;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.mob.secverify.GetTokenCallback;
import com.mob.secverify.OAuthPageEventCallback;
import com.mob.secverify.PageCallback;
import com.mob.secverify.PreVerifyCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.UiLocationHelper;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.ui.component.CommonProgressDialog;
import com.test.momibox.api.Api;
import com.test.momibox.app.MyApplication;
import com.test.momibox.bean.LoginResponse;
import com.test.momibox.bean.OneLoginParamBean;
import com.test.momibox.ui.main.activity.OneLoginActivity;
import com.test.momibox.ui.main.adapter.MyLoginAdapter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OneLoginUtils {
    public static final String TAG = "OneLoginUtils";
    /**
     * Holds the login request's subscription so its subscriber callbacks can cancel it; each
     * verify call overwrites it, so only the latest request is held here.
     */
    private static Subscription subscription;
    public static void oneLogin(Context context){
        // When pre-verification is supported but not yet complete, this call only starts it, and
        // the login page opens on a later call once onComplete has set the flag.
        if (MyApplication.isPreVerifyDone) {
                SecVerify.setAdapterClass(MyLoginAdapter.class);
                verify(context);
        } else {
            if (SecVerify.isVerifySupport()) {
                preVerify(context);
            } else {
                context.startActivity(new Intent(context, OneLoginActivity.class));
                Toast.makeText(context, "当前环境不支持一键登录!", Toast.LENGTH_SHORT).show();
            }
        }
    }
    public static void preVerify(Context context) {
        SecVerify.setTimeOut(10000);
        SecVerify.setDebugMode(true);
        SecVerify.preVerify(new PreVerifyCallback() {
            @Override
            public void onComplete(Void t) {
                LogUtils.logi("预登陆成功");
                // oneLogin reads this static flag, so setting it here sends the next call straight
                // to verify.
                MyApplication.isPreVerifyDone = true;
                SecVerify.setAdapterClass(MyLoginAdapter.class);
            }

            @Override
            public void onFailure(VerifyException e) {
                Throwable throwable = e.getCause();
                String cause = null;
                // The cause may be absent. Its message is appended only when non-empty, giving up
                // to three lines: code, message and detail.
                if (throwable != null) {
                    cause = throwable.getMessage();
                }
                String result = "错误码: " + e.getCode() + "\n" + "错误信息: " + e.getMessage();
                if (!TextUtils.isEmpty(cause)) {
                    result = result + "\n"  + "详细错误: " + cause;
                }
                SecVerify.finishOAuthPage();
                ToastUitl.showShort(result);
            }
        });
    }

    private static void verify(final Context context) {

        // The dialog is dismissed by pageCallback for any code except 6119140, and by the token
        // onFailure.
        CommonProgressDialog.showProgressDialog(context);
        //监听事件回调，包括授权页的打开、授权页按钮的点击、授权页的关闭、协议页的打开、协议页的关闭
        SecVerify.OtherOAuthPageCallBack(new OAuthPageEventCallback(){
            @Override
            public void initCallback(OAuthPageEventResultCallback callBack){
                callBack.pageOpenCallback(new PageOpenedCallback(){
                    @Override
                    public void handle(){

                        Log.i(TAG,System.currentTimeMillis()+" pageOpened");
                    }
                });

                callBack.loginBtnClickedCallback(new LoginBtnClickedCallback(){
                    @Override
                    public void handle(){
                        Log.i(TAG,System.currentTimeMillis()+" loginBtnClicked");
                    }
                });

                callBack.agreementPageClosedCallback(new AgreementPageClosedCallback(){
                    @Override
                    public void handle(){
                        Log.i(TAG,System.currentTimeMillis()+" agreementPageClosed");
                    }
                });
                callBack.agreementPageOpenedCallback(new AgreementClickedCallback(){
                    @Override
                    public void handle(){
                        Log.i(TAG,System.currentTimeMillis()+" agreementPageOpened");
                    }
                });
                callBack.cusAgreement1ClickedCallback(new CusAgreement1ClickedCallback(){
                    @Override
                    public void handle(){
                        Log.i(TAG,System.currentTimeMillis()+" cusAgreement1ClickedCallback");
                    }
                });
                callBack.cusAgreement2ClickedCallback(new CusAgreement2ClickedCallback(){
                    @Override
                    public void handle(){
                        Log.i(TAG,System.currentTimeMillis()+" cusAgreement2ClickedCallback");
                    }
                });
                callBack.checkboxStatusChangedCallback(new CheckboxStatusChangedCallback(){
                    @Override
                    public void handle(boolean isChecked){
                        Log.i(TAG,System.currentTimeMillis()+" current status is "+isChecked);
                    }
                });
                callBack.pageCloseCallback(new PageClosedCallback(){
                    @Override
                    public void handle(){
                        Log.i(TAG,System.currentTimeMillis()+" pageClosed");
                        // On close, each recorded view location list is logged value by value; a
                        // null map ends the handler, and null or empty lists are skipped.
                        HashMap<String,List<Integer>> coordinates=UiLocationHelper.getInstance().getViewLocations();
                        if(coordinates==null){
                            return;
                        }
                        Iterator<String> it=coordinates.keySet().iterator();
                        while(it.hasNext()){
                            String key=it.next();
                            List<Integer> coordinate=coordinates.get(key);
                            if(coordinate==null||coordinate.size()<=0){
                                continue;
                            }
                            Iterator<Integer> iterator=coordinate.iterator();
                            while(iterator.hasNext()){
                                Log.i(TAG,iterator.next()+" xywh");
                            }
                        }
                    }
                });
            }
        });

        SecVerify.verify(new PageCallback() {
            @Override
            public void pageCallback(int code, String msg) {
                Log.e(TAG, code + " " + msg);
                // Code 6119140 leaves the progress dialog showing, and every other page code
                // dismisses it.
                if(code != 6119140)
                {
                    CommonProgressDialog.dismissProgressDialog();
                }
            }
        }, new GetTokenCallback() {
            @Override
            public void onComplete(VerifyResult result) {
                Log.i(TAG, "VerifyResult=" + result.getOperator());
                // The SDK token, operator token and operator name go into the body with the fixed
                // values "android" and 1, signed by getParamBody. The network call runs on the io
                // scheduler, and its results arrive on the main thread, where the toasts and
                // activity starts below can run.
                subscription = Api.getDefault(context).userLogin(Api.getCacheControl(),"maomi",Md5utils.getParamBody(new OneLoginParamBean(result.getToken(), result.getOpToken(),result.getOperator(),"android",1),"YOUR_SIGN_KEY","YOUR_SIGN_KEY"))
                         .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<LoginResponse>(context, false) {
                            @Override
                            protected void _onNext(LoginResponse response) {
                                LogUtils.logi("一键登录返回="+response.toString());
                                // The token and uid are stored in shared preferences, the response
                                // is broadcast as LOGIN_SUCCEED and cached in ACache, and only
                                // then is the authorization page closed and the request released.
                                SPUtils.setSharedStringData(context,"TOKEN",response.data.token);
                                SPUtils.setSharedStringData(context,"UID",""+response.data.uid);
                                RxBus.getInstance().post("LOGIN_SUCCEED", response);
                                ACache.get(context).put("LOGIN_RESPONSE", response);
                                SecVerify.finishOAuthPage();
                                // This uses the static field assigned from the subscribe call
                                // above.
                                subscription.unsubscribe();
                            }

                            @Override
                            protected void _onError(String message) {
                                // A failed login call closes the page, shows the error message and
                                // sends the user to OneLoginActivity.
                                SecVerify.finishOAuthPage();
                                subscription.unsubscribe();
                                ToastUitl.showShort(message);
                                context.startActivity(new Intent(context, OneLoginActivity.class));
                            }
                        });
            }

            @Override
            public void onFailure(VerifyException e) {
                Log.i(TAG, "VerifyException=" + e.toString());
                // A token failure dismisses the dialog, shows the SDK message and falls back to
                // OneLoginActivity.
                CommonProgressDialog.dismissProgressDialog();
                ToastUitl.showShort(e.getMessage());
                context.startActivity(new Intent(context, OneLoginActivity.class));
            }
        });
    }

}
