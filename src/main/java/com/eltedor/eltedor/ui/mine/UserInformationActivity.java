/*
 * Lets the user edit their profile (avatar, nickname, birthday with derived constellation,
 * emotion, hometown, job, signature, favourite movie/music/book and a gallery of up to nine
 * photos) and save it through the presenter. Most edits are stored in activity fields from dialog
 * callbacks or from onActivityResult, and the screen text mirrors those fields. The gallery list
 * mDatas drives the adapter and ends with a "0" placeholder that renders the add tile whenever
 * fewer than nine photos are present. imgListOld holds photos already on the server and imgListNew
 * holds newly picked local paths. Saving may first upload files through QiniuUploadUtil and send
 * the profile from the upload callback; alterUserInfoView then writes the server result into
 * UserConfig and closes the screen.
 */
package com.eltedor.eltedor.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellalio.baselib.http.DataCallback;
import com.pellalio.baselib.util.DialogUtil;
import com.pellalio.baselib.util.GlideUtil;
import com.pellalio.baselib.util.QiniuUploadUtil;
import com.pellalio.baselib.util.RxJavaHelper;
import com.pellalio.baselib.util.ToastUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.home.DynamicImageAdapter;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.UserInformationContract;
import com.eltedor.eltedor.helper.RetrofitHelper;
import com.eltedor.eltedor.model.AddressBean;
import com.eltedor.eltedor.model.ResultUserInfoBean;
import com.eltedor.eltedor.presenter.UserInformationPresenter;
import com.eltedor.eltedor.utils.DateUtil;
import com.eltedor.eltedor.utils.DialogUtils;
import com.eltedor.eltedor.utils.LogUtil;
import com.eltedor.eltedor.utils.StringUtil;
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

public class UserInformationActivity extends BaseActivity<UserInformationContract.Presenter> implements UserInformationContract.View {

    @BindView(R.id.avatar_iv)
    ImageView imgAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.birth_tv)
    TextView tvBirth;
    @BindView(R.id.constellation_tv)
    TextView tvConstellation;
    @BindView(R.id.emotion_tv)
    TextView tvEmotion;
    @BindView(R.id.home_tv)
    TextView tvHome;
    @BindView(R.id.job_tv)
    TextView tvJob;
    @BindView(R.id.galley_rv)
    RecyclerView galleyRv;
    @BindView(R.id.introduce_tv)
    EditText tvIntroduce;
    @BindView(R.id.movie_tv)
    TextView tvMovie;
    @BindView(R.id.music_tv)
    TextView tvMusic;
    @BindView(R.id.book_tv)
    TextView tvBook;


    /**
     * Built in initView over mDatas, and showPhoto replaces its data with mDatas, so the adapter
     * and mDatas are kept in step by hand.
     */
    private DynamicImageAdapter adapter;
    /**
     * Gallery items shown in the grid: server URLs first, then picked local paths, then an
     * optional "0" add placeholder; at most nine entries including the placeholder.
     */
    private List<String> mDatas = new ArrayList<>();
    /**
     * Local file paths picked in this session; on save they are uploaded when the gallery is
     * otherwise unchanged.
     */
    private List<String> imgListNew = new ArrayList<>();
    /**
     * Photos already on the server, filled by showPhoto; they sit at the front of mDatas, which
     * the delete handler relies on when it removes by the same position.
     */
    private List<String> imgListOld = new ArrayList<>();
    private List<LocalMedia> selectList = new ArrayList<>();


    /**
     * Starts as the stored avatar; save compares it with UserConfig to tell whether the avatar was
     * replaced, and the avatar upload callback overwrites it with the returned URL.
     */
    private String headImage = UserConfig.getSpAvatar();
    /**
     * Stored gallery as URLs joined with "||"; save splits it to compare with imgListOld, and it
     * is rebuilt before being sent.
     */
    private String photo = UserConfig.getPhoto();
    /**
     * Birthday as a numeric timestamp string; initView parses the stored value with
     * Integer.parseInt, so it must hold an integer.
     */
    private String birth = UserConfig.getSpBirth();
    private String constellation = UserConfig.getConstellation();
    /**
     * Stays -1 until the emotion dialog or the save handler sets a code from 0 to 4.
     */
    private int emotion = -1;
    private String stringEmotion = "";

    /**
     * Replaced in initView by the stored province and city codes, and later by the hometown
     * dialog.
     */
    private int province = 12;
    private int city = 125;
    private String nickName = UserConfig.getSpName();
    private String job = "";
    private String sign = UserConfig.getSign();
    private String movie = UserConfig.getMovie();
    private String music = UserConfig.getMusic();
    private String book = UserConfig.getBook();
    /**
     * Any value other than -1 means an upload was started, and the save handler then leaves
     * sending the profile to the upload callback.
     */
    private int typeCode = -1; //正在上传的类型，-1 表示未上传

    @Nullable
    @Override
    protected UserInformationContract.Presenter initPresenter() {
        // Passes this view so the presenter can call back showPhoto and alterUserInfoView.
        return new UserInformationPresenter(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_user_information;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView touches any of them.
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
    }

    private void initView() {

        // The signature is not typed here; it is edited through the introduce row, which opens
        // ChangeInformationActivity.
        tvIntroduce.setEnabled(false);
        mDatas.clear();
        // Seeds the grid with only the add placeholder until showPhoto delivers the server photos.
        mDatas.add("0");
        getPresenter().showPhoto(UserConfig.getSpUserId());
        adapter = new DynamicImageAdapter(mDatas);
        // Three columns with vertical scrolling turned off, so the grid does not scroll on its own
        // and every row is laid out.
        galleyRv.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        province = UserConfig.getProvinceCode();
        city = UserConfig.getCityCode();

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId() == R.id.add_image_iv) {
                    // Only the placeholder tile opens the picker; tapping the add view on a real
                    // photo just refreshes the list.
                    if (mDatas.get(position).equals("0")) {
                        choosePicture();
                    }
                    adapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.delete_image_iv) {

                    // Read before removal, because the local path is then matched by value to drop
                    // it from imgListNew.
                    String imgUrl = (String) adapter.getData().get(position);
                    //单纯保存新选择的图片
                    mDatas.remove(position);
                    adapter.notifyItemRemoved(position);
                    if (imgListNew.size() != 0) {
                        for (int i = 0, size = imgListNew.size(); i < size; i++) {
                            if (imgListNew.get(i).equals(imgUrl)) {
                                imgListNew.remove(i);
                                break;
                            }
                        }
                    }
                    //单纯保存之前上传的图片
                    if (position + 1 <= imgListOld.size()) {
                        imgListOld.remove(position);
                    }
                    // Restores the add placeholder when the grid was full (nine photos, no "0") or
                    // empty, so there is always a way to add again.
                    if (mDatas.size() != 0) {
                        if (!mDatas.get(mDatas.size() - 1).equals("0")) {
                            mDatas.add("0");
                            adapter.notifyItemInserted(mDatas.size() - 1);
                        }
                    } else {
                        mDatas.add("0");
                        adapter.notifyItemInserted(0);
                    }
                    // Rebinds the shifted rows so their positions, used by this handler, match
                    // mDatas after the removal.
                    adapter.notifyItemRangeChanged(position, mDatas.size());
                }
            }
        });
        galleyRv.setAdapter(adapter);

        GlideUtil.showImage(this, UserConfig.getSpAvatar(), imgAvatar);
        tvName.setText(UserConfig.getSpName());
        String birthStr = UserConfig.getSpBirth();
        // Shows the stored birthday as a date; a non-numeric stored value makes parseInt throw
        // here.
        tvBirth.setText(DateUtil.stampToDate(Integer.parseInt(UserConfig.getSpBirth())));
        tvConstellation.setText(constellation);
        tvEmotion.setText(UserConfig.getEmotion());
        tvHome.setText(UserConfig.getAddress());
        tvJob.setText(UserConfig.getSpJob());

        tvIntroduce.setText(UserConfig.getSign());
        // Empty favourites show a prompt instead of blank text; the fields themselves stay empty.
        tvMovie.setText(movie.equals("") ? "添加你感兴趣的电影" : movie);
        tvMusic.setText(music.equals("") ? "添加你感兴趣的音乐" : music);
        tvBook.setText(book.equals("") ? "添加你感兴趣的书籍" : book);
    }

    /**
     * 选择图片
     */
    private void choosePicture() {
        //为了保证在选择和旧图片数量上不超过9张，所以加上最后一张显示添加的图片，需+1
        int num = 9 - mDatas.size();
        // The placeholder is not a photo, so it is given back to the allowance; e.g. [url1, url2,
        // "0"] gives 9 - 3 + 1 = 7, and 2 + 7 = 9 photos at most.
        if (mDatas.size() > 0) {
            if (mDatas.get(mDatas.size() - 1).equals("0")) {
                num = num + 1;
            }
        } else {
            // An empty list gets a placeholder so the result handler can always drop its last
            // entry before appending.
            mDatas.add("0");
        }
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(num)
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
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .selectionMedia(selectList)// 是否传入已选图片
                .minimumCompressSize(50)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @OnClick({2131755218, 2131755674, 2131755678, 2131755681, 2131755683, 2131755685, 2131755687, 2131755689,
            2131755691, 2131755692, 2131755695, 2131755697, 2131755286})
    public void onViewClicked(View view) {
        // Each branch either opens an editor whose result comes back later or, for save, sends the
        // collected fields.
        switch (view.getId()) {
            case R.id.back_iv: //返回
                finish();
                break;
            case R.id.save_btn: //修改后上传保存
                // Converts the shown emotion label back to its code 0 to 4; a label outside these
                // five leaves emotion as it was.
                switch (tvEmotion.getText().toString()) {
                    case "保密":
                        emotion = 0;
                        break;
                    case "单身":
                        emotion = 1;
                        break;
                    case "离异":
                        emotion = 2;
                        break;
                    case "已婚":
                        emotion = 3;
                        break;
                    case "同性":
                        emotion = 4;
                        break;
                }
                boolean changes = true; //判断图片是否有变化   true：表示有变化 则需要上传图片到七牛
                // Compares the stored gallery with the remaining server photos by count and then
                // item by item; e.g. "a||b" against [a, b] leaves changes false, while deleting b
                // makes the counts differ and keeps it true.
                String[] strIcon = photo.split("\\|\\|");
                if (strIcon.length == imgListOld.size()) {
                    changes = false;
                    for (int i = 0; i < strIcon.length; i++) {
                        if (i < imgListOld.size()) {
                            if (!strIcon[i].equals(imgListOld.get(i))) {
                                changes = true;
                                break;
                            }
                        }
                    }
                }
                //头像和图片均有变化时上传新选择的图片
                if (!headImage.equals(UserConfig.getSpAvatar()) && changes) {
                    List<File> list = new ArrayList<>();
                    for (String item : imgListNew) {
                        if (!item.equals("0")) {
                            list.add(new File(item));
                        }
                    }
                    if (list.size() > 0) {
                        upFiles(8, list);
                    }
                    //否则只上传新选择的图片
                } else if (!imgListNew.isEmpty()) {
                    List<File> list = new ArrayList<>();
                    for (String item : imgListNew) {
                        if (!item.equals("0")) {
                            list.add(new File(item));
                        }
                    }
                    if (list.size() > 0) {
                        upFiles(8, list);
                    }
                }

                // upFiles sets typeCode to 8 before this check, so after an upload the profile is
                // sent from its callback instead of here.
                if (typeCode == -1) {
                    photo = "";
                    for (String item : adapter.getData()) {
                        if (!item.equals("0")) {
                            // Joins the grid items with "||" and then drops the trailing
                            // separator; e.g. [a, b, "0"] gives "a||b||" and then "a||b".
                            photo += item + "||";
                        }
                    }
                    if (photo.length() > 2) {
                        photo = photo.substring(0, photo.length() - 2);
                    }
                    getPresenter().alterUserInfoPresenter(nickName, headImage, birth, tvHome.getText().toString(),
                            province, city, emotion, tvJob.getText().toString(),
                            movie, music, book, sign, photo);
                }
                break;
            case R.id.avatar_cl: //头像
                DialogUtils.getInstance().selectImgType(this, new DialogUtils.TypeCallBack() {
                    @Override
                    public void onCallBack(String result, int flag) {
                        switch (flag) {
                            case 0:
                                // Camera and gallery both return under REQUEST_CAMERA, so
                                // onActivityResult treats either as a new avatar.
                                PictureSelector.create(UserInformationActivity.this)
                                        .openCamera(PictureMimeType.ofImage())
                                        .forResult(PictureConfig.REQUEST_CAMERA);
                                break;
                            case 1:
                                PictureSelector.create(UserInformationActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .maxSelectNum(1)
                                        .minSelectNum(1)
                                        .imageSpanCount(4)
                                        .selectionMode(PictureConfig.MULTIPLE)
                                        .forResult(PictureConfig.REQUEST_CAMERA);
                                break;
                        }
                    }
                }).show();
                break;
            case R.id.nick_name_cl: //昵称
                // Request codes 0 to 5 match the resultCode cases handled in onActivityResult for
                // each text field.
                startActivityForResult(new Intent(this, ChangeInformationActivity.class)
                        .putExtra(ChangeInformationActivity.INFO_TYPE, "info_name")
                        .putExtra("push", tvName.getText().toString()), 0);
                break;
            case R.id.birth_cl: //生日
                DialogUtils.getInstance().dateDialog(this, new DialogUtil.StringCallBack() {
                    @Override
                    public void onCallBack(String result) {
                        tvBirth.setText(result);
                        // Converts the picked date back to the timestamp string sent as birth, and
                        // derives the constellation from the same text.
                        birth = DateUtil.getStringToDate(result, "yy-MM-dd") + "";
                        constellation = StringUtil.Constellation(result);
                        tvConstellation.setText(constellation);
                    }
                }).show();
                break;
            case R.id.emotion_cl: //情感状态
                DialogUtils.getInstance().emotionTypeDialog(this, new DialogUtil.StringCallBack1() {
                    @Override
                    public void onCallBack(String result, int emotion) {
                        // Stores the code chosen in the dialog; the save handler maps the shown
                        // label to a code again anyway.
                        UserInformationActivity.this.emotion = emotion;
                        stringEmotion = result;
                        tvEmotion.setText(stringEmotion);
                    }
                }).show();
                break;
            case R.id.home_cl: //家乡
                showProvince();
                break;
            case R.id.job_cl: //职业
                startActivityForResult(new Intent(this, ChangeInformationActivity.class)
                        .putExtra(ChangeInformationActivity.INFO_TYPE, "info_job")
                        .putExtra("push", tvJob.getText().toString()), 1);
                break;
            case R.id.introduce_cl: //个人签名
                startActivityForResult(new Intent(this, ChangeInformationActivity.class)
                        .putExtra(ChangeInformationActivity.INFO_TYPE, "info_introduction")
                        .putExtra("push", tvIntroduce.getText().toString()), 2);
                break;
            case R.id.movie_cl: //电影
                startActivityForResult(new Intent(this, ChangeInformationActivity.class)
                        .putExtra(ChangeInformationActivity.INFO_TYPE, "info_movie")
                        .putExtra("push", tvMovie.getText().toString()), 3);
                break;
            case R.id.music_cl: //音乐
                startActivityForResult(new Intent(this, ChangeInformationActivity.class)
                        .putExtra(ChangeInformationActivity.INFO_TYPE, "info_music")
                        .putExtra("push", tvMusic.getText().toString()), 4);
                break;
            case R.id.book_cl: //书籍
                startActivityForResult(new Intent(this, ChangeInformationActivity.class)
                        .putExtra(ChangeInformationActivity.INFO_TYPE, "info_book")
                        .putExtra("push", tvBook.getText().toString()), 5);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results arrive with RESULT_OK; edits from ChangeInformationActivity are told
        // apart by their result code in the else branch.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList;
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:   //相册
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < selectList.size(); i++) {
                        LocalMedia localMedia = selectList.get(i);
                        String path;
                        // A compressed copy is preferred, then a cropped one, and the original
                        // path is used only when neither exists.
                        if (localMedia.isCompressed()) {
                            path = localMedia.getCompressPath();
                        } else if (localMedia.isCut()) {
                            path = localMedia.getCutPath();
                        } else {
                            path = localMedia.getPath();
                        }
                        LogUtil.e("tete", path);
                        // Below nine entries the trailing placeholder is swapped for the photo and
                        // added again; at exactly nine with a placeholder at index 8 it is just
                        // replaced, which fills the grid with nine photos.
                        if (mDatas.size() != 9) { //防止超过9张照片
                            mDatas.remove(mDatas.size() - 1);
                            mDatas.add(path);
                            mDatas.add("0");
                        } else if (mDatas.get(8).equals("0")) {
                            mDatas.remove(mDatas.size() - 1);
                            mDatas.add(path);
                        }
                        adapter.notifyDataSetChanged();
                        // Recorded even when the grid was already full, so a path can be in
                        // imgListNew without being shown.
                        imgListNew.add(path);
                    }
                    break;
                case PictureConfig.REQUEST_CAMERA:  //头像
                    // The loading state stays on until the upload callback hides it.
                    showLoading();
                    selectList = PictureSelector.obtainMultipleResult(data);
                    LocalMedia localMedia = selectList.get(0);
                    String path = null;
                    if (localMedia.isCompressed()) {
                        path = localMedia.getCompressPath();
                    } else if (localMedia.isCut()) {
                        path = localMedia.getCutPath();
                    } else {
                        path = localMedia.getPath();
                    }
                    File file = new File(path);
                    List<File> list = new ArrayList<>();
                    list.add(file);
                    // The avatar is uploaded right away as type 5; only a successful upload
                    // changes headImage, and the profile itself is saved later with the save
                    // button.
                    QiniuUploadUtil.getInstance().upload(5, list, new QiniuUploadUtil.UploadCallBack() {
                        @Override
                        public void uploadComplete(boolean iscompleted, List<String> url) {
                            hideLoading();
                            if (iscompleted && url != null && url.size() != 0) {
                                headImage = url.get(0);
                                GlideUtil.showImage(UserInformationActivity.this, url.get(0), imgAvatar);
                            } else {
                                ToastUtil.getInstance().showShortToast("头像上传失败，请重试");
                            }
                        }

                        @Override
                        public void progressCallBack(int key, int deltaWrite, int deltaTotal) {

                        }
                    });
                    break;
            }
        } else if (data != null) {
            // The switch is on resultCode, so ChangeInformationActivity must return the field's
            // number (0 to 5) and a "result" extra, whose absence would throw on isEmpty.
            switch (resultCode) {
                case 0: //昵称修改
                    if (!data.getStringExtra("result").isEmpty()) {
                        nickName = data.getStringExtra("result");
                        tvName.setText(nickName);
                    }
                    break;
                case 1: //职业修改
                    if (!data.getStringExtra("result").isEmpty()) {
                        job = data.getStringExtra("result");
                        tvJob.setText(job);
                    } else {
                        // An empty job shows a fixed label on screen while job is cleared; save
                        // sends the text shown in tvJob, not the job field.
                        tvJob.setText("保密");
                        job = "";
                    }
                    break;
                case 2: //个签
                    if (!data.getStringExtra("result").isEmpty()) {
                        sign = data.getStringExtra("result");
                        tvIntroduce.setText(sign);
                    } else {
                        sign = "";
                        // An empty signature shows default text on screen, but sign itself is sent
                        // as empty.
                        tvIntroduce.setText("以梦为马，随处可栖");
                    }
                    break;
                case 3: //电影
                    if (!data.getStringExtra("result").isEmpty()) {
                        movie = data.getStringExtra("result");
                        tvMovie.setText(movie);
                    } else {
                        movie = "";
                        tvMovie.setText("添加你感兴趣的电影");
                    }
                    break;
                case 4: //音乐
                    if (!data.getStringExtra("result").isEmpty()) {
                        music = data.getStringExtra("result");
                        tvMusic.setText(music);
                    } else {
                        music = "";
                        tvMusic.setText("添加你感兴趣的音乐");
                    }
                    break;
                case 5: //书籍
                    if (!data.getStringExtra("result").isEmpty()) {
                        book = data.getStringExtra("result");
                        tvBook.setText(book);
                    } else {
                        book = "";
                        tvBook.setText("添加你感兴趣的书籍");
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void showProvince() {
        // Loads the address data before the hometown dialog can open; the chosen codes are kept in
        // province and city and persisted in alterUserInfoView.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().showAddress(), new DataCallback<AddressBean>() {
            @Override
            public void onSuccess(AddressBean data) {
                DialogUtils.getInstance().cityDialog1(UserInformationActivity.this, data, new DialogUtil.StringCallBack2() {
                    @Override
                    public void onCallBack(String result1, String result2, int result3, int result4) {
                        tvHome.setText(result1 + "省" + result2 + "市");
                        province = result3;
                        city = result4;
                    }
                }).show();
            }
        });
    }

    private void upFiles(final int typeCode, final List<File> list) {
        // Set before the upload starts so the save handler, which checks typeCode right after,
        // skips its own direct save.
        this.typeCode = typeCode;
        QiniuUploadUtil.getInstance().upload(typeCode, list, new QiniuUploadUtil.UploadCallBack() {
            @Override
            public void uploadComplete(boolean iscompleted, List<String> url) {
                // For type 8 the profile is sent only after a completed upload; on failure nothing
                // is saved and a message is shown.
                UserInformationActivity.this.typeCode = -1;
                if (iscompleted || typeCode != 8) {
                    if (typeCode == 8) {
                        photo = "";
                        // Server photos keep their order first and the returned upload URLs
                        // follow, joined with "||" as in the stored format.
                        for (String item : imgListOld) {
                            photo += item + "||";
                        }
                        for (String item : url) {
                            photo += item + "||";
                        }
                        if (photo.length() >= 2) {
                            photo = photo.substring(0, photo.length() - 2);
                        }
                        getPresenter().alterUserInfoPresenter(nickName, headImage, birth, tvHome.getText().toString(),
                                province, city, emotion, tvJob.getText().toString(),
                                movie, music, book, sign, photo);
                    }
                } else {
                    ToastUtil.getInstance().showShortToast("图片上传失败，请重试");
                }
            }

            @Override
            public void progressCallBack(int key, int deltaWrite, int deltaTotal) {

            }
        });
    }

    /**
     * 相册和头像均发生了改变，需要上传，然后再将照片的url上传
     */
    private void upFileChanger(final List<File> list) {
        // Marks an upload as in progress before starting the avatar upload that this chain begins
        // with.
        typeCode = 5;
        QiniuUploadUtil.getInstance().upload(5, list, new QiniuUploadUtil.UploadCallBack() {
            @Override
            public void uploadComplete(boolean iscompleted, List<String> url) {
                // A failed avatar upload still saves the other fields, using the avatar stored in
                // UserConfig.
                if (!iscompleted) { //头像上传失败 使用原头像更新资料
                    getPresenter().alterUserInfoPresenter(nickName, UserConfig.getSpAvatar(), birth, tvHome.getText().toString(),
                            province, city, emotion, tvJob.getText().toString(),
                            movie, music, book, sign, photo);
                } else {
                    // After the avatar succeeds, the old and new gallery items are uploaded as
                    // type 8, and upFiles then sends the profile.
                    headImage = url.get(0);
                    List<File> files = new ArrayList<>();
                    for (String item : imgListOld) {
                        if (!item.equals("0")) {
                            files.add(new File(item));
                        }
                    }
                    for (String item : imgListNew) {
                        if (!item.equals("0")) {
                            files.add(new File(item));
                        }
                    }
                    if (files.size() > 0) {  //如果有图片才上传图片，否则直接执行修改个人信息
                        upFiles(8, files);
                    } else {
                        getPresenter().alterUserInfoPresenter(nickName, headImage, birth, tvHome.getText().toString(),
                                province, city, emotion, tvJob.getText().toString(),
                                movie, music, book, sign, "");
                    }
                }
            }

            @Override
            public void progressCallBack(int key, int deltaWrite, int deltaTotal) {

            }
        });
    }

    @Override
    public void alterUserInfoView(@NotNull ResultUserInfoBean result) {
        // Joins the returned photos with "||"; an empty list leaves the stored gallery unchanged.
        String photoStr = "";
        for (String item : result.getPhoto()) {
            photoStr += item + "||";
        }
        if (photoStr.length() > 2) {
            UserConfig.setPhoto(photoStr.substring(0, photoStr.length() - 2));
        }
        // Maps the returned feeling code back to its label; any unknown code is stored as the
        // first label, the same as code 0.
        switch (result.getFeeling()) {
            case 0:
                UserConfig.setEmotion("保密");
                break;
            case 1:
                UserConfig.setEmotion("单身");
                break;
            case 2:
                UserConfig.setEmotion("离异");
                break;
            case 3:
                UserConfig.setEmotion("已婚");
                break;
            case 4:
                UserConfig.setEmotion("同性");
                break;
            default:
                UserConfig.setEmotion("保密");
                break;
        }
        UserConfig.setSpAvatar(result.getAvatar());
        UserConfig.setSpName(result.getNickname());
        UserConfig.setAddress(result.getHometown());
        // Province and city are taken from this screen's fields, not from the server result.
        UserConfig.setProvinceCode(province);
        UserConfig.setCityCode(city);
        UserConfig.setSpBirth(result.getBirthday());
        UserConfig.setConstellation(constellation);
        UserConfig.setSpJob(result.getJob());
        UserConfig.setSign(result.getSign());
        UserConfig.setMovie(result.getMovie());
        UserConfig.setMusic(result.getMusic());
        UserConfig.setBook(result.getBook());
        ToastUtil.getInstance().showSuccessToast("保存成功");
        // Closes the screen only after a successful save; on failure the presenter does not reach
        // this method.
        finish();
    }

    @Override
    public void showPhoto(@NotNull List<String> photo) {
        // Rebuilds both lists from the server data and skips empty entries, so imgListOld and the
        // front of mDatas match position for position.
        mDatas.clear();
        imgListOld.clear();
        for (String item : photo) {
            if (!item.equals("")) {
                mDatas.add(item);
                imgListOld.add(item);
            }
        }
        // Adds the add placeholder only when there is room for another photo.
        if (mDatas.size() < 9) {
            mDatas.add("0");
        }
        adapter.replaceData(mDatas);
        adapter.notifyDataSetChanged();
    }
}
