package com.eltedor.eltedor.im.business.session.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.eltedor.eltedor.helper.RetrofitHelper;
import com.eltedor.eltedor.model.GroupDetailBean;
import com.eltedor.eltedor.model.GroupIdBean;
import com.eltedor.eltedor.ui.home.GroupSettingActivity;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pellalio.baselib.http.DataCallback;
import com.pellalio.baselib.util.RxJavaHelper;

/**
 * 群聊界面：会话 id 是云信群 id，服务端的群 id 由它查得（群名、群设置都用它）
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerReceiver(deleteGroupReceiver, new IntentFilter("DeleteGroupReceiver"));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(deleteGroupReceiver);
        super.onDestroy();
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
