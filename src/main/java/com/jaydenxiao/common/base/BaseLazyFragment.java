/*
 * Builds the presenter and model in onCreate, inflates the binding in onCreateView, then runs
 * initView once the view exists. lazyLoad is reached from three callbacks because view creation,
 * the pager's visibility hint and show/hide can arrive in any order. Only the call that finds
 * every condition true triggers loading.
 */
package com.jaydenxiao.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Type;

/**
 * Page of a ViewPager (BaseViewPagerAdapter/BaseFragmentAdapter, which deliver setUserVisibleHint),
 * or a fragment shown and hidden with FragmentTransaction show/hide: loadDataFirst runs once, the
 * first time the page is visible and not hidden with its view created.
 */
public abstract class BaseLazyFragment<VB extends ViewBinding, T extends BasePresenter, E extends BaseModel>
        extends Fragment {

    public VB viewBinding;
    public T mPresenter;
    public E mModel;
    /**
     * Never reset here. A fragment instance whose view is destroyed and recreated does not load
     * again unless a subclass clears this.
     */
    public boolean isDataLoaded;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Type[] types = TUtil.typeArguments(this);
        // Raw BasePresenter or BaseModel type arguments come back null, hence the null check.
        // initPresenter runs after both are built, so the page can pass them to setVM.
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
        // typeArguments reads the direct generic superclass, so the page's immediate parent must
        // be parameterized as <VB, P, M> in that order.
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        lazyLoad();
    }

    private void lazyLoad() {
        // getView() guards hint calls that arrive before onCreateView. getUserVisibleHint defaults
        // to true, so a fragment outside a pager loads right after view creation unless it is
        // hidden.
        if (!isDataLoaded && getView() != null && getUserVisibleHint() && !isHidden()) {
            loadDataFirst();
            isDataLoaded = true;
        }
    }

    public abstract void initPresenter();

    protected abstract void initView();

    protected abstract void loadDataFirst();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Ends the presenter's subscriptions only when the fragment itself is destroyed, not
            // when just its view is.
            mPresenter.onDestroy();
        }
    }
}
