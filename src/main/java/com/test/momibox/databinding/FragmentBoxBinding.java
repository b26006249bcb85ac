/*
 * Gives typed access to the fragment_box layout: a LinearLayout root holding a TabLayout, a
 * TextView and a ViewPagerFixed. inflate builds the tree and delegates to bind, which looks up the
 * three children in a fixed order. bind either returns a fully populated binding or throws, so
 * there is never a partially bound result.
 */
package com.test.momibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.jaydenxiao.common.commonwidget.ViewPagerFixed;
import com.test.momibox.R;

public final class FragmentBoxBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TabLayout tabBox;

    public final TextView tvTitle;

    public final ViewPagerFixed vpBoxDetail;

    private FragmentBoxBinding(LinearLayout rootView, TabLayout tabBox, TextView tvTitle,
            ViewPagerFixed vpBoxDetail) {
        this.rootView = rootView;
        this.tabBox = tabBox;
        this.tvTitle = tvTitle;
        this.vpBoxDetail = vpBoxDetail;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentBoxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBoxBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBoxBinding bind(View rootView) {
        int id;
        String missingId;
        // The labeled block lets each failed lookup record the field name in missingId and break
        // straight to the throw below, skipping the remaining lookups and the return. For example,
        // if tab_box is found but tv_title is not, vp_box_detail is never searched and the message
        // ends in tvTitle.
        missingId: {
            id = R.id.tab_box;
            TabLayout tabBox = rootView.findViewById(id);
            if (tabBox == null) {
                missingId = "tabBox";
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                missingId = "tvTitle";
                break missingId;
            }

            id = R.id.vp_box_detail;
            ViewPagerFixed vpBoxDetail = rootView.findViewById(id);
            if (vpBoxDetail == null) {
                missingId = "vpBoxDetail";
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FragmentBoxBinding((LinearLayout) rootView, tabBox, tvTitle, vpBoxDetail);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
