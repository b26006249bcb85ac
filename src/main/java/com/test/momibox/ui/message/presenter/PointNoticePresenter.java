/*
 * Loads point notices by subscribing to the model's pointNotice Observable with the caller's
 * BaseRequest. Results go to returnPointNoticeResponse and error text goes to showErrorTip.
 */
package com.test.momibox.ui.message.presenter;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.test.momibox.bean.PointNoticeResponse;
import com.test.momibox.ui.message.contract.PointNoticeContract;

/**
 * 积分通知P层
 */

public class PointNoticePresenter extends PointNoticeContract.Presenter {
    @Override
    public void pointNoticeRequest(BaseRequest baseRequest) {
        // Each call subscribes anew and adds another subscription to mRxManage, so calling this
        // twice issues two requests and the view may receive two responses.
        mRxManage.add(mModel.pointNotice(baseRequest).subscribe(new RxSubscriber<PointNoticeResponse>(mContext) {
            @Override
            protected void _onNext(PointNoticeResponse pointNoticeResponse) {
                mView.returnPointNoticeResponse(pointNoticeResponse);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
