/*
 * Builds four order tabs over a ViewPager, each page its own MyBroughtFragment, and links the tab
 * strip to the pager so that selecting a tab and swiping a page stay in step.
 */
package com.test.momibox.ui.mine.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.test.momibox.databinding.ActivityMyBroughtBinding;
import com.test.momibox.ui.mine.fragment.MyBroughtFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我买到的
 */
public class MyBroughtActivity extends BaseActivity<ActivityMyBroughtBinding, BasePresenter, BaseModel> {
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setAndroidNativeLightStatusBar(true);
        titles.add("全部");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("待评价");

        // One fragment per title in the same order, so fragments and titles pair up by position;
        // none receives arguments, so all four are created alike.
        for (String title : titles) {
            MyBroughtFragment fragment = new MyBroughtFragment();
            fragments.add(fragment);
        }
        DisplayUtil.setIndicatorWidth(viewBinding.tabBrought, 80);
        viewBinding.vpMyBrought.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        // Linked after the pager has its adapter, which was given the titles list.
        viewBinding.tabBrought.setupWithViewPager(viewBinding.vpMyBrought);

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
