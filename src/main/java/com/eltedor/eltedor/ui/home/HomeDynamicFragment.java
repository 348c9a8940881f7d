/*
 * Shows a paged feed of nearby posts in a pull-to-refresh list and turns taps inside each row into
 * detail, profile, video, follow, like, share and report actions. Pages are requested from the
 * presenter with getNearlyDynamic(num, page). The view callback of the same name either replaces
 * or appends rows in both mDatas and the adapter, so a row position means the same post in each.
 * Follow and like taps store the tapped position, and the presenter's follow, like and unLike
 * callbacks patch that local row and rebind the list. A floating publish button shows or hides
 * three compose shortcuts, and share choices are handed to a listener set from outside.
 */
package com.eltedor.eltedor.ui.home;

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
import com.eltedor.eltedor.adapter.home.HomeDynamicAdapter;
import com.eltedor.eltedor.adapter.mine.photoListener;
import com.eltedor.eltedor.base.BaseFragment;
import com.eltedor.eltedor.contract.HomeDynamicContract;
import com.eltedor.eltedor.model.NearlyDynamicBean;
import com.eltedor.eltedor.model.VideoInfoData;
import com.eltedor.eltedor.presenter.HomeDynamicPresenter;
import com.eltedor.eltedor.utils.DialogUtils;
import com.eltedor.eltedor.utils.UserConfig;
import com.eltedor.eltedor.utils.WindowUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as the presenter's view and as the list's load-more and pull-to-refresh listener; all three
 * paths go through the shared page counter.
 */
public class HomeDynamicFragment extends BaseFragment<HomeDynamicContract.Presenter> implements HomeDynamicContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.home_dynamic_rv)
    RecyclerView homeDynamicRv;
    @BindView(R.id.home_dynamic_srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.write_word_iv)
    ImageView writeWordIv;
    @BindView(R.id.write_photo_iv)
    ImageView writePhotoIv;
    @BindView(R.id.write_video_iv)
    ImageView writeVideoIv;
    @BindView(R.id.write_dynamic_iv)
    ImageView writeDynamicIv;
    /**
     * Holds the same rows as the adapter, in the same order, so click positions index straight
     * into it; it is cleared on page 0 and appended to on later pages.
     */
    List<NearlyDynamicBean.DataBean> mDatas = new ArrayList<>();
    private HomeDynamicAdapter adapter;
    /**
     * Position of the last row whose follow button was tapped; follow() reads it to find the
     * author.
     */
    int followPos;
    /**
     * Position of the last row whose like control was tapped; like() and unLike() patch this row.
     */
    int likePos;
    /**
     * Page size sent to the presenter and also the end-of-feed test: if 20 rows are requested and
     * 13 come back, load-more is ended.
     */
    private int num = 20;
    /**
     * Zero-based page index; 0 means the response replaces the list instead of appending.
     */
    private int page = 0;
    /**
     * True while the three compose shortcuts are shown next to the publish button.
     */
    private boolean isChoose = false;
    /**
     * Receives share requests from the more-options dialog; while it is null, share taps do
     * nothing.
     */
    private PersonDynamicFragment.OnShareClickListener shareListener;

    @Override
    protected int layoutId() {
        return R.layout.fragment_home_dynamic;
    }

    @Override
    protected void initView(@NotNull View view, @Nullable Bundle savedInstanceState) {
        // Views must be bound before initView() touches srl and the RecyclerView fields.
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        srl.setOnRefreshListener(this);
        srl.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Requests the first page; page is 0 here, so the response replaces the list.
        getPresenter().getNearlyDynamic(num, page);
        adapter = new HomeDynamicAdapter();
        adapter.setOnItemClickListener(new photoListener() {
            @Override
            public void onPhotoListener(@NotNull NearlyDynamicBean.DataBean bean, int pos) {
                PictureViewerUitl.showPictureViewer(bean.getImgs(), pos, getContext());
            }
        });
        // The adapter calls onLoadMoreRequested() when the list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, homeDynamicRv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // These three row views are looked up on every child click, but only the expand
                // and collapse branches use them.
                TextView tv = (TextView) adapter.getViewByPosition(homeDynamicRv, position, R.id.dynamic_content_tv);
                TextView tvClose = (TextView) adapter.getViewByPosition(homeDynamicRv, position, R.id.dynamic_close_tv);
                TextView tvOpen = (TextView) adapter.getViewByPosition(homeDynamicRv, position, R.id.dynamic_open_tv);
                if (view.getId() == (R.id.dynamic_close_tv)) {
                    // Collapses the text to five lines and swaps which toggle is visible, so
                    // exactly one of open or close shows.
                    tv.setMaxLines(5);
                    tvOpen.setVisibility(View.VISIBLE);
                    tvClose.setVisibility(View.INVISIBLE);
                } else if (view.getId() == (R.id.dynamic_open_tv)) {
                    // Integer.MAX_VALUE removes the line limit so the full text shows.
                    tv.setMaxLines(Integer.MAX_VALUE);
                    tvOpen.setVisibility(View.INVISIBLE);
                    tvClose.setVisibility(View.VISIBLE);
                } else if (view.getId() == (R.id.dynamic_content_tv) || view.getId() == (R.id.dynamic_comment_iv) || view.getId() == (R.id.dynamic_comment_tv)) {
                    // Request code 1 opens the detail screen; it sends the position back with
                    // result code 2, which onActivityResult uses to patch this row.
                    startActivityForResult(new Intent(mActivity, DynamicDetailActivity.class).putExtra("dynamic_id", mDatas.get(position).getId()).putExtra("dynamic_pos", position), 1);
                } else if (view.getId() == (R.id.dynamic_photo_iv)) {
                    startActivity(new Intent(mActivity, PersonHomePageActivity.class).putExtra("user_id", mDatas.get(position).getUser().getId()));
                } else if (view.getId() == (R.id.dynamic_follow_tv)) {
                    // The position is stored so follow() can find this author when the presenter
                    // reports success.
                    getPresenter().follow(mDatas.get(position).getUser().getId());
                    followPos = position;
                } else if (view.getId() == (R.id.dynamic_praise_tv) || view.getId() == (R.id.dynamic_praise_iv)) {
                    // A like value of 1 means the post is already liked, so the same tap toggles
                    // between unlike and like.
                    if (mDatas.get(position).getLike() == 1) {
                        getPresenter().unLike(mDatas.get(position).getId());
                    } else {
                        getPresenter().like(mDatas.get(position).getId());
                    }
                    likePos = position;
                } else if (view.getId() == (R.id.video_iv)) {
                    // Reads the post from the adapter's list; it matches mDatas at the same
                    // position because both are filled together.
                    NearlyDynamicBean.DataBean push = (NearlyDynamicBean.DataBean) adapter.getData().get(position);
                    VideoInfoData mData = new VideoInfoData();
                    mData.setVideoId(push.getId());
                    mData.setUpUserId(push.getUser().getId());
                    mData.setNickName(push.getUser().getNickname());
                    mData.setHeaderImage(push.getUser().getAvatar());
                    mData.setVideoUrl(push.getVideo());
                    mData.setDistance(push.getDistance());
                    // Uses the first image as the video cover, so a video post is expected to
                    // carry at least one image.
                    mData.setVideoHintImage(push.getImgs().get(0));
                    mData.setCommentNum(push.getComment_number());
                    // Appending an empty string turns the numeric like count into a String.
                    mData.setLikeNum(push.getLike_number() + "");
                    mData.setLike(push.getLike());
                    mData.setAttention(push.getUser().getAttention());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("push", mData);
                    startActivity(new Intent(getContext(), VideoPlayActivity.class).putExtra("result", bundle));
                } else if (view.getId() == (R.id.dynamic_more_iv)) {
                    NearlyDynamicBean.DataBean selectData = (NearlyDynamicBean.DataBean) adapter.getData().get(position);
                    // The callback gets the dialog view that was tapped, and its id chooses the
                    // action below.
                    DialogUtils.getInstance().shareReportDelete(getContext(), 0, new DialogUtils.ViewCallBack() {
                        @Override
                        public void onViewCallBack(View view) {
                            // The share image is chosen per post: type 2 uses the author's avatar,
                            // other types use the first image, and it stays empty when there are
                            // no images.
                            String imgUrl = "";
                            if (selectData.getType() == 2) {
                                imgUrl = "http://image.sample-media.example/" + selectData.getUser().getAvatar();
                            } else if (selectData.getImgs() == null || selectData.getImgs().size() == 0) {
                            } else {
                                imgUrl = "http://image.sample-media.example/" + selectData.getImgs().get(0);
                            }

                            // Each icon and its label share one branch, and the label id is passed
                            // on as the share channel.
                            switch (view.getId()) {
                                case R.id.report_pyq_iv:
                                case R.id.report_pyq_tv://朋友圈
                                    // Sharing goes ahead only if the target client package is
                                    // installed; otherwise a short toast is shown and nothing is
                                    // shared.
                                    if (WindowUtil.getInstance().isAppInstall(getContext(), "com.tencent.mm")) {
                                        if (shareListener != null) {
                                            // This channel alone passes true as the last argument;
                                            // the other share branches pass false.
                                            shareListener.onShare(R.id.report_pyq_tv, shareTitle(selectData.getUser().getNickname()), shareSummary(selectData.getContent()), imgUrl, "http://h5.sample-media.example/dtails?dynamic_id=" + selectData.getId() + "&&referee_id=" + UserConfig.getSpUserId(), true);
                                        }
                                    } else {
                                        ToastUtil.getInstance().showShortToast("您还没安装微信哦~");
                                    }
                                    break;
                                case R.id.report_wx_iv:
                                case R.id.report_wx_tv://微信好友
                                    if (WindowUtil.getInstance().isAppInstall(getContext(), "com.tencent.mm")) {
                                        if (shareListener != null) {
                                            shareListener.onShare(R.id.report_wx_tv, shareTitle(selectData.getUser().getNickname()), shareSummary(selectData.getContent()), imgUrl, "http://h5.sample-media.example/dtails?dynamic_id=" + selectData.getId() + "&&referee_id=" + UserConfig.getSpUserId(), false);
                                        }
                                    } else {
                                        ToastUtil.getInstance().showShortToast("您还没安装微信哦~");
                                    }
                                    break;
                                case R.id.report_qq_iv:
                                case R.id.report_qq_tv:
                                    if (WindowUtil.getInstance().isAppInstall(getContext(), "com.tencent.mobileqq")) {
                                        if (shareListener != null) {
                                            shareListener.onShare(R.id.report_qq_tv, shareTitle(selectData.getUser().getNickname()), shareSummary(selectData.getContent()), imgUrl, "http://h5.sample-media.example/dtails?dynamic_id=" + selectData.getId() + "&&referee_id=" + UserConfig.getSpUserId(), false);
                                        }
                                    } else {
                                        ToastUtil.getInstance().showShortToast("您还没安装QQ哦~");
                                    }
                                    break;
                                case R.id.report_kongjian_iv:
                                case R.id.report_kongjian_tv:
                                    if (WindowUtil.getInstance().isAppInstall(getContext(), "com.tencent.mobileqq")) {
                                        if (shareListener != null) {
                                            shareListener.onShare(R.id.report_kongjian_tv, shareTitle(selectData.getUser().getNickname()), shareSummary(selectData.getContent()), imgUrl, "http://h5.sample-media.example/dtails?dynamic_id=" + selectData.getId() + "&&referee_id=" + UserConfig.getSpUserId(), false);
                                        }
                                    } else {
                                        ToastUtil.getInstance().showShortToast("您还没安装QQ哦~");
                                    }
                                    break;
                                case R.id.report_wb_iv:
                                case R.id.report_wb_tv:
                                    if (WindowUtil.getInstance().isAppInstall(getContext(), "com.sina.weibo")) {
                                        if (shareListener != null) {
                                            shareListener.onShare(R.id.report_wb_tv, shareTitle(selectData.getUser().getNickname()), shareSummary(selectData.getContent()), imgUrl, "http://h5.sample-media.example/dtails?dynamic_id=" + selectData.getId() + "&&referee_id=" + UserConfig.getSpUserId(), false);
                                        }
                                    } else {
                                        ToastUtil.getInstance().showShortToast("您还没安装微博哦~");
                                    }
                                    break;
                                case R.id.ic_report:
                                case R.id.tv_report:
                                    // The report screen gets the post id as a String and a fixed
                                    // report type of "4".
                                    startActivity(new Intent(getContext(), ReportActivity.class).putExtra("dynamic_id", selectData.getId() + "").putExtra("report_type", "4"));
                                    break;
                            }
                        }
                    }).show();
                }
            }
        });
        // A vertical linear layout is set before attaching the adapter so rows can be measured and
        // laid out.
        homeDynamicRv.setLayoutManager(new LinearLayoutManager(getContext()));
        homeDynamicRv.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 2 from the detail screen is handled, and the request code is not
        // checked; the extras give the position plus fresh like and comment state.
        if (resultCode == 2) {
            int pos = data.getExtras().getInt("dynamic_pos");
            // The returned boolean is stored as the 1/0 flag that the like toggle in the row click
            // handler tests.
            mDatas.get(pos).setLike(data.getExtras().getBoolean("dynamic_is_like") ? 1 : 0);
            mDatas.get(pos).setLike_number(data.getExtras().getInt("dynamic_like"));
            mDatas.get(pos).setComment_number(data.getExtras().getInt("dynamic_comment"));
            ImageView imageView = (ImageView) adapter.getViewByPosition(homeDynamicRv, pos, R.id.dynamic_praise_iv);
            TextView likeCountTv = (TextView) adapter.getViewByPosition(homeDynamicRv, pos, R.id.dynamic_praise_tv);
            TextView countMsg = (TextView) adapter.getViewByPosition(homeDynamicRv, pos, R.id.dynamic_comment_tv);
            // If any of the three row views is off screen, getViewByPosition gives null, so the
            // whole list is rebound from the updated mDatas instead of patching views.
            if (imageView == null || likeCountTv == null || countMsg == null) {
                adapter.notifyDataSetChanged();
                return;
            }
            // The row is visible, so its views are updated in place with the same values just
            // written to mDatas.
            likeCountTv.setText(data.getExtras().getInt("dynamic_like") + "");
            countMsg.setText(data.getExtras().getInt("dynamic_comment") + "");
            if (data.getExtras().getBoolean("dynamic_is_like")) {
                imageView.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.icon_dianzan_hover));
            } else {
                imageView.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.icon_dianzan_un));
            }
        }
    }

    private String shareTitle(String name) {
        // Builds the share title around the author's nickname.
        return "来自" + name + "的动态分享";
    }

    private String shareSummary(String content) {
        // Keeps at most 12 characters of content and adds an ellipsis when longer; for example, 15
        // characters become the first 12 plus "...", while exactly 12 are kept whole.
        return content.length() > 12 ? content.substring(0, 12) + "..." : content;
    }

    @NotNull
    @Override
    protected HomeDynamicContract.Presenter initPresenter() {
        return new HomeDynamicPresenter(this);
    }

    @OnClick({R.id.write_dynamic_iv, R.id.write_video_iv, R.id.write_photo_iv, R.id.write_word_iv})
    public void onViewClicked(View view) {
        // The publish button toggles the shortcut menu; every shortcut collapses the menu and
        // resets the publish icon.
        switch (view.getId()) {
            case R.id.write_dynamic_iv:
                // When the menu is open, this tap closes it and restores the publish icon.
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
            case R.id.write_video_iv:
                // The camera dialog reports "1" or "2", which map to compose types "1" and "2";
                // any other result opens nothing.
                DialogUtils.getInstance().cameraDialog(mActivity, new DialogUtil.StringCallBack() {
                    @Override
                    public void onCallBack(String result) {
                        if (result.equals("1")) {
                            startActivity(new Intent(mActivity, WriteMediaActivity.class).putExtra("dynamic_type", "1"));
                        } else if (result.equals("2")) {
                            startActivity(new Intent(mActivity, WriteMediaActivity.class).putExtra("dynamic_type", "2"));
                        }
                    }
                }).show();
                // The menu is collapsed as soon as the dialog is shown, whatever the user then
                // picks.
                isChoose = false;
                writePhotoIv.setVisibility(View.INVISIBLE);
                writeVideoIv.setVisibility(View.INVISIBLE);
                writeWordIv.setVisibility(View.INVISIBLE);
                writeDynamicIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.icon_fabu));
                break;
            case R.id.write_photo_iv:
                // The picture dialog uses the same "1"/"2" results but maps them to compose types
                // "3" and "4".
                DialogUtils.getInstance().pictureDialog(mActivity, new DialogUtil.StringCallBack() {
                    @Override
                    public void onCallBack(String result) {
                        if (result.equals("1")) {
                            startActivity(new Intent(mActivity, WriteMediaActivity.class).putExtra("dynamic_type", "3"));
                        } else if (result.equals("2")) {
                            startActivity(new Intent(mActivity, WriteMediaActivity.class).putExtra("dynamic_type", "4"));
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
                // The text-only shortcut opens its compose screen directly, with no dialog.
                startActivity(new Intent(mActivity, WriteWordActivity.class));
                break;
        }
    }

    @Override
    public void getNearlyDynamic(@NotNull NearlyDynamicBean data) {
        // Stops the refresh spinner for both a pull-to-refresh response and a load-more response.
        srl.setRefreshing(false);
        // Page 0 comes from the first load or a refresh, so the existing rows are replaced.
        if (page == 0) {
            if (data.getData().size() == 0) {
                // Only sets the empty view; the adapter shows it when replaceData receives the
                // empty list.
                adapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_empty, null));
            }
            mDatas.clear();
            mDatas.addAll(data.getData());
            adapter.replaceData(data.getData());

        } else {
            // Later pages are appended to both lists so positions stay aligned.
            adapter.addData(data.getData());
            mDatas.addAll(data.getData());
        }

        // A short page means the server has no more rows, so load-more is ended rather than
        // re-armed.
        if (data.getData().size() < num) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request, so the response takes the append branch.
        page++;
        getPresenter().getNearlyDynamic(num, page);
    }

    @Override
    public void follow() {
        // Marks every loaded row by the followed author as followed, not just the tapped row, so
        // their follow buttons agree after the rebind.
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(followPos).getUser().getId().equals(mDatas.get(i).getUser().getId())) {
                mDatas.get(i).getUser().setAttention(1);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void like() {
        // Runs after the presenter reports success; the row is flagged as liked and its count goes
        // up by one.
        mDatas.get(likePos).setLike(1);
        mDatas.get(likePos).setLike_number(mDatas.get(likePos).getLike_number() + 1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void unLike() {
        // Clears the liked flag and lowers the count by one, the reverse of like().
        mDatas.get(likePos).setLike(0);
        mDatas.get(likePos).setLike_number(mDatas.get(likePos).getLike_number() - 1);
        adapter.notifyDataSetChanged();
    }

    /**
     * Gives access to the share listener set below.
     */
    public PersonDynamicFragment.OnShareClickListener getShareListener() {
        return shareListener;
    }

    /**
     * The host sets this to receive share requests; until it is set, share choices are dropped.
     */
    public void setShareListener(PersonDynamicFragment.OnShareClickListener shareListener) {
        this.shareListener = shareListener;
    }

    @Override
    public void onRefresh() {
        // Resetting to page 0 makes the response replace the list and lets load-more start again
        // from the first page.
        page = 0;
        getPresenter().getNearlyDynamic(num, page);
    }
}
