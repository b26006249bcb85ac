/*
 * Settings screen that sends every row click through onClick: back, about, update check through
 * Bugly Beta, clearing the cache, editing the profile, and logging out. Login state is read from
 * and written to shared preferences under TOKEN and UID, where the value "maomi" means logged out.
 * Other parts of the app are told about login changes through RxBus events.
 */
package com.test.momibox.ui.mine.activity;

import android.util.Log;
import android.view.View;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.baserx.RxBus;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tencent.bugly.beta.Beta;
import com.test.momibox.R;
import com.test.momibox.app.MyApplication;
import com.test.momibox.databinding.ActivitySettingBinding;

import java.io.File;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding, BasePresenter, BaseModel> implements View.OnClickListener {

    private LoadingPopupView loadingPopupView;

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setAndroidNativeLightStatusBar(true);
        viewBinding.ivFinish.setOnClickListener(this);
        viewBinding.tvLoginOut.setOnClickListener(this);
        viewBinding.llPersonal.setOnClickListener(this);
        viewBinding.llCheckUpdate.setOnClickListener(this);
        viewBinding.llAbout.setOnClickListener(this);
        viewBinding.llClearCache.setOnClickListener(this);
        // The version label reads "V" followed by MyApplication.versionName.
        viewBinding.tvVersion.setText("V"+ MyApplication.versionName);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_finish:
                finish();
                break;

            case R.id.ll_about:
                startActivity(AboutUsActivity.class);
                break;

            case R.id.ll_check_update:
                Beta.checkUpgrade();
                break;

            case R.id.ll_clear_cache:
                // The files are deleted first, on this thread. The loading popup is then set to
                // close 1000 ms later, so its length does not depend on how long the deletion
                // took.
                deleteContents(getCacheDir());
                loadingPopupView = new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .hasShadowBg(false)
                        .asLoading("正在清理..");
                loadingPopupView.delayDismiss(1000);
                loadingPopupView.show();
                break;

            case R.id.ll_personal:
                Log.i("TAG","CLICK ll_personal");
                // The default "maomi" is returned when no token is stored, so a missing token and
                // a logged-out state look the same here. Both post TO_LOGIN instead of opening the
                // editor.
                if(SPUtils.getSharedStringDataWithDefault(mContext,"TOKEN","maomi").equals("maomi")){
                    RxBus.getInstance().post("TO_LOGIN",true);
                }else {
                    startActivity(EditPersonalActivity.class);
                }

                break;

            case R.id.tv_login_out:
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .asConfirm("退出登录", "确定要退出登录吗?", "取消", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Logging out writes "maomi" into both keys rather than
                                        // removing them, which matches the check above. Then
                                        // LOGIN_OUT is posted and the screen closes.
                                        SPUtils.setSharedStringData(mContext, "TOKEN", "maomi");
                                        SPUtils.setSharedStringData(mContext, "UID", "maomi");
                                        RxBus.getInstance().post("LOGIN_OUT",true);
                                        finish();
                                    }
                                }, null, false)
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * Empties the app's cache folder, where Api keeps its HTTP cache.
     */
    private static void deleteContents(File dir) {
        // listFiles returns null for a plain file, which ends the recursion. Each directory is
        // emptied before it is deleted, since File.delete only removes empty directories. The
        // starting directory itself is kept.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteContents(file);
                file.delete();
            }
        }
    }
}
