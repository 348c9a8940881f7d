/*
 * Screen for composing a text post with either up to nine pictures or one video, opened in one of
 * four capture or pick modes named by the DYNAMIC_TYPE extra. initView starts the matching camera
 * or gallery picker, and onActivityResult stores the returned paths in mDatas and swaps the layout
 * between the image grid, the video preview and the empty pick buttons. Pressing write uploads the
 * files through QiniuUploadUtil and hands the returned URLs, the text, lookType and userId to the
 * presenter, which calls creatImage on success. A separate request to WhoCanLookActivity sets
 * lookType and userId, and onResume closes the screen if the first picker returns nothing.
 */
package com.eltedor.eltedor.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellalio.baselib.util.DialogUtil;
import com.pellalio.baselib.util.QiniuUploadUtil;
import com.pellalio.baselib.util.ToastUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.home.DynamicImageAdapter;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.WriteMediaContract;
import com.eltedor.eltedor.presenter.WriteMediaPresenter;
import com.eltedor.eltedor.utils.DialogUtils;
import com.eltedor.eltedor.utils.FileUtil;
import com.eltedor.eltedor.utils.LogUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class WriteMediaActivity extends BaseActivity<WriteMediaContract.Presenter> implements WriteMediaContract.View {

    @BindView(R.id.dynamic_et)
    EditText dynamicEt;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.take_photo_cl)
    ConstraintLayout takePhotoCl;
    @BindView(R.id.add_photo_cl)
    ConstraintLayout addPhotoCl;
    @BindView(R.id.image_rv)
    RecyclerView imageRv;
    @BindView(R.id.who_can_watch_iv)
    ImageView whoCanWatchIv;
    @BindView(R.id.who_can_watch_tv)
    TextView whoCanWatchTv;
    @BindView(R.id.video_iv)
    ImageView videoIv;
    @BindView(R.id.delete_video_iv)
    ImageView deleteVideoIv;
    @BindView(R.id.play_video_iv)
    ImageView playVideoIv;

    /**
     * Media kind sent to the presenter: set to 1 by the two video pickers and 0 by the two picture
     * pickers.
     */
    private int type;
    /**
     * Used as the request code for WhoCanLookActivity, so onActivityResult can tell its reply
     * apart from the picker's CHOOSE_REQUEST.
     */
    public static int RESULT_CODE = 101;
    /**
     * Visibility choice, 0 to 3; initWhoCanLook maps it to a label and icon, and only 0 gets the
     * grey open-lock style.
     */
    private int lookType = 0;
    /**
     * Empty means no person list came back from WhoCanLookActivity, which selects the presenter
     * overloads that take no userId.
     */
    private String userId = "";
    /**
     * Mode from the last picker launch: 1 record video, 2 take photo, 3 pick video, 4 pick
     * pictures; onActivityResult and the write button branch on it.
     */
    private int mediaType;
    public static final String DYNAMIC_TYPE = "dynamic_type";
    private DynamicImageAdapter adapter;
    /**
     * URLs of uploaded pictures joined with "||", built up in the upload callback.
     */
    private String image = "";
    private boolean canSend = true;
    /**
     * Picked file paths. In picture modes a trailing "0" entry marks the add-image cell of the
     * grid, and the list holds at most nine entries; in video modes it holds the one video path.
     */
    private List<String> mDatas = new ArrayList<>();
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * havePic, isFirst and isInResult together let onResume close the screen when the first picker
     * returns with nothing picked.
     */
    private boolean havePic = false;
    private boolean isFirst = true;
    private boolean isInResult = false;
    /**
     * Replaced for every returned item; in video modes it keeps the data source set in
     * onActivityResult, which the write button reuses to grab the cover frame.
     */
    private MediaMetadataRetriever metadataRetriever;
    /**
     * URLs of the uploaded video and of its uploaded cover frame, filled in order by the nested
     * upload callbacks.
     */
    private String video = "";
    private String videoImg = "";

    @Nullable
    @Override
    protected WriteMediaContract.Presenter initPresenter() {
        return new WriteMediaPresenter(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_write_media;
    }

    /**
     * ButterKnife.bind must run before initView, since initView touches the bound views and the
     * adapter.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
        initWhoCanLook();
    }

    /**
     * The first onResume comes during creation and only arms isInResult. Later resumes, such as
     * returning from the picker, finish the screen while no picker result has been accepted yet.
     * onActivityResult runs before onResume, so a successful pick has already cleared isFirst. A
     * cancelled first picker leaves both flags unchanged and the screen closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isInResult) {
            if (!havePic) {
                if (isFirst) {
                    finish();
                }
            }
        } else {
            isInResult = true;
        }
    }

    /**
     * Wires the length counter, opens the picker chosen by the DYNAMIC_TYPE extra, and sets up the
     * picture grid. The extra must be present, because a switch on a null String throws
     * NullPointerException.
     */
    private void initView() {
        dynamicEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Counter shows the current length over 150, e.g. "12/150" after twelve characters.
            @Override
            public void afterTextChanged(Editable s) {
                numTv.setText(dynamicEt.getText().toString().length() + "/150");
            }
        });
        switch (getIntent().getStringExtra(DYNAMIC_TYPE)) {
            case "1":
                mediaType = 1;
                takeVideo();
                break;
            case "2":
                mediaType = 2;
                takePicture();
                break;
            case "3":
                mediaType = 3;
                chooseVideo();
                break;
            case "4":
                mediaType = 4;
                choosePicture();
                break;
            default:
                break;
        }
        adapter = new DynamicImageAdapter(mDatas);
        // Three-column grid that reports it cannot scroll vertically, so the grid itself does not
        // scroll.
        imageRv.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Handles the two child views of each grid cell: tapping the "0" add cell opens the
        // gallery for more pictures, and the delete icon removes that picture.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.add_image_iv) {
                    if (mDatas.get(position).equals("0")) {
                        choosePicture();
                    }
                    adapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.delete_image_iv) {
                    // After a removal there are fewer than nine pictures, so a "0" add cell is
                    // appended if the list no longer ends with one, e.g. [p1..p9] minus p3 becomes
                    // [p1,p2,p4..p9,"0"].
                    mDatas.remove(position);
                    adapter.notifyItemRemoved(position);
                    if (!mDatas.get(mDatas.size() - 1).equals("0")) {
                        mDatas.add("0");
                        adapter.notifyItemInserted(mDatas.size() - 1);
                    }
                    adapter.notifyItemRangeChanged(position, mDatas.size());
                }
                // A leading "0" means no pictures are left, so the layout goes back to the empty
                // state with the take and add buttons.
                if (mDatas.size() > 0) {
                    if (mDatas.get(0).equals("0")) {
                        videoIv.setVisibility(View.GONE);
                        deleteVideoIv.setVisibility(View.GONE);
                        playVideoIv.setVisibility(View.GONE);
                        imageRv.setVisibility(View.GONE);
                        takePhotoCl.setVisibility(View.VISIBLE);
                        addPhotoCl.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        imageRv.setAdapter(adapter);
    }

    /**
     * Single click handler for the bound views; write_tv runs the upload-then-create flow, whose
     * shape depends on whether mediaType is a picture mode or a video mode.
     */
    @OnClick({R.id.back_iv, R.id.write_tv, R.id.add_photo_cl, R.id.take_photo_cl, R.id.delete_video_iv, R.id.who_can_watch_cl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.write_tv:
                if (mediaType == 2 || mediaType == 4) {
                    // Collects every real path, skipping the "0" add cell, as the files to upload.
                    List<File> file = new ArrayList<>();
                    for (int i = 0; i < mDatas.size(); i++) {
                        if (!mDatas.get(i).equals("0")) {
                            file.add(new File(mDatas.get(i)));
                        }
                    }
                    if (dynamicEt.getText().toString().length() == 0) {
                        ToastUtil.getInstance().showShortToast("请输入动态");
                        return;
                    }
                    if (file.size() == 0) {
                        ToastUtil.getInstance().showShortToast("请选择图片或视频");
                        return;
                    }
                    showLoading();
                    // Uploads all pictures in one call; the presenter is only called from the
                    // completion callback, after the URLs exist.
                    QiniuUploadUtil.getInstance().upload(8, file, new QiniuUploadUtil.UploadCallBack() {
                        @Override
                        public void uploadComplete(boolean isSuccess, List<String> urls) {
                            // Joins the URLs and trims the final separator, e.g. [a, b] gives
                            // "a||b||" and then "a||b".
                            image = "";
                            if (urls.isEmpty()) {
                                hideLoading();
                                return;
                            }
                            for (int i = 0; i < urls.size(); i++) {
                                image += urls.get(i) + "||";
                            }
                            image = image.substring(0, image.length() - 2);
                            LogUtil.e("tete", image);
                            // With no userId the shorter creatImage overload is used; both
                            // branches hide the loading view first.
                            if ("".equals(userId)) {
                                hideLoading();
                                getPresenter().creatImage(type, lookType, dynamicEt.getText().toString(), image);
                            } else {
                                hideLoading();
                                getPresenter().creatImage(type, userId, lookType, dynamicEt.getText().toString(), image);
                            }
                        }

                        @Override
                        public void progressCallBack(int loaded, int size, int i) {

                        }
                    });
                } else {
                    List<File> file = new ArrayList<>();
                    for (int i = 0; i < mDatas.size(); i++) {
                        if (!mDatas.get(i).equals("0")) {
                            file.add(new File(mDatas.get(i)));
                        }
                    }
                    if (dynamicEt.getText().toString().length() == 0) {
                        ToastUtil.getInstance().showShortToast("请输入动态");
                        return;
                    }
                    if (file.size() == 0) {
                        ToastUtil.getInstance().showShortToast("请选择图片或视频");
                        return;
                    }
                    showLoading();
                    // Video flow runs in two steps: upload the video file, then save and upload a
                    // cover frame, then create the post with both URLs. Nesting the callbacks
                    // keeps that order.
                    QiniuUploadUtil.getInstance().upload(8, file, new QiniuUploadUtil.UploadCallBack() {
                        @Override
                        public void uploadComplete(boolean isSuccess, List<String> urls) {
                            if (urls != null && urls.size() != 0 && metadataRetriever != null) {
                                video = urls.get(0);
                                LogUtil.e("tete22", video);
                                List<File> f = new ArrayList<>();
                                // The cover is the frame metadataRetriever returns for its current
                                // source, saved by FileUtil under a name built from the current
                                // time in milliseconds, so each save gets a new name.
                                f.add((FileUtil.getInstance().saveBitmap(String.valueOf(new Date().getTime()), metadataRetriever.getFrameAtTime())));
                                QiniuUploadUtil.getInstance().upload(8, f, new QiniuUploadUtil.UploadCallBack() {
                                    @Override
                                    public void uploadComplete(boolean isSuccess, List<String> urls) {
                                        if (urls.isEmpty()) {
                                            hideLoading();
                                            return;
                                        }
                                        videoImg = urls.get(0);
                                        LogUtil.e("tete2222", videoImg);
                                        if ("".equals(userId)) {
                                            hideLoading();
                                            getPresenter().creatVideo(type, lookType, dynamicEt.getText().toString(), videoImg, video);
                                        } else {
                                            hideLoading();
                                            getPresenter().creatVideo(type, userId, lookType, dynamicEt.getText().toString(), videoImg, video);
                                        }
                                    }

                                    @Override
                                    public void progressCallBack(int loaded, int size, int i) {

                                    }
                                });
                            } else {
                                // No URL came back for the video, so the flow stops here with a
                                // warning toast and the presenter is never called.
                                ToastUtil.getInstance().showWarmToast("获取视频第一帧失败，请重新上传");
                                hideLoading();
                            }
                        }

                        @Override
                        public void progressCallBack(int loaded, int size, int i) {

                        }
                    });
                }
                break;
            // Dialog result "1" switches to video picking (mode 3) and "2" to picture picking
            // (mode 4).
            case R.id.add_photo_cl:
                DialogUtils.getInstance().pictureDialog(WriteMediaActivity.this, new DialogUtil.StringCallBack() {
                    @Override
                    public void onCallBack(String type) {
                        if (type.equals("1")) {
                            mediaType = 3;
                            chooseVideo();
                        } else if (type.equals("2")) {
                            mediaType = 4;
                            choosePicture();
                        }
                    }

                }).show();
                break;
            // Dialog result "1" records a video (mode 1) and "2" takes a photo (mode 2).
            case R.id.take_photo_cl:
                DialogUtils.getInstance().cameraDialog(WriteMediaActivity.this, new DialogUtil.StringCallBack() {
                    @Override
                    public void onCallBack(String type) {
                        if (type.equals("1")) {
                            mediaType = 1;
                            takeVideo();
                        } else if (type.equals("2")) {
                            mediaType = 2;
                            takePicture();
                        }
                    }
                }).show();
                break;
            // Drops the video path and returns to the empty layout so a new photo or video can be
            // chosen.
            case R.id.delete_video_iv:
                mDatas.clear();
                videoIv.setVisibility(View.GONE);
                deleteVideoIv.setVisibility(View.GONE);
                playVideoIv.setVisibility(View.GONE);
                imageRv.setVisibility(View.GONE);
                takePhotoCl.setVisibility(View.VISIBLE);
                addPhotoCl.setVisibility(View.VISIBLE);
                break;
            case R.id.who_can_watch_cl:
                // The current lookType is passed along; the reply is handled in onActivityResult
                // under RESULT_CODE.
                startActivityForResult(new Intent(this, WhoCanLookActivity.class).putExtra(WhoCanLookActivity.LOOK_TYPE, lookType), RESULT_CODE);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the camera to record a single video, limited to 15 seconds, and marks the post as a
     * video (type 1).
     */
    private void takeVideo() {
        type = 1;
        PictureSelector.create(this).openCamera(PictureMimeType.ofVideo())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .imageFormat(".png")
                .setOutputCameraPath("/CustomPath")
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .selectionMedia(selectList)
                .minimumCompressSize(50)
                .videoMaxSecond(15)
                .recordVideoSecond(15)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Opens the camera for a single capture and marks the post as pictures (type 0); an empty list
     * first gets the "0" add cell so onActivityResult can replace it with the photo.
     */
    private void takePicture() {
        type = 0;
        if (mDatas.size() == 0) {
            mDatas.add("0");
        }
        PictureSelector.create(this).openCamera(PictureMimeType.ofAll())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .imageFormat(".png")
                .setOutputCameraPath("/CustomPath")
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .selectionMedia(selectList)
                .minimumCompressSize(50)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Opens the gallery for one video, limited to 15 seconds, with the same single-selection
     * settings as takeVideo.
     */
    private void chooseVideo() {
        type = 1;
        PictureSelector.create(this).openGallery(PictureMimeType.ofVideo())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .imageFormat(".png")
                .setOutputCameraPath("/CustomPath")
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .selectionMedia(selectList)
                .minimumCompressSize(50)
                .videoMaxSecond(15)
                .recordVideoSecond(15)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Opens the gallery for several pictures, capped by the free slots. A trailing "0" cell does
     * not use up a slot: [p1,p2,"0"] gives 9 - 3 + 1 = 7. An empty list gives 9 and gets the "0"
     * cell added.
     */
    private void choosePicture() {
        type = 0;
        int count = 9 - mDatas.size();
        if (mDatas.size() > 0) {
            if (mDatas.get(mDatas.size() - 1).equals("0")) {
                count++;
            }
        } else {
            mDatas.add("0");
        }
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(count)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .selectionMedia(selectList)
                .minimumCompressSize(50)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Handles two replies: the visibility choice from WhoCanLookActivity and the media picked
     * under CHOOSE_REQUEST. Cancelled results match neither branch and change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESULT_CODE && resultCode == Activity.RESULT_OK) {
            // A missing LOOK_PERSON extra resets userId to empty, so an earlier person list is not
            // kept when the visibility changes.
            if (data.getStringExtra(WhoCanLookActivity.LOOK_PERSON) != null) {
                LogUtil.e("tete1", data.getStringExtra(WhoCanLookActivity.LOOK_PERSON));
                userId = data.getStringExtra(WhoCanLookActivity.LOOK_PERSON);
            } else {
                userId = "";
            }
            lookType = data.getIntExtra(WhoCanLookActivity.LOOK_TYPE, 0);
            initWhoCanLook();
        } else if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < images.size(); i++) {
                LocalMedia media = images.get(i);
                String path;
                // Takes the compressed file if there is one, else the cropped one, else the
                // original path.
                if (media.isCompressed()) {
                    path = media.getCompressPath();
                } else if (media.isCut()) {
                    path = media.getCutPath();
                } else {
                    path = media.getPath();
                }
                LogUtil.e("tete", path);
                releaseRetriever();
                metadataRetriever = new MediaMetadataRetriever();
                switch (mediaType) {
                    // Video modes show the first frame as the preview and store the single path.
                    case 1:
                        metadataRetriever.setDataSource(path);
                        videoIv.setImageBitmap(metadataRetriever.getFrameAtTime());
                        mDatas.add(path);
                        break;
                    case 2:
                        // Below nine entries the trailing "0" is replaced by the path and a new
                        // "0" appended, e.g. ["0"] becomes [p1,"0"]. At nine entries the final "0"
                        // is replaced with no new one, giving nine pictures; a full list of nine
                        // pictures takes no more.
                        if (mDatas.size() != 9) {
                            mDatas.remove(mDatas.size() - 1);
                            mDatas.add(path);
                            mDatas.add("0");
                        } else {
                            if (mDatas.get(8).equals("0")) {
                                mDatas.remove(mDatas.size() - 1);
                                mDatas.add(path);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        break;
                    case 3:
                        metadataRetriever.setDataSource(path);
                        videoIv.setImageBitmap(metadataRetriever.getFrameAtTime());
                        mDatas.add(path);
                        break;
                    case 4:
                        if (mDatas.size() != 9) {
                            mDatas.remove(mDatas.size() - 1);
                            mDatas.add(path);
                            mDatas.add("0");
                        } else {
                            if (mDatas.get(8).equals("0")) {
                                mDatas.remove(mDatas.size() - 1);
                                mDatas.add(path);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
            // Any entry, even a lone "0" cell, counts as a picked result here; this clears isFirst
            // so onResume keeps the screen open, then shows the video preview or the grid
            // depending on mode.
            if (mDatas.size() > 0) {
                havePic = true;
                isFirst = false;
                if (mediaType == 1 || mediaType == 3) {
                    videoIv.setVisibility(View.VISIBLE);
                    deleteVideoIv.setVisibility(View.VISIBLE);
                    playVideoIv.setVisibility(View.VISIBLE);
                    imageRv.setVisibility(View.GONE);
                    takePhotoCl.setVisibility(View.GONE);
                    addPhotoCl.setVisibility(View.GONE);
                } else if (mediaType == 2 || mediaType == 4) {
                    videoIv.setVisibility(View.GONE);
                    deleteVideoIv.setVisibility(View.GONE);
                    playVideoIv.setVisibility(View.GONE);
                    imageRv.setVisibility(View.VISIBLE);
                    takePhotoCl.setVisibility(View.GONE);
                    addPhotoCl.setVisibility(View.GONE);
                }
            } else {
                videoIv.setVisibility(View.GONE);
                deleteVideoIv.setVisibility(View.GONE);
                playVideoIv.setVisibility(View.GONE);
                imageRv.setVisibility(View.GONE);
                takePhotoCl.setVisibility(View.VISIBLE);
                addPhotoCl.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Applies lookType to the label text, and picks the open-lock icon with grey text for 0 or the
     * closed-lock icon with blue text for any other value.
     */
    private void initWhoCanLook() {
        switch (lookType) {
            case 0:
                whoCanWatchTv.setText("所有人可见");
                break;
            case 1:
                whoCanWatchTv.setText("只给好友看");
                break;
            case 2:
                whoCanWatchTv.setText("不给谁看");
                break;
            case 3:
                whoCanWatchTv.setText("仅自己可见");
                break;
            default:
                break;
        }
        if (lookType == 0) {
            whoCanWatchIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_suo_kai));
            whoCanWatchTv.setTextColor(Color.parseColor("#999999"));
        } else {
            whoCanWatchIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_suo_guan));
            whoCanWatchTv.setTextColor(Color.parseColor("#39B7FF"));
        }
    }

    @Override
    protected void onDestroy() {
        releaseRetriever();
        super.onDestroy();
    }

    private void releaseRetriever() {
        if (metadataRetriever != null) {
            try {
                metadataRetriever.release();
            } catch (Exception e) {
                LogUtil.e("tete", String.valueOf(e));
            }
            metadataRetriever = null;
        }
    }

    /**
     * Presenter success callback: shows a short toast and closes the screen.
     */
    @Override
    public void creatImage() {
        ToastUtil.getInstance().showShortToast("发布成功");
        finish();
    }
}
