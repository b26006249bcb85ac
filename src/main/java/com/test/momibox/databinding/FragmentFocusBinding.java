/*
 * Binds the fragment_focus layout to typed fields: the RelativeLayout root, a RecyclerView and a
 * SmartRefreshLayout. inflate creates the tree and passes it to bind. bind resolves both children
 * and throws if either is absent, so callers never receive a binding with null fields.
 */
package com.test.momibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.test.momibox.R;

public final class FragmentFocusBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RecyclerView rcyFocus;

    public final SmartRefreshLayout refreshLayout;

    private FragmentFocusBinding(RelativeLayout rootView, RecyclerView rcyFocus,
            SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.rcyFocus = rcyFocus;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentFocusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFocusBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps root as the inflated view itself, and it is
        // attached only on request. A null parent is allowed only while attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_focus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFocusBinding bind(View rootView) {
        int id;
        String missingId;
        missingId: {
            id = R.id.rcy_focus;
            RecyclerView rcyFocus = rootView.findViewById(id);
            if (rcyFocus == null) {
                missingId = "rcyFocus";
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                missingId = "refreshLayout";
                break missingId;
            }

            // The root must be a RelativeLayout; a different root type throws ClassCastException
            // even after both children are found.
            return new FragmentFocusBinding((RelativeLayout) rootView, rcyFocus, refreshLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
