/*
 * Shows a paged list of followed products in a RecyclerView with pull-to-refresh and load-more,
 * and auto-plays the inline video of the first fully visible row. Loading starts lazily in
 * loadDataFirst, and getData sends a request for currentPage to the presenter, which answers
 * through returnMyFocusResponse or showErrorTip. Those callbacks use the refresh layout's
 * refreshing or loading state to decide whether to replace or append rows and how to end the
 * gesture. The scroll listener keeps visibleCount current for autoPlayVideo, and the lifecycle
 * methods pause, resume and release the shared GSYVideoManager.
 */
package com.test.momibox.ui.home.fragment;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaydenxiao.common.base.BaseLazyFragment;
import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.test.momibox.R;
import com.test.momibox.api.Api;
import com.test.momibox.api.ApiConstant;
import com.test.momibox.bean.MyFocusResponse;
import com.test.momibox.bean.PageRequestParam;
import com.test.momibox.databinding.FragmentFocusBinding;
import com.test.momibox.ui.home.adapter.FocusAdapter;
import com.test.momibox.ui.home.adapter.FocusPageAdapter;
import com.test.momibox.ui.home.contract.MyFocusContract;
import com.test.momibox.ui.home.model.MyFocusModel;
import com.test.momibox.ui.home.presenter.MyFocusPresenter;
import com.test.momibox.utils.Md5utils;
import com.test.momibox.utils.ScrollCalculatorHelper;

import java.util.ArrayList;
import java.util.List;

public class FocusFragment extends BaseLazyFragment<FragmentFocusBinding,MyFocusPresenter,MyFocusModel> implements MyFocusContract.View{


    /**
     * Same list instance the adapter holds; it is only changed in place and followed by
     * notifyDataSetChanged so the adapter sees the rows.
     */
    private List<MyFocusResponse.Product> data = new ArrayList<>();
    private FocusAdapter focusAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Page counter starting at 1, reset by refresh, raised by load-more and lowered again when a
     * load-more fails.
     */
    private int currentPage = 1;
    /**
     * Number of visible rows from the last scroll, or 1/0 from setUserVisibleHint; it bounds the
     * child loop in autoPlayVideo.
     */
    private int visibleCount;
    private ScrollCalculatorHelper scrollCalculatorHelper;


    /**
     * Only stores the page; it takes effect on the next getData call.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    protected void loadDataFirst() {
        getData();
    }

    public void getData(){
       // The body is built by Md5utils from the page number, ApiConstant.PAGE_SIZE, the token and
       // the uid.
       BaseRequest baseRequest = Md5utils.getParamBody(new PageRequestParam(currentPage,ApiConstant.PAGE_SIZE),Api.getToken(),Api.getUid());
        mPresenter.myFocusRequest(baseRequest);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }



    @Override
    protected void initView() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        viewBinding.rcyFocus.setLayoutManager(linearLayoutManager);
        focusAdapter = new FocusAdapter(getActivity(),data);

        viewBinding.rcyFocus.setAdapter(focusAdapter);
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before fetching; the refresh layout is still refreshing when the reply
                // arrives, so returnMyFocusResponse replaces the list.
                currentPage = 1;
                getData();
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request, so the reply is appended as the next page.
                currentPage++;
                getData();
            }
        });



        /**
         * 播放逻辑处理
         */
        int rangeTop = CommonUtil.getScreenHeight(getActivity()) / 2 - CommonUtil.dip2px(getActivity(), 250);
        // With rangeTop this makes a band 250 dp above and below screen centre; on a 1920 px
        // screen at density 3, 250 dp is 750 px, giving 210 to 1710.
        int rangeBottom = CommonUtil.getScreenHeight(getActivity()) / 2 + CommonUtil.dip2px(getActivity(),250 );
        // The helper gets the video view id and that band, and is fed the visible row range on
        // every scroll below.
        scrollCalculatorHelper = new ScrollCalculatorHelper(R.id.sample_video, rangeTop, rangeBottom);
        viewBinding.rcyFocus.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisibleItem, lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //scroll状态为停止的时候才播放视频
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVideo(recyclerView);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Rows 3 to 5 visible gives 5 - 3 + 1 = 3.
                visibleCount = lastVisibleItem - firstVisibleItem + 1;
                Log.i("haha","onScrolled");

                //大于等于0说明有播放
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals(FocusPageAdapter.TAG)
                            && (position < firstVisibleItem || position > lastVisibleItem)) {
                        //滑出可见范围则释放
                        GSYVideoManager.releaseAllVideos();
                    }
                }


                // The last argument is one less than visibleCount: rows 3 to 5 pass 2.
                scrollCalculatorHelper.onScroll(recyclerView, firstVisibleItem, lastVisibleItem, lastVisibleItem - firstVisibleItem);
            }
        });

    }

    @Override
    public void returnMyFocusResponse(MyFocusResponse response) {
        LogUtils.logi("返回的我的关注的数据="+response.toString());

        // Refreshing is checked before loading, so a refresh reply always replaces the list.
        if(viewBinding.refreshLayout.isRefreshing()){
            data.clear();
            data.addAll(response.data.productList);
            focusAdapter.notifyDataSetChanged();

            viewBinding.refreshLayout.finishRefresh();
        }else if(viewBinding.refreshLayout.isLoading()){
            // An empty page ends paging with no-more-data and leaves the list as it was;
            // currentPage stays on that empty page.
            if(response.data.productList.size()==0){
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            }else{
                data.addAll(response.data.productList);
                focusAdapter.notifyDataSetChanged();
                viewBinding.refreshLayout.finishLoadMore(true);
            }
        }else{
            // Neither refreshing nor loading, as on the first lazy load, so the reply replaces the
            // list.
            data.clear();
            data.addAll(response.data.productList);
            focusAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showErrorTip(String msg) {
        // A failed refresh keeps the old rows; with neither state active only the toast is shown.
        if(viewBinding.refreshLayout.isRefreshing()){
            viewBinding.refreshLayout.finishRefresh(false);
        }else if(viewBinding.refreshLayout.isLoading()){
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

    /**
     * True when the manager handled back by leaving full-screen playback, so the caller should not
     * go on with its own back handling.
     */
    public boolean onBackPressed() {
        if (GSYVideoManager.backFromWindowFull(getActivity())) {
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the shared player in step with the fragment's pause and resume.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every video on destroy, so playback does not outlive the fragment.
        GSYVideoManager.releaseAllVideos();
    }


    /**
     * 列表播放 自动播放或暂停逻辑
     *
     * @param view recyclerview
     */
    private void autoPlayVideo(RecyclerView view) {
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        // visibleCount is the number of visible rows. With rows 3 to 5 visible it is 3, so
        // children 0 to 2 are checked.
        for (int i = 0; i < visibleCount; i++) {
            // getChildAt counts attached child views from 0, not adapter positions, so with rows 3
            // to 5 showing, children 0 to 2 are checked.
            if (layoutManager == null || layoutManager.getChildAt(i) == null) {
                continue;
            }
            View videoItemView = layoutManager.getChildAt(i).findViewById(R.id.sample_video);
            if (videoItemView == null) {
                continue;
            }
            // The view found by the video id is used as the player.
            GSYBaseVideoPlayer gsyVideoPlayer = (GSYBaseVideoPlayer) videoItemView;
            Rect rect = new Rect();
            videoItemView.getLocalVisibleRect(rect);
            int videoheight = videoItemView.getHeight();
            LogUtils.logi("rect.top="+rect.top+"--rect.bottom="+rect.bottom+"--videoheight="+videoheight);
            // The local visible rect covers the whole height only when the video is fully on
            // screen, e.g. top 0 and bottom 400 for a 400 px view.
            if (rect.top == 0 && rect.bottom == videoheight) {
                // Only an idle or failed player is started, so one already playing is not
                // restarted.
                if (gsyVideoPlayer.getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_NORMAL ||
                        gsyVideoPlayer.getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_ERROR) {
                    gsyVideoPlayer.startPlayLogic();
                }
                // Stops at the first fully visible video, so later children are skipped and
                // nothing is released.
                return;
            }

        }
        //没有完全可见的视频则释放
        GSYVideoManager.releaseAllVideos();
    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // With 1 the first child is checked before any scroll has set visibleCount; with 0 the
        // loop does nothing and autoPlayVideo releases all videos.
        if (isVisibleToUser) {
            visibleCount = 1;
        } else {
            visibleCount = 0;
        }
    }
}
