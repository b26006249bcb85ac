/*
 * Shows the user's consignment list with two alternating row layouts: even positions use
 * item_my_send and odd positions use item_my_receive. getItemViewType works out the type from the
 * position alone, getLayoutId maps that type to a layout, and convert passes the row to the binder
 * that matches the holder's type.
 */
package com.test.momibox.ui.mine.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.test.momibox.R;

import java.util.List;

/**
 * 我的寄卖
 */

public class MySellAdapter extends MultiItemRecycleViewAdapter<String> {
    public MySellAdapter(Context context, List<String> datas) {
        super(context, datas, new MultiItemTypeSupport<String>() {
            @Override
            public int getLayoutId(int itemType) {
                switch (itemType){
                    case 0:
                        return R.layout.item_my_send;
                    case 1:
                        return R.layout.item_my_receive;
                    default:
                        return 0;
                }
            }

            @Override
            public int getItemViewType(int position, String item) {
                // Parity decides the type: position 3 gives 3 % 2 == 1, so type 1; position 4
                // gives type 0.
                if(position%2==1)
                    return 1;
                return 0;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper helper, String item) {
        // Reads the type stored on the holder, which matches the layout the holder was inflated
        // with.
        switch (helper.getItemViewType()) {
            case 0:
                setItemValue(helper, item);
                break;
            case 1:
                setItemValue1(helper, item);
                break;
        }
    }

    /**
     * Binds type 0 (send) rows.
     */
    private void setItemValue(ViewHolderHelper helper, String item) {
        helper.setImageUrl(R.id.iv_goods,"http://images.shop.example:8080/images/product/yundonglyej/03.jpg");
    }

    /**
     * Binds type 1 (receive) rows; it loads the same image as the send rows.
     */
    private void setItemValue1(ViewHolderHelper helper, String item) {
        helper.setImageUrl(R.id.iv_goods,"http://images.shop.example:8080/images/product/yundonglyej/03.jpg");
    }
}
