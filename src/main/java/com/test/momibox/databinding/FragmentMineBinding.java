/*
 * Binds the fragment_mine layout to typed fields: a RelativeLayout root and twenty-one child
 * views. The children are two CircleImageViews, an ImageView, twelve LinearLayouts, a
 * NestedScrollView, a RecyclerView, a nested RelativeLayout and three TextViews. Callers get an
 * instance through inflate, which builds the tree and delegates, or by calling bind on an existing
 * tree. bind resolves every child in a fixed order and throws on the first absent one, so each
 * public field of a returned binding is non-null and set once in the private constructor.
 */
package com.test.momibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.test.momibox.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * ivHead and ivUnlogin must both exist in the layout at the same time, since bind requires
     * each one.
     */
    public final CircleImageView ivHead;

    public final ImageView ivSetting;

    public final CircleImageView ivUnlogin;

    public final LinearLayout llBill;

    public final LinearLayout llCollect;

    public final LinearLayout llFoot;

    public final LinearLayout llFour;

    public final LinearLayout llHead;

    public final LinearLayout llInfo;

    public final LinearLayout llMenu;

    public final LinearLayout llMyBrought;

    public final LinearLayout llMyPublish;

    public final LinearLayout llMySell;

    public final LinearLayout llPoint;

    public final LinearLayout llTop;

    public final NestedScrollView nest;

    public final RecyclerView rcyMenu;

    public final RelativeLayout rlTop;

    public final TextView tvLogin;

    public final TextView tvRealName;

    public final TextView tvUsername;

    /**
     * The constructor is private so every instance comes from bind, which passes only non-null
     * views. Many parameters share the type LinearLayout, so arguments swapped at the call in bind
     * would still compile; their order must match the lookups.
     */
    private FragmentMineBinding(RelativeLayout rootView, CircleImageView ivHead,
            ImageView ivSetting, CircleImageView ivUnlogin, LinearLayout llBill,
            LinearLayout llCollect, LinearLayout llFoot, LinearLayout llFour, LinearLayout llHead,
            LinearLayout llInfo, LinearLayout llMenu, LinearLayout llMyBrought,
            LinearLayout llMyPublish, LinearLayout llMySell, LinearLayout llPoint,
            LinearLayout llTop, NestedScrollView nest, RecyclerView rcyMenu, RelativeLayout rlTop,
            TextView tvLogin, TextView tvRealName, TextView tvUsername) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivSetting = ivSetting;
        this.ivUnlogin = ivUnlogin;
        this.llBill = llBill;
        this.llCollect = llCollect;
        this.llFoot = llFoot;
        this.llFour = llFour;
        this.llHead = llHead;
        this.llInfo = llInfo;
        this.llMenu = llMenu;
        this.llMyBrought = llMyBrought;
        this.llMyPublish = llMyPublish;
        this.llMySell = llMySell;
        this.llPoint = llPoint;
        this.llTop = llTop;
        this.nest = nest;
        this.rcyMenu = rcyMenu;
        this.rlTop = rlTop;
        this.tvLogin = tvLogin;
        this.tvRealName = tvRealName;
        this.tvUsername = tvUsername;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated RelativeLayout itself; if the
        // parent were returned instead, the cast in bind would fail. Attaching is done by hand
        // only when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMineBinding bind(View rootView) {
        int id;
        String missingId;
        // Labeled block: each of the twenty-one lookups either assigns its local and continues, or
        // stores that field's name in missingId and breaks to the throw after the block. The
        // return inside the block is reached only when no lookup broke out.
        missingId: {
            // id is overwritten before each lookup, so after a break it holds the id whose lookup
            // returned null, while the message uses the field name in missingId.
            id = R.id.iv_head;
            CircleImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                missingId = "ivHead";
                break missingId;
            }

            id = R.id.iv_setting;
            ImageView ivSetting = rootView.findViewById(id);
            if (ivSetting == null) {
                missingId = "ivSetting";
                break missingId;
            }

            id = R.id.iv_unlogin;
            CircleImageView ivUnlogin = rootView.findViewById(id);
            if (ivUnlogin == null) {
                missingId = "ivUnlogin";
                break missingId;
            }

            // Twelve LinearLayout lookups run from here. Because they share one type, each local
            // must stay paired with its own R.id, and the compiler cannot catch a mismatched id.
            id = R.id.ll_bill;
            LinearLayout llBill = rootView.findViewById(id);
            if (llBill == null) {
                missingId = "llBill";
                break missingId;
            }

            id = R.id.ll_collect;
            LinearLayout llCollect = rootView.findViewById(id);
            if (llCollect == null) {
                missingId = "llCollect";
                break missingId;
            }

            id = R.id.ll_foot;
            LinearLayout llFoot = rootView.findViewById(id);
            if (llFoot == null) {
                missingId = "llFoot";
                break missingId;
            }

            id = R.id.ll_four;
            LinearLayout llFour = rootView.findViewById(id);
            if (llFour == null) {
                missingId = "llFour";
                break missingId;
            }

            id = R.id.ll_head;
            LinearLayout llHead = rootView.findViewById(id);
            if (llHead == null) {
                missingId = "llHead";
                break missingId;
            }

            id = R.id.ll_info;
            LinearLayout llInfo = rootView.findViewById(id);
            if (llInfo == null) {
                missingId = "llInfo";
                break missingId;
            }

            id = R.id.ll_menu;
            LinearLayout llMenu = rootView.findViewById(id);
            if (llMenu == null) {
                missingId = "llMenu";
                break missingId;
            }

            // Worked example: if every view through ll_menu is found but ll_my_brought is absent,
            // missingId becomes "llMyBrought". The ten later lookups, from ll_my_publish to
            // tv_username, never run, and bind throws "Missing required view with ID:
            // llMyBrought".
            id = R.id.ll_my_brought;
            LinearLayout llMyBrought = rootView.findViewById(id);
            if (llMyBrought == null) {
                missingId = "llMyBrought";
                break missingId;
            }

            id = R.id.ll_my_publish;
            LinearLayout llMyPublish = rootView.findViewById(id);
            if (llMyPublish == null) {
                missingId = "llMyPublish";
                break missingId;
            }

            id = R.id.ll_my_sell;
            LinearLayout llMySell = rootView.findViewById(id);
            if (llMySell == null) {
                missingId = "llMySell";
                break missingId;
            }

            id = R.id.ll_point;
            LinearLayout llPoint = rootView.findViewById(id);
            if (llPoint == null) {
                missingId = "llPoint";
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = rootView.findViewById(id);
            if (llTop == null) {
                missingId = "llTop";
                break missingId;
            }

            // If a view has the matching id but another class, the assignment throws
            // ClassCastException rather than the missing-view message.
            id = R.id.nest;
            NestedScrollView nest = rootView.findViewById(id);
            if (nest == null) {
                missingId = "nest";
                break missingId;
            }

            id = R.id.rcy_menu;
            RecyclerView rcyMenu = rootView.findViewById(id);
            if (rcyMenu == null) {
                missingId = "rcyMenu";
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = rootView.findViewById(id);
            if (rlTop == null) {
                missingId = "rlTop";
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = rootView.findViewById(id);
            if (tvLogin == null) {
                missingId = "tvLogin";
                break missingId;
            }

            id = R.id.tv_real_name;
            TextView tvRealName = rootView.findViewById(id);
            if (tvRealName == null) {
                missingId = "tvRealName";
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = rootView.findViewById(id);
            if (tvUsername == null) {
                missingId = "tvUsername";
                break missingId;
            }

            // Arguments follow the constructor's parameter order, which is also the lookup order.
            // The root cast requires the layout's top view to be a RelativeLayout.
            return new FragmentMineBinding((RelativeLayout) rootView, ivHead, ivSetting, ivUnlogin,
                    llBill, llCollect, llFoot, llFour, llHead, llInfo, llMenu, llMyBrought,
                    llMyPublish, llMySell, llPoint, llTop, nest, rcyMenu, rlTop, tvLogin,
                    tvRealName, tvUsername);
        }
        // Reached only through a break above; missingId is assigned before every break, so the
        // message names exactly one field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
