/*
 * Lets the user pick male or female. The current choice arrives as a "1" or "2" string extra and
 * is shown by a check mark on the matching row. Tapping a row moves the mark, posts the choice on
 * the app-wide RxBus under UPDATE_GENDER, and closes the screen. The back icon closes the screen
 * without posting anything.
 */
package com.test.momibox.ui.mine.activity;

import android.content.Intent;
import android.view.View;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.baserx.RxBus;
import com.test.momibox.R;
import com.test.momibox.databinding.ActivityUpdateGenderBinding;

public class UpdateGenderActivity extends BaseActivity<ActivityUpdateGenderBinding, BasePresenter, BaseModel> implements View.OnClickListener {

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
        Intent intent = getIntent();
        // GENDER must be "1" for male or "2" for female. Any other value leaves both marks as the
        // layout defines them.
        String gender = intent.getStringExtra("GENDER");
        if(gender.equals("1")){
            viewBinding.ivMale.setVisibility(View.VISIBLE);
            viewBinding.ivFemale.setVisibility(View.GONE);
        }else if(gender.equals("2")){
            viewBinding.ivMale.setVisibility(View.GONE);
            viewBinding.ivFemale.setVisibility(View.VISIBLE);
        }
        // The three clickable views share one listener, and onClick tells them apart by view id.
        viewBinding.ivFinish.setOnClickListener(this);
        viewBinding.llMale.setOnClickListener(this);
        viewBinding.llFemale.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids that none of the cases match fall through with no effect.
        switch (v.getId()){
            case R.id.iv_finish:
                finish();
                break;
            case R.id.ll_male:
                viewBinding.ivMale.setVisibility(View.VISIBLE);
                viewBinding.ivFemale.setVisibility(View.GONE);
                // Subscribers to UPDATE_GENDER get a boolean, true for male, not the "1"/"2"
                // string this screen receives.
                RxBus.getInstance().post("UPDATE_GENDER",true);
                // The screen closes right after posting, so the new value reaches the previous
                // screen only through the bus event.
                finish();
                break;
            case R.id.ll_female:
                viewBinding.ivMale.setVisibility(View.GONE);
                viewBinding.ivFemale.setVisibility(View.VISIBLE);
                // false stands for female, matching true for male in the case above.
                RxBus.getInstance().post("UPDATE_GENDER",false);
                finish();
                break;
        }
    }
}
