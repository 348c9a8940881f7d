/*
 * Shows one party's details, fetched by the id that the launching Intent carries under PARTY_ID,
 * through a presenter that answers by calling getParty with a PartyDetailBean. getParty fills
 * every view and also records the state that later clicks depend on: ownerId, the user ids behind
 * the visible sign-up avatars, and isJoin. Click handlers either open other screens with the party
 * or user id, or ask the presenter to join, quit or cancel. The join and quit callbacks reload the
 * party, while cancelParty closes the screen.
 */
package com.eltedor.eltedor.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellalio.baselib.util.DialogUtil;
import com.pellalio.baselib.util.GlideUtil;
import com.pellalio.baselib.util.ToastUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.PartyDetailContract;
import com.eltedor.eltedor.model.PartyDetailBean;
import com.eltedor.eltedor.presenter.PartyDetailPresenter;
import com.eltedor.eltedor.utils.DateUtil;
import com.eltedor.eltedor.utils.DialogUtils;
import com.eltedor.eltedor.utils.UserConfig;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 聚会详情
 */
public class PartyDetailActivity extends BaseActivity<PartyDetailContract.Presenter> implements PartyDetailContract.View {

    /**
     * ButterKnife.bind in onCreate fills these bound views, so they are null until that call has
     * run.
     */
    @BindView(R.id.name_tv)
    TextView nameTv;

    /**
     * getParty loads the organizer's avatar here, from getUser().getAvatar().
     */
    @BindView(R.id.avatar_iv)
    ImageView userAvatarIv;

    @BindView(R.id.status_tv)
    TextView statusTv;

    @BindView(R.id.time_tv)
    TextView timeTv;

    @BindView(R.id.introduce_tv)
    TextView introduceTv;

    /**
     * The three party image slots; getParty fills one, two or three of them depending on how many
     * images the bean has.
     */
    @BindView(R.id.party_iv1)
    ImageView partyIv1;

    @BindView(R.id.party_iv2)
    ImageView partyIv2;

    @BindView(R.id.party_iv3)
    ImageView partyIv3;

    @BindView(R.id.location_tv)
    TextView locationTv;

    @BindView(R.id.party_person_tv)
    TextView partyPersonTv;

    /**
     * Loads the bean's top-level getAvatar(), not the organizer's avatar.
     */
    @BindView(R.id.photo_iv)
    ImageView avatarIv;

    @BindView(R.id.set_name_tv)
    TextView userNameTv;

    @BindView(R.id.mine_is_real_name_tv)
    TextView realTv;

    @BindView(R.id.mine_age_sex_ll)
    LinearLayout ageBar;

    @BindView(R.id.mine_sex_iv)
    ImageView sexIv;

    @BindView(R.id.mine_age_tv)
    TextView ageTv;

    @BindView(R.id.mine_sign_tv)
    TextView signTv;

    @BindView(R.id.edit_iv)
    ImageView editIv;

    @BindView(R.id.num_tv)
    TextView numTv;

    @BindView(R.id.mine_vip_level_tv)
    TextView levelTv;

    /**
     * The five sign-up avatar slots; slot n pairs with ids entry n-1 for clicks.
     */
    @BindView(R.id.party_person_iv1)
    ImageView personIv1;

    @BindView(R.id.party_person_iv2)
    ImageView personIv2;

    @BindView(R.id.party_person_iv3)
    ImageView personIv3;

    @BindView(R.id.party_person_iv4)
    ImageView personIv4;

    @BindView(R.id.party_person_iv5)
    ImageView personIv5;

    /**
     * The "more" menu; its visibility is tracked by isShowMore.
     */
    @BindView(R.id.more_cl)
    ConstraintLayout moreCl;

    @BindView(R.id.sign_up_btn)
    Button signBtn;

    @BindView(R.id.set_btn)
    Button setBtn;

    @BindView(R.id.delete_btn)
    Button deleteBtn;

    @BindView(R.id.cancel_btn)
    Button cancelBtn;

    @BindView(R.id.finish_btn)
    Button finishBtn;

    /**
     * Must match moreCl's visibility: every path that shows or hides moreCl also sets this flag,
     * so the more_iv toggle stays correct.
     */
    private boolean isShowMore = false; //是否显示弹窗

    public static final String PARTY_ID = "party_id";
    /**
     * Set in getParty; until the first load finishes it is null, and an owner_cl click then passes
     * a null user_id extra.
     */
    private String ownerId;

    /**
     * User ids of the shown sign-up avatars, in display order, never more than five, rebuilt on
     * each getParty call.
     */
    List<String> ids = new ArrayList<>();

    /**
     * Decides whether sign_up_btn quits or joins; getParty updates it only for a non-creator
     * viewing a party with status 1.
     */
    private boolean isJoin = false; //是否参加了聚会

    @Override
    protected int layoutId() {
        return R.layout.activity_party_detail;
    }

    @Nullable
    @Override
    protected PartyDetailContract.Presenter initPresenter() {
        return new PartyDetailPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen returns to the foreground, including after edit, report or
        // sign-up management screens, so their changes show here.
        getPresenter().getParty(getIntent().getStringExtra(PARTY_ID));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initView and before any presenter callback touches the views.
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
    }

    @OnClick({R.id.back_iv,R.id.owner_cl, R.id.more_iv, R.id.edit_iv, R.id.sign_up_btn,
    R.id.set_btn,R.id.delete_btn,R.id.cancel_btn,R.id.party_person_iv1,R.id.party_person_iv2,
            R.id.party_person_iv3,R.id.party_person_iv4,R.id.party_person_iv5,R.id.cancel_tv,R.id.party_person_iv,R.id.report_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.owner_cl://举办者
                startActivity(new Intent(this, PersonHomePageActivity.class)
                        .putExtra("user_id", ownerId));
                break;
            case R.id.more_iv://更多
                // Flips the menu: a first tap shows it, a second tap hides it.
                if (isShowMore) {
                    isShowMore = false;
                    moreCl.setVisibility(View.GONE);
                } else {
                    isShowMore = true;
                    moreCl.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.edit_iv://编辑
                startActivity(new Intent(this,StartPartyActivity.class)
                        .putExtra(PARTY_ID,getIntent().getStringExtra(PARTY_ID)));
                break;
            // Hides the menu before leaving, so it is closed when the user comes back; the report
            // is sent with type "2" and this party's id.
            case R.id.report_tv:
                isShowMore=false;
                moreCl.setVisibility(View.GONE);
                startActivity(new Intent(this,ReportActivity.class)
                        .putExtra("report_type", "2")
                        .putExtra("party_id", getIntent().getStringExtra(PARTY_ID)));
                break;
            // The size checks keep a tap from reading past ids, which is empty before the first
            // load and shorter than five when fewer people have signed up.
            case R.id.party_person_iv1:
                if(ids.size()>0){
                    startActivity(new Intent(PartyDetailActivity.this, PersonHomePageActivity.class)
                            .putExtra("user_id",ids.get(0)));
                }
                break;
            case R.id.party_person_iv:
                startActivity(new Intent(PartyDetailActivity.this, PartyPersonActivity.class)
                        .putExtra("party_id",getIntent().getStringExtra(PARTY_ID)));
                break;
            case R.id.party_person_iv2:
                if(ids.size()>1){
                    startActivity(new Intent(PartyDetailActivity.this, PersonHomePageActivity.class)
                            .putExtra("user_id",ids.get(1)));
                }
                break;
            case R.id.party_person_iv3:
                if(ids.size()>2){
                    startActivity(new Intent(PartyDetailActivity.this, PersonHomePageActivity.class)
                            .putExtra("user_id",ids.get(2)));
                }
                break;
            case R.id.party_person_iv4:
                if(ids.size()>3){
                    startActivity(new Intent(PartyDetailActivity.this, PersonHomePageActivity.class)
                            .putExtra("user_id",ids.get(3)));
                }
                break;
            case R.id.party_person_iv5:
                if(ids.size()>4){
                    startActivity(new Intent(PartyDetailActivity.this, PersonHomePageActivity.class)
                            .putExtra("user_id",ids.get(4)));
                }
                break;
            //1.立即报名 2取消报名
            case R.id.sign_up_btn:
                // Quitting happens at once without a dialog, while joining first opens
                // signUpDialog and passes the string it returns to joinParty as the second
                // argument.
                if(isJoin){
                    getPresenter().quitParty(getIntent().getStringExtra(PARTY_ID));
                }else{
                    DialogUtils.getInstance().signUpDialog(PartyDetailActivity.this, new DialogUtil.StringCallBack() {
                        @Override
                        public void onCallBack(String info) {
                            getPresenter().joinParty(getIntent().getStringExtra(PARTY_ID),info);
                        }
                    }).show();
                }

                break;
            //删除聚会
            case R.id.delete_btn:
                // Deletes with no confirmation; cancel_btn below reaches the same cancelParty call
                // only after canNotDialog, and ignores the string that dialog returns.
                getPresenter().cancelParty(getIntent().getStringExtra(PARTY_ID));
                break;
            //报名人员管理
            case R.id.set_btn:
                startActivity(new Intent(PartyDetailActivity.this,PartyPersonActivity.class)
                .putExtra("party_id",getIntent().getStringExtra(PARTY_ID)));
                break;
            case R.id.cancel_btn:
                DialogUtils.getInstance().canNotDialog(PartyDetailActivity.this, new DialogUtil.StringCallBack() {
                    @Override
                    public void onCallBack(String info) {
                        getPresenter().cancelParty(getIntent().getStringExtra(PARTY_ID));
                    }
                }).show();
                break;
            // Only closes the menu and resets the flag.
            case R.id.cancel_tv:
                isShowMore = false;
                moreCl.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getParty(@NotNull PartyDetailBean partyDetailBean) {
        //基础信息
        GlideUtil.showImage(PartyDetailActivity.this, partyDetailBean.getAvatar(), avatarIv);
        nameTv.setText(partyDetailBean.getName());
        //1.已参与
        if(partyDetailBean.getJoin()==1){
            statusTv.setText("已参加");
            statusTv.setBackground(getResources().getDrawable(R.drawable.bg_shape_blue17));
        }else {
            statusTv.setText("未参加");
            statusTv.setBackground(getResources().getDrawable(R.drawable.bg_shape_gray17));
        }
        timeTv.setText("时间:" + DateUtil.stampToDateAll(partyDetailBean.getTime()));
        introduceTv.setText(partyDetailBean.getContent());
        locationTv.setText("地点:" + partyDetailBean.getAddress());
        // The header counts entries in getUsers(), while numTv shows getCount() from the server,
        // so the two numbers can differ.
        partyPersonTv.setText("报名人员(" + partyDetailBean.getUsers().size() + ")");
        numTv.setText(partyDetailBean.getCount() + "人已报名");

        // Up to three images are shown, the first three when there are more; with zero images all
        // three slots are hidden.
        if (partyDetailBean.getImgs().size() == 1) {
            partyIv1.setVisibility(View.VISIBLE);
            partyIv2.setVisibility(View.INVISIBLE);
            partyIv3.setVisibility(View.INVISIBLE);
            GlideUtil.showImage(PartyDetailActivity.this, partyDetailBean.getImgs().get(0), partyIv1);
        } else if (partyDetailBean.getImgs().size() == 2) {
            partyIv1.setVisibility(View.VISIBLE);
            partyIv2.setVisibility(View.VISIBLE);
            partyIv3.setVisibility(View.INVISIBLE);
            GlideUtil.showImage(PartyDetailActivity.this, partyDetailBean.getImgs().get(0), partyIv1);
            GlideUtil.showImage(PartyDetailActivity.this, partyDetailBean.getImgs().get(1), partyIv2);
        } else if (partyDetailBean.getImgs().size() >= 3) {
            partyIv1.setVisibility(View.VISIBLE);
            partyIv2.setVisibility(View.VISIBLE);
            partyIv3.setVisibility(View.VISIBLE);
            GlideUtil.showImage(PartyDetailActivity.this, partyDetailBean.getImgs().get(0), partyIv1);
            GlideUtil.showImage(PartyDetailActivity.this, partyDetailBean.getImgs().get(1), partyIv2);
            GlideUtil.showImage(PartyDetailActivity.this, partyDetailBean.getImgs().get(2), partyIv3);
        } else {
            partyIv1.setVisibility(View.INVISIBLE);
            partyIv2.setVisibility(View.INVISIBLE);
            partyIv3.setVisibility(View.INVISIBLE);
        }
        //报名人头像列表

        List<ImageView> list = new ArrayList<>();
        // Same order as the layout, so list index i lines up with ids index i.
        list.add(personIv1);
        list.add(personIv2);
        list.add(personIv3);
        list.add(personIv4);
        list.add(personIv5);
        // Hides all five slots first, so a reload with fewer sign-ups leaves no stale avatars
        // behind.
        for (int i = 0; i < 5; i++) {
            list.get(i).setVisibility(View.INVISIBLE);
        }
        //是否显示编辑按钮
        ownerId = partyDetailBean.getUser().getId();
        // The edit icon appears only when the organizer's id equals the signed-in user's id stored
        // in UserConfig.
        if (ownerId.equals(UserConfig.getSpUserId())) {
            editIv.setVisibility(View.VISIBLE);
        } else {
            editIv.setVisibility(View.INVISIBLE);
        }

        // Rebuilt from scratch so ids matches the avatars. For example, with 7 users slots 0 to 4
        // are filled; with 3 users slots 0 to 2 are filled and slots 3 and 4 stay invisible.
        ids.clear();
        // Caps the shown avatars at five; the full list is reachable through party_person_iv.
        if (partyDetailBean.getUsers().size() > 5) {
            for (int i = 0; i < 5; i++) {
                list.get(i).setVisibility(View.VISIBLE);
                ids.add(partyDetailBean.getUsers().get(i).getUser().getId());
                GlideUtil.showImage(PartyDetailActivity.this, partyDetailBean.getUsers().get(i).getUser().getAvatar(), list.get(i));
            }
        } else {
            for (int i = 0; i < partyDetailBean.getUsers().size(); i++) {
                list.get(i).setVisibility(View.VISIBLE);
                ids.add(partyDetailBean.getUsers().get(i).getUser().getId());
                GlideUtil.showImage(PartyDetailActivity.this, partyDetailBean.getUsers().get(i).getUser().getAvatar(), list.get(i));
            }
        }
        //发起人信息
        GlideUtil.showImage(PartyDetailActivity.this, partyDetailBean.getUser().getAvatar(), userAvatarIv);
        userNameTv.setText(partyDetailBean.getUser().getNickname());

        // Gender 1 picks the male icon and blue backgrounds; every other value, including 0, picks
        // the female set.
        if (partyDetailBean.getUser().getGender() == 1) {
            sexIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_male));
            levelTv.setBackground(getResources().getDrawable(R.mipmap.icon_man));
            ageBar.setBackground(getResources().getDrawable(R.drawable.bg_shape_blue2));
        } else {
            sexIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_female));
            levelTv.setBackground(getResources().getDrawable(R.mipmap.icon_vip_woman));
            ageBar.setBackground(getResources().getDrawable(R.drawable.bg_shape_red2));

        }
        // Concatenating with "" makes a String, so setText does not treat the int age as a
        // resource id.
        ageTv.setText(partyDetailBean.getUser().getAge() + "");
        // An empty level string hides the level badge completely; a non-empty one is shown as its
        // text.
        if (!partyDetailBean.getUser().getUser_level().equals("")) {
            levelTv.setText(partyDetailBean.getUser().getUser_level());
            levelTv.setVisibility(View.VISIBLE);
        } else {
            levelTv.setVisibility(View.GONE);
        }

        // Only verified equal to 1 shows the real-name tag.
        if (partyDetailBean.getUser().getVerified() == 1) {
            realTv.setVisibility(View.VISIBLE);
        } else {
            realTv.setVisibility(View.GONE);
        }
        signTv.setText(partyDetailBean.getUser().getSign());

        //要留心是否是创建者
        if(partyDetailBean.getLord()==1){//是创建者
            if(partyDetailBean.getStatus()==1){
                setBtn.setVisibility(View.VISIBLE);
                cancelBtn.setVisibility(View.VISIBLE);
                deleteBtn.setVisibility(View.GONE);
            }else {
                setBtn.setVisibility(View.GONE);
                cancelBtn.setVisibility(View.GONE);
                deleteBtn.setVisibility(View.VISIBLE);
            }
            signBtn.setVisibility(View.GONE);
            finishBtn.setVisibility(View.GONE);

        }else {
            // For everyone else, status 1 shows the sign-up button labelled by join state; any
            // other status shows only the finished button.
            if(partyDetailBean.getStatus()==1){ //1.招募中
                if(partyDetailBean.getJoin()==1){ //是否已报名
                    // The only place isJoin changes, so it always reflects the last loaded state
                    // while the sign-up button is visible.
                    isJoin = true;
                    signBtn.setText("取消报名");
                }else {
                    isJoin = false;
                    signBtn.setText("立即报名");
                }
                signBtn.setVisibility(View.VISIBLE);
                finishBtn.setVisibility(View.GONE);
            }else {
                signBtn.setVisibility(View.GONE);
                finishBtn.setVisibility(View.VISIBLE);
            }
            setBtn.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.GONE);
            deleteBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void quitParty() {
        // Clearing ids and reloading right away means avatar taps cannot open a stale user before
        // the new data arrives.
        ToastUtil.getInstance().showShortToast("已退出聚会");
        if(ids!=null){
            ids.clear();
        }
        getPresenter().getParty(getIntent().getStringExtra(PARTY_ID));
    }

    @Override
    public void joinParty() {
        // Same flow as quitParty: a toast, then a reload that updates the badge, the counts and
        // the button label.
        ToastUtil.getInstance().showShortToast("报名成功");
        if(ids!=null){
            ids.clear();
        }
        getPresenter().getParty(getIntent().getStringExtra(PARTY_ID));
    }

    @Override
    public void cancelParty() {
        // Shared by delete_btn and cancel_btn; the screen closes without reloading, since the
        // party has been removed.
        ToastUtil.getInstance().showShortToast("聚会已删除");
        finish();
    }


    /**
     * Runs from onCreate after binding and before any data arrives; it currently sets nothing up.
     */
    private void initView() {

    }


}
