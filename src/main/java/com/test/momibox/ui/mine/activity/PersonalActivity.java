/*
 * Profile screen with a collapsing header above three tabbed fragments. initView sizes the
 * toolbar, the back button and the top bar around the status bar height, then fills the pager.
 * While the activity is resumed it listens for AppBarLayout offsets; onOffsetChanged moves and
 * shrinks the avatar and fades in the top bar's background as the header collapses. The back,
 * comment, follow/fans and edit views all use the one onClick handler.
 */
package com.test.momibox.ui.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseViewPagerAdapter;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.test.momibox.R;
import com.test.momibox.databinding.ActivityPersonalBinding;
import com.test.momibox.ui.mine.fragment.CommentFragment;
import com.test.momibox.ui.mine.fragment.MyBoxFragment;
import com.test.momibox.ui.mine.fragment.MyIssuesFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PersonalActivity extends BaseActivity<ActivityPersonalBinding, BasePresenter, BaseModel> implements AppBarLayout.OnOffsetChangedListener, View.OnClickListener {

    /**
     * Tab titles, matched by index to the fragments added in initView, so the third tab (index 2)
     * is 评价.
     */
    private String[] titles = new String[]{"猫盒", "动态", "评价"};
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setAndroidNativeLightStatusBar(true);

        //状态栏高度动态适配
        viewBinding.collapseToolbar.setMinimumHeight(DisplayUtil.dip2px(40) + DisplayUtil.getStatusBarHeight(mContext));
        // The back button's top margin is the status bar height plus 10dp, so it keeps the same
        // gap below the status bar on every device.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewBinding.ivFinish.getLayoutParams();
        layoutParams.topMargin = DisplayUtil.getStatusBarHeight(mContext) + DisplayUtil.dip2px(10);
        viewBinding.ivFinish.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams rlTopLayoutParams = (RelativeLayout.LayoutParams) viewBinding.rlTop.getLayoutParams();
        // The top bar's height, status bar plus 40dp, matches the toolbar's minimum height, so the
        // collapsed header ends exactly where the bar ends.
        rlTopLayoutParams.height = DisplayUtil.getStatusBarHeight(mContext) + DisplayUtil.dip2px(40);
        viewBinding.rlTop.setLayoutParams(rlTopLayoutParams);


        MyBoxFragment myBoxFragment = new MyBoxFragment();
        MyIssuesFragment myIssuesFragment = new MyIssuesFragment();
        CommentFragment commentFragment = new CommentFragment();
        fragments.add(myBoxFragment);
        fragments.add(myIssuesFragment);
        fragments.add(commentFragment);
        BaseViewPagerAdapter viewPagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList(titles));
        viewBinding.viewPager.setAdapter(viewPagerAdapter);
        viewBinding.tablayout.setViewPager(viewBinding.viewPager);

        viewBinding.ivFinish.setOnClickListener(this);
        viewBinding.llComment.setOnClickListener(this);
        viewBinding.llFocusFans.setOnClickListener(this);
        viewBinding.tvEdit.setOnClickListener(this);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is added in onResume and removed in onPause. Offsets are therefore handled
        // only while the screen is in the foreground, and the listener is never registered twice
        // across resumes.
        viewBinding.appBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when the header is fully expanded and grows negative as it
        // collapses. Negating it gives the distance collapsed so far, in pixels.
        int offset = -verticalOffset;
        // The scroll distance over which the animation runs. For example, at 3 px per dp with a 72
        // px status bar, this is 315 − 72 = 243 px.
        int totalHeightChange = DisplayUtil.dip2px(105) - DisplayUtil.getStatusBarHeight(mContext);
        // How far the avatar's left edge travels from its starting 25dp, up to half the screen
        // width minus 40dp.
        int totalWidthChange = DisplayUtil.getScreenWidth(mContext) / 2 - DisplayUtil.dip2px(40);

        // Fully expanded: the bar is transparent, and every offset term is zero, so the avatar
        // sits at 110dp from the top and 25dp from the left with a size of 74dp.
        if (offset == 0) {
            // mutate() makes the alpha change apply only to this view's background drawable, not
            // to state shared with other drawables loaded from the same resource.
            viewBinding.rlTop.getBackground().mutate().setAlpha(0);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewBinding.ivHead.getLayoutParams();
            int widthChange = totalWidthChange * offset / totalHeightChange;
            layoutParams.topMargin = DisplayUtil.dip2px(110) - offset;
            layoutParams.leftMargin = DisplayUtil.dip2px(25) + widthChange;
            layoutParams.width = DisplayUtil.dip2px(74) - DisplayUtil.dip2px(44) * offset / totalHeightChange;
            layoutParams.height = DisplayUtil.dip2px(74) - DisplayUtil.dip2px(44) * offset / totalHeightChange;
            viewBinding.ivHead.setLayoutParams(layoutParams);
        } else if (offset <= totalHeightChange && offset > 0) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewBinding.ivHead.getLayoutParams();
            int widthChange = totalWidthChange * offset / totalHeightChange;
            layoutParams.topMargin = DisplayUtil.dip2px(110) - offset;
            layoutParams.leftMargin = DisplayUtil.dip2px(25) + widthChange;
            // The multiplication comes before the division so the fraction is not cut to 0 by
            // integer division.
            layoutParams.width = DisplayUtil.dip2px(74) - DisplayUtil.dip2px(44) * offset / totalHeightChange;
            layoutParams.height = DisplayUtil.dip2px(74) - DisplayUtil.dip2px(44) * offset / totalHeightChange;
            viewBinding.ivHead.setLayoutParams(layoutParams);
            float alpha = ((float) offset / (float) totalHeightChange) * 255;
            viewBinding.rlTop.getBackground().mutate().setAlpha((int) (alpha));
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewBinding.ivHead.getLayoutParams();
            int widthChange = totalWidthChange * totalHeightChange / totalHeightChange;
            layoutParams.topMargin = DisplayUtil.dip2px(110) - totalHeightChange;
            layoutParams.leftMargin = DisplayUtil.dip2px(25) + widthChange;
            layoutParams.width = DisplayUtil.dip2px(74) - DisplayUtil.dip2px(44) * totalHeightChange / totalHeightChange;
            layoutParams.height = DisplayUtil.dip2px(74) - DisplayUtil.dip2px(44) * totalHeightChange / totalHeightChange;
            viewBinding.ivHead.setLayoutParams(layoutParams);
            viewBinding.rlTop.getBackground().mutate().setAlpha(255);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        viewBinding.appBarLayout.removeOnOffsetChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_finish:
                finish();
                break;

            case R.id.ll_comment:
                // Collapses the header with animation and moves to the third tab, the reviews
                // fragment.
                viewBinding.appBarLayout.setExpanded(false, true);
                viewBinding.viewPager.setCurrentItem(2, true);
                break;
            //关注
            case R.id.ll_focus_fans:
                startActivity(MyFocusFansActivity.class);
                break;
            case R.id.tv_edit:
                startActivity(EditPersonalActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }


}
