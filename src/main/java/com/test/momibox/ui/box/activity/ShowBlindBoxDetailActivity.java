/*
 * Shows one blind box before purchase and runs its payment: it loads the box detail and prize list
 * through the presenter, shows the cover in a looping pager, and counts down 180 seconds on the
 * buy button. Tapping buy opens OrderConfirmView once the detail has arrived. The WX_PAY, ALI_PAY
 * and POINT_PAY RxBus events each start a presenter request, and the replies come back through the
 * return* callbacks. WeChat and Alipay replies store order_sn, which the Alipay result handler and
 * ORDER_CHECK need before they report success or failure to the server. A success reply opens
 * ShowBoxPrizeActivity and closes this screen.
 */
package com.test.momibox.ui.box.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.basebean.BaseResponse;
import com.jaydenxiao.common.baserx.RxBus;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.test.momibox.R;
import com.test.momibox.api.Api;
import com.test.momibox.app.MyApplication;
import com.test.momibox.bean.AliPayResponse;
import com.test.momibox.bean.BlindBoxDetailRequestParam;
import com.test.momibox.bean.OrderCheckParam;
import com.test.momibox.bean.OrderCheckResponse;
import com.test.momibox.bean.PaySucceedResponse;
import com.test.momibox.bean.Prize;
import com.test.momibox.bean.ShowBoxDetailResponse;
import com.test.momibox.bean.WxPayResponse;
import com.test.momibox.databinding.ActivityOpenBlindBoxBinding;
import com.test.momibox.ui.box.adapter.BoxPrizeAdapter;
import com.test.momibox.ui.box.adapter.LoopPagerAdapterWrapper;
import com.test.momibox.ui.box.adapter.SingleBlindAdapter;
import com.test.momibox.ui.box.contract.PayResult;
import com.test.momibox.ui.box.contract.ShowBoxDetailContract;
import com.test.momibox.ui.box.model.ShowBoxDetailModel;
import com.test.momibox.ui.box.presenter.ShowBoxDetailPresenter;
import com.test.momibox.utils.Md5utils;
import com.test.momibox.view.OrderConfirmView;
import com.test.momibox.widget.FixedSpeedScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class ShowBlindBoxDetailActivity extends BaseActivity<ActivityOpenBlindBoxBinding, ShowBoxDetailPresenter, ShowBoxDetailModel> implements ShowBoxDetailContract.View, View.OnClickListener {

    /**
     * Used both to register with WeChat and as the appId of every PayReq, so the two always match.
     */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    private String show_box_id;
    private String show_box_cover;
    /**
     * Holds two copies of the cover URL, giving the looping pager two identical pages to move
     * between.
     */
    private List<String> data = new ArrayList<>();
    private BoxPrizeAdapter boxPrizeAdapter;
    private ShowBoxDetailResponse showBoxDetailResponse;
    private IWXAPI mWXAPI;
    /**
     * The what code that marks Alipay result messages for mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * 订单id
     */
    private String order_sn;

    //使用的积分数量
    private int use_point;
    private Handler mHandler;

    /**
     * Seconds left to buy; runnable lowers it once per tick and stops at 0.
     */
    private int seconds = 180;
    /**
     * Built without a looper argument, so it uses the looper of the thread that creates the
     * activity; it only drives the countdown.
     */
    private Handler handler = new Handler();

    @Override
    protected void enableMarquee() {
        super.enableMarquee();
        Class<?> viewCfgCls = ViewConfiguration.get(this).getClass();
        Field[] declaredFields = viewCfgCls.getDeclaredFields();
        for (Field field : declaredFields) {
            if ("mFadingMarqueeEnabled".equalsIgnoreCase(field.getName())) {
                field.setAccessible(true);
                try {
                    field.setBoolean(ViewConfiguration.get(this), true);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initPresenter() {
        // Connects the presenter to this view and the model, so request results come back through
        // the return* callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void initView() {
        //初始化支付宝消息接收器
        mHandler = new Handler(getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == SDK_PAY_FLAG) {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUitl.showCenterShort("支付成功");
                        // Reports the paid order_sn with the token and uid; the server reply
                        // arrives in returnPaySucceedResponse.
                        BaseRequest baseRequest = Md5utils.getParamBody(new OrderCheckParam(order_sn), Api.getToken(), Api.getUid());
                        mPresenter.paySucceedRequest(baseRequest);
                    } else {
                        ToastUitl.showCenterShort("支付失败");
                        BaseRequest baseRequest = Md5utils.getParamBody(new OrderCheckParam(order_sn), Api.getToken(), Api.getUid());
                        // The failure report reaches returnPayFailedResponse, which only logs it,
                        // so the user stays on this screen.
                        mPresenter.payFailedRequest(baseRequest);
                    }
                }
            }
        };
        // Queues the first countdown tick, so it runs after initView returns and replaces the 180s
        // text set at the end with 179s.
        handler.post(runnable);

        //初始化微信支付
        mWXAPI = WXAPIFactory.createWXAPI(mContext, WX_APP_ID, true);
        // 将该app注册到微信
        mWXAPI.registerApp(WX_APP_ID);

        // The box id goes into every detail and payment request built below.
        show_box_id = getIntent().getStringExtra("SHOW_BOX_ID");
        show_box_cover = getIntent().getStringExtra("SHOW_BOX_COVER");

        data.add(show_box_cover);
        data.add(show_box_cover);

        viewBinding.rcyPrize.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The adapter keeps the prizeData list itself; returnShowBoxDetailResponse refills that
        // same list and notifies, so prizeData must not be reassigned.
        boxPrizeAdapter = new BoxPrizeAdapter(mContext, prizeData);
        viewBinding.rcyPrize.setAdapter(boxPrizeAdapter);

        setAndroidNativeLightStatusBar(true);
        try {
            Field mScroller = null;
            // 通过反射替换 ViewPager 的私有滚动器以控制切换速度
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewBinding.vpSingleBox.getContext(), new AccelerateInterpolator());
            // The duration is set on the scroller already installed, so it takes effect; if the
            // reflection above fails, the pager keeps its default scroll speed.
            mScroller.set(viewBinding.vpSingleBox, scroller);
            scroller.setmDuration(400);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The loop wrapper lets tv_change keep stepping to the next item past the last real page.
        viewBinding.vpSingleBox.setAdapter(new LoopPagerAdapterWrapper(new SingleBlindAdapter(data, mContext)));

        viewBinding.ivFinish.setOnClickListener(this);
        viewBinding.tvChange.setOnClickListener(this);
        viewBinding.tvBuy.setOnClickListener(this);


        // Detail request; the reply fills the notice and prize list in
        // returnShowBoxDetailResponse.
        BaseRequest baseRequest = Md5utils.getParamBody(new BlindBoxDetailRequestParam(show_box_id), Api.getToken(), Api.getUid());
        mPresenter.getShowBoxDetailRequest(baseRequest);

        mRxManager.on("WX_PAY", new Action1<Boolean>() {
            @Override
            public void call(Boolean usePoints) {
                // The Boolean event value goes into the request as 1 when points are used and 0
                // otherwise.
                BaseRequest baseRequest = Md5utils.getParamBody(new BlindBoxDetailRequestParam(show_box_id, usePoints ? 1 : 0), Api.getToken(), Api.getUid());
                mPresenter.wxPayRequest(baseRequest);
            }
        });

        mRxManager.on("ALI_PAY", new Action1<Boolean>() {
            @Override
            public void call(Boolean usePoints) {
                BaseRequest baseRequest = Md5utils.getParamBody(new BlindBoxDetailRequestParam(show_box_id, usePoints ? 1 : 0), Api.getToken(), Api.getUid());
                mPresenter.aliPayRequest(baseRequest);
            }
        });

        mRxManager.on("POINT_PAY", new Action1<Boolean>() {
            @Override
            public void call(Boolean usePoints) {
                // Points payment ignores the event value and sends only the box id.
                BaseRequest baseRequest = Md5utils.getParamBody(new BlindBoxDetailRequestParam(show_box_id), Api.getToken(), Api.getUid());
                mPresenter.pointPayRequest(baseRequest);
            }
        });

        mRxManager.on("ORDER_CHECK", new Action1<Boolean>() {
            @Override
            public void call(Boolean paySucceeded) {
                // Skipped until a WeChat or Alipay reply has set order_sn; true reports success,
                // false reports failure.
                if (!(TextUtils.isEmpty(order_sn))) {
                    if (paySucceeded) {
                        BaseRequest baseRequest = Md5utils.getParamBody(new OrderCheckParam(order_sn), Api.getToken(), Api.getUid());
                        mPresenter.paySucceedRequest(baseRequest);
                    } else {
                        BaseRequest baseRequest = Md5utils.getParamBody(new OrderCheckParam(order_sn), Api.getToken(), Api.getUid());
                        mPresenter.payFailedRequest(baseRequest);
                    }
                }
            }
        });

        viewBinding.tvBuy.setText("就买它" + "(" + seconds + "s)");
        viewBinding.tvName.setText(MyApplication.box_name);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_finish://返回
                finish();
                break;
            case R.id.tv_change://套装切换
                // Animated step to the next page using the 400 ms scroller installed above.
                viewBinding.vpSingleBox.setCurrentItem(viewBinding.vpSingleBox.getCurrentItem() + 1, true);
                break;
            case R.id.tv_buy:  //购买盲抽盒子
                // Tapping buy before the detail reply arrives does nothing, because the popup
                // needs showBoxDetailResponse.
                if (showBoxDetailResponse != null) {
                    new XPopup.Builder(mContext).enableDrag(false).dismissOnTouchOutside(false).isDestroyOnDismiss(true)
                            .asCustom(new OrderConfirmView(mContext, showBoxDetailResponse)).show();
                }
                break;

        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showShort(msg);
    }

    private List<Prize> prizeData = new ArrayList<>();

    @Override
    public void returnShowBoxDetailResponse(ShowBoxDetailResponse showBoxDetailResponse) {
        LogUtils.logi("返回的单个小盒子详情数据=" + showBoxDetailResponse.toString());
        this.showBoxDetailResponse = showBoxDetailResponse;
        viewBinding.tvNotice.setText(showBoxDetailResponse.data.notice);

        prizeData.clear();
        prizeData.addAll(showBoxDetailResponse.data.prize_list);
        boxPrizeAdapter.notifyDataSetChanged();
    }

    @Override
    public void returnWxPayResponse(WxPayResponse wxPayResponse) {
        LogUtils.logi("返回的微信订单数据=" + wxPayResponse.toString());
        // Builds the WeChat request from the server's prepay fields with the fixed package value
        // Sign=WXPay; order_sn is stored before sendReq, so a later ORDER_CHECK can report it.
        PayReq request = new PayReq();
        request.appId = WX_APP_ID;
        request.partnerId = wxPayResponse.data.partnerid;
        request.prepayId = wxPayResponse.data.prepayid;
        request.nonceStr = wxPayResponse.data.noncestr;
        request.timeStamp = wxPayResponse.data.timestamp;
        request.packageValue = "Sign=WXPay";
        request.sign = wxPayResponse.data.sign;
        order_sn = wxPayResponse.data.order_sn;
        mWXAPI.sendReq(request);
    }

    @Override
    public void returnAliPayResponse(final AliPayResponse aliPayResponse) {
        LogUtils.logi("返回的支付宝订单数据=" + aliPayResponse.toString());
        order_sn = aliPayResponse.data.order_sn;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ShowBlindBoxDetailActivity.this);
                //调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(aliPayResponse.data.pay, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void returnPointPayResponse(PaySucceedResponse paySucceedResponse) {
        LogUtils.logi("积分兑换支付成功返回=" + paySucceedResponse.toString());
        RxBus.getInstance().post("REFRESH_BOX_DETAIL", true);
        Intent intent = new Intent(mContext, ShowBoxPrizeActivity.class);
        intent.putExtra("ORDER_CHECK_RESPONSE", paySucceedResponse);
        startActivity(intent);
        finish();
    }

    @Override
    public void returnOrderCheckResponse(OrderCheckResponse orderCheckResponse) {
        LogUtils.logi("查询订单状态返回数据=" + orderCheckResponse.toString());
        // Only pay_status 1 opens the prize screen; other states are just logged.
        if (orderCheckResponse.data.pay_status == 1) {
            Intent intent = new Intent(mContext, ShowBoxPrizeActivity.class);
            intent.putExtra("ORDER_CHECK_RESPONSE", orderCheckResponse);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void returnPaySucceedResponse(PaySucceedResponse paySucceedResponse) {
        LogUtils.logi("支付成功返回=" + paySucceedResponse.toString());
        RxBus.getInstance().post("REFRESH_BOX_DETAIL", true);
        Intent intent = new Intent(mContext, ShowBoxPrizeActivity.class);
        intent.putExtra("ORDER_CHECK_RESPONSE", paySucceedResponse);
        startActivity(intent);
        finish();
    }

    @Override
    public void returnPayFailedResponse(BaseResponse baseResponse) {
        LogUtils.logi("支付失败返回=" + baseResponse.toString());
    }

    /**
     * Each tick lowers seconds, redraws the button and reposts itself after 1000 ms. Example: 180
     * becomes 179 on the first tick and reaches 0 after 179 more ticks, then a dialog that cannot
     * be dismissed by tapping outside appears, and no further tick is posted.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            seconds--;
            viewBinding.tvBuy.setText("就买它" + "(" + seconds + "s)");
            if (seconds == 0) {
                ConfirmPopupView dialog = (ConfirmPopupView) new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .asConfirm("", "拆盒时间已结束\n请下次在规定时间内完成拆盒", null, "知道了", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                finish();
                            }
                        }, null, false);
                // With cancel hidden, the only way out of the dialog is its button, which finishes
                // the activity.
                dialog.isHideCancel = true;
                dialog.show();
                return;
            }
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onDestroy() {
        // Drops pending ticks so the runnable never touches views after destroy.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
