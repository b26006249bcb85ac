/*
 * Shows the user's delivery messages as a paged list with pull-to-refresh and load-more. getData
 * builds a request for currentPage and passes it to the presenter, which answers through
 * returnDeliverMsgResponse or showErrorTip. The refresh layout's state when the answer arrives
 * decides whether rows replace the list or are appended to it. The rows live in the data list
 * given to the adapter.
 */
package com.test.momibox.ui.mine.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.basebean.BaseRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.test.momibox.api.Api;
import com.test.momibox.api.ApiConstant;
import com.test.momibox.bean.DeliverMsgResponse;
import com.test.momibox.bean.PageRequestParam;
import com.test.momibox.databinding.ActivityDeliverMsgBinding;
import com.test.momibox.ui.message.adapter.DeliverMsgAdapter;
import com.test.momibox.ui.message.contract.DeliverMsgContract;
import com.test.momibox.ui.message.model.DeliverMsgModel;
import com.test.momibox.ui.message.presenter.DeliverMsgPresenter;
import com.test.momibox.utils.Md5utils;

import java.util.ArrayList;
import java.util.List;

public class DeliverMsgActivity extends BaseActivity<ActivityDeliverMsgBinding, DeliverMsgPresenter, DeliverMsgModel> implements DeliverMsgContract.View {
    private DeliverMsgAdapter deliverMsgAdapter;
    /**
     * One-based page index: a refresh sets it back to 1, each load-more raises it before the
     * request, and a failed load-more lowers it again.
     */
    public  int currentPage = 1;
    /**
     * The list given to the adapter; the response handler changes it and then notifies the
     * adapter, so rows change only through it.
     */
    public List<DeliverMsgResponse.DeliverMsg> data=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return 0;
    }


    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    @Override
    public void initView() {
        setAndroidNativeLightStatusBar(true);
        viewBinding.ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        viewBinding.rcyDeliverMsg.setLayoutManager(new LinearLayoutManager(mContext));
        deliverMsgAdapter = new DeliverMsgAdapter(mContext, data);
        viewBinding.rcyDeliverMsg.setAdapter(deliverMsgAdapter);
        // The first load starts before the listeners are attached, so neither refreshing nor
        // loading is active and its answer takes the final replace branch.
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
                // The page is raised before the request: with page 1 shown, load-more asks for
                // page 2, and if that fails showErrorTip puts it back to 1.
                currentPage++;
                getData();
            }
        });
    }

    private void getData() {
        // The request carries the page number and ApiConstant.PAGE_SIZE together with the token
        // and uid.
        BaseRequest baseRequest = Md5utils.getParamBody(new PageRequestParam(currentPage,ApiConstant.PAGE_SIZE), Api.getToken(), Api.getUid());
        mPresenter.deliverMsgRequest(baseRequest);
    }

    @Override
    public void returnDeliverMsgResponse(DeliverMsgResponse deliverMsgResponse) {
        List<DeliverMsgResponse.DeliverMsg> deliverMsgList = deliverMsgResponse.data.list;
        // The same answer is handled in three ways, chosen by what the refresh layout is doing
        // when it arrives.
        if (viewBinding.refreshLayout.isRefreshing()) {
            data.clear();
            data.addAll(deliverMsgList);
            deliverMsgAdapter.notifyDataSetChanged();
            viewBinding.refreshLayout.finishRefresh();
        } else if (viewBinding.refreshLayout.isLoading()) {
            // An empty page marks the end of the list, so the footer reports that there is no more
            // data.
            if (deliverMsgList.size() == 0) {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // New rows start after the ones shown: with 20 rows shown and 20 received,
                // positions 20 to 39 are inserted and the first 20 are not rebound.
                int pos = data.size();
                data.addAll(deliverMsgList);
                deliverMsgAdapter.notifyItemRangeInserted(pos, deliverMsgList.size());
                viewBinding.refreshLayout.finishLoadMore(true);
            }
        } else {
            // The first load, with no gesture active, simply replaces the list.
            data.clear();
            data.addAll(deliverMsgList);
            deliverMsgAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showErrorTip(String msg) {
        // A failed refresh keeps the rows already shown and only ends the refresh animation as
        // failed.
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
}
