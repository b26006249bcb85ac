/*
 * Runs one-time setup for the whole process when Android creates the application object, and keeps
 * static fields that any class can read or overwrite while the process lives. onCreate first calls
 * the base class, then stores the application context, sets up logging, records the privacy grant
 * for the Mob SDK, sets the popup colour and reads the version name. It then configures and starts
 * Bugly with upgrade checks, and finally starts one-tap login pre-fetch when the device supports
 * it. The static fields are reset only when the process is recreated.
 */
package com.test.momibox.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.lxj.xpopup.XPopup;
import com.mob.MobSDK;
import com.mob.secverify.SecVerify;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.test.momibox.R;
import com.test.momibox.bean.MineHomeResponse;
import com.test.momibox.ui.main.activity.MainTabActivity;
import com.test.momibox.ui.mine.activity.SettingActivity;
import com.test.momibox.utils.OneLoginUtils;

public class MyApplication extends BaseApplication {
    public static Context appContext;
    public static String versionName;
    public static MineHomeResponse mineHomeResponse;
    //预取号是否完成，默认完成
    public static boolean isPreVerifyDone = true;
    //是否申请发货
    public static boolean isApplyDeliver = false;
    //盒柜logo
    public static String box_image;
    //盒柜名称
    public static String box_name;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        LogUtils.logInit(false);
        MobSDK.submitPolicyGrantResult(true, null);
        XPopup.setPrimaryColor(appContext.getResources().getColor(R.color.main_color));
        versionName = getVersionName();
        // These Beta settings are assigned before Bugly.init below, so it starts with them.
        // initDelay is in milliseconds, so 1 * 1000 is one second, and the two activities added to
        // canShowUpgradeActs are where the upgrade prompt may appear.
        Beta.autoInit = true;
        Beta.autoCheckUpgrade = true;
        Beta.initDelay = 1 * 1000;
        Beta.largeIconId = R.mipmap.app_logo;
        Beta.smallIconId = R.mipmap.app_logo;
        Beta.defaultBannerId = R.mipmap.app_logo;
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        Beta.showInterruptedStrategy = false;
        Beta.canShowUpgradeActs.add(MainTabActivity.class);
        Beta.canShowUpgradeActs.add(SettingActivity.class);
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        //视频缓存使用默认的证书与主机名校验
        //检查是否支持预取号
        boolean isSupport = SecVerify.isVerifySupport();
        // When pre-fetch is unsupported, preVerify is skipped and isPreVerifyDone keeps its
        // default of true.
        if (isSupport) {
            OneLoginUtils.preVerify(appContext);
        }
    }

    /**
     * Looks up this app's own PackageInfo with no flags. If the lookup throws
     * NameNotFoundException, the trace is printed and an empty name is returned.
     */
    public String getVersionName() {
        PackageManager manager = this.getPackageManager();
        String name = "";
        try {
            PackageInfo info =
                    manager.getPackageInfo(this.getPackageName(), 0);
            name = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }
}
