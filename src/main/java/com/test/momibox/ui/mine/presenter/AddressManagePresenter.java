/*
 * Forwards the three address calls (list, edit and delete) from the view to the model and routes
 * each result back to the view. Each call subscribes to the model's observable with an
 * RxSubscriber and registers the subscription with mRxManage. A success goes to that call's own
 * return method, while any failure goes to the shared showErrorTip, so from that callback alone
 * the view cannot tell which call failed.
 */
package com.test.momibox.ui.mine.presenter;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.basebean.BaseResponse;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.test.momibox.bean.MyAddressResponse;
import com.test.momibox.ui.mine.contract.AddressManageContract;

/**
 * 地址管理P层
 */
public class AddressManagePresenter extends AddressManageContract.Presenter {
    @Override
    public void myAddressResponseRequest(BaseRequest baseRequest) {
        mRxManage.add(mModel.getMyAddress(baseRequest).subscribe(new RxSubscriber<MyAddressResponse>(mContext) {
            @Override
            protected void _onNext(MyAddressResponse myAddressResponse) {
                mView.returnMyAddressResponse(myAddressResponse);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void editMyAddressRequest(BaseRequest baseRequest) {
        // Edit and delete both answer with a plain BaseResponse, handed to the view unchanged.
        mRxManage.add(mModel.editMyAddress(baseRequest).subscribe(new RxSubscriber<BaseResponse>(mContext) {
            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.returnEditMyAddressResponse(baseResponse);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void deleteMyAddressRequest(BaseRequest baseRequest) {
        mRxManage.add(mModel.deleteMyAddress(baseRequest).subscribe(new RxSubscriber<BaseResponse>(mContext) {
            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.returnDeleteMyAddressResponse(baseResponse);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
