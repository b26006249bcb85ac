/*
 * Declares the MVP roles for the box-package screen, which has four operations: listing packages,
 * applying for delivery, confirming receipt and gift exchange. Each Presenter request takes a
 * BaseRequest and pairs with one Model method that returns an Observable and one View return
 * callback.
 */
package com.test.momibox.ui.main.contratct;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.basebean.BaseResponse;
import com.test.momibox.bean.MyBoxPackageResponse;

import rx.Observable;

public interface MyBoxPackageContract {

    interface Model extends BaseModel {

        Observable<MyBoxPackageResponse> myBoxPackage(BaseRequest baseRequest);

        /**
         * Only the listing yields a typed MyBoxPackageResponse. The three actions return a plain
         * BaseResponse, so their callbacks receive no updated package list.
         */
        Observable<BaseResponse> applyDeliverGoods(BaseRequest baseRequest);

        Observable<BaseResponse> confirmReceive(BaseRequest baseRequest);

        Observable<BaseResponse> giftExchange(BaseRequest baseRequest);

    }

    interface View extends BaseView {

        void returnMyBoxPackageResponse( MyBoxPackageResponse myBoxPackageResponse);

        void returnApplyDeliverGoodsResponse( BaseResponse baseResponse);

        void returnConfirmReceiveResponse( BaseResponse baseResponse);

        void returnGiftExchangeResponse( BaseResponse baseResponse);

    }

    abstract class Presenter extends BasePresenter<MyBoxPackageContract.View, MyBoxPackageContract.Model> {

        public abstract void myBoxPackageResponseRequest( BaseRequest baseRequest);

        public abstract void applyDeliverGoodsRequest(BaseRequest baseRequest);

        public abstract void confirmReceiveRequest(BaseRequest baseRequest);

        public abstract void giftExchangeRequest(BaseRequest baseRequest);

    }

}
