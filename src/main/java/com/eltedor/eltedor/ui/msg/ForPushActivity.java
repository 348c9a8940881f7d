/*
 * Shows a paged grid of items pushed to the current user, either users or videos, chosen by the
 * push extra of the launching intent. The type selects the layout manager and the adapter mode,
 * and then the presenter is asked for page 0 with the stored user id. Results come back through
 * showPushVideoListView, which numbers the new items and sets or appends them. Load-more asks for
 * the next page with the same type. Tapping an item opens a profile for type 0 or a video player
 * for any other type.
 */
package com.eltedor.eltedor.ui.msg;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.msg.ForPushAdapter;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.ForPushContract;
import com.eltedor.eltedor.model.ForPushBean;
import com.eltedor.eltedor.model.PushUserBean;
import com.eltedor.eltedor.model.VideoInfoData;
import com.eltedor.eltedor.presenter.ForPushPresenter;
import com.eltedor.eltedor.ui.home.PersonHomePageActivity;
import com.eltedor.eltedor.ui.home.VideoPlayActivity;
import com.eltedor.eltedor.utils.UserConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ForPushActivity extends BaseActivity<ForPushContract.Presenter>
        implements ForPushContract.View, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.hit_recycler)
    RecyclerView recycler;

    private int page = 0;
    /**
     * Stays -1 when the intent has no push extra, and in that case nothing is loaded.
     */
    private int type = -1;//0:用户页    1:视频页
    private ForPushAdapter adapter;
    /**
     * Running number for the next item, reset in each list callback to the adapter's current size.
     */
    private int id = 0;


    @Nullable
    @Override
    protected ForPushContract.Presenter initPresenter() {
        return new ForPushPresenter(this);
    }


    @Override
    protected int layoutId() {
        return R.layout.activity_for_push;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
    }

    private void initView() {
        if (getIntent() != null) {
            type = getIntent().getIntExtra("push", -1);
        }
        // Without a type, no adapter is set, so the list stays blank and load-more can never fire.
        if (type != -1) {
            initAdapter(type);
            getPresenter().showPushListPresenter(type, UserConfig.getSpUserId(), page, 10);
        }
    }

    private void initAdapter(int type) {
        switch (type) {
            case 0:
                // Users show in a two-column grid; videos use a two-column staggered grid so items
                // of different heights pack together.
                recycler.setLayoutManager(new GridLayoutManager(this, 2));
                break;
            case 1:
                recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                break;
        }
        adapter = new ForPushAdapter(type);
        adapter.setOnLoadMoreListener(this, recycler);
        adapter.setOnItemClickListener(this);
        recycler.setAdapter(adapter);
        // The empty layout appears while the adapter holds no data.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_empty, null));
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }

    @Override
    public void showPushVideoListView(@Nullable ForPushBean list) {
        // Numbers new items after those already shown: with 10 shown, a new page of 10 gets the
        // numbers 10 to 19.
        id = adapter.getData().size();
        for (int i = 0; i < list.getData().size(); i++) {
            list.getData().get(i).setNum(id);
            id++;
        }
        if (page == 0) {
            adapter.setNewData(list.getData());
        } else {
            adapter.addData(list.getData());
        }
        // A full page of 10 keeps load-more open; a shorter page ends it.
        if (list.getData().size() == 10) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showPushUserList(@NotNull PushUserBean forPushBeanList) {

    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        getPresenter().showPushListPresenter(type, UserConfig.getSpUserId(), page, 10);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the tapped item from the adapter's own data, so it always matches the clicked row.
        ForPushBean.DataBean data = (ForPushBean.DataBean) adapter.getData().get(position);
        if (type != -1) {
            if (type == 0) {//打开个人主页
                startActivity(new Intent(this, PersonHomePageActivity.class).putExtra("user_id", data.getId()));
            } else {//打开视频播放
                VideoInfoData infoData = new VideoInfoData();
                infoData.setVideoId(data.getId());
                infoData.setUpUserId(data.getUser_id());
                infoData.setNickName(data.getNickname());
                infoData.setHeaderImage(data.getAvatar());
                infoData.setVideoUrl(data.getVideo());
                infoData.setDistance(data.getDistance());
                // Uses the first image as the cover, so getImgs must hold at least one entry or
                // this line throws.
                infoData.setVideoHintImage(data.getImgs().get(0));
                infoData.setCommentNum(data.getComment_number());
                infoData.setLikeNum(data.getLike_number());
                infoData.setLike(data.getLike());
                infoData.setAttention(data.getAttention());

                Bundle bundle = new Bundle();
                // The VideoInfoData travels as a Serializable in a Bundle under "push", and that
                // Bundle goes into the "result" extra.
                bundle.putSerializable("push", infoData);
                startActivity(new Intent(this, VideoPlayActivity.class).putExtra("result", bundle));
            }
        }
    }
}
