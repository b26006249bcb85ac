/*
 * Edits the user's nickname. Save trims the typed text, rejects it with a centred toast if nothing
 * is left, and otherwise posts it on RxBus under UPDATE_NICKNAME and closes. The back icon closes
 * the screen without posting. The nickname field only holds the last value read on save.
 */
package com.test.momibox.ui.mine.activity;

import android.text.TextUtils;
import android.view.View;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.baserx.RxBus;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.test.momibox.R;
import com.test.momibox.databinding.ActivityUpdateNicknameBinding;

public class UpdateNicknameActivity extends BaseActivity<ActivityUpdateNicknameBinding, BasePresenter, BaseModel> implements View.OnClickListener{

    private String nickname;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        //设置状态栏颜色
        setAndroidNativeLightStatusBar(true);
        viewBinding.ivFinish.setOnClickListener(this);
        viewBinding.tvSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_finish:
                finish();
                break;
            case R.id.tv_save:
                // Trimming first means input made only of spaces becomes empty and is rejected
                // below.
                nickname = viewBinding.etNickname.getText().toString().trim();
                if(TextUtils.isEmpty(nickname)){
                    ToastUitl.showCenterShort("昵称不可为空!");
                    // Returning here leaves the screen open, so the user can correct the name and
                    // nothing is posted.
                    return;
                }
                // Subscribers receive the trimmed string, not the raw text from the field.
                RxBus.getInstance().post("UPDATE_NICKNAME",nickname);
                finish();
                break;
        }
    }
}
