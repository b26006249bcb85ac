/*
 * Shows the user's bills as a paged list. getData builds a request for currentPage with the token
 * and uid and passes it to the presenter, which calls back returnMyBillResponse or showErrorTip.
 * Both callbacks tell a refresh, a load-more and the first load apart by the refresh layout's
 * state, so currentPage must be set before getData and that state must still be active when the
 * answer comes.
 */
package com.test.momibox.ui.mine.activity;

import android.view.View;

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
import com.test.momibox.bean.MyBillResponse;
import com.test.momibox.bean.PageRequestParam;
import com.test.momibox.databinding.ActivityMyBillBinding;
import com.test.momibox.ui.mine.adapter.MyBillAdapter;
import com.test.momibox.ui.mine.contract.MyBillContract;
import com.test.momibox.ui.mine.model.MyBillModel;
import com.test.momibox.ui.mine.presenter.MyBillPresenter;
import com.test.momibox.utils.Md5utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的账单
 */
public class MyBillActivity extends BaseActivity<ActivityMyBillBinding, MyBillPresenter, MyBillModel> implements MyBillContract.View {

    /**
     * 1-based page number sent with each request; refresh resets it and load-more increments it
     * before asking.
     */
    private int currentPage = 1;
    /**
     * Shared with MyBillAdapter and changed only in place.
     */
    private List<MyBillResponse.MyBill> data = new ArrayList<>();
    private MyBillAdapter myBillAdapter;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setAndroidNativeLightStatusBar(true);
        viewBinding.rcyMyBill.setLayoutManager(new LinearLayoutManager(mContext));
        myBillAdapter = new MyBillAdapter(mContext, data);
        viewBinding.rcyMyBill.setAdapter(myBillAdapter);
        // First load: neither refreshing nor loading, so the answer falls to the last branch of
        // returnMyBillResponse.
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
        // Reads currentPage at call time, so callers set it first; PAGE_SIZE fixes how many bills
        // one page holds.
        BaseRequest baseRequest = Md5utils.getParamBody(new PageRequestParam(currentPage, ApiConstant.PAGE_SIZE), Api.getToken(), Api.getUid());
        mPresenter.myBillRequest(baseRequest);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showCenterShort(msg);
        // On the first load neither branch runs, and the list stays as it was.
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

    //返回账单列表
    @Override
    public void returnMyBillResponse(MyBillResponse response) {
        LogUtils.logi("返回我的账单数据=" + response.toString());
        List<MyBillResponse.MyBill> billList = response.data.orderlist;
        // A refresh replaces the whole list with page 1.
        if (viewBinding.refreshLayout.isRefreshing()) {
            data.clear();
            data.addAll(billList);
            myBillAdapter.notifyDataSetChanged();
            viewBinding.refreshLayout.finishRefresh();
        } else if (viewBinding.refreshLayout.isLoading()) {
            // An empty page ends paging.
            if (billList.size() == 0) {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // For example 10 shown bills and a page of 10 insert at positions 10 to 19.
                int startIndex = data.size();
                data.addAll(billList);
                myBillAdapter.notifyItemRangeInserted(startIndex, billList.size());
                viewBinding.refreshLayout.finishLoadMore(true);
            }
        } else {
            // The first load from initView replaces the list without touching the refresh layout.
            data.clear();
            data.addAll(billList);
            myBillAdapter.notifyDataSetChanged();
        }
    }
}
