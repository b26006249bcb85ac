package com.jaydenxiao.common.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.jaydenxiao.common.baseapp.AppManager;
import com.jaydenxiao.common.baserx.RxManager;

import java.lang.reflect.Type;

/**
 * Activity 基类。布局来自第一个类型参数 VB 的 inflate，Presenter 和 Model 由后两个类型参数创建
 * （原始的 BasePresenter/BaseModel 无法创建，保持为 null）。
 */
public abstract class BaseActivity<VB extends ViewBinding, T extends BasePresenter, E extends BaseModel>
        extends AppCompatActivity {

    public VB viewBinding;
    public T mPresenter;
    public E mModel;
    public Context mContext;
    public RxManager mRxManager;
    /**
     * True while the status bar draws dark icons (SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is set).
     */
    public boolean isDark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mRxManager = new RxManager();
        AppManager.getAppManager().addActivity(this);
        enableMarquee();
        Type[] types = TUtil.typeArguments(this);
        viewBinding = TUtil.inflate(types[0], getLayoutInflater(), null);
        setContentView(viewBinding.getRoot());
        mPresenter = TUtil.newInstance(types[1]);
        mModel = TUtil.newInstance(types[2]);
        if (mPresenter != null) {
            mPresenter.mContext = this;
        }
        initPresenter();
        initView();
    }

    /**
     * Every page returns 0: the layout comes from VB.
     */
    public abstract int getLayoutId();

    /**
     * Here the page calls mPresenter.setVM(this, mModel).
     */
    public abstract void initPresenter();

    public abstract void initView();

    /**
     * Runs before the content view is set; pages that need marquee fading override it.
     */
    protected void enableMarquee() {
    }

    /**
     * true: dark status bar icons and text (for light backgrounds); false: light ones.
     */
    public void setAndroidNativeLightStatusBar(boolean dark) {
        isDark = dark;
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * The content is laid out under a transparent status bar; pages offset their top bars by
     * DisplayUtil.getStatusBarHeight.
     */
    public void setFullScreen() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        View decor = getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mRxManager.clear();
        AppManager.getAppManager().removeActivity(this);
    }
}
