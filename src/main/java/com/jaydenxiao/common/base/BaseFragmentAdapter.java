/*
 * Serves a ViewPager its pages by position, straight from the two lists it is handed. The lists
 * are stored as given, so titles must be at least as long as fragments.
 */
package com.jaydenxiao.common.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragments with their tab titles. Pages get setUserVisibleHint, which BaseLazyFragment loads on.
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    @SuppressWarnings("deprecation")
    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        // With BEHAVIOR_SET_USER_VISIBLE_HINT the pager keeps calling setUserVisibleHint, which
        // BaseLazyFragment.lazyLoad waits for. Under the resume-only behaviour the hint would stay
        // at its default true, so offscreen pages would load as soon as their views exist.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // If titles is shorter than fragments, this throws IndexOutOfBoundsException for the extra
        // positions.
        return titles.get(position);
    }
}
