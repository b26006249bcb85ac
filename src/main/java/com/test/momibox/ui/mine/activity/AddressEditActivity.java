/*
 * Edits one shipping address, or creates one, depending on the boolean IS_SAVE extra. In add mode
 * it starts a one-shot AMap location request that fills the region and coordinates. In edit mode
 * it fills the form from the serialized MY_ADDRESS extra. A point chosen on MapViewActivity
 * arrives as a "CONFIRM_POI_CHOOSE" event and overwrites the same fields, so the last source to
 * arrive wins. Nothing is sent to the server here: save posts an EditAddressParam on "ADD_ADDRESS"
 * and delete posts the address on "DELETE_ADDRESS" through RxBus, and a subscriber to those tags
 * makes the request.
 */
package com.test.momibox.ui.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.PoiItem;
import com.github.iielse.switchbutton.SwitchView;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.baserx.RxBus;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.test.momibox.R;
import com.test.momibox.bean.EditAddressParam;
import com.test.momibox.bean.MyAddressResponse;
import com.test.momibox.databinding.ActivityEditAddressBinding;

import rx.functions.Action1;

/**
 * 编辑地址
 */
public class AddressEditActivity extends BaseActivity<ActivityEditAddressBinding, BasePresenter, BaseModel> implements View.OnClickListener, AMapLocationListener {

    /**
     * Set from the edited address, a location fix or a chosen point, whichever came last; in add
     * mode they stay null until one of these arrives, and save sends them as they are.
     */
    private String province, city, district;
    /**
     * Default to 0.0 until set, and are sent as text through "" + double, so 0.0 becomes "0.0".
     */
    private double longitude, latitude;
    private boolean is_add;//true:新增地址 false:编辑已有地址
    /**
     * Only read from the intent in edit mode and stays null in add mode, so every use of it is
     * guarded by !is_add or by the delete button being hidden.
     */
    private MyAddressResponse.MyAddress myAddress;
    private String name;
    private String mobile;
    private String detail;
    /**
     * Holds 1 or 0 and is kept in step with the switch by its state listener.
     */
    private int is_default;
    private AMapLocationClient aMapLocationClient;
    private AMapLocationClientOption aMapLocationClientOption;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

        // A missing extra reads as false, which selects edit mode, and edit mode then needs
        // MY_ADDRESS in the intent.
        is_add = getIntent().getBooleanExtra("IS_SAVE", false);

        setAndroidNativeLightStatusBar(true);
        viewBinding.ivFinish.setOnClickListener(this);
        viewBinding.tvDelete.setOnClickListener(this);
        viewBinding.llLocate.setOnClickListener(this);
        viewBinding.tvSave.setOnClickListener(this);

        if (is_add) {

            // Hiding delete in add mode keeps the delete handler, which posts myAddress, from
            // being reached while myAddress is null.
            viewBinding.tvDelete.setVisibility(View.GONE);
            initLocation();
        } else {//编辑

            myAddress = (MyAddressResponse.MyAddress) getIntent().getSerializableExtra("MY_ADDRESS");

            // Coordinates arrive as strings; Double.parseDouble throws NumberFormatException on
            // text that is not a number.
            longitude = Double.parseDouble(myAddress.longitude);
            latitude = Double.parseDouble(myAddress.latitude);

            viewBinding.tvDelete.setVisibility(View.VISIBLE);
            viewBinding.etName.setText(myAddress.consignee);
            viewBinding.etMobile.setText(myAddress.mobile);
            province = myAddress.province;
            city = myAddress.city;
            district = myAddress.district;
            viewBinding.tvDistrict.setText(myAddress.province + " " + myAddress.city + " " + myAddress.district);
            viewBinding.etDetail.setText(myAddress.address);
            // Only the exact string "1" counts as default; any other value, such as "0", turns the
            // switch off.
            if (myAddress.is_default.equals("1")) {
                is_default = 1;
                viewBinding.switchView.setOpened(true);
            } else {
                is_default = 0;
                viewBinding.switchView.setOpened(false);
            }

        }

        // Replaces the region, the coordinates and the detail text with the chosen point's data,
        // so anything the user typed as the detail address is discarded.
        mRxManager.on("CONFIRM_POI_CHOOSE", new Action1<PoiItem>() {
            @Override
            public void call(PoiItem poiItem) {

                province = poiItem.getProvinceName();
                city = poiItem.getCityName();
                district = poiItem.getAdName();
                latitude = poiItem.getLatLonPoint().getLatitude();
                longitude = poiItem.getLatLonPoint().getLongitude();

                viewBinding.tvDistrict.setText(poiItem.getProvinceName() + " " + poiItem.getCityName() + " " + poiItem.getAdName());
                viewBinding.etDetail.setText(poiItem.getSnippet() + " " + poiItem.getTitle());

            }
        });

        // Each callback sets the switch to the new state itself and mirrors it into is_default,
        // which save then sends.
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

    /**
     * 初始化定位
     */
    private void initLocation() {
        //初始化client
        aMapLocationClient = new AMapLocationClient(getApplicationContext());
        aMapLocationClient.setLocationListener(this);
        aMapLocationClientOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式
        aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //返回地址信息
        aMapLocationClientOption.setNeedAddress(true);
        aMapLocationClient.setLocationOption(aMapLocationClientOption);
        // Stopping first means any request already running ends before the new one starts.
        aMapLocationClient.stopLocation();
        aMapLocationClient.startLocation();
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_finish:
                // The close icon goes through the same confirm dialog as the back key, so both
                // ways out ask before discarding edits.
                showConfirm();
                break;
            case R.id.ll_locate:
                // Passes the current coordinates as extras; in add mode before a fix arrives they
                // are still 0.0.
                Intent intent = new Intent(mContext, MapViewActivity.class);
                intent.putExtra("ADDRESS_LATITUDE", latitude);
                intent.putExtra("ADDRESS_LONGITUDE", longitude);
                startActivity(intent);
                break;
            case R.id.tv_delete:
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .asConfirm("", "确认删除当前地址吗?", "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Deletion happens in the subscriber to "DELETE_ADDRESS", which in
                                // AddressManageActivity sends the delete request; this screen only
                                // posts and closes.
                                RxBus.getInstance().post("DELETE_ADDRESS", myAddress);
                                finish();
                            }
                        }, null, false)
                        .show();
                break;
            case R.id.tv_save:
                // Values are trimmed, so text made only of spaces counts as empty. The checks run
                // in order name, mobile, detail, and the first empty one shows a toast and returns
                // without saving.
                name = viewBinding.etName.getText().toString().trim();
                mobile = viewBinding.etMobile.getText().toString().trim();
                detail = viewBinding.etDetail.getText().toString().trim();

                if (TextUtils.isEmpty(name)) {
                    ToastUitl.showCenterShort("请输入您的姓名!");
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    ToastUitl.showCenterShort("请输入手机号!");
                    return;
                }
                if (TextUtils.isEmpty(detail)) {
                    ToastUitl.showCenterShort("请输入详细地址!");
                    return;
                }

                EditAddressParam editAddressParam = new EditAddressParam();
                // A new address gets no address_id, which leaves the param without one in add
                // mode; in edit mode the int id is sent as text.
                if (!is_add) {
                    editAddressParam.address_id = "" + myAddress.address_id;
                }
                editAddressParam.consignee = name;
                editAddressParam.province = province;
                editAddressParam.city = city;
                editAddressParam.district = district;
                editAddressParam.mobile = mobile;
                editAddressParam.is_default = is_default;
                editAddressParam.longitude = "" + longitude;
                editAddressParam.latitude = "" + latitude;
                editAddressParam.address = detail;

                // The activity closes right after posting, without waiting for the server's
                // answer.
                RxBus.getInstance().post("ADD_ADDRESS", editAddressParam);
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 监控/拦截/屏蔽返回键
            // Returning true consumes the back key, so the activity closes only through the
            // dialog's confirm button.
            showConfirm();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * "继续编辑" just dismisses the dialog and keeps the form; only "确定退出" finishes the activity.
     */
    private void showConfirm() {
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .asConfirm("", "地址未保存,是否退出?", "继续编辑", "确定退出", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }
                }, null, false)
                .show();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null result is skipped and the client is not stopped, so it keeps reporting until a
        // non-null location arrives.
        if (aMapLocation != null) {
            LogUtils.logi("定位结果=" + aMapLocation.toString());

            province = aMapLocation.getProvince();
            city = aMapLocation.getCity();
            district = aMapLocation.getDistrict();
            longitude = aMapLocation.getLongitude();
            latitude = aMapLocation.getLatitude();

            viewBinding.tvDistrict.setText(aMapLocation.getProvince() + " " + aMapLocation.getCity() + " " + aMapLocation.getDistrict());
            // Stopping after the first non-null result makes this a single fix, so later movement
            // does not overwrite the form.
            aMapLocationClient.stopLocation();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client is created only in add mode, so in edit mode it is null here.
        if (aMapLocationClient != null) {
            aMapLocationClient.stopLocation();
            aMapLocationClient.onDestroy();
        }
    }

}
