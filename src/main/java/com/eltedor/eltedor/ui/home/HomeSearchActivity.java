/*
 * Runs a search screen with four modes, held in searchType: 0 shows a menu of search kinds, and 1,
 * 2 and 3 search nearby people, groups and posts through the presenter. In mode 0, typing in
 * searchEt only relabels three shortcut rows; in modes 1 to 3, every change sends the matching
 * presenter search. The presenter replies through the View callbacks. Each callback shows the one
 * matching RecyclerView, then replaces or appends to the backing list and adapter depending on
 * page. Like, unlike and follow replies carry no row, so the tapped position is stored in likePos
 * or followPos before the request goes out.
 */
package com.eltedor.eltedor.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.EvveTro.pictureviewer.PictureViewerUitl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.follow.FollowDynamicAdapter;
import com.eltedor.eltedor.adapter.mine.AddFriendsAdapter;
import com.eltedor.eltedor.adapter.mine.AddGroupListAdapter;
import com.eltedor.eltedor.adapter.mine.photoListener;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.HomeSearchContract;
import com.eltedor.eltedor.model.NearlyDynamicBean;
import com.eltedor.eltedor.model.NearlyGroupBean;
import com.eltedor.eltedor.model.NearlyPersonBean;
import com.eltedor.eltedor.presenter.HomeSearchPresenter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Serves as the contract's View for presenter replies and as the load-more listener that the post
 * adapter registers.
 */
public class HomeSearchActivity extends BaseActivity<HomeSearchContract.Presenter> implements HomeSearchContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.search_person_rv)
    RecyclerView personRv;
    @BindView(R.id.search_group_rv)
    RecyclerView groupRv;
    @BindView(R.id.search_dynamic_rv)
    RecyclerView dynamicRv;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.clear_iv)
    ImageView clearIv;
    @BindView(R.id.nearly_person_search_tv)
    TextView nearlyPersonTv;
    @BindView(R.id.nearly_group_search_tv)
    TextView nearlyGroupTv;
    @BindView(R.id.nearly_dynamic_search_tv)
    TextView nearlyDynamicTv;
    @BindView(R.id.nearly_person_cl)
    ConstraintLayout nearlyPersonCl;
    @BindView(R.id.nearly_group_cl)
    ConstraintLayout nearlyGroupCl;
    @BindView(R.id.nearly_dynamic_cl)
    ConstraintLayout nearlyDynamicCl;

    @BindView(R.id.search_type_cl)
    ConstraintLayout searchTypeCl;


    /**
     * Decides which presenter search a text change or load-more sends, and what back does: any
     * non-zero value is reset to 0 first, and only mode 0 can finish the screen.
     */
    private int searchType = 0;//0 全部搜索  1 附近的人  2 附近的群  3 附近的动态

    /**
     * Item clicks index these lists by adapter position; a page-0 reply swaps the field for the
     * reply's own list, and later pages append to it.
     */
    private List<NearlyPersonBean.DataBean> persons = new ArrayList<>();
    private List<NearlyGroupBean.DataBean> groups = new ArrayList<>();
    private List<NearlyDynamicBean.DataBean> dynamics = new ArrayList<>();

    private FollowDynamicAdapter dynamicListAdapter;
    private AddFriendsAdapter friendsAdapter;
    private AddGroupListAdapter groupListAdapter;

    /**
     * num is the page size sent with searches and the threshold for ending load-more; page is the
     * zero-based page index and is raised only in onLoadMoreRequested.
     */
    private int num = 20;
    private int page = 0;

    /**
     * Both are written just before a like, unlike or follow request so that the reply callbacks,
     * which get no position, know which row to update.
     */
    private int likePos;//点赞或取消点赞后的 position
    private int followPos;//关注后的 position

    @Nullable
    @Override
    protected HomeSearchContract.Presenter initPresenter() {
        return new HomeSearchPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView, which dereferences searchEt and the RecyclerViews
        // straight away.
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
    }

    private void initView() {
        // Adapters are created before the watcher is attached, so result callbacks set off by
        // typing always find them in place.
        initAdapter();
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                page = 0;
                // This also runs for the clears done by the back, clear and type-menu handlers;
                // empty text hides the clear icon and drops all cached results.
                if (searchEt.getText().toString().length() == 0) {
                    clearIv.setVisibility(View.GONE);
                    persons.clear();
                    dynamics.clear();
                    groups.clear();
                } else {
                    clearIv.setVisibility(View.VISIBLE);
                }
                // Mode 0 sends no request; the text only labels the three shortcut rows, e.g.
                // typing ab shows all three rows ending in ab and hides the type menu, and
                // emptying the box brings the menu back.
                if (searchType == 0) {
                    if (searchEt.getText().toString().length() != 0) {
                        nearlyGroupCl.setVisibility(View.VISIBLE);
                        nearlyPersonCl.setVisibility(View.VISIBLE);
                        nearlyDynamicCl.setVisibility(View.VISIBLE);
                        nearlyPersonTv.setText("搜索附近的人：" + searchEt.getText().toString());
                        nearlyGroupTv.setText("搜索群组：" + searchEt.getText().toString());
                        nearlyDynamicTv.setText("搜索附近动态:" + searchEt.getText().toString());
                        searchTypeCl.setVisibility(View.GONE);
                    } else {
                        nearlyGroupCl.setVisibility(View.GONE);
                        nearlyPersonCl.setVisibility(View.GONE);
                        nearlyDynamicCl.setVisibility(View.GONE);
                        searchTypeCl.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Outside mode 0, an empty box hides every result list, and any other text
                    // sends a request at once with the current num from page 0, so each keystroke
                    // is a separate request.
                    if (searchEt.getText().toString().length() == 0) {
                        groupRv.setVisibility(View.GONE);
                        personRv.setVisibility(View.GONE);
                        dynamicRv.setVisibility(View.GONE);
                        persons.clear();
                        dynamics.clear();
                        groups.clear();
                    } else {
                        if (searchType == 1) {
                            getPresenter().searchNearlyPerson(num, page, searchEt.getText().toString());
                        } else if (searchType == 2) {
                            getPresenter().searchNearlyGroup(num, page, searchEt.getText().toString());
                        } else if (searchType == 3) {
                            getPresenter().searchNearlyDynamic(num, page, searchEt.getText().toString());
                        }
                    }
                }
            }
        });
    }

    @OnClick({R.id.back_iv, R.id.clear_iv, R.id.nearly_person_tv, R.id.nearly_group_tv, R.id.nearly_person_cl, R.id.nearly_group_cl, R.id.nearly_dynamic_tv, R.id.nearly_dynamic_cl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                // Back from a mode returns to the type menu instead of leaving; searchType is
                // reset before the clear, so the watcher runs its mode-0 branch.
                if (searchType != 0) {
                    searchType = 0;
                    searchEt.setHint("搜索");
                    searchEt.getText().clear();
                    searchTypeCl.setVisibility(View.VISIBLE);
                    nearlyGroupCl.setVisibility(View.GONE);
                    nearlyDynamicCl.setVisibility(View.GONE);
                    nearlyPersonCl.setVisibility(View.GONE);
                    dynamicRv.setVisibility(View.GONE);
                    groupRv.setVisibility(View.GONE);
                    personRv.setVisibility(View.GONE);
                } else {
                    finish();
                }
                break;
            // searchType is left unchanged, so in modes 1 to 3 the user stays in the same mode
            // with an empty box and no results shown.
            case R.id.clear_iv:
                searchEt.getText().clear();
                dynamicRv.setVisibility(View.GONE);
                groupRv.setVisibility(View.GONE);
                personRv.setVisibility(View.GONE);
                persons.clear();
                dynamics.clear();
                groups.clear();
                break;
            case R.id.nearly_person_tv:
                // The menu is hidden after the clear because the watcher, still in mode 0 at that
                // point, makes it visible again on empty text.
                searchEt.getText().clear();
                searchType = 1;
                searchTypeCl.setVisibility(View.GONE);
                searchEt.setHint("搜索附近的人");
                break;
            case R.id.nearly_group_tv:
                searchEt.getText().clear();
                searchType = 2;
                searchTypeCl.setVisibility(View.GONE);
                searchEt.setHint("搜索附近的群组");
                break;

            // The typed text is kept and searched at once; the reply callback hides the shortcut
            // rows and the menu.
            case R.id.nearly_person_cl:
                searchType = 1;
                searchEt.setHint("搜索附近的人");
                getPresenter().searchNearlyPerson(num, page, searchEt.getText().toString());
                break;
            case R.id.nearly_group_cl:
                searchType = 2;
                searchEt.setHint("搜索附近的群组");
                // Unlike the other shortcuts, this one sends 999999 instead of num as the count.
                getPresenter().searchNearlyGroup(999999, page, searchEt.getText().toString());
                break;
            case R.id.nearly_dynamic_tv:
                searchEt.getText().clear();
                searchType = 3;
                searchTypeCl.setVisibility(View.GONE);
                searchEt.setHint("搜索附近动态");
                break;
            case R.id.nearly_dynamic_cl:
                searchType = 3;
                searchEt.setHint("搜索附近动态");
                getPresenter().searchNearlyDynamic(num, page, searchEt.getText().toString());

                break;
        }
    }

    /**
     * Builds the three adapters once; their click handlers read the activity's lists by position,
     * so those lists must match what each adapter shows.
     */
    public void initAdapter() {
        friendsAdapter = new AddFriendsAdapter();
        friendsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes persons, which a page-0 reply replaces with the same list it
                // hands to the adapter.
                startActivity(new Intent(HomeSearchActivity.this, PersonHomePageActivity.class).putExtra("user_id", persons.get(position).getId()));
            }
        });
        personRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        personRv.setAdapter(friendsAdapter);

        groupListAdapter = new AddGroupListAdapter();
        groupListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the add button and the group_view child are handled; both screens receive
                // the group's id under group_id.
                if (view.getId() == R.id.add_tv) {
                    startActivity(new Intent(HomeSearchActivity.this, JoinGroupActivity.class).putExtra("group_id", groups.get(position).getId()));
                } else if (view.getId() == R.id.group_view) {
                    startActivity(new Intent(HomeSearchActivity.this, GroupPageActivity.class).putExtra("group_id", groups.get(position).getId()));
                }
            }
        });
        groupRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        groupRv.setAdapter(groupListAdapter);


        // This adapter starts from the current dynamics list, while the other two start empty.
        dynamicListAdapter = new FollowDynamicAdapter(dynamics);
        dynamicListAdapter.setOnItemClickListener(new photoListener() {
            @Override
            public void onPhotoListener(@NotNull NearlyDynamicBean.DataBean imgBean, int position) {
                PictureViewerUitl.showPictureViewer(imgBean.getImgs(), position, HomeSearchActivity.this);
            }

        });

        // Only the post list registers for load-more, so onLoadMoreRequested is reached through
        // this adapter.
        dynamicListAdapter.setOnLoadMoreListener(this, dynamicRv);
        dynamicListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // All three text views are looked up on every child click, but only the open and
                // close branches use them.
                TextView contentTv = (TextView) adapter.getViewByPosition(dynamicRv, position, R.id.dynamic_content_tv);
                TextView closeTv = (TextView) adapter.getViewByPosition(dynamicRv, position, R.id.dynamic_close_tv);
                TextView openTv = (TextView) adapter.getViewByPosition(dynamicRv, position, R.id.dynamic_open_tv);

                if (view.getId() == R.id.photo_iv) {
                    startActivity(new Intent(HomeSearchActivity.this, PersonHomePageActivity.class).putExtra("user_id", dynamics.get(position).getUser().getId()));
                } else if (view.getId() == R.id.dynamic_close_tv) {
                    // Collapsing caps the body at five lines and swaps which toggle is visible.
                    contentTv.setMaxLines(5);
                    openTv.setVisibility(View.VISIBLE);
                    closeTv.setVisibility(View.INVISIBLE);
                } else if (view.getId() == R.id.dynamic_open_tv) {
                    contentTv.setMaxLines(Integer.MAX_VALUE);
                    openTv.setVisibility(View.INVISIBLE);
                    closeTv.setVisibility(View.VISIBLE);
                } else if (view.getId() == R.id.dynamic_content_tv || view.getId() == R.id.dynamic_comment_iv || view.getId() == R.id.dynamic_comment_tv) {
                    // Request code 1 and the row index, passed as dynamic_pos, let
                    // onActivityResult update the same row when the detail screen returns.
                    startActivityForResult(new Intent(HomeSearchActivity.this, DynamicDetailActivity.class).putExtra("dynamic_id", dynamics.get(position).getId()).putExtra("dynamic_pos", position), 1);
                } else if (view.getId() == R.id.dynamic_photo_iv) {
                    startActivity(new Intent(HomeSearchActivity.this, PersonHomePageActivity.class).putExtra("user_id", dynamics.get(position).getUser().getId()));
                } else if (view.getId() == R.id.dynamic_follow_tv) {
                    // followPos is recorded right after the request is sent; follow() reads it
                    // when the reply arrives.
                    getPresenter().follow(dynamics.get(position).getUser().getId());
                    followPos = position;
                } else if (view.getId() == R.id.dynamic_praise_tv || view.getId() == R.id.dynamic_praise_iv) {
                    // A like value of 1 means already liked, so the tap toggles: unLike for 1,
                    // like for any other value.
                    if (dynamics.get(position).getLike() == 1) {//取消点赞
                        getPresenter().unLike(dynamics.get(position).getId());
                    } else {//点赞
                        getPresenter().like(dynamics.get(position).getId());
                    }
                    likePos = position;
                }
            }
        });
        dynamicRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        dynamicRv.setAdapter(dynamicListAdapter);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_home_search;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back inside a mode behaves like the back icon and also drops cached results; in mode 0,
        // a first back clears typed text and a second one finishes.
        if (searchType != 0) {
            searchType = 0;
            groups.clear();
            persons.clear();
            dynamics.clear();
            dynamicRv.setVisibility(View.GONE);
            groupRv.setVisibility(View.GONE);
            personRv.setVisibility(View.GONE);
            searchEt.setHint("搜索");
            searchEt.getText().clear();
            searchTypeCl.setVisibility(View.VISIBLE);
            nearlyGroupCl.setVisibility(View.GONE);
            nearlyDynamicCl.setVisibility(View.GONE);
            nearlyPersonCl.setVisibility(View.GONE);
        } else {
            if (searchEt.getText().toString().length() == 0) {
                finish();
            } else {
                searchEt.getText().clear();
            }
        }

    }

    /**
     * Shows only the post list and hides the menu and shortcut rows; then page 0 replaces the data
     * and later pages append to it.
     */
    @Override
    public void searchNearlyDynamic(@NotNull NearlyDynamicBean bean) {
        groupRv.setVisibility(View.GONE);
        personRv.setVisibility(View.GONE);
        dynamicRv.setVisibility(View.VISIBLE);
        searchTypeCl.setVisibility(View.GONE);
        nearlyPersonCl.setVisibility(View.GONE);
        nearlyDynamicCl.setVisibility(View.GONE);
        nearlyGroupCl.setVisibility(View.GONE);
        if (page == 0) {
            dynamics = bean.getData();
            dynamicListAdapter.replaceData(bean.getData());
        } else {
            dynamics.addAll(bean.getData());
            dynamicListAdapter.addData(bean.getData());
        }
        // A short page ends load-more: with num at 20, a reply of 7 items calls loadMoreEnd, while
        // exactly 20 calls loadMoreComplete and allows another request even if the next page is
        // empty.
        if (bean.getData().size() < num) {
            dynamicListAdapter.loadMoreEnd();
        } else {
            dynamicListAdapter.loadMoreComplete();
        }

    }

    @Override
    public void searchNearlyGroup(@NotNull NearlyGroupBean bean) {
        groupRv.setVisibility(View.VISIBLE);
        personRv.setVisibility(View.GONE);
        dynamicRv.setVisibility(View.GONE);
        searchTypeCl.setVisibility(View.GONE);
        nearlyPersonCl.setVisibility(View.GONE);
        nearlyDynamicCl.setVisibility(View.GONE);
        nearlyGroupCl.setVisibility(View.GONE);
        if (page == 0) {
            groups = bean.getData();
            groupListAdapter.replaceData(bean.getData());
        } else {
            groups.addAll(bean.getData());
            groupListAdapter.addData(bean.getData());
        }
        if (bean.getData().size() < num) {
            groupListAdapter.loadMoreEnd();
        } else {
            groupListAdapter.loadMoreComplete();
        }
    }

    @Override
    public void searchNearlyPerson(@NotNull NearlyPersonBean bean) {
        personRv.setVisibility(View.VISIBLE);
        dynamicRv.setVisibility(View.GONE);
        groupRv.setVisibility(View.GONE);
        searchTypeCl.setVisibility(View.GONE);
        nearlyPersonCl.setVisibility(View.GONE);
        nearlyDynamicCl.setVisibility(View.GONE);
        nearlyGroupCl.setVisibility(View.GONE);
        if (page == 0) {
            persons = bean.getData();
            friendsAdapter.replaceData(bean.getData());
        } else {
            persons.addAll(bean.getData());
            friendsAdapter.addData(bean.getData());
        }
        if (bean.getData().size() < num) {
            friendsAdapter.loadMoreEnd();
        } else {
            friendsAdapter.loadMoreComplete();
        }
    }


    @Override
    public void onLoadMoreRequested() {
        page++;
        if (searchType == 1) {
            getPresenter().searchNearlyPerson(num, page, searchEt.getText().toString());
        } else if (searchType == 2) {
            getPresenter().searchNearlyGroup(num, page, searchEt.getText().toString());
        } else if (searchType == 3) {
            getPresenter().searchNearlyDynamic(num, page, searchEt.getText().toString());
        }
    }

    @Override
    public void follow() {
        for (int i = 0; i < dynamics.size(); i++) {
            if (dynamics.get(followPos).getUser().getId().equals(dynamics.get(i).getUser().getId())) {
                dynamics.get(i).getUser().setAttention(1);
            }
        }
        dynamicListAdapter.notifyDataSetChanged();
    }

    @Override
    public void like() {
        // Sets the liked flag on the row in likePos and raises its count by one locally, e.g. 12
        // becomes 13, with no refetch.
        dynamics.get(likePos).setLike(1);
        dynamics.get(likePos).setLike_number(dynamics.get(likePos).getLike_number() + 1);
        dynamicListAdapter.notifyDataSetChanged();
    }


    @Override
    public void unLike() {
        // Mirror of like(): clears the flag and lowers the count by one, e.g. 13 becomes 12.
        dynamics.get(likePos).setLike(0);
        dynamics.get(likePos).setLike_number(dynamics.get(likePos).getLike_number() - 1);
        dynamicListAdapter.notifyDataSetChanged();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 2 from the detail screen carries the row index, like count, comment count
        // and liked flag; they are stored in dynamics, and all values are written into
        // that row's on-screen views when it is laid out.
        if (resultCode == 2) {
            int dynamic_pos = data.getExtras().getInt("dynamic_pos");
            dynamics.get(dynamic_pos).setLike(data.getExtras().getBoolean("dynamic_is_like") ? 1 : 0);
            dynamics.get(dynamic_pos).setLike_number(data.getExtras().getInt("dynamic_like"));
            dynamics.get(dynamic_pos).setComment_number(data.getExtras().getInt("dynamic_comment"));
            ImageView praiseIv = (ImageView) dynamicListAdapter.getViewByPosition(dynamicRv, dynamic_pos, R.id.dynamic_praise_iv);
            TextView praiseNum = (TextView) dynamicListAdapter.getViewByPosition(dynamicRv, dynamic_pos, R.id.dynamic_praise_tv);
            if (praiseNum != null)
                praiseNum.setText(String.valueOf(data.getExtras().getInt("dynamic_like")));
            TextView commentNum = (TextView) dynamicListAdapter.getViewByPosition(dynamicRv, dynamic_pos, R.id.dynamic_comment_tv);
            if (commentNum != null)
                commentNum.setText(String.valueOf(data.getExtras().getInt("dynamic_comment")));
            // Picks the highlighted or plain praise icon from the dynamic_is_like flag.
            if (praiseIv != null) {
                if (data.getExtras().getBoolean("dynamic_is_like"))
                    praiseIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_dianzan_hover));
                else
                    praiseIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_dianzan_un));
            }

        }

    }

}
