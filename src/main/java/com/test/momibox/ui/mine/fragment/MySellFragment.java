/*
 * Lazy-loading fragment that shows a vertical list through MySellAdapter over a local string list.
 * initView attaches a LinearLayoutManager and the adapter, and loadDataFirst appends ten entries
 * and notifies the adapter. No presenter is set up.
 */
package com.test.momibox.ui.mine.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaydenxiao.common.base.BaseLazyFragment;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.test.momibox.databinding.FragemntMySellBinding;
import com.test.momibox.ui.mine.adapter.MySellAdapter;

import java.util.ArrayList;
import java.util.List;

public class MySellFragment extends BaseLazyFragment<FragemntMySellBinding, BasePresenter, BaseModel> {

    private MySellAdapter mySellAdapter;
    private List<String> data = new ArrayList<>();

    /**
     * Depends on initView having assigned mySellAdapter; called earlier, the notify call would hit
     * null.
     */
    @Override
    protected void loadDataFirst() {
        for (int i = 0; i < 10; i++) {
            data.add("1");
        }
        mySellAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        viewBinding.rcyMySell.setLayoutManager(new LinearLayoutManager(getActivity()));
        mySellAdapter=new MySellAdapter(getActivity(),data);
        viewBinding.rcyMySell.setAdapter(mySellAdapter);
    }

    @Override
    public void initPresenter() {

    }
}
