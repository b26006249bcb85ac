/*
 * Shows the user's footprint list in a two-column staggered grid and loads it one page at a time
 * through FootprintPresenter. initView connects the adapter to the shared data list and asks for
 * the first page. Pull-to-refresh sets currentPage back to 1 before calling getData, and load-more
 * raises it by one before calling getData. Replies come back to returnFootprintResponse, which
 * decides whether to replace or append by asking the refresh layout if it is refreshing or
 * loading. showErrorTip closes whichever gesture is open.
 */
package com.test.momibox.ui.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.test.momibox.api.Api;
import com.test.momibox.api.ApiConstant;
import com.test.momibox.bean.FootprintResponse;
import com.test.momibox.bean.HomeCategoryDetailResponse;
import com.test.momibox.bean.PageRequestParam;
import com.test.momibox.databinding.ActivityMyFootPrintBinding;
import com.test.momibox.ui.home.adapter.ModDetailAdapter;
import com.test.momibox.ui.mine.contract.FootprintContract;
import com.test.momibox.ui.mine.model.FootprintModel;
import com.test.momibox.ui.mine.presenter.FootprintPresenter;
import com.test.momibox.utils.Md5utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的足迹
 */
public class MyFootprintActivity extends BaseActivity<ActivityMyFootPrintBinding, FootprintPresenter, FootprintModel> implements FootprintContract.View {

    /**
     * Page number sent with each request, counting from 1. It is changed before the request is
     * made, so it holds the page that was last asked for.
     */
    private int currentPage = 1;
    /**
     * The same list object is handed to ModDetailAdapter, so it is only changed in place and then
     * the adapter is notified. Assigning a new list here would leave the adapter showing the old
     * one.
     */
    private List<HomeCategoryDetailResponse.HomeCategoryDetail> data = new ArrayList<>();

    private ModDetailAdapter modDetailAdapter;

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model. getData sends every request through
        // mPresenter.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setAndroidNativeLightStatusBar(true);
        viewBinding.rcyFoot.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        modDetailAdapter = new ModDetailAdapter(mContext, data);
        viewBinding.rcyFoot.setAdapter(modDetailAdapter);
        // The first load runs with neither refresh nor load-more active, so its reply goes to the
        // last else branch of returnFootprintResponse.
        getData();
        //刷新相关
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                getData();
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                currentPage++;
                getData();
            }
        });

        //finish
        viewBinding.ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void getData() {
        // Md5utils.getParamBody puts the page number and ApiConstant.PAGE_SIZE together with the
        // current token and uid into one BaseRequest.
        BaseRequest baseRequest = Md5utils.getParamBody(new PageRequestParam(currentPage, ApiConstant.PAGE_SIZE), Api.getToken(), Api.getUid());
        mPresenter.myFootPrintRequest(baseRequest);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void showErrorTip(String msg) {
        // Only the gesture that is running gets closed as failed. A failure on the first load
        // leaves the screen unchanged.
        if (viewBinding.refreshLayout.isRefreshing()) {
            viewBinding.refreshLayout.finishRefresh(false);
        } else if (viewBinding.refreshLayout.isLoading()) {
            // The failed page is asked for again on the next load-more.
            currentPage--;
            viewBinding.refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    //返回足迹列表
    @Override
    public void returnFootprintResponse(FootprintResponse response) {
        LogUtils.logi("返回我的足迹数据=" + response.toString());
        List<HomeCategoryDetailResponse.HomeCategoryDetail> footlist = response.data.footlist;
        if (viewBinding.refreshLayout.isRefreshing()) {
            data.clear();
            data.addAll(footlist);
            modDetailAdapter.notifyDataSetChanged();
            viewBinding.refreshLayout.finishRefresh();
        } else if (viewBinding.refreshLayout.isLoading()) {
            // An empty page ends paging: load-more is switched off for good, and currentPage stays
            // at the number of the empty page.
            if (footlist.size() == 0) {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // Only the new range is announced. For example, with 10 items shown and 10
                // arriving, this calls notifyItemRangeInserted(10, 10) instead of rebinding the
                // whole list.
                int startIndex = data.size();
                data.addAll(footlist);
                modDetailAdapter.notifyItemRangeInserted(startIndex, footlist.size());
                viewBinding.refreshLayout.finishLoadMore(true);
            }
        } else {
            // The first load replaces the list the same way a refresh does, but there is no
            // refresh layout state to finish.
            data.clear();
            data.addAll(footlist);
            modDetailAdapter.notifyDataSetChanged();
        }
    }
}
