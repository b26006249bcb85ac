package com.jaydenxiao.common.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The adapter the tab pages of fragments use (child fragment manager); same behaviour as
 * BaseFragmentAdapter.
 */
public class BaseViewPagerAdapter extends BaseFragmentAdapter {

    public BaseViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
