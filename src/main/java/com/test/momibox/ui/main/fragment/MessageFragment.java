/*
 * Shows the notice list in a RecyclerView and keeps it in step with login state. The presenter,
 * wired in initPresenter, fetches on first load, on pull-to-refresh and on each LOGIN_SUCCEED bus
 * event, and answers through returnMessageListResponse or showErrorTip. The adapter and the
 * response handler share one data list, so every update edits it in place and then notifies the
 * adapter; a LOGIN_OUT event empties it.
 */
package com.test.momibox.ui.main.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaydenxiao.common.base.LazyLoadFragment;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.test.momibox.bean.LoginResponse;
import com.test.momibox.bean.MessageListResponse;
import com.test.momibox.databinding.FragmentMessageBinding;
import com.test.momibox.ui.home.adapter.MessageAdapter;
import com.test.momibox.ui.message.contract.MessageListContract;
import com.test.momibox.ui.message.model.MessageListModel;
import com.test.momibox.ui.message.presenter.MessageListPresenter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class MessageFragment extends LazyLoadFragment<FragmentMessageBinding, MessageListPresenter, MessageListModel>
        implements MessageListContract.View {
    /**
     * Handed by reference to the adapter in initView, so it must be mutated rather than
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<MessageListResponse.Notice> data=new ArrayList<>();
    private MessageAdapter messageAdapter;

    @Override
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    protected void initView() {
        viewBinding.rcyMessage.setLayoutManager(new LinearLayoutManager(getActivity()));
        messageAdapter=new MessageAdapter(getActivity(),data);
        viewBinding.rcyMessage.setAdapter(messageAdapter);
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getMessageListRequest();
            }
        });
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    @Override
    protected void loadData() {
        // Fetches once when the fragment first loads, then subscribes so that a later login
        // refetches and a logout clears what is shown.
        mPresenter.getMessageListRequest();
        mRxManager.on("LOGIN_SUCCEED", new Action1<LoginResponse>() {
            @Override
            public void call(LoginResponse o) {
                mPresenter.getMessageListRequest();
            }
        });
        mRxManager.on("LOGIN_OUT", new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                data.clear();
                messageAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showErrorTip(String msg) {
        // Fetches started by loadData or a bus event leave the refresh layout idle, so only a
        // pull-triggered request has a header to stop; false marks that refresh as failed.
        if (viewBinding.refreshLayout.isRefreshing()) {
            viewBinding.refreshLayout.finishRefresh(false);
        }
        ToastUitl.showShort(msg);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void returnMessageListResponse(MessageListResponse messageListResponse) {
        LogUtils.logi("返回的消息列表数据为="+messageListResponse.toString());
        // Clear followed by addAll replaces the contents without changing the list object the
        // adapter holds.
        data.clear();
        data.addAll(messageListResponse.data.notice);
        messageAdapter.notifyDataSetChanged();
        if(viewBinding.refreshLayout.isRefreshing()){
            viewBinding.refreshLayout.finishRefresh(true);
        }

    }
}
