/*
 * Shows one blind box's detail screen. The box id, name and image come from the launching Intent,
 * and the name and image are also copied into MyApplication statics. getData sends a signed
 * request through the presenter, and each reply lands in returnBlindBoxDetailResponse. That method
 * edits the page list and the detail-image list in place, then notifies the pager and list
 * adapters that hold them. Fetches run at start-up, on the change button, and on
 * REFRESH_BOX_DETAIL and LOGIN_SUCCEED events. The top bar toggles a bottom sheet, and sharing
 * goes through ShareSDK's Wechat platform using the name stored in MyApplication.
 */
package com.test.momibox.ui.box.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.test.momibox.R;
import com.test.momibox.api.Api;
import com.test.momibox.app.MyApplication;
import com.test.momibox.bean.BlindBoxDetailRequestParam;
import com.test.momibox.bean.BlindBoxDetailResponse;
import com.test.momibox.bean.LoginResponse;
import com.test.momibox.databinding.ActivityBoxDetailBinding;
import com.test.momibox.ui.box.adapter.BlindBoxPagerAdapter;
import com.test.momibox.ui.box.adapter.BlindDetailAdapter;
import com.test.momibox.ui.box.contract.BlindBoxDetailContract;
import com.test.momibox.ui.box.model.BlindBoxDetailModel;
import com.test.momibox.ui.box.presenter.BlindBoxDetailPresenter;
import com.test.momibox.utils.Md5utils;
import com.test.momibox.widget.FixedSpeedScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

public class BoxDetailActivity extends BaseActivity<ActivityBoxDetailBinding, BlindBoxDetailPresenter, BlindBoxDetailModel>
        implements BlindBoxDetailContract.View, View.OnClickListener {
    public static final String LINK_URL = "http://m.share-link.example/sharelink/";
    private BottomSheetBehavior<LinearLayout> bottomSheetBehavior;
    private String box_name;
    /**
     * Read from the BOX_ID extra; 0 when the extra is absent, and that 0 is then sent as the
     * requested id.
     */
    private int box_id;
    /**
     * One element per pager page, each the show_box list of one reply.
     */
    private List<List<BlindBoxDetailResponse.Show_box>> data = new ArrayList<>();
    private BlindBoxPagerAdapter blindBoxPagerAdapter;
    private List<String> detailImages = new ArrayList<>();
    private BlindDetailAdapter blindDetailAdapter;
    private String box_image;
    /**
     * Box id of the latest reply. It is 0 until the first reply, is compared against the next
     * reply to detect a repeat, and is passed on by the tv_duanhe button.
     */
    private int id;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Searches ViewConfiguration's declared fields for mFadingMarqueeEnabled, ignoring case, and
     * sets it to true on the instance for this context. If no field matches nothing changes; an
     * access failure is only printed.
     */
    @Override
    protected void enableMarquee() {
        super.enableMarquee();
        Class<?> clazz = ViewConfiguration.get(this).getClass();
        // 通过反射按名称查找并开启 mFadingMarqueeEnabled
        for (Field field : clazz.getDeclaredFields()) {
            if (field.getName().equalsIgnoreCase("mFadingMarqueeEnabled")) {
                field.setAccessible(true);
                try {
                    field.setBoolean(ViewConfiguration.get(this), true);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void initView() {
        box_id = getIntent().getIntExtra("BOX_ID",0);
        box_name = getIntent().getStringExtra("BOX_NAME");
        box_image = getIntent().getStringExtra("BOX_IMAGE");
        // showShare reads the name back from MyApplication.box_name, not from this activity's
        // field.
        MyApplication.box_name = box_name;
        MyApplication.box_image = box_image;
        viewBinding.tvTitle.setText(box_name);
        setAndroidNativeLightStatusBar(true);
        ImageLoaderUtils.displayWithConner4(mContext,viewBinding.ivBox,box_image,10.0f);
        //修改背景色
        GradientDrawable topBackground = (GradientDrawable) viewBinding.llTop.getBackground();
        topBackground.setColor(mContext.getResources().getColor(R.color.main_pink));
        GradientDrawable nameBackground = (GradientDrawable) viewBinding.tvName.getBackground();
        nameBackground.setColor(mContext.getResources().getColor(R.color.white));

        // nest must use BottomSheetBehavior in its layout params, or BottomSheetBehavior.from
        // throws IllegalArgumentException.
        bottomSheetBehavior = BottomSheetBehavior.from(viewBinding.nest);

        viewBinding.llTop.setOnClickListener(this);
        viewBinding.ivFinish.setOnClickListener(this);
        viewBinding.rcyDetail.setLayoutManager(new LinearLayoutManager(mContext));
        blindDetailAdapter = new BlindDetailAdapter(mContext, detailImages);
        viewBinding.rcyDetail.setAdapter(blindDetailAdapter);

        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The label shows in every state except collapsed, including dragging and
                // settling, and is cleared only when the sheet is fully collapsed.
                if (newState != BottomSheetBehavior.STATE_COLLAPSED){
                    viewBinding.tvName.setText("好看又好玩盲盒系列");
                }else{
                    viewBinding.tvName.setText("");
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        // Swaps ViewPager's private mScroller for a FixedSpeedScroller with an accelerating
        // interpolator, so the animated setCurrentItem in the reply handler uses it. If reflection
        // fails, the error is printed and the default scroller stays in place.
        try {
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            FixedSpeedScroller mScroller = new FixedSpeedScroller(viewBinding.vpBlind.getContext(), new AccelerateInterpolator());
            mField.set(viewBinding.vpBlind, mScroller);
            mScroller.setmDuration(400);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both adapters hold the data and detailImages list objects. These lists are changed in place
        // and must never be reassigned.
        blindBoxPagerAdapter = new BlindBoxPagerAdapter(data, mContext);
        viewBinding.vpBlind.setAdapter(blindBoxPagerAdapter);

        viewBinding.tvChange.setOnClickListener(this);
        viewBinding.ivShare.setOnClickListener(this);
        viewBinding.tvDuanhe.setOnClickListener(this);

        // The first fetch runs only after both adapters are attached, so the reply can notify
        // them.
        getData();

        // A refresh event or a login re-fetches the box.
        mRxManager.on("REFRESH_BOX_DETAIL", new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                getData();
            }
        });

        mRxManager.on("LOGIN_SUCCEED", new Action1<LoginResponse>() {
            @Override
            public void call(LoginResponse loginResponse) {
                getData();
            }
        });
    }

    /**
     * Token and uid are read on every call, so a fetch triggered by LOGIN_SUCCEED is signed with
     * whatever credentials Api returns at that moment. The int id is sent as a string.
     */
    private void getData() {
        BlindBoxDetailRequestParam box = new BlindBoxDetailRequestParam(box_id+"");
        BaseRequest request = Md5utils.getParamBody(box, Api.getToken(), Api.getUid());
        mPresenter.getBlindBoxDetailRequest(request);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_top:
                // Any state other than expanded, such as collapsed or half-expanded, leads to
                // expanding.
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            case R.id.iv_finish:
                finish();
                break;
            case R.id.tv_change:
                getData();
                break;
            case R.id.iv_share:
                showShare();
                break;
            case R.id.tv_duanhe:
                // Passes the id from the latest reply, not box_id, so before any reply the extra
                // is 0.
                Intent intent = new Intent(mContext,AllBoxDetailActivity.class);
                intent.putExtra("BOX_ID",id);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void returnBlindBoxDetailResponse(BlindBoxDetailResponse blindBoxDetailResponse) {
        LogUtils.logi("返回的盲盒详情数据=" + blindBoxDetailResponse.toString());
        List<BlindBoxDetailResponse.Show_box> showBoxes = blindBoxDetailResponse.data.show_box;
        // Must be computed before id is overwritten below. The non-empty check makes the first
        // reply always add a page, even when its id equals the initial 0.
        boolean sameBox = !data.isEmpty() && id == blindBoxDetailResponse.data.box.id;
        id = blindBoxDetailResponse.data.box.id;
        // Fewer than 10 show boxes gives 3 columns, otherwise 4: for example, 9 items gives 3 and
        // 10 gives 4.
        if (showBoxes.size() < 10) {
            blindBoxPagerAdapter.setSpanCount(3);
        } else {
            blindBoxPagerAdapter.setSpanCount(4);
        }
        // Each response with another box becomes a new last page, and the pager animates to it. For
        // example, after one 换一换 data holds 2 pages and the pager moves to index 1. The same box
        // again, as a refresh or a login may bring, replaces the last page. The detail images are
        // replaced by the reply's own.
        if (sameBox) {
            // Example: data holds 2 pages and id is 7; another reply for box 7 removes page 2 and
            // appends the new one, so there are still 2 pages.
            data.remove(data.size() - 1);
        }
        data.add(blindBoxDetailResponse.data.show_box);
        blindBoxPagerAdapter.notifyDataSetChanged();
        // Animates to the newest page, which is the last one in either branch.
        viewBinding.vpBlind.setCurrentItem(data.size()-1,true);
        // The list is cleared and refilled instead of reassigned, because blindDetailAdapter holds
        // this same object.
        detailImages.clear();
        detailImages.addAll(blindBoxDetailResponse.data.additional);
        blindDetailAdapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showShort(msg);
    }

    /**
     * Shares a webpage card built from the stored box name and fixed title, link and image. The
     * listener's callbacks are all empty, so completion, error and cancel produce no feedback on
     * screen.
     */
    private void showShare() {
        final Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setText(MyApplication.box_name);
        shareParams.setTitle("我来分享一下");
        shareParams.setUrl("https://www.box-home.example/");
        shareParams.setImageUrl("http://pic28.photophoto.cn/20130818/0020033143720852_b.jpg");
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        // 执行分享
        platform.share(shareParams);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
