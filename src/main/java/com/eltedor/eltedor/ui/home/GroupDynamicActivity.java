/*
 * Shows one group's feed of posts in a paged vertical list and handles every tap inside a post.
 * The group id arrives as an intent extra and is sent to the presenter with the page index and
 * page size. The presenter answers through getGroupDynamic, which fills both the adapter and
 * mDatas, a parallel copy that the click handlers index by row position. Follow and like taps
 * record the tapped row in followPos or likePos, so the follow, like and unLike callbacks know
 * which row to update locally. When the detail screen returns, its result updates the like count,
 * comment count and like icon of the matching row.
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
import com.eltedor.eltedor.adapter.home.HomeDynamicAdapter;
import com.eltedor.eltedor.adapter.mine.photoListener;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.GroupDynamicContract;
import com.eltedor.eltedor.model.NearlyDynamicBean;
import com.eltedor.eltedor.model.VideoInfoData;
import com.eltedor.eltedor.presenter.GroupDynamicPresenter;
import com.eltedor.eltedor.utils.DialogUtils;
import com.eltedor.eltedor.utils.UserConfig;
import com.eltedor.eltedor.utils.WindowUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GroupDynamicActivity extends BaseActivity<GroupDynamicContract.Presenter> implements GroupDynamicContract.View,
        BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Intent extra key for the group id, read again for every page request.
     */
    public static final String GROUP_ID = "group_id";
    /**
     * Kept in the same order as the adapter's data, so a click position indexes the same post in
     * both lists.
     */
    List<NearlyDynamicBean.DataBean> mDatas = new ArrayList<>();
    private HomeDynamicAdapter adapter;
    @BindView(R.id.dynamic_rv)
    RecyclerView dynamicRv;
    /**
     * page is the zero-based page index; num is the page size, also used to detect the last page.
     */
    private int page=0,num=20;
    /**
     * Only the most recent follow or like tap is remembered; the matching callback reads it to
     * find the row to change.
     */
    private int followPos,likePos;
    @Nullable
    @Override
    protected GroupDynamicContract.Presenter initPresenter() {
        return new GroupDynamicPresenter(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_group_dynamic;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView, which uses dynamicRv.
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        // Requests page 0, because page starts at zero.
        getPresenter().getGroupDynamic(getIntent().getStringExtra(GROUP_ID), page, num);
        adapter = new HomeDynamicAdapter();
        dynamicRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        adapter.setOnLoadMoreListener(this,dynamicRv);
        //点击图片，可以预览大图
        adapter.setOnItemClickListener(new photoListener() {
            @Override
            public void onPhotoListener(@NotNull NearlyDynamicBean.DataBean bean, int position) {
                // Gives the viewer the post's whole image list and the tapped index, so it opens
                // on the image that was tapped.
                PictureViewerUitl.showPictureViewer(bean.getImgs(), position, GroupDynamicActivity.this);
            }
        });
        //子控件点击：展开收起、详情、关注、点赞、视频、分享举报
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // All three views are looked up for every child click, though only the collapse
                // and expand branches use them.
                final TextView tv = (TextView) adapter.getViewByPosition(dynamicRv, position, R.id.dynamic_content_tv);//内容字数高度
                final TextView closeTv = (TextView) adapter.getViewByPosition(dynamicRv, position, R.id.dynamic_close_tv);
                final TextView openTv = (TextView) adapter.getViewByPosition(dynamicRv, position, R.id.dynamic_open_tv);
                if (view.getId() == R.id.dynamic_close_tv) {//收起
                    // Collapse limits the text to five lines. The close toggle becomes INVISIBLE
                    // rather than GONE, so it keeps its space and the row does not jump.
                    tv.setMaxLines(5);
                    openTv.setVisibility(View.VISIBLE);
                    closeTv.setVisibility(View.INVISIBLE);//占位置
                } else if (view.getId() == R.id.dynamic_open_tv) {//展开
                    // Expand lifts the line limit and swaps which toggle is shown.
                    tv.setMaxLines(Integer.MAX_VALUE);
                    openTv.setVisibility(View.INVISIBLE);
                    closeTv.setVisibility(View.VISIBLE);
                } else if (view.getId() == R.id.dynamic_content_tv || view.getId() == R.id.dynamic_comment_iv || view.getId() == R.id.dynamic_comment_tv) {//动态详情
                    // Request code 1; the position is sent along so the detail screen can return
                    // it in dynamic_pos for onActivityResult.
                    startActivityForResult(new Intent(GroupDynamicActivity.this, DynamicDetailActivity.class)
                            .putExtra("dynamic_id", mDatas.get(position).getId())
                            .putExtra("dynamic_pos", position), 1);
                } else if (view.getId() == R.id.dynamic_photo_iv) {
                    // Reads the author from the adapter's data rather than mDatas; both lists hold
                    // the same posts in the same order.
                    startActivity(new Intent(GroupDynamicActivity.this, PersonHomePageActivity.class)
                            .putExtra("user_id", ((NearlyDynamicBean.DataBean) adapter.getData().get(position)).getUser().getId()));
                } else if (view.getId() == R.id.dynamic_follow_tv) {//关注
                    // followPos is stored when the request is sent; follow() reads it to find the
                    // author whose rows should change.
                    getPresenter().follow(mDatas.get(position).getUser().getId());
                    followPos = position;
                } else if (view.getId() == R.id.dynamic_praise_tv || view.getId() == R.id.dynamic_praise_iv) {//喜欢
                    // A like flag of 1 means the post is already liked, so a second tap sends
                    // unLike instead.
                    if (mDatas.get(position).getLike() == 1) {//取消点赞
                        getPresenter().unLike(mDatas.get(position).getId());
                    } else {//点赞
                        getPresenter().like(mDatas.get(position).getId());
                    }
                    likePos = position;
                } else if (view.getId() == R.id.video_iv) {//播放视频
                    // Copies the post's fields into a VideoInfoData that travels serialized in a
                    // bundle under "push"; the post's first image becomes the video's preview
                    // image.
                    VideoInfoData videoInfoData = new VideoInfoData();
                    NearlyDynamicBean.DataBean mData = (NearlyDynamicBean.DataBean) adapter.getData().get(position);
                    videoInfoData.setVideoId(mData.getId());
                    videoInfoData.setUpUserId(mData.getUser().getId());
                    videoInfoData.setNickName(mData.getUser().getNickname());
                    videoInfoData.setHeaderImage(mData.getUser().getAvatar());
                    videoInfoData.setVideoUrl(mData.getVideo());
                    videoInfoData.setDistance(mData.getDistance());
                    videoInfoData.setVideoHintImage(mData.getImgs().get(0));
                    videoInfoData.setCommentNum(mData.getComment_number());
                    // The like count is converted to a String by concatenating it with an empty
                    // string.
                    videoInfoData.setLikeNum("" + mData.getLike_number());
                    videoInfoData.setLike(mData.getLike());
                    videoInfoData.setAttention(mData.getUser().getAttention());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("push", videoInfoData);
                    startActivity(new Intent(GroupDynamicActivity.this, VideoPlayActivity.class).putExtra("result", bundle));
                } else if (view.getId() == R.id.dynamic_more_iv) {//分享 举报
                    final NearlyDynamicBean.DataBean selectData = ((NearlyDynamicBean.DataBean) adapter.getData().get(position));
                    DialogUtils.getInstance().shareReportDelete(GroupDynamicActivity.this, 0, new DialogUtils.ViewCallBack() {
                        @Override
                        public void onViewCallBack(View view) {
                            // Picks the share image by post type. Type 2 uses the author's avatar,
                            // a post with a null or empty image list shares no image, and any
                            // other post shares its first image.
                            String shareUrl = "";
                            if (selectData.getType() == 2) {//视频
                                shareUrl = "http://image.sharehub.example/" + selectData.getUser().getAvatar();
                            } else if (selectData.getImgs() == null || selectData.getImgs().size() == 0) {//文字
                                shareUrl = "";
                            } else {//默认分享第一张照片
                                shareUrl = "http://image.sharehub.example/" + selectData.getImgs().get(0);
                            }
                            // Each share target has a text id and an icon id that fall through to
                            // the same case.
                            switch (view.getId()) {
                                case R.id.report_qq_tv:
                                case R.id.report_qq_iv:
                                    // Checks that the target app's package is installed before
                                    // sharing; otherwise it shows a toast. The link carries the
                                    // post id and the current user's id as referee_id.
                                    if (WindowUtil.getInstance().isAppInstall(GroupDynamicActivity.this, "com.tencent.mobileqq")) {//分享
                                        shareToQq(shareTitle(selectData.getUser().getNickname()), shareSummary(selectData.getContent()),
                                                shareUrl, "http://h5.sharehub.example/dtails?dynamic_id=" +
                                                        selectData.getId() + "&&referee_id=" + UserConfig.getSpUserId());
                                    } else {
                                        ToastUtil.getInstance().showShortToast("您还没安装QQ哦~");
                                    }
                                    break;
                                case R.id.report_kongjian_tv:
                                case R.id.report_kongjian_iv:
                                    if (WindowUtil.getInstance().isAppInstall(GroupDynamicActivity.this, "com.tencent.mobileqq")) {//分享
                                        shareToQqZone(shareTitle(selectData.getUser().getNickname()), shareSummary(selectData.getContent()),
                                                shareUrl, "http://h5.sharehub.example/dtails?dynamic_id=" +
                                                        selectData.getId() + "&&referee_id=" + UserConfig.getSpUserId());
                                    } else {
                                        ToastUtil.getInstance().showShortToast("您还没安装QQ哦~");
                                    }
                                    break;
                                case R.id.report_wx_tv:
                                case R.id.report_wx_iv:
                                    if (WindowUtil.getInstance().isAppInstall(GroupDynamicActivity.this, "com.tencent.mm")) {//分享
                                        // The two cases that call shareUrlToWeixin differ only in
                                        // the final boolean: false here, true in the case below.
                                        shareUrlToWeixin(shareTitle(selectData.getUser().getNickname()), shareSummary(selectData.getContent()),
                                                shareUrl, "http://h5.sharehub.example/dtails?dynamic_id=" +
                                                        selectData.getId() + "&&referee_id=" + UserConfig.getSpUserId(), false);
                                    } else {
                                        ToastUtil.getInstance().showShortToast("您还没安装微信哦~");
                                    }
                                    break;
                                case R.id.report_pyq_tv:
                                case R.id.report_pyq_iv:
                                    if (WindowUtil.getInstance().isAppInstall(GroupDynamicActivity.this, "com.tencent.mm")) {//分享
                                        shareUrlToWeixin(shareTitle(selectData.getUser().getNickname()), shareSummary(selectData.getContent()),
                                                shareUrl, "http://h5.sharehub.example/dtails?dynamic_id=" +
                                                        selectData.getId() + "&&referee_id=" + UserConfig.getSpUserId(), true);
                                    } else {
                                        ToastUtil.getInstance().showShortToast("您还没安装微信哦~");
                                    }
                                    break;
                                case R.id.report_wb_tv:
                                case R.id.report_wb_iv:
                                    if (WindowUtil.getInstance().isAppInstall(GroupDynamicActivity.this, "com.sina.weibo")) {//分享
                                        shareToWeibo(shareTitle(selectData.getUser().getNickname()), shareSummary(selectData.getContent()),
                                                shareUrl, "http://h5.sharehub.example/dtails?dynamic_id=" +
                                                        selectData.getId() + "&&referee_id=" + UserConfig.getSpUserId());
                                    } else {
                                        ToastUtil.getInstance().showShortToast("您还没安装微博哦~");
                                    }
                                    break;
                                case R.id.ic_report:
                                case R.id.tv_report://举报
                                    // The post id is sent as a String, with report_type "4".
                                    startActivity(new Intent(GroupDynamicActivity.this, ReportActivity.class)
                                            .putExtra("dynamic_id", selectData.getId() + "")
                                            .putExtra("report_type", "4"));
                                    break;
                            }
                        }
                    }).show();
                }
            }
        });
        dynamicRv.setAdapter(adapter);
    }

    /**
     * Builds the share title by placing the author's nickname inside a fixed phrase.
     */
    private String shareTitle(String nickname) {
        return "来自" + nickname + "的动态分享";
    }

    private String shareSummary(String content) {
        // Keeps at most 12 characters. For example, a 15-character text becomes its first 12
        // characters plus "...", while 12 characters or fewer are left unchanged.
        return content.length() > 12 ? content.substring(0, 12) + "..." : content;
    }

    @OnClick({R.id.back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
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
    public void getGroupDynamic(@Nullable NearlyDynamicBean dynamicBean) {
        // A failed request (null) takes the page back, so tapping the footer asks for it again.
        if (dynamicBean == null) {
            if (page > 0) {
                page--;
            }
            adapter.loadMoreFail();
            return;
        }
        // Page 0 replaces the adapter data and clears mDatas, so both lists restart together;
        // later pages append to both.
        if (page == 0) {
            adapter.replaceData(dynamicBean.getData());
            mDatas.clear();
        } else {
            adapter.addData(dynamicBean.getData());
        }
        mDatas.addAll(dynamicBean.getData());//与列表数据保持一致
        // With num 20, a page of 20 posts keeps loading enabled. A page of 7 posts means nothing
        // follows, so further loading stops.
        if (dynamicBean.getData().size() < num) {//数据不满一页
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page index is increased before the request, so the presenter receives the next page.
        page++;
        getPresenter().getGroupDynamic(getIntent().getStringExtra(GROUP_ID), page, num);
    }

    @Override
    public void follow() {
        // Marks every row by the same author as followed, since the follow state belongs to the
        // user rather than the post. For example, if rows 0 and 3 share the followed author's id,
        // both get attention 1.
        for (int i = 0; i < mDatas.size(); i++) {//同ID都是关注状态
            if (mDatas.get(followPos).getUser().getId().equals(mDatas.get(i).getUser().getId())) {
                mDatas.get(i).getUser().setAttention(1);
            }
        }
        // The whole list is refreshed because several rows may have changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void like() {
        // Updates the post locally, setting the like flag to 1 and adding one to the count,
        // without reloading the page.
        mDatas.get(likePos).setLike(1);
        mDatas.get(likePos).setLike_number(mDatas.get(likePos).getLike_number() + 1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void unLike() {
        // Sets the like flag back to 0 and subtracts one from the like count.
        mDatas.get(likePos).setLike(0);
        mDatas.get(likePos).setLike_number(mDatas.get(likePos).getLike_number() - 1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only result code 2. It writes the returned like count, comment count and like
        // state into mDatas and, when the row is laid out, straight into the row's views.
        if (resultCode == 2) {//从动态详情返回
            int position = data.getExtras().getInt("dynamic_pos");
            mDatas.get(position).setLike(data.getExtras().getBoolean("dynamic_is_like") ? 1 : 0);
            mDatas.get(position).setLike_number(data.getExtras().getInt("dynamic_like"));
            mDatas.get(position).setComment_number(data.getExtras().getInt("dynamic_comment"));
            ImageView image = (ImageView) adapter.getViewByPosition(dynamicRv, position, R.id.dynamic_praise_iv);
            TextView likeTv = (TextView) adapter.getViewByPosition(dynamicRv, position, R.id.dynamic_praise_tv);
            TextView commentTv = (TextView) adapter.getViewByPosition(dynamicRv, position, R.id.dynamic_comment_tv);
            if (image == null || likeTv == null || commentTv == null) {
                adapter.notifyDataSetChanged();
                return;
            }
            likeTv.setText(String.valueOf(data.getExtras().getInt("dynamic_like")));//点赞
            commentTv.setText(String.valueOf(data.getExtras().getInt("dynamic_comment")));//评论
            if (data.getExtras().getBoolean("dynamic_is_like"))
                image.setImageDrawable(getResources().getDrawable(R.mipmap.icon_dianzan_hover));//改变 点赞状态
            else image.setImageDrawable(getResources().getDrawable(R.mipmap.icon_dianzan_un));
        }
    }
}
