/*
 * Shows one person's posts as a paged list and wires each row's controls to text expansion, the
 * detail screen, liking, video playback, and a share/report dialog. The private initView asks the
 * presenter for page 0 and builds the adapter. The presenter answers through getDynamic, which
 * replaces or appends rows; load-more raises page and asks again. Like and unlike calls are sent
 * to the presenter after likePos is stored, and the like()/unLike() callbacks use that index.
 * Share clicks are handed to an OnShareClickListener set from outside. Results from the detail
 * screen flow back through onActivityResult and update the matching row.
 */
package com.eltedor.eltedor.ui.home;

import android.content.Intent;
import android.os.Bundle;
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
import com.pellalio.baselib.util.ToastUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.mine.MineDynamicAdapter;
import com.eltedor.eltedor.adapter.mine.photoListener;
import com.eltedor.eltedor.base.BaseFragment;
import com.eltedor.eltedor.contract.PersonDynamicContract;
import com.eltedor.eltedor.model.NearlyDynamicBean;
import com.eltedor.eltedor.model.VideoInfoData;
import com.eltedor.eltedor.presenter.PersonDynamicPresenter;
import com.eltedor.eltedor.utils.DialogUtils;
import com.eltedor.eltedor.utils.UserConfig;
import com.eltedor.eltedor.utils.WindowUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PersonDynamicFragment extends BaseFragment<PersonDynamicContract.Presenter> implements PersonDynamicContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.person_dynamic_rv)
    RecyclerView personDynamicRv;
    private MineDynamicAdapter adapter;
    /**
     * Zero-based page index sent to the presenter; only onLoadMoreRequested raises it, and
     * getDynamic reads it to choose between replacing and appending.
     */
    private int page = 0;
    /**
     * Page size sent with every request, also used by getDynamic as the threshold for the end of
     * the list.
     */
    private int num = 20;


    @Override
    protected void initView(@NotNull View view, @Nullable Bundle savedInstanceState) {
        // Binding comes before the private initView, because that method uses the bound
        // personDynamicRv.
        loadView(view);
        ButterKnife.bind(this, view);
        initView();
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_person_dynamic;
    }


    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        // Requests the first page for the profile id held in PersonHomePageActivity.PERSON_ID; the
        // rows arrive later through getDynamic.
        getPresenter().getDynamic(PersonHomePageActivity.PERSON_ID, page, num);

        adapter = new MineDynamicAdapter();
        adapter.setOnItemClickListener(new photoListener() {
            @Override
            public void onPhotoListener(@NotNull NearlyDynamicBean.DataBean bean, int pos) {
                // Opens the viewer on the post's image list, starting at the tapped image index.
                PictureViewerUitl.showPictureViewer(bean.getImgs(), pos, getContext());
            }
        });
        // The adapter shows this layout whenever its data list is empty.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_empty, null));
        personDynamicRv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
                // mDatas is refreshed from the adapter here, and like(), unLike() and
                // onActivityResult index into it with positions taken from this adapter.
                mDatas = adapter.getData();
                TextView contentTv = (TextView) adapter.getViewByPosition(personDynamicRv, pos, R.id.dynamic_content_tv);
                TextView closeTv = (TextView) adapter.getViewByPosition(personDynamicRv, pos, R.id.dynamic_close_tv);
                TextView openTv = (TextView) adapter.getViewByPosition(personDynamicRv, pos, R.id.dynamic_open_tv);

                NearlyDynamicBean.DataBean selectData = (NearlyDynamicBean.DataBean) adapter.getData().get(pos);

                // Collapse: the content is capped at five lines and the toggles swap, so only
                // "open" is visible; the next branch does the reverse.
                if (view.getId() == R.id.dynamic_close_tv) {
                    contentTv.setMaxLines(5);
                    openTv.setVisibility(View.VISIBLE);
                    closeTv.setVisibility(View.INVISIBLE);
                } else if (view.getId() == R.id.dynamic_open_tv) {
                    contentTv.setMaxLines(Integer.MAX_VALUE);
                    openTv.setVisibility(View.INVISIBLE);
                    closeTv.setVisibility(View.VISIBLE);
                } else if (view.getId() == R.id.dynamic_comment_iv || view.getId() == R.id.dynamic_comment_tv) {
                    // Request code 1. The position goes along as "dynamic_pos" so the result can
                    // be applied to the same row in onActivityResult.
                    startActivityForResult(new Intent(mActivity, DynamicDetailActivity.class).putExtra("dynamic_id", mDatas.get(pos).getId()).putExtra("dynamic_pos", pos), 1);
                } else if (view.getId() == R.id.dynamic_praise_tv || (view.getId() == R.id.dynamic_praise_iv)) {
                    // A like value of 1 means already liked, so the tap sends unLike; any other
                    // value sends like.
                    if (mDatas.get(pos).getLike() == 1) {
                        getPresenter().unLike(mDatas.get(pos).getId());
                    } else {
                        getPresenter().like(mDatas.get(pos).getId());
                    }
                    // Only one pending index is kept; the presenter's like()/unLike() callback
                    // applies its change to whatever row is stored here when it runs.
                    likePos = pos;
                } else if (view.getId() == R.id.video_iv) {
                    // Copies the post and author fields the player needs; the thumbnail is the
                    // post's first image, so this branch needs a non-empty image list.
                    VideoInfoData videoInfoData = new VideoInfoData();
                    videoInfoData.setVideoId(selectData.getId());
                    videoInfoData.setUpUserId(selectData.getUser().getId());
                    videoInfoData.setNickName(selectData.getUser().getNickname());
                    videoInfoData.setHeaderImage(selectData.getUser().getAvatar());
                    videoInfoData.setVideoUrl(selectData.getVideo());
                    videoInfoData.setDistance(selectData.getDistance());
                    videoInfoData.setVideoHintImage(selectData.getImgs().get(0));
                    videoInfoData.setCommentNum(selectData.getComment_number());
                    videoInfoData.setLikeNum(selectData.getLike_number() + "");
                    videoInfoData.setLike(selectData.getLike());
                    videoInfoData.setAttention(selectData.getUser().getAttention());
                    Bundle bundle = new Bundle();
                    // The player reads the data from the Bundle stored as intent extra "result",
                    // under key "push".
                    bundle.putSerializable("push", videoInfoData);
                    startActivity(new Intent(getContext(), VideoPlayActivity.class).putExtra("result", bundle));
                } else if (view.getId() == R.id.dynamic_more_iv) {
                    DialogUtils.getInstance().shareReportDelete(getContext(), 0, new DialogUtils.ViewCallBack() {
                        @Override
                        public void onViewCallBack(View view) {
                            // Share image choice: for type 2 it is the author's avatar on the
                            // image host; otherwise it is the first post image if any exist; with
                            // no images it stays the empty string.
                            String shareImage = "";
                            if (selectData.getType() == 2) {
                                shareImage = "http://image.sampleapp.example/" + selectData.getUser().getAvatar();
                            } else if (selectData.getImgs() != null && selectData.getImgs().size() != 0) {
                                shareImage = "http://image.sampleapp.example/" + selectData.getImgs().get(0);
                            }
                            // Each share target has a text and an icon id that reach the same
                            // case, and the listener always receives the text id.
                            switch (view.getId()) {
                                case R.id.report_wx_tv: //分享
                                case R.id.report_wx_iv:
                                    // Shares only when the target app's package is installed;
                                    // otherwise a short toast says the app is missing.
                                    if (WindowUtil.getInstance().isAppInstall(getContext(), "com.tencent.mm")) {
                                        if (shareClickListener != null) {
                                            // The last argument is isCircle, false here; among the
                                            // five share targets, only the next case passes true.
                                            shareClickListener.onShare(R.id.report_wx_tv,
                                                    shareTitle(selectData.getUser().getNickname()),
                                                    shareSummary(selectData.getContent()),
                                                    shareImage,
                                                    "http://h5.sampleapp.example/dtails?dynamic_id=" + selectData.getId() + "&&referee_id=" + UserConfig.getSpUserId(), false);
                                        }
                                    } else {
                                        ToastUtil.getInstance().showShortToast("您还没安装微信哦~");
                                    }
                                    break;
                                case R.id.report_pyq_tv: //分享
                                case R.id.report_pyq_iv:
                                    if (WindowUtil.getInstance().isAppInstall(getContext(), "com.tencent.mm")) {
                                        if (shareClickListener != null) {
                                            shareClickListener.onShare(R.id.report_pyq_tv,
                                                    shareTitle(selectData.getUser().getNickname()),
                                                    shareSummary(selectData.getContent()),
                                                    shareImage,
                                                    "http://h5.sampleapp.example/dtails?dynamic_id=" + selectData.getId() + "&&referee_id=" + UserConfig.getSpUserId(), true);
                                        }
                                    } else {
                                        ToastUtil.getInstance().showShortToast("您还没安装微信哦~");
                                    }
                                    break;
                                case R.id.report_wb_tv: //分享
                                case R.id.report_wb_iv:
                                    if (WindowUtil.getInstance().isAppInstall(getContext(), "com.sina.weibo")) {
                                        if (shareClickListener != null) {
                                            shareClickListener.onShare(R.id.report_wb_tv,
                                                    shareTitle(selectData.getUser().getNickname()),
                                                    shareSummary(selectData.getContent()),
                                                    shareImage,
                                                    "http://h5.sampleapp.example/dtails?dynamic_id=" + selectData.getId() + "&&referee_id=" + UserConfig.getSpUserId(), false);
                                        }
                                    } else {
                                        ToastUtil.getInstance().showShortToast("您还没安装微博哦~");
                                    }
                                    break;
                                case R.id.report_kongjian_tv: //分享
                                case R.id.report_kongjian_iv:
                                    // This target and the next one check the same package, but
                                    // they pass different share ids to the listener.
                                    if (WindowUtil.getInstance().isAppInstall(getContext(), "com.tencent.mobileqq")) {
                                        if (shareClickListener != null) {
                                            shareClickListener.onShare(R.id.report_kongjian_tv,
                                                    shareTitle(selectData.getUser().getNickname()),
                                                    shareSummary(selectData.getContent()),
                                                    shareImage,
                                                    "http://h5.sampleapp.example/dtails?dynamic_id=" + selectData.getId() + "&&referee_id=" + UserConfig.getSpUserId(), false);
                                        }
                                    } else {
                                        ToastUtil.getInstance().showShortToast("您还没安装QQ哦~");
                                    }
                                    break;
                                case R.id.report_qq_tv: //分享
                                case R.id.report_qq_iv:
                                    if (WindowUtil.getInstance().isAppInstall(getContext(), "com.tencent.mobileqq")) {
                                        if (shareClickListener != null) {
                                            shareClickListener.onShare(R.id.report_qq_tv, //qq点击分享
                                                    shareTitle(selectData.getUser().getNickname()),
                                                    shareSummary(selectData.getContent()),
                                                    shareImage,
                                                    "http://h5.sampleapp.example/dtails?dynamic_id=" + selectData.getId() + "&&referee_id=" + UserConfig.getSpUserId(), false);
                                        }
                                    } else {
                                        ToastUtil.getInstance().showShortToast("您还没安装QQ哦~");
                                    }
                                    break;
                                case R.id.tv_report: //举报
                                case R.id.ic_report:
                                    // Report screen gets the post id as a string plus report type
                                    // "4".
                                    startActivity(new Intent(getContext(), ReportActivity.class).putExtra("dynamic_id", selectData.getId() + "").putExtra("report_type", "4"));
                                    break;
                                default:
                                    break;
                            }

                        }
                    }).show();
                }
            }
        });

        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, personDynamicRv);
        personDynamicRv.setAdapter(adapter);
    }

    private String shareTitle(String nickName) {
        // For example, nickname "Ann" gives "来自Ann的动态分享".
        return "来自" + nickName + "的动态分享";
    }

    private String shareSummary(String content) {
        // Keeps at most 12 characters: a 20-character text becomes its first 12 plus "...", which
        // is 15 characters. Text of 12 or fewer characters is returned unchanged. Content must be
        // non-null.
        return content.length() > 12 ? content.substring(0, 12) + "..." : content;
    }


    /**
     * Row index of the last like or unlike request, set in the click handler and read by like()
     * and unLike().
     */
    int likePos;


    /**
     * While this is null, share taps still run the installed check but send nothing.
     */
    private OnShareClickListener shareClickListener;

    public OnShareClickListener getShareClickListener() {
        return shareClickListener;
    }

    public void setShareClickListener(OnShareClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
    }

    public interface OnShareClickListener {
        /**
         * shareId is the text id of the tapped dialog entry. title and summary come from
         * shareTitle and shareSummary. imgPic may be empty. isCircle is true only for the second
         * share target.
         */
        void onShare(int shareId, String title, String summary, String imgPic, String url, boolean isCircle);
    }

    /**
     * Starts empty and is only filled when a row child is clicked; the list callbacks index into
     * it.
     */
    private List<NearlyDynamicBean.DataBean> mDatas = new ArrayList<>();

    @NotNull
    @Override
    protected PersonDynamicContract.Presenter initPresenter() {
        // The presenter holds this fragment as its view and calls back getDynamic, like and
        // unLike.
        return new PersonDynamicPresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onLoadMoreRequested() {
        // Page is raised before the request, so the response arrives with page > 0 and is
        // appended.
        page++;
        getPresenter().getDynamic(PersonHomePageActivity.PERSON_ID, page, num);
    }

    @Override
    public void getDynamic(@NotNull NearlyDynamicBean bean) {
        // Page 0 replaces any existing rows; later pages are added to the end.
        if (page == 0) {
            adapter.replaceData(bean.getData());
        } else {
            adapter.addData(bean.getData());
        }
        // A short page ends loading: 7 rows of 20 calls loadMoreEnd. A full page of 20 allows
        // another request, even if that request then returns no rows.
        if (bean.getData().size() < num) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void like() {
        // Marks the stored row liked and adds one to its count, then redraws the whole list.
        mDatas.get(likePos).setLike(1);
        mDatas.get(likePos).setLike_number(mDatas.get(likePos).getLike_number() + 1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void unLike() {
        // Mirror of like(): clears the flag and subtracts one from the count.
        mDatas.get(likePos).setLike(0);
        mDatas.get(likePos).setLike_number(mDatas.get(likePos).getLike_number() - 1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 2 is handled, whatever the request code. The extras carry the row
        // position, like flag, like count and comment count.
        if (resultCode == 2) {
            int position = data.getExtras().getInt("dynamic_pos");
            mDatas.get(position).setLike(data.getExtras().getBoolean("dynamic_is_like") ? 1 : 0);
            mDatas.get(position).setLike_number(data.getExtras().getInt("dynamic_like"));
            mDatas.get(position).setComment_number(data.getExtras().getInt("dynamic_comment"));
            ImageView praiseIv = (ImageView) adapter.getViewByPosition(personDynamicRv, position, R.id.dynamic_praise_iv);
            TextView praiseTv = (TextView) adapter.getViewByPosition(personDynamicRv, position, R.id.dynamic_praise_tv);
            TextView commentTv = (TextView) adapter.getViewByPosition(personDynamicRv, position, R.id.dynamic_comment_tv);
            // The model is always updated. The visible views are patched only when all three are
            // found for that position; otherwise the row shows the new values when it is next
            // bound.
            if (praiseIv != null && praiseTv != null && commentTv != null) {
                praiseTv.setText(String.valueOf(data.getExtras().getInt("dynamic_like")));
                commentTv.setText(String.valueOf(data.getExtras().getInt("dynamic_comment")));
                if (data.getExtras().getBoolean("dynamic_is_like")) {
                    // The icon reflects the returned like flag: the hover icon when liked, the
                    // plain one when not.
                    praiseIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_dianzan_hover));
                } else {
                    praiseIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_dianzan_un));
                }
            }
        }
    }
}
