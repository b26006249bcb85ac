/*
 * Shows one tab of the user's MyBoxPackage items as a paged, pull-to-refresh list whose
 * server-side filter is the int passed under "SIGN". Each request body is built by Md5utils from a
 * param object plus token and uid, sent through MyBoxPackagePresenter, and answered through the
 * contract View callbacks below. The list reply uses the refresh layout's current state
 * (refreshing, loading more or idle) to decide between replacing and appending rows. The three
 * item actions store the chosen item in one shared field. After a gift exchange, the parent
 * BoxFragment's pager is moved and every sibling tab that already holds data is reloaded from page
 * 1.
 */
package com.test.momibox.ui.box.fragment;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaydenxiao.common.base.BaseLazyFragment;
import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.basebean.BaseResponse;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.test.momibox.api.Api;
import com.test.momibox.api.ApiConstant;
import com.test.momibox.bean.IdParam;
import com.test.momibox.bean.MyBoxPackageParam;
import com.test.momibox.bean.MyBoxPackageResponse;
import com.test.momibox.databinding.FragmentBoxDetailBinding;
import com.test.momibox.ui.box.adapter.BoxListAdapter;
import com.test.momibox.ui.main.contratct.MyBoxPackageContract;
import com.test.momibox.ui.main.fragment.BoxFragment;
import com.test.momibox.ui.main.model.MyBoxPackageModel;
import com.test.momibox.ui.main.presenter.MyBoxPackagePresenter;
import com.test.momibox.utils.Md5utils;

import java.util.ArrayList;
import java.util.List;

public class BoxDetailFragment extends BaseLazyFragment<FragmentBoxDetailBinding, MyBoxPackagePresenter, MyBoxPackageModel> implements MyBoxPackageContract.View {


    /**
     * Filter value sent with every page request; it stays 0 until loadDataFirst reads it, so
     * getData must not run before then.
     */
    private int sign;
    /**
     * Same list instance the adapter renders, so each change to it below is followed by a matching
     * notify call.
     */
    private List<MyBoxPackageResponse.MyBoxPackage> data = new ArrayList<>();
    private BoxListAdapter boxListAdapter;
    /**
     * 1-based page sent by getData: refresh sets it to 1, load-more adds 1 before asking, and a
     * failed load-more takes the 1 back.
     */
    private int currentPage = 1;
    /**
     * Item of the last giftExchange, applyDeliverGoods or confirmReceive call; only the
     * gift-exchange reply reads it, and a second action before that reply overwrites it.
     */
    private MyBoxPackageResponse.MyBoxPackage myBoxPackage;

    public BoxDetailFragment() {

    }


    /**
     * Only sets the page; the caller must call getData afterwards, as the sibling reload in
     * returnGiftExchangeResponse does.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    protected void loadDataFirst() {
        // Read before getData because the first request already carries sign.
        sign = getArguments().getInt("SIGN");
        LogUtils.logi("sign=" + sign);
        getData();


    }

    /**
     * Needs initView to have run first, since boxListAdapter is null until then.
     */
    public void clearData(){
        data.clear();
        boxListAdapter.notifyDataSetChanged();
    }

    /**
     * Sends only the item's id; the success reply arrives in returnGiftExchangeResponse, which
     * looks this item up again.
     */
    public void giftExchange(MyBoxPackageResponse.MyBoxPackage myBoxPackage) {
        this.myBoxPackage = myBoxPackage;
        BaseRequest baseRequest = Md5utils.getParamBody(new IdParam(myBoxPackage.id), Api.getToken(), Api.getUid());
        mPresenter.giftExchangeRequest(baseRequest);
    }

    public void applyDeliverGoods(MyBoxPackageResponse.MyBoxPackage myBoxPackage) {
        this.myBoxPackage = myBoxPackage;
        LogUtils.logi("背包id=" + myBoxPackage.id);
        // Same id-only body as giftExchange; the reply only shows a toast and leaves the list as
        // is.
        BaseRequest baseRequest = Md5utils.getParamBody(new IdParam(myBoxPackage.id), Api.getToken(), Api.getUid());
        mPresenter.applyDeliverGoodsRequest(baseRequest);
    }

    public void confirmReceive(MyBoxPackageResponse.MyBoxPackage myBoxPackage) {
        this.myBoxPackage = myBoxPackage;
        LogUtils.logi("背包id=" + myBoxPackage.id);
        // Same id-only body again; the reply is logged and nothing else on screen changes.
        BaseRequest baseRequest = Md5utils.getParamBody(new IdParam(myBoxPackage.id), Api.getToken(), Api.getUid());
        mPresenter.confirmReceiveRequest(baseRequest);
    }


    @Override
    public void initPresenter() {
        // Connects the presenter to this view and the model so that its replies reach the return
        // methods below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        viewBinding.rcyBoxList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives the data list itself, not a copy, which is why later code can
        // mutate data and then notify.
        boxListAdapter = new BoxListAdapter(getActivity(), data);
        viewBinding.rcyBoxList.setAdapter(boxListAdapter);
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to the first page; the reply then takes the refreshing branch and replaces
                // the whole list.
                currentPage=1;
                getData();
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so with page 2 shown, getData asks for page 3.
                currentPage++;
                getData();
            }
        });
    }

    /**
     * One page request for the current page, PAGE_SIZE and sign; success goes to
     * returnMyBoxPackageResponse, failure to showErrorTip.
     */
    public void getData() {
        BaseRequest baseRequest = Md5utils.getParamBody(new MyBoxPackageParam(currentPage, ApiConstant.PAGE_SIZE, sign), Api.getToken(), Api.getUid());
        mPresenter.myBoxPackageResponseRequest(baseRequest);
    }

    @Override
    public void showErrorTip(String msg) {
        // Closes whichever gesture is running with a failure flag; after a first load or a sibling
        // reload neither is running, so only the toast appears.
        if (viewBinding.refreshLayout.isRefreshing()) {
            viewBinding.refreshLayout.finishRefresh(false);
        } else if (viewBinding.refreshLayout.isLoading()) {
            // The failed page is asked for again on the next load-more.
            currentPage--;
            viewBinding.refreshLayout.finishLoadMore(false);
        }
        ToastUitl.showShort(msg);
    }

    @Override
    public void returnMyBoxPackageResponse(MyBoxPackageResponse myBoxPackageResponse) {
        LogUtils.logi("返回的我的盒柜数据=" + myBoxPackageResponse.toString());
        List<MyBoxPackageResponse.MyBoxPackage> myBoxPackages = myBoxPackageResponse.data.backpack;
        if (viewBinding.refreshLayout.isRefreshing()) {
            data.clear();
            data.addAll(myBoxPackages);
            boxListAdapter.notifyDataSetChanged();
            viewBinding.refreshLayout.finishRefresh();
        } else if (viewBinding.refreshLayout.isLoading()) {
            if (myBoxPackages.size() == 0) {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // Insert position is the old size: with 20 rows and 10 new ones, rows 20 to 29 are
                // announced as inserted.
                int pos = data.size();
                data.addAll(myBoxPackages);
                boxListAdapter.notifyItemRangeInserted(pos, myBoxPackages.size());
                viewBinding.refreshLayout.finishLoadMore(true);
            }
        } else {
            data.clear();
            data.addAll(myBoxPackages);
            boxListAdapter.notifyDataSetChanged();
        }

    }


    @Override
    public void returnGiftExchangeResponse(BaseResponse mBaseResponse) {
        LogUtils.logi("礼物积分兑换成功返回=" + mBaseResponse.toString());
        ToastUitl.showShort("积分兑换成功");
        // indexOf compares with equals, and its index drives both the removal and the notify. The
        // stored item is gone once a reload or an earlier reply has replaced the list; the reload
        // below brings the list up to date then.
        List<MyBoxPackageResponse.MyBoxPackage> all = boxListAdapter.getAll();
        int index = all.indexOf(myBoxPackage);
        if (index >= 0) {
            all.remove(index);
            boxListAdapter.notifyItemRemoved(index);
        }
        // Assumes the parent is a BoxFragment; the cast fails under any other parent.
        BoxFragment boxFragment = (BoxFragment) getParentFragment();
        // Moves the parent pager to page index 3 with animation.
        boxFragment.viewBinding.vpBoxDetail.setCurrentItem(3, true);
        List<Fragment> fragments = boxFragment.getFragments();
        // reload every tab whose data has already been loaded
        for (Fragment fragment : fragments) {
            // Every fragment in the parent's list must be a BoxDetailFragment, this one included,
            // so this tab is refetched as well.
            BoxDetailFragment boxDetailFragment = (BoxDetailFragment) fragment;
            if (boxDetailFragment.isDataLoaded) {
                // These reloads run with the layout idle, so each reply takes the plain replace
                // branch.
                boxDetailFragment.setCurrentPage(1);
                boxDetailFragment.getData();
            }
        }
    }

    @Override
    public void returnApplyDeliverGoodsResponse(BaseResponse mBaseResponse) {
        LogUtils.logi("申请成功返回=" + mBaseResponse.toString());
        ToastUitl.showShort("申请发货成功");
    }

    @Override
    public void returnConfirmReceiveResponse(BaseResponse mBaseResponse) {
        LogUtils.logi("确认收货返回=" + mBaseResponse.toString());
    }

    @Override
    public void showLoading(String msg) {

    }


    @Override
    public void stopLoading() {

    }

    @Override
    public void onDestroy() {
        LogUtils.logi("BoxDetailFragment onDestroy");
        super.onDestroy();
    }
}
