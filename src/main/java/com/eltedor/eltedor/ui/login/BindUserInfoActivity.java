/*
 * Collects a profile (avatar, nickname, birthday, gender) and submits it through the presenter,
 * then saves the returned profile and moves on to InterestTabActivity. The avatar comes from a
 * one-image picker whose result is uploaded with QiniuUploadUtil; the upload's URL, not the local
 * path, is kept in avatar. Birthday and gender come from dialogs. Each input path checks the same
 * four values and switches the next button's background once all are set. The next button repeats
 * those checks with a toast each before calling the presenter, and back navigation depends on
 * whether the launching intent carried the PAGER_NAME extra.
 */
package com.eltedor.eltedor.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellalio.baselib.util.DialogUtil;
import com.pellalio.baselib.util.GlideUtil;
import com.pellalio.baselib.util.QiniuUploadUtil;
import com.pellalio.baselib.util.ToastUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.BindUserInfoContract;
import com.eltedor.eltedor.model.UserBean;
import com.eltedor.eltedor.presenter.BindUserInfoPresenter;
import com.eltedor.eltedor.ui.MainActivity;
import com.eltedor.eltedor.utils.DateUtil;
import com.eltedor.eltedor.utils.DialogUtils;
import com.eltedor.eltedor.utils.UserConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BindUserInfoActivity extends BaseActivity<BindUserInfoContract.Presenter> implements BindUserInfoContract.View {
    /**
     * Only whether this extra is non-null matters; onViewClicked and onBackPressed branch on it
     * and never read its value.
     */
    public static String PAGER_NAME = "activity_name";
    public static String START_ACTIVITY = "start_activity";
    /**
     * The empty string here, -1 for gender and the empty birth string mean "not chosen yet"; every
     * completeness check in this class compares against exactly these values.
     */
    String avatar = "";
    int gender = -1;
    String birth = "";

    @BindView(R.id.avatar_iv)
    ImageView avatarIv;
    @BindView(R.id.add_avatar_iv)
    ImageView addAvatarIv;
    @BindView(R.id.nick_name_et)
    EditText nickNameEt;
    @BindView(R.id.choose_birth_tv)
    TextView chooseBirthTv;
    @BindView(R.id.choose_sex_tv)
    TextView chooseSexTv;
    @BindView(R.id.next_btn)
    Button nextBtn;

    /**
     * Passed to the picker as already-selected media; nothing in this class adds to it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    @Nullable
    @Override
    protected BindUserInfoContract.Presenter initPresenter() {
        return new BindUserInfoPresenter(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_bind_user_info;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks up views by id in the current content, so it has to follow super.onCreate;
        // the @BindView fields stay null until it runs.
        ButterKnife.bind(this);
        hideTitleBar();
        nickNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This check is repeated after the date, gender and upload callbacks, so whichever
                // of the four inputs is completed last switches the button's background. The
                // switch happens only when the check passes.
                if (!avatar.equals("") && !nickNameEt.getText().toString().equals("") && !birth.equals("") && gender != -1) {
                    nextBtn.setBackground(getResources().getDrawable(R.mipmap.button_select));
                }
            }
        });
    }

    /**
     * One handler serves six ids and dispatches on the clicked view's id; the generated binding
     * class wires each listener to this method.
     */
    @OnClick({R.id.back_iv, R.id.avatar_iv, R.id.add_avatar_iv, R.id.choose_birth_iv, R.id.choose_sex_iv, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                // With the extra present, back means a full sign-out: open LoginActivity, clear
                // stored user data and both tokens, and finish MainActivity if an instance is
                // held. Without it, the screen just closes.
                if (getIntent().getStringExtra(PAGER_NAME) != null) {
                    finish();
                    startActivity(LoginActivity.class);
                    UserConfig.outLoginSpClear();
                    com.pellalio.baselib.common.UserConfig.setRequestToken("");
                    com.pellalio.baselib.common.UserConfig.setSpWy("");
                    if (MainActivity.activity != null)
                        MainActivity.activity.finish();
                } else {
                    finish();
                }
                break;
            case R.id.avatar_iv:
                choosePhoto();
                break;
            case R.id.add_avatar_iv:
                choosePhoto();
                break;
            case R.id.choose_birth_iv:
                // The dialog's text is shown unchanged, while birth stores
                // DateUtil.getStringToDate's result for pattern "yy-MM-dd", turned into a string.
                DialogUtils.getInstance().dateDialog(this, new DialogUtil.StringCallBack() {
                    @Override
                    public void onCallBack(String str) {
                        chooseBirthTv.setText(str);
                        birth = String.valueOf(DateUtil.getStringToDate(str, "yy-MM-dd"));
                        if (!avatar.equals("") && !nickNameEt.getText().toString().equals("") && !birth.equals("") && gender != -1) {
                            nextBtn.setBackground(getResources().getDrawable(R.mipmap.button_select));
                        }
                    }
                }).show();
                break;
            case R.id.choose_sex_iv:
                // The callback maps "男" to 1 and any other choice to 0, so gender leaves -1 as
                // soon as either option is picked.
                List<String> list = new ArrayList<>();
                list.add("男");
                list.add("女");
                DialogUtils.getInstance().sexDialog(this, list, new DialogUtil.StringCallBack1() {
                    @Override
                    public void onCallBack(String str, int type) {
                        chooseSexTv.setText(str);
                        if (str.equals("男")) {
                            gender = 1;
                        } else {
                            gender = 0;
                        }
                        if (!avatar.equals("") && !nickNameEt.getText().toString().equals("") && !birth.equals("") && gender != -1) {
                            nextBtn.setBackground(getResources().getDrawable(R.mipmap.button_select));
                        }
                    }
                }).show();
                break;
            case R.id.next_btn:

                // Checks run in the order avatar, nickname, birth, gender; the first missing value
                // shows its toast and stops the submit. The nickname is compared and sent
                // untrimmed.
                if (avatar.equals("")) {
                    ToastUtil.getInstance().showShortToast("请选择头像");
                    return;
                }
                if (nickNameEt.getText().toString().equals("")) {
                    ToastUtil.getInstance().showShortToast("请设置昵称");
                    return;
                }
                if (birth.equals("")) {
                    ToastUtil.getInstance().showShortToast("请设置生日");
                    return;
                }
                if (gender == -1) {
                    ToastUtil.getInstance().showShortToast("请设置性别");
                    return;
                }
                // Gender goes out as "1" or "0"; the presenter's result comes back through
                // userInfo(UserBean).
                getPresenter().userInfo(nickNameEt.getText().toString(), avatar, String.valueOf(gender), birth);

                break;
        }
    }

    /**
     * Opens the gallery for exactly one image, with camera, square crop and compression. Images
     * under 50 (per the option's comment, kb) are left uncompressed. The request code PictureConfig.CHOOSE_REQUEST must
     * match the case in onActivityResult.
     */
    public void choosePhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)// 是否可预览图片
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(true) // 是否裁剪 true or false
                .compress(true) // 是否压缩 true or false
                .synOrAsy(true) //同步true或异步false 压缩
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .selectionMedia(selectList)// 是否传入已选图片
                .minimumCompressSize(50)// 小于50kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, so a cancelled pick leaves avatar and the preview
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case PictureConfig.CHOOSE_REQUEST:
                    // Single selection means the first item is the pick. The path prefers the
                    // compressed file, then the cropped one, then the original. For example, a
                    // cropped image that was also compressed is read from getCompressPath.
                    LocalMedia media = PictureSelector.obtainMultipleResult(data).get(0);
                    String path = "";
                    if (media.isCompressed()) {
                        path = media.getCompressPath();
                    } else {
                        if (media.isCut()) {
                            path = media.getCutPath();
                        } else {
                            path = media.getPath();
                        }
                    }
                    File file = new File(path);
                    List<File> files = new ArrayList<>();
                    files.add(file);
                    // The callback takes the first returned URL as the avatar, shows it in
                    // avatarIv and hides the add overlay. A null or empty list shows the failure
                    // toast and keeps the previous avatar; the boolean flag is not consulted.
                    QiniuUploadUtil.getInstance().upload(5, files, new QiniuUploadUtil.UploadCallBack() {
                        @Override
                        public void progressCallBack(int i, int i1, int i2) {

                        }

                        @Override
                        public void uploadComplete(boolean b, List<String> list) {
                            if (list != null && list.size() > 0) {
                                addAvatarIv.setVisibility(View.GONE);
                                avatar = list.get(0);
                                GlideUtil.showImage(BindUserInfoActivity.this, avatar, avatarIv);
                                addAvatarIv.setVisibility(View.GONE);
                                if (!avatar.equals("") && !nickNameEt.getText().toString().equals("") && !birth.equals("") && gender != -1) {
                                    nextBtn.setBackground(getResources().getDrawable(R.mipmap.button_select));
                                }
                            } else {
                                ToastUtil.getInstance().showShortToast("上传图片失败");
                            }
                        }
                    });
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Copies the returned profile into UserConfig before leaving. finish() removes this screen, so
     * going back from InterestTabActivity does not return here.
     */
    @Override
    public void userInfo(@NotNull UserBean data) {
        UserConfig.setSpName(data.getNickname());
        UserConfig.setSpAvatar(data.getAvatar());
        UserConfig.setSpBirth(data.getBirthday());
        UserConfig.setSpGender(data.getGender());
        UserConfig.setSpCategory(data.getCategory());
        startActivity(InterestTabActivity.class);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Same branching as the back_iv click.
        if (getIntent().getStringExtra(PAGER_NAME) != null) {
            finish();
            startActivity(LoginActivity.class);
            UserConfig.outLoginSpClear();
            com.pellalio.baselib.common.UserConfig.setRequestToken("");
            com.pellalio.baselib.common.UserConfig.setSpWy("");
            if (MainActivity.activity != null)
                MainActivity.activity.finish();
        } else {
            finish();
        }
    }
}
