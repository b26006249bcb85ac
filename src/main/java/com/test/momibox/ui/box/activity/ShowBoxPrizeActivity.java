/*
 * Shows what the user won after a successful payment: it reads a PaySucceedResponse from the
 * ORDER_CHECK_RESPONSE extra and lists its prizes horizontally. The first prize's image and name
 * are shown at first, and each SHOW_PRIZE_SELECT event carrying a Prize replaces them. The buttons
 * close this screen, and the to-box button also posts TO_BOX and closes BoxDetailActivity.
 */
package com.test.momibox.ui.box.activity;

import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.baseapp.AppManager;
import com.jaydenxiao.common.baserx.RxBus;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.test.momibox.R;
import com.test.momibox.app.MyApplication;
import com.test.momibox.bean.PaySucceedResponse;
import com.test.momibox.bean.Prize;
import com.test.momibox.databinding.ActivityShowBoxPrizeBinding;
import com.test.momibox.ui.box.adapter.BoxPrizeAdapter;

import java.lang.reflect.Field;

import rx.functions.Action1;

public class ShowBoxPrizeActivity extends BaseActivity<ActivityShowBoxPrizeBinding, BasePresenter, BaseModel> implements View.OnClickListener {


    /**
     * Index of the prize shown at start; it stays 0, so the prize list must have at least one
     * entry.
     */
    private int selection = 0;
    private BoxPrizeAdapter boxPrizeAdapter;
    private PaySucceedResponse paySucceedResponse;

    @Override
    protected void enableMarquee() {
        super.enableMarquee();
        Class<?> viewCfgCls = ViewConfiguration.get(this).getClass();
        Field[] declaredFields = viewCfgCls.getDeclaredFields();
        for (Field field : declaredFields) {
            if ("mFadingMarqueeEnabled".equalsIgnoreCase(field.getName())) {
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
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setAndroidNativeLightStatusBar(true);
        viewBinding.tvName.setText(MyApplication.box_name);
        // The cast expects the PaySucceedResponse that the detail screen puts under this key.
        paySucceedResponse = (PaySucceedResponse) getIntent().getSerializableExtra("ORDER_CHECK_RESPONSE");
        viewBinding.rcyBoxPrize.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        boxPrizeAdapter = new BoxPrizeAdapter(mContext, paySucceedResponse.data.prize);
        viewBinding.rcyBoxPrize.setAdapter(boxPrizeAdapter);
        ImageLoaderUtils.display(mContext, viewBinding.ivShowPrize, boxPrizeAdapter.get(selection).original_img);
        viewBinding.tvSelect.setText("恭喜您获得\n"+boxPrizeAdapter.get(selection).goods_name);

        // Replaces the large image and caption with the prize carried by the event.
        mRxManager.on("SHOW_PRIZE_SELECT", new Action1<Prize>() {
            @Override
            public void call(Prize prize) {
                ImageLoaderUtils.display(mContext, viewBinding.ivShowPrize, prize.original_img);
                viewBinding.tvSelect.setText("恭喜您获得\n"+prize.goods_name);
            }
        });

        // Draws the caption with simulated bold on the text paint.
        viewBinding.tvSelect.getPaint().setFakeBoldText(true);

        viewBinding.ivFinish.setOnClickListener(this);
        viewBinding.tvToBox.setOnClickListener(this);
        viewBinding.tvBuyAnother.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_finish:
                finish();
                break;
            case R.id.tv_to_box:
                // Posts TO_BOX and closes BoxDetailActivity as well as this screen.
                RxBus.getInstance().post("TO_BOX", true);
                AppManager.getAppManager().finishActivity(BoxDetailActivity.class);
                finish();
                break;
            case R.id.tv_buy_another:
                finish();
                break;
        }
    }
}
