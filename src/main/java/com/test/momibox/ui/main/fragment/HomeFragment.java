/*
 * Shows three home tabs (recommend, focus, collect) in a ViewPager under a tab strip with ivLive
 * and ivSearch icons, and restyles that header as pages change and events arrive. isBlack is the
 * shared state: the IS_ALPHA_0 handler writes it along with the colours and the status bar mode,
 * and the page listener reads it only when tab 0 is selected. Login events, and logout events with
 * a true payload, reload tabs that have already loaded. TO_COLLECT jumps to the collect tab, and
 * initView places the header below the status bar.
 */
package com.test.momibox.ui.main.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseViewPagerAdapter;
import com.jaydenxiao.common.base.LazyLoadFragment;
import com.jaydenxiao.common.baserx.RxBus;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.test.momibox.R;
import com.test.momibox.bean.LoginResponse;
import com.test.momibox.databinding.FragmentHomeBinding;
import com.test.momibox.ui.home.activity.HomeSearchActivity;
import com.test.momibox.ui.home.fragment.CollectFragment;
import com.test.momibox.ui.home.fragment.FocusFragment;
import com.test.momibox.ui.home.fragment.RecommendFragment;
import com.test.momibox.ui.main.activity.MainTabActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.functions.Action1;

public class HomeFragment extends LazyLoadFragment<FragmentHomeBinding, BasePresenter, BaseModel> implements
        View.OnClickListener {

    /**
     * The title order must match the order in which loadData adds fragments: 0 recommend, 1 focus,
     * 2 collect. The page listener and TO_COLLECT both select tabs by these indices.
     */
    private String[] titles = {"推荐", "关注", "收藏"};

    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Kept as fields as well as in the list, so the login handlers can reach each tab's
     * isDataLoaded, setCurrentPage and getData without casting.
     */
    private RecommendFragment recommendFragment;

    private FocusFragment focusFragment;

    private CollectFragment collectFragment;

    /**
     * True after IS_ALPHA_0 last reported false, which switched the header to black. It starts
     * false, so tab 0 is styled white until such an event arrives.
     */
    private boolean isBlack;

    public HomeFragment() {
    }

    @Override
    protected void loadData() {

        recommendFragment = new RecommendFragment();
        focusFragment = new FocusFragment();
        collectFragment = new CollectFragment();

        fragments.add(recommendFragment);
        fragments.add(focusFragment);
        fragments.add(collectFragment);

        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getChildFragmentManager(), fragments, Arrays.asList
                (titles));
        viewBinding.vpHome.setAdapter(adapter);
        viewBinding.tablayout.setViewPager(viewBinding.vpHome);

        viewBinding.vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Tab 0 restores whichever style IS_ALPHA_0 last chose. With isBlack false it
                // posts SET_FULL_SCREEN true and turns white; with isBlack true it posts false and
                // turns black. Unlike the IS_ALPHA_0 handler, this listener never changes the
                // status bar mode.
                if (position == 0) {
                    if (!isBlack) {
                        RxBus.getInstance().post("SET_FULL_SCREEN", true);

                        viewBinding.tablayout.setTextSelectColor(getActivity().getResources().getColor(R.color.white));
                        viewBinding.tablayout.setTextUnselectColor(getActivity().getResources().getColor(R.color.white));
                        viewBinding.tablayout.setIndicatorColor(getActivity().getResources().getColor(R.color.white));

                        viewBinding.ivLive.setImageResource(R.drawable.live_white);
                        viewBinding.ivSearch.setImageResource(R.drawable.search_white);
                    } else {
                        RxBus.getInstance().post("SET_FULL_SCREEN", false);

                        viewBinding.tablayout.setTextSelectColor(getActivity().getResources().getColor(R.color.black));
                        viewBinding.tablayout.setTextUnselectColor(getActivity().getResources().getColor(R.color.black));
                        viewBinding.tablayout.setIndicatorColor(getActivity().getResources().getColor(R.color.black));

                        viewBinding.ivLive.setImageResource(R.drawable.live_black);
                        viewBinding.ivSearch.setImageResource(R.drawable.search_black);
                    }
                } else if (position == 1) {
                    // Tab 1 always posts SET_FULL_SCREEN false and forces white, whatever isBlack
                    // holds. isBlack is left unchanged, so a return to tab 0 still uses it.
                    RxBus.getInstance().post("SET_FULL_SCREEN", false);

                    viewBinding.tablayout.setTextSelectColor(getActivity().getResources().getColor(R.color.white));
                    viewBinding.tablayout.setTextUnselectColor(getActivity().getResources().getColor(R.color.white));
                    viewBinding.tablayout.setIndicatorColor(getActivity().getResources().getColor(R.color.white));

                    viewBinding.ivLive.setImageResource(R.drawable.live_white);
                    viewBinding.ivSearch.setImageResource(R.drawable.search_white);
                } else {
                    // Any other position, which here is only tab 2, posts SET_FULL_SCREEN true and
                    // forces white.
                    RxBus.getInstance().post("SET_FULL_SCREEN", true);

                    viewBinding.tablayout.setTextSelectColor(getActivity().getResources().getColor(R.color.white));
                    viewBinding.tablayout.setTextUnselectColor(getActivity().getResources().getColor(R.color.white));
                    viewBinding.tablayout.setIndicatorColor(getActivity().getResources().getColor(R.color.white));

                    viewBinding.ivLive.setImageResource(R.drawable.live_white);
                    viewBinding.ivSearch.setImageResource(R.drawable.search_white);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Restyles the header whichever tab is showing. For example, a false payload sets isBlack
        // true, turns the text, indicator and icons black and switches to a light status bar; a
        // true payload reverses each of these.
        mRxManager.on("IS_ALPHA_0", new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    isBlack = false;

                    viewBinding.tablayout.setTextSelectColor(getActivity().getResources().getColor(R.color.white));
                    viewBinding.tablayout.setTextUnselectColor(getActivity().getResources().getColor(R.color.white));
                    viewBinding.tablayout.setIndicatorColor(getActivity().getResources().getColor(R.color.white));

                    setAndroidNativeLightStatusBar(getActivity(), false);

                    viewBinding.ivLive.setImageResource(R.drawable.live_white);
                    viewBinding.ivSearch.setImageResource(R.drawable.search_white);
                } else {
                    isBlack = true;

                    viewBinding.tablayout.setTextSelectColor(getActivity().getResources().getColor(R.color.black));
                    viewBinding.tablayout.setTextUnselectColor(getActivity().getResources().getColor(R.color.black));
                    viewBinding.tablayout.setIndicatorColor(getActivity().getResources().getColor(R.color.black));

                    setAndroidNativeLightStatusBar(getActivity(), true);

                    viewBinding.ivLive.setImageResource(R.drawable.live_black);
                    viewBinding.ivSearch.setImageResource(R.drawable.search_black);
                }
            }
        });

        mRxManager.on("LOGIN_SUCCEED", new Action1<LoginResponse>() {
            @Override
            public void call(LoginResponse loginResponse) {

                // Each tab that has loaded once is reset to page 1 and refetched; tabs that have
                // never loaded are skipped.
                if (recommendFragment.isDataLoaded) {
                    recommendFragment.setCurrentPage(1);
                    recommendFragment.getData();
                }

                if (focusFragment.isDataLoaded) {
                    focusFragment.setCurrentPage(1);
                    focusFragment.getData();
                }

                if (collectFragment.isDataLoaded) {
                    collectFragment.setCurrentPage(1);
                    collectFragment.getData();
                }

            }
        });

        mRxManager.on("LOGIN_OUT", new Action1<Boolean>() {
            @Override
            public void call(Boolean isLoginOut) {
                // Only a true payload triggers the reload; false leaves all three tabs untouched.
                // BoxFragment clears its tabs on this event, whereas this handler refetches them
                // from page 1.
                if (isLoginOut) {
                    if (recommendFragment.isDataLoaded) {
                        recommendFragment.setCurrentPage(1);
                        recommendFragment.getData();
                    }
                    if (focusFragment.isDataLoaded) {
                        focusFragment.setCurrentPage(1);
                        focusFragment.getData();
                    }
                    if (collectFragment.isDataLoaded) {
                        collectFragment.setCurrentPage(1);
                        collectFragment.getData();
                    }
                }
            }
        });

        // The handler casts the host to MainTabActivity, so it only works when that is the host.
        // It calls switchTo(0) first, then smooth-scrolls the pager to the collect tab at index 2
        // unless that tab is already showing.
        mRxManager.on("TO_COLLECT", new Action1<Boolean>() {
            @Override
            public void call(Boolean o) {
                ((MainTabActivity) getActivity()).switchTo(0);
                if (viewBinding.vpHome.getCurrentItem() != 2) {
                    viewBinding.vpHome.setCurrentItem(2, true);
                }
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    protected void initView() {
        // The cast requires rl_tab_layout's parent to be a RelativeLayout. Setting the top margin
        // to the status bar height keeps the header row below the status bar: a 72px status bar
        // puts the row 72px down.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewBinding.rlTabLayout.getLayoutParams();
        params.topMargin = DisplayUtil.getStatusBarHeight(getActivity());
        viewBinding.rlTabLayout.setLayoutParams(params);

        // Only the search icon gets this listener, so onClick handles just iv_search.
        viewBinding.ivSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_search) {
            startActivity(HomeSearchActivity.class);
        }
    }
}
