/*
 * Binds category-detail products into item_mod_detail cards whose image area takes the first cover
 * poster's aspect ratio, so the card height follows the poster's proportions. The image shown is
 * the poster itself for type 1 or its thumbnail for type 2, drawn with rounded corners, and the
 * rest of the card shows the name, price, open count and shop. Tapping the card opens
 * BoxDetailActivity with the poster's source URL as the image.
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
import com.test.momibox.bean.HomeCategoryDetailResponse;
import com.test.momibox.ui.box.activity.BoxDetailActivity;

import java.util.List;

public class ModDetailAdapter extends MultiItemRecycleViewAdapter<HomeCategoryDetailResponse.HomeCategoryDetail> {

    public static final String TAG = "RecommendGoodsAdapter";

    public ModDetailAdapter(Context context, final List<HomeCategoryDetailResponse.HomeCategoryDetail> data) {
        super(context, data, new MultiItemTypeSupport<HomeCategoryDetailResponse.HomeCategoryDetail>() {
            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_mod_detail;
            }

            @Override
            public int getItemViewType(int position, HomeCategoryDetailResponse.HomeCategoryDetail data) {
                return 0;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper helper, final HomeCategoryDetailResponse.HomeCategoryDetail product) {
        // Only the first poster is used, and the list must not be empty.
        final HomeCategoryDetailResponse.CoverPoster coverPoster = product.cover_poster.get(0);
        RelativeLayout relativeLayout = helper.getView(R.id.rl_root);
        // The cast needs rl_root's parent to be a LinearLayout; any other parent gives a different
        // params type and the cast throws.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
        // The height is half of (screen width minus 36 dp), scaled by the poster's height over its
        // width, in integer arithmetic with the multiply done before the divide. For example, 1080
        // px with dip2px(36) = 108 gives 486, and a poster of height 1200 and width 800 gives 486
        // * 1200 / 800 = 729 px. A width of 0 throws ArithmeticException.
        layoutParams.height = (DisplayUtil.getScreenWidth(mContext) - DisplayUtil.dip2px(36)) / 2 * coverPoster.height / coverPoster.width;
        relativeLayout.setLayoutParams(layoutParams);
        if (coverPoster.type == 1) { // 1 图片
            helper.setImageUrlWithConner(R.id.iv_goods, coverPoster.source_url, 10);
        } else if (coverPoster.type == 2) { // 2 视频
            helper.setImageUrlWithConner(R.id.iv_goods, coverPoster.thumbnail, 10);
        }


        helper.setText(R.id.tv_goods_name, product.goods_name);
        helper.setText(R.id.tv_goods_price, "" + product.price);


        helper.setText(R.id.tv_consumer, product.consumes + "人开盒");
        helper.setImageRoundUrl(R.id.iv_shop, product.shop.cover_img);
        helper.setText(R.id.tv_shop_name, product.shop.shop_name);
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BoxDetailActivity.class);
                intent.putExtra("BOX_ID", product.goods_id);
                intent.putExtra("BOX_NAME", product.goods_name);
                intent.putExtra("BOX_IMAGE", coverPoster.source_url);
                mContext.startActivity(intent);
            }
        });
    }
}
