/*
 * Shows an about screen with two tappable views. The close icon finishes the activity, and the
 * policy row opens an agreement page through MyLoginAdapter.gotoAgreementPage with a fixed
 * privacy-policy URL and null as the second argument. initView turns on light status-bar styling
 * and registers the activity itself as the click listener, so onClick dispatches on view id.
 */
package com.test.momibox.ui.mine.activity;

import android.view.View;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.test.momibox.R;
import com.test.momibox.databinding.ActivityAboutUsBinding;
import com.test.momibox.ui.main.adapter.MyLoginAdapter;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding, BasePresenter, BaseModel> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

        setAndroidNativeLightStatusBar(true);
        viewBinding.ivFinish.setOnClickListener(this);
        viewBinding.llZhengce.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Only the close icon and the policy row get this listener in initView; any other id falls
        // to default and does nothing.
        switch (v.getId()) {
            case R.id.iv_finish:
                finish();
                break;
            case R.id.ll_zhengce:
                MyLoginAdapter.gotoAgreementPage("https://www.giftapp.example/privacypolicy.html", null);
                break;
            default:
                break;
        }
    }


}
