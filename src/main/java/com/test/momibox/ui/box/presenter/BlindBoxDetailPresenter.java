/*
 * Fetches blind box details. The single request method subscribes to mModel.getBlindBoxDetails,
 * keeps the subscription in mRxManage and hands the response or the error message to mView.
 */
package com.test.momibox.ui.box.presenter;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.test.momibox.bean.BlindBoxDetailResponse;
import com.test.momibox.ui.box.contract.BlindBoxDetailContract;

public class BlindBoxDetailPresenter extends BlindBoxDetailContract.Presenter {
    @Override
    public void getBlindBoxDetailRequest(BaseRequest baseRequest) {
        // A repeat call starts another subscription; nothing here cancels the earlier one.
        mRxManage.add(mModel.getBlindBoxDetails(baseRequest).subscribe(new RxSubscriber<BlindBoxDetailResponse>(mContext) {
            @Override
            protected void _onNext(BlindBoxDetailResponse response) {
                mView.returnBlindBoxDetailResponse(response);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
