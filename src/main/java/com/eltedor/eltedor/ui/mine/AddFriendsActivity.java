/*
 * Searches nearby people or groups and lists the results. searchType drives the screen: 0 shows a
 * type picker, and while the user types in that mode it shows two shortcut rows that repeat the
 * query. Mode 1 searches people and mode 2 searches groups. initAdapter sets which list is visible
 * and, for loadType 2, asks the presenter to search. The presenter answers through
 * showPeopleListView or showGroupsListView. Back steps return to mode 0 before the screen
 * finishes.
 */
package com.eltedor.eltedor.ui.mine;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.mine.AddFriendsAdapter;
import com.eltedor.eltedor.adapter.mine.AddGroupListAdapter;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.AddFriendsContract;
import com.eltedor.eltedor.model.NearlyGroupBean;
import com.eltedor.eltedor.model.NearlyPersonBean;
import com.eltedor.eltedor.presenter.AddFriendsPresenter;
import com.eltedor.eltedor.ui.home.GroupPageActivity;
import com.eltedor.eltedor.ui.home.JoinGroupActivity;
import com.eltedor.eltedor.ui.home.PersonHomePageActivity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AddFriendsActivity extends BaseActivity<AddFriendsContract.Presenter> implements AddFriendsContract.View {
    @BindView(R.id.search_type_cl)
    ConstraintLayout searchTypeCl;
    @BindView(R.id.nearly_group_cl)
    ConstraintLayout nearlyGroupCl;
    @BindView(R.id.nearly_person_cl)
    ConstraintLayout nearlyPersonCl;

    @BindView(R.id.nearly_person_search_tv)
    TextView nearlyPersonTv;
    @BindView(R.id.nearly_group_search_tv)
    TextView nearlyGroupTv;

    @BindView(R.id.search_group_rv)
    RecyclerView groupRv;
    @BindView(R.id.search_person_rv)
    RecyclerView personRv;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.clear_iv)
    ImageView clearIv;
    /**
     * Both adapters are created in initView, and the two result lists are hidden until a search
     * runs.
     */
    private AddFriendsAdapter friendsAdapter;
    private AddGroupListAdapter groupListAdapter;
    /**
     * The value is 0 for choosing a type, 1 for people, and 2 for groups; every visibility rule
     * below branches on it.
     */
    private int searchType = 0;
    private List<String> persons = new ArrayList<>();
    private List<String> groups = new ArrayList<>();

    @Override
    protected int layoutId() {
        return R.layout.activity_add_friends;
    }

    @Nullable
    @Override
    protected AddFriendsContract.Presenter initPresenter() {
        return new AddFriendsPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
    }

    private void initView() {
        groupListAdapter = new AddGroupListAdapter();
        friendsAdapter = new AddFriendsAdapter();
        groupRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        // Taps on the add_tv child open JoinGroupActivity and taps on group_view open
        // GroupPageActivity, both with the group's id; taps on other child views do nothing.
        groupListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on showGroupsListView having filled this adapter with
                // NearlyGroupBean.DataBean items.
                NearlyGroupBean.DataBean bean = (NearlyGroupBean.DataBean) adapter.getData().get(position);
                if (view.getId() == R.id.add_tv) {
                    startActivity(new Intent(AddFriendsActivity.this, JoinGroupActivity.class).putExtra("group_id",bean.getId()));
                }else if(view.getId()==R.id.group_view) {
                  startActivity(new Intent(AddFriendsActivity.this, GroupPageActivity.class).putExtra("group_id",bean.getId()));
                }
            }
        });
        groupRv.setAdapter(groupListAdapter);
        groupRv.setVisibility(View.GONE);
        // The empty layout appears only when the list is visible and has no data, for example
        // after a group search that finds nothing.
        groupListAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_empty, null));
        personRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        personRv.setAdapter(friendsAdapter);
        friendsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is cast to NearlyPersonBean.DataBean, matching what showPeopleListView
                // puts in the adapter.
                NearlyPersonBean.DataBean bean = (NearlyPersonBean.DataBean) adapter.getData().get(position);
                startActivity(new Intent(AddFriendsActivity.this, PersonHomePageActivity.class).putExtra("user_id", bean.getId()));
            }
        });
        personRv.setVisibility(View.GONE);
        friendsAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_empty, null));
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // This runs on every edit, including the programmatic clears elsewhere in this class.
            // In mode 1 or 2, each keystroke with text sends a new request through initAdapter(2).
            @Override
            public void afterTextChanged(Editable editable) {
                // Emptying the box drops both adapters' data and hides the lists. initAdapter(1)
                // only resets visibility and never sends a request.
                if (searchEt.getText().toString().length() == 0) {
                    clearIv.setVisibility(View.GONE);
                    groupRv.setVisibility(View.GONE);
                    personRv.setVisibility(View.GONE);
                    friendsAdapter.getData().clear();
                    friendsAdapter.notifyDataSetChanged();
                    groupListAdapter.getData().clear();
                    groupListAdapter.notifyDataSetChanged();
                    initAdapter(1);
                } else {
                    clearIv.setVisibility(View.VISIBLE);
                }
                if (searchType == 0) {
                    // Example: typing "ab" in mode 0 hides the picker and shows both shortcut
                    // rows, each labelled with "ab".
                    if (searchEt.getText().toString().length() != 0) {
                        nearlyGroupCl.setVisibility(View.VISIBLE);
                        nearlyPersonCl.setVisibility(View.VISIBLE);
                        nearlyPersonTv.setText("搜索附近的人：" + searchEt.getText().toString());
                        nearlyGroupTv.setText("搜索群组：" + searchEt.getText().toString());
                        searchTypeCl.setVisibility(View.GONE);
                    } else {
                        nearlyGroupCl.setVisibility(View.GONE);
                        nearlyPersonCl.setVisibility(View.GONE);
                        searchTypeCl.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (searchEt.getText().toString().length() == 0) {
                        groupRv.setVisibility(View.GONE);
                        personRv.setVisibility(View.GONE);
                        initAdapter(1);
                    } else {
                        initAdapter(2);
                    }
                }
            }
        });
    }

    /**
     * The two _tv ids pick a type from the picker with an empty query. The two _cl ids are the
     * shortcut rows, which search right away with the text already typed.
     */
    @OnClick({R.id.back_iv, R.id.nearly_person_cl, R.id.nearly_group_cl, R.id.nearly_person_tv, R.id.nearly_group_tv, R.id.clear_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                // This mirrors onBackPressed, except that it leaves the typed text in place.
                if (searchType != 0) {
                    searchType = 0;
                    searchEt.setHint("搜索");
                    groups.clear();
                    persons.clear();
                    searchTypeCl.setVisibility(View.VISIBLE);
                    nearlyGroupCl.setVisibility(View.GONE);
                    nearlyPersonCl.setVisibility(View.GONE);
                    groupRv.setVisibility(View.GONE);
                    personRv.setVisibility(View.GONE);
                } else {
                    finish();
                }
                break;
            case R.id.nearly_person_tv:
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
            case R.id.nearly_person_cl:
                // The query stays in the box, so initAdapter(2) sends it at once.
                searchType = 1;
                searchEt.setHint("搜索附近的人");
                initAdapter(2);
                break;
            case R.id.nearly_group_cl:
                searchType = 2;
                searchEt.setHint("搜索附近的群组");
                initAdapter(2);
                break;
            // After initAdapter(1) hides the rows, clearing the text fires the watcher's empty
            // branch, which also empties both adapters.
            case R.id.clear_iv:
                groupRv.setVisibility(View.GONE);
                personRv.setVisibility(View.GONE);
                initAdapter(1);
                searchEt.getText().clear();
                break;
        }
    }

    /**
     * Visibility is set first, for either loadType. Only loadType 2 sends the current text to the
     * presenter. In mode 0 this method only hides the shortcut rows.
     */
    public void initAdapter(int loadType) {
        nearlyGroupCl.setVisibility(View.GONE);
        nearlyPersonCl.setVisibility(View.GONE);
        if (searchType == 1) {
            groupRv.setVisibility(View.GONE);
            personRv.setVisibility(View.VISIBLE);
            groups.clear();
            persons.clear();
            if (loadType == 2) {
                getPresenter().showPeopleListPresenter(searchEt.getText().toString());
            }
        } else if (searchType == 2) {
            groupRv.setVisibility(View.VISIBLE);
            personRv.setVisibility(View.GONE);
            groups.clear();
            persons.clear();
            if (loadType == 2) {
                getPresenter().showGroupsListPresenter(searchEt.getText().toString());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The system back key resets the mode first, then clears the text, and finishes only when the
     * mode is 0 and the box is empty. Example: in mode 1 with "ab" typed, the first press returns
     * to the picker with an empty box, and the second press finishes.
     */
    @Override
    public void onBackPressed() {
        if (searchType != 0) {
            searchType = 0;
            searchEt.setHint("搜索");
            groups.clear();
            persons.clear();
            // searchType is already 0 at this point, so the clear triggers the watcher's mode-0
            // branch.
            searchEt.getText().clear();
            searchTypeCl.setVisibility(View.VISIBLE);
            nearlyGroupCl.setVisibility(View.GONE);
            nearlyPersonCl.setVisibility(View.GONE);
            groupRv.setVisibility(View.GONE);
            personRv.setVisibility(View.GONE);
        } else {
            if (searchEt.getText().toString().length() == 0) {
                finish();
            } else {
                searchEt.getText().clear();
            }
        }
    }

    @Override
    public void showPeopleListView(@NotNull NearlyPersonBean bean) {
        // The whole list is replaced. The text check keeps a reply that arrives after the box was
        // emptied from showing the list.
        friendsAdapter.setNewData(bean.getData());
        if (searchEt.getText().toString().length() == 0 || searchType != 1) {
            personRv.setVisibility(View.GONE);
        } else {
            personRv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showGroupsListView(@NotNull NearlyGroupBean bean) {
        // Group results follow the same rule: the data is replaced, and the list shows only while
        // the search box has text.
        groupListAdapter.setNewData(bean.getData());
        if (searchEt.getText().toString().length() == 0 || searchType != 2) {
            groupRv.setVisibility(View.GONE);
        } else {
            groupRv.setVisibility(View.VISIBLE);
        }
    }
}
