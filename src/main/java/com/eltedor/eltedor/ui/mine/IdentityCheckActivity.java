/*
 * Verifies identity from two ID card photos. The front photo is base64-encoded and sent to the
 * presenter for OCR, and the result fills the read-only name and number fields and reveals the
 * front image. The back photo is shown as soon as it is picked. Each side's hint TextView is
 * hidden once that side is ready, and both hints being GONE is the only condition for committing.
 * Commit uploads both local files through QiniuUploadUtil, then passes the name, number and
 * "front||back" URLs to the presenter; auditView and reportEnd handle the outcome.
 */
package com.eltedor.eltedor.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellalio.baselib.util.GlideUtil;
import com.pellalio.baselib.util.QiniuUploadUtil;
import com.pellalio.baselib.util.ToastUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.IdentityCheckContract;
import com.eltedor.eltedor.model.OcrBean;
import com.eltedor.eltedor.model.OcrUrlBean;
import com.eltedor.eltedor.presenter.IdentityCheckPresenter;
import com.eltedor.eltedor.utils.StringUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 身份认证
 */

public class IdentityCheckActivity extends BaseActivity<IdentityCheckContract.Presenter> implements IdentityCheckContract.View {

    @BindView(R.id.post_a_identity_iv)
    ImageView imgFront;
    @BindView(R.id.post_b_identity_iv)
    ImageView imgBack;
    @BindView(R.id.post_a_identity_tv)
    TextView tvFront;
    @BindView(R.id.post_b_identity_tv)
    TextView tvBack;
    @BindView(R.id.name_et)
    EditText etName;
    @BindView(R.id.identity_num_et)
    EditText etIdNum;
    @BindView(R.id.commit_btn)
    Button commit;

    /**
     * Local path of the chosen front image, set for request code 1012.
     */
    private String stringFont;
    /**
     * Local path of the chosen back image, set for request code 2333.
     */
    private String stringReverse;
    /**
     * Front image URL, read as the first entry of the upload result.
     */
    private String cardImgFont;
    /**
     * Back image URL, read as the second entry of the upload result.
     */
    private String cardReverse;

    @Nullable
    @Override
    protected IdentityCheckContract.Presenter initPresenter() {
        return new IdentityCheckPresenter(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_identity_check;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
    }

    private void initView() {
        // Name and number are filled only from the OCR result in aliOcrView, so typing into them
        // is blocked.
        etName.setEnabled(false);
        etIdNum.setEnabled(false);
    }

    @OnClick({R.id.back_iv, R.id.post_a_identity_iv, R.id.post_b_identity_iv, R.id.post_a_identity_tv, R.id.post_b_identity_tv, R.id.commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.post_a_identity_iv:
            case R.id.post_a_identity_tv:
                // Request code 1012 marks the front side and 2333 the back side in
                // onActivityResult; both pickers compress the image.
                PictureSelector.create(IdentityCheckActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .compress(true)
                        .forResult(1012);
                break;
            case R.id.post_b_identity_iv:
            case R.id.post_b_identity_tv:
                PictureSelector.create(IdentityCheckActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .compress(true)
                        .forResult(2333);
                break;
            case R.id.commit_btn:
                // The hint TextViews double as state: each is set to GONE only after its side has
                // a path, so passing this check means stringFont and stringReverse are set. The
                // front hint is hidden only after OCR returns, so a picked front image without an
                // OCR answer still blocks commit.
                if (tvFront.getVisibility() == View.GONE && tvBack.getVisibility() == View.GONE) {
                    List<File> files = new ArrayList<>();
                    files.add(new File(stringFont));
                    files.add(new File(stringReverse));
                    // Stays disabled until reportEnd re-enables it.
                    commit.setEnabled(false);
                    upIdCareImg(files);
                } else {
                    ToastUtil.getInstance().showWarmToast("请先上传身份证");
                }
                break;
        }
    }

    private void upIdCareImg(List<File> fileList) {
        showLoading();
        // Files are passed front first and back second, which is why the first returned URL is
        // read as the front; 6 is passed unchanged as the upload type.
        QiniuUploadUtil.getInstance().upload(6, fileList, new QiniuUploadUtil.UploadCallBack() {
            @Override
            public void uploadComplete(boolean success, List<String> strings) {
                if (!success || strings == null || strings.size() < 2) {
                    commit.setEnabled(true);
                    hideLoading();
                    return;
                }
                cardImgFont = strings.get(0);
                cardReverse = strings.get(1);

                // Submits only when both URLs are non-empty, joined as e.g. "f||b"; hideLoading
                // runs in either case.
                if (!cardImgFont.isEmpty() && !cardReverse.isEmpty()) {
                    getPresenter().auditPresenter(etName.getText().toString(), etIdNum.getText().toString(), cardImgFont + "||" + cardReverse);
                } else {
                    commit.setEnabled(true);
                }
                hideLoading();
            }

            @Override
            public void progressCallBack(int i, int i1, int i2) {

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果回调
        String stringPath;
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is used.
            LocalMedia localMedia = selectList.get(0);
            switch (requestCode) {
                case 2333:
                    // Prefers the compressed file, then the cropped file, then the original path.
                    if (localMedia.isCompressed()) {
                        stringReverse = localMedia.getCompressPath();
                    } else {
                        if (localMedia.isCut()) {
                            stringReverse = localMedia.getCutPath();
                        } else {
                            stringReverse = localMedia.getPath();
                        }
                    }
                    // The back side counts as ready as soon as it is picked, so its hint is hidden
                    // immediately.
                    tvBack.setVisibility(View.GONE);
                    stringPath = stringReverse;
                    GlideUtil.showImage(this, stringPath, imgBack);
                    break;
                case 1012:
                    if (localMedia.isCompressed()) {
                        stringFont = localMedia.getCompressPath();
                    } else {
                        if (localMedia.isCut()) {
                            stringFont = localMedia.getCutPath();
                        } else {
                            stringFont = localMedia.getPath();
                        }
                    }
                    // The front image is not shown yet; it is encoded to base64 and sent for OCR
                    // with type "1", and aliOcrView displays it when the result arrives.
                    tvFront.setVisibility(View.VISIBLE);
                    stringPath = StringUtil.fileToBase64(new File(stringFont));
                    getPresenter().aliOcrPresenter(stringPath, "1");
                    break;
            }
            // Switches the commit button to its active background once both hints are gone;
            // aliOcrView repeats this because the front hint is hidden there.
            if (tvFront.getVisibility() == View.GONE && tvBack.getVisibility() == View.GONE) {
                commit.setBackground(getResources().getDrawable(R.drawable.sel_btn_icon));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void aliOcrView(@NotNull OcrBean ocrBean, String type) {
        // Only type "1", the front-side request from onActivityResult, fills the form.
        if (type.equals("1")) {
            GlideUtil.showImage(this, stringFont, imgFront);
            tvFront.setVisibility(View.GONE);
            etName.setText(ocrBean.getData().getName());
            etIdNum.setText(ocrBean.getData().getNumber());
        }
        if (tvFront.getVisibility() == View.GONE && tvBack.getVisibility() == View.GONE) {
            commit.setBackground(getResources().getDrawable(R.drawable.sel_btn_icon));
        }
    }

    @Override
    public void auditView(OcrUrlBean ocrUrlBean) {
        ToastUtil.getInstance().showSuccessToast("身份认证成功");
        // Called once the audit request returns a result; it shows a toast and closes the screen.
        finish();
    }

    @Override
    public void reportEnd() {
        // Re-enables the commit button that onViewClicked disabled before uploading.
        commit.setEnabled(true);
    }


}
