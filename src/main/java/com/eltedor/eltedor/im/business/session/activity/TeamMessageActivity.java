package com.eltedor.eltedor.im.business.session.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltedor.eltedor.helper.RetrofitHelper;
import com.eltedor.eltedor.model.GroupDetailBean;
import com.eltedor.eltedor.model.GroupIdBean;
import com.eltedor.eltedor.ui.home.GroupDynamicActivity;
import com.eltedor.eltedor.ui.home.GroupSettingActivity;
import com.eltedor.eltedor.ui.home.PartyListActivity;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pellalio.baselib.http.DataCallback;
import com.pellalio.baselib.util.RxJavaHelper;

/**
 * 群聊界面：会话 id 是云信群 id，服务端的群 id 由它查得（群名、群动态、群聚会、群设置都用它）
 */
public class TeamMessageActivity extends BaseMessageActivity {

    // 服务端的群 id，查到之前为 null
    private String groupId;

    public static void start(Context context, String tid) {
        Intent intent = new Intent(context, TeamMessageActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, tid);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // 在群设置里退出或解散群组后，群聊界面随之关闭
    private final BroadcastReceiver deleteGroupReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        unregisterReceiver(deleteGroupReceiver);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 标题栏设置左边：群动态、群聚会
        ViewGroup titleBar = (ViewGroup) settingText.getParent();
        titleBar.addView(groupEntry("动态", GroupDynamicActivity.class), titleBar.indexOfChild(settingText));
        titleBar.addView(groupEntry("聚会", PartyListActivity.class), titleBar.indexOfChild(settingText));
        registerReceiver(deleteGroupReceiver, new IntentFilter("DeleteGroupReceiver"));
    }

    private TextView groupEntry(String text, final Class<?> screen) {
        TextView entry = new TextView(this);
        entry.setText(text);
        entry.setPadding(settingText.getPaddingLeft(), settingText.getPaddingTop(), 0, settingText.getPaddingBottom());
        entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupId == null) {
                    loadTitle();
                    return;
                }
                startActivity(new Intent(TeamMessageActivity.this, screen).putExtra("group_id", groupId));
            }
        });
        return entry;
    }

    @Override
    protected SessionTypeEnum getSessionType() {
        return SessionTypeEnum.Team;
    }

    @Override
    protected void loadTitle() {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().getGroupId(sessionId), new DataCallback<GroupIdBean>() {
            @Override
            public void onSuccess(GroupIdBean bean) {
                groupId = bean.getData();
                RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().getGroupDetail(groupId), new DataCallback<GroupDetailBean>() {
                    @Override
                    public void onSuccess(GroupDetailBean detail) {
                        titleText.setText(detail.getName());
                    }
                });
            }
        });
    }

    @Override
    protected void openSetting() {
        if (groupId == null) {
            // 群 id 还没查到，再查一次
            loadTitle();
            return;
        }
        startActivity(new Intent(this, GroupSettingActivity.class)
                .putExtra(GroupSettingActivity.SESSION_ID, sessionId)
                .putExtra(GroupSettingActivity.GROUP_ID, groupId));
    }
}
