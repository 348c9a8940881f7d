/*
 * Shows one group's detail page and lets the user act on it. onCreate binds the views, then
 * once the gift list arrives, initValues builds a paged grid of the gifts, 8 per page, inside viewPager, with one
 * indicator dot per page. onResume asks the presenter for the group named by the GROUP_ID extra.
 * The presenter's getGroupDetail callback then fills the header, the avatars, the statistics and
 * the join or chat controls. That callback also stores roomId and the member ids in ids, which
 * onViewClicked later reads to open chat and profile screens.
 */
package com.eltedor.eltedor.ui.home;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellalio.baselib.util.GlideUtil;
import com.pellalio.baselib.util.ToastUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.SessionHelper;
import com.eltedor.eltedor.adapter.video.GridViewAdapter;
import com.eltedor.eltedor.adapter.video.ViewPagerAdapter;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.GroupPageContract;
import com.eltedor.eltedor.model.AvchatPersonBean;
import com.eltedor.eltedor.model.GiftListBean;
import com.eltedor.eltedor.model.GroupDetailBean;
import com.eltedor.eltedor.presenter.GroupPagePresenter;
import com.eltedor.eltedor.utils.DateUtil;
import com.eltedor.eltedor.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GroupPageActivity extends BaseActivity<GroupPageContract.Presenter> implements GroupPageContract.View{


    /**
     * Intent extra key. onResume reads it, and onViewClicked copies the same value into the
     * intents for the member list, invite and join screens.
     */
    public static final String GROUP_ID = "group_id";
    @BindView(R.id.gift_rl)
    ConstraintLayout giftCl;
    @BindView(R.id.choose_iv)
    ImageView chooseIv;
    @BindView(R.id.choose_tv)
    TextView chooseTv;
    @BindView(R.id.banner_image)
    ImageView bannerIv;
    @BindView(R.id.group_name_tv)
    TextView groupNameTv;
    @BindView(R.id.group_type_tv)
    TextView groupTypeTv;
    @BindView(R.id.group_num_tv)
    TextView groupNumTv;
    @BindView(R.id.location_tv)
    TextView locationTv;
    @BindView(R.id.group_person_tv)
    TextView groupPersonTv;
    @BindView(R.id.group_person_iv1)
    ImageView groupPersonIv1;
    @BindView(R.id.group_person_iv2)
    ImageView groupPersonIv2;
    @BindView(R.id.group_person_iv3)
    ImageView groupPersonIv3;
    @BindView(R.id.group_person_iv4)
    ImageView groupPersonIv4;
    @BindView(R.id.group_person_iv5)
    ImageView groupPersonIv5;
    @BindView(R.id.age_tv)
    TextView ageTv;
    @BindView(R.id.woman_tv)
    TextView womanTv;
    @BindView(R.id.man_tv)
    TextView manTv;
    @BindView(R.id.new_person_btn)
    Button newPersonBtn;
    @BindView(R.id.goto_cl)
    ConstraintLayout gotoCl;
    @BindView(R.id.join_cl)
    ConstraintLayout joinCl;
    @BindView(R.id.introduce_tv)
    TextView introduceTv;
    @BindView(R.id.time_tv)
    TextView timeTv;


    /**
     * User ids of at most the first five members, in avatar order, so ids.get(i) belongs to
     * groupPersonIv(i+1). Only getGroupDetail adds to it.
     */
    List<String> ids = new ArrayList<>();
    //礼物列表、选中的送礼对象
    private List<GiftListBean.DataBean> gifts = new ArrayList<>();
    private String giftUserId;

    /**
     * The im code from the last detail response. It is null until getGroupDetail has run, and
     * goto_cl hands it to SessionHelper.startTeamSession.
     */
    private String roomId;

    @Override
    protected int layoutId() {
        return R.layout.activity_group_page;
    }

    @Nullable
    @Override
    protected GroupPageContract.Presenter initPresenter() {
        return new GroupPagePresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before initValues, because initValues and setOvalLayout use
        // viewPager, idotLayout, chooseTv and chooseIv.
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
        //礼物表格在礼物列表到达后生成
        getPresenter().getGift();
    }

    /**
     * One adapter per page, indexed by page number, so onPageSelected can refresh every page and
     * not just the visible one.
     */
    private GridViewAdapter[] arr;

    /** 页卡内容 */
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    /** 页卡视图集合 */
    private List<View> mPagerList;
    /** 数据源 */
    private List<String> mDataList;

    private LayoutInflater mInflater;
    /** 总的页数 */
    private int pageCount;
    /** 每一页显示的个数 */
    private int pageSize =8;
    /** 当前显示的是第几页 */
    private  int curIndex = 0;
    /** dot图片 */
    @BindView(R.id.ll_dot)
    LinearLayout idotLayout;

    /**
     * Builds the grid pages and the dot indicator. It runs once, when the gift list arrives.
     */
    private  void initValues() {
        mDataList = new ArrayList<String>();
        for (GiftListBean.DataBean gift : gifts) {
            mDataList.add(gift.getName());
        }
        // Rounds the page count up by hand, matching pageCount = ceil(size / 8.0), so arr[i] exists
        // for every page i below.
        if (mDataList.size() % pageSize != 0) {
            arr = new GridViewAdapter[mDataList.size() / pageSize + 1];
        } else {
            arr = new GridViewAdapter[mDataList.size() / pageSize];
        }
        mInflater = LayoutInflater.from(GroupPageActivity.this);
        //总共页数=数据总数/每页数量，并取整
        pageCount = (int) Math.ceil(mDataList.size() * 1.0 / pageSize);
        mPagerList = new ArrayList<View>();
        for (int i = 0; i < pageCount; i++) {
            //每个页面都是inflate出一个新实例
            GridView gridView = (GridView) mInflater.inflate(R.layout.bottom_vp_gridview, viewPager, false);
            // Each adapter gets the whole list plus its page index i, not a sublist.
            GridViewAdapter gridAdapter = new GridViewAdapter(this, mDataList, i);
            gridView.setAdapter(gridAdapter);
            arr[i]=gridAdapter;
            // The anonymous listener captures this iteration's gridAdapter, so a click refreshes
            // only the page that was clicked.
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // 处理每页的点击事件
                    // id 是礼物在整个列表里的位置
                    if (giftUserId == null) {
                        ToastUtil.getInstance().showShortToast("请先选择送礼的群成员");
                    } else {
                        getPresenter().sendGift(giftUserId, gifts.get((int) id).getId(), getIntent().getStringExtra(GROUP_ID));
                    }
                    gridAdapter.notifyDataSetChanged();  //通知适配器进行更新
                }
            });
            mPagerList.add(gridView);
        }
        // The pager must have its adapter before setOvalLayout attaches the page-change listener
        // that indexes the dots by page position.
        viewPager.setAdapter(new ViewPagerAdapter(mPagerList,GroupPageActivity.this));
        //添加小圆点
        setOvalLayout();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to request code 102, the one the choose views use. On RESULT_OK the icon is
        // shown in place of the text, the chosen member receives the gifts and a short toast appears.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            chooseIv.setVisibility(View.VISIBLE);
            chooseTv.setVisibility(View.GONE);
            giftUserId = data.getStringExtra("user_id");
            ToastUtil.getInstance().showShortToast("给" + data.getStringExtra(WhoCanLookActivity.LOOK_PERSON) + "送礼");
        }
    }

    /**
     * Wires both gift-chooser views to the same activity for result, then adds one dot per page.
     * getChildAt(0) relies on pageCount being at least 1, i.e. at least one gift.
     */
    public void setOvalLayout() {
        chooseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(GroupPageActivity.this,ChoosePersonGiftActivity.class).putExtra(GROUP_ID,getIntent().getStringExtra(GROUP_ID)),102);
            }
        });
        chooseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(GroupPageActivity.this,ChoosePersonGiftActivity.class).putExtra(GROUP_ID,getIntent().getStringExtra(GROUP_ID)),102);
            }
        });

        for (int i = 0; i < pageCount; i++) {
            idotLayout.addView(mInflater.inflate(R.layout.dot, null));
        }
        //设置默认选中第一个点
        idotLayout.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            // Keeps exactly one dot selected. For example, moving from page 0 to page 2 resets dot
            // 0 to normal, marks dot 2 as selected and stores 2 in curIndex, so the next change
            // knows which dot to reset.
            @Override
            public void onPageSelected(int position) {
                //刷新所有页的适配器
                for (int i = 0; i < arr.length; i++) {
                    arr[i].notifyDataSetChanged();
                }
                //恢复上次小圆点
                idotLayout.getChildAt(curIndex).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal);
                //选中当前小圆点
                idotLayout.getChildAt(position).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
                curIndex = position;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the detail is requested again after any
        // screen launched from here closes.
        getPresenter().getGroupDetail(getIntent().getStringExtra(GROUP_ID));
    }

    private void initView() {

    }


    /**
     * A single handler for every clickable view, dispatched on view id. Each avatar case checks
     * ids.size() first. With 3 members, for example, tapping the fourth avatar fails ids.size() >
     * 3 and does nothing.
     */
    @OnClick({R.id.back_iv, R.id.group_person_iv, R.id.group_person_iv1, R.id.group_person_iv2, R.id.group_person_iv3, R.id.group_person_iv4, R.id.group_person_iv5, R.id.new_person_btn, R.id.goto_cl, R.id.join_cl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.group_person_iv1:
                if (ids.size()>0){
                    startActivity(new Intent(GroupPageActivity.this,PersonHomePageActivity.class).putExtra("user_id",ids.get(0)));
                }
                break;
            // The member list, invite and join screens all receive the same group id this activity
            // was started with.
            case R.id.group_person_iv:
                startActivity(new Intent(GroupPageActivity.this,GroupPersonActivity.class).putExtra(GROUP_ID,getIntent().getStringExtra(GROUP_ID)));
                break;
            case R.id.group_person_iv2:
                if (ids.size()>1){
                    startActivity(new Intent(GroupPageActivity.this,PersonHomePageActivity.class).putExtra("user_id",ids.get(1)));
                }
                break;
            case R.id.group_person_iv3:
                if (ids.size()>2){
                    startActivity(new Intent(GroupPageActivity.this,PersonHomePageActivity.class).putExtra("user_id",ids.get(2)));
                }
                break;
            case R.id.group_person_iv4:
                if (ids.size()>3){
                    startActivity(new Intent(GroupPageActivity.this,PersonHomePageActivity.class).putExtra("user_id",ids.get(3)));
                }
                break;
            case R.id.group_person_iv5:
                if (ids.size()>4){
                    startActivity(new Intent(GroupPageActivity.this,PersonHomePageActivity.class).putExtra("user_id",ids.get(4)));
                }
                break;
            case R.id.new_person_btn:
                startActivity(new Intent(GroupPageActivity.this,InvitationPersonActivity.class).putExtra(GROUP_ID,getIntent().getStringExtra(GROUP_ID)));
                break;
            case R.id.goto_cl:
                // Uses roomId taken from the last detail response.
                SessionHelper.startTeamSession(GroupPageActivity.this, roomId);
                break;
            case R.id.join_cl:
                startActivity(new Intent(GroupPageActivity.this,JoinGroupActivity.class).putExtra(GROUP_ID,getIntent().getStringExtra(GROUP_ID)));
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
    public void getGift(@NotNull GiftListBean bean) {
        gifts = bean.getData();
        initValues();
    }

    @Override
    public void sendGift(@NotNull AvchatPersonBean bean) {
        ToastUtil.getInstance().showShortToast("送礼成功");
    }

    @Override
    public void getGroupDetail(@NotNull GroupDetailBean bean) {
        this.roomId = bean.getIm_code();
        GlideUtil.showImage(GroupPageActivity.this, bean.getAvatar(), bannerIv);
        groupNameTv.setText(bean.getName());
        // Only the first tag's name is shown. With no tags the label is removed with GONE.
        if (bean.getTag().size() == 0){
            groupTypeTv.setVisibility(View.GONE);
        }else {
            groupTypeTv.setVisibility(View.VISIBLE);
            groupTypeTv.setText(bean.getTag().get(0).getName());
        }
        groupNumTv.setText("群号：" + bean.getCodes());
        // Distances of 1000 or more are divided by 1000 and shown in km, and smaller ones are
        // shown in m, both after the address and a middle dot.
        if (bean.getDistance() >= 1000) {
            locationTv.setText(bean.getAddress() + "·" + String.valueOf(bean.getDistance() / 1000) + "km");
        } else {
            locationTv.setText(bean.getAddress() + "·" + bean.getDistance() + "m");
        }
        groupPersonTv.setText("群成员(" + bean.getMember() + ")");
        // 每次 onResume 都重新加载，ids 跟着显示的头像走
        ids.clear();
        List<ImageView> list = new ArrayList<>();
        list.add(groupPersonIv1);
        list.add(groupPersonIv2);
        list.add(groupPersonIv3);
        list.add(groupPersonIv4);
        list.add(groupPersonIv5);
        // Fills at most five avatars. With 3 members, for example, the first loop shows and loads
        // iv1 to iv3, and the second loop sets iv4 and iv5 INVISIBLE, so they keep their space in
        // the layout.
        if (bean.getMembers().size() >= 5) {
            for (int i = 0; i < 5; i++) {
                list.get(i).setVisibility(View.VISIBLE);
                ids.add(bean.getMembers().get(i).getUser().getId());
                GlideUtil.showImage(GroupPageActivity.this, bean.getMembers().get(i).getUser().getAvatar(), list.get(i));
            }
        } else {
            for (int i = 0; i < bean.getMembers().size(); i++) {
                list.get(i).setVisibility(View.VISIBLE);
                ids.add(bean.getMembers().get(i).getUser().getId());
                GlideUtil.showImage(GroupPageActivity.this, bean.getMembers().get(i).getUser().getAvatar(), list.get(i));
            }
            for (int i = 0; i < 5; i++) {
                if (i >= bean.getMembers().size()) {
                    list.get(i).setVisibility(View.INVISIBLE);
                } else {
                    list.get(i).setVisibility(View.VISIBLE);
                }
            }
        }
        // Average member age in int arithmetic, so it truncates. Ages 20, 25 and 31 sum to 76, and
        // 76 / 3 shows 25. Each age is also logged.
        int averageAge = 0;
        for (int i = 0; i < bean.getMembers().size(); i++) {
            averageAge = averageAge + bean.getMembers().get(i).getUser().getAge();
            LogUtil.e("tete", bean.getMembers().get(i).getUser().getAge() + "");
        }
        averageAge = bean.getMembers().size() == 0 ? 0 : averageAge / bean.getMembers().size();
        ageTv.setText(String.valueOf(averageAge));
        womanTv.setText(String.valueOf(bean.getWoman()));
        manTv.setText(String.valueOf(bean.getMan()));
        // When getJoin() is 0 only the join entry shows. Any other value shows the invite button
        // and the chat entry instead.
        if (bean.getJoin() == 0) {
            newPersonBtn.setVisibility(View.GONE);
            joinCl.setVisibility(View.VISIBLE);
            gotoCl.setVisibility(View.GONE);
        } else {
            newPersonBtn.setVisibility(View.VISIBLE);
            joinCl.setVisibility(View.GONE);
            gotoCl.setVisibility(View.VISIBLE);
        }

        // Null and empty introductions both get the fixed placeholder text.
        if (bean.getContent()==null || bean.getContent().equals("")){
            introduceTv.setText("这个群主很懒，什么都没有留下");
        }else {
            introduceTv.setText(bean.getContent());
        }
        // Creation time, formatted from created_at by DateUtil.stampToDate1.
        timeTv.setText(DateUtil.stampToDate1(bean.getCreated_at()));
    }
}
