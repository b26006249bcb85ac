package com.jaydenxiao.common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaydenxiao.common.baserx.RxManager;

/**
 * Fragment shown and hidden with FragmentTransaction show/hide (the main tabs): loadData runs
 * once, the first time the fragment is shown (not hidden) with its view created.
 */
public abstract class LazyLoadFragment<VB extends ViewBinding, T extends BasePresenter, E extends BaseModel>
        extends BaseLazyFragment<VB, T, E> {

    public RxManager mRxManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mRxManager = new RxManager();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadDataFirst() {
        loadData();
    }

    /**
     * Every page returns 0: the layout comes from VB.
     */
    protected abstract int getLayoutResource();

    protected abstract void loadData();

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    /**
     * Sets the status bar of the hosting BaseActivity, keeping its isDark in step.
     */
    public void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity<?, ?, ?>) activity).setAndroidNativeLightStatusBar(dark);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mRxManager.clear();
    }
}
