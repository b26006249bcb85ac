/*
 * Shows the user's favourites as a paged list with pull-to-refresh, load-more and per-item
 * removal. Pages are requested through MyCollectPresenter with a signed BaseRequest built from
 * currentPage. returnMyCollectResponse decides from the refresh layout's state whether to replace
 * or append the results. Removing an item asks for confirmation in a popup, stores the position,
 * and deletes that row when returnUserCollectResponse arrives.
 */
package com.test.momibox.ui.home.fragment;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaydenxiao.common.base.BaseLazyFragment;
import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.basebean.BaseResponse;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.test.momibox.api.Api;
import com.test.momibox.api.ApiConstant;
import com.test.momibox.bean.MyCollectResponse;
import com.test.momibox.bean.PageRequestParam;
import com.test.momibox.bean.UserCollectParam;
import com.test.momibox.databinding.FragmentCollectBinding;
import com.test.momibox.ui.home.adapter.CollectAdapter;
import com.test.momibox.ui.home.contract.MyCollectContract;
import com.test.momibox.ui.home.model.MyCollectModel;
import com.test.momibox.ui.home.presenter.MyCollectPresenter;
import com.test.momibox.utils.Md5utils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 我的收藏
 */
public class CollectFragment extends BaseLazyFragment<FragmentCollectBinding, MyCollectPresenter, MyCollectModel> implements MyCollectContract.View {

    /**
     * This is the list given to CollectAdapter; each change here is followed by a notify call.
     */
    private List<MyCollectResponse.Product> data = new ArrayList<>();
    private CollectAdapter collectAdapter;
    /**
     * Set when the cancel dialog opens and read when the response arrives, so only the latest
     * tapped position is kept.
     */
    private int cancelPosition;

    /**
     * Pages start at 1; refresh resets the page, load-more increments it, and a failed load-more
     * steps it back.
     */
    private int currentPage = 1;

    /**
     * Lets outside code choose the page that the next getData call will request.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    protected void loadDataFirst() {
        getData();
    }

    public void getData() {
        // The page number and ApiConstant.PAGE_SIZE are packed with the current token and uid by
        // Md5utils.getParamBody.
        BaseRequest baseRequest = Md5utils.getParamBody(new PageRequestParam(currentPage, ApiConstant.PAGE_SIZE), Api.getToken(), Api.getUid());
        mPresenter.myCollectRequest(baseRequest);
    }

    @Override
    public void initPresenter() {
        // Links the presenter to this view and the model; it must run before getData sends any
        // request.
        mPresenter.setVM(this, mModel);
    }


    @Override
    protected void initView() {

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.view.getLayoutParams();
        // The spacer is 40dp plus the status bar height, so content starts below the system bar.
        layoutParams.height = DisplayUtil.dip2px(40) + DisplayUtil.getStatusBarHeight(getActivity());
        viewBinding.view.setLayoutParams(layoutParams);

        viewBinding.rcyCollect.setLayoutManager(new LinearLayoutManager(getActivity()));
        collectAdapter = new CollectAdapter(getActivity(), data);
        viewBinding.rcyCollect.setAdapter(collectAdapter);

        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page is reset before the request, and returnMyCollectResponse replaces the
                // list while the layout is refreshing.
                currentPage = 1;
                getData();
            }
        });

        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before sending, and showErrorTip lowers it again if the load
                // fails.
                currentPage++;
                getData();
            }
        });

        collectAdapter.setCancelCollectListener(new CollectAdapter.CancelCollectListener() {
            @Override
            public void cancel(MyCollectResponse.Product product, int position) {
                // The position is stored at this point because the removal happens later, in
                // returnUserCollectResponse.
                cancelPosition = position;
                new XPopup.Builder(getActivity()).isDestroyOnDismiss(true) // 对于只使用一次的弹窗，对性能有优化
                        .asConfirm("取消收藏", "确定要取消收藏吗?",
                                "取消", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Sends the product's goods_id together with the same
                                        // token and uid signing used for the list request.
                                        BaseRequest baseRequest = Md5utils.getParamBody(new UserCollectParam(1, product.goods_id), Api.getToken(), Api.getUid());
                                        mPresenter.userCollectRequest(baseRequest);
                                    }
                                }, null, false)
                        .show();
            }
        });
    }

    @Override
    public void returnMyCollectResponse(MyCollectResponse response) {
        LogUtils.logi("返回的我的收藏的数据=" + response.toString());
        List<MyCollectResponse.Product> productList = response.data.productList;
        // On refresh the list is replaced. On load-more, an empty page ends paging and a non-empty
        // page is appended; for example, 20 rows plus 20 more inserts positions 20 to 39.
        // Otherwise, as on the first lazy load, the list is replaced without touching the layout.
        if (viewBinding.refreshLayout.isRefreshing()) {
            data.clear();
            data.addAll(productList);
            collectAdapter.notifyDataSetChanged();
            viewBinding.refreshLayout.finishRefresh();
        } else if (viewBinding.refreshLayout.isLoading()) {
            if (productList.size() == 0) {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                int position = data.size();
                data.addAll(productList);
                collectAdapter.notifyItemRangeInserted(position, productList.size());
                viewBinding.refreshLayout.finishLoadMore(true);
            }
        } else {
            data.clear();
            data.addAll(productList);
            collectAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void returnUserCollectResponse(BaseResponse baseResponse) {
        LogUtils.logi("取消收藏返回=" + baseResponse.toString());
        // The response body is only logged; the stored position is removed regardless.
        data.remove(cancelPosition);
        collectAdapter.notifyItemRemoved(cancelPosition);
    }

    @Override
    public void showErrorTip(String msg) {
        // Ends whichever animation is running with a failure flag, and the message is always shown
        // as a toast.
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
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
