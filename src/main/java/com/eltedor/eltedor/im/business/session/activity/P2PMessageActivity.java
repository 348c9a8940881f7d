package com.eltedor.eltedor.im.business.session.activity;

import android.content.Context;
import android.content.Intent;

import com.eltedor.eltedor.helper.RetrofitHelper;
import com.eltedor.eltedor.model.PersonInfoBean;
import com.eltedor.eltedor.ui.home.ChatSettingActivity;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pellalio.baselib.http.DataCallback;
import com.pellalio.baselib.util.RxJavaHelper;

/**
 * 单聊界面，标题为对方昵称，设置打开聊天设置（ChatSettingActivity）
 */
public class P2PMessageActivity extends BaseMessageActivity {

    public static void start(Context context, String contactId) {
        Intent intent = new Intent(context, P2PMessageActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, contactId);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected SessionTypeEnum getSessionType() {
        return SessionTypeEnum.P2P;
    }

    @Override
    protected void loadTitle() {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().getPersonInfo(sessionId), new DataCallback<PersonInfoBean>() {
            @Override
            public void onSuccess(PersonInfoBean bean) {
                titleText.setText(bean.getNickname());
            }
        });
    }

    @Override
    protected void openSetting() {
        startActivity(new Intent(this, ChatSettingActivity.class).putExtra(ChatSettingActivity.SESSION_ID, sessionId));
    }
}
