/*
 * Shows the posts of the user stored in UserConfig in a paged list under a collapsing header, and
 * lets that user expand, open, like, share, delete and create posts. Rows are requested from the
 * AboutContract presenter in pages of 10, and results come back through the View callbacks
 * (showDynamicListView, likeView, unLikeView, dynamicDeleteView), which update the adapter. Before
 * a like or delete request is sent, a row tap stores the row index in likePos or deletePos, so the
 * later callback knows which item to change. page counts the loads: page 0 replaces the list and
 * later pages append to it, and onResume resets it to reload from the start.
 */
package com.eltedor.eltedor.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.EvveTro.pictureviewer.PictureViewerUitl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellalio.baselib.util.DialogUtil;
import com.pellalio.baselib.util.GlideUtil;
import com.pellalio.baselib.util.ToastUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.mine.MineDynamicAdapter;
import com.eltedor.eltedor.adapter.mine.photoListener;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.AboutContract;
import com.eltedor.eltedor.custom.AppBarStateChangeListener;
import com.eltedor.eltedor.model.NearlyDynamicBean;
import com.eltedor.eltedor.model.VideoInfoData;
import com.eltedor.eltedor.presenter.AboutPresenter;
import com.eltedor.eltedor.ui.home.DynamicDetailActivity;
import com.eltedor.eltedor.ui.home.VideoPlayActivity;
import com.eltedor.eltedor.ui.home.WriteMediaActivity;
import com.eltedor.eltedor.ui.home.WriteWordActivity;
import com.eltedor.eltedor.utils.DialogUtils;
import com.eltedor.eltedor.utils.UserConfig;
import com.eltedor.eltedor.utils.WindowUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MineDynamicActivity extends BaseActivity<AboutContract.Presenter> implements AboutContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBar;
    @BindView(R.id.photo_iv)
    ImageView photoIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.backdrop)
    ImageView icBackDrop;
    @BindView(R.id.num_tv)
    TextView tvNum;
    @BindView(R.id.name_tv)
    TextView tvName;
    @BindView(R.id.mine_vip_level_tv)
    TextView tvUserLevel;
    @BindView(R.id.mine_dynamic_rv)
    RecyclerView mineDynamicRv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.write_dynamic_iv)
    ImageView writeDynamicIv;
    @BindView(R.id.write_photo_iv)
    ImageView writePhotoIv;
    @BindView(R.id.write_video_iv)
    ImageView writeVideoIv;
    @BindView(R.id.write_word_iv)
    ImageView writeWordIv;


    /**
     * Created in initView; every list callback below goes through it, so they must not run before
     * onCreate has finished.
     */
    private MineDynamicAdapter adapter;
    /**
     * Reassigned to adapter.getData() on every row child click, so the like and delete callbacks
     * index into the list the adapter held at that click.
     */
    private List<NearlyDynamicBean.DataBean> mDatas = new ArrayList<>();
    /**
     * Zero-based index of the last requested page; each request asks for 10 items starting at this
     * page.
     */
    private int page = 0;
    /**
     * Row index of the last like or unlike tap, read later by likeView and unLikeView.
     */
    int likePos;
    /**
     * Row chosen for deletion, or -1 when none has been chosen; set before the confirmation dialog
     * opens.
     */
    private int deletePos = -1;

    /**
     * True while the three create buttons (word, photo, video) are shown beside the main create
     * button.
     */
    private boolean isChoose = false;


    @Nullable
    @Override
    protected AboutContract.Presenter initPresenter() {
        return new AboutPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must run after super.onCreate has set the layout from layoutId, or the @BindView
        // fields stay unset.
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
    }

    private void initView() {
        // The same avatar fills both the round photo and the header backdrop.
        GlideUtil.showImage(this, UserConfig.getSpAvatar(), photoIv);
        GlideUtil.showImage(this, UserConfig.getSpAvatar(), icBackDrop);
        tvNum.setText(UserConfig.getDynamicCode()+ "条动态");
        tvName.setText(UserConfig.getSpName());
        // A gender value of "0" picks one badge background; any other value, including an empty
        // one, picks the other.
        if (UserConfig.getSpGender().equals("0")){
            tvUserLevel.setBackgroundResource(R.mipmap.icon_vip_woman);
        }else{
            tvUserLevel.setBackgroundResource(R.mipmap.icon_man);
        }
        // An empty level string hides the badge, but the text is still set on the next line.
        if (UserConfig.getSpUserLevel().length()==0){
            tvUserLevel.setVisibility(View.GONE);
        }
        tvUserLevel.setText(UserConfig.getSpUserLevel());
        adapter = new MineDynamicAdapter();
        adapter.setOnItemClickListener(new photoListener() {
            @Override
            public void onPhotoListener(@NotNull NearlyDynamicBean.DataBean bean, int position) {
                PictureViewerUitl.showPictureViewer(bean.getImgs(),position,MineDynamicActivity.this);
            }
        });
        // canScrollVertically always returns true, so the list scrolls inside the collapsing
        // layout even when the default manager would refuse.
        mineDynamicRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are looked up again by position on each tap, because load-more and delete
                // can change the list between taps.
                mDatas = adapter.getData();
                TextView contentTv = (TextView) adapter.getViewByPosition(mineDynamicRv, position, R.id.dynamic_content_tv);
                TextView closeTv = (TextView) adapter.getViewByPosition(mineDynamicRv, position, R.id.dynamic_close_tv);
                TextView openTv = (TextView) adapter.getViewByPosition(mineDynamicRv, position, R.id.dynamic_open_tv);

                // Expand and collapse swap which of the two toggle labels is visible. Collapsing
                // limits the text to 5 lines; expanding lifts the line limit.
                if (view.getId() == R.id.dynamic_close_tv) {
                    contentTv.setMaxLines(5);
                    openTv.setVisibility(View.VISIBLE);
                    closeTv.setVisibility(View.INVISIBLE);
                } else if (view.getId() == R.id.dynamic_open_tv) {
                    contentTv.setMaxLines(Integer.MAX_VALUE);
                    openTv.setVisibility(View.INVISIBLE);
                    closeTv.setVisibility(View.VISIBLE);
                } else if (view.getId() == R.id.dynamic_content_tv || view.getId() == R.id.dynamic_comment_iv || view.getId() == R.id.dynamic_comment_tv) {
                    // Request code 1 ties this launch to onActivityResult, which reads the row's
                    // new like and comment counts back when the result code is 2.
                    startActivityForResult(new Intent(getViewContext(), DynamicDetailActivity.class).putExtra("dynamic_id", mDatas.get(position).getId()).putExtra("dynamic_pos", position), 1);
                } else if (view.getId() == R.id.dynamic_praise_tv || view.getId() == R.id.dynamic_praise_iv) {
                    // A like value of 1 means the row is already liked, so the tap sends an
                    // unlike; any other value sends a like.
                    if (mDatas.get(position).getLike() == 1) {
                        getPresenter().unLikePresenter(mDatas.get(position).getId());
                    } else {
                        getPresenter().likePresenter(mDatas.get(position).getId());
                    }
                    // Stored after the request is sent. The presenter callback runs later on the
                    // UI thread, so it still finds this index; a second tap before the reply
                    // overwrites it.
                    likePos = position;
                } else if (view.getId() == R.id.dynamic_more_iv) {
                    DialogUtils.getInstance().shareReportDelete(MineDynamicActivity.this, 1, new DialogUtils.ViewCallBack() {
                        @Override
                        public void onViewCallBack(@NotNull View view) {
                            // Type 2 posts share the author's avatar and all others share their
                            // first image, joined after the same fixed image prefix.
                            String shareImage = mDatas.get(position).getType() == 2 ? "http://image.app.example/" + mDatas.get(position).getUser().getAvatar() : "http://image.app.example/" + mDatas.get(position).getImgs().get(0);
                            switch (view.getId()) {
                                //分享
                                case R.id.report_pyq_iv://朋友圈
                                case R.id.report_pyq_tv:
                                    // Each share target first checks that the matching app package
                                    // is installed and shows a toast instead when it is missing.
                                    if (WindowUtil.getInstance().isAppInstall(MineDynamicActivity.this, "com.tencent.mm")) {
                                        // This case and the report_wx case call shareUrlToWeixin
                                        // with the same arguments except the last flag: true here,
                                        // false there.
                                        shareUrlToWeixin(shareTitle(mDatas.get(position).getUser().getNickname()), shareSummary(mDatas.get(position).getContent()), shareImage,
                                                "http://h5.app.example/dtails?dynamic_id=" + mDatas.get(position).getId() + "&&referee_id=" + UserConfig.getSpUserId(),
                                                true);
                                    } else {
                                        ToastUtil.getInstance().showShortToast("您还没安装微信哦~");
                                    }
                                    break;
                                case R.id.report_qq_iv:
                                case R.id.report_qq_tv:
                                    if (WindowUtil.getInstance().isAppInstall(MineDynamicActivity.this, "com.tencent.mobileqq")) {
                                        shareToQq(shareTitle(mDatas.get(position).getUser().getNickname()), shareSummary(mDatas.get(position).getContent()), shareImage,
                                                "http://h5.app.example/dtails?dynamic_id=" + mDatas.get(position).getId() + "&&referee_id=" + UserConfig.getSpUserId());
                                    } else {
                                        ToastUtil.getInstance().showShortToast("您还没安装QQ哦~");
                                    }
                                    break;
                                case R.id.report_wb_iv:
                                case R.id.report_wb_tv:
                                    if (WindowUtil.getInstance().isAppInstall(MineDynamicActivity.this, "com.sina.weibo")) {
                                        shareToWeibo(shareTitle(mDatas.get(position).getUser().getNickname()), shareSummary(mDatas.get(position).getContent()), shareImage,
                                                "http://h5.app.example/dtails?dynamic_id=" + mDatas.get(position).getId() + "&&referee_id=" + UserConfig.getSpUserId());
                                    } else {
                                        ToastUtil.getInstance().showShortToast("您还没安装微博哦~");
                                    }
                                    break;
                                case R.id.report_wx_iv:
                                case R.id.report_wx_tv:
                                    if (WindowUtil.getInstance().isAppInstall(MineDynamicActivity.this, "com.tencent.mm")) {
                                        shareUrlToWeixin(shareTitle(mDatas.get(position).getUser().getNickname()), shareSummary(mDatas.get(position).getContent()), shareImage,
                                                "http://h5.app.example/dtails?dynamic_id=" + mDatas.get(position).getId() + "&&referee_id=" + UserConfig.getSpUserId(),
                                                false);
                                    } else {
                                        ToastUtil.getInstance().showShortToast("您还没安装微信哦~");
                                    }
                                    break;
                                case R.id.report_kongjian_iv:
                                case R.id.report_kongjian_tv:
                                    if (WindowUtil.getInstance().isAppInstall(MineDynamicActivity.this, "com.tencent.mobileqq")) {
                                        shareToQqZone(shareTitle(mDatas.get(position).getUser().getNickname()), shareSummary(mDatas.get(position).getContent()), shareImage,
                                                "http://h5.app.example/dtails?dynamic_id=" + mDatas.get(position).getId() + "&&referee_id=" + UserConfig.getSpUserId());
                                    } else {
                                        ToastUtil.getInstance().showShortToast("您还没安装QQ哦~");
                                    }
                                    break;
                                case R.id.iv_delete:
                                case R.id.tv_delete:
                                    // Recorded before confirmation, so dynamicDeleteView knows
                                    // which row to drop once the server confirms.
                                    deletePos = position;
                                    DialogUtils.getInstance().deleteDynamicDialog(MineDynamicActivity.this, new DialogUtil.StringCallBack() {
                                        @Override
                                        public void onCallBack(@NotNull String result) {
                                            // The delete request is sent only when the dialog
                                            // reports the exact string "true"; any other result
                                            // leaves the row in place.
                                            if (result.equals("true")) {
                                                getPresenter().dynamicDeletePresenter(mDatas.get(position).getId());
                                            }
                                        }
                                    }).show();
                                    break;
                            }
                        }
                    }).show();
                } else if (view.getId() == R.id.video_iv) {
                    // Copies the row's author, video, cover, counts and like and follow state into
                    // a serializable VideoInfoData, so the player can open without another
                    // request.
                    VideoInfoData detail = new VideoInfoData();
                    detail.setVideoId(mDatas.get(position).getId());
                    detail.setUpUserId(mDatas.get(position).getUser().getId());
                    detail.setNickName(mDatas.get(position).getUser().getNickname());
                    detail.setHeaderImage(mDatas.get(position).getUser().getAvatar());
                    detail.setVideoUrl(mDatas.get(position).getVideo());
                    detail.setDistance(mDatas.get(position).getDistance());
                    // The first image of a video post is used as the cover image before playback.
                    detail.setVideoHintImage(mDatas.get(position).getImgs().get(0));
                    detail.setCommentNum(mDatas.get(position).getComment_number());
                    detail.setLikeNum(mDatas.get(position).getLike_number() + "");
                    detail.setLike(mDatas.get(position).getLike());
                    detail.setAttention(mDatas.get(position).getUser().getAttention());
                    Bundle bundle = new Bundle();
                    // The player receives the data as a Bundle under "result", holding the
                    // VideoInfoData under "push".
                    bundle.putSerializable("push", detail);
                    startActivity(new Intent(MineDynamicActivity.this, VideoPlayActivity.class).putExtra("result", bundle));
                }
            }
        });
        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(@NotNull AppBarLayout appBarLayout, @NotNull State state) {
                // Once collapsed, the header shows a dark back icon and #333333 title over the
                // light bar; in any other state it switches back to white versions over the image.
                if (state == State.COLLAPSED) {
                    backIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_back_black));
                    titleTv.setTextColor(Color.parseColor("#333333"));
                } else {
                    backIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_back_white));
                    titleTv.setTextColor(Color.parseColor("#fefeff"));
                }
            }
        });

        mineDynamicRv.setAdapter(adapter);
        // Load-more is attached before the first request, so a full first page can trigger page 1
        // when the user scrolls to the end.
        adapter.setOnLoadMoreListener(this, mineDynamicRv);
        // On first launch, onResume also requests page 0 right after this. replaceData makes the
        // second response overwrite the first instead of adding duplicates.
        getPresenter().showDynamicListPresenter(UserConfig.getSpUserId(), page, 10);
    }


    @Override
    protected int layoutId() {
        return R.layout.activity_mine_dynamic;
    }



    @OnClick({R.id.back_iv, R.id.write_dynamic_iv, R.id.write_word_iv, R.id.write_photo_iv, R.id.write_video_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            // Toggles the create menu: a second tap hides the three create buttons and restores
            // the main icon.
            case R.id.write_dynamic_iv:
                if (isChoose) {
                    isChoose = false;
                    writeDynamicIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_fabu));
                    writePhotoIv.setVisibility(View.INVISIBLE);
                    writeVideoIv.setVisibility(View.INVISIBLE);
                    writeWordIv.setVisibility(View.INVISIBLE);
                } else {
                    isChoose = true;
                    writeDynamicIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_jia_home));
                    writePhotoIv.setVisibility(View.VISIBLE);
                    writeVideoIv.setVisibility(View.VISIBLE);
                    writeWordIv.setVisibility(View.VISIBLE);
                }
                break;
            // Every create option collapses the menu and clears isChoose before leaving, so the
            // menu is closed when the user returns.
            case R.id.write_word_iv:
                isChoose = false;
                writePhotoIv.setVisibility(View.INVISIBLE);
                writeVideoIv.setVisibility(View.INVISIBLE);
                writeWordIv.setVisibility(View.INVISIBLE);
                writeDynamicIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_fabu));
                startActivity(new Intent(this, WriteWordActivity.class));
                break;
            case R.id.write_photo_iv:
                DialogUtils.getInstance().pictureDialog(this, new DialogUtil.StringCallBack() {
                    @Override
                    public void onCallBack(@NotNull String result) {
                        // The picture dialog maps choice "1" to dynamic_type "3" and choice "2" to
                        // "4"; any other result opens nothing.
                        if (result.equals("1")) {
                            startActivity(new Intent(MineDynamicActivity.this, WriteMediaActivity.class).putExtra("dynamic_type", "3"));
                        } else if (result.equals("2")) {
                            startActivity(new Intent(MineDynamicActivity.this, WriteMediaActivity.class).putExtra("dynamic_type", "4"));
                        }
                    }
                }).show();
                // The menu collapses as soon as the dialog is shown, not after the user picks an
                // option.
                isChoose = false;
                writePhotoIv.setVisibility(View.INVISIBLE);
                writeVideoIv.setVisibility(View.INVISIBLE);
                writeWordIv.setVisibility(View.INVISIBLE);
                writeDynamicIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_fabu));
                break;
            case R.id.write_video_iv:
                DialogUtils.getInstance().cameraDialog(this, new DialogUtil.StringCallBack() {
                    @Override
                    public void onCallBack(@NotNull String result) {
                        // The camera dialog maps choice "1" to dynamic_type "1" and choice "2" to
                        // "2".
                        if (result.equals("1")) {
                            startActivity(new Intent(MineDynamicActivity.this, WriteMediaActivity.class).putExtra("dynamic_type", "1"));
                        } else if (result.equals("2")) {
                            startActivity(new Intent(MineDynamicActivity.this, WriteMediaActivity.class).putExtra("dynamic_type", "2"));
                        }
                    }
                }).show();
                isChoose = false;
                writePhotoIv.setVisibility(View.INVISIBLE);
                writeVideoIv.setVisibility(View.INVISIBLE);
                writeWordIv.setVisibility(View.INVISIBLE);
                writeDynamicIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_fabu));
                break;

        }
    }

    /**
     * Builds the share title by placing the author's nickname between a fixed prefix and a fixed
     * suffix.
     */
    private String shareTitle(String name) {
        return "来自" + name + "的动态分享";
    }

    private String shareSummary(String content) {
        // Keeps the first 12 UTF-16 characters and adds "...". For example, a 20-character post
        // becomes 12 characters plus the dots, and a post of exactly 12 is returned unchanged.
        if (content.length() > 12) {

            return content.substring(0, 12) + "...";

        } else {
            return content;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 0 makes the next response replace the whole list, so posts created or
        // deleted elsewhere show up on return.
        page = 0;
        getPresenter().showDynamicListPresenter(UserConfig.getSpUserId(), page, 10);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showDynamicListView(@NotNull NearlyDynamicBean bean) {
        // Page 0 replaces the adapter data and any later page appends to it.
        if (page == 0) {
            adapter.replaceData(bean.getData());
        } else {
            adapter.addData(bean.getData());
        }
        // A short page means the server has no more data. For example, 7 items ends load-more for
        // good, while exactly 10 leaves it on, and the next scroll to the end requests page+1.
        if (bean.getData().size() < 10) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is increased before the request. A failed load is not undone here, so a retry
        // asks for the next page.
        page++;
        getPresenter().showDynamicListPresenter(UserConfig.getSpUserId(), page, 10);
    }


    @Override
    public void likeView() {
        // Marks the row at likePos as liked and adds one to its count (5 becomes 6), then redraws
        // the list.
        mDatas.get(likePos).setLike(1);
        mDatas.get(likePos).setLike_number(mDatas.get(likePos).getLike_number() + 1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void unLikeView() {
        // The reverse of likeView: clears the like flag and subtracts one from the count.
        mDatas.get(likePos).setLike(0);
        mDatas.get(likePos).setLike_number(mDatas.get(likePos).getLike_number() - 1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void dynamicDeleteView() {
        // The row is removed only when deletePos was set by the delete menu. The stored post count
        // is lowered by one in every case, and the header text is rebuilt from it.
        if (deletePos != -1) {
            adapter.getData().remove(deletePos);
        }
        UserConfig.setDynamicCode(UserConfig.getDynamicCode()-1);
        tvNum.setText(UserConfig.getDynamicCode() + "条动态");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 2 is handled. The new like count, comment count and like state are read
        // from the extras, stored in the row's data and, when the row is laid out, written into its
        // views.
        if (resultCode == 2) {
            int pos = data.getExtras().getInt("dynamic_pos");
            mDatas.get(pos).setLike(data.getExtras().getBoolean("dynamic_is_like") ? 1 : 0);
            mDatas.get(pos).setLike_number(data.getExtras().getInt("dynamic_like"));
            mDatas.get(pos).setComment_number(data.getExtras().getInt("dynamic_comment"));
            ImageView likeIv = (ImageView) adapter.getViewByPosition(mineDynamicRv, pos, R.id.dynamic_praise_iv);
            TextView likeTv = (TextView) adapter.getViewByPosition(mineDynamicRv, pos, R.id.dynamic_praise_tv);
            TextView commentTv = (TextView) adapter.getViewByPosition(mineDynamicRv, pos, R.id.dynamic_comment_tv);
            if (likeIv == null || likeTv == null || commentTv == null) {
                adapter.notifyDataSetChanged();
                return;
            }
            likeTv.setText(String.valueOf(data.getExtras().getInt("dynamic_like")));
            commentTv.setText(String.valueOf(data.getExtras().getInt("dynamic_comment")));
            // The boolean extra chooses between the filled and unfilled like icons.
            if (data.getExtras().getBoolean("dynamic_is_like")) {
                likeIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_dianzan_hover));
            } else {
                likeIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_dianzan_un));
            }
        }

    }
}
