/*
 * Shows the call list with a search box and paging, and lets the user delete an entry, start a
 * video call or open a profile. A click stores the row index in pos and asks the presenter to act.
 * The presenter then calls back delete, imLink, order or error, which read mdatas at that same
 * pos, so pos must be set before those callbacks arrive. A shared UserConfig order flag is set to
 * 1 just before an outgoing call and checked in onResume, so coming back from the call can offer a
 * booking dialog. The flag is reset to 0 at setup, after that check, and on destroy.
 */
package com.eltedor.eltedor.ui.msg;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellalio.baselib.util.DialogUtil;
import com.pellalio.baselib.util.ToastUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.msg.ConversationAdapter;
import com.eltedor.eltedor.base.BaseFragment;
import com.eltedor.eltedor.contract.ConversationContract;
import com.eltedor.eltedor.model.LinkBean;
import com.eltedor.eltedor.model.PhoneListBean;
import com.eltedor.eltedor.presenter.ConversationPresenter;
import com.eltedor.eltedor.ui.home.PersonHomePageActivity;
import com.eltedor.eltedor.ui.mine.RechargeActivity;
import com.eltedor.eltedor.utils.DialogUtils;
import com.eltedor.eltedor.utils.UserConfig;
import com.eltedor.eltedor.wy.config.AVChatKit;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ConversationFragment extends BaseFragment<ConversationContract.Presenter> implements
        ConversationContract.View, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, TextWatcher {
    @BindView(R.id.conversation_rv)
    RecyclerView conversationRv;
    @BindView(R.id.search_et)
    EditText keyEdt;
    private ConversationAdapter adapter;
    /**
     * Zero-based page index sent to the presenter with a page size of 10; the search box resets it
     * to 0 and each load-more raises it by one.
     */
    private int page = 0;
    /**
     * Local mirror of the adapter rows, read by position when handling clicks and presenter
     * callbacks.
     */
    List<PhoneListBean.DataBean> mdatas = new ArrayList<>();

    /**
     * Row of the last delete or call click; it stays -1 until such a click happens.
     */
    private int pos = -1;
    /**
     * Link id from the last imLink reply, kept so onResume can book against it after the call.
     */
    private int linkId;

    @Override
    protected int layoutId() {
        return R.layout.fragment_conversation;
    }

    @Override
    protected void initView(@NotNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // Clears the order flag so onResume shows no booking dialog until a call has been placed
        // from this screen.
        UserConfig.setOrderOrNot(0);
        initView();
    }

    private void initView() {
        adapter = new ConversationAdapter();
        conversationRv.setLayoutManager(new LinearLayoutManager(mActivity, OrientationHelper.VERTICAL, false));
        adapter.setOnItemChildClickListener(this);
        adapter.setOnLoadMoreListener(this, conversationRv);
        conversationRv.setAdapter(adapter);
        keyEdt.addTextChangedListener(this);
        // First load uses an empty keyword, page 0 and 10 rows.
        getPresenter().showCallListPresenter("", page, 10);
    }

    @NotNull
    @Override
    protected ConversationContract.Presenter initPresenter() {
        return new ConversationPresenter(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Row 0 opens UnansweredActivity whichever child view was tapped; other rows are handled
        // by the id of the tapped child.
        if (position == 0) {//未接来电
            startActivity(new Intent(getContext(), UnansweredActivity.class));
        } else {
            switch (view.getId()) {
                case R.id.delete_btn://删除来电
                    this.pos = position;
                    // The presenter answers with delete(), which removes the row at pos from the
                    // adapter.
                    getPresenter().delete(mdatas.get(pos).getId());
                    break;
                case R.id.answered_cl:
                    this.pos = position;
                    // Asks for a link to this row's user; the reply goes to imLink, which reads
                    // the same row from mdatas at pos.
                    getPresenter().imLink(mdatas.get(pos).getUser().getId());
                    break;
                case R.id.answered_iv:
                    startActivity(new Intent(getActivity(), PersonHomePageActivity.class).putExtra("user_id", mdatas.get(position).getUser().getId()));
                    break;
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Sends the current search text so later pages use the same filter as the first one.
        page++;
        getPresenter().showCallListPresenter(keyEdt.getText().toString(), page, 10);

    }

    @Override
    public void showCallListView(@NotNull PhoneListBean phoneListBean) {//来电列表
        // Page 0 replaces the list and later pages append to it.
        if (page == 0) {
            adapter.setNewData(phoneListBean.getData());
            mdatas = new ArrayList<>(phoneListBean.getData());
        } else {
            adapter.addData(phoneListBean.getData());
            mdatas.addAll(phoneListBean.getData());
        }

        // A full page of 10 means more rows may follow. A shorter page, for example 7 rows, marks
        // the list as ended, so no further page is requested.
        if (phoneListBean.getData().size() == 10) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void imLink(@NotNull LinkBean dataBean) {
        // Integer.valueOf throws NumberFormatException if the link id is not a number.
        linkId = Integer.valueOf(dataBean.getLink_id());
        // When imCode is 511 no call is placed. For a user whose gender is 0, a busy dialog offers
        // a booking; confirming with "true" opens the price dialog, whose returned string is
        // parsed to an int and sent to order with the link id. Any other code starts the call.
        if (511 == dataBean.getImCode()) {
            if (mdatas.get(pos).getUser().getGender() == 0) {
                DialogUtils.getInstance().orderBusyDialog(getActivity(), new DialogUtil.StringCallBack() {
                    @Override
                    public void onCallBack(String string) {
                        if (string.equals("true")) {
                            DialogUtils.getInstance().orderDetailDialog(getActivity(), mdatas.get(pos).getUser().getPrice(), new DialogUtil.StringCallBack() {
                                @Override
                                public void onCallBack(String string) {
                                    getPresenter().order(Integer.valueOf(dataBean.getLink_id()), Integer.valueOf(string));
                                }
                            }).show();
                        }
                    }
                }).show();
            }
        } else {
            // Set before the call so that onResume, on return, offers the booking dialog.
            UserConfig.setOrderOrNot(1);
            UserConfig.setSpImlink(dataBean.getLink_id());
            // Places a video call to this row's user, using the same link id that was saved in
            // UserConfig.
            AVChatKit.outgoingCall(getActivity(), mdatas.get(pos).getUser().getId(), mdatas.get(pos).getUser().getNickname(), mdatas.get(pos).getUser().getAvatar(),
                    mdatas.get(pos).getUser().getAttention(), mdatas.get(pos).getUser().getDistance(), AVChatType.VIDEO.getValue(), 1, dataBean.getLink_id());
        }
    }

    @Override
    public void order() {//预约
        ToastUtil.getInstance().showShortToast("预约成功");
    }

    @Override
    public void onResume() {
        super.onResume();
        // A flag of 1 means this fragment has just placed a call. The booking offer runs once, and
        // the flag is cleared whatever the user's gender.
        if (UserConfig.getOrderOrNot() == 1) {
            if (mdatas.get(pos).getUser().getGender() == 0) {
                DialogUtils.getInstance().orderDialog(getActivity(), new DialogUtil.StringCallBack() {
                    @Override
                    public void onCallBack(String string) {
                        if (string.equals("true")) {
                            DialogUtils.getInstance().orderDetailDialog(getActivity(), mdatas.get(pos).getUser().getPrice(), new DialogUtil.StringCallBack() {
                                @Override
                                public void onCallBack(String str1) {
                                    // Uses linkId saved by imLink, because the LinkBean is not in
                                    // scope here.
                                    getPresenter().order(linkId, Integer.valueOf(str1));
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
        // Resets the flag so it does not outlive this fragment.
        UserConfig.setOrderOrNot(0);
    }

    @Override
    public void error(@NotNull String string) {
        // Only the insufficient-balance message gets a dialog, and its callback opens
        // RechargeActivity; other error strings are ignored here.
        if (("余额不足").equals(string)) {
            DialogUtils.getInstance().moneyDialog(getActivity(), new DialogUtil.StringCallBack() {
                @Override
                public void onCallBack(String string) {
                    startActivity(new Intent(getActivity(), RechargeActivity.class));
                }
            }).show();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit restarts at page 0 with the new text, so showCallListView replaces the list
        // instead of appending to it.
        page = 0;
        getPresenter().showCallListPresenter(keyEdt.getText().toString(), page, 10);
        keyEdt.requestFocus();
    }

    @Override
    public void delete() {//删除来电
        // Removes the row that was clicked for deletion, found through pos.
        adapter.remove(pos);
        mdatas.remove(pos);
    }
}
