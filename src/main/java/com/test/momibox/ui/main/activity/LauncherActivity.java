/*
 * Hands off to the main tab screen from initView and sets up no presenter of its own.
 */
package com.test.momibox.ui.main.activity;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.test.momibox.databinding.ActivityLaunchBinding;

/**
 * The launcher screen. It opens MainTabActivity, which closes this one through AppManager.
 */
public class LauncherActivity extends BaseActivity<ActivityLaunchBinding, BasePresenter, BaseModel> {

    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Left empty: this screen makes no requests, so there is nothing to wire to the model.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        startActivity(MainTabActivity.class);
    }
}
