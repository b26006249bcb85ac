/*
 * Binds the fragment_message layout, exposing its RecyclerView, SmartRefreshLayout and TextView
 * under a LinearLayout root. Instances come only from bind, called either directly on an existing
 * tree or through the inflate overloads. bind throws unless all three children are found.
 */
package com.test.momibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.test.momibox.R;

public final class FragmentMessageBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView rcyMessage;

    public final SmartRefreshLayout refreshLayout;

    public final TextView tvTitle;

    private FragmentMessageBinding(LinearLayout rootView, RecyclerView rcyMessage,
            SmartRefreshLayout refreshLayout, TextView tvTitle) {
        this.rootView = rootView;
        this.rcyMessage = rcyMessage;
        this.refreshLayout = refreshLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent: the root gets no parent-supplied layout params and is
     * never attached.
     */
    public static FragmentMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMessageBinding bind(View rootView) {
        int id;
        String missingId;
        // Lookups run in the order rcy_message, refreshLayout, tv_title. The first one that
        // returns null sets missingId and jumps past the return to the throw. If only tv_title is
        // missing, the message is "Missing required view with ID: tvTitle".
        missingId: {
            id = R.id.rcy_message;
            RecyclerView rcyMessage = rootView.findViewById(id);
            if (rcyMessage == null) {
                missingId = "rcyMessage";
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                missingId = "refreshLayout";
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                missingId = "tvTitle";
                break missingId;
            }

            // The root is cast to LinearLayout; a root of any other type throws
            // ClassCastException.
            return new FragmentMessageBinding((LinearLayout) rootView, rcyMessage, refreshLayout,
                    tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
