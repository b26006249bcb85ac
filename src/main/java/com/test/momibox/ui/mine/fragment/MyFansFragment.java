/*
 * Lazy-loading fragment bound to FragmentMyFansBinding; its view setup, first-load and presenter
 * hooks are all empty, so it adds nothing to BaseLazyFragment.
 */
package com.test.momibox.ui.mine.fragment;

import com.jaydenxiao.common.base.BaseLazyFragment;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.test.momibox.databinding.FragmentMyFansBinding;

public class MyFansFragment extends BaseLazyFragment<FragmentMyFansBinding, BasePresenter, BaseModel> {
    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void initPresenter() {

    }
}
