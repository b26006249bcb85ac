package com.jaydenxiao.common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.jaydenxiao.common.baserx.RxManager;

import java.lang.reflect.Type;

/**
 * Fragment shown and hidden with FragmentTransaction show/hide (the main tabs): loadData runs
 * once, the first time the fragment is shown (not hidden) with its view created.
 */
public abstract class LazyLoadFragment<VB extends ViewBinding, T extends BasePresenter, E extends BaseModel>
        extends Fragment {

    public VB viewBinding;
    public T mPresenter;
    public E mModel;
    public RxManager mRxManager;
    public boolean isDataLoaded;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRxManager = new RxManager();
        Type[] types = TUtil.typeArguments(this);
        mPresenter = TUtil.newInstance(types[1]);
        mModel = TUtil.newInstance(types[2]);
        if (mPresenter != null) {
            mPresenter.mContext = getActivity();
        }
        initPresenter();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        viewBinding = TUtil.inflate(TUtil.typeArguments(this)[0], inflater, container);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        lazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        lazyLoad();
    }

    private void lazyLoad() {
        if (!isDataLoaded && getView() != null && !isHidden()) {
            loadData();
            isDataLoaded = true;
        }
    }

    /**
     * Every page returns 0: the layout comes from VB.
     */
    protected abstract int getLayoutResource();

    public abstract void initPresenter();

    protected abstract void initView();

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
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mRxManager.clear();
    }
}
