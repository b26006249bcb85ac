/*
 * Wraps the fragemnt_my_sell layout so callers get its LinearLayout root and its RecyclerView as
 * typed fields. Both inflate overloads build the view tree and pass it to bind. bind looks up the
 * one required child and throws if the layout lacks it, so a returned binding always has a
 * non-null rcyMySell.
 */
package com.test.momibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.test.momibox.R;

public final class FragemntMySellBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView rcyMySell;

    private FragemntMySellBinding(LinearLayout rootView, RecyclerView rcyMySell) {
        this.rootView = rootView;
        this.rcyMySell = rcyMySell;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragemntMySellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragemntMySellBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the call returns the layout's own top view rather than the
        // parent, which bind needs. When attachToParent is true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.fragemnt_my_sell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragemntMySellBinding bind(View rootView) {
        int id;
        String missingId;
        missingId: {
            id = R.id.rcy_my_sell;
            RecyclerView rcyMySell = rootView.findViewById(id);
            if (rcyMySell == null) {
                missingId = "rcyMySell";
                break missingId;
            }

            return new FragemntMySellBinding((LinearLayout) rootView, rcyMySell);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
