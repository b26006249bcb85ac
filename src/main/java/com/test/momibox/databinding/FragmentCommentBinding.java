/*
 * Binds the fragment_comment layout, which exposes only its root; no child views are looked up.
 */
package com.test.momibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.test.momibox.R;

public final class FragmentCommentBinding implements ViewBinding {
    private final LinearLayout rootView;

    private FragmentCommentBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCommentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is attached by hand only when requested, so a null parent is fine while
        // attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCommentBinding bind(View rootView) {
        // With no children to find, the only check is that a root was given. A non-null root that
        // is not a LinearLayout throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentCommentBinding((LinearLayout) rootView);
    }
}
