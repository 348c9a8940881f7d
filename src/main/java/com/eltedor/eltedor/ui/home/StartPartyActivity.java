/*
 * Lets the user create a new party for a group or edit an existing one, collecting a name, a time,
 * an address, an introduction and up to three images. The intent extras pick the mode: PARTY_ID
 * switches to edit mode and asks the presenter to load the party, which comes back through
 * getParty, while GROUP_ID makes commit call createParty. The images fill three slots left to
 * right: choosing a photo opens the picture selector, uploads the file, and stores the returned
 * URL in img1, img2 or img3, and deleting a slot shifts later images down. Every input change
 * repeats one check that swaps the commit button's background, and the commit click checks the
 * fields again before sending them to the presenter.
 */
package com.eltedor.eltedor.ui.home;

import android.app.Activity;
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
import com.eltedor.eltedor.contract.StartPartyContract;
import com.eltedor.eltedor.model.PartyDetailBean;
import com.eltedor.eltedor.presenter.StartPartyPresenter;
import com.eltedor.eltedor.utils.DateUtil;
import com.eltedor.eltedor.utils.DialogUtils;
import com.eltedor.eltedor.utils.LogUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 发起聚会
 */
public class StartPartyActivity extends BaseActivity<StartPartyContract.Presenter> implements StartPartyContract.View {


    @BindView(R.id.party_name_et)
    EditText nameEt;
    @BindView(R.id.party_time_tv)
    TextView timeTv;
    @BindView(R.id.party_address_et)
    EditText partyAddressEt;
    @BindView(R.id.party_introduce_et)
    EditText introduceEt;
    @BindView(R.id.party_introduce_num_et)
    TextView numTv;
    @BindView(R.id.commit_btn)
    Button commitBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * Each of the three image slots is a trio of views (image, add icon, delete icon) whose
     * visibility is switched together, so the add icon and the delete icon of a slot are never
     * visible at the same time.
     */
    @BindView(R.id.party_iv1)
    ImageView iv1;
    @BindView(R.id.add_iv1)
    ImageView add1;
    @BindView(R.id.delete_iv1)
    ImageView deleteIv1;
    @BindView(R.id.party_iv2)
    ImageView iv2;
    @BindView(R.id.add_iv2)
    ImageView add2;
    @BindView(R.id.delete_iv2)
    ImageView deleteIv2;
    @BindView(R.id.party_iv3)
    ImageView iv3;
    @BindView(R.id.add_iv3)
    ImageView add3;
    @BindView(R.id.delete_iv3)
    ImageView deleteIv3;

    /**
     * Uploaded image URLs for the three slots, where an empty string means the slot is empty; the
     * code keeps them packed, so img2 is set only when img1 is and img3 only when img2 is, which
     * lets the commit join and the delete shifting test just the later slots.
     */
    private String img1 = "", img2 = "", img3 = "";
    /**
     * Chosen party time as an int, set by the time dialog or by a loaded party; 0 means no time
     * yet and makes the readiness check fail.
     */
    private int partyTime = 0;
    /**
     * Slot (1 to 3) that the current photo pick is for; set by choosePhoto and read later in the
     * upload callback, so a second pick started before the first upload returns changes which slot
     * the first result lands in.
     */
    private int imgPos;
    /**
     * Passed to the picker as the already-selected media.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Intent extra naming the group; when present, commit creates a party in it.
     */
    public static final String GROUP_ID = "group_id";
    /**
     * Intent extra naming an existing party; when present, the screen runs in edit mode and commit
     * calls editParty.
     */
    public static final String PARTY_ID = "party_id";

    @Nullable
    @Override
    protected StartPartyContract.Presenter initPresenter() {
        // The base class keeps this presenter and hands it back through getPresenter(); the
        // presenter reports back through the View callbacks below.
        return new StartPartyPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before initView, because initView reads and changes the bound
        // views.
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
    }


    private void initView() {
        // A PARTY_ID extra means editing: the title and button text change and the saved party is
        // requested, filling the form later in getParty.
        if (getIntent().getStringExtra(PARTY_ID) != null) {
            titleTv.setText("编辑聚会");
            commitBtn.setText("完成");
            getPresenter().getParty(getIntent().getStringExtra(PARTY_ID));
        } else {
            titleTv.setText("发起聚会");
            commitBtn.setText("发布");
        }

        // The watchers below only recolour the button; the real checks are repeated when commit is
        // clicked.
        introduceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button looks active only when all five inputs are present: name, time
                // (partyTime not 0), address, introduction and at least the first image.
                if (nameEt.getText().toString().equals("") || partyTime == 0 || partyAddressEt.getText().toString().equals("") || introduceEt.getText().toString().equals("") || img1.equals("")) {
                    commitBtn.setBackground(getResources().getDrawable(R.mipmap.button_un));
                } else {
                    commitBtn.setBackground(getResources().getDrawable(R.mipmap.button_select));
                }
                // Length counter against a limit of 500, e.g. 37 typed characters show "37/500";
                // this code does not enforce the limit.
                numTv.setText(introduceEt.getText().toString().length() + "/500");
            }
        });

        // Same readiness check as the introduction watcher, without the counter update.
        partyAddressEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (nameEt.getText().toString().equals("") || partyTime == 0 || partyAddressEt.getText().toString().equals("") || introduceEt.getText().toString().equals("") || img1.equals("")) {
                    commitBtn.setBackground(getResources().getDrawable(R.mipmap.button_un));
                } else {
                    commitBtn.setBackground(getResources().getDrawable(R.mipmap.button_select));
                }
            }
        });

        // Same readiness check again, so editing any of the three text fields updates the button.
        nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (nameEt.getText().toString().equals("") || partyTime == 0 || partyAddressEt.getText().toString().equals("") || introduceEt.getText().toString().equals("") || img1.equals("")) {
                    commitBtn.setBackground(getResources().getDrawable(R.mipmap.button_un));
                } else {
                    commitBtn.setBackground(getResources().getDrawable(R.mipmap.button_select));
                }
            }

        });

    }

    /**
     * One handler for back, time picking, the three image slots, the three delete icons and
     * commit, dispatched on the clicked view's id.
     */
    @OnClick({R.id.back_iv, R.id.party_time_tv, R.id.party_iv1, R.id.party_iv2, R.id.party_iv3, R.id.delete_iv1
            , R.id.delete_iv2, R.id.delete_iv3, R.id.commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.party_iv1:
                choosePhoto(1);
                break;
            case R.id.party_iv2:
                choosePhoto(2);
                break;
            case R.id.party_iv3:
                choosePhoto(3);
                break;
            case R.id.party_time_tv:
                // The dialog returns the picked time as text; it is shown as is and also parsed
                // into partyTime, and then the readiness check runs because the time is one of its
                // inputs.
                DialogUtils.getInstance().partyDialog(this, new DialogUtil.StringCallBack() {
                    @Override
                    public void onCallBack(String s) {
                        timeTv.setText(s);
                        // DateUtil's result is turned into text and parsed back as an Integer, so
                        // if that text is not a valid int, Integer.valueOf throws
                        // NumberFormatException.
                        partyTime = Integer.valueOf(String.valueOf(DateUtil.getStringToDate(s, "yy-MM-dd HH:mm")));
                        if (nameEt.getText().toString().equals("") || partyTime == 0 || partyAddressEt.getText().toString().equals("") || introduceEt.getText().toString().equals("") || img1.equals("")) {
                            commitBtn.setBackground(getResources().getDrawable(R.mipmap.button_un));
                        } else {
                            commitBtn.setBackground(getResources().getDrawable(R.mipmap.button_select));
                        }
                        LogUtil.e("tete", partyTime + "");
                    }
                }).show();
                break;
            case R.id.delete_iv1:
                // Deleting slot 1 shifts the later images down to keep the slots packed: with a,
                // b, c in the slots, the result is b, c and an empty third slot whose add icon
                // shows again.
                if (!img3.equals("")) {
                    img1 = img2;
                    img2 = img3;
                    img3 = "";
                    GlideUtil.showImage(this, img1, iv1);
                    GlideUtil.showImage(this, img2, iv2);
                    iv3.setImageDrawable(null);
                    deleteIv3.setVisibility(View.INVISIBLE);
                    add3.setVisibility(View.VISIBLE);
                } else if (!img2.equals("")) {
                    img1 = img2;
                    img2 = "";
                    GlideUtil.showImage(this, img1, iv1);
                    iv2.setImageDrawable(null);
                    deleteIv2.setVisibility(View.INVISIBLE);
                    add2.setVisibility(View.VISIBLE);
                    add3.setVisibility(View.INVISIBLE);
                    iv3.setVisibility(View.INVISIBLE);
                } else if (!img1.equals("")) {
                    img1 = "";
                    commitBtn.setBackground(getResources().getDrawable(R.mipmap.button_un));
                    iv1.setImageDrawable(null);
                    deleteIv1.setVisibility(View.INVISIBLE);
                    add1.setVisibility(View.VISIBLE);
                    add2.setVisibility(View.INVISIBLE);
                    iv2.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.delete_iv2:
                // Deleting slot 2 while slot 3 is filled moves the third image into slot 2;
                // otherwise slot 2 becomes the add slot and slot 3 is hidden.
                if (!img3.equals("")) {
                    img2 = img3;
                    img3 = "";
                    GlideUtil.showImage(this, img2, iv2);
                    iv3.setImageDrawable(null);
                    deleteIv3.setVisibility(View.INVISIBLE);
                    add3.setVisibility(View.VISIBLE);
                } else if (!img2.equals("")) {
                    img2 = "";
                    iv2.setImageDrawable(null);
                    deleteIv2.setVisibility(View.INVISIBLE);
                    add2.setVisibility(View.VISIBLE);
                    add3.setVisibility(View.INVISIBLE);
                    iv3.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.delete_iv3:
                // Slot 3 has no later slot, so it is just cleared and shown as an add slot.
                img3 = "";
                iv3.setImageDrawable(null);
                deleteIv3.setVisibility(View.INVISIBLE);
                add3.setVisibility(View.VISIBLE);
                break;
            case R.id.commit_btn:
                // Checks run in this order and stop at the first failure, so only one toast is
                // shown per click.
                if (nameEt.getText().toString().length() == 0) {
                    ToastUtil.getInstance().showShortToast("请输入聚会名字");
                    return;
                }

                if (partyAddressEt.getText().toString().length() == 0) {
                    ToastUtil.getInstance().showShortToast("请输入聚会地点");
                    return;
                }

                // This check reads the displayed time text, not partyTime; in edit mode the text
                // is filled from the loaded party.
                if (timeTv.getText().toString().length() == 0) {
                    ToastUtil.getInstance().showShortToast("请选择聚会时间");
                    return;
                }

                if (introduceEt.getText().toString().length() == 0) {
                    ToastUtil.getInstance().showShortToast("请输入聚会介绍");
                    return;
                }

                if (img1.length() == 0) {
                    ToastUtil.getInstance().showShortToast("请至少选择一张图片");
                    return;
                }


                String img = "";

                // The slots are joined with "||" separators: a, b and empty give "a||b"; a with
                // both others empty gives "a"; all three give "a||b||c". The packed slots make
                // these three cases cover every state.
                if (img3.equals("") && !img2.equals("")) {
                    img = img1 + "||" + img2;
                } else if (img2.equals("")) {
                    img = img1;
                } else {
                    img = img1 + "||" + img2 + "||" + img3;
                }

                // The two calls are checked separately, so an intent with both extras would send
                // both a create and an edit.
                if (getIntent().getStringExtra(GROUP_ID) != null) {
                    getPresenter().createParty(getIntent().getStringExtra(GROUP_ID), nameEt.getText().toString(), partyTime, partyAddressEt.getText().toString(), introduceEt.getText().toString(), img);
                }

                if (getIntent().getStringExtra(PARTY_ID) != null) {
                    getPresenter().editParty(getIntent().getStringExtra(PARTY_ID), nameEt.getText().toString(), partyTime, partyAddressEt.getText().toString(), introduceEt.getText().toString(), img);
                }
                break;
        }
    }


    /**
     * Opens the picker for one image with the camera allowed, compression on and cropping off; the
     * result comes back in onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    public void choosePhoto(int imgPos) {
        // Saved in the field so the asynchronous upload callback knows which slot to fill.
        this.imgPos = imgPos;
        PictureSelector.create(StartPartyActivity.this)
                .openGallery(PictureMimeType.ofImage())// 仅图片
                .theme(R.style.picture_default_style)//自定义主题
                .maxSelectNum(1)
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(false)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高
                .withAspectRatio(1, 1)
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 是否可拉伸截图
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .minimumCompressSize(50)// 小于50kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Cancelled picks (result not RESULT_OK) change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    String path = "";
                    // The picker is set to single mode, so the first item is the chosen image.
                    LocalMedia media = selectList.get(0);
                    // The compressed file is preferred, then the cropped one, then the original
                    // path.
                    if (media.isCompressed()) {
                        path = media.getCompressPath();
                    } else if (media.isCut()) {
                        path = media.getCutPath();
                    } else {
                        path = media.getPath();
                    }

                    File file = new File(path);

                    List<File> files = new ArrayList<>();
                    files.add(file);


                    // The single file is uploaded and the slot is filled only inside the
                    // completion callback; the progress callback is left empty.
                    QiniuUploadUtil.getInstance().upload(5, files, new QiniuUploadUtil.UploadCallBack() {
                        @Override
                        public void progressCallBack(int totalError, int successCount, int failCount) {

                        }

                        @Override
                        public void uploadComplete(boolean success, List<String> urlPath) {
                            if (!success || urlPath == null || urlPath.isEmpty()) {
                                return;
                            }
                            if (imgPos == 1) {
                                GlideUtil.showImage(StartPartyActivity.this, urlPath.get(0), iv1);
                                add1.setVisibility(View.INVISIBLE);
                                deleteIv1.setVisibility(View.VISIBLE);
                                // Filling a slot shows the next slot as an add slot only if that
                                // next slot is still empty, which keeps at most one open add slot
                                // after the filled ones.
                                if (img2.equals("")) {
                                    add2.setVisibility(View.VISIBLE);
                                    iv2.setVisibility(View.VISIBLE);
                                }
                                img1 = urlPath.get(0);
                            } else if (imgPos == 2) {
                                GlideUtil.showImage(StartPartyActivity.this, urlPath.get(0), iv2);
                                add2.setVisibility(View.INVISIBLE);
                                deleteIv2.setVisibility(View.VISIBLE);
                                if (img3.equals("")) {
                                    add3.setVisibility(View.VISIBLE);
                                    iv3.setVisibility(View.VISIBLE);
                                }
                                img2 = urlPath.get(0);
                            } else if (imgPos == 3) {
                                GlideUtil.showImage(StartPartyActivity.this, urlPath.get(0), iv3);
                                add3.setVisibility(View.INVISIBLE);
                                deleteIv3.setVisibility(View.VISIBLE);
                                img3 = urlPath.get(0);
                            }

                            // Re-run the readiness check now that img1 may have changed.
                            if (nameEt.getText().toString().equals("") || partyTime == 0 || partyAddressEt.getText().toString().equals("") || introduceEt.getText().toString().equals("") || img1.equals("")) {
                                commitBtn.setBackground(getResources().getDrawable(R.mipmap.button_un));
                            } else {
                                commitBtn.setBackground(getResources().getDrawable(R.mipmap.button_select));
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

    @Override
    protected int layoutId() {
        return R.layout.activity_start_party;
    }

    @Override
    public void createParty() {
        ToastUtil.getInstance().showShortToast("聚会发起成功");
        finish();
    }

    @Override
    public void getParty(@NotNull PartyDetailBean partyBean) {
        // Fills the form from the loaded party; setText on the text fields also fires the watchers
        // registered in initView.
        nameEt.setText(partyBean.getName());
        partyTime = partyBean.getTime();
        timeTv.setText(DateUtil.stampToDate(partyBean.getTime()));
        partyAddressEt.setText(partyBean.getAddress());
        introduceEt.setText(partyBean.getContent());

        // The first image is read without a size check, so the loaded party is expected to have at
        // least one image; slot 2 is then opened for adding.
        img1 = partyBean.getImgs().get(0);
        if (nameEt.getText().toString().equals("") || partyTime == 0 || partyAddressEt.getText().toString().equals("") || introduceEt.getText().toString().equals("") || img1.equals("")) {
            commitBtn.setBackground(getResources().getDrawable(R.mipmap.button_un));
        } else {
            commitBtn.setBackground(getResources().getDrawable(R.mipmap.button_select));
        }
        GlideUtil.showImage(this, partyBean.getImgs().get(0), iv1);
        add1.setVisibility(View.INVISIBLE);
        deleteIv1.setVisibility(View.VISIBLE);
        iv2.setVisibility(View.VISIBLE);
        add2.setVisibility(View.VISIBLE);

        // Each further image fills the next slot and, for the second one, opens slot 3 for adding;
        // images beyond the third are ignored.
        if (partyBean.getImgs().size() > 1) {
            img2 = partyBean.getImgs().get(1);
            GlideUtil.showImage(this, partyBean.getImgs().get(1), iv2);
            add2.setVisibility(View.INVISIBLE);
            deleteIv2.setVisibility(View.VISIBLE);
            iv3.setVisibility(View.VISIBLE);
            add3.setVisibility(View.VISIBLE);
        }

        if (partyBean.getImgs().size() > 2) {
            img3 = partyBean.getImgs().get(2);
            GlideUtil.showImage(this, partyBean.getImgs().get(2), iv3);
            add3.setVisibility(View.INVISIBLE);
            deleteIv3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void editParty() {
        // Called by the presenter when the edit succeeds; the screen confirms and closes.
        ToastUtil.getInstance().showShortToast("编辑成功");
        finish();
    }
}
