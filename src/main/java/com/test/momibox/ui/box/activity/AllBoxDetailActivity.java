/*
 * Box detail and checkout screen: initView asks the presenter for the box details and the user's
 * addresses, and the returnXxx callbacks fill in the views. The user then picks an address,
 * optionally turns on points, and pays. A pay tap sends an Alipay or WeChat order request; the
 * order response stores order_sn and starts that payment. The outcome reaches the presenter as a
 * succeed or failed check, from mHandler for Alipay or from the ORDER_CHECK bus event. A succeed
 * or point-payment response closes BoxDetailActivity and this screen and opens
 * ShowBoxPrizeActivity.
 */
package com.test.momibox.ui.box.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.alipay.sdk.app.PayTask;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baseapp.AppManager;
import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.basebean.BaseResponse;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.MoneyUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.test.momibox.R;
import com.test.momibox.api.Api;
import com.test.momibox.app.MyApplication;
import com.test.momibox.bean.AliPayResponse;
import com.test.momibox.bean.BlindBoxDetailRequestParam;
import com.test.momibox.bean.EditAddressParam;
import com.test.momibox.bean.MyAddressResponse;
import com.test.momibox.bean.OrderCheckParam;
import com.test.momibox.bean.PaySucceedResponse;
import com.test.momibox.bean.ShowBoxDetailResponse;
import com.test.momibox.bean.WxPayResponse;
import com.test.momibox.databinding.ActivityAllBoxDetailBinding;
import com.test.momibox.ui.box.adapter.BoxPrizeAdapter;
import com.test.momibox.ui.box.contract.AllBoxDetailContract;
import com.test.momibox.ui.box.contract.PayResult;
import com.test.momibox.ui.box.model.AllBoxDetailModel;
import com.test.momibox.ui.box.presenter.AllBoxDetailPresenter;
import com.test.momibox.ui.mine.activity.AddressEditActivity;
import com.test.momibox.ui.mine.activity.AddressManageActivity;
import com.test.momibox.utils.Md5utils;

import java.util.Map;

import rx.functions.Action1;

public class AllBoxDetailActivity extends BaseActivity<ActivityAllBoxDetailBinding, AllBoxDetailPresenter, AllBoxDetailModel> implements AllBoxDetailContract.View, View.OnClickListener {
    private BoxPrizeAdapter boxPrizeAdapter;
    //端盒详情
    private ShowBoxDetailResponse showBoxDetailResponse;
    /**
     * Box id read from the BOX_ID intent extra, or 0 when the extra is absent; it is only used for
     * the initial detail request.
     */
    private int id;
    private IWXAPI mWXAPI;
    /**
     * Message.what value that the Alipay worker thread uses, so mHandler can tell its result apart
     * from other messages.
     */
    private static final int SDK_PAY_FLAG = 1;
    private Handler mHandler;
    // 支付方式（支付宝(0)/微信(1)）
    private int payType;
    /**
     * Order number taken from the latest Alipay or WeChat order response; every succeed or failed
     * check request is built from it.
     */
    private String order_sn;
    /**
     * name, mobile, area and address_detail copy the address that is currently shown; showAddress
     * and the ADD_ADDRESS handler keep them in step with the text views.
     */
    private String name;
    private String mobile;
    private String area;
    private String address_detail;
    private int box_id;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // The handler is bound to the main looper, so the Alipay result posted from the worker
        // thread is handled on the UI thread, where toasts and presenter calls can run.
        mHandler = new Handler(getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case SDK_PAY_FLAG: {
                        @SuppressWarnings("unchecked")
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        /**
                         对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                         */
                        String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                            ToastUitl.showCenterShort("支付成功");
                            //支付成功，将交易订单号返回给服务器云端检测确认
                            BaseRequest orderCheckRequest = Md5utils.getParamBody(new OrderCheckParam(order_sn), Api.getToken(), Api.getUid());
                            mPresenter.paySucceedRequest(orderCheckRequest);
                        } else {
                            // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                            ToastUitl.showCenterShort("支付失败");
                            BaseRequest orderCheckRequest = Md5utils.getParamBody(new OrderCheckParam(order_sn), Api.getToken(), Api.getUid());
                            mPresenter.payFailedRequest(orderCheckRequest);
                        }
                        break;
                    }

                    default:
                        break;
                }
            }
        };
        // The API object is created and registered once here, before returnWxPayResponse can call
        // sendReq on it.
        mWXAPI = WXAPIFactory.createWXAPI(mContext, "WX_APP_ID_PLACEHOLDER", true);
        mWXAPI.registerApp("WX_APP_ID_PLACEHOLDER");
        setAndroidNativeLightStatusBar(true);
        id = getIntent().getIntExtra("BOX_ID", 0);
        // The id is turned into a string for the request parameter, and the token and uid are
        // added to the body by Md5utils.
        BaseRequest request = Md5utils.getParamBody(new BlindBoxDetailRequestParam(id + ""), Api.getToken(), Api.getUid());
        mPresenter.getAllBoxDetailRequest(request);
        BaseRequest addressRequest = new BaseRequest(null);
        // The address list request carries no parameters; returnMyAddressResponse chooses which
        // address row to show.
        mPresenter.myAddressResponseRequest(addressRequest);

        viewBinding.llAddAddress.setOnClickListener(this);
        viewBinding.llDefaultAddress.setOnClickListener(this);
        viewBinding.ivFinish.setOnClickListener(this);
        //添加收货地址成功
        mRxManager.on("ADD_ADDRESS", new Action1<EditAddressParam>() {
            @Override
            public void call(EditAddressParam editAddressParam) {
                viewBinding.llDefaultAddress.setVisibility(View.VISIBLE);
                viewBinding.llAddAddress.setVisibility(View.GONE);
                name = editAddressParam.consignee;
                mobile = editAddressParam.mobile;
                // area is province, city and district joined by single spaces; the street address
                // is stored apart in address_detail.
                area = editAddressParam.province + " " + editAddressParam.city + " " + editAddressParam.district;
                address_detail = editAddressParam.address;
                viewBinding.tvName.setText(editAddressParam.consignee);
                viewBinding.tvMobile.setText(editAddressParam.mobile);
                viewBinding.tvAddress.setText(editAddressParam.province + " " + editAddressParam.city + " " + editAddressParam.district + " " + editAddressParam.address);

                //提交到服务器
                if (!AppManager.getAppManager().isOpenActivity(AddressManageActivity.class)) {//地址管理界面已打开时，不进行网络请求
                    BaseRequest request = Md5utils.getParamBody(editAddressParam, Api.getToken(), Api.getUid());
                    mPresenter.editMyAddressRequest(request);
                }
            }
        });
        //申请收货地址成功
        mRxManager.on("APPLY_DELIVER_ADDRESS", new Action1<MyAddressResponse.MyAddress>() {
            @Override
            public void call(MyAddressResponse.MyAddress address) {
                showAddress(address);
            }
        });

        //设置积分计算
        viewBinding.cbExchange.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The toggle does nothing until the detail response has been stored.
                if (showBoxDetailResponse == null) return;
                if (isChecked) {
                    // Points that fall short of need_points give a pro-rata discount, and the rest
                    // is paid in money. For example, price 20, pay_points 50, need_points 100:
                    // discount 50*20/100 = 10 and the amount due shows as 10.00.
                    if (showBoxDetailResponse.data.pay_points < showBoxDetailResponse.data.need_points) {//需要支付
                        viewBinding.llMoneyPay.setVisibility(View.VISIBLE);
                        viewBinding.tvExchange.setVisibility(View.GONE);
                        viewBinding.llPay.setVisibility(View.VISIBLE);
                        viewBinding.tvPayPrice.setText(MoneyUtil.MoneyFomatWithTwoPoint(showBoxDetailResponse.data.price - (showBoxDetailResponse.data.pay_points * showBoxDetailResponse.data.price / showBoxDetailResponse.data.need_points)) + "");
                        viewBinding.llPointPromote.setVisibility(View.VISIBLE);
                        viewBinding.tvPointPromote.setText("-¥" + MoneyUtil.MoneyFomatWithTwoPoint(showBoxDetailResponse.data.pay_points * showBoxDetailResponse.data.price / showBoxDetailResponse.data.need_points));
                    } else {//不需要支付
                        viewBinding.llPointPromote.setVisibility(View.GONE);
                        viewBinding.llMoneyPay.setVisibility(View.GONE);
                        viewBinding.tvExchange.setVisibility(View.VISIBLE);
                        viewBinding.llPay.setVisibility(View.GONE);
                    }
                } else {
                    // Only the partial-points case changed tvPayPrice, so only that case has to
                    // restore the full price; the full-points case left it at the value set in
                    // returnAllBoxDetailResponse.
                    if (showBoxDetailResponse.data.pay_points < showBoxDetailResponse.data.need_points) {//需要支付
                        viewBinding.tvPayPrice.setText(showBoxDetailResponse.data.price + "");
                    }
                    viewBinding.llMoneyPay.setVisibility(View.VISIBLE);
                    viewBinding.tvExchange.setVisibility(View.GONE);
                    viewBinding.llPay.setVisibility(View.VISIBLE);
                    viewBinding.llPointPromote.setVisibility(View.GONE);
                }
            }
        });
        //收到支付成功后回复信息
        mRxManager.on("ORDER_CHECK", new Action1<Boolean>() {
            @Override
            public void call(Boolean paySucceeded) {
                // The event is ignored while no order has been created, because the check request
                // needs order_sn.
                if (!TextUtils.isEmpty(order_sn)) {
                    if (paySucceeded) {
                        //支付成功，将交易订单号返回给服务器云端检测确认
                        BaseRequest orderCheckRequest = Md5utils.getParamBody(new OrderCheckParam(order_sn), Api.getToken(), Api.getUid());
                        mPresenter.paySucceedRequest(orderCheckRequest);
                    } else {
                        BaseRequest orderCheckRequest = Md5utils.getParamBody(new OrderCheckParam(order_sn), Api.getToken(), Api.getUid());
                        mPresenter.payFailedRequest(orderCheckRequest);
                    }
                }
            }
        });

        viewBinding.ivAliPay.setOnClickListener(this);
        viewBinding.ivWxPay.setOnClickListener(this);
        viewBinding.tvMoneyPay.setOnClickListener(this);
        viewBinding.tvExchange.setOnClickListener(this);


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

    @Override
    public void returnAllBoxDetailResponse(ShowBoxDetailResponse response) {
        LogUtils.logi("获取到的端盒数据=" + response.toString());
        // The response is stored first because the points toggle and the pay buttons read it later
        // and stop while it is null.
        showBoxDetailResponse = response;
        // The image and name come from static fields on MyApplication, not from this response.
        ImageLoaderUtils.displayWithConner4(mContext, viewBinding.ivBox, MyApplication.box_image, 10.0F);
        viewBinding.tvGoodsName.setText(MyApplication.box_name);
        viewBinding.tvPrice.setText("¥" + response.data.price);
        viewBinding.tvLeftPoint.setText(response.data.pay_points + "");
        viewBinding.tvNeedPoint.setText(response.data.need_points + "");
        viewBinding.tvPayPrice.setText("" + response.data.price);
        // The label reflects the two toggle outcomes: a deduction when points are short of
        // need_points, and a full exchange otherwise.
        if (response.data.pay_points < response.data.need_points) {
            viewBinding.tvUsePoint.setText("使用积分抵扣");
        } else {
            viewBinding.tvUsePoint.setText("使用积分兑换");
        }
        if (response.data.pay_points < 1) {//积分为0，则不显示是否兑换礼品
            viewBinding.llChoosePoint.setVisibility(View.GONE);
        } else {
            viewBinding.llChoosePoint.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void returnMyAddressResponse(MyAddressResponse response) {
        LogUtils.logi("返回的我的地址数据=" + response.toString());
        // With saved addresses the row shows the default one (the first when none is default).
        if (response.data.size() == 0) { //表示没有地址
            viewBinding.llDefaultAddress.setVisibility(View.GONE);
            viewBinding.llAddAddress.setVisibility(View.VISIBLE);
        } else {//有地址
            viewBinding.llDefaultAddress.setVisibility(View.VISIBLE);
            viewBinding.llAddAddress.setVisibility(View.GONE);
            // It starts from the first entry, and each entry with is_default "1" replaces it. So
            // if several are marked, the last marked one is shown; for example, with [A "0", B
            // "1", C "1"] C is shown.
            MyAddressResponse.MyAddress defaultAddress = response.data.get(0);
            for (MyAddressResponse.MyAddress address : response.data) {
                if ("1".equals(address.is_default)) {
                    defaultAddress = address;
                }
            }
            showAddress(defaultAddress);
        }

    }

    private void showAddress(MyAddressResponse.MyAddress address) {
        name = address.consignee;
        mobile = address.mobile;
        area = address.province + " " + address.city + " " + address.district;
        address_detail = address.address;
        viewBinding.tvName.setText(address.consignee);
        viewBinding.tvMobile.setText(address.mobile);
        viewBinding.tvAddress.setText(address.province + " " + address.city + " " + address.district + " " + address.address);
    }

    @Override
    public void returnEditMyAddressResponse(BaseResponse response) {
    }

    @Override
    public void returnWxPayResponse(WxPayResponse response) {
        LogUtils.logi("返回的微信订单数据=" + response.toString());
        PayReq request = new PayReq();
        //微信支付app_id
        request.appId = "WX_APP_ID_PLACEHOLDER";
        //微信支付分配的商户号
        request.partnerId = response.data.partnerid;
        //微信返回的支付交易会话ID
        request.prepayId = response.data.prepayid;
        //支付签名随机串，不长于32位
        request.nonceStr = response.data.noncestr;
        //时间戳，请见接口规则-参数规定
        request.timeStamp = response.data.timestamp;
        //请见接口规则-参数规定
        request.packageValue = "Sign=WXPay";
        //请见接口规则-参数规定
        request.sign = response.data.sign;

        // order_sn is stored before the request goes to WeChat, so the ORDER_CHECK handler can
        // report this order when the result comes back.
        order_sn = response.data.order_sn;
        mWXAPI.sendReq(request);
    }

    @Override
    public void returnAliPayResponse(final AliPayResponse aliPayResponse) {
        LogUtils.logi("返回的支付宝订单数据=" + aliPayResponse.toString());
        // order_sn is set before the worker thread starts, so it is ready when mHandler builds the
        // check request.
        order_sn = aliPayResponse.data.order_sn;
        //调用支付
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(AllBoxDetailActivity.this);
                // payV2 blocks until the Alipay flow ends, which is why it runs on a separate
                // thread. Its result map is handed to mHandler and not processed here.
                Map<String, String> result = alipay.payV2(aliPayResponse.data.pay, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        //必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void returnPointPayResponse(PaySucceedResponse response) {
        LogUtils.logi("积分兑换支付成功返回=" + response.toString());
        // The detail screen below is closed too, so once the prize screen opens, going back does
        // not return to the purchase flow.
        AppManager.getAppManager().finishActivity(BoxDetailActivity.class);//关闭盲盒详情
        //进入领取奖品界面
        Intent intent = new Intent(mContext, ShowBoxPrizeActivity.class);
        // The whole response is passed to the prize screen under ORDER_CHECK_RESPONSE.
        intent.putExtra("ORDER_CHECK_RESPONSE", response);
        startActivity(intent);
        finish();
    }


    @Override
    public void returnPaySucceedResponse(PaySucceedResponse response) {
        LogUtils.logi("支付成功返回=" + response.toString());
        AppManager.getAppManager().finishActivity(BoxDetailActivity.class);//关闭盲盒详情
        //进入领取奖品界面
        Intent intent = new Intent(mContext, ShowBoxPrizeActivity.class);
        intent.putExtra("ORDER_CHECK_RESPONSE", response);
        startActivity(intent);
        finish();
    }

    @Override
    public void returnPayFailedResponse(BaseResponse response) {
        LogUtils.logi("支付失败返回=" + response.toString());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ali_pay://选中支付宝
                // payType keeps its default of 0 until one of these is tapped, so a payment with
                // no choice made goes through Alipay.
                payType = 0;
                viewBinding.ivAliPay.setImageResource(R.drawable.check_select);
                viewBinding.ivWxPay.setImageResource(R.drawable.check_un_select);
                break;
            case R.id.iv_wx_pay://选中微信
                payType = 1;
                viewBinding.ivAliPay.setImageResource(R.drawable.check_un_select);
                viewBinding.ivWxPay.setImageResource(R.drawable.check_select);
                break;
            case R.id.iv_finish:
                finish();
                break;
            case R.id.ll_add_address://添加地址
                // This goes through the dispatcher, which opens AddressEditActivity only after
                // both location permissions are granted.
                AllBoxDetailActivityPermissionsDispatcher.toAddressEditActivityWithCheck(this);
                break;
            case R.id.ll_default_address://选择地址
                // This global flag is set before opening AddressManageActivity and is cleared in
                // onDestroy.
                MyApplication.isApplyDeliver = true;
                startActivity(AddressManageActivity.class);
                break;
            case R.id.tv_money_pay://立即支付
                if (showBoxDetailResponse == null) {
                    ToastUitl.showShort("数据异常!");
                    return;
                }
                if (payType == 0) {
                    // The first value is 1 when the points toggle is on and 0 when it is off. The
                    // box id comes from the loaded details, not from the intent.
                    BaseRequest aliPayRequest = Md5utils.getParamBody(new BlindBoxDetailRequestParam(viewBinding.cbExchange.isChecked() ? 1 : 0, showBoxDetailResponse.data.box_id + ""), Api.getToken(), Api.getUid());
                    mPresenter.aliPayRequest(aliPayRequest);
                } else {
                    BaseRequest wxPayRequest = Md5utils.getParamBody(new BlindBoxDetailRequestParam(viewBinding.cbExchange.isChecked() ? 1 : 0, showBoxDetailResponse.data.box_id + ""), Api.getToken(), Api.getUid());
                    mPresenter.wxPayRequest(wxPayRequest);
                }
                break;
            // This button is made visible only by the toggle branch where pay_points reaches
            // need_points. It sends the point-payment request for the loaded box_id.
            case R.id.tv_exchange:
                BaseRequest exchangePayRequest = Md5utils.getParamBody(new BlindBoxDetailRequestParam(0, showBoxDetailResponse.data.box_id + ""), Api.getToken(), Api.getUid());
                mPresenter.pointPayRequest(exchangePayRequest);
                break;
            default:
                break;
        }
    }

    /**
     * Package-private so that AllBoxDetailActivityPermissionsDispatcher can call it once the
     * permissions are held. IS_SAVE true is passed to the editor.
     */
    void toAddressEditActivity() {
        Intent intent = new Intent(mContext, AddressEditActivity.class);
        intent.putExtra("IS_SAVE", true);
        startActivity(intent);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is passed on so the dispatcher can finish the pending address-edit navigation
        // once the user has answered.
        AllBoxDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onDestroy() {
        // The flag set by the address row tap is reset so that it does not outlast this screen.
        MyApplication.isApplyDeliver = false;
        super.onDestroy();
    }
}
