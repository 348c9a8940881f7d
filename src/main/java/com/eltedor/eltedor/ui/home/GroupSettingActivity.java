/*
 * Shows a group chat's settings screen and turns taps into presenter calls, chat-service calls or
 * launches of other screens. Two extras drive everything: GROUP_ID keys the presenter requests and
 * the child screens, while SESSION_ID keys the NIM team lookups, mute changes and message
 * searches. Each resume reloads group detail and the caller's group nickname; the presenter then
 * calls back getGroupDetail and getGroupNickname, which fill the views and set isOwner. isOwner
 * then decides which edit rows respond and whether the bottom button leaves or disbands the group.
 * An avatar change runs gallery pick, then onActivityResult, then upload, then presenter
 * setAvatar, then a detail reload.
 */
package com.eltedor.eltedor.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellalio.baselib.util.DialogUtil;
import com.pellalio.baselib.util.GlideUtil;
import com.pellalio.baselib.util.QiniuUploadUtil;
import com.pellalio.baselib.util.ToastUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.GroupSettingContract;
import com.eltedor.eltedor.im.SearchMessageActivity;
import com.eltedor.eltedor.im.api.NimUIKit;
import com.eltedor.eltedor.im.business.session.activity.WatchPicAndVideoMenuActivity;
import com.eltedor.eltedor.model.GroupDetailBean;
import com.eltedor.eltedor.model.GroupNickNameBean;
import com.eltedor.eltedor.presenter.GroupSettingPresenter;
import com.eltedor.eltedor.utils.DialogUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.luck.picture.lib.config.PictureConfig;

/**
 * Acts as the View half of GroupSettingContract. Presenter results come back through the
 * overridden contract methods below.
 */
public class GroupSettingActivity extends BaseActivity<GroupSettingContract.Presenter> implements GroupSettingContract.View {

    /**
     * Intent extra naming the server-side group id. It is read again from the launching Intent on
     * every use rather than cached.
     */
    public static final String GROUP_ID = "group_id";
    /**
     * Intent extra naming the NIM team/session id, used for notification settings, message search
     * and media browsing.
     */
    public static final String SESSION_ID = "session_id";

    @BindView(R.id.group_photo_iv)
    ImageView groupPhotoIv;
    @BindView(R.id.group_name_iv)
    ImageView groupNameIv;
    @BindView(R.id.group_name_tv)
    TextView groupNameTv;
    @BindView(R.id.group_introduction_iv)
    ImageView groupIntroduceIv;
    @BindView(R.id.group_avatar_iv)
    ImageView groupAvatarIv;
    @BindView(R.id.group_introduction_tv)
    TextView signTv;
    @BindView(R.id.setting_notice_tb)
    ToggleButton noticeTb;
    @BindView(R.id.group_nick_name_tv)
    TextView groupNicknameTv;
    @BindView(R.id.group_out)
    Button outGroupBtn;
    @BindView(R.id.group_person_iv1)
    ImageView personIv1;
    @BindView(R.id.group_person_iv2)
    ImageView personIv2;
    @BindView(R.id.group_person_iv3)
    ImageView personIv3;
    @BindView(R.id.group_person_iv4)
    ImageView personIv4;
    @BindView(R.id.group_person_iv5)
    ImageView personIv5;
    @BindView(R.id.set_person_cl)
    ConstraintLayout setPersonCl;


    /**
     * Stays false until the first getGroupDetail callback, so owner-only taps on the name, avatar
     * and member-management rows do nothing before the detail has loaded.
     */
    private boolean isOwner = false;
    private boolean revertingNotice = false;
    private String groupName = "";
    private String groupContent = "";
    /**
     * User ids of the members whose avatars fill personIv1..personIv5, in the same order. The
     * click handler maps each avatar to the id at its index.
     */
    List<String> ids = new ArrayList<>();
    private List<LocalMedia> selectList = new ArrayList<>();


    @Nullable
    @Override
    protected GroupSettingContract.Presenter initPresenter() {
        return new GroupSettingPresenter(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_group_setting;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPresenter().getGroupDetail(getIntent().getStringExtra(GROUP_ID));
        getPresenter().getGroupNickName(getIntent().getStringExtra(GROUP_ID));
    }

    private void revertNotice(boolean checked) {
        revertingNotice = true;
        noticeTb.setChecked(checked);
        revertingNotice = false;
    }

    private void initView() {
        // Seeds the toggle from the team's current notify type before the listener is attached, so
        // this first setChecked does not send a muteTeam request. Any type other than All,
        // including Mute, shows as off.
        if (NimUIKit.getTeamProvider().getTeamById(getIntent().getStringExtra(SESSION_ID)).getMessageNotifyType()
                == TeamMessageNotifyTypeEnum.All) {
            noticeTb.setChecked(true);
        } else {
            noticeTb.setChecked(false);
        }
        // Each user toggle sends muteTeam with All (on) or Mute (off). A success shows a toast; a
        // failure or exception flips the toggle back so it matches the setting that did not
        // change.
        noticeTb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (revertingNotice) return;
                if (isChecked) {
                    NIMClient.getService(TeamService.class).muteTeam(getIntent().getStringExtra(SESSION_ID), TeamMessageNotifyTypeEnum.All).setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            ToastUtil.getInstance().showShortToast("消息提醒已开启");
                        }

                        @Override
                        public void onFailed(int i) {
                            revertNotice(false);
                        }

                        @Override
                        public void onException(Throwable throwable) {
                            revertNotice(false);

                        }
                    });
                } else {
                    NIMClient.getService(TeamService.class).muteTeam(getIntent().getStringExtra(SESSION_ID), TeamMessageNotifyTypeEnum.Mute).setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            ToastUtil.getInstance().showShortToast("消息提醒已关闭");

                        }

                        @Override
                        public void onFailed(int i) {
                            revertNotice(true);
                        }

                        @Override
                        public void onException(Throwable throwable) {
                            revertNotice(true);
                        }
                    });
                }
            }
        });
    }


    @OnClick({R.id.back_iv, R.id.group_name_cl, R.id.group_introduction_cl, R.id.group_avatar_cl, R.id.record_word_cl, R.id.record_media_cl, R.id.group_nick_name, R.id.invitation_person_cl, R.id.group_out, R.id.set_person_iv, R.id.group_person_iv1, R.id.group_person_iv2, R.id.group_person_iv3, R.id.group_person_iv4, R.id.group_person_iv5, R.id.look_all_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.look_all_tv:
                startActivity(new Intent(this, GroupPersonActivity.class)
                        .putExtra("group_id", getIntent().getStringExtra(GROUP_ID)));
                break;
            case R.id.group_person_iv1:
                // Each avatar slot opens a profile only if a member id was loaded for it. With 3
                // members, ids has size 3, so taps on slots 4 and 5 are ignored.
                if (ids.size() > 0) {
                    startActivity(new Intent(this, PersonHomePageActivity.class)
                            .putExtra("user_id", ids.get(0)));
                }
                break;
            case R.id.group_person_iv2:
                if (ids.size() > 1) {
                    startActivity(new Intent(this, PersonHomePageActivity.class)
                            .putExtra("user_id", ids.get(1)));
                }
                break;
            case R.id.group_person_iv3:
                if (ids.size() > 2) {
                    startActivity(new Intent(this, PersonHomePageActivity.class)
                            .putExtra("user_id", ids.get(2)));
                }
                break;
            case R.id.group_person_iv4:
                if (ids.size() > 3) {
                    startActivity(new Intent(this, PersonHomePageActivity.class)
                            .putExtra("user_id", ids.get(3)));
                }
                break;
            case R.id.group_person_iv5:
                if (ids.size() > 4) {
                    startActivity(new Intent(this, PersonHomePageActivity.class)
                            .putExtra("user_id", ids.get(4)));
                }
                break;
            case R.id.set_person_iv:
                // Member management opens only for the owner. For other members the row's
                // container is also hidden in getGroupDetail.
                if (!isOwner) return;
                startActivity(new Intent(this, GroupPersonActivity.class)
                        .putExtra("group_id", getIntent().getStringExtra(GROUP_ID)));
                break;
            case R.id.invitation_person_cl:
                startActivity(new Intent(this, InvitationPersonActivity.class)
                        .putExtra("group_id", getIntent().getStringExtra(GROUP_ID)));
                break;
            case R.id.group_name_cl:
                if (!isOwner) return;
                startActivity(new Intent(this, GroupNameActivity.class)
                        .putExtra(GROUP_ID, getIntent().getStringExtra(GROUP_ID))
                        .putExtra("group_name", groupName));
                break;
            case R.id.group_avatar_cl:
                if (!isOwner) return;
                choosePhoto();
                break;
            case R.id.group_introduction_cl:
                // Every member can open the introduction screen; the group_owner flag tells that
                // screen whether the current user owns the group.
                startActivity(new Intent(this, GroupIntroductionActivity.class).putExtra(GROUP_ID, getIntent().getStringExtra(GROUP_ID))
                        .putExtra("group_content", groupContent)
                        .putExtra("group_owner", isOwner));
                break;
            case R.id.group_nick_name:
                // Passes both ids plus the nickname currently shown, which getGroupNickname filled
                // in after the last resume.
                startActivity(new Intent(this, GroupNickNameActivity.class).putExtra(GROUP_ID, getIntent().getStringExtra(GROUP_ID))
                        .putExtra("group_wy_id", getIntent().getStringExtra(SESSION_ID))
                        .putExtra("group_nickname", groupNicknameTv.getText().toString()));
                break;
            case R.id.record_word_cl:
                SearchMessageActivity.start(this, getIntent().getStringExtra(SESSION_ID), SessionTypeEnum.Team);
                break;
            case R.id.record_media_cl:
                // Opens the picture/video browser for this team session; the meaning of the final
                // argument 2 is not shown here.
                WatchPicAndVideoMenuActivity.startActivity(this, getIntent().getStringExtra(SESSION_ID), 2);
                break;
            case R.id.group_out:
                // The owner gets the disband confirmation and deleteGroup, and any other member
                // gets the leave confirmation and dropGroup. Either request runs only if the
                // dialog reports the string "true".
                if (isOwner) {
                    DialogUtils.getInstance().deleteGroupDialog(this, new DialogUtil.StringCallBack() {
                        @Override
                        public void onCallBack(String string) {
                            if (string.equals("true")) {
                                getPresenter().deleteGroup(getIntent().getStringExtra(GROUP_ID));
                            }
                        }
                    }).show();

                } else {
                    DialogUtils.getInstance().dropGroupDialog(this, new DialogUtil.StringCallBack() {
                        @Override
                        public void onCallBack(String string) {
                            if (string.equals("true")) {
                                getPresenter().dropGroup(getIntent().getStringExtra(GROUP_ID));
                            }
                        }
                    }).show();
                }
                break;
            case R.id.back_iv:
                finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void getGroupDetail(@NotNull GroupDetailBean bean) {
        List<ImageView> list = new ArrayList<>();
        groupName = bean.getName();
        groupContent = bean.getContent();
        // Detail is reloaded on every resume; keep ids in step with the shown avatars
        ids.clear();
        list.add(personIv1);
        list.add(personIv2);
        list.add(personIv3);
        list.add(personIv4);
        list.add(personIv5);
        // Caps the avatar row at five members. With 8 members the first branch loads indexes 0–4;
        // with 3 the second loads 0–2. Exactly five members also takes the second branch.
        if (bean.getMembers().size() > 5) {
            for (int i = 0; i < 5; i++) {
                GlideUtil.showImage(this, bean.getMembers().get(i).getUser().getAvatar(), list.get(i));
                ids.add(bean.getMembers().get(i).getUser().getId());
            }
        } else {
            for (int i = 0; i < bean.getMembers().size(); i++) {
                GlideUtil.showImage(this, bean.getMembers().get(i).getUser().getAvatar(), list.get(i));
                ids.add(bean.getMembers().get(i).getUser().getId());

            }
        }
        // groupName and groupContent, saved above, are forwarded as extras when the name or
        // introduction screens open.
        groupNameTv.setText(bean.getName());
        GlideUtil.showImage(this, bean.getAvatar(), groupAvatarIv);
        signTv.setText(bean.getContent());
        // A lord value of 0 marks a plain member. That hides the edit arrows and the
        // member-management row and labels the button "退出群组" (leave group). Any other value marks
        // the owner and labels it "解散群组" (disband group).
        if (bean.getLord() == 0) {
            isOwner = false;
            groupNameIv.setVisibility(View.INVISIBLE);
            groupPhotoIv.setVisibility(View.INVISIBLE);
            groupIntroduceIv.setVisibility(View.INVISIBLE);
            setPersonCl.setVisibility(View.GONE);
            outGroupBtn.setText("退出群组");
        } else {
            isOwner = true;
            outGroupBtn.setText("解散群组");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {  //图片选择
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia localMedia = selectList.get(0);
                String path = "";
                // Prefers the compressed file, then the cropped one, then the original. Because
                // crop and compress are both enabled, an image under the 50 KB compression floor
                // is not compressed, so its cropped path is used instead.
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
                // Uploads the single chosen file. When the upload finishes, the first returned URL
                // becomes the new group avatar through the presenter. Progress callbacks are
                // ignored.
                QiniuUploadUtil.getInstance().upload(9, list, new QiniuUploadUtil.UploadCallBack() {
                    @Override
                    public void uploadComplete(boolean result, List<String> url) {
                        if (url.isEmpty()) {
                            return;
                        }
                        getPresenter().setAvatar(url.get(0), getIntent().getStringExtra(GROUP_ID));
                    }

                    @Override
                    public void progressCallBack(int current, int total, int percent) {

                    }
                });
            }
        }
    }

    /**
     * Opens the gallery for exactly one image, with a camera option and a 1:1 crop. The result
     * comes back to onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    public void choosePhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)//主题样式设置
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(1)// 多选 or 单选
                .previewImage(false)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .minimumCompressSize(50)// 小于50kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调
    }

    /**
     * Called after the avatar request succeeds. It shows a toast saying the change is submitted
     * for review, then reloads the detail so the avatar view is refreshed.
     */
    @Override
    public void setAvatar() {
        ToastUtil.getInstance().showShortToast("修改请求已提交，审核中");
        getPresenter().getGroupDetail(getIntent().getStringExtra(GROUP_ID));
    }

    @Override
    public void getGroupNickname(@NotNull GroupNickNameBean bean) {
        // Fills the nickname row. The same text is later passed to GroupNickNameActivity as the
        // current value.
        groupNicknameTv.setText(bean.getData());
    }

    @Override
    public void dropGroup() {
        ToastUtil.getInstance().showShortToast("已退出该群");
        Intent intent = new Intent("DeleteGroupReceiver");
        // The "data" extra carries the button label for leaving, which tells receivers a leave
        // happened rather than a disband.
        intent.putExtra("data", "退出群组");
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void deleteGroup() {
        ToastUtil.getInstance().showShortToast("群组已解散");
        Intent intent = new Intent("DeleteGroupReceiver");
        intent.putExtra("data", "解散群组");
        sendBroadcast(intent);
        finish();
    }

}
