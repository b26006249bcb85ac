/*
 * Runs the app's main screen, where four tab fragments share one container and a points popup can
 * be opened. onCreate finds or creates the fragments and shows the saved or default tab through
 * switchTo. initView subscribes to bus events for status bar mode, login, jumping to the box tab,
 * and loading points. The HOME_POINT event keeps the popup view and asks the presenter for point
 * data. The MainTabContract.View callbacks fill that view and wire its buttons back to onClick,
 * which sends sign-in, new-user and exchange requests.
 */
package com.test.momibox.ui.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baseapp.AppManager;
import com.jaydenxiao.common.basebean.BaseResponse;
import com.jaydenxiao.common.baserx.RxBus;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lxj.xpopup.XPopup;
import com.mob.secverify.SecVerify;
import com.test.momibox.R;
import com.test.momibox.api.Api;
import com.test.momibox.bean.ExchangePointRequestParam;
import com.test.momibox.bean.ExchangePointSucceedResponse;
import com.test.momibox.bean.HomePointResponse;
import com.test.momibox.databinding.ActivityMainTabBinding;
import com.test.momibox.ui.box.contract.MainTabContract;
import com.test.momibox.ui.box.fragment.BoxDetailFragment;
import com.test.momibox.ui.box.model.MainTabModel;
import com.test.momibox.ui.box.presenter.MainTabPresenter;
import com.test.momibox.ui.main.fragment.BoxFragment;
import com.test.momibox.ui.main.fragment.HomeFragment;
import com.test.momibox.ui.main.fragment.MessageFragment;
import com.test.momibox.ui.main.fragment.MineFragment;
import com.test.momibox.utils.Md5utils;
import com.test.momibox.utils.OneLoginUtils;
import com.test.momibox.view.MyPointView;

import rx.functions.Action1;

public class MainTabActivity extends BaseActivity<ActivityMainTabBinding, MainTabPresenter, MainTabModel>
        implements MainTabContract.View, View.OnClickListener {

    /**
     * The four tab fragments. After initFragment they all sit in fl_body, either newly added or
     * found again by tag. switchTo shows one and hides the other three.
     */
    private HomeFragment homeFragment;
    private BoxFragment boxFragment;
    private MessageFragment messageFragment;
    private MineFragment mineFragment;
    /**
     * Index of the shown tab, as onClick maps it: 0 home, 1 box, 2 message, 3 mine. It is saved
     * across recreation under HOME_CURRENT_TAB_POSITION and read by the TO_BOX handler and
     * onKeyDown.
     */
    private int selectedPosition;
    /**
     * Time in ms of the last back press that showed the exit toast. It starts at 0, so the first
     * back press on the home tab always shows the toast.
     */
    private long exitTime;
    /**
     * Set to isDark just before the publish button changes the status bar mode. It is public, so
     * code outside this class can read it.
     */
    public boolean lastStatus;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initPresenter() {
        // Binds the presenter to this view and the model, so presenter requests can call back into
        // the return methods below.
        mPresenter.setVM(this, mModel);
    }


    @Override
    public void initView() {

        // Once the main screen is up, this closes the launcher activity if it is still open, and
        // also closes the SecVerify one-tap login page.
        if (AppManager.getAppManager().isOpenActivity(LauncherActivity.class)) {
            AppManager.getAppManager().finishActivity(LauncherActivity.class);
        }
        SecVerify.finishOAuthPage();


        // The four tab areas and the publish button all route to onClick, which maps them to
        // positions 0 to 3 or to the points popup.
        viewBinding.tabLayout1.setOnClickListener(this);
        viewBinding.tabLayout2.setOnClickListener(this);
        viewBinding.tabLayout4.setOnClickListener(this);
        viewBinding.tabLayout5.setOnClickListener(this);
        viewBinding.ivPublishBox.setOnClickListener(this);

        // A true value turns the light status bar mode off; a false value turns it on.
        mRxManager.on("SET_FULL_SCREEN", new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    setAndroidNativeLightStatusBar(false);
                } else {
                    setAndroidNativeLightStatusBar(true);
                }
            }
        });

        // "maomi" is what TOKEN reads as when nothing is stored, so any other value means a
        // session exists. In that case TOKEN and UID are reset to it and LOGIN_OUT is posted.
        // Either way, one-tap login then starts on the current top activity.
        mRxManager.on("TO_LOGIN", new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (!SPUtils.getSharedStringDataWithDefault(mContext, "TOKEN", "maomi").equals("maomi")) {
                    SPUtils.setSharedStringData(mContext, "TOKEN", "maomi");
                    SPUtils.setSharedStringData(mContext, "UID", "maomi");
                    RxBus.getInstance().post("LOGIN_OUT", false);
                }
                OneLoginUtils.oneLogin(AppManager.getAppManager().currentActivity());
            }
        });

        // Acts only when another tab is shown. It switches to the box tab and, for each loaded
        // child page, resets it to page 1 and fetches again. An unloaded box fragment or child
        // page is skipped. Every child of boxFragment is cast to BoxDetailFragment.
        mRxManager.on("TO_BOX", new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (selectedPosition != 1) {
                    switchTo(1);
                    if (boxFragment.isDataLoaded) {
                        for (Fragment fragment : boxFragment.getFragments()) {
                            BoxDetailFragment detailFragment = (BoxDetailFragment) fragment;
                            if (detailFragment.isDataLoaded) {
                                detailFragment.setCurrentPage(1);
                                detailFragment.getData();
                            }
                        }
                    }
                }

            }
        });

        // The posted view is the popup's content. It is kept in popuView for the later callbacks,
        // and then the point data is requested.
        mRxManager.on("HOME_POINT", new Action1<View>() {
            @Override
            public void call(View view) {
                popuView = view;
                mPresenter.homePointRequest();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setFullScreen();

        initFragment(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so initFragment can reopen the same tab after the activity is recreated.
        outState.putInt("HOME_CURRENT_TAB_POSITION", selectedPosition);
    }

    /**
     * After recreation the FragmentManager has already restored the fragments, so they are looked
     * up by the tags used when they were added. Adding new ones here would stack extra copies in
     * fl_body.
     */
    private void initFragment(Bundle savedInstanceState) {
        int position = 0;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (savedInstanceState != null) {
            homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("homeFragment");
            boxFragment = (BoxFragment) getSupportFragmentManager().findFragmentByTag("boxFragment");
            messageFragment = (MessageFragment) getSupportFragmentManager().findFragmentByTag("messageFragment");
            mineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag("mineFragment");

            // getInt gives 0 when the key is absent, which falls back to the home tab.
            position = savedInstanceState.getInt("HOME_CURRENT_TAB_POSITION");
        } else {
            homeFragment = new HomeFragment();
            boxFragment = new BoxFragment();
            messageFragment = new MessageFragment();
            mineFragment = new MineFragment();

            transaction.add(R.id.fl_body, homeFragment, "homeFragment");
            transaction.add(R.id.fl_body, boxFragment, "boxFragment");
            transaction.add(R.id.fl_body, messageFragment, "messageFragment");
            transaction.add(R.id.fl_body, mineFragment, "mineFragment");

        }
        // All fragments start hidden in this transaction. switchTo then shows the chosen one in a
        // second transaction.
        transaction.hide(homeFragment);
        transaction.hide(boxFragment);
        transaction.hide(messageFragment);
        transaction.hide(mineFragment);
        transaction.hide(mineFragment);
        transaction.commit();

        switchTo(position);
    }


    //fragment切换
    public void switchTo(int position) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        this.selectedPosition = position;

        switch (position) {
            case 0:
                setAndroidNativeLightStatusBar(false);
                transaction.show(homeFragment);
                transaction.hide(boxFragment);
                transaction.hide(messageFragment);
                transaction.hide(mineFragment);
                //提交切换事务
                transaction.commitAllowingStateLoss();

                //modify底部导航显示样式
                viewBinding.ivHome.setImageResource(R.drawable.home_select);
                viewBinding.tabTv1.setTextColor(getResources().getColor(R.color.color_tab_select));
                viewBinding.ivBox.setImageResource(R.drawable.box);
                viewBinding.tabTv2.setTextColor(getResources().getColor(R.color.color_tab));
                viewBinding.ivMsg.setImageResource(R.drawable.message);
                viewBinding.tabTv4.setTextColor(getResources().getColor(R.color.color_tab));
                viewBinding.ivMine.setImageResource(R.drawable.mine);
                viewBinding.tabTv5.setTextColor(getResources().getColor(R.color.color_tab));
                break;
            case 1:
                setAndroidNativeLightStatusBar(true);
                transaction.hide(homeFragment);
                transaction.show(boxFragment);
                transaction.hide(messageFragment);
                transaction.hide(mineFragment);
                //提交切换事务
                transaction.commitAllowingStateLoss();

                //modify底部导航显示样式
                viewBinding.ivHome.setImageResource(R.drawable.home);
                viewBinding.tabTv1.setTextColor(getResources().getColor(R.color.color_tab));
                viewBinding.ivBox.setImageResource(R.drawable.box_select);
                viewBinding.tabTv2.setTextColor(getResources().getColor(R.color.color_tab_select));
                viewBinding.ivMsg.setImageResource(R.drawable.message);
                viewBinding.tabTv4.setTextColor(getResources().getColor(R.color.color_tab));
                viewBinding.ivMine.setImageResource(R.drawable.mine);
                viewBinding.tabTv5.setTextColor(getResources().getColor(R.color.color_tab));
                break;
            case 2:
                setAndroidNativeLightStatusBar(true);
                transaction.hide(homeFragment);
                transaction.hide(boxFragment);
                transaction.show(messageFragment);
                transaction.hide(mineFragment);

                //提交切换事务
                transaction.commitAllowingStateLoss();

                //modify底部导航显示样式
                viewBinding.ivHome.setImageResource(R.drawable.home);
                viewBinding.tabTv1.setTextColor(getResources().getColor(R.color.color_tab));
                viewBinding.ivBox.setImageResource(R.drawable.box);
                viewBinding.tabTv2.setTextColor(getResources().getColor(R.color.color_tab));
                viewBinding.ivMsg.setImageResource(R.drawable.message_select);
                viewBinding.tabTv4.setTextColor(getResources().getColor(R.color.color_tab_select));
                viewBinding.ivMine.setImageResource(R.drawable.mine);
                viewBinding.tabTv5.setTextColor(getResources().getColor(R.color.color_tab));
                break;
            case 3:
                setAndroidNativeLightStatusBar(false);
                transaction.hide(homeFragment);
                transaction.hide(boxFragment);
                transaction.hide(messageFragment);
                transaction.show(mineFragment);

                //提交切换事务
                transaction.commitAllowingStateLoss();

                //modify底部导航显示样式
                viewBinding.ivHome.setImageResource(R.drawable.home);
                viewBinding.tabTv1.setTextColor(getResources().getColor(R.color.color_tab));
                viewBinding.ivBox.setImageResource(R.drawable.box);
                viewBinding.tabTv2.setTextColor(getResources().getColor(R.color.color_tab));
                viewBinding.ivMsg.setImageResource(R.drawable.message);
                viewBinding.tabTv4.setTextColor(getResources().getColor(R.color.color_tab));
                viewBinding.ivMine.setImageResource(R.drawable.mine_select);
                viewBinding.tabTv5.setTextColor(getResources().getColor(R.color.color_tab_select));
                break;
            default:break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_layout1:
                switchTo(0);
                break;
            case R.id.tab_layout2:
                switchTo(1);
                break;
            case R.id.tab_layout4:
                switchTo(2);
                break;
            case R.id.tab_layout5:
                switchTo(3);
                break;
            case R.id.iv_publish_box:
                Log.i("TAG","CLICK iv_publish_box");
                // Keeps the current mode in lastStatus and turns the light status bar off. It then
                // shows MyPointView in an XPopup that is destroyed when dismissed.
                lastStatus = isDark;
                setAndroidNativeLightStatusBar(false);
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .asCustom(new MyPointView(mContext))
                        .show();
                break;
            // These three ids belong to the popup. returnHomePointResponse sets their listeners,
            // so these cases are reached only after point data has arrived.
            case R.id.tv_day_sign:
                mPresenter.daySignRequest();
                break;
            case R.id.tv_new_user:
                mPresenter.newUserRequest();
                break;
            case R.id.tv_get_point:
                // An empty code shows a toast and returns before any request. Otherwise the code
                // is wrapped with the token and uid by Md5utils.getParamBody.
                if(popuView != null){
                    EditText et_code = popuView.findViewById(R.id.et_code);
                    String exchangeCode = et_code.getText().toString();
                    if(TextUtils.isEmpty(exchangeCode)){
                        ToastUitl.showShort("请输入兑换码!");
                        return;
                    }
                    mPresenter.exchangePointRequest(Md5utils.getParamBody(new ExchangePointRequestParam(exchangeCode), Api.getToken(), Api.getUid()));
                }
                break;
            default:break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on another tab returns to home. On home, a second press within 2000 ms moves the
        // task to the back instead of finishing. For example, a press at 10000 ms shows the toast
        // and sets exitTime; a press at 11500 ms is within 1500 ms, so the app goes to the
        // background. Returning true consumes the key either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (selectedPosition != 0) {
                switchTo(0);
            } else {
                if (System.currentTimeMillis() - exitTime > 2000) {
                    ToastUitl.showShort("再按一次退出");
                    exitTime = System.currentTimeMillis();
                } else {
                    moveTaskToBack(true);
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Presenter errors are only toasted; the popup state is left as it was.
        ToastUitl.showShort(msg);
    }

    /**
     * The popup content from the last HOME_POINT event, or null before one arrives. All the return
     * callbacks below read it.
     */
    private View popuView;
    /**
     * The last fetched point data. The callbacks below raise its pay_points locally instead of
     * fetching again.
     */
    private HomePointResponse homePointResponse;
    @Override
    public void returnHomePointResponse(HomePointResponse homePointResponse) {
        // Fills the popup only when popuView is set. A value of 1 in day_sign or new_user means
        // done, so that button gets the gray background and the done label. Any other value shows
        // the active style.
        LogUtils.logi("返回的主页积分数据="+homePointResponse.toString());
        this.homePointResponse = homePointResponse;
        if(popuView != null){
            TextView tv_home_point = popuView.findViewById(R.id.tv_home_point);
            tv_home_point.setText(""+homePointResponse.data.pay_points);

            TextView tv_day_sign = popuView.findViewById(R.id.tv_day_sign);
            if(homePointResponse.data.day_sign == 1){
                tv_day_sign.setBackgroundResource(R.drawable.shape_edit_gray);
                tv_day_sign.setText("已签到");
            }else{
                tv_day_sign.setBackgroundResource(R.drawable.shape_edit);
                tv_day_sign.setText("签到");
            }

            TextView tv_new_user = popuView.findViewById(R.id.tv_new_user);
            if(homePointResponse.data.new_user == 1){
                tv_new_user.setBackgroundResource(R.drawable.shape_edit_gray);
                tv_new_user.setText("已领取");
            }else{
                tv_new_user.setBackgroundResource(R.drawable.shape_edit);
                tv_new_user.setText("领取");
            }

            tv_day_sign.setOnClickListener(this);
            tv_new_user.setOnClickListener(this);
            popuView.findViewById(R.id.tv_get_point).setOnClickListener(this);
        }
    }

    @Override
    public void returnDaySignResponse(BaseResponse baseResponse) {
        LogUtils.logi("返回的每日签到数据="+baseResponse.toString());
        TextView tv_home_point = popuView.findViewById(R.id.tv_home_point);
        // The shown total is kept locally in the last fetched pay_points, which each gain brings up
        // to date. With 120 fetched, this shows 170, and a later new-user claim shows
        // 170+100=270. This needs popuView and homePointResponse from an earlier HOME_POINT round.
        tv_home_point.setText((homePointResponse.data.pay_points+=50)+"");
        // Marks sign-in as done straight away, without reloading point data.
        TextView tv_day_sign = popuView.findViewById(R.id.tv_day_sign);
        tv_day_sign.setBackgroundResource(R.drawable.shape_edit_gray);
        tv_day_sign.setText("已签到");
    }

    @Override
    public void returnNewUserResponse(BaseResponse baseResponse) {
        // Adds 100 to the kept total and marks the reward claimed. It needs the same earlier
        // HOME_POINT round as the daily sign-in.
        LogUtils.logi("返回的新人领取奖励数据="+baseResponse.toString());
        TextView tv_home_point = popuView.findViewById(R.id.tv_home_point);
        tv_home_point.setText((homePointResponse.data.pay_points+=100)+"");
        TextView tv_new_user = popuView.findViewById(R.id.tv_new_user);
        tv_new_user.setBackgroundResource(R.drawable.shape_edit_gray);
        tv_new_user.setText("已领取");
    }

    @Override
    public void returnExchangePointSucceedResponse(ExchangePointSucceedResponse exchangePointSucceedResponse) {
        LogUtils.logi("返回的新人领取奖励数据="+exchangePointSucceedResponse.toString());
        // Shows the server's tips text before updating the total.
        ToastUitl.showShort(exchangePointSucceedResponse.data.tips);
        TextView tv_home_point = popuView.findViewById(R.id.tv_home_point);
        // Adds the server-reported points to the kept pay_points, so with 120 held and
        // 30 returned it shows 150.
        tv_home_point.setText((homePointResponse.data.pay_points+=exchangePointSucceedResponse.data.points)+"");
    }

}
