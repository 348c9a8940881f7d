/*
 * Screen for searching one chat's history, built entirely in code. start() passes the session id
 * and type, and every edit of the search box calls search. search asks the IM SDK for up to 100
 * matches and lists each one as sender, text and time. Replies can arrive out of order, so
 * lastKeyword records the newest keyword and each callback drops results for any other keyword. An
 * empty keyword clears the list without a query.
 */
package com.eltedor.eltedor.im;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.eltedor.eltedor.im.api.NimUIKit;
import com.eltedor.eltedor.im.common.util.sys.ScreenUtil;
import com.eltedor.eltedor.im.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索会话中的聊天记录
 */
public class SearchMessageActivity extends AppCompatActivity {

    private static final String EXTRA_SESSION_ID = "EXTRA_SESSION_ID";
    private static final String EXTRA_SESSION_TYPE = "EXTRA_SESSION_TYPE";
    private static final int SEARCH_COUNT = 100;

    private String sessionId;
    private SessionTypeEnum sessionType;
    private ArrayAdapter<String> adapter;
    private TextView emptyText;
    // 只显示最后一次搜索的结果
    private String lastKeyword;

    public static void start(Context context, String sessionId, SessionTypeEnum sessionType) {
        Intent intent = new Intent(context, SearchMessageActivity.class);
        intent.putExtra(EXTRA_SESSION_ID, sessionId);
        intent.putExtra(EXTRA_SESSION_TYPE, sessionType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionId = getIntent().getStringExtra(EXTRA_SESSION_ID);
        // Enums are Serializable, which lets the session type travel as a serializable extra.
        sessionType = (SessionTypeEnum) getIntent().getSerializableExtra(EXTRA_SESSION_TYPE);

        int pad = ScreenUtil.dip2px(12);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        EditText searchText = new EditText(this);
        searchText.setHint("搜索聊天记录");
        searchText.setSingleLine();
        root.addView(searchText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        emptyText = new TextView(this);
        emptyText.setText("无相关聊天记录");
        emptyText.setGravity(Gravity.CENTER);
        // Stays hidden until a search returns nothing, so an untouched screen shows no empty
        // message.
        emptyText.setVisibility(View.GONE);
        root.addView(emptyText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        // Height 0 with weight 1 lets the list fill the space left below the search box and the
        // empty text.
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so typing "abc" issues three searches: a, ab, abc. Trimming
                // makes a keyword of spaces alone count as empty.
                search(s.toString().trim());
            }
        });
    }

    private void search(final String keyword) {
        // Set before the query so a later reply for an older keyword can be recognised and
        // dropped.
        lastKeyword = keyword;
        if (keyword.isEmpty()) {
            adapter.clear();
            emptyText.setVisibility(View.GONE);
            return;
        }
        // An empty message in this session serves as the search anchor, tying the query to
        // sessionId and sessionType.
        IMMessage anchor = MessageBuilder.createEmptyMessage(sessionId, sessionType, 0);
        NIMClient.getService(MsgService.class).searchMessageHistory(keyword, new ArrayList<String>(), anchor, SEARCH_COUNT)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        // If "a" and then "ab" are typed and the reply for "a" arrives last, "a"
                        // no longer equals lastKeyword, so the reply is discarded.
                        if (!keyword.equals(lastKeyword)) {
                            return;
                        }
                        // The list is cleared before refilling, so a failed query leaves it empty
                        // and shows the empty text.
                        adapter.clear();
                        if (code == ResponseCode.RES_SUCCESS && result != null) {
                            for (IMMessage message : result) {
                                String name = message.getFromNick();
                                // A message with no sender nickname falls back to the UI kit's
                                // display name for the sender's account.
                                if (name == null || name.isEmpty()) {
                                    name = NimUIKit.getUserInfoProvider().getDisplayName(message.getFromAccount());
                                }
                                // Each row is the name, a full-width colon and the message text,
                                // with the formatted time on a second line.
                                adapter.add(name + "：" + message.getContent() + "\n" + TimeUtil.getTimeShowString(message.getTime(), false));
                            }
                        }
                        emptyText.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
