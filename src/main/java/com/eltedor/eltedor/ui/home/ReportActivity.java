/*
 * Lets the user report a group member, a party, a user or a dynamic. The user picks one of six
 * categories, types a reason and may attach up to three images, and then the presenter is asked to
 * submit. mDatas is shared by the image grid, the picker callback and the submit step; it holds
 * local file paths plus a trailing "0" placeholder that stands for the add tile while fewer than
 * three images are chosen. With no images the presenter call happens at once; otherwise the files
 * are uploaded first and the call is made from the upload callback. The REPORT_TYPE extra picks
 * which presenter call runs, and each view callback shows a toast and closes the screen.
 */
package com.eltedor.eltedor.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellalio.baselib.util.QiniuUploadUtil;
import com.pellalio.baselib.util.ToastUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.home.DynamicImageAdapter;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.ReportContract;
import com.eltedor.eltedor.presenter.ReportPresenter;
import com.eltedor.eltedor.utils.LogUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class ReportActivity extends BaseActivity<ReportContract.Presenter> implements ReportContract.View {

    @BindView(R.id.abuse_iv) ImageView abuseIv;
    @BindView(R.id.sexy_iv) ImageView sexyIv;
    @BindView(R.id.garbage_iv) ImageView garbageIv;
    @BindView(R.id.bloody_iv) ImageView bloodyIv;
    @BindView(R.id.cheat_iv) ImageView cheatIv;
    @BindView(R.id.illegality_iv) ImageView illegalityIv;
    /**
     * Reason text; an empty value blocks commit, and the text is sent unchanged with every report
     * call.
     */
    @BindView(R.id.reason_et) EditText et;

    @BindView(R.id.report_img_rv) RecyclerView imgRv;

    /**
     * Created in initView over mDatas, so the activity and the adapter share one list and every
     * change to mDatas needs a notify call.
     */
    private DynamicImageAdapter adapter;

    @Override
    @Nullable
    protected ReportContract.Presenter initPresenter() {
        return new ReportPresenter(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before initView, which touches imgRv and would otherwise see a null
        // field.
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
    }

    private void initView() {
        // Seeds the placeholder so an empty grid still shows the add tile.
        if (mDatas.size() == 0) {
            mDatas.add("0");
        }
        // Three columns match the three-image cap, so the grid never needs more than one row; its
        // own vertical scrolling is turned off.
        imgRv.setLayoutManager(new GridLayoutManager(ReportActivity.this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        adapter = new DynamicImageAdapter(mDatas);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.add_image_iv) {
                    // Only the placeholder tile opens the picker; tapping the add view on a real
                    // image just refreshes the grid.
                    if (mDatas.get(position).equals("0")) {
                        choosePicture();
                    }
                    adapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.delete_image_iv) {
                    // After removal a placeholder is appended only if the last item is now a real
                    // path, e.g. [a,b,c] with b deleted becomes [a,c] and then [a,c,"0"].
                    mDatas.remove(position);
                    adapter.notifyItemRemoved(position);
                    if (!mDatas.get(mDatas.size() - 1).equals("0")) {
                        mDatas.add("0");
                        adapter.notifyItemInserted(mDatas.size() - 1);
                    }
                    // Removing the item and then refreshing the range keeps the positions bound to
                    // later tiles correct after the shift.
                    adapter.notifyItemRangeChanged(position, mDatas.size());
                }

                if (mDatas.size() > 0) {
                    mDatas.get(0).equals("0");
                }
            }
        });
        imgRv.setAdapter(adapter);
    }

    /**
     * -1 means no category chosen yet; the category rows set it to 0 through 5, and commit refuses
     * to run while it is -1.
     */
    private int reportType = -1;

    /**
     * Each category row shows only its own check icon and hides the other five, so exactly one
     * stays visible and matches reportType.
     */
    @OnClick({R.id.commit_btn, R.id.back_iv, R.id.abuse_cl, R.id.sexy_cl, R.id.garbage_cl, R.id.bloody_cl, R.id.cheat_cl, R.id.illegality_cl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.abuse_cl:
                abuseIv.setVisibility(View.VISIBLE);
                sexyIv.setVisibility(View.GONE);
                garbageIv.setVisibility(View.GONE);
                bloodyIv.setVisibility(View.GONE);
                cheatIv.setVisibility(View.GONE);
                illegalityIv.setVisibility(View.GONE);
                reportType = 0;
                break;
            case R.id.sexy_cl:
                abuseIv.setVisibility(View.GONE);
                sexyIv.setVisibility(View.VISIBLE);
                garbageIv.setVisibility(View.GONE);
                bloodyIv.setVisibility(View.GONE);
                cheatIv.setVisibility(View.GONE);
                illegalityIv.setVisibility(View.GONE);
                reportType = 1;
                break;
            case R.id.garbage_cl:
                abuseIv.setVisibility(View.GONE);
                sexyIv.setVisibility(View.GONE);
                garbageIv.setVisibility(View.VISIBLE);
                bloodyIv.setVisibility(View.GONE);
                cheatIv.setVisibility(View.GONE);
                illegalityIv.setVisibility(View.GONE);
                reportType = 2;
                break;
            case R.id.bloody_cl:
                abuseIv.setVisibility(View.GONE);
                sexyIv.setVisibility(View.GONE);
                garbageIv.setVisibility(View.GONE);
                bloodyIv.setVisibility(View.VISIBLE);
                cheatIv.setVisibility(View.GONE);
                illegalityIv.setVisibility(View.GONE);
                reportType = 3;
                break;
            case R.id.cheat_cl:
                abuseIv.setVisibility(View.GONE);
                sexyIv.setVisibility(View.GONE);
                garbageIv.setVisibility(View.GONE);
                bloodyIv.setVisibility(View.GONE);
                cheatIv.setVisibility(View.VISIBLE);
                illegalityIv.setVisibility(View.GONE);
                reportType = 4;
                break;
            case R.id.illegality_cl:
                abuseIv.setVisibility(View.GONE);
                sexyIv.setVisibility(View.GONE);
                garbageIv.setVisibility(View.GONE);
                bloodyIv.setVisibility(View.GONE);
                cheatIv.setVisibility(View.GONE);
                illegalityIv.setVisibility(View.VISIBLE);
                reportType = 5;
                break;
            case R.id.commit_btn:
                // Checks run in order: category first, then reason, so the user gets one toast per
                // tap.
                if (reportType == -1) {
                    ToastUtil.getInstance().showShortToast("请选择举报类型");
                    return;
                }
                if (et.getText().toString().length() == 0) {
                    ToastUtil.getInstance().showShortToast("请输入举报理由");
                    return;
                }

                List<File> upList = new ArrayList<>();
                // Real paths become upload files and the placeholder is skipped; a list holding
                // only "0" yields no files.
                for (String image : mDatas) {
                    if (!image.equals("0")) {
                        upList.add(new File(image));
                    }
                }

                // With no images, imgList is empty and the report is sent straight away.
                // REPORT_TYPE "1" reports within a group using GROUP_ID, USER_ID and a fixed 2;
                // "2" a party, "3" a user, "4" a dynamic. Any other value sends nothing.
                if (upList.size() == 0) {
                    imgList = "";
                    if (getIntent().getStringExtra(REPORT_TYPE).equals("1")) {
                        getPresenter().setGroupPerson(getIntent().getStringExtra(GROUP_ID), getIntent().getStringExtra(USER_ID), 2, reportType, et.getText().toString(), imgList);
                    } else if (getIntent().getStringExtra(REPORT_TYPE).equals("2")) {
                        getPresenter().reportParty(getIntent().getStringExtra(PARTY_ID), reportType, et.getText().toString(), imgList);
                    } else if (getIntent().getStringExtra(REPORT_TYPE).equals("3")) {
                        getPresenter().reportPerson(getIntent().getStringExtra(USER_ID), reportType, et.getText().toString(), imgList);
                    } else if (getIntent().getStringExtra(REPORT_TYPE).equals("4")) {
                        getPresenter().reportDynamicPresenter(getIntent().getStringExtra(DYNAMIC_ID), reportType, et.getText().toString(), imgList);
                    }
                    return;
                }
                // The commit button stays disabled while the upload runs; errors() turns it back
                // on.
                saveBtn.setEnabled(false);
                // 9 is the request code passed through to the upload helper.
                upFiles(9, upList);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setGroupPerson() {
        ToastUtil.getInstance().showShortToast("举报申请已提交");
        finish();
    }

    @Override
    public void reportParty() {
        ToastUtil.getInstance().showShortToast("举报申请已提交");
        finish();
    }

    @Override
    public void reportPerson() {
        ToastUtil.getInstance().showShortToast("举报申请已提交");
        finish();
    }

    @Override
    public void reportDynamicView() {
        ToastUtil.getInstance().showShortToast("举报申请已提交");
        finish();
    }

    /**
     * 被举报群聊ID
     */
    public static final String GROUP_ID = "group_id";
    /**
     * 被举报用户ID
     */
    public static final String USER_ID = "user_id";
    /**
     * 被举报派对ID
     */
    public static final String PARTY_ID = "party_id";

    /**
     * Intent extra key for the reported dynamic, read when REPORT_TYPE is "4".
     */
    public static final String DYNAMIC_ID = "dynamic_id";
    /**
     * 举报类型
     */
    public static final String REPORT_TYPE = "report_type";

    /**
     * Local image paths in grid order, with at most one "0" placeholder, which is always last; it
     * never holds more than three real paths.
     */
    private List<String> mDatas = new ArrayList<>();

    /**
     * Passed to the picker as the preselection; nothing in this class adds to it, so the picker
     * opens with nothing preselected.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for the picker request are handled; a cancelled pick leaves
        // mDatas unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < list.size(); i++) {
                        LocalMedia media = list.get(i);
                        String path;
                        // A compressed path wins over a cropped path, which wins over the
                        // original; with compression on and cropping off, the compressed file is
                        // the one usually taken.
                        if (media.isCompressed()) {
                            path = media.getCompressPath();
                        } else if (media.isCut()) {
                            path = media.getCutPath();
                        } else {
                            path = media.getPath();
                        }
                        LogUtil.e("tete", path);
                        // The trailing placeholder is swapped for the new path. Below three items
                        // a new placeholder is added, e.g. [a,"0"] becomes [a,p,"0"]. At three
                        // items with a placeholder in slot 2, it is replaced and no placeholder is
                        // added, e.g. [a,b,"0"] becomes [a,b,p], which hides the add tile. When
                        // all three slots already hold images, the path is dropped.
                        if (mDatas.size() != 3) {
                            mDatas.remove(mDatas.size() - 1);
                            mDatas.add(path);
                            mDatas.add("0");
                        } else if (mDatas.get(2).equals("0")) {
                            mDatas.remove(mDatas.size() - 1);
                            mDatas.add(path);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    /**
     * 图片选择
     */
    private void choosePicture() {
        // The remaining quota is 3 minus the item count, plus one when the last item is the
        // placeholder, since it is not an image. For example, [a,"0"] gives 3-2+1 = 2. An empty
        // list gives 3 and gets its placeholder back.
        int maxChoose = 3 - mDatas.size();
        if (mDatas.size() > 0) {
            if (mDatas.get(mDatas.size() - 1).equals("0")) {
                maxChoose = maxChoose + 1;
            }
        } else {
            mDatas.add("0");
        }
        //这里最大选择数量为3，取剩余张数为最大剩余数，也就是（3-图片张数）
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)//主题样式设置
                .maxSelectNum(maxChoose)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步false或异步true 压缩 默认同步
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .minimumCompressSize(50)// 小于50kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Uploaded image URLs joined by "||", or empty when the report has no images.
     */
    private String imgList;

    /**
     * Uploads the files and, once the upload completes, sends the report through the same
     * REPORT_TYPE branches as the no-image path.
     */
    private void upFiles(int requestCode, List<File> list) {
        QiniuUploadUtil.getInstance().upload(requestCode, list, new QiniuUploadUtil.UploadCallBack() {
            @Override
            public void uploadComplete(boolean complete, List<String> resultList) {
                // An empty result list counts as failure: a toast is shown and no report is sent.
                if (resultList.size() == 0) {
                    ToastUtil.getInstance().showShortToast("上传图片失败");
                    saveBtn.setEnabled(true);
                } else {
                    // The joined string is built with a trailing separator that is trimmed
                    // afterwards, e.g. [u1,u2] gives "u1||u2||" and then "u1||u2".
                    imgList = "";
                    for (String url : resultList) {
                        imgList = imgList + url + "||";
                    }

                    if (imgList.length() > 2) {
                        imgList = imgList.substring(0, imgList.length() - 2);
                    }

                    if (getIntent().getStringExtra(REPORT_TYPE).equals("1")) {
                        getPresenter().setGroupPerson(getIntent().getStringExtra(GROUP_ID), getIntent().getStringExtra(USER_ID), 2, reportType, et.getText().toString(), imgList);
                    } else if (getIntent().getStringExtra(REPORT_TYPE).equals("2")) {
                        getPresenter().reportParty(getIntent().getStringExtra(PARTY_ID), reportType, et.getText().toString(), imgList);
                    } else if (getIntent().getStringExtra(REPORT_TYPE).equals("3")) {
                        getPresenter().reportPerson(getIntent().getStringExtra(USER_ID), reportType, et.getText().toString(), imgList);
                    } else if (getIntent().getStringExtra(REPORT_TYPE).equals("4")) {
                        getPresenter().reportDynamicPresenter(getIntent().getStringExtra(DYNAMIC_ID), reportType, et.getText().toString(), imgList);
                    }
                }
            }

            @Override
            public void progressCallBack(int requestCode, int size, int total) {

            }
        });
    }

    @Override
    public void errors() {
        saveBtn.setEnabled(true);
    }

    /**
     * Bound to the same commit_btn whose clicks reach onViewClicked.
     */
    @BindView(R.id.commit_btn) Button saveBtn;
}
