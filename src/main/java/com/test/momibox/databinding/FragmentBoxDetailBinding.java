/*
 * Binds the fragment_box_detail layout, exposing a RecyclerView and a SmartRefreshLayout under a
 * LinearLayout root. Callers either inflate through the two inflate overloads or pass an existing
 * tree to bind. Both routes end in bind, which guarantees that both fields are non-null on return.
 */
package com.test.momibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.test.momibox.R;

public final class FragmentBoxDetailBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView rcyBoxList;

    public final SmartRefreshLayout refreshLayout;

    private FragmentBoxDetailBinding(LinearLayout rootView, RecyclerView rcyBoxList,
            SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.rcyBoxList = rcyBoxList;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentBoxDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBoxDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned View is the layout's own root, which bind casts.
        // Attaching is done separately, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_box_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBoxDetailBinding bind(View rootView) {
        int id;
        String missingId;
        missingId: {
            id = R.id.rcy_box_list;
            RecyclerView rcyBoxList = rootView.findViewById(id);
            if (rcyBoxList == null) {
                missingId = "rcyBoxList";
                break missingId;
            }

            // refreshLayout is checked only after rcyBoxList is found, so when both are absent the
            // reported name is rcyBoxList.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                missingId = "refreshLayout";
                break missingId;
            }

            return new FragmentBoxDetailBinding((LinearLayout) rootView, rcyBoxList, refreshLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
