/*
 * Shows two tabs, following and fans, each backed by its own fragment in a ViewPager that the tab
 * strip is linked to.
 */
package com.test.momibox.ui.mine.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.test.momibox.databinding.ActivityMyFocusFansBinding;
import com.test.momibox.ui.mine.fragment.MyFansFragment;
import com.test.momibox.ui.mine.fragment.MyFocusFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注与粉丝
 */
public class MyFocusFansActivity extends BaseActivity<ActivityMyFocusFansBinding, BasePresenter, BaseModel> {
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setAndroidNativeLightStatusBar(true);
        // Titles and fragments are added in matching order: index 0 is the following list and
        // index 1 the fans list, and the adapter pairs them by position.
        titles.add("关注");
        titles.add("粉丝");
        fragments.add(new MyFocusFragment());
        fragments.add(new MyFansFragment());

        DisplayUtil.setIndicatorWidth(viewBinding.tabFocusFans, 80);
        viewBinding.vpFocusFans.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        // Linked after the pager has its adapter, which holds the two titles.
        viewBinding.tabFocusFans.setupWithViewPager(viewBinding.vpFocusFans);

        viewBinding.ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
