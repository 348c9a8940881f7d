/*
 * Searches friends, follows or groups and shows the matches in one of two RecyclerViews. The
 * SEARCH_TYPE intent extra picks the list type once. initView turns that extra into searchType 0,
 * 1 or 2, creates only the matching adapter, and registers the activity as the EditText's
 * TextWatcher. Every text change reaches afterTextChanged. Non-empty text goes to initAdapter,
 * which passes the query to the adapter and asks the presenter for page (0) with 10 items. Empty
 * text clears the current list. The presenter answers through the showView methods, which replace
 * the matching adapter's data.
 */
package com.eltedor.eltedor.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braverio.colorfulmall.adapter.FriendsListAdapter;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.mine.FollowListAdapter;
import com.eltedor.eltedor.adapter.mine.MineGroupListAdapter;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.SearchContract;
import com.eltedor.eltedor.model.FriendsAttentionBean;
import com.eltedor.eltedor.model.NearlyGroupBean;
import com.eltedor.eltedor.presenter.SearchPresenter;
import com.eltedor.eltedor.ui.home.GroupPageActivity;
import com.eltedor.eltedor.ui.home.PersonHomePageActivity;
import com.eltedor.eltedor.utils.SystemUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SearchActivity extends BaseActivity<SearchContract.Presenter> implements SearchContract.View, TextWatcher {
    /**
     * Intent extra key; its value must be one of the three constants below, and initView switches
     * on it to pick the hint, the type and the adapter.
     */
    public static final String SEARCH_TYPE = "search_type";
    public static final String SEARCH_FRIENDS = "search_friend";
    public static final String SEARCH_FOLLOW = "search_follow";
    public static final String SEARCH_GROUP = "search_group";

    @Override
    protected int layoutId() {
        return R.layout.activity_search;
    }

    /**
     * The presenter runs the three list queries and reports back through showViewFriendsList,
     * showViewFollowList and showViewGroupList.
     */
    @Override
    @Nullable
    protected SearchContract.Presenter initPresenter() {
        return new SearchPresenter(this);
    }

    /**
     * ButterKnife fills these views in onCreate, so they are null until ButterKnife.bind has run.
     */
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_person_rv)
    RecyclerView personRv;
    @BindView(R.id.search_group_rv)
    RecyclerView groupRv;
    /**
     * search_iv also works as the clear button: onViewClicked empties the text, and
     * afterTextChanged shows the icon only while there is text.
     */
    @BindView(R.id.search_iv)
    ImageView icon;
    
    /**
     * Only initView assigns these, and it creates just the one adapter for the chosen type, so the
     * other two stay null for the life of the activity.
     */
    private FriendsListAdapter friendsAdapter;
    private MineGroupListAdapter groupListAdapter;
    private FollowListAdapter followListAdapter;
    /**
     * 0 is friends, 1 is follows, 2 is groups; set once in initView and read by initAdapter and
     * afterTextChanged to choose the adapter.
     */
    private int searchType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, because initView uses searchEt and both RecyclerViews
        // at once.
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
    }

    /**
     * Set true once a query is sent; onBackPressed reads it so the first back press hides the
     * results instead of closing the screen.
     */
    private boolean isSearch = false;
    /**
     * Page index sent with every query; each request asks for 10 items.
     */
    private int page = 0;
    private void initView(){
        // The extra must hold one of SEARCH_FRIENDS, SEARCH_FOLLOW or SEARCH_GROUP; the case
        // decides the hint, searchType, the adapter and which RecyclerView gets it.
        switch (getIntent().getStringExtra(SEARCH_TYPE)){
            case SEARCH_FRIENDS:
                searchEt.setHint("搜索好友");
                searchType = 0;
                friendsAdapter = new FriendsListAdapter();
                friendsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Opens the tapped person's home page, taking the nested user id from the
                        // adapter's current data at the clicked position.
                        startActivity(new Intent(SearchActivity.this, PersonHomePageActivity.class).putExtra("user_id",
                                friendsAdapter.getData().get(position).getUser().getId()));
                    }
                });
                // Friends and follows share personRv; only the group type uses groupRv.
                personRv.setLayoutManager(new LinearLayoutManager(SearchActivity.this,LinearLayoutManager.VERTICAL,false){
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                });
                personRv.setAdapter(friendsAdapter);
                break;
            case SEARCH_FOLLOW:
                searchEt.setHint("搜索关注");
                searchType = 1;
                followListAdapter = new FollowListAdapter();
                followListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        startActivity(new Intent(SearchActivity.this, PersonHomePageActivity.class).putExtra("user_id",
                                followListAdapter.getData().get(position).getUser().getId()));
                    }
                });
                personRv.setLayoutManager(new LinearLayoutManager(SearchActivity.this,LinearLayoutManager.VERTICAL,false){
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                });
                personRv.setAdapter(followListAdapter);
                break;
            case SEARCH_GROUP:
                searchEt.setHint("搜索群组");
                searchType = 2;
                groupListAdapter = new MineGroupListAdapter();
                groupRv.setLayoutManager(new LinearLayoutManager(SearchActivity.this,LinearLayoutManager.VERTICAL,false){
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                });
                groupRv.setAdapter(groupListAdapter);
                groupListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Group taps pass the group's own id as group_id, while the two person
                        // lists pass the nested user id as user_id.
                        startActivity(new Intent(SearchActivity.this, GroupPageActivity.class).putExtra("group_id",groupListAdapter.getData().get(position).getId()));
                    }
                });
                break;
        }
        // The listener is added last, after the adapter exists, because afterTextChanged uses the
        // adapter for the current type.
        searchEt.addTextChangedListener(this);
    }

    /**
     * Called on every non-empty edit. It marks a search as active, shows the RecyclerView for the
     * type, gives the query text to the adapter, and requests the page with 10 items. For example,
     * typing "ab" sends two requests, one for "a" and one for "ab".
     */
    public void initAdapter(){
        isSearch = true;
        if (searchType == 0) {
            groupRv.setVisibility(View.GONE);
            personRv.setVisibility(View.VISIBLE);
            friendsAdapter.setSearch(searchEt.getText().toString());
                getPresenter().showPresenterFriendsList(page, 10,searchEt.getText().toString());
        } else if (searchType == 1) {
            groupRv.setVisibility(View.GONE);
            personRv.setVisibility(View.VISIBLE);
            followListAdapter.setSearch(searchEt.getText().toString());
            getPresenter().showPresenterFollowList(page, 10,searchEt.getText().toString());
        } else if (searchType == 2) {
            groupRv.setVisibility(View.VISIBLE);
            personRv.setVisibility(View.GONE);
            groupListAdapter.setSearch(searchEt.getText().toString());
            getPresenter().showPresenterGroupList(page, 10,searchEt.getText().toString());

        }
    }

    /**
     * Back closes the keyboard for the focused view and then finishes. The search icon clears the
     * text, and afterTextChanged then empties the list and hides the icon.
     */
    @OnClick({R.id.back_iv, R.id.search_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                SystemUtil.closeKeyBoard(this,getCurrentFocus());
                finish();
                break;
            case R.id.search_iv:
                if (searchEt.getText().toString().length()>0) {
                    searchEt.setText("");
                }
                break;
        }
    }

    /**
     * After a search, the first back press only hides both lists and resets isSearch, leaving the
     * query text in searchEt. A second press finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (isSearch) {
            isSearch = false;
            groupRv.setVisibility(View.GONE);
            personRv.setVisibility(View.GONE);
        } else {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Replaces the group adapter's data with the result and attaches a freshly inflated empty
     * layout, which BaseQuickAdapter shows when the list has no items.
     */
    @Override
    public void showViewGroupList(@NotNull NearlyGroupBean t, int type) {
        groupListAdapter.setNewData(t.getData());
        groupListAdapter.notifyDataSetChanged();
        groupListAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_empty,null));
    }

    /**
     * Same steps as showViewGroupList, applied to the follow adapter.
     */
    @Override
    public void showViewFollowList(@Nullable FriendsAttentionBean t, int type) {
        followListAdapter.setNewData(t.getData());
        followListAdapter.notifyDataSetChanged();
        followListAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_empty,null));
    }

    /**
     * Same steps as showViewGroupList, applied to the friends adapter.
     */
    @Override
    public void showViewFriendsList(@NotNull FriendsAttentionBean t, int type) {
        friendsAdapter.setNewData(t.getData());
        friendsAdapter.notifyDataSetChanged();
        friendsAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_empty,null));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Every edit lands here. Non-empty text starts a new search and shows the clear icon. Empty
     * text hides the icon and clears the current adapter's list in place, so earlier results do
     * not stay on screen.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (s.toString().length() > 0) {
            initAdapter();
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
            if (searchType == 0) {
                // The list returned by getData() is cleared in place, then the adapter is told to
                // redraw.
                friendsAdapter.getData().clear();
                friendsAdapter.notifyDataSetChanged();
            } else if (searchType == 1) {
                followListAdapter.getData().clear();
                followListAdapter.notifyDataSetChanged();
            } else if (searchType == 2) {
                groupListAdapter.getData().clear();
                groupListAdapter.notifyDataSetChanged();
            }

        }
        // This runs after the branch above and sets the final visibility: both lists are hidden
        // for empty text and both are shown otherwise.
        if (s.length() == 0) {
            groupRv.setVisibility(View.GONE);
            personRv.setVisibility(View.GONE);
        } else {
            groupRv.setVisibility(View.VISIBLE);
            personRv.setVisibility(View.VISIBLE);
        }
    }
}
