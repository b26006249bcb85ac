/*
 * Lazy-loading fragment that shows a two-column grid over a local list of strings. initView binds
 * the RecyclerView to a MyMomiBoxAdapter built on that list, and loadDataFirst later appends ten
 * entries and notifies the adapter. No presenter or network call is involved.
 */
package com.test.momibox.ui.mine.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jaydenxiao.common.base.BaseLazyFragment;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.test.momibox.databinding.FragmentMyBoxBinding;
import com.test.momibox.ui.mine.adapter.MyMomiBoxAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyBoxFragment extends BaseLazyFragment<FragmentMyBoxBinding, BasePresenter, BaseModel> {

    /**
     * The same list object is passed to the adapter, so it must stay this instance rather than
     * being reassigned.
     */
    private List<String> data = new ArrayList<>();
    private MyMomiBoxAdapter myMomiBoxAdapter;


    /**
     * Relies on initView having run first, since myMomiBoxAdapter is only assigned there and is
     * null before that.
     */
    @Override
    protected void loadDataFirst() {
        for (int i = 0; i < 10; i++) {
            data.add("1");
        }
        myMomiBoxAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        // Pull-to-refresh is switched off on this screen's refresh layout.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.rcyBox.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        myMomiBoxAdapter = new MyMomiBoxAdapter(getActivity(), data);
        viewBinding.rcyBox.setAdapter(myMomiBoxAdapter);

    }

    @Override
    public void initPresenter() {

    }

}
