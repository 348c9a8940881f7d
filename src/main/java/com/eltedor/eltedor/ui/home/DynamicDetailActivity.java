/*
 * Shows one dynamic post with its author header, photos or video cover, like and comment counts
 * and a paged comment list, and lets the user like the post or a comment, follow the author,
 * comment or reply, share, report and open the video. Startup reads the dynamic id from the
 * launching intent and asks the presenter for the post and for comment page 0. The presenter
 * answers through the view callbacks: getDynamic fills the header and caches the post in
 * selectData, and getComment fills or extends the list. Like, follow and comment results
 * re-request the whole post, while comment likes only patch one cached row. Leaving by the back
 * button or key returns result code 2 with the like state, counts, follow flag and list position.
 */
package com.eltedor.eltedor.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.EvveTro.pictureviewer.PictureViewerUitl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellalio.baselib.util.GlideUtil;
import com.pellalio.baselib.util.ToastUtil;
import com.pellalio.baselib.view.GridViewScroll;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.home.DynamicCommentAdapter;
import com.eltedor.eltedor.adapter.home.DynamicPhotoAdapter;
import com.eltedor.eltedor.adapter.home.onItemClickListener;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.DynamicDetailContract;
import com.eltedor.eltedor.custom.AppBarStateChangeListener;
import com.eltedor.eltedor.model.CommentBean;
import com.eltedor.eltedor.model.DynamicBean;
import com.eltedor.eltedor.model.VideoInfoData;
import com.eltedor.eltedor.presenter.DynamicDetailPresenter;
import com.eltedor.eltedor.utils.DateUtil;
import com.eltedor.eltedor.utils.DialogUtils;
import com.eltedor.eltedor.utils.UserConfig;
import com.eltedor.eltedor.utils.WindowUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 动态详情
 */
public class DynamicDetailActivity extends BaseActivity<DynamicDetailContract.Presenter> implements DynamicDetailContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Intent extra keys: DYNAMIC_ID and DYNAMIC_POS arrive with the launching intent, while
     * DYNAMIC_IS_LIKE, DYNAMIC_COMMENT and DYNAMIC_LIKE, together with the echoed DYNAMIC_POS, are
     * written into the result when the screen closes.
     */
    public static final String DYNAMIC_ID = "dynamic_id";
    public static final String DYNAMIC_POS = "dynamic_pos";
    public static final String DYNAMIC_IS_LIKE = "dynamic_is_like";
    public static final String DYNAMIC_COMMENT = "dynamic_comment";
    public static final String DYNAMIC_LIKE = "dynamic_like";

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_avatar_iv)
    ImageView titleAvatarIv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.dynamic_photo_iv)
    ImageView dynamicPhotoIv;
    @BindView(R.id.dynamic_name_tv)
    TextView dynamicNameTv;
    @BindView(R.id.dynamic_content_tv)
    TextView dynamicContentTv;
    @BindView(R.id.dynamic_vip_tv)
    TextView dynamicVipTv;
    @BindView(R.id.dynamic_sex_iv)
    ImageView dynamicSexIv;
    @BindView(R.id.dynamic_age_tv)
    TextView dynamicAgeTv;
    @BindView(R.id.dynamic_image_ll)
    LinearLayout dynamicImageLl;
    @BindView(R.id.dynamic_follow_tv)
    TextView dynamicFollowTv;
    @BindView(R.id.dynamic_distance_look_num_tv)
    TextView distanceTv;
    @BindView(R.id.dynamic_praise_iv)
    ImageView dynamicPraiseIv;
    @BindView(R.id.dynamic_praise_tv)
    TextView dynamicPraiseTv;
    @BindView(R.id.dynamic_comment_tv)
    TextView dynamicCommentTv;
    @BindView(R.id.photo_grid)
    GridViewScroll gridView;
    @BindView(R.id.comment_et)
    EditText commentEt;
    @BindView(R.id.dynamic_date_tv)
    TextView dynamicDateTv;
    @BindView(R.id.comment_num_tv)
    TextView numTv;
    @BindView(R.id.dynamic_comment_rv)
    RecyclerView dynamicCommentRv;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBar;
    @BindView(R.id.title_follow_tv)
    TextView titleFollowTv;
    @BindView(R.id.title_name_avatar_ll)
    ConstraintLayout titleNameAvatarC;
    @BindView(R.id.dynamic_age_sex_ll)
    LinearLayout ageSexLl;
    @BindView(R.id.advertisement_tv)
    TextView advertisementTv;
    @BindView(R.id.video_cl)
    ConstraintLayout videoCl;
    @BindView(R.id.video_iv)
    ImageView videoIv;

    /**
     * Comment list adapter, built in initView with mDatas and the reply callback; getComment
     * replaces or extends its data, and the like callbacks refresh it after patching a row.
     */
    private DynamicCommentAdapter adapter;

    /**
     * Comment rows handed to the adapter; the click, reply and comment-like handlers all index
     * into this list by adapter position, so they rely on it matching what the adapter shows.
     */
    List<CommentBean.DataBean> mDatas = new ArrayList<>();

    /**
     * Copied from the last getDynamic response: 0 shows the photo grid, 1 shows the video cover, 2
     * hides the media area, and 2 also makes the share dialog use the current user's avatar as the
     * image.
     */
    private int type;
    /**
     * Follow state of the author from the last response; chooses between follow and unFollow and
     * is returned under "result" on exit.
     */
    private boolean isFollow = false;
    /**
     * Author id set by getDynamic and passed to follow and unFollow.
     */
    private String userId = "";
    /**
     * Zero-based comment page; when it is 0 the next getComment response replaces the list, any
     * higher value appends to it.
     */
    private int page = 0;
    /**
     * Page size sent with every comment request and also the threshold that decides whether more
     * pages may exist.
     */
    private int num = 20;
    private String shareImg;
    private DynamicPhotoAdapter photoAdapter;
    /**
     * Last dynamic received; the video, share and photo viewer handlers read it, so they depend on
     * getDynamic having run first.
     */
    private DynamicBean selectData;

    /**
     * Decides whether tapping the praise button sends like or unLike; set together with hasLike
     * from the same response value.
     */
    private boolean isLike = false;
    /**
     * Index of the comment whose like button was tapped, read later by likeComment or
     * unLikeComment when the presenter answers.
     */
    private int posLike;
    private String id = "";
    /**
     * Id of the top-level comment being replied to; an empty value means the send button posts a
     * plain comment instead of a reply.
     */
    private String referId = "";
    /**
     * Id of the user addressed by the current reply, sent along with referId.
     */
    private String userReferId = "";
    /**
     * Like state handed back to the launching screen under DYNAMIC_IS_LIKE.
     */
    private boolean hasLike;
    /**
     * Like and comment totals from the last response, returned to the caller so it can update its
     * own row without reloading.
     */
    private int like;
    private int comment;
    private AppBarStateChangeListener offsetListener;

    @Nullable
    @Override
    protected DynamicDetailContract.Presenter initPresenter() {
        return new DynamicDetailPresenter(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_dynamic_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView, which reads and configures them straight away.
        ButterKnife.bind(this);
        hideTitleBar();
        hideKeyboard();
        initView();
    }


    private void initView() {
        // Kept for posting comments, reports and the reply screen; other calls read the same extra
        // again from the intent.
        id = getIntent().getStringExtra(DynamicDetailActivity.DYNAMIC_ID);
        getPresenter().getDynamic(getIntent().getStringExtra(DynamicDetailActivity.DYNAMIC_ID));

        DynamicCommentAdapter.OnCommentRefer o = new DynamicCommentAdapter.OnCommentRefer() {
            @Override
            public void refer(@NotNull String id, @NotNull String name, @NotNull int replyPos, @NotNull int pos, @NotNull int type) {

                // Reply target chosen from a reply row: type 1 addresses the reply's own author,
                // any other type addresses that reply's replyuser; both keep the parent comment at
                // pos as referId and clear any typed text.
                if (type == 1) {

                    referId = mDatas.get(pos).getId();
                    commentEt.getText().clear();
                    userReferId = mDatas.get(pos).getReply().get(replyPos).getUser().getId();
                    commentEt.setHint("回复:" + mDatas.get(pos).getReply().get(replyPos).getUser().getNickname());

                } else {

                    referId = mDatas.get(pos).getId();
                    commentEt.getText().clear();
                    userReferId = mDatas.get(pos).getReply().get(replyPos).getReplyuser().getId();
                    commentEt.setHint("回复:" + mDatas.get(pos).getReply().get(replyPos).getReplyuser().getNickname());
                }


            }
        };

        // The adapter reports reply taps through the callback o, which only changes the reply
        // target and the input hint.
        adapter = new DynamicCommentAdapter(mDatas, o);
        // This layout manager refuses vertical scrolling, so the comment list never scrolls on its
        // own.
        dynamicCommentRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Child clicks are routed by view id: avatar opens the commenter's home page,
                // reply count opens the reply list, praise toggles the comment like, and the row
                // body sets the reply target.
                if (view.getId() == R.id.comment_photo_iv) {
                    startActivity(new Intent(DynamicDetailActivity.this, PersonHomePageActivity.class)
                            .putExtra("user_id", mDatas.get(position).getUser().getId()));

                } else if (view.getId() == R.id.refer_num_tv) {

                    startActivity(new Intent(DynamicDetailActivity.this, DynamicReferActivity.class)
                            .putExtra("dynamic_refer", mDatas.get(position).getId()).putExtra("dynamic_refer_dynamic", id));

                } else if (view.getId() == R.id.praise_iv || view.getId() == R.id.praise_num) {
                    // The index is remembered because the like response carries no row;
                    // likeComment and unLikeComment patch mDatas at posLike.
                    posLike = position;
                    if (mDatas.get(position).getLike() == 0) {
                        getPresenter().likeComment(mDatas.get(position).getId());
                    } else {
                        getPresenter().unLikeComment(mDatas.get(position).getId());
                    }


                } else if (view.getId() == R.id.cl) {

                    // Tapping the comment already being replied to does nothing, so text already
                    // typed for it is kept.
                    if (referId.equals(mDatas.get(position).getId())) return;

                    // Tapping one's own comment returns the input to plain comment mode instead of
                    // replying to oneself.
                    if (UserConfig.getSpUserId().equals(mDatas.get(position).getUser().getId())) {
                        //自己
                        referId = "";
                        userReferId = "";
                        commentEt.getText().clear();
                        commentEt.setHint("发表你的评论～");
                    } else {
                        referId = mDatas.get(position).getId();
                        commentEt.getText().clear();
                        userReferId = mDatas.get(position).getUser().getId();
                        commentEt.setHint("回复:" + mDatas.get(position).getUser().getNickname());
                    }

                }
            }
        });

        // Registers this activity for load-more; onLoadMoreRequested advances page and fetches the
        // next batch.
        adapter.setOnLoadMoreListener(this, dynamicCommentRv);
        dynamicCommentRv.setAdapter(adapter);

        gridView.setNeed(true);
        gridView.setNumColumns(3);

        // Requests the first comment page, page being 0 here, so the response replaces the list.
        getPresenter().getComment(getIntent().getStringExtra(DynamicDetailActivity.DYNAMIC_ID), num, page);
    }

    @OnClick({R.id.back_iv, R.id.dynamic_follow_tv, R.id.dynamic_comment_iv, R.id.dynamic_comment_tv, R.id.title_follow_tv, R.id.dynamic_more_iv, R.id.video_iv, R.id.dynamic_praise_iv, R.id.dynamic_praise_tv, R.id.comment_tv})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            // Returns result code 2 with the like state, counts, follow flag and the list position
            // the caller passed in, defaulting to 0 when none was given.
            case R.id.back_iv:
                Intent intent = new Intent();
                intent.putExtra(DYNAMIC_IS_LIKE, hasLike);
                intent.putExtra(DYNAMIC_POS, getIntent().getIntExtra(DYNAMIC_POS, 0));
                intent.putExtra(DYNAMIC_COMMENT, comment);
                intent.putExtra(DYNAMIC_LIKE, like);
                intent.putExtra("result", isFollow);
                setResult(2, intent);
                finish();
                break;


            case R.id.video_iv:


                // Copies the cached dynamic into the player's data object; the first image is used
                // as the cover, so this assumes a video post carries at least one image.
                VideoInfoData lastData = new VideoInfoData();
                lastData.setVideoId(selectData.getId());
                lastData.setUpUserId(selectData.getUser().getId());
                lastData.setNickName(selectData.getUser().getNickname());
                lastData.setHeaderImage(selectData.getUser().getAvatar());
                lastData.setVideoUrl(selectData.getVideo());
                lastData.setDistance(selectData.getDistance());
                lastData.setVideoHintImage(selectData.getImgs().get(0));
                lastData.setCommentNum(selectData.getCommentnumber());
                lastData.setLikeNum(selectData.getLikenumber() + "");
                lastData.setLike(selectData.getLike());
                lastData.setAttention(selectData.getUser().getAttention());

                Bundle bundle = new Bundle();
                bundle.putSerializable("push", lastData);

                startActivity(new Intent(this, VideoPlayActivity.class).putExtra("result", bundle));

                break;


            case R.id.dynamic_more_iv:
                DialogUtils.getInstance().shareReportDelete(this, 0, new DialogUtils.ViewCallBack() {
                    @Override
                    public void onViewCallBack(View view) {

                        // Prepares the share image before any target is chosen: text-only posts
                        // use the current user's avatar path under the image host, other posts
                        // use their first image path the same way, and a post without images
                        // leaves shareImg as it is.
                        if (type == 2) {
                            shareImg = "http://image.app.example/" + UserConfig.getSpAvatar();
                        } else if (selectData.getImgs() != null && !selectData.getImgs().isEmpty()) {
                            shareImg = "http://image.app.example/" + selectData.getImgs().get(0);
                        }

                        switch (view.getId()) {

                            // Each share target first checks that its client package is installed
                            // and otherwise shows a toast; the shared page link carries the
                            // dynamic id and the current user's id as referee.
                            case R.id.report_qq_tv:
                            case R.id.report_qq_iv:
                                if (WindowUtil.getInstance().isAppInstall(DynamicDetailActivity.this, "com.tencent.mobileqq")) {
                                    shareToQq(shareTitle(selectData.getUser().getNickname()), shareSummary(selectData.getContent()), shareImg, "http://h5.app.example/dtails?dynamic_id=" + selectData.getId() + "&&referee_id=" + UserConfig.getSpUserId());
                                } else {
                                    ToastUtil.getInstance().showShortToast("您还没安装QQ哦~");
                                }
                                break;

                            case R.id.report_pyq_iv:
                            case R.id.report_pyq_tv:
                                if (WindowUtil.getInstance().isAppInstall(DynamicDetailActivity.this, "com.tencent.mm")) {
                                    // The final true argument separates this target from the
                                    // report_wx case below, which makes the same call with false.
                                    shareUrlToWeixin(shareTitle(selectData.getUser().getNickname()),
                                            shareSummary(selectData.getContent()), shareImg, "http://h5.app.example/dtails?dynamic_id=" + selectData.getId() + "&&referee_id=" + UserConfig.getSpUserId(), true);
                                } else {
                                    ToastUtil.getInstance().showShortToast("您还没安装微信哦~");
                                }
                                break;

                            case R.id.report_wx_tv:
                            case R.id.report_wx_iv:

                                if (WindowUtil.getInstance().isAppInstall(DynamicDetailActivity.this, "com.tencent.mm")) {
                                    shareUrlToWeixin(shareTitle(selectData.getUser().getNickname()), shareSummary(selectData.getContent()), shareImg, "http://h5.app.example/dtails?dynamic_id=" + selectData.getId() + "&&referee_id=" + UserConfig.getSpUserId(), false);
                                } else {
                                    ToastUtil.getInstance().showShortToast("您还没安装微信哦~");

                                }
                                break;

                            case R.id.report_kongjian_tv:
                            case R.id.report_kongjian_iv:
                                if (WindowUtil.getInstance().isAppInstall(DynamicDetailActivity.this, "com.tencent.mobileqq")) {
                                    shareToQqZone(shareTitle(selectData.getUser().getNickname()), shareSummary(selectData.getContent()), shareImg, "http://h5.app.example/dtails?dynamic_id=" + selectData.getId() + "&&referee_id=" + UserConfig.getSpUserId());
                                } else {
                                    ToastUtil.getInstance().showShortToast("您还没安装QQ哦~");
                                }
                                break;


                            case R.id.report_wb_tv:
                            case R.id.report_wb_iv:
                                if (WindowUtil.getInstance().isAppInstall(DynamicDetailActivity.this, "com.sina.weibo")) {
                                    shareToWeibo(shareTitle(selectData.getUser().getNickname()), shareSummary(selectData.getContent()), shareImg, "http://h5.app.example/dtails?dynamic_id=" + selectData.getId() + "&&referee_id=" + UserConfig.getSpUserId());
                                } else {
                                    ToastUtil.getInstance().showShortToast("您还没安装微博哦~");
                                }

                                break;


                            case R.id.tv_report:
                            case R.id.ic_report:
                                // Opens the report screen for this dynamic with report_type "4",
                                // prefixing "" so a missing id is sent as the text "null" rather
                                // than as a null extra.
                                startActivity(new Intent(DynamicDetailActivity.this, ReportActivity.class)
                                        .putExtra(DYNAMIC_ID, "" + id).putExtra("report_type", "4"));

                                break;
                        }
                    }
                }).show();
                break;


            case R.id.dynamic_follow_tv:
            case R.id.title_follow_tv:
                // Sends unFollow or follow according to the cached state; either answer refetches
                // the dynamic, which resets isFollow and both follow labels.
                if (isFollow) {
                    getPresenter().unFollow(userId);
                } else {
                    getPresenter().follow(userId);
                }
                break;

            case R.id.comment_tv:

                // Empty input is rejected with a toast before anything is sent.
                if (commentEt.getText().toString().length() == 0) {
                    ToastUtil.getInstance().showShortToast("请输入评论内容");
                    return;
                }

                // An empty referId posts a top-level comment; otherwise the text goes as a reply
                // to that comment and user.
                if (referId.equals("")) {
                    getPresenter().comment(id, commentEt.getText().toString());
                } else {
                    getPresenter().referSomeone(id, commentEt.getText().toString(), referId, userReferId);
                }

                break;

            case R.id.dynamic_comment_tv:
            case R.id.dynamic_comment_iv:
                // Tapping the post's comment count or icon leaves reply mode and restores the
                // plain comment hint.
                referId = "";
                userReferId = "";
                commentEt.getText().clear();
                commentEt.setHint("发表你的评论～");

                break;

            case R.id.dynamic_praise_iv:
            case R.id.dynamic_praise_tv:
                // The like request uses the id from the intent; the response calls like or unLike,
                // which reload the post and so refresh isLike, the icon and the count.
                if (isLike) {
                    getPresenter().unLike(getIntent().getStringExtra(DYNAMIC_ID));
                } else {
                    getPresenter().like(getIntent().getStringExtra(DYNAMIC_ID));
                }

                break;
        }
    }

    /**
     * Builds the share title around the author's nickname.
     */
    private String shareTitle(String nickName) {
        return "来自" + nickName + "的动态分享";
    }


    /**
     * Keeps at most 12 characters: a 15-character text becomes its first 12 characters plus "...",
     * while a 12-character text is returned unchanged.
     */
    private String shareSummary(String content) {
        if (content.length() > 12) {
            content = content.substring(0, 12) + "...";
        }
        return content;
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void getDynamic(@NotNull DynamicBean data) {

        // Caches the post and author id for the share, video and follow handlers.
        selectData = data;
        userId = data.getUser().getId();

        // When the app bar is fully collapsed, the plain title is swapped for the author's avatar,
        // name and follow button; any other state shows the plain title again.
        appBar.removeOnOffsetChangedListener(offsetListener);
        offsetListener = new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(@NotNull AppBarLayout appBarLayout, @NotNull State state) {

                if (state == State.COLLAPSED) {
                    titleTv.setVisibility(View.GONE);
                    titleFollowTv.setVisibility(View.VISIBLE);
                    titleNameAvatarC.setVisibility(View.VISIBLE);
                } else {
                    titleTv.setVisibility(View.VISIBLE);
                    titleFollowTv.setVisibility(View.GONE);
                    titleNameAvatarC.setVisibility(View.GONE);
                }

            }
        };
        appBar.addOnOffsetChangedListener(offsetListener);

        // Merchant type 1 shows the advertisement label in place of the age and gender badge;
        // INVISIBLE keeps the hidden view's space in the layout.
        if (data.getUser().getMerchant_type() == 1) {
            advertisementTv.setVisibility(View.VISIBLE);
            ageSexLl.setVisibility(View.INVISIBLE);
        } else {
            advertisementTv.setVisibility(View.INVISIBLE);
            ageSexLl.setVisibility(View.VISIBLE);
        }

        // Like value 0 means not liked; any other value counts as liked and sets both flags and
        // the highlighted icon.
        if (data.getLike() == 0) {
            isLike = false;
            hasLike = false;
            dynamicPraiseIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_dianzan_un));
        } else {
            isLike = true;
            hasLike = true;
            dynamicPraiseIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_dianzan_hover));
        }


        GlideUtil.showImage(DynamicDetailActivity.this, data.getUser().getAvatar(), titleAvatarIv);
        GlideUtil.showImage(DynamicDetailActivity.this, data.getUser().getAvatar(), dynamicPhotoIv);

        titleNameTv.setText(data.getUser().getNickname());
        dynamicNameTv.setText(data.getUser().getNickname());

        // A null or empty level hides the level label.
        if (data.getUser().getUser_level() == null || data.getUser().getUser_level().equals("")) {
            dynamicVipTv.setVisibility(View.GONE);
        } else {
            dynamicVipTv.setVisibility(View.VISIBLE);
            dynamicVipTv.setText(data.getUser().getUser_level());
        }
        dynamicVipTv.setText(data.getUser().getUser_level());
        // Gender 1 selects the male icons and blue badge background; every other value falls to
        // the female set.
        if (data.getUser().getGender() == 1) {
            dynamicVipTv.setBackground(getResources().getDrawable(R.mipmap.icon_man));
            dynamicSexIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_male));
            ageSexLl.setBackground(getResources().getDrawable(R.drawable.bg_shape_blue2));
        } else {
            dynamicVipTv.setBackground(getResources().getDrawable(R.mipmap.icon_vip_woman));
            dynamicSexIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_female));
            ageSexLl.setBackground(getResources().getDrawable(R.drawable.bg_shape_red2));
        }

        dynamicAgeTv.setText(String.valueOf(data.getUser().getAge()));

        // Attention 1 means already following, so both buttons offer to unfollow.
        if (data.getUser().getAttention() == 1) {

            dynamicFollowTv.setText("取消关注");
            titleFollowTv.setText("取消关注");
            isFollow = true;

        } else {

            dynamicFollowTv.setText("关注");
            titleFollowTv.setText("关注");
            isFollow = false;

        }

        dynamicContentTv.setText(data.getContent());

        // Distances of 1000 or more are divided by 1000 and shown in km, so 1500 takes the km
        // branch while 999 is shown in m; the browse count is appended in both cases.
        if (data.getDistance() >= 1000) {
            distanceTv.setText("距离" + String.valueOf(data.getDistance() / 1000) + "km" + " · 浏览" + data.getBrowsenumber());
        } else {
            distanceTv.setText("距离" + data.getDistance() + "m" + " · 浏览" + data.getBrowsenumber());
        }
        dynamicPraiseTv.setText(String.valueOf(data.getLikenumber()));
        dynamicCommentTv.setText(String.valueOf(data.getCommentnumber()));

        // Saved separately because these totals go back to the caller on exit.
        like = data.getLikenumber();
        comment = data.getCommentnumber();


        dynamicDateTv.setText(DateUtil.getTimeShowString(data.getCreated_at()));
        numTv.setText("全部评论(" + data.getCommentnumber() + ")");

        type = data.getType();
        // Type 0 fills the photo grid, and tapping a photo opens the picture viewer at that index
        // over the cached image list.
        if (data.getType() == 0) {
            dynamicImageLl.setVisibility(View.VISIBLE);
            videoCl.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
            photoAdapter = new DynamicPhotoAdapter(data.getImgs(), this);

            photoAdapter.setListener(new onItemClickListener() {
                @Override
                public void onClick(int pos) {
                    PictureViewerUitl.showPictureViewer(selectData.getImgs(), pos, DynamicDetailActivity.this);
                }
            });

            gridView.setAdapter(photoAdapter);

        } else if (data.getType() == 1) {

            // Type 1 shows only the cover image, the first entry of the image list; tapping it is
            // handled by the video_iv case in onViewClicked.
            dynamicImageLl.setVisibility(View.VISIBLE);
            videoCl.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);

            GlideUtil.showImage(this, data.getImgs().get(0), videoIv);


        } else if (data.getType() == 2) {
            // Type 2 has no media, so the whole image area is hidden.
            dynamicImageLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void follow() {
        // Follow and unfollow responses reload the whole post instead of flipping the flag
        // locally, so the labels always follow the server state.
        getPresenter().getDynamic(getIntent().getStringExtra(DYNAMIC_ID));
    }

    @Override
    public void unFollow() {
        getPresenter().getDynamic(getIntent().getStringExtra(DYNAMIC_ID));
    }

    @Override
    public void getComment(@NotNull CommentBean data) {

        // Page 0 replaces the list, later pages append to it.
        if (page == 0) {
            adapter.replaceData(data.getData());
        } else {
            adapter.addData(data.getData());
        }

        // A batch smaller than num ends paging: with num 20, a page of 7 ends loading, while a
        // full 20 leaves load-more enabled.
        if (data.getData().size() < num) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onLoadMoreRequested() {

        // The page is advanced before the request, so the response takes the append branch of
        // getComment.
        page++;
        getPresenter().getComment(getIntent().getStringExtra(DYNAMIC_ID), num, page);
    }

    @Override
    public void like() {
        getPresenter().getDynamic(getIntent().getStringExtra(DYNAMIC_ID));
    }

    @Override
    public void unLike() {
        getPresenter().getDynamic(getIntent().getStringExtra(DYNAMIC_ID));
    }

    @Override
    public void unLikeComment() {
        // Updates the cached row at posLike by hand instead of refetching, decrementing its like
        // count by one; likeComment below does the reverse.
        mDatas.get(posLike).setLike(0);
        mDatas.get(posLike).setLikecount(mDatas.get(posLike).getLikecount() - 1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void likeComment() {
        mDatas.get(posLike).setLike(1);
        mDatas.get(posLike).setLikecount(mDatas.get(posLike).getLikecount() + 1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void referSomeone() {
        // After a successful reply the input returns to plain comment mode, and the post and page
        // 0 of the comments are fetched again so counts and list include the new reply.
        referId = "";
        userReferId = "";
        commentEt.getText().clear();
        commentEt.setHint("发表你的评论～");
        ToastUtil.getInstance().showShortToast("回复成功");
        // Resetting page to 0 makes the coming getComment response replace the list instead of
        // appending.
        page = 0;
        getPresenter().getDynamic(getIntent().getStringExtra(DYNAMIC_ID));
        getPresenter().getComment(getIntent().getStringExtra(DYNAMIC_ID), num, page);
    }

    @Override
    public void comment() {
        referId = "";
        userReferId = "";
        commentEt.getText().clear();
        commentEt.setHint("发表你的评论～");
        ToastUtil.getInstance().showShortToast("评论成功");
        // Same reset and reload as after a reply, with its own toast.
        page = 0;
        getPresenter().getDynamic(getIntent().getStringExtra(DYNAMIC_ID));
        getPresenter().getComment(getIntent().getStringExtra(DYNAMIC_ID), num, page);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key returns the same result as the back icon; other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra(DYNAMIC_IS_LIKE, hasLike);
            intent.putExtra(DYNAMIC_POS, getIntent().getIntExtra(DYNAMIC_POS, 0));
            intent.putExtra(DYNAMIC_COMMENT, comment);
            intent.putExtra(DYNAMIC_LIKE, like);
            intent.putExtra("result", isFollow);
            setResult(2, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
