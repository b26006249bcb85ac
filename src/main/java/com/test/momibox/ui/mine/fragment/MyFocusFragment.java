/*
 * Lazy-loading fragment with empty hooks, bound to FragmentMyFansBinding, the same binding type
 * that MyFansFragment uses, so both inflate one layout.
 */
package com.test.momibox.ui.mine.fragment;

import com.jaydenxiao.common.base.BaseLazyFragment;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.test.momibox.databinding.FragmentMyFansBinding;

public class MyFocusFragment extends BaseLazyFragment<FragmentMyFansBinding, BasePresenter, BaseModel> {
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
