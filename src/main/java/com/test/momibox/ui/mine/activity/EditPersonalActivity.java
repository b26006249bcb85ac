/*
 * Lets the user edit their profile: avatar, nickname, gender and birthday. The starting values are
 * read from MyApplication.mineHomeResponse. Nickname and gender changes arrive as events on
 * mRxManager. The birthday comes from a date picker dialog, and the avatar comes from
 * PictureSelector through onActivityResult. Each change fills an UpdateUserInfoParam with only
 * that field, wraps it with the token and uid through Md5utils.getParamBody, and calls
 * updateUserInfoRequest. The avatar takes two steps: the image file is uploaded first, and
 * returnImgUploadResponse then sends the returned URL as a profile update.
 */
package com.test.momibox.ui.mine.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.baserx.RxBus;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.test.momibox.R;
import com.test.momibox.api.Api;
import com.test.momibox.app.MyApplication;
import com.test.momibox.bean.UpdateUserInfoParam;
import com.test.momibox.bean.UploadImageResponse;
import com.test.momibox.bean.UserInfoResponse;
import com.test.momibox.databinding.ActivityEditPersonalBinding;
import com.test.momibox.ui.mine.contract.UpdateUserInfoContract;
import com.test.momibox.ui.mine.model.UpdateUserInfoModel;
import com.test.momibox.ui.mine.presenter.UpdateUserInfoPresenter;
import com.test.momibox.utils.GlideEngine;
import com.test.momibox.utils.Md5utils;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.functions.Action1;

public class EditPersonalActivity extends BaseActivity<ActivityEditPersonalBinding, UpdateUserInfoPresenter, UpdateUserInfoModel> implements UpdateUserInfoContract.View, View.OnClickListener {
    /**
     * The birthday picker, built once in initTimePicker and shown again on each tap of the
     * birthday row.
     */
    private TimePickerView pvTime;
    /**
     * Gender code as a string, "1" or "2", sent as the GENDER extra to UpdateGenderActivity and
     * parsed to an int for the update request.
     */
    private String sex;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setAndroidNativeLightStatusBar(true);
        viewBinding.ivFinish.setOnClickListener(this);
        viewBinding.llHeadImg.setOnClickListener(this);
        viewBinding.llBirth.setOnClickListener(this);
        viewBinding.llUpdateNickname.setOnClickListener(this);
        viewBinding.llUpdateGender.setOnClickListener(this);
        // The picker is built here because it reads the stored birthday, so
        // mineHomeResponse.data.user must already be loaded when this screen opens, as the lines
        // below also need.
        initTimePicker();

        ImageLoaderUtils.displayRound(mContext, viewBinding.ivHead, MyApplication.mineHomeResponse.data.user.head_picture);
        viewBinding.tvNickname.setText(MyApplication.mineHomeResponse.data.user.nickname);
        sex = MyApplication.mineHomeResponse.data.user.sex;
        // Only the codes "1" and "2" set a label; any other value leaves the view as laid out.
        if (sex.equals("1")) {
            viewBinding.tvSex.setText("男");
        } else if (sex.equals("2")) {
            viewBinding.tvSex.setText("女");
        }
        viewBinding.tvBirth.setText(MyApplication.mineHomeResponse.data.user.birthday);
        // The new nickname is shown at once, before the server answers, and the request carries
        // only the nickname field.
        mRxManager.on("UPDATE_NICKNAME", new Action1<String>() {
            @Override
            public void call(String nickname) {
                viewBinding.tvNickname.setText(nickname);
                UpdateUserInfoParam userInfoParam = new UpdateUserInfoParam();
                userInfoParam.nickname = nickname;

                BaseRequest baseRequest = Md5utils.getParamBody(userInfoParam, Api.getToken(), Api.getUid());
                mPresenter.updateUserInfoRequest(baseRequest);

            }
        });
        // An UPDATE_GENDER event maps true to code 1 (男) and false to code 2 (女), the same codes
        // read at startup, and keeps it for the next opening of the gender screen.
        mRxManager.on("UPDATE_GENDER", new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    sex = "1";
                    viewBinding.tvSex.setText("男");
                } else {
                    sex = "2";
                    viewBinding.tvSex.setText("女");
                }
                UpdateUserInfoParam userInfoParam = new UpdateUserInfoParam();
                // At this point sex is always "1" or "2", so the parsed value is 1 or 2.
                userInfoParam.sex = Integer.parseInt(sex);

                BaseRequest baseRequest = Md5utils.getParamBody(userInfoParam, Api.getToken(), Api.getUid());
                mPresenter.updateUserInfoRequest(baseRequest);
            }
        });


    }


    @Override
    public void onClick(View v) {
        // Each profile row is routed by its view id; the avatar row opens the gallery, the
        // nickname and gender rows open their editing screens, and the birthday row shows the
        // picker.
        switch (v.getId()) {
            case R.id.iv_finish:
                finish();
                break;
            case R.id.ll_head_img:
                // The request code must match the case handled in onActivityResult.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())// Extend engine
                        .selectionMode(PictureConfig.SINGLE)
                        .isEnableCrop(true)
                        .showCropFrame(false)
                        .showCropFrame(false)
                        .circleDimmedLayer(true)
                        //可拖动裁剪框（默认拖动图片）
                        .freeStyleCropEnabled(true)
                        .compress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);//同startActivityForResult
                break;
            case R.id.ll_update_nickname:
                startActivity(UpdateNicknameActivity.class);
                break;
            case R.id.ll_update_gender:
                Intent intent = new Intent(mContext, UpdateGenderActivity.class);
                // The current code is sent along so the gender screen can open with the present
                // choice.
                intent.putExtra("GENDER", sex);
                startActivity(intent);
                break;
            case R.id.ll_birth:
                // pvTime already exists from initView, so a tap only shows the dialog again.
                pvTime.show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick does nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Single selection mode is used, so only the first item matters; an empty list
                    // changes nothing and is only logged.
                    if (selectList.size() > 0) {
                        LocalMedia media = selectList.get(0);
                        String path = "";
                        // The compressed file wins whenever compression ran, the crop file is used
                        // when the image was only cropped, and the original path otherwise; for
                        // example, a cropped and compressed pick uses getCompressPath.
                        if (media.isCut() && !media.isCompressed()) {
                            // 裁剪过
                            path = media.getCutPath();
                        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                            path = media.getCompressPath();
                        } else {
                            // 原图
                            path = media.getPath();
                        }
                        // content:// 地址且未裁剪、未压缩时按 Uri 加载
                        boolean isContentUri = PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed();
                        // The new avatar is previewed locally with a circle crop before the upload
                        // finishes; the app logo is shown if loading fails.
                        Glide.with(mContext)
                                .load(isContentUri ? Uri.parse(path) : path)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .error(R.drawable.app_logo)
                                .centerCrop()
                                .transform(new CircleCrop())
                                .into(viewBinding.ivHead);
                        // The chosen file is sent as a multipart part named "file_img"; the
                        // server's answer reaches returnImgUploadResponse, which completes the
                        // avatar change.
                        File file = new File(path);
                        LogUtils.logi("path=" + path + "--" + file.length());
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        MultipartBody.Part body = MultipartBody.Part.createFormData("file_img", file.getName(), requestFile);
                        mPresenter.imgUploadRequest(body);

                    }
                    LogUtils.logi("selectList=" + selectList.toString());
                    break;
            }
        }

    }

    private void initTimePicker() {
        // The stored birthday is parsed with the same year-month-day format that is used when a
        // new date is saved, so the picker opens on that date.
        Date date = TimeUtil.getDateByFormat(MyApplication.mineHomeResponse.data.user.birthday, TimeUtil.dateFormatYMD);
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(date);
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String dateStr = TimeUtil.getStringByFormat(date, TimeUtil.dateFormatYMD);
                // A date later than now is refused with a toast, and the label and server keep the
                // old birthday.
                if (date.getTime() > System.currentTimeMillis()) {
                    ToastUitl.showCenterShort("请重新选择");
                    return;
                }
                // A valid date updates the label and sends a request carrying only the birthday
                // string.
                viewBinding.tvBirth.setText(dateStr);
                UpdateUserInfoParam userInfoParam = new UpdateUserInfoParam();
                userInfoParam.birthday = dateStr;
                BaseRequest baseRequest = Md5utils.getParamBody(userInfoParam, Api.getToken(), Api.getUid());
                mPresenter.updateUserInfoRequest(baseRequest);
            }
        })

                .setSubCalSize(15)     //确定和取消文字大小
                .setCancelColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color))//确定按钮文字颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setType(new boolean[]{true, true, true, false, false, false})//只显示年月日
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // The picker's dialog container is stretched to full width with no side margins and
        // anchored to the bottom; the window gets a slide animation and a 0.3 dim behind it.
        Dialog dialog = pvTime.getDialog();
        if (dialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    @Override
    public void returnUpdateUserInfoResponse(UserInfoResponse userInfoResponse) {
        LogUtils.logi("修改用户信息返回=" + userInfoResponse.toString());
        // A successful update is reposted on RxBus as UPDATE_USER_INFO, so subscribers elsewhere
        // receive the new user data.
        RxBus.getInstance().post("UPDATE_USER_INFO", userInfoResponse);

    }

    @Override
    public void returnImgUploadResponse(UploadImageResponse imageResponse) {
        LogUtils.logi("头像上传返回=" + imageResponse.toString());
        // The uploaded image's source_url goes through the single-argument constructor as the
        // second step of the avatar change, followed by a normal profile update request.
        UpdateUserInfoParam upLoadImgParam = new UpdateUserInfoParam(imageResponse.data.url.source_url);
        BaseRequest baseRequest = Md5utils.getParamBody(upLoadImgParam, Api.getToken(), Api.getUid());
        mPresenter.updateUserInfoRequest(baseRequest);
    }

    /**
     * Errors are not shown on this screen.
     */
    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
