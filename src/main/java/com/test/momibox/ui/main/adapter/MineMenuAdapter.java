/*
 * Renders menu entries as equal-width cells and routes a tap on each to a screen chosen by the
 * entry's text label. Every item uses the item_menu layout with view type 0. convert fills the
 * icon and label, sizes the root view, and installs a click listener that compares the label
 * against fixed strings.
 */
package com.test.momibox.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.test.momibox.R;
import com.test.momibox.app.MyApplication;
import com.test.momibox.bean.MenuBean;
import com.test.momibox.ui.mine.activity.AddressManageActivity;
import com.test.momibox.ui.mine.activity.WebViewActivity;

import java.util.List;

public class MineMenuAdapter extends MultiItemRecycleViewAdapter<MenuBean> {

    public MineMenuAdapter(Context context, final List<MenuBean> menuBeanList) {
        // There is one layout and one view type, so the itemType and position arguments are
        // ignored.
        super(context, menuBeanList, new MultiItemTypeSupport<MenuBean>() {

            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_menu;
            }

            @Override
            public int getItemViewType(int postion, MenuBean item) {

                return 0;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper helper, final MenuBean menuBean) {
        LinearLayout     linearLayout = helper.getView(R.id.ll_root);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        // Width is the screen width minus 36dp of margin, split four ways with integer division;
        // on a 1080px screen at density 3, 36dp is 108px, giving (1080 - 108) / 4 = 243px per
        // cell.
        int itemWidth = (DisplayUtil.getScreenWidth(mContext) - DisplayUtil.dip2px(18 * 2)) / 4;
        params.width = itemWidth;
        linearLayout.setLayoutParams(params);

        helper.setImageViewResLower(R.id.iv_menu, menuBean.icon);
        helper.setText(R.id.tv_menu, menuBean.text);
        // Routing depends on menuBean.text matching one of these labels exactly, so renaming a
        // label in the data disables its action; a label that matches none does nothing, and a
        // null text throws here.
        helper.setOnClickListener(R.id.ll_root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuBean.text.equals("地址管理")) {
                    // The address screen is opened with MyApplication.isApplyDeliver cleared to
                    // false.
                    MyApplication.isApplyDeliver = false;
                    mContext.startActivity(new Intent(mContext, AddressManageActivity.class));
                } else if (menuBean.text.equals("客服中心")) {
                    // The remaining entries reuse WebViewActivity, passing the label as the title
                    // and a relative server path as WEB_URL.
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("ACTIVITY_TITLE", menuBean.text);
                    intent.putExtra("WEB_URL", "mmapi/User/customCenter");
                    mContext.startActivity(intent);
                } else if (menuBean.text.equals("常见问题")) {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("ACTIVITY_TITLE", menuBean.text);
                    intent.putExtra("WEB_URL", "mmapi/User/commonProblem");
                    mContext.startActivity(intent);
                } else if (menuBean.text.equals("关于我们")) {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("ACTIVITY_TITLE", menuBean.text);
                    intent.putExtra("WEB_URL", "mmapi/User/aboutUs");
                    mContext.startActivity(intent);
                } else if (menuBean.text.equals("平台规则")) {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("ACTIVITY_TITLE", menuBean.text);
                    intent.putExtra("WEB_URL", "mmapi/User/mmRule");
                    mContext.startActivity(intent);
                } else if (menuBean.text.equals("猫盒学堂")) {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("ACTIVITY_TITLE", menuBean.text);
                    intent.putExtra("WEB_URL", "mmapi/User/mmSchool");
                    mContext.startActivity(intent);
                }
            }
        });
    }
}
