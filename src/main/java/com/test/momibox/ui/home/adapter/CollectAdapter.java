/*
 * Binds the user's collected products to RecyclerView rows that all use item_collect, filling in
 * product and shop details and wiring two taps. The cancel control passes the product and its
 * current adapter position to a CancelCollectListener that the owner registers through the setter,
 * so removing the row and any request behind it happen outside this class. A tap anywhere else on
 * the row opens BoxDetailActivity for that product. The click calls the listener directly, so the
 * owner sets it before rows can be tapped.
 */
package com.test.momibox.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.test.momibox.R;
import com.test.momibox.bean.MyCollectResponse;
import com.test.momibox.ui.box.activity.BoxDetailActivity;

import java.util.List;

public class CollectAdapter extends MultiItemRecycleViewAdapter<MyCollectResponse.Product> {
    private CancelCollectListener cancelCollectListener;

    public void setCancelCollectListener(CancelCollectListener cancelCollectListener) {
        this.cancelCollectListener = cancelCollectListener;
    }

    public CollectAdapter(Context context, final List<MyCollectResponse.Product> data) {
        super(context, data, new MultiItemTypeSupport<MyCollectResponse.Product>() {
            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_collect;
            }

            @Override
            public int getItemViewType(int position, MyCollectResponse.Product data) {
                // Every position reports view type 0, so getLayoutId is always asked for type 0
                // and item_collect is the only layout.
                return 0;
            }
        });
    }

    @Override
    public void convert(final ViewHolderHelper helper, final MyCollectResponse.Product product) {
        helper.setImageUrl(R.id.iv_goods, product.original_img);
        helper.setImageRoundUrl(R.id.iv_shop, product.shop.cover_img);
        helper.setText(R.id.tv_goods_name, product.goods_content);
        // Concatenating with an empty string turns the numeric price into its decimal text.
        helper.setText(R.id.tv_goods_price, product.price + "");
        // The probability is multiplied by 100 before the % suffix is added, so a stored fraction
        // is shown as a percentage.
        helper.setText(R.id.tv_prize, "头奖率:" + product.prize_probability * 100 + "%");
        helper.setText(R.id.tv_consumer, product.consumes + "人开盒");
        helper.setText(R.id.tv_shop_name, product.shop.shop_name);
        helper.setOnClickListener(R.id.tv_cancel_collect, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the row was bound, so it
                // reflects any inserts or removals made since the bind.
                cancelCollectListener.cancel(product,helper.getAdapterPosition());
            }
        });
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BoxDetailActivity.class);
                // BOX_ID, BOX_NAME and BOX_IMAGE are the same three extra keys that every adapter
                // here uses to open BoxDetailActivity; this one sends original_img as the image.
                intent.putExtra("BOX_ID",product.goods_id);
                intent.putExtra("BOX_NAME",product.goods_name);
                intent.putExtra("BOX_IMAGE",product.original_img);
                mContext.startActivity(intent);
            }
        });
    }


    /**
     * Receives the bound product and the row's adapter position as read at tap time.
     */
    public interface CancelCollectListener {
        void cancel(MyCollectResponse.Product product,int position);
    }
}
