/*
 * Builds a profile screen with a collapsing header and two tabbed pages of fragments. initView
 * sizes the top bar and back icon around the status bar height and binds the pager to the tab
 * strip. While the activity is resumed, onOffsetChanged turns the app bar's scroll position into
 * the avatar's size and position and the top bar's opacity. The avatar is 74dp square at 25dp from
 * the left when expanded and 30dp square, moved right by half the screen width less 40dp, when
 * collapsed. In between, every value is interpolated linearly, and the bar's background fades from
 * clear to opaque.
 */
package com.test.momibox.ui.mine.activity;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseViewPagerAdapter;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.test.momibox.databinding.ActivityTestBinding;
import com.test.momibox.ui.mine.fragment.MyBoxFragment;
import com.test.momibox.ui.mine.fragment.MyIssuesFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TestActivity extends BaseActivity<ActivityTestBinding, BasePresenter, BaseModel> implements AppBarLayout.OnOffsetChangedListener  {

    private String[] titles = {"猫盒","动态"};
    private List<Fragment> fragments = new ArrayList<>();
    private int topMargin;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        //设置状态栏颜色
        setAndroidNativeLightStatusBar(true);
        //CollapsingToolbarLayout
        viewBinding.collapseToolbar.setMinimumHeight(DisplayUtil.dip2px(40) + DisplayUtil.getStatusBarHeight(mContext));

        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) viewBinding.ivFinish.getLayoutParams();
        // Pushes the back icon below the status bar, which the layout draws behind, plus 10dp of
        // padding.
        params1.topMargin = DisplayUtil.getStatusBarHeight(mContext) + DisplayUtil.dip2px(10);
        viewBinding.ivFinish.setLayoutParams(params1);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewBinding.rlTop.getLayoutParams();
        params.height = DisplayUtil.getStatusBarHeight(mContext) + DisplayUtil.dip2px(40);
        viewBinding.rlTop.setLayoutParams(params);

        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) viewBinding.tablayout.getLayoutParams();
        topMargin = params2.topMargin;

        MyBoxFragment fragment1 = new MyBoxFragment();
        MyIssuesFragment fragment2 = new MyIssuesFragment();
        fragments.add(fragment1);
        fragments.add(fragment2);

        // Pages and titles are matched by index, so the order of the adds above decides which
        // fragment sits under which title.
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList(titles));
        viewBinding.viewPager.setAdapter(adapter);
        viewBinding.tablayout.setViewPager(viewBinding.viewPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and removed in onPause, so offset callbacks only arrive while the screen
        // is in the foreground and the listener is not added twice across resumes.
        viewBinding.appBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // offset is how far the bar has collapsed; AppBarLayout reports offsets as zero or
        // negative.
        int offset = -verticalOffset;
        // total is the scroll distance over which the animation runs. With a 24dp status bar it is
        // 81dp, and any scroll past that is treated as fully collapsed.
        int total = DisplayUtil.dip2px(105) - DisplayUtil.getStatusBarHeight(mContext);
        int totalWidthChange = (DisplayUtil.getScreenWidth(mContext)/2) - DisplayUtil.dip2px(40);

        if(offset == 0){
            // mutate() gives this view its own copy of the drawable state, so the alpha change
            // does not reach other views that share the same background.
            viewBinding.rlTop.getBackground().mutate().setAlpha(0);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewBinding.ivHead.getLayoutParams();
            int leftMargin = totalWidthChange * offset/total;
            int topMargin = DisplayUtil.dip2px(110) - offset;
            // At offset 0 these formulas give the expanded values: 74dp square, 110dp from the
            // top, and no extra left shift.
            int width = DisplayUtil.dip2px(74) - DisplayUtil.dip2px(44) * offset/total;
            int height = DisplayUtil.dip2px(74) - DisplayUtil.dip2px(44) * offset/total;
            params.height = height;
            params.width = width;
            params.topMargin = topMargin;
            params.leftMargin = DisplayUtil.dip2px(25) + leftMargin;
            viewBinding.ivHead.setLayoutParams(params);
        }
        else if(offset > 0 && offset <= total){
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewBinding.ivHead.getLayoutParams();
            // Multiplying before dividing keeps integer division from truncating offset/total to
            // zero. At offset = total/2 the head is 52dp square and has moved half of
            // totalWidthChange.
            int leftMargin = totalWidthChange * offset/total;
            int topMargin = DisplayUtil.dip2px(110) - offset;
            int width = DisplayUtil.dip2px(74) - DisplayUtil.dip2px(44) * offset/total;
            int height = DisplayUtil.dip2px(74) - DisplayUtil.dip2px(44) * offset/total;
            params.height = height;
            params.width = width;
            params.topMargin = topMargin;
            params.leftMargin = DisplayUtil.dip2px(25) + leftMargin;
            viewBinding.ivHead.setLayoutParams(params);
            // Opacity rises linearly. For example, a quarter of total gives (int)(0.25 * 255) =
            // 63, and the cast truncates rather than rounds.
            viewBinding.rlTop.getBackground().mutate().setAlpha((int) ((float)offset / total * 255));

        }
        //끝나는것
        else {
            // Past total, values are pinned to the fully collapsed state: 30dp square, 25dp plus
            // totalWidthChange from the left, opaque bar.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewBinding.ivHead.getLayoutParams();
            int leftMargin = totalWidthChange * total/total;
            // The top margin stays at its value at total, so the avatar does not keep rising once
            // the bar passes the animated range.
            int topMargin = DisplayUtil.dip2px(110) - total;
            int width = DisplayUtil.dip2px(74) - DisplayUtil.dip2px(44) * total/total;
            int height = DisplayUtil.dip2px(74) - DisplayUtil.dip2px(44) * total/total;
            params.height = height;
            params.width = width;
            params.topMargin = topMargin;
            params.leftMargin = DisplayUtil.dip2px(25) + leftMargin;
            viewBinding.ivHead.setLayoutParams(params);

            viewBinding.rlTop.getBackground().mutate().setAlpha(255);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume.
        viewBinding.appBarLayout.removeOnOffsetChangedListener(this);
    }
}
