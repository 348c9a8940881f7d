/*
 * Shows a paged, pull-to-refresh list of dynamic posts and routes taps on each row to profile,
 * detail, video, like, share and report actions. The presenter from initPresenter loads pages of
 * 10 through showDynamicListPresenter and answers through showDynamicListView, likeView and
 * unLikeView. The page and likePos fields tie each request to its answer. Share choices are handed
 * to an OnShareClickListener that the host sets, and a publish button expands into photo, video
 * and word entries. Changes made on the detail screen come back through onActivityResult, keyed by
 * the row position that was sent with the request.
 */
package com.eltedor.eltedor.ui.follow;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.pellalio.baselib.util.ToastUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.follow.FollowDynamicAdapter;
import com.eltedor.eltedor.adapter.mine.photoListener;
import com.eltedor.eltedor.base.BaseFragment;
import com.eltedor.eltedor.contract.FollowDynamicContract;
import com.eltedor.eltedor.model.NearlyDynamicBean;
import com.eltedor.eltedor.model.VideoInfoData;
import com.eltedor.eltedor.presenter.FollowDynamicPresenter;
import com.eltedor.eltedor.ui.home.DynamicDetailActivity;
import com.eltedor.eltedor.ui.home.PersonHomePageActivity;
import com.eltedor.eltedor.ui.home.ReportActivity;
import com.eltedor.eltedor.ui.home.VideoPlayActivity;
import com.eltedor.eltedor.ui.home.WriteMediaActivity;
import com.eltedor.eltedor.ui.home.WriteWordActivity;
import com.eltedor.eltedor.utils.DialogUtils;
import com.eltedor.eltedor.utils.UserConfig;
import com.eltedor.eltedor.utils.WindowUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as the presenter's view, as the adapter's load-more listener and as the swipe layout's
 * refresh listener, so one object drives every list request.
 */
public class FollowDynamicFragment extends BaseFragment<FollowDynamicContract.Presenter> implements FollowDynamicContract.View,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.home_dynamic_rv)
    RecyclerView homeDynamicRv;
    @BindView(R.id.home_dynamic_srl)
    SwipeRefreshLayout sfl;
    @BindView(R.id.write_dynamic_iv)
    ImageView writeDynamicIv;
    @BindView(R.id.write_photo_iv)
    ImageView writePhotoIv;
    @BindView(R.id.write_video_iv)
    ImageView writeVideoIv;
    @BindView(R.id.write_word_iv)
    ImageView writeWordIv;
    /**
     * Handed to the adapter at construction and reassigned to the adapter's list on each child
     * click, so position lookups index the rows currently shown.
     */
    private List<NearlyDynamicBean.DataBean> mData = new ArrayList<>();
    /**
     * Zero-based page index for the next request. Zero means the result replaces the list, and any
     * higher value appends to it.
     */
    private int page = 0;
    /**
     * Supplied by the host through setShareClickListener. While it is null, the share entries in
     * the more-dialog do nothing.
     */
    private OnShareClickListener shareClickListener;
    /**
     * Row position of the last like or unlike request, read later by likeView and unLikeView to
     * know which item to update.
     */
    int likePos;

    /**
     * Whether the publish menu is expanded, so the three entry buttons are visible.
     */
    private boolean isChoose = false;

    private FollowDynamicAdapter adapter;

    @Override
    protected void initView(@NotNull View views, @Nullable Bundle savedInstanceState) {
        // Binding has to happen first, because every @BindView field is null until then and the
        // next lines use them.
        ButterKnife.bind(this, views);
        sfl.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        initView();
    }

    private void initView() {
        // Built with mData, so mData starts out as the same list the adapter shows.
        adapter = new FollowDynamicAdapter(mData);
        adapter.setOnItemClickListener(new photoListener() {
            @Override
            public void onPhotoListener(@NotNull NearlyDynamicBean.DataBean dataBean, int currentPosition) {
                // Opens the viewer on the tapped item's image list, starting at the tapped index.
                PictureViewerUitl.showPictureViewer(dataBean.getImgs(), currentPosition, getContext());

            }
        });
        homeDynamicRv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // Inflated with no parent and shown by the adapter whenever its list is empty.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_empty, null));

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Refreshes mData from the adapter so that the get(position) calls below match the
                // rows on screen.
                mData = adapter.getData();
                // These three views are looked up once for the expand and collapse branches. Only
                // those branches dereference them.
                TextView content = (TextView) adapter.getViewByPosition(homeDynamicRv, position, R.id.dynamic_content_tv);
                TextView openText = (TextView) adapter.getViewByPosition(homeDynamicRv, position, R.id.dynamic_open_tv);
                TextView closeText = (TextView) adapter.getViewByPosition(homeDynamicRv, position, R.id.dynamic_close_tv);

                if (view.getId() == R.id.photo_iv) {
                    startActivity(new Intent(mActivity, PersonHomePageActivity.class)
                            .putExtra("user_id", mData.get(position).getUser().getId()));
                } else if (view.getId() == R.id.dynamic_close_tv) {
                    // Collapsing caps the text at 5 lines and swaps which toggle label is visible.
                    // INVISIBLE keeps each label's space, so the row height does not jump.
                    content.setMaxLines(5);
                    openText.setVisibility(View.VISIBLE);
                    closeText.setVisibility(View.INVISIBLE);
                } else if (view.getId() == R.id.dynamic_open_tv) {
                    // Integer.MAX_VALUE removes the line cap, so the full text is shown.
                    content.setMaxLines(Integer.MAX_VALUE);
                    openText.setVisibility(View.INVISIBLE);
                    closeText.setVisibility(View.VISIBLE);

                } else if (view.getId() == R.id.dynamic_content_tv || view.getId() == R.id.dynamic_comment_iv ||
                        view.getId() == R.id.dynamic_comment_tv) {
                    // Request code 1 plus dynamic_pos lets onActivityResult find this same row
                    // when the detail screen returns.
                    startActivityForResult(new Intent(getViewContext(), DynamicDetailActivity.class)
                            .putExtra("dynamic_id", mData.get(position).getId()).putExtra("dynamic_pos", position), 1);
                } else if (view.getId() == R.id.dynamic_praise_tv || view.getId() == R.id.dynamic_praise_iv) {
                    // The like flag decides the call: a flag of 1 sends an unlike request, and any
                    // other value sends a like request.
                    if (mData.get(position).getLike() == 1) {
                        getPresenter().unLikePresenter(mData.get(position).getId());
                    } else {
                        getPresenter().likePresenter(mData.get(position).getId());
                    }
                    // Saved so that the presenter's later likeView or unLikeView callback updates
                    // this row.
                    likePos = position;

                } else if (view.getId() == R.id.video_iv) {
                    // Copies the row's fields into a serializable object for the player screen,
                    // passed inside a Bundle under "push".
                    NearlyDynamicBean.DataBean dataBean = (NearlyDynamicBean.DataBean) adapter.getData().get(position);
                    VideoInfoData  videoInfoData = new VideoInfoData();
                    videoInfoData.setVideoId(dataBean.getId());
                    videoInfoData.setUpUserId(dataBean.getUser().getId());
                    videoInfoData.setNickName(dataBean.getUser().getNickname());
                    videoInfoData.setHeaderImage(dataBean.getUser().getAvatar());
                    videoInfoData.setVideoUrl(dataBean.getVideo());
                    videoInfoData.setDistance(dataBean.getDistance());
                    // The first image is used as the video's hint image, so the item needs a
                    // non-empty image list here.
                    videoInfoData.setVideoHintImage(dataBean.getImgs().get(0));
                    videoInfoData.setCommentNum(dataBean.getComment_number());
                    // The like count is turned into a String by concatenation, because the player
                    // object takes it as text.
                    videoInfoData.setLikeNum(""+dataBean.getLike_number());
                    videoInfoData.setLike(dataBean.getLike());
                    videoInfoData.setAttention(dataBean.getUser().getAttention());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("push", videoInfoData);
                    startActivity(new Intent(getContext(), VideoPlayActivity.class).putExtra("result", bundle));

                } else if (view.getId() == R.id.dynamic_more_iv) {
                    NearlyDynamicBean.DataBean bean = (NearlyDynamicBean.DataBean) adapter.getData().get(position);
                    // Opens the share, report and delete dialog. The callback receives whichever
                    // view inside the dialog was tapped.
                    DialogUtils.getInstance().shareReportDelete(getContext(), 0, new DialogUtils.ViewCallBack() {
                        @Override
                        public void onViewCallBack(View views) {
                            // The share image comes from the avatar when the type is 2, and
                            // otherwise from the first image if one exists. With no images it
                            // stays an empty string.
                            String imagsUrl = "";
                            if (bean.getType() == 2) {
                                imagsUrl = "http://image.app.example/" + bean.getUser().getAvatar();
                            } else {
                                if (bean.getImgs() != null && bean.getImgs().size() != 0) {
                                    imagsUrl = "http://image.app.example/" + bean.getImgs().get(0);
                                }
                            }
                            // Each share target has an icon and a label that share one branch. The
                            // label's id is always passed as shareId, so the listener sees one id
                            // per target whichever of the two was tapped.
                            switch (views.getId()) {
                                case R.id.report_wx_iv:
                                case R.id.report_wx_tv:
                                    // Sharing goes ahead only when the installed-app check for the
                                    // target's package passes. Otherwise a toast is shown and
                                    // nothing is shared.
                                    if (WindowUtil.getInstance().isAppInstall(getContext(), "com.tencent.mm")) {
                                        if (shareClickListener != null) {
                                            shareClickListener.onShare(R.id.report_wx_tv, shareTitle(bean.getUser().getNickname()), shareSummary(bean.getContent()),
                                                    imagsUrl, "http://h5.app.example/dtails?dynamic_id=" + bean.getId() + "&&referee_id=" + UserConfig.getSpUserId(), false);
                                        }
                                    } else {
                                        ToastUtil.getInstance().showShortToast("您还没安装微信哦~");
                                    }
                                    break;
                                // Shares to the same target package as the branch above. It
                                // differs only in its shareId and in passing true as isTimeline,
                                // which no other branch does.
                                case R.id.report_pyq_iv:
                                case R.id.report_pyq_tv:
                                    if (WindowUtil.getInstance().isAppInstall(getContext(), "com.tencent.mm")) {
                                        if (shareClickListener != null) {
                                            shareClickListener.onShare(R.id.report_pyq_tv, shareTitle(bean.getUser().getNickname()), shareSummary(bean.getContent()),
                                                    imagsUrl, "http://h5.app.example/dtails?dynamic_id=" + bean.getId() + "&&referee_id=" + UserConfig.getSpUserId(), true);
                                        }
                                    } else {
                                        ToastUtil.getInstance().showShortToast("您还没安装微信哦~");
                                    }
                                    break;

                                case R.id.report_wb_iv:
                                case R.id.report_wb_tv:
                                    if (WindowUtil.getInstance().isAppInstall(getContext(), "com.sina.weibo")) {
                                        if (shareClickListener != null) {
                                            shareClickListener.onShare(R.id.report_wb_tv, shareTitle(bean.getUser().getNickname()), shareSummary(bean.getContent()),
                                                    imagsUrl, "http://h5.app.example/dtails?dynamic_id=" + bean.getId() + "&&referee_id=" + UserConfig.getSpUserId(), false);
                                        }
                                    } else {
                                        ToastUtil.getInstance().showShortToast("您还没安装微博哦~");
                                    }
                                    break;
                                case R.id.report_kongjian_iv:
                                case R.id.report_kongjian_tv:
                                    // Uses the same package check as the next branch and differs
                                    // from it only in the shareId passed.
                                    if (WindowUtil.getInstance().isAppInstall(getContext(), "com.tencent.mobileqq")) {
                                        if (shareClickListener != null) {
                                            shareClickListener.onShare(R.id.report_kongjian_tv, shareTitle(bean.getUser().getNickname()), shareSummary(bean.getContent()),
                                                    imagsUrl, "http://h5.app.example/dtails?dynamic_id=" + bean.getId() + "&&referee_id=" + UserConfig.getSpUserId(), false);
                                        }
                                    } else {
                                        ToastUtil.getInstance().showShortToast("您还没安装QQ哦~");
                                    }
                                    break;
                                case R.id.report_qq_iv:
                                case R.id.report_qq_tv:
                                    if (WindowUtil.getInstance().isAppInstall(getContext(), "com.tencent.mobileqq")) {
                                        if (shareClickListener != null) {
                                            shareClickListener.onShare(R.id.report_qq_tv, shareTitle(bean.getUser().getNickname()), shareSummary(bean.getContent()),
                                                    imagsUrl, "http://h5.app.example/dtails?dynamic_id=" + bean.getId() + "&&referee_id=" + UserConfig.getSpUserId(), false);
                                        }
                                    } else {
                                        ToastUtil.getInstance().showShortToast("您还没安装QQ哦~");
                                    }
                                    break;
                                case R.id.ic_report:
                                case R.id.tv_report:
                                    // The report screen receives the dynamic id as a String and a
                                    // fixed report_type of "4".
                                    startActivity(new Intent(getContext(), ReportActivity.class)
                                            .putExtra("dynamic_id", "" + bean.getId())
                                            .putExtra("report_type", "4"));
                                    break;
                            }
                        }
                    }).show();
                }
            }
        });

        // All listeners are attached before the first request, so the initial page already has
        // load-more and refresh handling in place.
        homeDynamicRv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, homeDynamicRv);
        sfl.setOnRefreshListener(this);
        // Loads the first page: page is 0 here, and 10 is the page size that showDynamicListView
        // compares against.
        getPresenter().showDynamicListPresenter(page, 10);
    }

    private String shareTitle(String name) {
        // Builds the share title by placing the author's nickname inside a fixed prefix and
        // suffix.
        return "来自" + name + "的动态分享";
    }


    /**
     * content must be non-null because length() is called on it directly. For example, a
     * 20-character text returns its first 12 characters plus "..." (15 characters), while a text
     * of 12 or fewer is returned unchanged.
     */
    private String shareSummary(String content) {
        if (content.length() > 12) {
            return content.substring(0, 12) + "...";
        } else {
            return content;
        }
    }


    @NotNull
    @Override
    protected FollowDynamicContract.Presenter initPresenter() {
        // Builds the presenter bound to this fragment as its view, through which all list and like
        // results return.
        return new FollowDynamicPresenter(this);
    }


    @Override
    protected int layoutId() {
        // The layout that holds the list, the swipe layout and the publish buttons.
        return R.layout.fragment_home_dynamic;
    }

    @OnClick({R.id.write_dynamic_iv, R.id.write_photo_iv, R.id.write_video_iv, R.id.write_word_iv})
    public void onViewClicked(View view) {
        // The main button toggles the menu. Each of the other three collapses it and then opens
        // its own flow.
        switch (view.getId()) {
            case R.id.write_dynamic_iv:
                // Collapsing restores the publish icon and hides the three entries. Expanding
                // swaps in the other icon and shows them.
                if (isChoose) {
                    isChoose = false;
                    writeDynamicIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.icon_fabu));
                    writePhotoIv.setVisibility(View.INVISIBLE);
                    writeVideoIv.setVisibility(View.INVISIBLE);
                    writeWordIv.setVisibility(View.INVISIBLE);
                } else {
                    isChoose = true;
                    writeDynamicIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.icon_jia_home));
                    writePhotoIv.setVisibility(View.VISIBLE);
                    writeVideoIv.setVisibility(View.VISIBLE);
                    writeWordIv.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.write_photo_iv:
                // In the callback, choice "1" maps to dynamic_type "3" and "2" maps to "4". Any
                // other string starts nothing.
                DialogUtils.getInstance().pictureDialog(mActivity, new DialogUtil.StringCallBack() {
                    @Override
                    public void onCallBack(String string) {
                        if (string.equals("1")) {
                            startActivity(new Intent(mActivity, WriteMediaActivity.class).putExtra("dynamic_type", "3"));
                        } else if (string.equals("2")) {
                            startActivity(new Intent(mActivity, WriteMediaActivity.class).putExtra("dynamic_type", "4"));
                        }
                    }
                }).show();
                // The menu collapses as soon as the dialog is shown, not when a choice is made, so
                // it stays closed even if the dialog is dismissed.
                isChoose = false;
                writePhotoIv.setVisibility(View.INVISIBLE);
                writeVideoIv.setVisibility(View.INVISIBLE);
                writeWordIv.setVisibility(View.INVISIBLE);
                writeDynamicIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.icon_fabu));
                break;
            case R.id.write_video_iv:
                // Same pattern as the photo entry, but choices "1" and "2" map to dynamic_type "1"
                // and "2".
                DialogUtils.getInstance().cameraDialog(mActivity, new DialogUtil.StringCallBack() {
                    @Override
                    public void onCallBack(String string) {
                        if (string.equals("1")) {
                            startActivity(new Intent(mActivity, WriteMediaActivity.class).putExtra("dynamic_type", "1"));
                        } else if (string.equals("2")) {
                            startActivity(new Intent(mActivity, WriteMediaActivity.class).putExtra("dynamic_type", "2"));
                        }
                    }
                }).show();
                isChoose = false;
                writePhotoIv.setVisibility(View.INVISIBLE);
                writeVideoIv.setVisibility(View.INVISIBLE);
                writeWordIv.setVisibility(View.INVISIBLE);
                writeDynamicIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.icon_fabu));
                break;
            case R.id.write_word_iv:
                isChoose = false;
                writePhotoIv.setVisibility(View.INVISIBLE);
                writeVideoIv.setVisibility(View.INVISIBLE);
                writeWordIv.setVisibility(View.INVISIBLE);
                writeDynamicIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.icon_fabu));
                // The word entry opens its screen directly with no dialog, after collapsing the
                // menu.
                startActivity(new Intent(mActivity, WriteWordActivity.class));
                break;

        }
    }

    @Override
    public void showDynamicListView(@NotNull NearlyDynamicBean data) {
        // Stops the spinner for both refresh and load-more results.
        sfl.setRefreshing(false);
        // Page 0 (first load or refresh) replaces the rows, and later pages append.
        if (page == 0) {
            adapter.setNewData(data.getData());
        } else {
            adapter.addData(data.getData());
        }

        // A full page of 10 means more may exist, so load-more stays enabled. For example, 7 items
        // means this was the last page and the footer ends.
        if (data.getData().size() == 10) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances to the next page before requesting it. showDynamicListView then appends the
        // result because page is no longer 0.
        page++;
        getPresenter().showDynamicListPresenter(page, 10);
    }

    @Override
    public void likeView() {
        // Sets the row at likePos to liked and raises its count by one, then redraws all rows. For
        // example, a count of 4 becomes 5.
        mData.get(likePos).setLike(1);
        mData.get(likePos).setLike_number(mData.get(likePos).getLike_number() + 1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void unLikeView() {
        // Reverses likeView for the row at likePos: the flag goes to 0 and the count drops by one.
        mData.get(likePos).setLike(0);
        mData.get(likePos).setLike_number(mData.get(likePos).getLike_number() - 1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Resetting to 0 makes the next result replace the list instead of appending to it.
        page = 0;
        getPresenter().showDynamicListPresenter(page, 10);
    }

    public OnShareClickListener getShareClickListener() {
        return shareClickListener;
    }

    public void setShareClickListener(OnShareClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
    }

    /**
     * Implemented by the host to carry out a share. isTimeline is true only for the branch that
     * passes true in the more-dialog.
     */
    public interface OnShareClickListener {
        void onShare(int shareId, String title, String summary, String imageUrl, String linkUrl, boolean isTimeline);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent extraData) {
        // Only result code 2 carries updated counts. Other result codes are ignored, and the
        // request code is not checked.
        if (resultCode == 2) {
            // The position is the one sent as dynamic_pos when the detail screen was opened, so it
            // indexes the adapter's current list.
            int pos = extraData.getExtras().getInt("dynamic_pos");
            NearlyDynamicBean.DataBean bean = (NearlyDynamicBean.DataBean) adapter.getData().get(pos);
            // The detail screen returns the like state as a boolean, which is stored as 1 or 0 to
            // match the flag that the praise branch tests.
            bean.setLike(extraData.getExtras().getBoolean("dynamic_is_like") ? 1 : 0);
            bean.setLike_number(extraData.getExtras().getInt("dynamic_like"));
            bean.setComment_number(extraData.getExtras().getInt("dynamic_comment"));
            ImageView like = (ImageView) adapter.getViewByPosition(homeDynamicRv, pos, R.id.dynamic_praise_iv);
            TextView likeCount = (TextView) adapter.getViewByPosition(homeDynamicRv, pos, R.id.dynamic_praise_tv);
            TextView commentCount = (TextView) adapter.getViewByPosition(homeDynamicRv, pos, R.id.dynamic_comment_tv);
            // A row that is not on screen has no bound views. The data is already updated, so a
            // full redraw shows the new values when the row binds.
            if (like == null || likeCount == null || commentCount == null) {
                adapter.notifyDataSetChanged();
                return;
            }
            // For a visible row, the views are patched directly instead of redrawing the whole
            // list.
            likeCount.setText(String.valueOf(extraData.getExtras().getInt("dynamic_like")));
            commentCount.setText(String.valueOf(extraData.getExtras().getInt("dynamic_comment")));
            if (extraData.getExtras().getBoolean("dynamic_is_like")) {
                like.setImageDrawable(getResources().getDrawable(R.mipmap.icon_dianzan_hover));
            } else {
                like.setImageDrawable(getResources().getDrawable(R.mipmap.icon_dianzan_un));
            }
        }
    }
}
