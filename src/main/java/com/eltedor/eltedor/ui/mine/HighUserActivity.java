/*
 * Shows an HTML notice from the presenter and lets the user pick up to three images in a
 * three-column grid, then uploads them and submits their URLs. mDatas drives the grid. It holds
 * local image paths, plus a trailing "0" entry that stands for the add-image tile whenever fewer
 * than three images are chosen; initView, choosePicture, onActivityResult and the delete handler
 * all keep that shape. Confirm turns the non-"0" paths into files and uploads them through
 * QiniuUploadUtil. It then joins the returned URLs with "||" and hands them, with the user id, to
 * the presenter, whose results come back through applyForUser and errors.
 */
package com.eltedor.eltedor.ui.mine;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellalio.baselib.util.QiniuUploadUtil;
import com.pellalio.baselib.util.ToastUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.home.DynamicImageAdapter;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.HighUserContract;
import com.eltedor.eltedor.model.HighBean;
import com.eltedor.eltedor.presenter.HighUserPresenter;
import com.eltedor.eltedor.utils.LogUtil;
import com.eltedor.eltedor.utils.UserConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.luck.picture.lib.config.PictureConfig;

/**
 * 申请达人
 */

public class HighUserActivity extends BaseActivity<HighUserContract.Presenter> implements HighUserContract.View {

    /**
     * Renders the HTML string delivered in applyInfo(HighBean).
     */
    @BindView(R.id.apply_info)
    WebView applyInfo;
    /**
     * Image grid fed from mDatas through DynamicImageAdapter.
     */
    @BindView(R.id.apply_img_rv)
    RecyclerView imgRv;
    /**
     * Disabled while an upload and submission are running; re-enabled when the upload returns no
     * URLs or when errors() is called.
     */
    @BindView(R.id.confirm_btn)
    Button saveBtn;

    /**
     * Holds at most three entries; a literal "0" is the add-image placeholder and is kept as the
     * last entry when present.
     */
    private List<String> mDatas = new ArrayList<>(); //本地图片路径
    private DynamicImageAdapter adapter;
    /**
     * Built in the upload callback as the uploaded URLs joined with "||".
     */
    private String imgList;//图片审核地址
    private List<LocalMedia> selectList = new ArrayList<>();

    @Nullable
    @Override
    protected HighUserContract.Presenter initPresenter() {
        // Hands this activity to the presenter as its view; results come back through the
        // HighUserContract.View methods below.
        return new HighUserPresenter(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_high_user;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before initView, which uses imgRv.
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
        // Only requests the notice content; it arrives later in applyInfo(HighBean).
        getPresenter().applyInfo();
    }

    @OnClick({R.id.back_iv, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.confirm_btn:
                // Skips the "0" placeholder so only real images are uploaded, e.g. ["/a.jpg", "0"]
                // yields one file.
                List<File> files = new ArrayList<>();
                for (String path:mDatas){
                    if (!path.equals("0")) {
                        files.add(new File(path));
                    }
                }
                if (files.size() == 0) {
                    ToastUtil.getInstance().showShortToast("请上传图片");
                } else {
                    // Disabled before the upload starts so a second tap cannot start another one;
                    // 9 is passed through unchanged as the upload type.
                    saveBtn.setEnabled(false);
                    upFiles(9, files);
                }

                break;
        }
    }

    private void initView() {
        //底部添加图片
        if (mDatas.size() == 0) {
            mDatas.add("0");
        }
        // Three columns with vertical scrolling turned off, so the at most three tiles sit in one
        // row and the grid never scrolls on its own.
        imgRv.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new DynamicImageAdapter(mDatas);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the placeholder tile opens the picker; tapping the add view on a real image
                // just refreshes the grid.
                if (view.getId() == R.id.add_image_iv) {
                    if (mDatas.get(position).equals("0")) {
                        choosePicture();
                    }
                    adapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.delete_image_iv) {
                    // After a removal a placeholder is appended when the last entry is an image,
                    // e.g. deleting b from [a, b, c] gives [a, c, "0"], while deleting a from [a,
                    // "0"] leaves ["0"] untouched.
                    mDatas.remove(position);
                    // 集合大小 3 要添加，2 不要添加
                    boolean placeholderAdded = false;
                    if (!mDatas.get(mDatas.size() - 1).equals("0")) {
                        mDatas.add("0");
                        placeholderAdded = true;
                    }
                    // notifyItemRangeChanged rebinds the tiles after the removed one so their
                    // positions match mDatas on the next click.
                    adapter.notifyItemRemoved(position);
                    if (placeholderAdded) {
                        adapter.notifyItemInserted(mDatas.size() - 1);
                    }
                    adapter.notifyItemRangeChanged(position, mDatas.size());
                }
                if (mDatas.size() > 0) {
                    mDatas.get(0).equals("0");
                }
            }
        });
        imgRv.setAdapter(adapter);

    }

    @Override
    public void applyForUser() {
        // Success callback for the submission started in upFiles; it shows a toast and closes the
        // screen.
        ToastUtil.getInstance().showSuccessToast("申请已提交");
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //申请图片返回集合
        super.onActivityResult(requestCode, resultCode, data);
        // PictureConfig.CHOOSE_REQUEST is the request code passed to forResult in choosePicture.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> resultList = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < resultList.size(); i++) {
                LocalMedia media = resultList.get(i);
                String path;
                // Prefers the compressed file, then the cropped file, then the original path.
                if (media.isCompressed()) {
                    path = media.getCompressPath();
                } else {
                    if (media.isCut()) {
                        path = media.getCutPath();
                    } else {
                        path = media.getPath();
                    }
                }
                LogUtil.e("tete", path);
                // Below three entries the placeholder is swapped for the path and re-added, e.g.
                // ["0"] with two picks becomes [p1, "0"] then [p1, p2, "0"]. At three entries the
                // last placeholder is replaced without re-adding, e.g. [p1, p2, "0"] becomes [p1,
                // p2, p3], and any further picks are dropped.
                if (mDatas.size() != 3) {
                    mDatas.remove(mDatas.size() - 1);
                    mDatas.add(path);
                    mDatas.add("0");
                } else {
                    if (mDatas.get(2).equals("0")) {
                        mDatas.remove(mDatas.size() - 1);
                        mDatas.add(path);
                    }
                }

                // Runs inside the loop, so the grid refreshes once for each picked image.
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void applyInfo(@NotNull HighBean info) {
        // Enables JavaScript and pinch zoom while hiding the on-screen zoom buttons.
        WebSettings ws = applyInfo.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setBuiltInZoomControls(true);// 可以缩放
        ws.setDisplayZoomControls(false);// 隐藏缩放按钮
        applyInfo.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);// 滚动条覆盖在内容上
        applyInfo.getSettings().setDefaultTextEncodingName("UTF-8");// 设置默认为utf-8
        applyInfo.getSettings().setBlockNetworkImage(false);
        // setMixedContentMode exists only from API 21 (LOLLIPOP), hence the version check.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            applyInfo.getSettings().setMixedContentMode(applyInfo.getSettings().MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // info.getData() is loaded as a complete HTML document in UTF-8 with no base URL.
        applyInfo.loadDataWithBaseURL(null, info.getData(), "text/html", "UTF-8", null);
    }


    //选择照片
    private void choosePicture() {
        // Free slots are 3 minus the entries, plus one when the last entry is the placeholder,
        // e.g. [a, "0"] gives 3 - 2 + 1 = 2.
        int max = 3 - mDatas.size();
        if (mDatas.size() > 0) {
            if (mDatas.get(mDatas.size() - 1).equals("0")) {
                max += 1;
            }
        } else {
            // An empty list gets a placeholder here so the append logic in onActivityResult always
            // finds a last entry to replace.
            mDatas.add("0");
        }

        // Opens the image gallery in multi-select mode (2) with synchronous compression; the
        // result arrives in onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(HighUserActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(com.eltedor.eltedor.R.style.picture_default_style) // 主题样式
                .maxSelectNum(max)// 最大图片选择数量
                .minSelectNum(1) // 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高
                .withAspectRatio(1, 1)// 裁剪比例
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .minimumCompressSize(50)// 小于50kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST); //结果回调onActivityResult code
    }

    /**
     * type is forwarded to QiniuUploadUtil unchanged; the callback continues the submission.
     */
    private void upFiles(int type, List<File> files) {

        //上传到七牛云返回集合
        QiniuUploadUtil.getInstance().upload(type, files, new QiniuUploadUtil.UploadCallBack() {
            @Override
            public void uploadComplete(boolean success, List<String> strings) {
                // Failure is judged only by an empty URL list, and the success flag is not read;
                // the button is re-enabled so the user can try again.
                if (strings.size() == 0) {
                    ToastUtil.getInstance().showShortToast("上传图片失败");
                    saveBtn.setEnabled(true);
                } else {
                    // Joins the URLs and strips the trailing separator, e.g. [u1, u2] gives
                    // "u1||u2||" and then "u1||u2".
                    imgList = "";
                    for (String s : strings) {
                        imgList += s + "||";
                    }
                    if (imgList.length() > 2) {
                        imgList = imgList.substring(0, imgList.length() - 2);
                    }
                    // Submits with the stored user id; the outcome returns through the view
                    // callbacks.
                    getPresenter().applyForUser(UserConfig.getSpUserId(), imgList);
                }
            }

            @Override
            public void progressCallBack(int i, int i1, int i2) {

            }
        });
    }

    @Override
    public void errors() {
        // Re-enables the confirm button that onViewClicked disabled before uploading.
        saveBtn.setEnabled(true);
    }
}
