/*
 * Shows one box package's goods and lets the user pick a shipping address and pay its delivery fee
 * with Alipay or WeChat. initView reads the package from the Intent and asks the presenter for
 * delivery info, and returnDeliverInfoResponse fills the address and fee. The name, mobile, area
 * and address_detail fields are shared state, set from that response or from the address bus
 * events, and later copied into the payment request. The ALI_PAY and WX_PAY events record pay_type
 * before the request, so returnDeliverPayResponse launches the matching SDK. An Alipay result
 * returns through mHandler and a WeChat result through the ORDER_CHECK event.
 */
package com.test.momibox.ui.box.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.amap.api.services.core.PoiItem;
import com.github.iielse.switchbutton.SwitchView;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baseapp.AppManager;
import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.basebean.BaseResponse;
import com.jaydenxiao.common.baserx.RxBus;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.test.momibox.R;
import com.test.momibox.api.Api;
import com.test.momibox.app.MyApplication;
import com.test.momibox.bean.DeliverInfoResponse;
import com.test.momibox.bean.DeliverPayParam;
import com.test.momibox.bean.DeliverPayResponse;
import com.test.momibox.bean.EditAddressParam;
import com.test.momibox.bean.IdParam;
import com.test.momibox.bean.MyAddressResponse;
import com.test.momibox.bean.MyBoxPackageResponse;
import com.test.momibox.databinding.ActivityApplyDeliverBinding;
import com.test.momibox.ui.box.contract.ApplyDeliverContract;
import com.test.momibox.ui.box.contract.ApplyDeliverInfoPresenter;
import com.test.momibox.ui.box.contract.PayResult;
import com.test.momibox.ui.box.presenter.ApplyDeliverInfoModel;
import com.test.momibox.ui.mine.activity.AddressEditActivity;
import com.test.momibox.ui.mine.activity.AddressManageActivity;
import com.test.momibox.utils.Md5utils;
import com.test.momibox.view.DeliverOrderConfirmView;

import java.util.Map;

import rx.functions.Action1;

/**
 * 申请发货界面
 */
public class ApplyDeliverActivity extends BaseActivity<ActivityApplyDeliverBinding, ApplyDeliverInfoPresenter, ApplyDeliverInfoModel>
        implements ApplyDeliverContract.View, View.OnClickListener {


    /**
     * Tags the Message sent from the Alipay thread so handleMessage can tell it apart from any
     * other message.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * Taken from the "BOX_PACKAGE" extra and dereferenced at once in initView, so the starting
     * Intent must carry it; its id keys every delivery-info and payment request.
     */
    private MyBoxPackageResponse.MyBoxPackage myBoxPackage;
    private boolean is_new_address;
    private IWXAPI mWXAPI;
    /**
     * Receiver fields sent with the fee payment; area joins province, city and district with
     * single spaces, e.g. "P C D", while address_detail holds the street part alone.
     */
    private String mobile, area, address_detail, name, order_sn;
    /**
     * pay_type is 1 for WeChat and 2 for Alipay and must be set before deliverPayRequest so the
     * response picks the right SDK; is_default mirrors the switch as 1 or 0.
     */
    private int pay_type, is_default;
    /**
     * Kept so the confirm click can pass data.delivery to the popup, so that click depends on the
     * info response having arrived.
     */
    private DeliverInfoResponse deliverInfoResponse;

    @Override
    public void initPresenter() {
        // Binds this view and the model to the presenter, so its request methods can call back the
        // return* methods below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
        //微信支付
        mWXAPI = WXAPIFactory.createWXAPI(mContext, WX_APP_ID, true);
        // Registers the app id with WeChat so the later sendReq in returnDeliverPayResponse can be
        // routed to the WeChat app.
        mWXAPI.registerApp(WX_APP_ID);
        // Bound to the main looper because the Alipay result is posted from a background thread,
        // while the toasts and finish calls must run on the UI thread.
        mHandler = new Handler(getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == SDK_PAY_FLAG) {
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
                        // Broadcasts a refresh so any subscriber to REFRESH_BOX_PACKAGE can reload
                        // its package list after a payment.
                        RxBus.getInstance().post("REFRESH_BOX_PACKAGE", true);
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUitl.showCenterShort("支付失败");
                    }
                    // Runs after either branch, so the screen closes after a failed payment as
                    // well.
                    finish();
                }
            }
        };
        setAndroidNativeLightStatusBar(true);
        myBoxPackage = (MyBoxPackageResponse.MyBoxPackage) getIntent().getSerializableExtra("BOX_PACKAGE");
        ImageLoaderUtils.displayWithConner4(mContext, viewBinding.ivGoods, myBoxPackage.original_img, 10);
        viewBinding.tvGoodsName.setText(myBoxPackage.goods_name);
        viewBinding.ivFinish.setOnClickListener(this);
        // The body is signed from the package id plus the current token and uid; the same request
        // is rebuilt for REFRESH_DELIVER_INFO.
        BaseRequest baseRequest = Md5utils.getParamBody(new IdParam(myBoxPackage.id), Api.getToken(), Api.getUid());
        mPresenter.getDeliverInfoRequest(baseRequest);
        viewBinding.llDefaultAddress.setOnClickListener(this);
        viewBinding.llLocate.setOnClickListener(this);
        viewBinding.rlApplyDeliver.setOnClickListener(this);
        viewBinding.llAddAddress.setOnClickListener(this);
        //选择地址完毕，重置地址信息
        mRxManager.on("APPLY_DELIVER_ADDRESS", new Action1<MyAddressResponse.MyAddress>() {
            @Override
            public void call(MyAddressResponse.MyAddress myAddress) {
                name = myAddress.consignee;
                mobile = myAddress.mobile;
                area = myAddress.province + " " + myAddress.city + " " + myAddress.district;
                address_detail = myAddress.address;
                viewBinding.tvName.setText(myAddress.consignee);
                viewBinding.tvMobile.setText(myAddress.mobile);
                viewBinding.tvAddress.setText(myAddress.province + " " + myAddress.city + " " + myAddress.district + " " + myAddress.address);
            }
        });
        //添加地址，重置地址信息
        mRxManager.on("ADD_ADDRESS", new Action1<EditAddressParam>() {
            @Override
            public void call(EditAddressParam param) {
                viewBinding.llDefaultAddress.setVisibility(View.VISIBLE);
                viewBinding.llAddAddress.setVisibility(View.GONE);
                name = param.consignee;
                mobile = param.mobile;
                area = param.province + " " + param.city + " " + param.district;
                address_detail = param.address;
                viewBinding.tvName.setText(param.consignee);
                viewBinding.tvMobile.setText(param.mobile);
                viewBinding.tvAddress.setText(param.province + " " + param.city + " " + param.district + " " + param.address);
                //地址管理界面未打开时，提交保存该地址
                if (!AppManager.getAppManager().isOpenActivity(AddressManageActivity.class)) {
                    BaseRequest request = Md5utils.getParamBody(param, Api.getToken(), Api.getUid());
                    mPresenter.editMyAddressRequest(request);
                }
            }
        });
        //刷新用户地址返回信息
        mRxManager.on("REFRESH_DELIVER_INFO", new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                BaseRequest baseRequest = Md5utils.getParamBody(new IdParam(myBoxPackage.id), Api.getToken(), Api.getUid());
                mPresenter.getDeliverInfoRequest(baseRequest);
            }
        });
        //重置地址信息——地图选点
        mRxManager.on("CONFIRM_POI_CHOOSE", new Action1<PoiItem>() {
            @Override
            public void call(PoiItem poiItem) {
                viewBinding.etAddress.setText(poiItem.getProvinceName() + " " + poiItem.getCityName() + " " + poiItem.getAdName());
                viewBinding.etDetail.setText(poiItem.getSnippet() + " " + poiItem.getTitle());
            }
        });
        //支付宝支付
        mRxManager.on("ALI_PAY", new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                DeliverPayParam param = new DeliverPayParam();
                param.id = myBoxPackage.id;
                param.type = 2;
                pay_type = 2;
                param.express_user = name;
                param.express_tel = mobile;
                param.area = area;
                param.address = address_detail;
                BaseRequest request = Md5utils.getParamBody(param, Api.getToken(), Api.getUid());
                mPresenter.deliverPayRequest(request);
            }
        });
        //微信支付
        mRxManager.on("WX_PAY", new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                DeliverPayParam param = new DeliverPayParam();
                param.id = myBoxPackage.id;
                param.type = 1;
                pay_type = 1;
                param.express_user = name;
                param.express_tel = mobile;
                param.area = area;
                param.address = address_detail;
                BaseRequest request = Md5utils.getParamBody(param, Api.getToken(), Api.getUid());
                mPresenter.deliverPayRequest(request);
            }
        });
        //订单支付结果检测
        mRxManager.on("ORDER_CHECK", new Action1<Boolean>() {
            @Override
            public void call(Boolean paySucceeded) {
                if (paySucceeded) {
                    ToastUitl.showShort("支付成功");
                    RxBus.getInstance().post("REFRESH_BOX_PACKAGE", true);
                    finish();
                } else {
                    ToastUitl.showShort("支付失败");
                }
                finish();
            }
        });
        //设置默认的监听
        viewBinding.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                LogUtils.logi("toggleToOn");
                viewBinding.switchView.setOpened(true);
                is_default = 1;
            }

            @Override
            public void toggleToOff(SwitchView view) {
                LogUtils.logi("toggleToOff");
                viewBinding.switchView.setOpened(false);
                is_default = 0;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_finish:
                finish();
                break;
            case R.id.ll_default_address:
                // Flag stays true while this screen lives and is cleared in onDestroy.
                MyApplication.isApplyDeliver = true;
                startActivity(AddressManageActivity.class);
                break;
            case R.id.ll_add_address:
                // Opens the address editor only once both location permissions are held; otherwise
                // the dispatcher requests them and opens it from the permission result.
                ApplyDeliverActivityPermissionsDispatcher.toMapViewActivityWithCheck(this);
                break;
            case R.id.rl_apply_deliver:
                // A visible add-address row means no address has been chosen yet, so the confirm
                // popup is not shown.
                if (viewBinding.llAddAddress.getVisibility()==View.VISIBLE){
                    ToastUitl.showShort("请选择收货地址!");
                    return;
                }
                // The popup cannot be dragged or closed by an outside touch, is destroyed on
                // dismiss, and shows the delivery fee from the last info response.
                new XPopup.Builder(mContext)
                        .enableDrag(false)
                        .dismissOnTouchOutside(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(new DeliverOrderConfirmView(mContext, deliverInfoResponse.data.delivery))
                        .show();
                break;
        }
    }

    // 需要定位权限，由 ApplyDeliverActivityPermissionsDispatcher 检查后调用
    void toMapViewActivity() {
        // Package-private so the dispatcher can call it; IS_SAVE true is passed to the editor.
        Intent intent = new Intent(mContext, AddressEditActivity.class);
        intent.putExtra("IS_SAVE", true);
        startActivity(intent);
    }

    @Override
    public void returnEditMyAddressResponse(BaseResponse baseResponse) {

    }

    @Override
    public void returnDeliverInfoResponse(DeliverInfoResponse response) {
        LogUtils.logi("返回的发货信息数据=" + response.toString());
        deliverInfoResponse = response;
        MyAddressResponse.MyAddress myAddress = response.data.address;
        // An address whose address_id and uid are both 0 is treated as no saved address, e.g.
        // {address_id: 0, uid: 0} shows only the add-address row.
        if (myAddress.address_id == 0 && myAddress.uid == 0) {
            is_new_address = true;
            viewBinding.llDefaultAddress.setVisibility(View.GONE);
            viewBinding.llAddAddress.setVisibility(View.VISIBLE);
        } else {
            is_new_address = false;
            viewBinding.llDefaultAddress.setVisibility(View.VISIBLE);
            viewBinding.llAddAddress.setVisibility(View.GONE);
            viewBinding.tvName.setText(myAddress.consignee);
            viewBinding.tvMobile.setText(myAddress.mobile);
            viewBinding.tvAddress.setText(myAddress.province + " " + myAddress.city + " " + myAddress.district + " " + myAddress.address);
            name = myAddress.consignee;
            mobile = myAddress.mobile;
            area = myAddress.province + " " + myAddress.city + " " + myAddress.district;
            address_detail = myAddress.address;
        }
        // The fee is shown with a ¥ prefix, e.g. a delivery of 12 shows "¥12".
        viewBinding.tvDeliverPay.setText("¥" + response.data.delivery);
    }

    /**
     * Assigned in initView, so it exists before any Alipay thread from returnDeliverPayResponse
     * posts to it.
     */
    private Handler mHandler;

    @Override
    public void returnDeliverPayResponse(DeliverPayResponse response) {
        LogUtils.logi("运费支付返回数据=" + response.toString());
        order_sn = response.data.order_sn;
        if (pay_type == 2) {
            // payV2 blocks until the user finishes paying, so it runs on its own thread and posts
            // the result map back through mHandler.
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(ApplyDeliverActivity.this);
                    Map<String, String> result = alipay.payV2(response.data.pay, true);
                    Log.i("msp", result.toString());

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else if (pay_type == 1) {
            // Every signing field comes from the server response except the app id and the fixed
            // packageValue.
            PayReq request = new PayReq();
            request.appId = WX_APP_ID;
            request.partnerId = response.data.partnerid;
            request.prepayId = response.data.prepayid;
            request.nonceStr = response.data.noncestr;
            request.timeStamp = response.data.timestamp;
            request.packageValue = "Sign=WXPay";
            request.sign = response.data.sign;
            order_sn = response.data.order_sn;
            mWXAPI.sendReq(request);
        }
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Errors from the presenter are shown only as a short toast.
        ToastUitl.showShort(msg);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can open the address editor once location is
        // granted.
        ApplyDeliverActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onDestroy() {
        // Clears the flag set when the address manager is opened from here.
        MyApplication.isApplyDeliver = false;
        super.onDestroy();
    }
}
