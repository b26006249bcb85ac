/*
 * Lists system messages page by page with the same flow as the point notice screen. initView
 * attaches the adapter and loads page 1, pull-to-refresh resets currentPage to 1 and load-more
 * advances it. getData sends the current page through SystemMsgPresenter. returnSystemMsgResponse
 * chooses between replace, append and end-of-data based on whether the refresh layout is
 * refreshing or loading, and showErrorTip closes whichever gesture is pending.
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
import com.test.momibox.bean.SystemMsgResponse;
import com.test.momibox.databinding.ActivitySystemMsgBinding;
import com.test.momibox.ui.message.adapter.SystemMsgAdapter;
import com.test.momibox.ui.message.contract.SystemMsgContract;
import com.test.momibox.ui.message.model.SystemMsgModel;
import com.test.momibox.ui.message.presenter.SystemMsgPresenter;
import com.test.momibox.utils.Md5utils;

import java.util.ArrayList;
import java.util.List;

public class SystemMsgActivity extends BaseActivity<ActivitySystemMsgBinding, SystemMsgPresenter, SystemMsgModel> implements SystemMsgContract.View {
    /**
     * Page number of the most recent request, starting at 1; it is advanced before the request
     * goes out, so showErrorTip steps it back when a load-more fails.
     */
    public int currentPage = 1;
    /**
     * Passed to the adapter's constructor and only mutated in place, so each change is followed by
     * the matching notify call on systemMsgAdapter.
     */
    private List<SystemMsgResponse.SystemMsg> data = new ArrayList<>();
    private SystemMsgAdapter systemMsgAdapter;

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
                SystemMsgActivity.this.finish();
            }
        });


        viewBinding.rcySystemMsg.setLayoutManager(new LinearLayoutManager(mContext));
        systemMsgAdapter = new SystemMsgAdapter(mContext, data);
        viewBinding.rcySystemMsg.setAdapter(systemMsgAdapter);
        // The first request is sent only after the adapter is set, because the reply notifies
        // systemMsgAdapter.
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
        mPresenter.systemMsgRequest(request);
    }

    @Override
    public void returnSystemMsgResponse(SystemMsgResponse systemMsgResponse) {
        LogUtils.logi("返回的系统消息=" + systemMsgResponse.toString());
        // Entries come from data.msglist; a null data or msglist would throw here before any
        // branch runs.
        List<SystemMsgResponse.SystemMsg> systemMsgList = systemMsgResponse.data.msglist;
        if (viewBinding.refreshLayout.isRefreshing()) {
            data.clear();
            data.addAll(systemMsgList);
            systemMsgAdapter.notifyDataSetChanged();
            viewBinding.refreshLayout.finishRefresh();
        } else if (viewBinding.refreshLayout.isLoading()) {
            // A load-more that returns no entries marks the end of the data instead of appending
            // nothing.
            if (systemMsgList.size() == 0) {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // Insertion starts at the old size: 10 existing messages plus 10 new ones gives
                // notifyItemRangeInserted(10, 10), covering rows 10 to 19.
                int pos = data.size();
                data.addAll(systemMsgList);
                systemMsgAdapter.notifyItemRangeInserted(pos, systemMsgList.size());
                viewBinding.refreshLayout.finishLoadMore(true);
            }
        } else {
            // Reached by the initial request, which runs with no gesture active; its reply
            // replaces the list just as a refresh does.
            data.clear();
            data.addAll(systemMsgList);
            systemMsgAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String s) {
        // A failed refresh keeps the previous entries, and every failure shows its message as a
        // short toast.
        if (viewBinding.refreshLayout.isRefreshing()) {
            viewBinding.refreshLayout.finishRefresh(false);
        } else if (viewBinding.refreshLayout.isLoading()) {
            // The failed page is asked for again on the next load-more.
            currentPage--;
            viewBinding.refreshLayout.finishLoadMore(false);
        }
        ToastUitl.showShort(s);
    }
}
