/*
 * Binds PersonCard items to a one-layout list adapter whose rows show a cover image and a name.
 * The constructor supplies the single view type and layout, and convert fills each recycled row
 * from its card, with the cover height taken from that card.
 */
package com.test.momibox.ui.main.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.test.momibox.R;
import com.test.momibox.bean.PersonCard;

import java.util.List;

public class WaterFallAdapter extends MultiItemRecycleViewAdapter<PersonCard> {
    public WaterFallAdapter(Context context, List<PersonCard> datas) {
        super(context, datas, new MultiItemTypeSupport<PersonCard>() {
            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_recommend_waterfall;
            }

            @Override
            public int getItemViewType(int position, PersonCard personCard) {
                // Every position reports type 0, so getLayoutId is only ever asked for type 0 and
                // always answers with the same layout.
                return 0;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper helper, PersonCard card) {
        ImageView ivCover = helper.getView(R.id.iv_recommend);
        // The cast requires iv_recommend's parent to be a LinearLayout. The height is set before
        // the image is requested, so a recycled row takes on this card's height. For example,
        // imgHeight 300 gives a 300px cover whatever the previous card used.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivCover.getLayoutParams();
        params.height = card.imgHeight;
        ivCover.setLayoutParams(params);
        helper.setImageUrl(R.id.iv_recommend, card.avatarUrl);
        helper.setText(R.id.tv_name, card.name);
    }
}
