/*
 * Lists input-tip suggestions for a typed search and highlights the current keyword in each tip's
 * name and in its district plus address, using the app's main color. The keyword is stored by
 * setKeyword and read on every bind, so it should be set before the list is refreshed. Tapping a
 * row posts that Tip on the RxBus under "CLICK_REAL_POI_ITEM".
 */
package com.test.momibox.ui.mine.adapter;

import android.content.Context;
import android.view.View;

import com.amap.api.services.help.Tip;
import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.jaydenxiao.common.baserx.RxBus;
import com.test.momibox.R;
import com.test.momibox.utils.KeywordUtil;

import java.util.List;

/**
 * 关键字搜索适配器
 */

public class KeywordSearchAdapter extends MultiItemRecycleViewAdapter<Tip> {

    public KeywordSearchAdapter(Context context, List<Tip> datas) {
        super(context, datas, new MultiItemTypeSupport<Tip>() {
            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_poi_search;
            }

            @Override
            public int getItemViewType(int position, Tip tip) {
                return 0;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper helper, final Tip poiItem) {
        // This layout is shared with the POI result list, whose selection check has no use here,
        // so the check is always hidden.
        helper.setVisible(R.id.iv_select,false);
        helper.setCharSequence(R.id.tv_poi_title,KeywordUtil.matcherSearchTitle(mContext.getResources().getColor(R.color.main_color),poiItem.getName(),keyword));
        // District and address are joined with no separator, so district "A" and address "B" show
        // as "AB".
        helper.setCharSequence(R.id.tv_poi_address,KeywordUtil.matcherSearchTitle(mContext.getResources().getColor(R.color.main_color),poiItem.getDistrict()+poiItem.getAddress(),keyword));
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getInstance().post("CLICK_REAL_POI_ITEM",poiItem);
            }
        });
    }


    /**
     * Null until setKeyword is called; it is passed to KeywordUtil.matcherSearchTitle unchanged.
     */
    private String keyword;

    public void setKeyword(String keyword){
        this.keyword=keyword;
    }
}
