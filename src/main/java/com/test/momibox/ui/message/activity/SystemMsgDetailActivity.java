/*
 * Shows the text of one system message. The text is taken as HTML from the SYS_MSG intent extra
 * and rendered into the text view, and a back button finishes the screen. It uses the base
 * presenter and model types and sets up neither of them.
 */
package com.test.momibox.ui.message.activity;

import android.text.Html;
import android.view.View;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.test.momibox.databinding.ActivitySysMsgDetailBinding;

public class SystemMsgDetailActivity extends BaseActivity<ActivitySysMsgDetailBinding, BasePresenter, BaseModel> {
    private String msg;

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
        // The caller must put the message under the SYS_MSG key before starting this activity,
        // because nothing else supplies the text.
        msg = getIntent().getStringExtra("SYS_MSG");
        viewBinding.tv.setText(Html.fromHtml(msg));
        viewBinding.ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemMsgDetailActivity.this.finish();
            }
        });
    }
}
