/*
 * Lists the user's addresses and sends the add, edit, default and delete requests through
 * AddressManagePresenter. The list loads on start and on pull-to-refresh. Other screens and the
 * adapter talk to it through RxBus tags: EDIT_ADDRESS opens the editor, ADD_ADDRESS and
 * DEFAULT_ADDRESS send an edit request, and DELETE_ADDRESS sends a delete request, each body built
 * by Md5utils.getParamBody with the token and uid. An edit response reloads the whole list. A
 * delete response removes the row at deletePosition locally, so that index must be set before each
 * delete request.
 */
package com.test.momibox.ui.mine.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baseapp.AppManager;
import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.basebean.BaseResponse;
import com.jaydenxiao.common.baserx.RxBus;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.MyLoadingView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.test.momibox.R;
import com.test.momibox.api.Api;
import com.test.momibox.bean.DeleteAddressParam;
import com.test.momibox.bean.EditAddressParam;
import com.test.momibox.bean.MyAddressResponse;
import com.test.momibox.databinding.ActivityAddressManageBinding;
import com.test.momibox.ui.box.activity.ApplyDeliverActivity;
import com.test.momibox.ui.mine.adapter.AddressManageAdapter;
import com.test.momibox.ui.mine.contract.AddressManageContract;
import com.test.momibox.ui.mine.model.AddressManageModel;
import com.test.momibox.ui.mine.presenter.AddressManagePresenter;
import com.test.momibox.utils.Md5utils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 地址管理
 */
public class AddressManageActivity extends BaseActivity<ActivityAddressManageBinding, AddressManagePresenter, AddressManageModel> implements AddressManageContract.View, View.OnClickListener {

    /**
     * The adapter gets this same list object, so it is changed in place with clear and addAll,
     * never reassigned.
     */
    private List<MyAddressResponse.MyAddress> data = new ArrayList<>();
    private AddressManageAdapter addressManageAdapter;
    /**
     * The address handed to the editor; after an add it still holds the last edited address, but
     * the editor ignores MY_ADDRESS in add mode.
     */
    private MyAddressResponse.MyAddress mMyAddress;
    private boolean isAdd;
    /**
     * The row to drop when a delete response arrives. It is set by the delete dialog and by
     * EDIT_ADDRESS, so a delete posted from the editor removes the row that was opened.
     */
    private int deletePosition;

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

        setAndroidNativeLightStatusBar(true);
        viewBinding.rcyAddress.setLayoutManager(new LinearLayoutManager(mContext));
        addressManageAdapter = new AddressManageAdapter(mContext, data);
        viewBinding.rcyAddress.setAdapter(addressManageAdapter);
        viewBinding.ivFinish.setOnClickListener(this);
        viewBinding.rlAddAddress.setOnClickListener(this);

        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Loads the full list again; finishRefresh is called from the response or the
                // error handler.
                mPresenter.myAddressResponseRequest(new BaseRequest(null));
            }
        });

        addressManageAdapter.setDeleteAddressListener(new AddressManageAdapter.DeleteAddressListener() {
            @Override
            public void delete(MyAddressResponse.MyAddress myAddress, int position) {
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .enableDrag(false)
                        .asConfirm("删除地址", "确定要删除该地址吗?", "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The position is stored before sending because the delete
                                // response carries no row index.
                                deletePosition = position;
                                DeleteAddressParam deleteAddressParam = new DeleteAddressParam("" + myAddress.address_id);
                                BaseRequest baseRequest = Md5utils.getParamBody(deleteAddressParam, Api.getToken(), Api.getUid());
                                mPresenter.deleteMyAddressRequest(baseRequest);
                            }
                        }, null, false)
                        .show();
            }
        });

        mRxManager.on("EDIT_ADDRESS", new Action1<MyAddressResponse.MyAddress>() {
            @Override
            public void call(MyAddressResponse.MyAddress myAddress) {
                isAdd = false;
                mMyAddress = myAddress;
                // indexOf finds the row by the MyAddress equals method, for example index 2 for
                // the third row, so a later delete from the editor removes that row.
                deletePosition = addressManageAdapter.getAll().indexOf(myAddress);
                // The editor opens only when both location permissions are held; otherwise the
                // dispatcher asks for them and opens it once they are granted.
                AddressManageActivityPermissionsDispatcher.toAddressEditActivityWithCheck(AddressManageActivity.this);
            }
        });

        mRxManager.on("ADD_ADDRESS", new Action1<EditAddressParam>() {
            @Override
            public void call(EditAddressParam editAddressParam) {
                // New and edited addresses both go through editMyAddressRequest; a new one simply
                // has no address_id.
                BaseRequest baseRequest = Md5utils.getParamBody(editAddressParam, Api.getToken(), Api.getUid());
                mPresenter.editMyAddressRequest(baseRequest);
            }
        });

        mRxManager.on("DELETE_ADDRESS", new Action1<MyAddressResponse.MyAddress>() {
            @Override
            public void call(MyAddressResponse.MyAddress myAddress) {
                DeleteAddressParam deleteAddressParam = new DeleteAddressParam("" + myAddress.address_id);
                BaseRequest baseRequest = Md5utils.getParamBody(deleteAddressParam, Api.getToken(), Api.getUid());
                mPresenter.deleteMyAddressRequest(baseRequest);
            }
        });

        mRxManager.on("DEFAULT_ADDRESS", new Action1<MyAddressResponse.MyAddress>() {
            @Override
            public void call(MyAddressResponse.MyAddress myAddress) {
                // Only address_id and is_default are set; the other fields keep their defaults
                // from EditAddressParam.
                EditAddressParam editAddressParam = new EditAddressParam();
                editAddressParam.address_id = "" + myAddress.address_id;
                editAddressParam.is_default = 1;
                BaseRequest baseRequest = Md5utils.getParamBody(editAddressParam, Api.getToken(), Api.getUid());
                mPresenter.editMyAddressRequest(baseRequest);
            }
        });

        // First load of the list when the screen opens.
        mPresenter.myAddressResponseRequest(new BaseRequest(null));

    }

    // 获得定位权限后由权限分发器调用
    void toAddressEditActivity() {
        Intent intent = new Intent(mContext, AddressEditActivity.class);
        intent.putExtra("MY_ADDRESS", mMyAddress);
        intent.putExtra("IS_SAVE", isAdd);
        startActivity(intent);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_finish:
                finish();
                break;
            case R.id.rl_add_address:
                // This case has no break and falls into default, which only breaks, so the result
                // is the same.
                isAdd = true;
                AddressManageActivityPermissionsDispatcher.toAddressEditActivityWithCheck(AddressManageActivity.this);
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets the dispatcher open the editor once the location permissions
        // are granted.
        AddressManageActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void returnMyAddressResponse(MyAddressResponse myAddressResponse) {
        LogUtils.logi("返回的我的地址数据=" + myAddressResponse.toString());
        if (viewBinding.refreshLayout.isRefreshing()) {
            viewBinding.refreshLayout.finishRefresh(true);
        }
        // Swaps in the server's list in place, so rows removed elsewhere disappear too.
        data.clear();
        data.addAll(myAddressResponse.data);
        addressManageAdapter.notifyDataSetChanged();

        MyLoadingView.cancelLoading();
    }

    @Override
    public void returnEditMyAddressResponse(BaseResponse baseResponse) {
        LogUtils.logi("编辑地址返回=" + baseResponse.toString());
        // Reloads the whole list instead of patching one row, so new ids and default flags all
        // come from the server.
        mPresenter.myAddressResponseRequest(new BaseRequest(null));

    }

    @Override
    public void returnDeleteMyAddressResponse(BaseResponse baseResponse) {
        LogUtils.logi("删除地址返回=" + baseResponse.toString());
        // Removes the row locally with no reload, using the index stored before the request.
        data.remove(deletePosition);
        addressManageAdapter.notifyItemRemoved(deletePosition);

        // "REFRESH_DELIVER_INFO" is posted only while ApplyDeliverActivity is open.
        if (AppManager.getAppManager().isOpenActivity(ApplyDeliverActivity.class)) {
            RxBus.getInstance().post("REFRESH_DELIVER_INFO", true);
        }

    }

    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showCenterShort(msg);
        // An error also ends a running pull-to-refresh, marked as failed.
        if (viewBinding.refreshLayout.isRefreshing()) {
            viewBinding.refreshLayout.finishRefresh(false);
        }
    }
}
