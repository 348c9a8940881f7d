/*
 * Shows the profile details of one person in a fragment. Setup binds the views and asks the
 * presenter for the info of the id held in the static PersonHomePageActivity.PERSON_ID, so that id
 * must be set before this view is initialised. The presenter answers through getPersonInfo. That
 * method fills the labels, masks or hides four contact handles depending on
 * UserConfig.getVipLevel(), maps the feeling code to a text and builds a group list whose row
 * clicks open group screens.
 */
package com.eltedor.eltedor.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.home.PersonGroupListAdapter;
import com.eltedor.eltedor.base.BaseFragment;
import com.eltedor.eltedor.contract.PersonInfoContract;
import com.eltedor.eltedor.model.PersonInfoBean;
import com.eltedor.eltedor.presenter.PersonInfoPresenter;
import com.eltedor.eltedor.utils.UserConfig;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * getPresenter returns the object built by initPresenter, which the BaseFragment generic types as
 * PersonInfoContract.Presenter.
 */
public class PersonInfoFragment extends BaseFragment<PersonInfoContract.Presenter> implements
    PersonInfoContract.View {

  @BindView(R.id.mine_charm_num_tv)
  TextView charmNumTv;
  @BindView(R.id.mine_money_num_tv)
  TextView moneyTv;
  @BindView(R.id.eltedor_id_tv)
  TextView kkIdTv;
  @BindView(R.id.mine_charm_rank_tv)
  TextView charmRankTv;
  @BindView(R.id.mine_money_rank_tv)
  TextView moneyRnakTv;
  @BindView(R.id.phone_num_tv)
  TextView phoneNumTv;
  @BindView(R.id.wechat_num_tv)
  TextView wechatNumTv;
  @BindView(R.id.sina_num_tv)
  TextView sinaNumTv;
  @BindView(R.id.qq_num_tv)
  TextView qqNumTv;
  @BindView(R.id.constellatory_tv)
  TextView constellatoryTv;
  @BindView(R.id.home_address_tv)
  TextView addressTv;
  @BindView(R.id.job_tv)
  TextView jobTv;
  @BindView(R.id.group_rv)
  RecyclerView groupRv;
  @BindView(R.id.introduction_tv)
  TextView introductionTv;
  @BindView(R.id.love_state_tv)
  TextView loveTv;
  @BindView(R.id.movie_tv)
  TextView movieTv;
  @BindView(R.id.music_tv)
  TextView musicTv;
  @BindView(R.id.book_tv)
  TextView bookTv;
  @BindView(R.id.group_tv)
  TextView groupTv;
  @BindView(R.id.group_iv)
  ImageView groupIv;
  /**
   * Replaced with a new adapter on each getPersonInfo call.
   */
  private PersonGroupListAdapter adapter;
  /**
   * Starts empty and is then replaced by the bean's group list. The row-click handler reads it by
   * position, so it must stay the same list that the adapter was built from.
   */
  List<PersonInfoBean.GroupBean> mDatas = new ArrayList<>();

  @Override
  protected int layoutId() {
    return R.layout.fragment_person_info;
  }

  @Override
  protected void initView(@NotNull View mRootView, @Nullable Bundle savedInstanceState) {
    loadView(mRootView);
    ButterKnife.bind(this, mRootView);
    initView();
  }

  @OnClick({})
  public void onViewClicked(View view) {
    switch (view.getId()) {
    }

  }

  private void initView() {
    // The person id comes from a static field of PersonHomePageActivity, not from this fragment's
    // arguments.
    getPresenter().getPersonInfo(PersonHomePageActivity.PERSON_ID);
  }

  @NotNull
  @Override
  protected PersonInfoContract.Presenter initPresenter() {
    return new PersonInfoPresenter(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void getPersonInfo(@NotNull PersonInfoBean bean) {
    charmNumTv.setText(bean.getCharm() + "");
    // A rank of 0 shows a fixed not-ranked label. Any other value is shown after a rank prefix, so
    // 12 shows as the prefix followed by 12.
    if (bean.getCharm_rank() == 0) {
      charmRankTv.setText("未上榜");
    } else {
      charmRankTv.setText("排名：" + bean.getCharm_rank());
    }
    moneyTv.setText(bean.getWealth() + "");
    if (bean.getWealth_rank() == 0) {
      moneyRnakTv.setText("未上榜");
    } else {
      moneyRnakTv.setText("排名：" + bean.getWealth_rank());
    }
    kkIdTv.setText("心遇ID：" + bean.getCodes());
    // At VIP level 0 all four contact rows are hidden. At any other level each handle is shown
    // masked, or hidden if it is null or empty.
    if (UserConfig.getVipLevel() == 0) {
      phoneNumTv.setVisibility(View.GONE);
      wechatNumTv.setVisibility(View.GONE);
      qqNumTv.setVisibility(View.GONE);
      sinaNumTv.setVisibility(View.GONE);
    } else {
      if (bean.getMobile() == null || "".equals(bean.getMobile())) {
        phoneNumTv.setVisibility(View.GONE);
      } else {
        // Longer than five characters keeps the first three and last three around three stars, so
        // "abcdefgh" shows "abc***fgh". Lengths one to five keep only the first character plus
        // four stars, so "abcde" shows "a****". The empty-check above guarantees substring(0, 1)
        // has a character to take.
        if (bean.getMobile().length() > 5) {
          phoneNumTv.setText(
              "手机号：" + bean.getMobile().substring(0, 3) + "***" + bean.getMobile()
                  .substring(bean.getMobile().length() - 3, bean.getMobile().length()));
        } else {
          phoneNumTv.setText("手机号：" + bean.getMobile().substring(0, 1) + "****");
        }
      }
      if (bean.getWechat() == null || "".equals(bean.getWechat())) {
        wechatNumTv.setVisibility(View.GONE);
      } else {
        if (bean.getWechat().length() > 5) {
          wechatNumTv.setText(
              "微信号：" + bean.getWechat().substring(0, 3) + "***" + bean.getWechat()
                  .substring(bean.getWechat().length() - 3, bean.getWechat().length()));
        } else {
          wechatNumTv.setText("微信号：" + bean.getWechat().substring(0, 1) + "****");
        }
      }
      if (bean.getQq() == null || "".equals(bean.getQq())) {
        qqNumTv.setVisibility(View.GONE);
      } else {
        if (bean.getQq().length() > 5) {
          qqNumTv.setText(
              "QQ号：" + bean.getQq().substring(0, 3) + "***" + bean.getQq()
                  .substring(bean.getQq().length() - 3, bean.getQq().length()));
        } else {
          qqNumTv.setText("QQ号：" + bean.getQq().substring(0, 1) + "****");
        }
      }
      if (bean.getWeibo() == null || "".equals(bean.getWeibo())) {
        sinaNumTv.setVisibility(View.GONE);
      } else {
        if (bean.getWeibo().length() > 5) {
          sinaNumTv.setText(
              "微博号：" + bean.getWeibo().substring(0, 3) + "***" + bean.getWeibo()
                  .substring(bean.getWeibo().length() - 3, bean.getWeibo().length()));
        } else {
          sinaNumTv.setText("微博号：" + bean.getWeibo().substring(0, 1) + "****");
        }
      }
    }
    // Each optional text field below follows the same rule. A null or empty value shows a not-set
    // placeholder after the label, and anything else is appended as is.
    if (bean.getHometown() == null || "".equals(bean.getHometown())) {
      addressTv.setText("家乡：暂未设置");
    } else {
      addressTv.setText("家乡：" + bean.getHometown());
    }
    if (bean.getJob() == null || "".equals(bean.getJob())) {
      jobTv.setText("职业：暂未设置");
    } else {
      jobTv.setText("职业：" + bean.getJob());
    }
    if (bean.getConstellation() == null || "".equals(bean.getConstellation())) {
      constellatoryTv.setText("星座：暂未设置");
    } else {
      constellatoryTv.setText("星座：" + bean.getConstellation());
    }
    if (bean.getSign() == null || "".equals(bean.getSign())) {
      introductionTv.setText("个人简介：这个人比较懒，什么都没有设置");
    } else {
      introductionTv.setText("个人简介：" + bean.getSign());
    }
    if (bean.getMovie() == null || "".equals(bean.getMovie())) {
      movieTv.setText("电影：暂未设置");
    } else {
      movieTv.setText("电影：" + bean.getMovie());
    }
    if (bean.getMusic() == null || "".equals(bean.getMusic())) {
      musicTv.setText("音乐：暂未设置");
    } else {
      musicTv.setText("音乐：" + bean.getMusic());
    }
    if (bean.getBook() == null || "".equals(bean.getBook())) {
      bookTv.setText("书籍：暂未设置");
    } else {
      bookTv.setText("书籍：" + bean.getBook());
    }
    // The feeling code indexes this list directly, so 0 picks the first entry and 4 the last. A
    // code outside 0 to 4 makes get throw IndexOutOfBoundsException.
    List<String> loveStr = new ArrayList<>();
    loveStr.add("保密");
    loveStr.add("单身");
    loveStr.add("离异");
    loveStr.add("已婚");
    loveStr.add("同性");
    loveTv.setText("情感状况：" + loveStr.get(bean.getFeeling()));
    mDatas = bean.getGroup();
    // An empty group list hides the section icon and title with INVISIBLE rather than GONE, so
    // their space in the layout is kept.
    if (mDatas.size() == 0) {
      groupIv.setVisibility(View.INVISIBLE);
      groupTv.setVisibility(View.INVISIBLE);
    }
    adapter = new PersonGroupListAdapter(mDatas);
    // Only two child ids react. join_tv opens JoinGroupActivity and cl opens GroupPageActivity,
    // and both pass the clicked row's group id as "group_id".
    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.join_tv) {
          startActivity(
              new Intent(mActivity, JoinGroupActivity.class).putExtra("group_id", mDatas.get(position).getId()));
        } else if (view.getId() == R.id.cl) {
          startActivity(
              new Intent(mActivity, GroupPageActivity.class).putExtra("group_id", mDatas.get(position).getId()));
        }
      }
    });
    groupRv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false) {
      @Override
      public boolean canScrollVertically() {// 列表自身不纵向滚动
        return false;
      }
    });
    // The adapter is attached after the layout manager, so the first layout already uses the
    // non-scrolling manager.
    groupRv.setAdapter(adapter);
  }

}
