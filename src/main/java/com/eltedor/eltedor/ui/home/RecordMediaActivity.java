/*
 * Shows a vertical list of five record entries and a toggle that switches every entry between two
 * check states while showing or hiding a delete button. onCreate binds the views, hides the title
 * bar and builds the list. The toggle handler rewrites the shared mDatas list that the adapter
 * reads, then asks the adapter to redraw. The presenter is an AboutPresenter, and its view
 * callbacks take no action here.
 */
package com.eltedor.eltedor.ui.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellalio.baselib.util.ToastUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.home.RecordMediaAdapter;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.AboutContract;
import com.eltedor.eltedor.model.NearlyDynamicBean;
import com.eltedor.eltedor.model.RecordMediaBean;
import com.eltedor.eltedor.presenter.AboutPresenter;
import com.eltedor.eltedor.utils.UserConfig;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RecordMediaActivity extends BaseActivity<AboutContract.Presenter> implements AboutContract.View {

    @BindView(R.id.record_media_rv)
    RecyclerView rv;
    @BindView(R.id.choose_tv)
    TextView chooseTv;
    @BindView(R.id.delete_btn)
    Button deleteBtn;

    /**
     * Owned by this activity but read by the adapter, so a change is only seen after a notify
     * call.
     */
    private List<RecordMediaBean> mDatas = new ArrayList<>();
    private RecordMediaAdapter adapter;
    /**
     * Flips on every choose_tv click and decides which branch of the toggle runs.
     */
    private boolean isChoose = false;

    @Nullable
    @Override
    protected AboutContract.Presenter initPresenter() {
        return new AboutPresenter(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_record_media;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which uses rv.
        ButterKnife.bind(RecordMediaActivity.this);
        hideTitleBar();
        initView();
    }

    private void initView() {
        // The adapter reports each check change with its group and position, and the handler only
        // shows a toast. For example, checking position 2 of group 0 shows 选中第0组第2个, and
        // unchecking shows the same text prefixed with 取消.
        RecordMediaAdapter.OnChooseListener listener = new RecordMediaAdapter.OnChooseListener() {
            @Override
            public void chooseListener(boolean isCheck, int groupPosition, int position) {
                if (isCheck) {
                    ToastUtil.getInstance().showShortToast("选中第" + groupPosition + "组第" + position + "个");
                } else {
                    ToastUtil.getInstance().showShortToast("取消选中第" + groupPosition + "组第" + position + "个");
                }
            }
        };
        // Seeds five entries with pos 0 to 4 and check state 0, the same state the toggle restores
        // when choose mode ends.
        for (int i = 0; i < 5; i++) {
            RecordMediaBean bean = new RecordMediaBean();
            bean.setCheck(0);
            bean.setPos(i);
            mDatas.add(bean);
        }
        adapter = new RecordMediaAdapter(mDatas, listener);
        rv.setLayoutManager(new LinearLayoutManager(RecordMediaActivity.this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.back_iv, R.id.choose_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.choose_tv:
                // Resets the stored media position to 0 on every toggle, before either branch
                // runs.
                UserConfig.setSpMediaPos(0);
                // Leaving choose mode restores the seeded state: the label reads 选择 and every
                // entry gets check 0. Entering it sets check 1 on every entry.
                if (isChoose) {
                    isChoose = false;
                    chooseTv.setText("选择");
                    for (int i = 0; i < mDatas.size(); i++) {
                        mDatas.get(i).setCheck(0);
                    }
                    deleteBtn.setVisibility(View.GONE);
                } else {
                    isChoose = true;
                    chooseTv.setText("取消");
                    for (int i = 0; i < mDatas.size(); i++) {
                        mDatas.get(i).setCheck(1);
                    }
                    deleteBtn.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showDynamicListView(@NotNull NearlyDynamicBean nearlyDynamicBean) {

    }

    @Override
    public void likeView() {

    }

    @Override
    public void unLikeView() {

    }

    @Override
    public void dynamicDeleteView() {

    }
}
