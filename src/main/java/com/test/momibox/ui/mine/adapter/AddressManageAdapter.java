/*
 * Binds each saved mailing address to an item_address row and sends each tap on the row elsewhere.
 * Edit and set-default taps post the tapped address on the RxBus under "EDIT_ADDRESS" and
 * "DEFAULT_ADDRESS". Delete taps go through the DeleteAddressListener that the host registers. A
 * tap on the whole row acts only while MyApplication.isApplyDeliver is true: it posts the address
 * under "APPLY_DELIVER_ADDRESS" and then finishes AddressManageActivity, handing the choice to
 * whatever subscribes to that tag.
 */
package com.test.momibox.ui.mine.adapter;

import android.content.Context;
import android.view.View;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.jaydenxiao.common.baseapp.AppManager;
import com.jaydenxiao.common.baserx.RxBus;
import com.test.momibox.R;
import com.test.momibox.app.MyApplication;
import com.test.momibox.bean.MyAddressResponse;
import com.test.momibox.ui.mine.activity.AddressManageActivity;

import java.util.List;

/**
 * 邮寄地址管理适配器
 */

public class AddressManageAdapter extends MultiItemRecycleViewAdapter<MyAddressResponse.MyAddress> {

    public AddressManageAdapter(Context context, List<MyAddressResponse.MyAddress> datas) {
        // Every row uses view type 0 and the same layout.
        super(context, datas, new MultiItemTypeSupport<MyAddressResponse.MyAddress>() {
            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_address;
            }

            @Override
            public int getItemViewType(int position, MyAddressResponse.MyAddress myAddress) {
                return 0;
            }
        });
    }

    @Override
    public void convert(final ViewHolderHelper helper, final MyAddressResponse.MyAddress myAddress) {
        helper.setText(R.id.tv_name, myAddress.consignee);
        helper.setText(R.id.tv_mobile, myAddress.mobile);
        // The parts are joined with single spaces in the order province, city, district, street
        // address.
        helper.setText(R.id.tv_address, myAddress.province + " " + myAddress.city + " " + myAddress.district + " " + myAddress.address);
        // Only the exact string "1" marks the default address; any other value shows the
        // unselected check.
        if (myAddress.is_default.equals("1")) {
            helper.setImageResource(R.id.iv_default, R.drawable.check_select);
        } else {
            helper.setImageResource(R.id.iv_default, R.drawable.check_un_select);
        }
        helper.setOnClickListener(R.id.iv_edit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getInstance().post("EDIT_ADDRESS",myAddress);
            }
        });
        helper.setOnClickListener(R.id.ll_default, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getInstance().post("DEFAULT_ADDRESS",myAddress);
            }
        });
        helper.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the row is bound, so it
                // stays correct after earlier rows have been removed. setDeleteAddressListener
                // must have been called before a delete tap arrives.
                deleteAddressListener.delete(myAddress,helper.getAdapterPosition());
            }
        });
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the flag is off, a tap on the row does nothing; the edit, default and
                // delete controls still respond.
                if(MyApplication.isApplyDeliver){
                    RxBus.getInstance().post("APPLY_DELIVER_ADDRESS",myAddress);
                    // The address is posted first and the activity finished second, so the chosen
                    // address goes out before the list screen closes.
                    AppManager.getAppManager().finishActivity(AddressManageActivity.class);
                }
            }
        });
    }

    public interface DeleteAddressListener{
        void delete(MyAddressResponse.MyAddress myAddress,int position);
    }

    /**
     * Only one listener is held; setDeleteAddressListener replaces any earlier one.
     */
    private DeleteAddressListener deleteAddressListener;

    public void setDeleteAddressListener(DeleteAddressListener deleteAddressListener){
        this.deleteAddressListener=deleteAddressListener;
    }
}
