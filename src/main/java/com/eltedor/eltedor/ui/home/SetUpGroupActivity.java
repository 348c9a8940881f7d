/*
 * Collects a group avatar and a group name as the first step of creating a group, then passes both
 * on to SetUpGroupDetailActivity. Tapping the avatar opens PictureSelector for one square-cropped,
 * compressed image. onActivityResult then picks the most processed local path, uploads it with
 * QiniuUploadUtil, stores the first returned path in avatar and shows it with GlideUtil. The next
 * button's background switches between button_un and button_select when the name text changes or
 * an upload completes, while the click handler checks avatar first and the name second. The static
 * activity field lets the detail screen close this screen once a group is created.
 */
package com.eltedor.eltedor.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellalio.baselib.util.GlideUtil;
import com.pellalio.baselib.util.QiniuUploadUtil;
import com.pellalio.baselib.util.ToastUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.SetUpGroupContract;
import com.eltedor.eltedor.presenter.SetUpGroupPresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class SetUpGroupActivity extends BaseActivity<SetUpGroupContract.Presenter> implements SetUpGroupContract.View {

    @BindView(R.id.group_avatar_iv)
    ImageView avatarIv;
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.group_name_et)
    EditText nickNameEt;


    /**
     * An empty avatar means no upload has completed yet; both the button-style checks and the
     * click handler rely on that.
     */
    private String avatar = "";
    /**
     * Passed to the picker as the already-selected media. The result handler uses its own local
     * list of the same name and never writes this field, so it stays empty.
     */
    private  List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Holds the most recent instance so SetUpGroupDetailActivity.setUpGroup can finish this screen
     * too; it is assigned in initView and cleared in onDestroy.
     */
    public static SetUpGroupActivity activity;

    @Nullable
    @Override
    protected SetUpGroupContract.Presenter initPresenter() {
        return new SetUpGroupPresenter(this);
    }


    @Override
    protected int layoutId() {
        return R.layout.activity_set_up_group;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initView, which reads nickNameEt and nextBtn through the
        // bound fields.
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
    }

    private void initView() {
        activity = this;

        nickNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit of the name. The button looks active only when an uploaded
                // avatar and a non-empty name both exist, so clearing the name reverts it to
                // button_un.
                if (avatar.equals("")|| nickNameEt.getText().toString().equals("") ){
                    nextBtn.setBackground(getResources().getDrawable(R.mipmap.button_un));
                }else {
                    nextBtn.setBackground(getResources().getDrawable(R.mipmap.button_select));
                }
            }
        });
    }





    @Override
    protected void onDestroy() {
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }


    @OnClick({R.id.back_iv, R.id.next_btn, R.id.group_avatar_iv})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.back_iv:
                finish();
                break;



            case R.id.next_btn:
                // The avatar check runs first, so when both the avatar and the name are missing
                // only the avatar toast appears. The name is checked by raw length, not trimmed.
                if (avatar.equals("")){
                    ToastUtil.getInstance().showShortToast("请选择群头像");
                }else if (nickNameEt.getText().toString().length() == 0){
                    ToastUtil.getInstance().showShortToast("请输入群名");
                }else {
                    // The extra keys come from the detail activity's constants so both screens use
                    // the same names. avatar here is the path returned by the upload, not the
                    // local file.
                    startActivity(new Intent(SetUpGroupActivity.this, SetUpGroupDetailActivity.class).putExtra(SetUpGroupDetailActivity.GROUP_NAME,nickNameEt.getText().toString()).putExtra(SetUpGroupDetailActivity.GROUP_AVATAR,avatar));
                }

                break;

            case R.id.group_avatar_iv:
                choosePhoto();
                break;
        }

    }



    public void choosePhoto() {

        // Request code PictureConfig.CHOOSE_REQUEST links this call to the matching case in onActivityResult. With single
        // mode and a minimum and maximum of 1, a successful result holds exactly one item, which
        // the handler reads at index 0.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)
                .previewVideo(false)
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// int glide加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .minimumCompressSize(50)// 小于50kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // 图片选择结果回调
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    String path = "";
                    // Prefers the compressed file, then the cropped one, then the original. For an
                    // image that was both cropped and compressed, the compressed path wins.
                    if (selectList.get(0).isCompressed()){
                        path= selectList.get(0).getCompressPath();
                    }else if (selectList.get(0).isCut()){
                        path = selectList.get(0).getCutPath();
                    }else {
                        path = selectList.get(0).getPath();
                    }
                    File file = new File(path);
                    List<File> list = new ArrayList<>();
                    list.add(file);

                    // The upload gets a one-element list, and the callback takes the first
                    // returned path as the avatar.
                    QiniuUploadUtil.getInstance().upload(9, list, new QiniuUploadUtil.UploadCallBack() {
                        @Override
                        public void uploadComplete(boolean isSuccess, List<String> filePathList) {
                            if (!isSuccess || filePathList == null || filePathList.isEmpty()) {
                                return;
                            }
                            avatar = filePathList.get(0);
                            GlideUtil.showImage(SetUpGroupActivity.this, avatar, avatarIv);

                            // Unlike the text watcher, this only ever switches to the active
                            // style; if the name is still empty, the existing background is left
                            // as it is.
                            if (!avatar.equals("") && !nickNameEt.getText().toString().equals("") ){
                                nextBtn.setBackground(getResources().getDrawable(R.mipmap.button_select));
                            }
                        }

                        @Override
                        public void progressCallBack(int progress, int total, int position) {

                        }
                    });



                    break;
                }



        }

    }
}
