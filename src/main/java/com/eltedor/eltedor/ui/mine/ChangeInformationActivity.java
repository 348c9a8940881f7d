/*
 * Edits one free-text profile item, such as the nickname, job, introduction, movies, music or
 * books, chosen by the INFO_TYPE extra, and hands the text back to the caller through setResult.
 * initView sets the title and hint, then prefills the box from the "push" extra unless that extra
 * is one of the three placeholder prompts. Saving picks a result code from the title text: 0 for
 * nickname up to 5 for books. Back returns code 10 with an empty result. An empty nickname blocks
 * both exits.
 */
package com.eltedor.eltedor.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellalio.baselib.util.ToastUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.ChangeInformationContract;
import com.eltedor.eltedor.presenter.ChangeInformationPresenter;

import org.jetbrains.annotations.Nullable;

public class ChangeInformationActivity extends BaseActivity<ChangeInformationContract.Presenter> implements ChangeInformationContract.View {

    @BindView(R.id.info_et) EditText infoEt;
    @BindView(R.id.title_tv) TextView titleTv;
    /**
     * Key of the extra that selects which item is edited; its value must be one of the INFO_
     * constants below.
     */
    public static String INFO_TYPE = "info_type";
    public final static String INFO_NAME = "info_name";
    public final static String INFO_JOB = "info_job";
    public final static String INFO_INTRODUCTION = "info_introduction";
    public final static String INFO_MOVIE = "info_movie";
    public final static String INFO_MUSIC = "info_music";
    public final static String INFO_BOOK = "info_book";

    @Nullable
    @Override
    protected ChangeInformationContract.Presenter initPresenter() {
        return new ChangeInformationPresenter(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_change_information;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
    }

    private void initView() {
        switch (getIntent().getStringExtra(INFO_TYPE)) {
            case INFO_NAME:
                titleTv.setText("昵称");
                infoEt.setHint("请填写昵称");
                break;
            case INFO_JOB:
                titleTv.setText("职业");
                infoEt.setHint("请填写职业");
                break;
            case INFO_INTRODUCTION:
                titleTv.setText("个人简介");
                infoEt.setHint("请填写个人简介");
                break;
            case INFO_MOVIE:
                titleTv.setText("电影");
                infoEt.setHint("请填写电影");
                break;
            case INFO_MUSIC:
                titleTv.setText("音乐");
                infoEt.setHint("请填写音乐");
                break;
            case INFO_BOOK:
                titleTv.setText("书籍");
                infoEt.setHint("请填写书籍");
                break;
            default:
                break;
        }
        //页面进入时，把之前填写的内容添加到编辑框，占位提示语则清空
        if (getIntent().getStringExtra("push").equals("添加你感兴趣的电影") || getIntent().getStringExtra("push").equals("添加你感兴趣的音乐") || getIntent().getStringExtra("push").equals("添加你感兴趣的书籍")) {
            infoEt.setText("");
        } else{
            infoEt.setText(getIntent().getStringExtra("push"));
        }

    }

    @OnClick({R.id.back_iv, R.id.save_btn}) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:  //返回
                // An empty nickname keeps the user on the screen, even when going back.
                if (infoEt.getText().toString().isEmpty() && titleTv.getText().toString().equals("昵称")) {
                    ToastUtil.getInstance().showShortToast("昵称不能为空");
                } else {
                    // putExtra modifies the launching intent and returns it, so the caller also
                    // gets back the extras it sent.
                    setResult(10, getIntent().putExtra("result", ""));
                    finish();
                }
                break;
            case R.id.save_btn: //完成
                // Chooses by the title text that initView set. Both sets of strings must match
                // exactly, or save does nothing.
                switch (titleTv.getText().toString()) {
                    case "昵称":
                        // The result is set before the emptiness check. An empty nickname shows a
                        // toast, and the activity stays open.
                        setResult(0, getIntent().putExtra("result", infoEt.getText().toString()));
                        if (infoEt.getText().toString().isEmpty()) {
                            ToastUtil.getInstance().showShortToast("昵称不能为空");
                        }else {
                            finish();
                        }
                        break;
                    case "职业":
                        // Codes 1 to 5 let the caller tell which item changed; the text is in the
                        // "result" extra.
                        setResult(1, getIntent().putExtra("result", infoEt.getText().toString()));
                        finish();
                        break;
                    case "个人简介":
                        setResult(2, getIntent().putExtra("result", infoEt.getText().toString()));
                        finish();
                        break;
                    case "电影":
                        setResult(3, getIntent().putExtra("result", infoEt.getText().toString()));
                        finish();
                        break;
                    case "音乐":
                        setResult(4, getIntent().putExtra("result", infoEt.getText().toString()));
                        finish();
                        break;
                    case "书籍":
                        setResult(5, getIntent().putExtra("result", infoEt.getText().toString()));
                        finish();
                        break;
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
