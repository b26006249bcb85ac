/*
 * Loads the box list by subscribing to mModel.getBoxList, adding the subscription to mRxManage and
 * passing the response or error message to mView.
 */
package com.test.momibox.ui.box.presenter;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.test.momibox.bean.BoxListResponse;
import com.test.momibox.ui.box.contract.BoxListContract;

public class BoxListPresenter extends BoxListContract.Presenter {
    @Override
    public void getBoxListRequest(BaseRequest baseRequest) {
        // Unlike the other presenters here, this subscriber is built with a second argument, true;
        // the effect of that argument lies inside RxSubscriber.
        mRxManage.add(mModel.getBoxList(baseRequest).subscribe(new RxSubscriber<BoxListResponse>(mContext, true) {
            @Override
            protected void _onNext(BoxListResponse response) {
                mView.returnBoxListResponse(response);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
