/*
 * Binds the fragment_home layout: a LinearLayout root holding two ImageViews, a RelativeLayout, a
 * SlidingScaleTabLayout and a ViewPager. Both inflate overloads funnel into bind, which looks up
 * the five children one after another in a fixed order. bind either returns a binding with every
 * field set or throws NullPointerException naming the first missing child.
 */
package com.test.momibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.test.momibox.R;

public final class FragmentHomeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivLive;

    public final ImageView ivSearch;

    public final RelativeLayout rlTabLayout;

    public final SlidingScaleTabLayout tablayout;

    public final ViewPager vpHome;

    private FragmentHomeBinding(LinearLayout rootView, ImageView ivLive, ImageView ivSearch,
            RelativeLayout rlTabLayout, SlidingScaleTabLayout tablayout, ViewPager vpHome) {
        this.rootView = rootView;
        this.ivLive = ivLive;
        this.ivSearch = ivSearch;
        this.rlTabLayout = rlTabLayout;
        this.tablayout = tablayout;
        this.vpHome = vpHome;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the new root rather than the parent; bind
        // depends on that, because it searches and casts this view.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHomeBinding bind(View rootView) {
        int id;
        String missingId;
        // Each failed lookup stores the field name and breaks out of the labeled block, skipping
        // the later lookups and the constructor call. Example: if iv_live, iv_search and
        // rl_tabLayout are present but tablayout is absent, missingId becomes "tablayout", vp_home
        // is never searched and the message ends in tablayout.
        missingId: {
            id = R.id.iv_live;
            ImageView ivLive = rootView.findViewById(id);
            if (ivLive == null) {
                missingId = "ivLive";
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = rootView.findViewById(id);
            if (ivSearch == null) {
                missingId = "ivSearch";
                break missingId;
            }

            id = R.id.rl_tabLayout;
            RelativeLayout rlTabLayout = rootView.findViewById(id);
            if (rlTabLayout == null) {
                missingId = "rlTabLayout";
                break missingId;
            }

            id = R.id.tablayout;
            SlidingScaleTabLayout tablayout = rootView.findViewById(id);
            if (tablayout == null) {
                missingId = "tablayout";
                break missingId;
            }

            id = R.id.vp_home;
            ViewPager vpHome = rootView.findViewById(id);
            if (vpHome == null) {
                missingId = "vpHome";
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast also requires a LinearLayout
            // root.
            return new FragmentHomeBinding((LinearLayout) rootView, ivLive, ivSearch, rlTabLayout,
                    tablayout, vpHome);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
