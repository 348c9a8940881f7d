/*
 * Shows a search box above a vertical list of strings that grows while the box holds text.
 * onCreate binds the views, hides the title bar, and attaches the adapter and a text watcher to
 * the shared mDatas list. The watcher edits the list and tells the adapter to redraw. The back
 * icon closes the screen.
 */
package com.eltedor.eltedor.ui.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.home.RecordWordAdapter;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.RecordWordContract;
import com.eltedor.eltedor.presenter.RecordWordPresenter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class RecordWordActivity extends BaseActivity<RecordWordContract.Presenter> implements RecordWordContract.View {

    @BindView(R.id.record_word_rv)
    RecyclerView rv;
    @BindView(R.id.search_et)
    EditText searchEt;
    private RecordWordAdapter adapter;

    /**
     * Passed by reference to the adapter in initView, so the watcher's edits reach the list
     * without a new adapter.
     */
    private List<String> mDatas = new ArrayList<>();

    @Nullable
    @Override
    protected RecordWordContract.Presenter initPresenter() {
        return new RecordWordPresenter(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_record_word;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(RecordWordActivity.this);
        hideTitleBar();
        initView();
    }

    private void initView() {
        adapter = new RecordWordAdapter(mDatas);
        rv.setLayoutManager(new LinearLayoutManager(RecordWordActivity.this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after every edit: an edit that leaves non-empty text appends one more "1", and
            // emptying the box clears the list. Typing "ab" gives two entries; deleting the b
            // leaves "a" and adds a third; deleting the a clears all three.
            @Override
            public void afterTextChanged(Editable s) {
                if(searchEt.getText().toString().length()>0)
                mDatas.add("1");
                else
                    mDatas.clear();
                adapter.notifyDataSetChanged();
            }
        });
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
    protected void onDestroy() {
        super.onDestroy();
    }
}
