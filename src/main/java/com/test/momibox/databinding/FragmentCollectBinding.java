/*
 * Binds the fragment_collect layout: a LinearLayout root with a RecyclerView, a SmartRefreshLayout
 * and a plain View held in the field view. Every path to an instance runs through bind. bind
 * checks the three children in order and throws NullPointerException naming the first absent one,
 * so no field of a returned binding is null.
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

public final class FragmentCollectBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView rcyCollect;

    public final SmartRefreshLayout refreshLayout;

    /**
     * Typed only as View, so callers get no subclass-specific methods without a cast.
     */
    public final View view;

    private FragmentCollectBinding(LinearLayout rootView, RecyclerView rcyCollect,
            SmartRefreshLayout refreshLayout, View view) {
        this.rootView = rootView;
        this.rcyCollect = rcyCollect;
        this.refreshLayout = refreshLayout;
        this.view = view;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCollectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCollectBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // When given, the parent supplies layout params for the inflated root without attaching
        // it. A null parent combined with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCollectBinding bind(View rootView) {
        int id;
        String missingId;
        // Example: if a tree holds rcy_collect and refreshLayout but no view id, missingId is set
        // to "view" and bind throws with the message "Missing required view with ID: view".
        missingId: {
            id = R.id.rcy_collect;
            RecyclerView rcyCollect = rootView.findViewById(id);
            if (rcyCollect == null) {
                missingId = "rcyCollect";
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                missingId = "refreshLayout";
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                missingId = "view";
                break missingId;
            }

            return new FragmentCollectBinding((LinearLayout) rootView, rcyCollect, refreshLayout,
                    view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
