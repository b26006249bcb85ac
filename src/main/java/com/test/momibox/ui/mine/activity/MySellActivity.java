/*
 * Shows six order-status tabs over a ViewPager, each backed by its own MySellFragment. Titles and
 * fragments are paired by index inside BaseFragmentAdapter. The back button finishes the activity.
 */
package com.test.momibox.ui.mine.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.test.momibox.databinding.ActivityMySellBinding;
import com.test.momibox.ui.mine.fragment.MySellFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我卖出的
 */
public class MySellActivity extends BaseActivity<ActivityMySellBinding,BasePresenter,BaseModel> {
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setAndroidNativeLightStatusBar(true);
        titles.add("全部");
        titles.add("代发货");
        titles.add("待收货");
        titles.add("待评价");
        titles.add("退款");
        titles.add("售后");

        // Builds exactly one fragment per title, so both lists hold six entries and stay lined up
        // by index. A new title therefore needs no other change here.
        for (String title : titles) {
            MySellFragment fragment = new MySellFragment();
            fragments.add(fragment);
        }
        viewBinding.vpMySell.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(),fragments,titles));
        // The tab labels are read from the adapter's page titles, that is, from the titles list.
        viewBinding.tabMySell.setupWithViewPager(viewBinding.vpMySell);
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
