/*
 * Hosts four BoxDetailFragment tabs in a ViewPager and passes app-wide events on to them. loadData
 * builds index-aligned title and fragment lists and binds them to the pager and tab strip. It then
 * registers handlers on mRxManager: login and refresh events reload the tabs that have already
 * loaded, logout clears them, and the three package actions go to the tab currently showing. Gift
 * exchange runs only after a confirm dialog.
 */
package com.test.momibox.ui.main.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseViewPagerAdapter;
import com.jaydenxiao.common.base.LazyLoadFragment;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.test.momibox.bean.LoginResponse;
import com.test.momibox.bean.MyBoxPackageResponse;
import com.test.momibox.databinding.FragmentBoxBinding;
import com.test.momibox.ui.box.fragment.BoxDetailFragment;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class BoxFragment extends LazyLoadFragment<FragmentBoxBinding, BasePresenter, BaseModel> {

    /**
     * Tab titles; entry i labels the fragment at index i of fragments.
     */
    private List<String> titles = new ArrayList<>();

    /**
     * Returned by getFragments. Each element is a BoxDetailFragment, which the event handlers
     * depend on when they cast.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public BoxFragment() {
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    @Override
    protected void loadData() {

        titles.add("全部");
        titles.add("未发货");
        titles.add("已发货");
        titles.add("待评价");

        // Each tab's fragment gets its own index as the SIGN argument, so SIGN 0 goes with the
        // first title and SIGN 3 with the last. Keeping this order keeps the title, the page and
        // SIGN in step.
        for (int i = 0; i < titles.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("SIGN", i);
            BoxDetailFragment fragment = new BoxDetailFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getChildFragmentManager(), fragments, titles);
        viewBinding.vpBoxDetail.setAdapter(adapter);
        viewBinding.tabBox.setupWithViewPager(viewBinding.vpBoxDetail);

        mRxManager.on("LOGIN_SUCCEED", new Action1<LoginResponse>() {
            @Override
            public void call(LoginResponse response) {
                // Only tabs whose isDataLoaded is set are reset to page 1 and refetched; tabs that
                // have not loaded yet are skipped.
                for (Fragment fragment : fragments) {
                    BoxDetailFragment boxDetailFragment = (BoxDetailFragment) fragment;
                    if (boxDetailFragment.isDataLoaded) {
                        boxDetailFragment.setCurrentPage(1);
                        boxDetailFragment.getData();
                    }
                }
            }
        });

        mRxManager.on("REFRESH_BOX_PACKAGE", new Action1<Boolean>() {
            @Override
            public void call(Boolean o) {
                for (Fragment fragment : fragments) {
                    BoxDetailFragment boxDetailFragment = (BoxDetailFragment) fragment;
                    // This is the same reload as after login: every tab that has already loaded is
                    // fetched again from page 1.
                    if (boxDetailFragment.isDataLoaded) {
                        boxDetailFragment.setCurrentPage(1);
                        boxDetailFragment.getData();
                    }
                }
            }
        });

        mRxManager.on("LOGIN_OUT", new Action1<Boolean>() {
            @Override
            public void call(Boolean o) {
                LogUtils.logi("执行刷新");
                // The Boolean payload is not read. Every loaded tab is cleared here rather than
                // refetched.
                for (Fragment fragment : fragments) {
                    BoxDetailFragment boxDetailFragment = (BoxDetailFragment) fragment;
                    if (boxDetailFragment.isDataLoaded) {
                        boxDetailFragment.clearData();
                    }
                }
            }
        });

        mRxManager.on("GIFT_EXCHANGE", new Action1<MyBoxPackageResponse.MyBoxPackage>() {
            @Override
            public void call(MyBoxPackageResponse.MyBoxPackage myBoxPackage) {
                // The dialog is destroyed on dismiss and cannot be dragged. The cancel button has
                // no listener, so only confirm triggers the exchange.
                new XPopup.Builder(getActivity()).isDestroyOnDismiss(true)
                        .enableDrag(false)
                        .asConfirm("兑换积分", "确定要兑换积分吗?",
                                "取消", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // The package goes to the tab at the pager's current
                                        // index, not to a tab chosen from the package itself.
                                        BoxDetailFragment fragment = (BoxDetailFragment) fragments.get(viewBinding.vpBoxDetail.getCurrentItem());
                                        fragment.giftExchange(myBoxPackage);
                                    }
                                }, null, false)
                        .show();
            }
        });

        mRxManager.on("APPLY_DELIVER", new Action1<MyBoxPackageResponse.MyBoxPackage>() {
            @Override
            public void call(MyBoxPackageResponse.MyBoxPackage myBoxPackage) {
                // Delivery requests, like receipt confirmations below, run on the tab currently
                // shown and have no confirmation step.
                BoxDetailFragment fragment = (BoxDetailFragment) fragments.get(viewBinding.vpBoxDetail.getCurrentItem());
                fragment.applyDeliverGoods(myBoxPackage);
            }
        });

        mRxManager.on("CONFIRM_RECEIVE", new Action1<MyBoxPackageResponse.MyBoxPackage>() {
            @Override
            public void call(MyBoxPackageResponse.MyBoxPackage myBoxPackage) {
                BoxDetailFragment fragment = (BoxDetailFragment) fragments.get(viewBinding.vpBoxDetail.getCurrentItem());
                fragment.confirmReceive(myBoxPackage);
            }
        });

    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    protected void initView() {

    }
}
