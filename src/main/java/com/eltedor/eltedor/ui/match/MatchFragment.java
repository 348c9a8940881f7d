/*
 * Shows a swipeable stack of match candidates with a filter panel for sex, age range, distance and
 * a VIP switch, and lets the user chat or start a video call with a liked candidate. The filter
 * values live in UserConfig: initView loads them into the panel and sends them to the presenter's
 * getMatch, whose reply arrives back in getMatch(MatchBean) and becomes the card adapter. A like
 * or nope is sent through pair, and a reply of 1 in match() opens the mutual-like overlay. The
 * video button goes through imLink; its reply either starts an outgoing video call or offers a
 * booking. The order flag in UserConfig carries that booking offer across to onResume.
 */
package com.eltedor.eltedor.ui.match;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellalio.baselib.util.DialogUtil;
import com.pellalio.baselib.util.GlideUtil;
import com.pellalio.baselib.util.ToastUtil;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.SessionHelper;
import com.eltedor.eltedor.base.BaseFragment;
import com.eltedor.eltedor.contract.MatchContract;
import com.eltedor.eltedor.model.LinkBean;
import com.eltedor.eltedor.model.MatchBean;
import com.eltedor.eltedor.model.PairBean;
import com.eltedor.eltedor.presenter.MatchPresenter;
import com.eltedor.eltedor.ui.MainActivity;
import com.eltedor.eltedor.ui.home.PersonHomePageActivity;
import com.eltedor.eltedor.ui.mine.RechargeActivity;
import com.eltedor.eltedor.utils.DialogUtils;
import com.eltedor.eltedor.utils.LogUtil;
import com.eltedor.eltedor.utils.UserConfig;
import com.eltedor.eltedor.utils.WindowUtil;
import com.eltedor.eltedor.wy.config.AVChatKit;
import com.tordatix.likeornot.BaseAdapter;
import com.tordatix.likeornot.LikeOrNotView;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MatchFragment extends BaseFragment<MatchContract.Presenter> implements MatchContract.View {

    private LikeOrNotView mLikeOrNotView;
    private BaseAdapter adapter;
    /**
     * Candidates from the latest getMatch reply; the adapter and every swipe callback index into
     * this list by position, so it is swapped as a whole when a new reply arrives.
     */
    private List<MatchBean.DataBean> mDatas = new ArrayList<>();

    @BindView(R.id.woman_cl)
    ConstraintLayout womanCl;
    @BindView(R.id.man_cl)
    ConstraintLayout manCl;
    @BindView(R.id.all_tv)
    TextView allSexTv;
    @BindView(R.id.woman_tv)
    TextView womanTv;
    @BindView(R.id.man_tv)
    TextView manTv;

    @BindView(R.id.woman_iv)
    ImageView womanIv;
    @BindView(R.id.man_iv)
    ImageView manIv;

    @BindView(R.id.seek_bar)
    RangeSeekBar seekBarAge;
    @BindView(R.id.distance_seek_bar)
    RangeSeekBar seekBarDistace;

    @BindView(R.id.age_tv)
    TextView ageTv;

    @BindView(R.id.distance_tv)
    TextView distanceTv;
    @BindView(R.id.match_cl)
    ConstraintLayout matchCl;
    @BindView(R.id.select_cl)
    ConstraintLayout selectCl;
    @BindView(R.id.match_avatar_iv)
    ImageView matchImage;
    @BindView(R.id.mine_avatar_iv)
    ImageView matchIv;
    @BindView(R.id.select_iv)
    ImageView selectIv;

    /**
     * Filter values copied from UserConfig once in initView; the close button writes them back,
     * which undoes any panel edits made since then.
     */
    private int sex;
    private int startAge;
    private int endAge;
    private int distance;
    private int vip;

    @BindView(R.id.vip_tb)
    ToggleButton tb;

    /**
     * Id of the candidate most recently liked, set by the like button and by onLike; it stays null
     * until a like happens and feeds the chat, chat_tv and video actions.
     */
    private String wyId;
    /**
     * Link id from the latest imLink reply, also saved to UserConfig so onResume can book against
     * it.
     */
    private String linkId;

    @BindView(R.id.person_talk_cl)
    ConstraintLayout talkCl;

    @BindView(R.id.person_video_cl)
    ConstraintLayout videoCl;
    /**
     * Gender, avatar, nickname and price of the liked candidate, copied in onLike; imLink and
     * onResume read them for the call and the booking dialog, and sex1 is 0 until the first like.
     */
    private int sex1;
    private String photo;
    private String name;
    private int price;

    @BindView(R.id.match_follow_text)
    TextView matchFollowText;

    @BindView(R.id.goto_tv)
    TextView gotoTv;

    @Override
    protected int layoutId() {
        return R.layout.fragment_match;
    }


    /**
     * ButterKnife must bind before the private initView runs, because that method reads the
     * injected views. The order flag is reset so a value left over from before cannot open the
     * booking prompt in onResume.
     */
    @Override
    protected void initView(@NotNull View view, @Nullable Bundle savedInstanceState) {
        loadView(view);
        ButterKnife.bind(this, view);
        UserConfig.setOrderOrNot(0);
        initView(view);
    }

    /**
     * Restores the saved filters into the panel, requests the first batch of candidates and wires
     * the panel, overlay and contact listeners.
     */
    private void initView(View view) {
        mLikeOrNotView =  view.findViewById(R.id.like_or_not);
        sex = UserConfig.getSpSexSelect();
        startAge = UserConfig.getSpStartSelect();
        endAge = UserConfig.getSpEndSelect();
        distance = UserConfig.getSpDistanceSelect();
        vip = UserConfig.getSpVipSelect();

        // The toggle is set before its listener is attached, so this initial state is not reported
        // as a change; after that, every flip writes 1 or 0 to the vip filter at once.
        if (UserConfig.getSpVipSelect() == 0) {
            tb.setChecked(false);
        } else {
            tb.setChecked(true);
        }

        tb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    UserConfig.setSpVipSelect(1);
                } else {
                    UserConfig.setSpVipSelect(0);
                }
            }
        });

        // On the very first open, the request uses sex 2, start age 0, the wide literal end and
        // distance bounds and vip 0, and the flag is then cleared. Every later open sends the
        // saved filters instead.
        if (UserConfig.getMatchFirst()) {
            getPresenter().getMatch(2, 0, "999999999", "999999999", 0);
            UserConfig.setMatchFirst(false);
        } else {
            getPresenter().getMatch(UserConfig.getSpSexSelect(), UserConfig.getSpStartSelect(), String.valueOf(UserConfig.getSpEndSelect()),
                    String.valueOf(UserConfig.getSpDistanceSelect()), UserConfig.getSpVipSelect());
        }


        // Highlights the saved sex choice: 0 marks the woman option, 1 the man option and 2 the
        // all option. This styling is the same as in the matching click cases of onViewClicked.
        if (UserConfig.getSpSexSelect() == 0) {
            allSexTv.setBackgroundColor(Color.parseColor("#ffffff"));
            allSexTv.setTextColor(Color.parseColor("#ff2a2e36"));
            womanTv.setTextColor(Color.parseColor("#ffffff"));
            manTv.setTextColor(Color.parseColor("#ff2a2e36"));
            womanIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_woman_select));
            manIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_man_un));
            womanCl.setBackground(getResources().getDrawable(R.drawable.bg_shape_blue17));
            manCl.setBackgroundColor(Color.parseColor("#ffffff"));
        } else if (UserConfig.getSpSexSelect() == 1) {
            allSexTv.setBackgroundColor(Color.parseColor("#ffffff"));
            allSexTv.setTextColor(Color.parseColor("#ff2a2e36"));
            manTv.setTextColor(Color.parseColor("#ffffff"));
            womanTv.setTextColor(Color.parseColor("#ff2a2e36"));
            manIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_man_select));
            womanIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_woman_un));
            manCl.setBackground(getResources().getDrawable(R.drawable.bg_shape_blue17));
            womanCl.setBackgroundColor(Color.parseColor("#ffffff"));
        } else if (UserConfig.getSpSexSelect() == 2) {
            allSexTv.setBackground(getResources().getDrawable(R.drawable.bg_shape_blue17));
            allSexTv.setTextColor(Color.parseColor("#ffffff"));
            manTv.setTextColor(Color.parseColor("#ff2a2e36"));
            womanTv.setTextColor(Color.parseColor("#ff2a2e36"));
            manIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_man_un));
            womanIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_woman_un));
            manCl.setBackgroundColor(Color.parseColor("#ffffff"));
            womanCl.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // The age slider runs 0 to 100, mapped linearly onto ages 18 to 50. The product is
        // computed in int before widening to float, so for age 25 the value is 7*100/32 = 21.0.
        float leftAge = (UserConfig.getSpStartSelect() - 18) * 100 / 32;
        float rightAge = (UserConfig.getSpEndSelect() - 18) * 100 / 32;
        seekBarAge.setValue(leftAge, rightAge);
        // Maps back the way the listener does, so the label matches the thumb position. For
        // example, 18 + 21*32/100 = 24.72, which rounds to 25.
        int startAge = Math.round(18 + leftAge * 32 / 100);
        int endAge = Math.round(18 + rightAge * 32 / 100);
        LogUtil.e("tete", "left->" + startAge + "****right->" + endAge);
        String last;
        if (endAge == 200) {
            last = "+";
        } else {
            last = "";
        }
        // The label reads "(25-30)" for a range, or a single age such as "(30)" when both ends
        // meet.
        if (startAge != endAge) {
            ageTv.setText("(" + startAge + "-" + endAge + last + ")");
        }
        if (startAge == endAge) {
            ageTv.setText("(" + endAge + last + ")");
        }


        // Registered after setValue, so restoring the thumbs above writes nothing back. Once
        // attached, every change is saved to UserConfig immediately, whether or not the user
        // caused it, because isFromUser is ignored.
        seekBarAge.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                int startAge = Math.round(18 + leftValue * 32 / 100);
                int endAge = Math.round(18 + rightValue * 32 / 100);
                LogUtil.e("tete", "left->" + startAge + "****right->" + endAge);
                String last;
                if (endAge == 200) {
                    last = "+";
                } else {
                    last = "";
                }
                if (startAge != endAge) {
                    ageTv.setText("(" + startAge + "-" + endAge + last + ")");
                }
                if (startAge == endAge) {
                    ageTv.setText("(" + endAge + last + ")");
                }
                UserConfig.setSpStartSelect(startAge);
                UserConfig.setSpEndSelect(endAge);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        // The distance slider runs 0 to 100 over 0 to 200000 metres, and the division is done in
        // int. A saved 5000 m gives 500000/200000 = 2.
        seekBarDistace.setValue(UserConfig.getSpDistanceSelect() * 100 / 200000);

        float distance = UserConfig.getSpDistanceSelect();
        // Up to 700 m the label shows 500 m, up to 1000 m it shows 1 km, and beyond that it shows
        // whole kilometres rounded from the float.
        if (distance <= 1000) {
            if (distance <= 700) {
                distanceTv.setText("（500m以内）");
            } else {
                distanceTv.setText("（1km以内）");
            }
        } else {
            distanceTv.setText("（" + Math.round(distance / 1000) + "km以内）");
        }

        seekBarDistace.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Converts the thumb position back to metres and saves a rounded value. A position
                // of 12.3 gives 24600 m, labelled 25 km and saved as 25000. Anything up to 700 m
                // is saved as 500, and 800 m rounds up to 1000.
                float distance = 200000 * leftValue / 100;
                if (distance <= 1000) {
                    if (distance <= 700) {
                        distanceTv.setText("（500m以内）");
                        UserConfig.setSpDistanceSelect(500);
                    } else {
                        distanceTv.setText("（1km以内）");
                        UserConfig.setSpDistanceSelect(Math.round(distance / 1000) * 1000);
                    }
                } else {
                    distanceTv.setText("（" + Math.round(distance / 1000) + "km以内）");
                    UserConfig.setSpDistanceSelect(Math.round(distance / 1000) * 1000);
                }
                LogUtil.e("tete", "" + distance);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        // This empty listener makes the overlay clickable, so taps on it are consumed instead of
        // reaching the cards beneath it. It also replaces the listener that ButterKnife attached
        // for match_cl.
        matchCl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        gotoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the mutual-like overlay without opening a chat.
                matchCl.setVisibility(View.GONE);
            }
        });

        /**
         * 去云信聊天
         */

        talkCl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a one-to-one chat with whatever wyId currently holds, which is the last
                // liked candidate.
                SessionHelper.startP2PSession(getContext(), wyId);
            }
        });
        videoCl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the presenter for a call link for the liked candidate; the reply is handled
                // in imLink.
                getPresenter().imLink(wyId);
            }
        });
    }


    /**
     * Handles the panel and overlay buttons. The match_cl entry has no case here, and its binding
     * is overwritten in initView anyway.
     */
    @OnClick({R.id.finish_btn, R.id.match_cl, R.id.chat_tv, R.id.close_select_iv, R.id.woman_cl, R.id.man_cl, R.id.all_tv, R.id.select_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish_btn:
                // Finishes the host activity and starts MainActivity as a fresh task that clears
                // the old one, passing WHERE=MATCH to it.
                mActivity.finish();
                startActivity(new Intent(mActivity, MainActivity.class)
                        .putExtra("WHERE", "MATCH")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                break;
            case R.id.woman_cl:
                allSexTv.setBackgroundColor(Color.parseColor("#ffffff"));
                allSexTv.setTextColor(Color.parseColor("#ff2a2e36"));
                womanTv.setTextColor(Color.parseColor("#ffffff"));
                manTv.setTextColor(Color.parseColor("#ff2a2e36"));
                womanIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_woman_select));
                manIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_man_un));
                womanCl.setBackground(getResources().getDrawable(R.drawable.bg_shape_blue17));
                manCl.setBackgroundColor(Color.parseColor("#ffffff"));
                // The sex choice is saved immediately, like the other filters. Only initView calls
                // getMatch, so nothing in this class re-queries with the new choice.
                UserConfig.setSpSexSelect(0);
                break;
            case R.id.man_cl:
                allSexTv.setBackgroundColor(Color.parseColor("#ffffff"));
                allSexTv.setTextColor(Color.parseColor("#ff2a2e36"));
                manTv.setTextColor(Color.parseColor("#ffffff"));
                womanTv.setTextColor(Color.parseColor("#ff2a2e36"));
                manIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_man_select));
                womanIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_woman_un));
                manCl.setBackground(getResources().getDrawable(R.drawable.bg_shape_blue17));
                womanCl.setBackgroundColor(Color.parseColor("#ffffff"));
                UserConfig.setSpSexSelect(1);
                break;
            case R.id.close_select_iv:
                selectCl.setVisibility(View.GONE);
                // Closing the panel restores the values captured in initView, discarding the age,
                // distance, sex and VIP edits that the listeners have already saved.
                tb.setChecked(vip != 0);
                seekBarAge.setValue((startAge - 18) * 100 / 32, (endAge - 18) * 100 / 32);
                seekBarDistace.setValue(distance * 100 / 200000);
                onViewClicked(sex == 0 ? womanCl : sex == 1 ? manCl : allSexTv);
                UserConfig.setSpDistanceSelect(distance);
                UserConfig.setSpStartSelect(startAge);
                UserConfig.setSpEndSelect(endAge);
                UserConfig.setSpSexSelect(sex);
                UserConfig.setSpVipSelect(vip);

                break;
            case R.id.all_tv:
                allSexTv.setBackground(getResources().getDrawable(R.drawable.bg_shape_blue17));
                allSexTv.setTextColor(Color.parseColor("#ffffff"));
                manTv.setTextColor(Color.parseColor("#ff2a2e36"));
                womanTv.setTextColor(Color.parseColor("#ff2a2e36"));
                manIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_man_un));
                womanIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_woman_un));
                manCl.setBackgroundColor(Color.parseColor("#ffffff"));
                womanCl.setBackgroundColor(Color.parseColor("#ffffff"));
                UserConfig.setSpSexSelect(2);
                break;
            case R.id.select_iv:

                selectCl.setVisibility(View.VISIBLE);
                break;
            case R.id.chat_tv:
                SessionHelper.startP2PSession(getContext(), wyId);
                break;

        }
    }

    @NotNull
    @Override
    protected MatchContract.Presenter initPresenter() {
        return new MatchPresenter(this);
    }


    @Override
    public void getMatch(@NotNull MatchBean bean) {
        // Replaces the candidate list and builds a fresh adapter over it. All listeners are then
        // attached, and the adapter is handed over last.
        mDatas = bean.getData();
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mDatas.size();
            }

            @Override
            public View getView(View convertView, ViewGroup parent, final int position) {
                View itemView;
                // Reuses a recycled card view when one is given; every field below is re-bound, so
                // nothing from the previous candidate is meant to remain.
                if (convertView == null) {
                    itemView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_like_or_not, parent, false);
                } else {
                    itemView = convertView;
                }
                TextView textView =  itemView.findViewById(R.id.name_tv);
                textView.setText(mDatas.get(position).getNickname());
                ImageView likeIv = (ImageView) itemView.findViewById(R.id.like_iv);
                ImageView unLikeIv = (ImageView) itemView.findViewById(R.id.un_like_iv);
                ImageView imageIv = (ImageView) itemView.findViewById(R.id.img_iv);
                TextView distanceTv = (TextView)itemView.findViewById(R.id.distance_tv);
                ImageView sexIv = (ImageView) itemView.findViewById(R.id.mine_sex_iv);
                TextView vipText = (TextView) itemView.findViewById(R.id.mine_vip_level_tv);
                TextView ageTv = (TextView) itemView.findViewById(R.id.mine_age_tv);
                TextView realNameTv = (TextView) itemView.findViewById(R.id.mine_is_real_name_tv);
                TextView signTv = (TextView) itemView.findViewById(R.id.sign_tv);
                LinearLayout layout = (LinearLayout)itemView.findViewById(R.id.mine_age_sex_ll);
                ConstraintLayout cl = (ConstraintLayout)itemView.findViewById(R.id.sign_bar);

                // Once laid out, size the image to the screen height minus the sign bar and a fixed 190dp
                ViewTreeObserver vto2 = cl.getViewTreeObserver();
                vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself on its first callback, so it resizes the
                        // image once per bind rather than on every later layout pass.
                        cl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int screenHeight = WindowUtil.getInstance().getScreenHeight(mActivity);
                        int bottomHeight = cl.getHeight();
                        int height = WindowUtil.getInstance().dipToPx(mActivity, 190);
                        ViewGroup.LayoutParams params = imageIv.getLayoutParams();
                        // The image gets the screen height minus the sign bar and a fixed 190dp,
                        // and the bar's width. A 1920 px screen, a 300 px bar and 190dp converting
                        // to 570 px give a height of 1050 px.
                        params.height = screenHeight - bottomHeight - height;
                        params.width = cl.getWidth();
                        imageIv.setLayoutParams(params);
                    }
                });


                // The real-name badge is shown only when verified equals 1.
                if (mDatas.get(position).getVerified() == 1) {
                    realNameTv.setVisibility(View.VISIBLE);
                } else {
                    realNameTv.setVisibility(View.GONE);
                }
                signTv.setText(mDatas.get(position).getSign());
                // Gender 0 gets the female icon, VIP badge and red background; any other value
                // gets the male set.
                if (mDatas.get(position).getGender() == 0) {
                    sexIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_female));
                    vipText.setBackground(getResources().getDrawable(R.mipmap.icon_vip_woman));
                    layout.setBackground(getResources().getDrawable(R.drawable.bg_shape_red2));
                } else {
                    sexIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_male));
                    vipText.setBackground(getResources().getDrawable(R.mipmap.icon_man));
                    layout.setBackground(getResources().getDrawable(R.drawable.bg_shape_blue2));
                }
                // An empty user level hides the VIP badge while keeping its space in the layout.
                if (mDatas.get(position).getUser_level().isEmpty()) {
                    vipText.setVisibility(View.INVISIBLE);
                } else {
                    vipText.setVisibility(View.VISIBLE);
                }
                vipText.setText(mDatas.get(position).getUser_level());
                ageTv.setText(mDatas.get(position).getAge() + "");

                // Maps state codes to labels: 0 online, 1 busy, 2 do not disturb, 3 offline.
                // Unknown codes keep the default online label.
                String state = "在线";
                switch (mDatas.get(position).getState()) {
                    case 0: {
                        state = "在线";
                    }
                    break;
                    case 1: {
                        state = "忙碌";
                    }
                    break;
                    case 2: {
                        state = "勿扰";
                    }
                    break;
                    case 3: {
                        state = "离线";
                    }
                    break;
                    default:
                        break;
                }
                // Distances of 1000 or more are shown in kilometres, divided by 1000; smaller ones
                // are shown in metres, each followed by the state label.
                if (mDatas.get(position).getDistance() >= 1000) {
                    distanceTv.setText("距离" + String.valueOf(mDatas.get(position).getDistance() / 1000) + "km · " + state);
                } else {
                    distanceTv.setText("距离" + mDatas.get(position).getDistance() + "m · " + state);
                }
                GlideUtil.showImage(mActivity, mDatas.get(position).getAvatar(), imageIv);
                imageIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the candidate's profile page, passing their id as user_id together
                        // with show="1".
                        startActivity(new Intent(mActivity, PersonHomePageActivity.class)
                                .putExtra("user_id", mDatas.get(position).getId())
                                .putExtra("show", "1"));

                    }
                });
                likeIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The target is recorded before like() runs, so chat works even before
                        // onLike fires.
                        wyId = mDatas.get(position).getId();
                        mLikeOrNotView.like();
                    }
                });
                unLikeIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mLikeOrNotView.nope();
                    }
                });
                return itemView;
            }
        };
        mLikeOrNotView.setOnItemClickListener(new LikeOrNotView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        // The swipe results drive the pairing request: a like sends pair with 0 and a nope sends
        // pair with 1.
        mLikeOrNotView.setOnLikeOrNotListener(new LikeOrNotView.OnLikeOrNotListener() {
            @Override
            public void onLike(View view, int position) {
                Log.e("onLike", "" + position);
                wyId = mDatas.get(position).getId();
                // Loads the user's own avatar and the candidate's avatar into the overlay in
                // advance; the overlay itself appears only if match() gets 1 back.
                GlideUtil.showImage(mActivity, UserConfig.getSpAvatar(), matchIv);
                GlideUtil.showImage(mActivity, mDatas.get(position).getAvatar(), matchImage);


                getPresenter().pair(mDatas.get(position).getId(), 0);

                // These copies outlive the swipe, so later call and booking steps still know whom
                // they concern.
                photo = mDatas.get(position).getAvatar();
                name = mDatas.get(position).getNickname();
                price = mDatas.get(position).getPrice();
                sex1 = mDatas.get(position).getGender();
                // The overlay text says that the user and the named candidate like each other and
                // invites them to chat.
                matchFollowText.setText("你和" + name + "相互喜欢了对方，快去聊天吧~");
            }

            @Override
            public void onNope(View view, int position) {
                Log.e("onNope", "" + position);
                // Sends pair with 1 for a rejected candidate.
                getPresenter().pair(mDatas.get(position).getId(), 1);
            }

            @Override
            public void onAnimationEnd() {

            }
        });

        /**[是否开启多层叠加]*/
        mLikeOrNotView.setStratified(true);

        mLikeOrNotView.setViewStateCallback(new LikeOrNotView.ViewStateCallback() {
            @Override
            public void onViewPositionChanged(View changedView, int top, int left, float dxLikeOrNot) {
            }

            @Override
            public void onViewReleased(View releasedChild) {
            }
        });

        // The adapter is attached after the listeners, so the cards it creates already have their
        // swipe handling in place.
        mLikeOrNotView.setAdapter(adapter);
    }


    @Override
    public void match(@NotNull PairBean bean) {
        // Only a data value of 1 counts as a mutual match and shows the overlay; any other value
        // changes nothing.
        if (bean.getData() == 1) {
            //匹配成功
            matchCl.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void imLink(@NotNull LinkBean dataBean) {
        linkId = dataBean.getLink_id();
        // Code 511 leads to the booking path, and only when the liked candidate's gender is 0;
        // otherwise nothing happens. Any other code starts the call.
        if (511 == dataBean.getImCode()) {
            if (sex1 == 0) {
                DialogUtils.getInstance().orderBusyDialog(getActivity(), new DialogUtil.StringCallBack() {
                    @Override
                    public void onCallBack(String alert) {
                        // The busy dialog passes back the string "true" to confirm; any other
                        // string ends the flow there.
                        if (alert.equals("true")) {
                            //预约
                            DialogUtils.getInstance().orderDetailDialog(getActivity(), price, new DialogUtil.StringCallBack() {
                                @Override
                                public void onCallBack(String minutes) {
                                    // The link id and the chosen minutes must be numeric strings,
                                    // because Integer.valueOf throws NumberFormatException
                                    // otherwise.
                                    getPresenter().order(Integer.valueOf(dataBean.getLink_id()), Integer.valueOf(minutes));
                                }
                            }).show();
                        }
                    }
                }).show();
            }
        } else {
            // Setting the flag before placing the call lets onResume offer a booking when the user
            // returns from the call screen, using the link id saved beside it.
            UserConfig.setOrderOrNot(1);
            UserConfig.setSpImlink(linkId);
            // Places the video call to the liked candidate using the nickname, avatar and distance
            // field stored earlier and this reply's link id.
            AVChatKit.outgoingCall(getActivity(), wyId, name, photo, 1, distance, AVChatType.VIDEO.getValue(), 1, dataBean.getLink_id());
        }
    }

    @Override
    public void error(@NotNull String s) {
        // Only the insufficient-balance message is handled; it opens a dialog whose callback
        // always goes to RechargeActivity. Every other error is ignored.
        if ("余额不足".equals(s)) {
            DialogUtils.getInstance().moneyDialog(getActivity(), new DialogUtil.StringCallBack() {
                @Override
                public void onCallBack(String alert) {
                    //去充值
                    getActivity().startActivity(new Intent(getActivity(), RechargeActivity.class));
                }
            }).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //是否预约
        if (UserConfig.getOrderOrNot() == 1) {
            // The booking offer appears only for a candidate of gender 0 and uses the link id
            // saved in imLink. The flag is cleared whatever the gender, so the offer appears at
            // most once per call.
            if (sex1 == 0) {
                DialogUtils.getInstance().orderDialog(getActivity(), new DialogUtil.StringCallBack() {
                    @Override
                    public void onCallBack(String alert) {
                        if (alert.equals("true")) {
                            //预约
                            DialogUtils.getInstance().orderDetailDialog(getActivity(), price, new DialogUtil.StringCallBack() {
                                @Override
                                public void onCallBack(String minutes) {
                                    getPresenter().order(Integer.valueOf(UserConfig.getSpImlink()), Integer.valueOf(minutes));
                                }
                            }).show();
                        }
                    }
                }).show();
            }
            UserConfig.setOrderOrNot(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag is cleared when the fragment is destroyed, so a later instance does not inherit
        // a pending booking offer.
        UserConfig.setOrderOrNot(0);
    }

    @Override
    public void order() {
        // Called after a booking succeeds; it shows a short toast saying the booking worked.
        ToastUtil.getInstance().showShortToast("预约成功");
    }
}
