/*
 * A picker screen that returns one of four integer codes to its caller. On open it reads the
 * current code from the LOOK_TYPE extra and shows only the matching check image. Tapping option 0,
 * 1 or 3 writes that code into the shared result intent, sets RESULT_OK and closes. Option 2 first
 * opens SomeoneCanLookActivity with request code 102 and, only when it returns OK, replies with
 * code 2 plus the LOOK_PERSON string received from it.
 */
package com.eltedor.eltedor.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedor.eltedor.R;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.WhoCanLookContract;
import com.eltedor.eltedor.model.FriendsAttentionBean;
import com.eltedor.eltedor.presenter.WhoCanLookPresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WhoCanLookActivity extends BaseActivity<WhoCanLookContract.Presenter> implements WhoCanLookContract.View {

    @BindView(R.id.all_can_iv)
    ImageView allCanIv;
    @BindView(R.id.friend_can_iv)
    ImageView friendCanIv;
    @BindView(R.id.someone_can_iv)
    ImageView someoneCanIv;
    @BindView(R.id.self_can_iv)
    ImageView selfCanIv;

    /**
     * The same keys are read from the incoming intent and written to the result, so a caller uses
     * one constant in both directions.
     */
    public static String LOOK_TYPE = "look_type";
    public static String LOOK_PERSON = "look_person";

    /**
     * One result intent is reused for every choice; LOOK_PERSON is put only on the code 2 path.
     */
    Intent datas = new Intent();

    @Override
    protected int layoutId() {
        return R.layout.activity_who_can_look;
    }

    @Nullable
    @Override
    protected WhoCanLookContract.Presenter initPresenter() {
        return new WhoCanLookPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound image views stay null until this runs, and initView below dereferences them.
        ButterKnife.bind(this);
        hideTitleBar();
        hideKeyboard();
        initView();
    }

    private void initView() {
        // A missing extra defaults to 0; a code outside 0 to 3 matches no case and leaves the four
        // images as the layout inflated them.
        switch (getIntent().getIntExtra(LOOK_TYPE, 0)){
            case 0:
                allCanIv.setVisibility(View.VISIBLE);
                friendCanIv.setVisibility(View.GONE);
                someoneCanIv.setVisibility(View.GONE);
                selfCanIv.setVisibility(View.GONE);
                break;
            case 1:
                allCanIv.setVisibility(View.GONE);
                friendCanIv.setVisibility(View.VISIBLE);
                someoneCanIv.setVisibility(View.GONE);
                selfCanIv.setVisibility(View.GONE);
                break;
            case 2:
                allCanIv.setVisibility(View.GONE);
                friendCanIv.setVisibility(View.GONE);
                someoneCanIv.setVisibility(View.VISIBLE);
                selfCanIv.setVisibility(View.GONE);
                break;
            case 3:
                allCanIv.setVisibility(View.GONE);
                friendCanIv.setVisibility(View.GONE);
                someoneCanIv.setVisibility(View.GONE);
                selfCanIv.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick({R.id.back_iv, R.id.all_can_cl, R.id.friend_can_cl, R.id.someone_can_cl, R.id.self_can_cl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back finishes without setResult, so the caller receives RESULT_CANCELED and no data.
            case R.id.back_iv:
                finish();
                break;
            case R.id.all_can_cl:
                datas.putExtra(LOOK_TYPE, 0);
                setResult(Activity.RESULT_OK, datas);
                finish();
                break;
            case R.id.friend_can_cl:
                datas.putExtra(LOOK_TYPE, 1);
                setResult(Activity.RESULT_OK, datas);
                finish();
                break;
            case R.id.someone_can_cl:
                // This option does not finish here; the screen stays open until onActivityResult
                // gets a reply for request code 102.
                Intent someoneCanIntent = new Intent(this,SomeoneCanLookActivity.class);
                startActivityForResult(someoneCanIntent,102);
                break;
            case R.id.self_can_cl:
                datas.putExtra(LOOK_TYPE, 3);
                setResult(Activity.RESULT_OK, datas);
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or unrelated result falls through and leaves this screen open so another
        // option can be picked.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK){
            datas.putExtra(LOOK_TYPE, 2);
            // The person value is copied under the same LOOK_PERSON key it arrived with, so the
            // caller reads it with the key the child used.
            datas.putExtra(LOOK_PERSON, data.getStringExtra(LOOK_PERSON));
            setResult(Activity.RESULT_OK, datas);
            finish();
        }
    }

    @Override
    public void getFriends(@NotNull FriendsAttentionBean bean) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
