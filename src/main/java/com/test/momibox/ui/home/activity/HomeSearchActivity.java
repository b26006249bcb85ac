/*
 * Runs a keyword product search whose results fill a two-column staggered grid with
 * pull-to-refresh and load-more paging. Pressing the keyboard's search action stores the trimmed
 * text in keyword, resets to page 1 and calls getData. getData builds a signed request from
 * keyword, currentPage and the page size and hands it to the presenter. The presenter answers
 * through returnHomeSearchResponse or showErrorTip. Both check whether the refresh layout is
 * refreshing or loading to decide whether to replace the list, append a page, or end the gesture.
 * The list handed to the adapter is changed in place and then followed by an adapter notify call.
 */
package com.test.momibox.ui.home.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.test.momibox.R;
import com.test.momibox.api.Api;
import com.test.momibox.api.ApiConstant;
import com.test.momibox.bean.HomeCategoryDetailResponse;
import com.test.momibox.bean.HomeSearchResponse;
import com.test.momibox.bean.KeywordSearchRequestParam;
import com.test.momibox.databinding.ActivityHomeSearchBinding;
import com.test.momibox.ui.home.adapter.ModDetailAdapter;
import com.test.momibox.ui.home.contract.HomeSearchContract;
import com.test.momibox.ui.home.model.HomeSearchModel;
import com.test.momibox.ui.home.presenter.HomeSearchPresenter;
import com.test.momibox.utils.Md5utils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 首页搜索页面
 * @Filename: com.test.momibox.ui.home.activity.HomeSearchActivity.java
 */


// 密米搜索, 输入框


public class HomeSearchActivity extends BaseActivity<ActivityHomeSearchBinding, HomeSearchPresenter, HomeSearchModel> implements HomeSearchContract.View, View.OnClickListener {

    private ModDetailAdapter modDetailAdapter;
    /**
     * Passed to the adapter at construction; replies mutate this same list instead of assigning a
     * new one, then notify the adapter.
     */
    private List<HomeCategoryDetailResponse.HomeCategoryDetail> data = new ArrayList<>();
    /**
     * 1-based page sent with each request: reset to 1 for a new search or a refresh, raised before
     * each load-more, and lowered again when that load fails.
     */
    private int currentPage = 1;
    /**
     * Last submitted query, set only when the search key is pressed; refresh and load-more keep
     * sending it even after the box text is edited.
     */
    public String keyword; // 搜索输入框的内容


    @Override
    public void initPresenter() {
        // getData relies on mPresenter having been given this view and the model here.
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

        // Two columns, scrolling vertically.
        viewBinding.rcySearchList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        modDetailAdapter = new ModDetailAdapter(mContext, data);
        viewBinding.rcySearchList.setAdapter(modDetailAdapter);


        // 默认不能刷新和加载更多
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);

        // 密吗搜索, 添加文字显示监听, 一旦有值 即可以滑动(支持刷新 + 拉取更多, 因为有数据了)
        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text, even spaces, turns on pull gestures once a search has been submitted;
                // emptying the box turns them off and clears the adapter.
                if (s.toString().length() > 0 && !TextUtils.isEmpty(keyword)){
                    viewBinding.refreshLayout.setEnableRefresh(true);
                    viewBinding.refreshLayout.setEnableLoadMore(true);
                }else {
                    viewBinding.refreshLayout.setEnableRefresh(false);
                    viewBinding.refreshLayout.setEnableLoadMore(false);
                    modDetailAdapter.clear();
                }
            }
        });

        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, and the reply arrives while isRefreshing is true, so
                // it replaces the list.
                currentPage = 1;
                getData();
            }
        });

        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so getData sends the next page, e.g. 1 becomes 2;
                // showErrorTip steps it back if the request fails.
                currentPage++;
                getData();
            }
        });

        // 返回页面, 清除输入框字符按钮, 搜索按钮 设置监听
        viewBinding.ivFinish.setOnClickListener(this);
        viewBinding.ivClear.setOnClickListener(this);
        viewBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 监听到搜索键, 提交网络请求
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    // Trimmed, so text of only spaces counts as empty and shows the toast without
                    // sending a request.
                    keyword = viewBinding.etSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)){
                        ToastUitl.showShort("请输入关键字!");
                    }else {
                        // 新的搜索 从1 开始
                        currentPage = 1;
                        getData();
                        // Gestures are turned on only once a real query exists for them to page
                        // through.
                        viewBinding.refreshLayout.setEnableRefresh(true);
                        viewBinding.refreshLayout.setEnableLoadMore(true);
                    }
                    return true; // 消费
                }
                return false; // 不消费, 系统会执行自己默认的操作
            }
        });

    }

    /**
     * 密吗搜索，网络请求
     */
    private void getData() {
        // Uses the stored keyword, not whatever the box shows now.
        KeywordSearchRequestParam param = new KeywordSearchRequestParam(keyword, currentPage, ApiConstant.PAGE_SIZE);

        // Adds the token and uid from Api to the parameters; the signing itself happens in
        // Md5utils.
        BaseRequest paramBody = Md5utils.getParamBody(param, Api.getToken(), Api.getUid());
        mPresenter.homeSearchRequest(paramBody);
    }

    @Override
    public void returnHomeSearchResponse(HomeSearchResponse resp) {
        LogUtils.logi("首页搜索返回数据=" + resp.toString());
        List<HomeCategoryDetailResponse.HomeCategoryDetail> list = resp.data.productList;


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
                // An empty page puts the layout in its no-more-data state instead of appending
                // nothing.
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            }else {
                // E.g. 20 items held and 20 more arrive: the insert range starts at 20 with count
                // 20, so only the new cells are bound.
                int oldSize = data.size();
                data.addAll(list);
                modDetailAdapter.notifyItemRangeInserted(oldSize, list.size());
                viewBinding.refreshLayout.finishLoadMore(true);
            }
        }else {
            // No gesture is active after pressing the search key, so a new query's results replace
            // the previous ones.
            data.clear();
            data.addAll(list);
            modDetailAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Only the gesture in progress is ended as failed; a request started from the search key
        // has no gesture to finish, so only the toast shows.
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
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_finish:
                finish();
                break;
            case R.id.iv_clear:
                // Emptying the box fires afterTextChanged, which turns the gestures off and clears
                // the adapter.
                viewBinding.etSearch.getText().clear();
                break;
        }
    }
}
