/*
 * Binds recommended goods into a single-layout list whose item height follows the first cover
 * poster's aspect ratio. convert takes the poster at index 0, sizes the root layout, then picks
 * source_url or thumbnail by the poster type. It also fills the name, price, open count and shop
 * views. A tap on the whole item opens BoxDetailActivity with the goods id, name and the poster's
 * source_url.
 */
package com.test.momibox.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.test.momibox.R;
import com.test.momibox.bean.RecommendGoodsResponse;
import com.test.momibox.ui.box.activity.BoxDetailActivity;

import java.util.List;

public class RecommendGoodsAdapter extends MultiItemRecycleViewAdapter<RecommendGoodsResponse.Product> {

    public static final String TAG = "RecommendGoodsAdapter";

    public RecommendGoodsAdapter(Context context, List<RecommendGoodsResponse.Product> data) {
        super(context, data, new MultiItemTypeSupport<RecommendGoodsResponse.Product>() {

            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_recommend_goods;
            }

            @Override
            public int getItemViewType(int postion, RecommendGoodsResponse.Product product) {
                return 0;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper holderHelper, RecommendGoodsResponse.Product product) {

        // Only the first poster is used, so cover_poster must hold at least one element.
        RecommendGoodsResponse.CoverPoster coverPoster = product.cover_poster.get(0);

        RelativeLayout relativeLayout = holderHelper.getView(R.id.rl_root);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
        // The int arithmetic runs left to right: with a 1080 px screen and 36dp = 108 px, (1080 -
        // 108) / 2 = 486, and a 600 × 800 poster gives 486 * 800 / 600 = 648 px. The poster width
        // must be non-zero.
        params.height = (DisplayUtil.getScreenWidth(mContext) - DisplayUtil.dip2px(36)) / 2 * coverPoster.height / coverPoster.width;
        relativeLayout.setLayoutParams(params);

        // type等于1的时候展示source_url类型的字段，type等于2展示thumbnail字段
        if (coverPoster.type == 1) {
            holderHelper.setImageUrl(R.id.iv_goods, coverPoster.source_url);
        } else if (coverPoster.type == 2) {
            holderHelper.setImageUrl(R.id.iv_goods, coverPoster.thumbnail);
        }
        holderHelper.setText(R.id.tv_goods_name, product.goods_name);
        holderHelper.setText(R.id.tv_goods_price, product.price + "");
        // The open count is shown with the suffix "人开盒".
        holderHelper.setText(R.id.tv_consumer, product.consumes + "人开盒");
        holderHelper.setText(R.id.tv_shop_name, product.shop.shop_name);
        holderHelper.setImageRoundUrl(R.id.iv_shop, product.shop.cover_img);
        // The listener goes on the convert view itself, so the whole item is clickable. BOX_IMAGE
        // is always source_url, even when the thumbnail was displayed.
        holderHelper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, BoxDetailActivity.class);
                intent.putExtra("BOX_ID", product.goods_id);
                intent.putExtra("BOX_NAME", product.goods_name);
                intent.putExtra("BOX_IMAGE", coverPoster.source_url);
                mContext.startActivity(intent);
            }
        });
    }
}
