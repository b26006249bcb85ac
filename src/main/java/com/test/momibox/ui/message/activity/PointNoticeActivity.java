/*
 * Shows a paged list of point notices with pull-to-refresh and load-more. initView attaches the
 * adapter and requests page 1. Refresh resets currentPage to 1 and load-more increments it, and
 * both then call getData to send that page through the presenter. The reply reaches
 * returnPointNoticeResponse, which checks the refresh layout's state to replace, append or stop
 * paging. showErrorTip uses the same state to close the pending gesture.
 */
package com.test.momibox.ui.message.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.test.momibox.api.Api;
import com.test.momibox.api.ApiConstant;
import com.test.momibox.bean.PageRequestParam;
import com.test.momibox.bean.PointNoticeResponse;
import com.test.momibox.databinding.ActivityPointNoticeBinding;
import com.test.momibox.ui.message.adapter.PointNoticeAdapter;
import com.test.momibox.ui.message.contract.PointNoticeContract;
import com.test.momibox.ui.message.model.PointNoticeModel;
import com.test.momibox.ui.message.presenter.PointNoticePresenter;
import com.test.momibox.utils.Md5utils;

import java.util.ArrayList;
import java.util.List;

public class PointNoticeActivity extends BaseActivity<ActivityPointNoticeBinding, PointNoticePresenter, PointNoticeModel> implements PointNoticeContract.View {
    /**
     * One-based number of the page most recently requested; it changes before the request is sent,
     * so a failed load-more has to step it back.
     */
    public int currentPage = 1;
    /**
     * The list given to the adapter's constructor; this class only clears and refills it in place
     * and does not reassign it, so each notify call below describes a change to it.
     */
    public List<PointNoticeResponse.PointNotice> data = new ArrayList<>();
    private PointNoticeAdapter pointNoticeAdapter;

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
        viewBinding.ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PointNoticeActivity.this.finish();
            }
        });

        viewBinding.rcyPointNotice.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is created before the first getData so that returnPointNoticeResponse has
        // one to notify.
        pointNoticeAdapter = new PointNoticeAdapter(mContext, data);
        viewBinding.rcyPointNotice.setAdapter(pointNoticeAdapter);
        getData();

        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                getData();
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                currentPage++;
                getData();
            }
        });
    }

    private void getData() {
        PageRequestParam pageRequestParam = new PageRequestParam(currentPage, ApiConstant.PAGE_SIZE);
        BaseRequest request = Md5utils.getParamBody(pageRequestParam, Api.getToken(), Api.getUid());
        mPresenter.pointNoticeRequest(request);
    }

    @Override
    public void returnPointNoticeResponse(PointNoticeResponse pointNoticeResponse) {
        LogUtils.logi("返回的积分消息=" + pointNoticeResponse.toString());
        List<PointNoticeResponse.PointNotice> pointNoticeList = pointNoticeResponse.data.list;
        // Refreshing means page 1 was just re-requested, so it replaces every item and the refresh
        // indicator is closed.
        if (viewBinding.refreshLayout.isRefreshing()) {
            data.clear();
            data.addAll(pointNoticeList);
            pointNoticeAdapter.notifyDataSetChanged();
            viewBinding.refreshLayout.finishRefresh();
        } else if (viewBinding.refreshLayout.isLoading()) {
            // An empty page during load-more ends paging; currentPage keeps its incremented value.
            if (pointNoticeList.size() == 0) {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // Appends after the current items: with 20 items shown and 10 arriving, pos is 20
                // and rows 20 through 29 are reported as inserted.
                int pos = data.size();
                data.addAll(pointNoticeList);
                pointNoticeAdapter.notifyItemRangeInserted(pos, pointNoticeList.size());
                viewBinding.refreshLayout.finishLoadMore(true);
            }
        } else {
            // The initial request from initView runs with no gesture active, so its reply lands
            // here and replaces the list as a refresh would.
            data.clear();
            data.addAll(pointNoticeList);
            pointNoticeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // A failed refresh leaves the old items on screen; a failure with no gesture active, such
        // as the first load, only shows the toast.
        if (viewBinding.refreshLayout.isRefreshing()) {
            viewBinding.refreshLayout.finishRefresh(false);
        } else if (viewBinding.refreshLayout.isLoading()) {
            // The failed page is asked for again on the next load-more.
            currentPage--;
            viewBinding.refreshLayout.finishLoadMore(false);
        }
        ToastUitl.showShort(msg);
    }
}
