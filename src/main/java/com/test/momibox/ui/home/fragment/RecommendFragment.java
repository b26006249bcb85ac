/*
 * Drives the home recommendation tab. On first lazy load it asks the presenter for category and
 * banner data and for page one of recommended products, and the presenter answers through the
 * RecommendContract.View callbacks below. The category callback fills the banner, the
 * custom-navigation row and the navigation list. The goods callback replaces or extends the
 * two-column product list depending on whether the refresh layout is refreshing, loading more, or
 * idle. currentPage is shared by getData, the refresh and load-more listeners and the error
 * handler, and initView must run before any callback because the callbacks use the adapters it
 * creates.
 */
package com.test.momibox.ui.home.fragment;

import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.graphics.ColorUtils;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.jaydenxiao.common.base.BaseLazyFragment;
import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.baserx.RxBus;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.test.momibox.R;
import com.test.momibox.api.Api;
import com.test.momibox.api.ApiConstant;
import com.test.momibox.bean.HomeRecommendCategoryResponse;
import com.test.momibox.bean.PageRequestParam;
import com.test.momibox.bean.PersonCard;
import com.test.momibox.bean.RecommendCategoryResponse;
import com.test.momibox.bean.RecommendGoodsResponse;
import com.test.momibox.databinding.FragmentRecommendBinding;
import com.test.momibox.ui.home.adapter.NavigationAdapter;
import com.test.momibox.ui.home.adapter.RecommendCategoryAdapter;
import com.test.momibox.ui.home.adapter.RecommendGoodsAdapter;
import com.test.momibox.ui.home.contract.RecommendContract;
import com.test.momibox.ui.home.model.RecommendModel;
import com.test.momibox.ui.home.presenter.RecommendPresenter;
import com.test.momibox.utils.BannerImageLoader;
import com.test.momibox.utils.ColorInfo;
import com.test.momibox.utils.Md5utils;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class RecommendFragment extends BaseLazyFragment<FragmentRecommendBinding, RecommendPresenter, RecommendModel> implements RecommendContract.View {

    /**
     * Cleared on the first onPageSelected, so the header is tinted from a selected page only once;
     * after that, colors come only from the blending in onPageScrolled.
     */
    private boolean isInit = true;
    private List<String> bannerList = new ArrayList<>();
    int[] firstVisibleItem, lastVisibleItem;

    /**
     * Rebuilt by each category response from colorList; the banner page listener reads
     * per-position vibrant colors from it, so it stays null until the first category response.
     */
    private BannerImageLoader imageLoader;
    private List<ColorInfo> colorList = new ArrayList<>();

    private List<PersonCard> list = new ArrayList<>();

    /**
     * Bound to the looper of the thread that builds the fragment; it carries the delayed first
     * header tint, and onDestroy drops its pending callbacks.
     */
    private Handler handler = new Handler();

    /**
     * 人物名称
     */
    String[] names = {"邓紫棋", "范冰冰", "杨幂", "Angelababy", "唐嫣", "柳岩", "邓紫棋"};

    /**
     * 人物图片url
     */
    String[] imgUrs = {"http://ww1.sinaimg.cn/large/0065oQSqly1frslibvijrj30k80q678q.jpg", "http://ww1.sinaimg.cn/large/0065oQSqly1fsfq1ykabxj30k00pracv.jpg", "http://ww1.sinaimg.cn/large/0065oQSqly1fsfq2pwt72j30qo0yg78u.jpg", "http://ww1.sinaimg.cn/large/0065oQSqly1frqscr5o00j30k80qzafc.jpg", "http://ww1.sinaimg.cn/large/0065oQSqly1fsfq1ykabxj30k00pracv.jpg", "http://ww1.sinaimg.cn/large/0065oQSqly1fsfq2pwt72j30qo0yg78u.jpg", "http://ww1.sinaimg.cn/large/0065oQSqly1frqscr5o00j30k80qzafc.jpg"};

    private RecommendGoodsAdapter recommendGoodsAdapter;
    /**
     * 1-based page number sent with each goods request: reset to 1 by pull-to-refresh, raised
     * before each load-more, and lowered again by showErrorTip when a load-more fails.
     */
    private int currentPage = 1;
    /**
     * Shared with recommendGoodsAdapter, so it is changed in place and the adapter notified rather
     * than being reassigned.
     */
    private List<RecommendGoodsResponse.Product> products = new ArrayList<>();

    private RecommendCategoryAdapter recommendCategoryAdapter;
    private NavigationAdapter navigationAdapter;

    /**
     * Shared with recommendCategoryAdapter and refilled in place by each category response.
     */
    private List<HomeRecommendCategoryResponse.NavigationCustom> data = new ArrayList<>();
    private List<HomeRecommendCategoryResponse.Navigation> navigations = new ArrayList<>();

    private List<RecommendCategoryResponse.ReNow> reNowList = new ArrayList<>();
    private StaggeredGridLayoutManager staggeredGridLayoutManager;

    /**
     * Sets the page that the next getData call requests; the refresh and load-more listeners set
     * currentPage themselves.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Number of banner images in the last category response; onPageScrolled uses it to detect the
     * last page, whose blend wraps to page 0.
     */
    private int count;

    @Override
    protected void loadDataFirst() {
        LogUtils.logi("Api.getToken()=" + Api.getToken()+ "--" +Api.getUid());
        getData();
    }

    /**
     * Fires two independent presenter requests, one for categories and one for goods; their
     * answers arrive in separate callbacks in no fixed order. The goods body is the currentPage
     * and PAGE_SIZE parameters wrapped by Md5utils.getParamBody together with the token and uid.
     */
    public void getData() {
        mPresenter.homeRecommendCategoryRequest();

        PageRequestParam param = new PageRequestParam(currentPage, ApiConstant.PAGE_SIZE);
        BaseRequest baseRequest = Md5utils.getParamBody(param, Api.getToken(), Api.getUid());
        mPresenter.recommendGoodsRequest(baseRequest);
    }


    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // A failed pull-to-refresh keeps the products already shown and leaves currentPage at 1.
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
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // The indicator stays hidden until a category response brings more than ten items.
        viewBinding.indicator.setVisibility(View.GONE);
        //商品分类
        viewBinding.rcyRecommend
                .setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recommendCategoryAdapter = new RecommendCategoryAdapter(getActivity(), data);
        viewBinding.rcyRecommend.setAdapter(recommendCategoryAdapter);

        //导航
        viewBinding.rcyNavigation.setLayoutManager(new LinearLayoutManager(getActivity()));
        navigationAdapter = new NavigationAdapter(getActivity(), navigations);
        viewBinding.rcyNavigation.setAdapter(navigationAdapter);

        //根据Banner图片主色渐变头部背景
        viewBinding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (positionOffset <= 1) {
                    if (position < count - 1) {
                        int startColor = imageLoader.getVibrantColor(position);
                        int endColor = imageLoader.getVibrantColor(position + 1);
                        int evaluate = ColorUtils.blendARGB(startColor, endColor, positionOffset);
                        viewBinding.ivBannerHeadBg.setBackgroundColor(evaluate);
                    } else {//最后一页向第一页颜色渐变
                        // On the last page (position count - 1) the end color is page 0's, so a
                        // swipe past the last image blends toward the first.
                        int startColor = imageLoader.getVibrantColor(position);
                        int endColor = imageLoader.getVibrantColor(0);
                        int evaluate = ColorUtils.blendARGB(startColor, endColor, positionOffset);
                        viewBinding.ivBannerHeadBg.setBackgroundColor(evaluate);
                    }
                } else {
                    return;
                }
            }

            @Override
            public void onPageSelected(final int position) {
                if (isInit) {
                    isInit = false;
                    // Paints the first selected page's color after 500 ms; because onDestroy
                    // clears the handler, this does not run after the fragment is destroyed.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int vibrantColor = imageLoader.getVibrantColor(position);
                            viewBinding.ivBannerHeadBg.setBackgroundColor(vibrantColor);
                        }
                    }, 500);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Moves the refresh layout down by the status-bar height plus 35dp; the cast requires
        // refreshLayout's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewBinding.refreshLayout.getLayoutParams();
        params.topMargin = DisplayUtil.getStatusBarHeight(getActivity()) + DisplayUtil.dip2px(35f);
        viewBinding.refreshLayout.setLayoutParams(params);

        // The cover starts fully transparent and fades in over the first 50dp of scroll.
        viewBinding.ivCover.setImageAlpha(0);
        viewBinding.nest.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int maxScroll = DisplayUtil.dip2px(50f);
                // IS_ALPHA_0 subscribers receive true while the cover is not fully opaque, and
                // false once scrollY reaches maxScroll.
                if (scrollY <= 0) {
                    viewBinding.ivCover.setImageAlpha(0);
                    RxBus.getInstance().post("IS_ALPHA_0", true);
                } else if ((scrollY > 0) && (scrollY < maxScroll)) {
                    // Linear fade: with maxScroll at 150 px (50dp at density 3), scrollY 75 gives
                    // scale 0.5 and alpha 127.
                    float scale = (float) scrollY / maxScroll;
                    int alpha = (int) (255 * scale);
                    viewBinding.ivCover.setImageAlpha(alpha);

                    RxBus.getInstance().post("IS_ALPHA_0", true);

                } else {
                    viewBinding.ivCover.setImageAlpha(255);
                    RxBus.getInstance().post("IS_ALPHA_0", false);
                }
            }
        });

        ClassicsHeader classicsHeader = new ClassicsHeader(getActivity());
        classicsHeader.setAccentColor(getActivity().getResources().getColor(R.color.white));
        viewBinding.refreshLayout.setRefreshHeader(classicsHeader);
        viewBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reloads only the goods from page 1; the banner and category data are
                // not requested again.
                currentPage = 1;
                PageRequestParam param = new PageRequestParam(currentPage, ApiConstant.PAGE_SIZE);
                BaseRequest baseRequest = Md5utils.getParamBody(param, Api.getToken(), Api.getUid());
                mPresenter.recommendGoodsRequest(baseRequest);
            }
        });

        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number goes up before the request is sent; showErrorTip lowers it again
                // if that page fails, so it is requested once more.
                currentPage++;
                PageRequestParam param = new PageRequestParam(currentPage, ApiConstant.PAGE_SIZE);
                BaseRequest baseRequest = Md5utils.getParamBody(param, Api.getToken(), Api.getUid());
                mPresenter.recommendGoodsRequest(baseRequest);
            }
        });

        // Two columns laid out vertically, backed by the shared products list.
        staggeredGridLayoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recommendGoodsAdapter = new RecommendGoodsAdapter(getActivity(), products);
        viewBinding.rcyRecommendGoods.setLayoutManager(staggeredGridLayoutManager);
        viewBinding.rcyRecommendGoods.setAdapter(recommendGoodsAdapter);
    }

    @Override
    public void returnRecommendCategoryResponse(RecommendCategoryResponse response) {
        LogUtils.logi("返回的推荐分类数据=" + response.toString());
    }

    @Override
    public void returnHomeRecommendCategoryResponse(HomeRecommendCategoryResponse response) {
        LogUtils.logi("返回的首页分类数据=" + response.toString());

        // Builds one image URL and one ColorInfo for each banner entry in the same order, so a
        // banner position indexes both lists.
        bannerList.clear();
        for (int i = 0; i < response.data.banner.size(); i++) {
            bannerList.add(response.data.banner.get(i).imgurl);
        }
        count = bannerList.size();
        //设置图片颜色数据集合
        colorList.clear();
        for (int positon = 0; positon < bannerList.size(); positon++) {
            ColorInfo colorInfo = new ColorInfo();
            colorInfo.setImgUrl(bannerList.get(positon));
            colorList.add(colorInfo);
        }


        // A new loader is made for each response and bound to the freshly built colorList; the
        // page listener reads the field, so it always uses the latest loader.
        imageLoader = new BannerImageLoader(colorList);
        //设置Banner加载方式
        viewBinding.banner.setImageLoader(imageLoader);


        //设置Banner图集合
        viewBinding.banner.setImages(bannerList);
        //设置轮播时间
        viewBinding.banner.setDelayTime(3000);
        //设置点击事件
        viewBinding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        viewBinding.banner.start();

        List<HomeRecommendCategoryResponse.NavigationCustom> navigation_custom = response.data.navigation_custom;
        data.clear();
        data.addAll(navigation_custom);
        // More than five items switch to a two-row horizontal grid, and more than ten also show
        // the indicator bound to the list. For example, 8 items give a grid without the indicator,
        // 12 give a grid with it, and 4 give a single horizontal row.
        if (data.size() > 5) {
            viewBinding.rcyRecommend.setLayoutManager(
                    new GridLayoutManager(getActivity(), 2, GridLayoutManager.HORIZONTAL, false));
            if (data.size() > 10) {
                viewBinding.indicator.setVisibility(View.VISIBLE);
                viewBinding.indicator.bindRecyclerView(viewBinding.rcyRecommend);
            } else {
                viewBinding.indicator.setVisibility(View.GONE);
            }
        } else {
            viewBinding.indicator.setVisibility(View.GONE);
            viewBinding.rcyRecommend.setLayoutManager(
                    new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        }
        recommendCategoryAdapter.notifyDataSetChanged();

        // Refilled in place because navigationAdapter holds this same list.
        navigations.clear();
        navigations.addAll(response.data.navigation);
        navigationAdapter.notifyDataSetChanged();
    }

    @Override
    public void returnRecommendGoodsResponse(RecommendGoodsResponse response) {
        LogUtils.logi("推荐产品分页数据=" + response.toString());
        // The refresh layout's state shows which request this answers: a refresh replaces the
        // list, a load-more appends to it, and when idle (the getData path) the list is also
        // replaced.
        if (viewBinding.refreshLayout.isRefreshing()) {
            products.clear();
            products.addAll(response.data.productList);
            recommendGoodsAdapter.notifyDataSetChanged();
            viewBinding.refreshLayout.finishRefresh();
        } else if (viewBinding.refreshLayout.isLoading()) {
            // An empty page during load-more ends paging with the no-more-data state; currentPage
            // keeps that empty page's number.
            if (response.data.productList.size() == 0) {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // Only the appended range is announced, so existing items keep their positions;
                // with 20 items and a page of 10, inserts are reported at positions 20 to 29.
                int oldSize = products.size();
                products.addAll(response.data.productList);
                recommendGoodsAdapter.notifyItemRangeInserted(oldSize, response.data.productList.size());
                viewBinding.refreshLayout.finishLoadMore();
            }
        } else {
            products.clear();
            products.addAll(response.data.productList);
            recommendGoodsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Returns true only when GSYVideoManager.backFromWindowFull used the back press to leave
     * full-window video.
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
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }
}
