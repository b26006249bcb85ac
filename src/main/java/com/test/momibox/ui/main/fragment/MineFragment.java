/*
 * Builds the personal-center screen, whose header switches between a logged-in and a logged-out
 * layout and collapses as the page scrolls. loadData reads the cached login response, picks the
 * layout from the stored TOKEN, asks the presenter for profile data when logged in, wires click
 * targets, fills the six-item menu grid and subscribes to LOGIN_OUT, LOGIN_SUCCEED and
 * UPDATE_USER_INFO bus events. The isLogin flag, set only by loginStatus and loginOutStatus,
 * decides which avatar the scroll listener animates and whether tapping the head may open profile
 * editing. returnMineHomeResponse fills avatar and nickname and stores the response in
 * MyApplication.mineHomeResponse.
 */
package com.test.momibox.ui.main.fragment;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jaydenxiao.common.base.LazyLoadFragment;
import com.jaydenxiao.common.baserx.RxBus;
import com.jaydenxiao.common.commonutils.ACache;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.jaydenxiao.common.commonwidget.MyLoadingView;
import com.test.momibox.R;
import com.test.momibox.app.MyApplication;
import com.test.momibox.bean.LoginResponse;
import com.test.momibox.bean.MenuBean;
import com.test.momibox.bean.MineHomeResponse;
import com.test.momibox.bean.UserInfoResponse;
import com.test.momibox.databinding.FragmentMineBinding;
import com.test.momibox.ui.main.activity.MainTabActivity;
import com.test.momibox.ui.main.adapter.MineMenuAdapter;
import com.test.momibox.ui.main.contratct.MineHomeContract;
import com.test.momibox.ui.main.model.MineHomeModel;
import com.test.momibox.ui.main.presenter.MineHomePresenter;
import com.test.momibox.ui.mine.activity.EditPersonalActivity;
import com.test.momibox.ui.mine.activity.MyBillActivity;
import com.test.momibox.ui.mine.activity.MyBroughtActivity;
import com.test.momibox.ui.mine.activity.MyFootprintActivity;
import com.test.momibox.ui.mine.activity.MyPublishActivity;
import com.test.momibox.ui.mine.activity.MySellActivity;
import com.test.momibox.ui.mine.activity.SettingActivity;
import com.test.momibox.utils.OneLoginUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class MineFragment extends LazyLoadFragment<FragmentMineBinding, MineHomePresenter, MineHomeModel>
        implements MineHomeContract.View, View.OnClickListener {
    /**
     * Starts true; loadData runs loginStatus in both branches and then loginOutStatus when logged
     * out, so the flag matches the stored TOKEN before any scroll or click can read it.
     */
    private boolean isLogin=true;
    private List<MenuBean> menuBeans=new ArrayList<>();
    private MineMenuAdapter mineMenuAdapter;
    private LoginResponse loginResponse;
    @Override
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    protected void loadData() {
        loginResponse=(LoginResponse) ACache.get(getActivity()).getAsObject("LOGIN_RESPONSE");
        // "maomi" is the no-token sentinel: it is the default for the read and LOGIN_OUT writes it
        // back. loginStatus runs here too because it sets positions both states share (top bar
        // height, settings icon margin, placeholder avatar margin) that loginOutStatus never
        // touches; loginOutStatus then overrides the parts that differ.
        if(SPUtils.getSharedStringDataWithDefault(getActivity(),"TOKEN","maomi").equals("maomi")){
            loginStatus();
            loginOutStatus();
        }else{
            loginStatus();
            // Profile data is fetched only with a real token; the answer arrives in
            // returnMineHomeResponse.
            mPresenter.mineHomeResponseRequest();
        }
        viewBinding.llMyPublish.setOnClickListener(this);
        viewBinding.llMySell.setOnClickListener(this);
        viewBinding.llMyBrought.setOnClickListener(this);
        viewBinding.llCollect.setOnClickListener(this);
        viewBinding.llFoot.setOnClickListener(this);
        viewBinding.llPoint.setOnClickListener(this);
        viewBinding.llBill.setOnClickListener(this);
        // Four columns, so the six menu items lay out as a row of four and a row of two.
        viewBinding.rcyMenu.setLayoutManager(new GridLayoutManager(getActivity(),4));
        mineMenuAdapter=new MineMenuAdapter(getActivity(),menuBeans);
        viewBinding.rcyMenu.setAdapter(mineMenuAdapter);
        viewBinding.nest.setNestedScrollingEnabled(true);
        viewBinding.nest.setSmoothScrollingEnabled(true);
        viewBinding.nest.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scroll distance over which the header fully collapses; sizes, offsets and
                // top-bar opacity are interpolated by scrollY / maxHeight.
                int maxHeight = DisplayUtil.dip2px(38.0f);//最大下拉高度
                // The logged-in avatar ivHead also slides sideways as it shrinks, while the
                // logged-out avatar ivUnlogin only rises and shrinks.
                if(isLogin){
                    // Sideways travel of the logged-in avatar at full collapse: half the screen
                    // width less dip2px(31), added to its dip2px(18) resting left margin.
                    int widthOffset = DisplayUtil.getScreenWidth(getActivity())/2-DisplayUtil.dip2px(31.0f);
                    // At rest the top bar is transparent, and with scrollY 0 each formula reduces
                    // to the resting margins and the dip2px(46) size.
                    if (scrollY == 0) {
                        viewBinding.rlTop.getBackground().mutate().setAlpha(0);
                        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) viewBinding.ivHead.getLayoutParams();
                        // Multiply before dividing. With int math, scrollY / maxHeight alone would
                        // be 0 for every scrollY below maxHeight. At scrollY 0 this gives move 0,
                        // the resting position.
                        int move = (widthOffset * scrollY) / maxHeight;
                        // The top margin falls one pixel for each pixel scrolled, so the avatar
                        // rises with the content.
                        layoutParams.topMargin=DisplayUtil.dip2px(45.0f)-scrollY+DisplayUtil.getStatusBarHeight(getActivity());
                        layoutParams.leftMargin=DisplayUtil.dip2px(18.0f)+move;
                        // Size shrinks linearly by up to dip2px(21), multiplying before dividing
                        // to keep int precision; e.g. if dip2px(21) were 42 and maxHeight 76,
                        // scrollY 38 gives 42*38/76 = 21 taken off the width.
                        layoutParams.width=DisplayUtil.dip2px(46.0f)-DisplayUtil.dip2px(21.0f)*scrollY/maxHeight;
                        layoutParams.height=DisplayUtil.dip2px(46.0f)-DisplayUtil.dip2px(21.0f)*scrollY/maxHeight;
                        viewBinding.ivHead.setLayoutParams(layoutParams);
                    } else if (scrollY <= maxHeight && scrollY > 0) {
                        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) viewBinding.ivHead.getLayoutParams();
                        int move = (widthOffset * scrollY) / maxHeight;
                        layoutParams.topMargin=DisplayUtil.dip2px(45.0f)-scrollY+DisplayUtil.getStatusBarHeight(getActivity());
                        layoutParams.leftMargin=DisplayUtil.dip2px(18.0f)+move;
                        layoutParams.width=DisplayUtil.dip2px(46.0f)-DisplayUtil.dip2px(21.0f)*scrollY/maxHeight;
                        layoutParams.height=DisplayUtil.dip2px(46.0f)-DisplayUtil.dip2px(21.0f)*scrollY/maxHeight;
                        viewBinding.ivHead.setLayoutParams(layoutParams);
                        // Float division keeps the fade smooth: scrollY at half of maxHeight gives
                        // (int)(0.5*255) = 127.
                        viewBinding.rlTop.getBackground().mutate().setAlpha((int) ((float) scrollY / maxHeight * 255));
                    }else {
                        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) viewBinding.ivHead.getLayoutParams();
                        int move = (widthOffset * maxHeight) / maxHeight;
                        layoutParams.topMargin=DisplayUtil.dip2px(45.0f)+DisplayUtil.getStatusBarHeight(getActivity())-maxHeight;
                        layoutParams.leftMargin=DisplayUtil.dip2px(18.0f)+move;
                        layoutParams.width=DisplayUtil.dip2px(46.0f)-DisplayUtil.dip2px(21.0f)*maxHeight/maxHeight;
                        layoutParams.height=DisplayUtil.dip2px(46.0f)-DisplayUtil.dip2px(21.0f)*maxHeight/maxHeight;
                        viewBinding.ivHead.setLayoutParams(layoutParams);
                        viewBinding.rlTop.getBackground().mutate().setAlpha(255);
                    }
                }else{
                    // Same three ranges as the logged-in case, applied to ivUnlogin with no
                    // sideways move.
                    if (scrollY == 0) {
                        viewBinding.rlTop.getBackground().mutate().setAlpha(0);
                        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) viewBinding.ivUnlogin.getLayoutParams();
                        layoutParams.topMargin=DisplayUtil.dip2px(45.0f)-scrollY+DisplayUtil.getStatusBarHeight(getActivity());
                        layoutParams.width=DisplayUtil.dip2px(46.0f)-DisplayUtil.dip2px(21.0f)*scrollY/maxHeight;
                        layoutParams.height=DisplayUtil.dip2px(46.0f)-DisplayUtil.dip2px(21.0f)*scrollY/maxHeight;
                        viewBinding.ivUnlogin.setLayoutParams(layoutParams);
                    } else if (scrollY <= maxHeight && scrollY > 0) {
                        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) viewBinding.ivUnlogin.getLayoutParams();
                        layoutParams.topMargin=DisplayUtil.dip2px(45.0f)-scrollY+DisplayUtil.getStatusBarHeight(getActivity());
                        layoutParams.width=DisplayUtil.dip2px(46.0f)-DisplayUtil.dip2px(21.0f)*scrollY/maxHeight;
                        layoutParams.height=DisplayUtil.dip2px(46.0f)-DisplayUtil.dip2px(21.0f)*scrollY/maxHeight;
                        viewBinding.ivUnlogin.setLayoutParams(layoutParams);
                        viewBinding.rlTop.getBackground().mutate().setAlpha((int) ((float) scrollY / maxHeight * 255));
                    }else {
                        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) viewBinding.ivUnlogin.getLayoutParams();
                        layoutParams.topMargin=DisplayUtil.dip2px(45.0f)+DisplayUtil.getStatusBarHeight(getActivity())-maxHeight;
                        layoutParams.width=DisplayUtil.dip2px(46.0f)-DisplayUtil.dip2px(21.0f)*maxHeight/maxHeight;
                        layoutParams.height=DisplayUtil.dip2px(46.0f)-DisplayUtil.dip2px(21.0f)*maxHeight/maxHeight;
                        viewBinding.ivUnlogin.setLayoutParams(layoutParams);
                        viewBinding.rlTop.getBackground().mutate().setAlpha(255);
                    }
                }
            }
        });
        viewBinding.llHead.setOnClickListener(this);
        viewBinding.ivSetting.setOnClickListener(this);
        viewBinding.tvLogin.setOnClickListener(this);

        //初始化底部菜单
        MenuBean menuBean1=new MenuBean("地址管理",R.drawable.address_manage);
        MenuBean menuBean2=new MenuBean("客服中心",R.drawable.kefu);
        MenuBean menuBean3=new MenuBean("常见问题",R.drawable.normal_problem);
        MenuBean menuBean4=new MenuBean("关于我们",R.drawable.about_us);
        MenuBean menuBean5=new MenuBean("平台规则",R.drawable.rule);
        MenuBean menuBean6=new MenuBean("猫盒学堂",R.drawable.xuetang);
        // These go into the list object the adapter was built with, so adding them and calling
        // notifyDataSetChanged is enough to show them.
        menuBeans.add(menuBean1);
        menuBeans.add(menuBean2);
        menuBeans.add(menuBean3);
        menuBeans.add(menuBean4);
        menuBeans.add(menuBean5);
        menuBeans.add(menuBean6);
        mineMenuAdapter.notifyDataSetChanged();

        mRxManager.on("LOGIN_OUT", new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                //退出登录后修改为未登录的状态
                SPUtils.setSharedStringData(getActivity(),"TOKEN","maomi");
                // Writing the sentinel back makes the next loadData check see the logged-out
                // state.
                SPUtils.setSharedStringData(getActivity(),"UID","maomi");
                loginOutStatus();
            }
        });

        mRxManager.on("LOGIN_SUCCEED", new Action1<LoginResponse>() {
            @Override
            public void call(LoginResponse loginResponse) {
                //登录成功，修改为登录成功的状态，并且取消加载框loading
                MyLoadingView.cancelLoading();
                // The logged-in layout is restored before the profile request refills avatar and
                // nickname.
                loginStatus();
                mPresenter.mineHomeResponseRequest();
            }
        });

        mRxManager.on("UPDATE_USER_INFO", new Action1<UserInfoResponse>() {
            @Override
            public void call(UserInfoResponse userInfoResponse) {
                //接收到用户更新成功后更新个人中心数据
                mPresenter.mineHomeResponseRequest();
            }
        });
    }

    /**
     * Hides the avatar, info row and real name, shows the placeholder avatar and login button, and
     * shortens the header to dip2px(230) plus the status bar. The menu card's top margin stays
     * dip2px(35) less than the header height, the same overlap as in loginStatus, so the two
     * values must change together.
     */
    private void loginOutStatus() {
        isLogin=false;
        viewBinding.ivHead.setVisibility(View.GONE);
        viewBinding.llInfo.setVisibility(View.GONE);
        viewBinding.tvRealName.setVisibility(View.GONE);
        viewBinding.ivUnlogin.setVisibility(View.VISIBLE);
        viewBinding.tvLogin.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams=viewBinding.llTop.getLayoutParams();
        layoutParams.height=DisplayUtil.dip2px(230.0f)+DisplayUtil.getStatusBarHeight(getActivity());
        viewBinding.llTop.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams layoutParams1= (RelativeLayout.LayoutParams) viewBinding.llMenu.getLayoutParams();
        layoutParams1.topMargin=DisplayUtil.getStatusBarHeight(getActivity())+DisplayUtil.dip2px(195.0f);
        viewBinding.llMenu.setLayoutParams(layoutParams1);
        LinearLayout.LayoutParams layoutParams2= (LinearLayout.LayoutParams) viewBinding.llFour.getLayoutParams();
        layoutParams2.topMargin=DisplayUtil.dip2px(50.0f);
        viewBinding.llFour.setLayoutParams(layoutParams2);
    }

    /**
     * Besides showing the logged-in views, sets the positions shared by both states, which is why
     * loadData calls it before loginOutStatus for a logged-out user.
     */
    private void loginStatus() {
        isLogin=true;
        viewBinding.ivHead.setVisibility(View.VISIBLE);
        viewBinding.llInfo.setVisibility(View.VISIBLE);
        viewBinding.tvRealName.setVisibility(View.VISIBLE);
        viewBinding.ivUnlogin.setVisibility(View.GONE);
        viewBinding.tvLogin.setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams=viewBinding.llTop.getLayoutParams();
        layoutParams.height=DisplayUtil.dip2px(260.0f)+DisplayUtil.getStatusBarHeight(getActivity());
        viewBinding.llTop.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams1= (LinearLayout.LayoutParams) viewBinding.llHead.getLayoutParams();
        layoutParams1.topMargin=DisplayUtil.getStatusBarHeight(getActivity())+DisplayUtil.dip2px(45.0f);
        viewBinding.llHead.setLayoutParams(layoutParams1);
        RelativeLayout.LayoutParams layoutParams2= (RelativeLayout.LayoutParams) viewBinding.llMenu.getLayoutParams();
        // Header height dip2px(260) less dip2px(35), matching the overlap kept in loginOutStatus.
        layoutParams2.topMargin=DisplayUtil.getStatusBarHeight(getActivity())+DisplayUtil.dip2px(225.0f);
        viewBinding.llMenu.setLayoutParams(layoutParams2);
        // Resets ivHead to the same top margin the scroll listener gives it at scrollY 0.
        RelativeLayout.LayoutParams layoutParams3= (RelativeLayout.LayoutParams) viewBinding.ivHead.getLayoutParams();
        layoutParams3.topMargin=DisplayUtil.getStatusBarHeight(getActivity())+DisplayUtil.dip2px(45.0f);
        viewBinding.ivHead.setLayoutParams(layoutParams3);
        RelativeLayout.LayoutParams layoutParams4= (RelativeLayout.LayoutParams) viewBinding.rlTop.getLayoutParams();
        layoutParams4.height=DisplayUtil.getStatusBarHeight(getActivity())+DisplayUtil.dip2px(40.0f);
        viewBinding.rlTop.setLayoutParams(layoutParams4);
        RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) viewBinding.ivSetting.getLayoutParams();
        layoutParams5.topMargin=DisplayUtil.getStatusBarHeight(getActivity())+DisplayUtil.dip2px(10.0f);
        viewBinding.ivSetting.setLayoutParams(layoutParams5);
        RelativeLayout.LayoutParams layoutParams6 = (RelativeLayout.LayoutParams) viewBinding.ivUnlogin.getLayoutParams();
        layoutParams6.topMargin=DisplayUtil.getStatusBarHeight(getActivity())+DisplayUtil.dip2px(45.0f);
        viewBinding.ivUnlogin.setLayoutParams(layoutParams6);
        LinearLayout.LayoutParams layoutParams7= (LinearLayout.LayoutParams) viewBinding.llFour.getLayoutParams();
        layoutParams7.topMargin=DisplayUtil.dip2px(29.0f);
        viewBinding.llFour.setLayoutParams(layoutParams7);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_login:
                OneLoginUtils.oneLogin(getActivity());
                break;
            case R.id.ll_head:
                Log.i("TAG","CLICK ll_head");
                // mineHomeResponse is set only by returnMineHomeResponse, so editing opens only
                // once profile data has arrived; until then, or when logged out, the tap starts
                // the login flow instead.
                if(isLogin && MyApplication.mineHomeResponse!=null){
                    startActivity(EditPersonalActivity.class);
                }else{
                    OneLoginUtils.oneLogin(getActivity());
                }
                break;
            case R.id.iv_setting:
                //设置界面
                startActivity(SettingActivity.class);
                break;
            case R.id.ll_my_publish:
                //我的发布
                startActivity(MyPublishActivity.class);
                break;
            case R.id.ll_my_sell:
                //我卖出的
                startActivity(MySellActivity.class);
                break;
            case R.id.ll_my_brought:
                //我购买的
                startActivity(MyBroughtActivity.class);
                break;
            case R.id.ll_collect:
                //我的收藏
                RxBus.getInstance().post("TO_COLLECT",true);
                break;
            case R.id.ll_foot:
                //我的足迹
                startActivity(MyFootprintActivity.class);
                break;
            case R.id.ll_point:
                //我的积分
                ((MainTabActivity)getActivity()).viewBinding.ivPublishBox.performClick();
                break;
            case R.id.ll_bill:
                //我的账单
                startActivity(MyBillActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void returnMineHomeResponse(MineHomeResponse mineHomeResponse) {
        LogUtils.logi("返回的个人中心数据="+mineHomeResponse.toString());
        // Reads data.user fields directly, so the response must carry a user object.
        ImageLoaderUtils.displayHead(getActivity(),viewBinding.ivHead,mineHomeResponse.data.user.head_picture);
        viewBinding.tvUsername.setText(mineHomeResponse.data.user.nickname);
        // Stored after the views are filled; onClick checks it before allowing the head tap to
        // open profile editing.
        MyApplication.mineHomeResponse=mineHomeResponse;
    }
}
