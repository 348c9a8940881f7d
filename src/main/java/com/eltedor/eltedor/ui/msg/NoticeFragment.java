/*
 * Shows the message tab: a conversation list built from the NIM SDK's recent contacts with two
 * fixed rows at the top, and a search list that takes its place while the search box holds text.
 * initView registers a recent-contact observer and asks the presenter for page 0 of system
 * messages. The response reaches showMsgListView, which passes the newest message text to
 * initView(String). That method queries recent contacts, builds the list from scratch and installs
 * its click handling. Every later recent-contact change not led by SYSTEM_ID repeats the presenter
 * request, so the whole list is rebuilt each time. Typed text goes to the presenter as a search,
 * and the results come back through searchNotice.
 */
package com.eltedor.eltedor.ui.msg;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellalio.baselib.http.DataCallback;
import com.pellalio.baselib.util.RxJavaHelper;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.SessionHelper;
import com.eltedor.eltedor.adapter.msg.NoticeAdapter;
import com.eltedor.eltedor.adapter.msg.SearchNoticeAdapter;
import com.eltedor.eltedor.base.BaseFragment;
import com.eltedor.eltedor.contract.NoticeContract;
import com.eltedor.eltedor.helper.RetrofitHelper;
import com.eltedor.eltedor.model.GroupIdBean;
import com.eltedor.eltedor.model.SearchNoticeBean;
import com.eltedor.eltedor.model.SystemMsgListBean;
import com.eltedor.eltedor.presenter.NoticePresenter;
import com.eltedor.eltedor.ui.home.GroupPageActivity;
import com.eltedor.eltedor.ui.home.PersonHomePageActivity;
import com.eltedor.eltedor.utils.UnReaderMsgReceiver;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class NoticeFragment extends BaseFragment<NoticeContract.Presenter> implements NoticeContract.View {

    /**
     * Contact id whose recent-contact events messageObserver ignores and whose entries are left
     * out when the conversation list is built.
     */
    private static String SYSTEM_ID = "wg0mj";
    @BindView(R.id.conversation_rv)
    RecyclerView conversationRv;
    /**
     * Recreated on every rebuild in initView(String), so its click listener always reads the
     * recentContacts list of the same rebuild.
     */
    private NoticeAdapter adapter;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_rv)
    RecyclerView searchRv;
    @BindView(R.id.clear_iv)
    ImageView clearIv;
    /**
     * Rows shown in conversationRv. Index 0 and index 1 are synthetic rows and real contacts start
     * at index 2. A new list replaces it on every rebuild.
     */
    private List<RecentContact> recentContacts;
    /**
     * Search results; the search click listener looks up the tapped position in this list.
     */
    private List<SearchNoticeBean.DataBean> datas = new ArrayList<>();
    private SearchNoticeAdapter searchNoticeAdapter;

    @Override
    protected int layoutId() {
        return R.layout.fragment_conversation;
    }

    @Override
    protected void initView(@NotNull View view, @Nullable Bundle savedInstanceState) {
        // Fills the @BindView fields; it must come before anything below touches searchRv,
        // searchEt or clearIv.
        ButterKnife.bind(this,view);
        // Registering here means any recent-contact change from now on, even during the first
        // load, triggers a reload through the presenter.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(messageObserver, true);
        // Asks for page 0 with 10 system messages; only the answer in showMsgListView builds the
        // conversation list, so the list stays empty until it arrives.
        getPresenter().showMsgListPresenter(0,10);
        initSearch();
    }

    /**
     * Wires the search list and box: a result row opens a chat, clearIv empties the box, and each
     * text change either starts a search or restores the conversation list.
     */
    private void initSearch() {
        searchNoticeAdapter = new SearchNoticeAdapter(datas);
        searchRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        searchNoticeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.conversation_cl) {
                    // A result without a group is treated as a one-to-one chat keyed by the user's
                    // id; otherwise a team session opens by the group's id.
                    if (datas.get(position).getGroup()==null){
                        SessionHelper.startP2PSession(getContext(),datas.get(position).getUser().getId());
                    }else {
                        SessionHelper.startTeamSession(getContext(),datas.get(position).getGroup().getId());
                    }
                }
            }
        });
        searchRv.setAdapter(searchNoticeAdapter);
        clearIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires afterTextChanged with empty text, which hides the search list and
                // this button and shows the conversations again.
                searchEt.getText().clear();
            }
        });
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every non-empty edit sends a new search. The conversation list stays visible
                // until searchNotice receives results and swaps the two lists.
                if (searchEt.getText().toString().length()>0){
                    getPresenter().searchNotice(searchEt.getText().toString());
                    clearIv.setVisibility(View.VISIBLE);
                }else {
                    // Old results stay in searchNoticeAdapter but hidden; the next search replaces
                    // them.
                    searchRv.setVisibility(View.GONE);
                    conversationRv.setVisibility(View.VISIBLE);
                    clearIv.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing false unregisters the observer so the NIM SDK no longer calls back into this
        // fragment and its presenter after destruction.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(messageObserver, false);//取消监听
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Called by the NIM SDK with changed recent contacts. Only the first element is examined: if
     * its id is SYSTEM_ID nothing happens, otherwise page 0 of system messages is requested again
     * and the list is rebuilt from that response.
     */
    Observer<List<RecentContact>> messageObserver =
            new Observer<List<RecentContact>>() {
                @Override
                public void onEvent(List<RecentContact> messages) {
                    if(messages.get(0).getContactId().equals(SYSTEM_ID)){
                        return;
                    }else{
                        getPresenter().showMsgListPresenter(0, 10);
                    }
                }
            };


    /**
     * Rebuilds the conversation list around msg, the newest system message text. The
     * recent-contact query is asynchronous, and in its callback a fresh recentContacts is filled
     * in this order: a synthetic row whose content is msg, a synthetic row with every field null
     * or zero, then every real contact except SYSTEM_ID in the order the SDK returned them.
     */
    private void initView(String msg) {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(messageObserver, true);
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable e) {
                // Synthetic row 0: only getContent returns data (msg). Its id, session type and
                // time are null or zero, so clicks on it are handled by position alone.
                RecentContact recentContact1 = new RecentContact() {
                    @Override
                    public String getContactId() {
                        return null;
                    }

                    @Override
                    public SessionTypeEnum getSessionType() {
                        return null;
                    }

                    @Override
                    public void setMsgStatus(MsgStatusEnum status) {

                    }

                    @Override
                    public MsgStatusEnum getMsgStatus() {
                        return null;
                    }

                    @Override
                    public String getFromAccount() {
                        return null;
                    }

                    @Override
                    public String getFromNick() {
                        return null;
                    }

                    @Override
                    public MsgTypeEnum getMsgType() {
                        return null;
                    }

                    @Override
                    public String getContent() {
                        return msg;
                    }

                    @Override
                    public long getTime() {
                        return 0;
                    }

                    @Override
                    public String getRecentMessageId() {
                        return null;
                    }

                    @Override
                    public Map<String, Object> getExtension() {
                        return null;
                    }

                    @Override
                    public void setExtension(Map<String, Object> map) {

                    }

                    @Override
                    public MsgAttachment getAttachment() {
                        return null;
                    }

                    @Override
                    public void setTag(long tag) {

                    }

                    @Override
                    public long getTag() {
                        return 0;
                    }

                    @Override
                    public int getUnreadCount() {
                        return 0;
                    }
                };
                // Synthetic row 1 returns null or zero for every field, content included; it is
                // handled purely by its position.
                RecentContact recentContact3 = new RecentContact() {
                    @Override
                    public String getContactId() {
                        return null;
                    }

                    @Override
                    public SessionTypeEnum getSessionType() {
                        return null;
                    }

                    @Override
                    public void setMsgStatus(MsgStatusEnum status) {

                    }

                    @Override
                    public MsgStatusEnum getMsgStatus() {
                        return null;
                    }

                    @Override
                    public String getFromAccount() {
                        return null;
                    }

                    @Override
                    public String getFromNick() {
                        return null;
                    }

                    @Override
                    public MsgTypeEnum getMsgType() {
                        return null;
                    }

                    @Override
                    public String getContent() {
                        return null;
                    }

                    @Override
                    public long getTime() {
                        return 0;
                    }

                    @Override
                    public String getRecentMessageId() {
                        return null;
                    }

                    @Override
                    public Map<String, Object> getExtension() {
                        return null;
                    }

                    @Override
                    public void setExtension(Map<String, Object> map) {

                    }

                    @Override
                    public MsgAttachment getAttachment() {
                        return null;
                    }

                    @Override
                    public void setTag(long tag) {

                    }

                    @Override
                    public long getTag() {
                        return 0;
                    }

                    @Override
                    public int getUnreadCount() {
                        return 0;
                    }
                };
                // Example: recents [A, SYSTEM_ID, B] gives [row0, row1, A, B], so A is at position
                // 2 and B at position 3.
                recentContacts = new ArrayList<>();
                recentContacts.add(recentContact1);
                recentContacts.add(recentContact3);
                for(int i=0;i<recents.size();i++){
                    if(recents.get(i).getContactId().equals(SYSTEM_ID)){
                        continue;
                    }else{
                        recentContacts.add(recents.get(i));
                    }
                }

                adapter = new NoticeAdapter(recentContacts);
                // The layout manager and a new adapter are set on each rebuild, replacing whatever
                // the previous rebuild installed.
                conversationRv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        Log.d("ConversationFragment", "onItemClick: ");
                        // All three row views open the row. Which screen opens depends only on the
                        // position, because the first two rows carry no contact id.
                        if (view.getId() == R.id.notice_cl||view.getId()==R.id.secretary_cl||view.getId()==R.id.conversation_cl) {
                            if (position == 0) {
                                startActivity(new Intent(mActivity, NoticeMsgActivity.class));
                            } else if (position == 1) {
                                // Position 1 opens the chat screen whose intent MQIntentBuilder
                                // builds.
                                Intent intent = new MQIntentBuilder(getContext()).build();
                                startActivity(intent);
                        } else {
                            // Positions 2 and above are real contacts: a P2P contact opens a
                            // one-to-one session, and any other session type opens a team session,
                            // both keyed by contact id.
                            if (recentContacts.get(position).getSessionType() == SessionTypeEnum.P2P) {
                                SessionHelper.startP2PSession(getContext(), recentContacts.get(position).getContactId());
                            } else {
                                SessionHelper.startTeamSession(getContext(), recentContacts.get(position).getContactId());
                            }
                        }
                        } else if (view.getId() == R.id.delete_btn) {
                            // Deletes the contact from the SDK's recent list and then removes the
                            // row locally, so the screen updates without a reload; later rows
                            // shift up by one.
                            NIMClient.getService(MsgService.class).deleteRecentContact2(recentContacts.get(position).getContactId(), recentContacts.get(position).getSessionType());
                            adapter.remove(position);
                        }else if (view.getId() == R.id.conversation_iv){
                            // Avatar taps on the two synthetic rows do nothing. A P2P contact
                            // opens its profile. A Team contact's id is first sent to the server's
                            // getGroupId, and the returned data becomes the group_id extra for
                            // GroupPageActivity.
                            if (position>1){
                                if (recentContacts.get(position).getSessionType()==SessionTypeEnum.P2P){
                                    startActivity(new Intent(getActivity(), PersonHomePageActivity.class).putExtra("user_id", recentContacts.get(position).getContactId()));
                                }else if (recentContacts.get(position).getSessionType()==SessionTypeEnum.Team){
                                    RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().getGroupId(recentContacts.get(position).getContactId()), new DataCallback<GroupIdBean>() {
                                        @Override
                                        public void onSuccess(@NotNull GroupIdBean groupIdBean) {
                                            startActivity(new Intent(getActivity(), GroupPageActivity.class).putExtra("group_id", groupIdBean.getData()));
                                        }
                                    });
                                }
                            }
                        }
                    }
                });
                conversationRv.setAdapter(adapter);
                // 未读数交给首页底部角标
                int unread = 0;
                for (RecentContact contact : recentContacts) {
                    unread += contact.getUnreadCount();
                }
                mActivity.sendBroadcast(new Intent(UnReaderMsgReceiver.RECEIVER_ACTION).putExtra(UnReaderMsgReceiver.COUNT, String.valueOf(unread)));

                }
        });

    }

    /**
     * Presenter for this fragment; its results come back through showMsgListView and searchNotice.
     */
    @NotNull
    @Override
        protected NoticeContract.Presenter initPresenter() {
            return new NoticePresenter(this);
        }

        @Override
        public void showMsgListView (@NotNull SystemMsgListBean systemMsgListBean){
            if (systemMsgListBean.getData().size() > 0) {
                initView(systemMsgListBean.getData().get(0).getMessage());
            } else {
                initView("");
            }
        }

    @Override
    public void searchNotice(@NotNull SearchNoticeBean searchNoticeBean) {
        searchRv.setVisibility(View.VISIBLE);
        conversationRv.setVisibility(View.GONE);
        searchNoticeAdapter.replaceData(searchNoticeBean.getData());
    }
}
