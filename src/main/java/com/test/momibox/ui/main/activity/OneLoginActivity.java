/*
 * Drives a login screen with two routes to the same server call: an SMS path, where the user types
 * a phone number and a code, and a WeChat path through ShareSDK. Both build a parameter object,
 * pass it through Md5utils.getParamBody and call mPresenter.userLoginRequest, which answers
 * through returnLoginResponse or showErrorTip. The get-code button runs a 30-second countdown on
 * the handler field. WeChat results are handed to mHanlder so the presenter is called from the
 * main looper rather than from the SDK listener.
 */
package com.test.momibox.ui.main.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.basebean.BaseResponse;
import com.jaydenxiao.common.baserx.RxBus;
import com.jaydenxiao.common.commonutils.ACache;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.test.momibox.R;
import com.test.momibox.bean.GetMsgCodeParam;
import com.test.momibox.bean.LoginParamBean;
import com.test.momibox.bean.LoginResponse;
import com.test.momibox.bean.ThirdLoginParam;
import com.test.momibox.databinding.ActivityOneLoginBinding;
import com.test.momibox.ui.main.contratct.LoginContract;
import com.test.momibox.ui.main.model.LoginModel;
import com.test.momibox.ui.main.presenter.LoginPresenter;
import com.test.momibox.utils.Md5utils;

import java.util.HashMap;

public class OneLoginActivity extends BaseActivity<ActivityOneLoginBinding, LoginPresenter, LoginModel> implements LoginContract.View, View.OnClickListener {

    private boolean isMsgLogin = false;
    /**
     * Created while the activity is constructed, so it is bound to the main thread's looper; it
     * carries only the countdown runnable and is cleared in onDestroy.
     */
    private Handler handler = new Handler();
    /**
     * Main-looper handler built in initView; it acts only on messages whose what is 17, which
     * carry a ThirdLoginParam from the WeChat listener.
     */
    private Handler mHanlder;
    /**
     * Ticks elapsed in the current countdown, from 0 up to 30; reset to 0 on each get-code click.
     */
    private int seconds = 0;

    private String phoneNumber;
    private String code;

    /**
     * Each run adds one tick, shows the remaining count and reschedules itself one second later
     * until the 30th tick restores the label, background and clickability. The first run happens
     * right after the click, so with seconds reset to 0 the button shows 29秒 at once and returns
     * to normal about 29 seconds later.
     */
    Runnable runnable = new Runnable() {
        public void run() {
            seconds++;
            viewBinding.btGetCode.setText(30 - seconds + "秒");
            viewBinding.btGetCode.setBackgroundResource(R.drawable.shape_un_click);
            if (seconds == 30) {
                handler.removeCallbacks(runnable);
                viewBinding.btGetCode.setText("获取验证码");
                viewBinding.btGetCode.setBackgroundResource(R.drawable.selector_blue_click);
                viewBinding.btGetCode.setClickable(true);
                viewBinding.btGetCode.setEnabled(true);

            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initPresenter() {
        // Every login path goes through mPresenter, so the view and model must be linked here
        // before any click or WeChat result reaches it.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setAndroidNativeLightStatusBar(true);
        viewBinding.ivOneClose.setOnClickListener(this);
        viewBinding.ivBack.setOnClickListener(this);
        viewBinding.ivMsgClose.setOnClickListener(this);
        viewBinding.llMsgLogin.setOnClickListener(this);
        viewBinding.btGetCode.setOnClickListener(this);
        viewBinding.btCodeLogin.setOnClickListener(this);
        viewBinding.llWechatLogin.setOnClickListener(this);

        // Opens on the SMS-code panel; the one-click panel and the controls that switch between
        // panels are hidden.
        viewBinding.ivMsgLogin.setImageResource(R.drawable.icon_normal_login);
        viewBinding.tvMsgLogin.setText("短信验证码登录");
        viewBinding.llMessageLogin.setVisibility(View.VISIBLE);
        viewBinding.llOneLogin.setVisibility(View.GONE);
        viewBinding.ivMsgClose.setVisibility(View.GONE);
        viewBinding.llMsgLogin.setVisibility(View.GONE);

        mHanlder = new Handler(getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                //微信登录回调
                if (msg.what == 17) {
                    ThirdLoginParam thirdLoginParam = (ThirdLoginParam) msg.obj;
                    mPresenter.userLoginRequest(Md5utils.getParamBody(thirdLoginParam, "maomi", "maomi"));
                }

            }
        };
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_code_login:
                // Both fields are trimmed, so whitespace-only input counts as empty and is
                // rejected with a toast before any request is sent.
                phoneNumber = viewBinding.etPhoneNumber.getText().toString().trim();
                code = viewBinding.etCode.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUitl.showCenterShort("请输入手机号!");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUitl.showCenterShort("请输入验证码!");
                    return;
                }
                mPresenter.userLoginRequest(Md5utils.getParamBody(new LoginParamBean(phoneNumber, code, 1), "maomi", "maomi"));
                break;
            case R.id.bt_get_code:
                phoneNumber = viewBinding.etPhoneNumber.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUitl.showCenterShort("请输入手机号!");
                    return;
                }
                //开始计时,点击无效
                seconds = 0;
                handler.post(runnable);
                viewBinding.btGetCode.setClickable(false);
                viewBinding.btGetCode.setEnabled(false);

                mPresenter.getMsgCodeRequest(Md5utils.getParamBody(new GetMsgCodeParam(phoneNumber, 1),"maomi","maomi"));

                break;
            case R.id.ll_wechat_login:
                weChatLogin();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the pending countdown tick so the runnable cannot touch viewBinding after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Nothing happens on a successful code request; the countdown was already started in onClick.
     */
    @Override
    public void returnGetMsgCodeResponse(BaseResponse baseResponse) {

    }

    /**
     * Stores the token and the uid (converted to text) in shared preferences, broadcasts
     * LOGIN_SUCCEED with the whole response on RxBus, caches it under LOGIN_RESPONSE and closes
     * the screen. It expects loginResponse.data to be non-null.
     */
    @Override
    public void returnLoginResponse(LoginResponse loginResponse) {
        LogUtils.logi("登录返回的数据="+loginResponse.toString());
        SPUtils.setSharedStringData(mContext, "TOKEN", loginResponse.data.token);
        SPUtils.setSharedStringData(mContext, "UID", loginResponse.data.uid + "");
        RxBus.getInstance().post("LOGIN_SUCCEED", loginResponse);
        ACache.get(mContext).put("LOGIN_RESPONSE", loginResponse);
        finish();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Reached both from the presenter and from the WeChat onError path.
     */
    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showCenterShort(msg);
    }


    /**
     * Registers a listener on the WeChat platform and then calls showUser(null) to start
     * authorization and the profile fetch; the outcome arrives only through the listener.
     */
    private void weChatLogin() {
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        ShareSDK.setActivity((Activity) mContext);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                PlatformDb platDB = platform.getDb();// 获取数平台数据DB
                String     openId = platDB.getUserId();
                String     userName = platDB.getUserName();
                String     iconAddress = platDB.getUserIcon();
                LogUtils.logi("：获取到 userId" + openId);
                LogUtils.logi("：获取到 userName" + userName);
                LogUtils.logi("：获取到 userIcon" + iconAddress);
                // Hands the openId, name and icon to mHanlder as a message instead of calling the
                // presenter inside the ShareSDK listener, so the login request starts from the
                // main looper.
                Message message = Message.obtain();
                message.what = 17;
                ThirdLoginParam thirdLoginParam = new ThirdLoginParam(openId, 2, userName, iconAddress);
                message.obj = thirdLoginParam;
                mHanlder.sendMessage(message);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                LogUtils.logi("throwable=" + throwable.getMessage());
                // The error toast goes through runOnUiThread for the same reason.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showErrorTip(throwable.getMessage());
                    }
                });
            }

            // A cancelled authorization sends nothing, so the screen simply stays open.
            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        platform.SSOSetting(false);
        platform.showUser(null);
    }

}
