/*
 * Shows a two-tab ViewPager in which each tab is its own MyPublishFragment. The titles and
 * fragments lists are filled in step, so entry i of one belongs to entry i of the other when
 * BaseFragmentAdapter pairs them. The back button closes the screen.
 */
package com.test.momibox.ui.mine.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.test.momibox.databinding.ActivityMyPublishBinding;
import com.test.momibox.ui.mine.fragment.MyPublishFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 猫盒--->我发布的
 */
public class MyPublishActivity extends BaseActivity<ActivityMyPublishBinding, BasePresenter, BaseModel> {
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setAndroidNativeLightStatusBar(true);
        titles.add("上架盲盒");
        titles.add("下架盲盒");

        // Makes one fragment for each title, so both lists end up the same length. Adding a title
        // adds a tab with no other change here.
        for (String title : titles) {
            MyPublishFragment fragment = new MyPublishFragment();
            fragments.add(fragment);
        }
        // The indicator width is set through DisplayUtil on the tab view before the tabs are
        // linked to the pager.
        DisplayUtil.setIndicatorWidth(viewBinding.tabPublish, 80);
        viewBinding.vpMyPublish.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        // The tabs take their labels from the adapter's page titles, which come from the titles
        // list.
        viewBinding.tabPublish.setupWithViewPager(viewBinding.vpMyPublish);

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
