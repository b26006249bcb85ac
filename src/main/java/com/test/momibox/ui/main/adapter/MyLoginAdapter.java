/*
 * Replaces the SecVerify authorization page's built-in body and title with a custom layout that
 * offers one-key carrier login, SMS code login and WeChat login. The SDK calls onCreate, which
 * builds the views and then styles the window, and onResume, which fills in the phone text, the
 * carrier line and the agreement text. Every custom control reports to onClick, which switches
 * between the one-key and SMS panels, keeps two separate agree states and starts the requests.
 * Login requests run on RxJava's io scheduler, and their callbacks hop back to the UI thread,
 * while WeChat authorization results reach the handler as a message. On success, both the SMS and
 * WeChat paths store the token and uid, post LOGIN_SUCCEED on RxBus, cache the response and close
 * the page.
 */
package com.test.momibox.ui.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.jaydenxiao.common.basebean.BaseResponse;
import com.jaydenxiao.common.baserx.RxBus;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ACache;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.MyLoadingView;
import com.mob.MobSDK;
import com.mob.secverify.SecVerify;
import com.mob.secverify.ui.AgreementPage;
import com.mob.secverify.ui.component.CommonProgressDialog;
import com.mob.secverify.ui.component.LoginAdapter;
import com.test.momibox.R;
import com.test.momibox.api.Api;
import com.test.momibox.bean.GetMsgCodeParam;
import com.test.momibox.bean.LoginParamBean;
import com.test.momibox.bean.LoginResponse;
import com.test.momibox.bean.ThirdLoginParam;
import com.test.momibox.utils.Md5utils;
import com.test.momibox.utils.OperatorUtils;

import java.util.HashMap;

import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * Extends SecVerify's LoginAdapter so the SDK page's own components can be hidden or reused while
 * the custom layout is shown in their container. The adapter is also the one click listener for
 * every custom control.
 */
public class MyLoginAdapter extends LoginAdapter implements View.OnClickListener {

    /**
     * The SDK's own login button; the custom one-key button forwards to it with performClick, so
     * the SDK still carries out the one-key login.
     */
    private Button btnLogin;
    private RelativeLayout rlTitle;
    /**
     * The SDK agreement checkbox acts as the agree state for the one-key panel; iv_agree only
     * mirrors it as an image.
     */
    private CheckBox cbAgreement;
    private TextView tvSecurityPhone;
    private String operator;//运营商信息
    private ViewGroup vgBody;
    private ViewGroup vgContainer;

    private Activity activity;//以下跟普通登录相关
    private LinearLayout ll_one_login;
    private LinearLayout ll_msg_login;
    private ImageView iv_agree;
    private Button bt_one_login;
    private TextView tv_agreement, tv_phone, tv_provider;
    private ImageView iv_one_close;
    private LinearLayout ll_message_login;
    private LinearLayout ll_wechat_login;
    private TextView tv_msg_login;
    private ImageView iv_msg_login;
    private ImageView iv_back, iv_msg_close;
    private EditText et_phone_number, et_code;
    private Button bt_get_code, bt_code_login;
    /**
     * Reassigned on each buildSpanString call and used only while that call places its spans.
     */
    private String ageementText;
    /**
     * Carrier terms link chosen by buildSpanString; the carrier span reads it when tapped, so it
     * holds whatever the last build chose, and it stays null if no build matched a carrier type.
     */
    private String url;
    private ImageView iv_code_agree;
    private TextView tv_code_agreement;
    /**
     * Agree state for the SMS panel, kept apart from cbAgreement. It is required for code login,
     * and for WeChat login while the SMS panel is shown. It starts false.
     */
    private boolean localSelect = false;

    private View contentView;

    /**
     * Holds only the most recent request: getCode, code login and the WeChat server login each
     * overwrite it, and onDestroy unsubscribes whichever one is current.
     */
    private Subscription subscribe;//Rxjava链接
    /**
     * True while the SMS panel is visible; it decides which agree state WeChat login checks.
     */
    private boolean isMsgLogin = false;
    private String phoneNumber;
    private String code;
    /**
     * Countdown ticks since the last code request; runnable stops at 30.
     */
    private int seconds = 0;
    private long starttime;
    /**
     * Created in initView; it runs the code countdown and receives WeChat results as message 17.
     */
    private Handler handler;

    /**
     * initView must run before setImmTheme, because setImmTheme uses the activity and vgContainer
     * fields that initView assigns.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        setImmTheme();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the text of the SDK's security-phone view in the custom layout, because the SDK's
        // own layout is hidden.
        tv_phone.setText(getSecurityPhoneText().getText());
        tv_agreement.setText(buildSpanString(false));
        // Carrier type 1, 2 or 3 picks the service-provider line, and any other value leaves it
        // empty. OperatorUtils is queried again in each branch, so up to three calls are made.
        String provider = "";
        if (OperatorUtils.getCellularOperatorType() == 1) {
            //        CMCC China Mobile中国移动
            provider = "中国移动提供认证服务";
        } else if (OperatorUtils.getCellularOperatorType() == 2) {
            //        CUCC China Unicom中国联通
            provider = "中国联通提供认证服务";
        } else if (OperatorUtils.getCellularOperatorType() == 3) {
            //        CTCC China Telecom中国电信
            provider = "中国电信提供认证服务";
        }
        tv_provider.setText(provider);
    }

    /**
     * Dispatches by view id, and super.onClick runs after every branch, including for views not
     * handled here. The early returns in the code-request and code-login branches skip that super
     * call.
     */
    @Override
    public void onClick(View view) {
        // The switch label names the panel the user would go to, so in SMS mode it reads one-key
        // login. The SMS agreement text and its link movement method are set again each time the
        // SMS panel opens.
        if (view.getId() == R.id.ll_msg_login) {
            if (isMsgLogin) {
                iv_msg_login.setImageResource(R.drawable.icon_normal_login);
                tv_msg_login.setText("短信验证码登录");
                ll_message_login.setVisibility(View.GONE);
                ll_one_login.setVisibility(View.VISIBLE);
                isMsgLogin = false;
            } else {
                iv_msg_login.setImageResource(R.drawable.icon_one_login);
                tv_msg_login.setText("一键登录");
                ll_message_login.setVisibility(View.VISIBLE);
                ll_one_login.setVisibility(View.GONE);
                isMsgLogin = true;
                tv_code_agreement.setText(buildSpanString1(true));
                tv_code_agreement.setMovementMethod(LinkMovementMethod.getInstance());
            }
        } else if (view.getId() == R.id.iv_agree) {
            // The image is chosen from the state before the toggle and the checkbox flips
            // afterwards, so the image and the checkbox stay in step.
            if (cbAgreement.isChecked()) {
                iv_agree.setImageResource(R.drawable.check_un_select);
            } else {
                iv_agree.setImageResource(R.drawable.check_select);
            }
            cbAgreement.setChecked(!cbAgreement.isChecked());
        } else if (view.getId() == R.id.iv_code_agree) {
            if (localSelect) {
                iv_code_agree.setImageResource(R.drawable.check_un_select);
                localSelect = false;
            } else {
                iv_code_agree.setImageResource(R.drawable.check_select);
                localSelect = true;
            }
        } else if (view.getId() == R.id.bt_one_login) {
            // Forwards to the SDK button only when agreed; otherwise it shows the agree-first
            // toast.
            if (cbAgreement.isChecked()) {
                btnLogin.performClick();
            } else {
                ToastUitl.showShort("请阅读并同意相关协议");
            }
        } else if (view.getId() == R.id.iv_one_close) {
            SecVerify.finishOAuthPage();
        } else if (view.getId() == R.id.iv_back) {
            // Same reset as leaving SMS mode through the switch, but one-way: it always returns to
            // the one-key panel.
            iv_msg_login.setImageResource(R.drawable.icon_normal_login);
            tv_msg_login.setText("短信验证码登录");
            ll_message_login.setVisibility(View.GONE);
            ll_one_login.setVisibility(View.VISIBLE);
            isMsgLogin = false;
        } else if (view.getId() == R.id.iv_msg_close) {
            SecVerify.finishOAuthPage();
        } else if (view.getId() == R.id.bt_get_code) {
            // Only emptiness is checked; the number's format is not checked before a code is
            // requested.
            phoneNumber = et_phone_number.getText().toString().trim();
            if (TextUtils.isEmpty(phoneNumber)) {
                ToastUitl.showCenterShort("请输入手机号!");
                return;
            }
            // Resetting the count and posting at once makes the first tick show 29秒 immediately.
            // The button stays disabled until runnable re-enables it, whether or not the request
            // succeeds.
            seconds = 0;
            handler.post(runnable);
            bt_get_code.setClickable(false);
            bt_get_code.setEnabled(false);
            getCode();
        } else if (view.getId() == R.id.ll_wechat_login) {
            // The agree state that gates WeChat login depends on the visible panel: localSelect on
            // the SMS panel and cbAgreement on the one-key panel. The progress dialog shown here
            // is dismissed by the WeChat callbacks or by the handler.
            if (isMsgLogin) {
                if (localSelect) {
                    CommonProgressDialog.showProgressDialog(activity);
                    weChatLogin();
                } else {
                    ToastUitl.showShort("请阅读并同意相关协议");
                }
            } else {
                if (cbAgreement.isChecked()) {
                    CommonProgressDialog.showProgressDialog(activity);
                    weChatLogin();
                } else {
                    ToastUitl.showShort("请阅读并同意相关协议");
                }
            }
        } else if (view.getId() == R.id.bt_code_login) {
            // Agreement is checked before the inputs are read, so an unticked box shows the
            // agreement toast even when the fields are empty.
            if (!localSelect) {
                ToastUitl.showShort("请阅读并同意相关协议");
                return;
            }
            phoneNumber = et_phone_number.getText().toString().trim();
            code = et_code.getText().toString().trim();
            if (TextUtils.isEmpty(phoneNumber)) {
                ToastUitl.showCenterShort("请输入手机号!");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUitl.showCenterShort("请输入验证码!");
                return;
            }
            // The body comes from Md5utils.getParamBody with the phone, the code and type 1.
            // subscribeOn(io) has no matching observeOn, so the callbacks use runOnUiThread before
            // touching views.
            subscribe = Api.getDefault(getActivity())
                    .userLogin(Api.getCacheControl(), "maomi", Md5utils.getParamBody(new LoginParamBean(phoneNumber, code, 1), "maomi", "maomi"))
                    .subscribeOn(Schedulers.io())
                    .subscribe(new RxSubscriber<LoginResponse>(activity, false) {
                        @Override
                        protected void _onNext(LoginResponse loginResponse) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtils.logi("验证码登录返回=" + loginResponse.toString());
                                    // Success saves TOKEN and UID in shared preferences,
                                    // broadcasts LOGIN_SUCCEED with the response, caches it under
                                    // LOGIN_RESPONSE and then closes the authorization page. The
                                    // WeChat path repeats these steps in the same order.
                                    SPUtils.setSharedStringData(getActivity(), "TOKEN", loginResponse.data.token);
                                    SPUtils.setSharedStringData(getActivity(), "UID", loginResponse.data.uid + "");
                                    RxBus.getInstance().post("LOGIN_SUCCEED", loginResponse);
                                    ACache.get(activity).put("LOGIN_RESPONSE", loginResponse);
                                    subscribe.unsubscribe();
                                    SecVerify.finishOAuthPage();
                                }
                            });
                        }

                        @Override
                        protected void _onError(String message) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUitl.showShort(message);
                                }
                            });
                        }
                    });
        }
        super.onClick(view);
    }

    /**
     * Requests an SMS code for phoneNumber, which onClick sets just before the call. Success is
     * only logged. On error the loading view is cancelled and the message is shown, and the
     * countdown keeps running.
     */
    private void getCode() {
        subscribe = Api.getDefault(getActivity())
                .getMsgCode(Api.getCacheControl(), "maomi", Md5utils.getParamBody(new GetMsgCodeParam(phoneNumber, 1), "maomi", "maomi"))
                .subscribeOn(Schedulers.io())
                .subscribe(new RxSubscriber<BaseResponse>(activity, false) {
                    @Override
                    protected void _onNext(BaseResponse baseResponse) {
                        LogUtils.logi("获取验证码返回=" + baseResponse.toString());
                    }

                    @Override
                    protected void _onError(String message) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MyLoadingView.cancelLoading();
                                ToastUitl.showShort(message);
                            }
                        });
                    }
                });
    }

    /**
     * Countdown posted to handler once per second. Trace: tick 1 runs at once and shows 29秒; tick
     * 29 runs about 28 seconds later and shows 1秒; tick 30 briefly sets 0秒, then restores the
     * label, clickability and blue background.
     */
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            seconds++;
            bt_get_code.setText((30 - seconds) + "秒");
            bt_get_code.setBackgroundResource(R.drawable.shape_un_click);
            // Reaching exactly 30 depends on seconds being reset to 0 before each first post;
            // removeCallbacks clears any pending post of this runnable before the button is
            // re-enabled.
            if (seconds == 30) {
                handler.removeCallbacks(runnable);
                bt_get_code.setText("获取验证码");
                bt_get_code.setClickable(true);
                bt_get_code.setEnabled(true);
                bt_get_code.setBackgroundResource(R.drawable.selector_blue_click);

            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Builds the handler, collects the SDK page's components, hides its body and title, inflates
     * the custom layout into the SDK container and registers this adapter on each interactive
     * view.
     */
    private void initView() {
        // A no-argument Handler binds to the looper of the thread that runs onCreate, so WeChat
        // results sent here as message 17 start the server login on that thread.
        handler = new Handler() {
            public void handleMessage(Message msg) { //此方法在ui线程运行
                super.handleMessage(msg);
                switch (msg.what) {

                    // 微信授权成功后用第三方信息登录
                    case 17:
                        // msg.obj must be the ThirdLoginParam built in weChatLogin, and the what
                        // code 17 has to match the one set there.
                        ThirdLoginParam param = (ThirdLoginParam) msg.obj;
                        // The dialog shown on tap is dismissed and a new one is shown for the
                        // server login step; the success callback dismisses that one.
                        CommonProgressDialog.dismissProgressDialog();
                        CommonProgressDialog.showProgressDialog(activity);
                        subscribe = Api.getDefault(getActivity())
                                .userLogin(Api.getCacheControl(), "maomi", Md5utils.getParamBody(param, "maomi", "maomi"))
                                .subscribeOn(Schedulers.io())
                                .subscribe(new RxSubscriber<LoginResponse>(activity, false) {
                                    @Override
                                    protected void _onNext(LoginResponse loginResponse) {
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                CommonProgressDialog.dismissProgressDialog();
                                                LogUtils.logi("微信登录返回=" + loginResponse.toString());
                                                SPUtils.setSharedStringData(getActivity(), "TOKEN", loginResponse.data.token);
                                                SPUtils.setSharedStringData(getActivity(), "UID", loginResponse.data.uid + "");
                                                RxBus.getInstance().post("LOGIN_SUCCEED", loginResponse);
                                                ACache.get(activity).put("LOGIN_RESPONSE", loginResponse);
                                                subscribe.unsubscribe();
                                                SecVerify.finishOAuthPage();
                                            }
                                        });
                                    }

                                    @Override
                                    protected void _onError(String message) {
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastUitl.showShort(message);
                                            }
                                        });
                                    }
                                });
                        break;
                    default:
                        break;
                }
            }

        };

        // These getters return the SDK page's components. They are kept in fields because later
        // steps hide, reuse or read them.
        vgBody = getBodyView();
        vgContainer = getContainerView();
        activity = getActivity();
        // Keeps the keyboard hidden on entry, and pans the window instead of resizing it when the
        // keyboard opens for the phone or code field.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        rlTitle = getTitlelayout();
        btnLogin = getLoginBtn();
        tvSecurityPhone = getSecurityPhoneText();
        cbAgreement = getAgreementCheckbox();
        operator = getOperatorName();

        //隐藏SDk默认布局
        vgBody.setVisibility(View.GONE);

        // With the SDK body and title gone, only the custom layout added below is visible inside
        // the container.
        rlTitle.setVisibility(View.GONE);

        // Inflated with no parent, then added to the SDK container so that it fills it in both
        // directions.
        contentView = View.inflate(activity, R.layout.activity_one_login, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        vgContainer.addView(contentView, layoutParams);

        tv_phone = contentView.findViewById(R.id.tv_phone_number);
        tv_provider = contentView.findViewById(R.id.tv_provider);
        ll_msg_login = contentView.findViewById(R.id.ll_msg_login);
        bt_one_login = contentView.findViewById(R.id.bt_one_login);
        iv_agree = contentView.findViewById(R.id.iv_agree);
        tv_agreement = contentView.findViewById(R.id.tv_agreement);
        // Needed for the ClickableSpans in the agreement text to receive taps; the SMS text gets
        // the same setting in onClick.
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());
        iv_one_close = contentView.findViewById(R.id.iv_one_close);
        ll_one_login = contentView.findViewById(R.id.ll_one_login);
        ll_message_login = contentView.findViewById(R.id.ll_message_login);
        ll_wechat_login = contentView.findViewById(R.id.ll_wechat_login);
        iv_back = contentView.findViewById(R.id.iv_back);
        iv_msg_close = contentView.findViewById(R.id.iv_msg_close);
        iv_msg_login = contentView.findViewById(R.id.iv_msg_login);
        tv_msg_login = contentView.findViewById(R.id.tv_msg_login);
        et_phone_number = contentView.findViewById(R.id.et_phone_number);
        et_code = contentView.findViewById(R.id.et_code);
        bt_get_code = contentView.findViewById(R.id.bt_get_code);
        bt_code_login = contentView.findViewById(R.id.bt_code_login);
        iv_code_agree = contentView.findViewById(R.id.iv_code_agree);
        tv_code_agreement = contentView.findViewById(R.id.tv_code_agreement);

        // All ten views share this adapter as their listener, so any new clickable view must be
        // registered here and given a branch in onClick.
        iv_code_agree.setOnClickListener(this);
        iv_one_close.setOnClickListener(this);
        bt_one_login.setOnClickListener(this);
        ll_msg_login.setOnClickListener(this);
        iv_agree.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        iv_msg_close.setOnClickListener(this);
        bt_get_code.setOnClickListener(this);
        bt_code_login.setOnClickListener(this);
        ll_wechat_login.setOnClickListener(this);

    }

    /**
     * Makes the status bar transparent with content laid out behind it, then pads the container so
     * the controls stay below the bar. On Android P and later the window may also extend into a
     * short-edge display cutout.
     */
    private void setImmTheme() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            // On M and later this second call replaces the earlier flag set instead of adding to
            // it, which gives a fullscreen layout with dark status-bar icons.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        // fitsSystemWindows pads the container by the system bar insets, which offsets the
        // fullscreen layout set above.
        vgContainer.setFitsSystemWindows(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(layoutParams);
        }
    }

    /**
     * 拼装SpanString
     */
    private SpannableString buildSpanString(boolean isPrivacy) {
        // With isPrivacy false, the text names both the privacy policy and the carrier terms, and
        // url is set for the carrier span; with true, only the privacy sentence is built and url
        // is left as it was. For a carrier type outside 1 to 3, TextAge stays empty, indexOf
        // returns 0 and the carrier span covers zero characters, so only the privacy link can be
        // tapped.
        String TextAge = "";
        if (isPrivacy) {
            ageementText = "我已认真阅读并同意猫盒大玩家《隐私政策》";
        } else {
            if (OperatorUtils.getCellularOperatorType() == 1) {
                url = "https://wap.cmpassport.com/resources/html/contract.html";
                TextAge = "《中国移动认证服务条款》";
            } else if (OperatorUtils.getCellularOperatorType() == 2) {
                url = "https://ms.zzx9.cn/html/oauth/protocol2.html";
                TextAge = "《中国联通认证服务条款》";
            } else if (OperatorUtils.getCellularOperatorType() == 3) {
                url = "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true&returnUrl=";
                TextAge = "《中国电信认证服务条款》";
            }
            ageementText = "我已认真阅读并同意猫盒大玩家《隐私政策》和" + TextAge;
        }

        int textColor = MobSDK.getContext().getResources().getColor(R.color.black);
        int color = Color.parseColor("#fe4447");
        int mobColor = Color.parseColor("#fe4447");
        Color.parseColor("#FF4E96FF");
        Color.parseColor("#FFFE7A4E");

        SpannableString spannableString = new SpannableString(ageementText);
        // 设置TextAge协议
        int ageIndex = ageementText.indexOf(TextAge);
        // A black base color from the MobSDK context's resources spans the whole string; each link
        // range then gets its own color span.
        spannableString.setSpan(new ForegroundColorSpan(textColor), 0, ageementText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan00 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                gotoAgreementPage(url, "");
            }
        };
        // The carrier span runs from ageIndex to ageIndex plus the title length. For example, the
        // privacy sentence is 20 characters and 和 sits at index 20, so an 11-character carrier
        // title spans 21 to 32.
        spannableString.setSpan(clickableSpan00, ageIndex, ageIndex + TextAge.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(color),
                ageIndex,
                ageIndex + TextAge.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置《隐私政策》
        if (!TextUtils.isEmpty("《隐私政策》")) {
            // The privacy link is located with indexOf, so it follows the text; in both variants
            // it sits at 14 to 20.
            int agreeIndex = ageementText.indexOf("《隐私政策》");

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    gotoAgreementPage("https://www.app-site.example/privacypolicy.html", null);
                }
            };

            spannableString.setSpan(clickableSpan, agreeIndex,
                    agreeIndex + "《隐私政策》".length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(mobColor),
                    agreeIndex,
                    agreeIndex + "《隐私政策》".length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 拼装SpanString
     */
    private SpannableString buildSpanString1(boolean isPrivacy) {
        // Variant for the SMS panel: only the privacy sentence, with the link colored main_color
        // instead of the red used above, and with colors resolved through the activity's
        // resources.
        String privacyText = "我已认真阅读并同意猫盒大玩家《隐私政策》";

        SpannableString spannableString = new SpannableString(privacyText);
        spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.black)), 0, privacyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                gotoAgreementPage("https://www.app-site.example/privacypolicy.html", null);
            }
        };

        // 《隐私政策》位于第14到20个字符
        spannableString.setSpan(clickableSpan, 14, 20,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The offsets are fixed, so any change to privacyText needs both this color span and the
        // clickable span above moved to match.
        spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.main_color)),
                14,
                20,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * 跳转协议页
     *
     * @param url         协议地址
     * @param signatureId 附加的 privacy 参数
     */
    public static void gotoAgreementPage(String url, String signatureId) {
        // An empty or null url does nothing, so a carrier link tapped before any url was chosen
        // opens no page.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        AgreementPage page = new AgreementPage();
        Intent intent = new Intent();
        intent.putExtra("extra_agreement_url", url);
        // The callers in this file pass an empty string or null, so their calls never add the
        // privacy extra.
        if (!TextUtils.isEmpty(signatureId)) {
            intent.putExtra("privacy", signatureId);
        }
        // The page is shown through the MobSDK context, not through the page activity.
        page.show(MobSDK.getContext(), intent);
    }

    /**
     * Pending countdown ticks and any undelivered WeChat message are dropped first, so neither can
     * touch the views after destruction. Then the latest request is unsubscribed and the page is
     * closed.
     */
    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (subscribe != null) {
            subscribe.unsubscribe();
        }
        SecVerify.finishOAuthPage();
        super.onDestroy();
    }

    /**
     * Authorizes with the ShareSDK WeChat platform and asks for the user's profile; the outcome
     * arrives only through the listener set here.
     */
    private void weChatLogin() {
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        // ShareSDK is given the current activity before authorization starts.
        ShareSDK.setActivity(activity);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // The id, name and icon are read from the platform's stored record for the
                // authorized account and packed into a ThirdLoginParam with type 2.
                PlatformDb db = platform.getDb();//获取数据库
                String userId = db.getUserId();
                String userName = db.getUserName();
                String userIcon = db.getUserIcon();
                LogUtils.logi("：获取到 userId" + userId);
                LogUtils.logi("：获取到 userName" + userName);
                LogUtils.logi("：获取到 userIcon" + userIcon);

                // The server login does not start here. The parameter goes to handler as message
                // 17, so that login runs on the handler's thread.
                Message message = Message.obtain();
                message.obj = new ThirdLoginParam(userId, 2, userName, userIcon);
                message.what = 17;
                handler.sendMessage(message);
            }

            // Error and cancel both close the progress dialog on the UI thread; only error shows a
            // toast, using the throwable's message.
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CommonProgressDialog.dismissProgressDialog();
                        ToastUitl.showShort(throwable.getMessage());
                    }
                });
            }

            @Override
            public void onCancel(Platform platform, int i) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CommonProgressDialog.dismissProgressDialog();
                    }
                });
            }
        });
        platform.SSOSetting(false);
        // showUser(null) starts authorization and the profile request; the result comes back
        // through the listener set above.
        platform.showUser(null);
    }

}
