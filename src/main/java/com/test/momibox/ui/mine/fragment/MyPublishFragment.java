/*
 * Lazy-loading fragment that shows a two-column grid of MyPublishAdapter items over a local string
 * list. initView creates the adapter on that list, and loadDataFirst appends ten entries and calls
 * notifyDataSetChanged. No presenter is set up.
 */
package com.test.momibox.ui.mine.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jaydenxiao.common.base.BaseLazyFragment;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.test.momibox.databinding.FragmentMyPublishBinding;
import com.test.momibox.ui.mine.adapter.MyPublishAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyPublishFragment extends BaseLazyFragment<FragmentMyPublishBinding, BasePresenter, BaseModel> {

    private List<String> data = new ArrayList<>();
    private MyPublishAdapter myPublishAdapter;

    /**
     * The adapter is created only in initView, so this method must run after it or
     * myPublishAdapter is still null.
     */
    @Override
    protected void loadDataFirst() {
        // Each call appends another ten entries to the existing list, giving 20 after a second
        // call.
        for (int i = 0; i < 10; i++) {
            data.add("1");
        }
        myPublishAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        viewBinding.rcyPublish.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        myPublishAdapter = new MyPublishAdapter(getActivity(), data);
        viewBinding.rcyPublish.setAdapter(myPublishAdapter);
    }

    @Override
    public void initPresenter() {

    }
}
