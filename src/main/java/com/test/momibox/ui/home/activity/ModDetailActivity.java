/*
 * Shows one category's items, chosen by parent_sign and own_sign from the launching intent, in a
 * two-column staggered grid with pull-to-refresh and load-more paging. initView reads the signs,
 * sets up the list and requests page 1 at once. It then registers the gesture, back-button and
 * login listeners. Every path goes through getData, which builds a signed request and passes it to
 * the presenter. Replies reach returnModDetailResponse and failures reach showErrorTip; both use
 * the refresh layout's refreshing or loading state to replace the list, append a page, or end the
 * gesture.
 */
package com.test.momibox.ui.home.activity;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.test.momibox.api.Api;
import com.test.momibox.api.ApiConstant;
import com.test.momibox.bean.HomeCategoryDetailResponse;
import com.test.momibox.bean.LoginResponse;
import com.test.momibox.bean.ModDetailRequestParam;
import com.test.momibox.databinding.ActivityModDetailBinding;
import com.test.momibox.ui.home.adapter.ModDetailAdapter;
import com.test.momibox.ui.home.contract.ModDetailContract;
import com.test.momibox.ui.home.model.ModDetailModel;
import com.test.momibox.ui.home.presenter.ModDetailPresenter;
import com.test.momibox.utils.Md5utils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * @Description: 二级页面, 按 parent_sign 和 own_sign 分页显示数据
 * @Filename: com.test.momibox.ui.home.activity.ModDetailActivity.java
 */

public class ModDetailActivity extends BaseActivity<ActivityModDetailBinding, ModDetailPresenter, ModDetailModel> implements ModDetailContract.View {

    /**
     * Read from the intent in initView and sent unchanged with every page request.
     */
    private String parent_sign;
    private String own_sign;
    private ModDetailAdapter modDetailAdapter;

    private List<HomeCategoryDetailResponse.HomeCategoryDetail> data = new ArrayList<>(); // 声明成全局变量,  刷新的时候 清除就行了
    private int currentPage = 1; // 从1 开始

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
        // 状态栏使用亮色模式
        setAndroidNativeLightStatusBar(true);

        // Read before the first getData, which sends them; getStringExtra gives null for an extra
        // that was not set.
        parent_sign = getIntent().getStringExtra("parent_sign");
        own_sign = getIntent().getStringExtra("own_sign");

        viewBinding.rcyModDetail.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        modDetailAdapter = new ModDetailAdapter(mContext, data);
        viewBinding.rcyModDetail.setAdapter(modDetailAdapter);

        // The first load runs with no gesture active, so its reply falls through to the final
        // branch and fills the list.
        getData(); // 网络请求

        // 下拉刷新 + 拉取更多
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                getData();
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // E.g. after the first page, currentPage goes from 1 to 2 before the request is
                // built.
                currentPage++;
                getData();
            }
        });

        viewBinding.ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish(); // 关闭当前页面, 返回上一个界面
            }
        });

        // 用户登录成功, 刷新页面数据
        mRxManager.on("LOGIN_SUCCEED", new Action1<LoginResponse>() {
            @Override
            public void call(LoginResponse loginResponse) {
                // Reloads from page 1, since the reply replaces the whole list.
                currentPage = 1;
                getData();
            }
        });

    }

    // 网络请求体
    private void getData() {
        // Arguments go in the order page, page size, parent_sign, own_sign.
        ModDetailRequestParam param = new ModDetailRequestParam(currentPage, ApiConstant.PAGE_SIZE, parent_sign, own_sign);

        BaseRequest paramBody = Md5utils.getParamBody(param, Api.getToken(), Api.getUid());
        // The result comes back asynchronously through returnModDetailResponse or showErrorTip,
        // not as a return value here.
        mPresenter.getModDetailRequest(paramBody);
    }



    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // 刷新和拉取更多 都可能失败, 需要分开处理
        if (viewBinding.refreshLayout.isRefreshing()){
            viewBinding.refreshLayout.finishRefresh(false);
        }else if (viewBinding.refreshLayout.isLoading()){
            // The failed page is asked for again on the next load-more.
            currentPage--;
            viewBinding.refreshLayout.finishLoadMore(false);
        }
        ToastUitl.showShort(msg);
    }

    @Override
    public void returnModDetailResponse(HomeCategoryDetailResponse resp) {
        LogUtils.logi("二级页面详情数据=" + resp.toString());
        // Items come from data.list of the category response.
        List<HomeCategoryDetailResponse.HomeCategoryDetail> list = resp.data.list;

        // 下拉刷新的数据集
        if (viewBinding.refreshLayout.isRefreshing()){
            // 清除掉原有的所有数据
            data.clear();
            data.addAll(list); // 添加一个数据集到数据源中
            modDetailAdapter.notifyDataSetChanged();
            viewBinding.refreshLayout.finishRefresh();
        }else if (viewBinding.refreshLayout.isLoading()){
            // 数据的列表为空
            if (list.size() == 0){
                // An empty page means the category is exhausted, so the layout enters its
                // no-more-data state.
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            }else {
                // E.g. 20 items shown and a page of 20 arrives: the insert range starts at 20 with
                // count 20, so existing cells are not rebound.
                int oldSize = data.size();
                data.addAll(list);
                modDetailAdapter.notifyItemRangeInserted(oldSize, list.size());
                viewBinding.refreshLayout.finishLoadMore(true);
            }
        }else { // 界面首次加载（加载最新数据源）
            // Reached by the first load and by the login-triggered reload, both of which start
            // from page 1.
            data.clear();
            data.addAll(list);
            modDetailAdapter.notifyDataSetChanged();
        }
    }
}
