/*
 * Drives the message tab under Robolectric against TestBackend: the conversation list and search,
 * one-to-one chat, chat settings, group notices, the call log and the customer-service row.
 * Messages from other users are injected with Im.get().receive, and backend state is created
 * through api(), under the other user via as. In an account pair, index 0 is what as takes and
 * index 1 is the account that IM, follow and chats use. The h2000dp qualifier gives a tall screen,
 * so RecyclerView lays out every row the tests look up. The picture helpers are static and
 * package-private so other tests in the package can reuse them; ProfileJobsTest and GroupJobsTest
 * are used here too.
 */
package com.eltedor.eltedor.jobs;

import static com.eltedor.eltedor.AppRun.as;
import static com.eltedor.eltedor.AppRun.account;
import static com.eltedor.eltedor.AppRun.api;
import static com.eltedor.eltedor.AppRun.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.eltedor.eltedor.AppRun;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.SessionHelper;
import com.eltedor.eltedor.TestBackend;
import com.eltedor.eltedor.im.business.session.activity.BaseMessageActivity;
import com.eltedor.eltedor.im.business.session.activity.P2PMessageActivity;
import com.eltedor.eltedor.im.business.session.activity.WatchMessagePictureActivity;
import com.eltedor.eltedor.im.business.session.module.MsgAdapter;
import com.eltedor.eltedor.ui.home.ChatSettingActivity;
import com.eltedor.eltedor.ui.msg.NoticeMsgActivity;
import com.eltedor.eltedor.ui.msg.UnansweredActivity;
import com.eltedor.eltedor.utils.UserConfig;
import com.luck.picture.lib.PickerActivity;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.netease.nimlib.local.Im;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs of the message tab (38-45): conversations, chat, chat settings, notices, call log, customer service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MessageJobsTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts from a reset app, so accounts and IM state from one test don't leak
        // into the next.
        AppRun.reset();
    }

    /** The message tab of a signed-in user, after another user wrote to them. */
    private static Activity messageTab(String mobile, String[] from, String text) throws Exception {
        // Signs in, receives one text from the other account, opens the tab and waits until that
        // text is listed.
        Activity main = AppRun.signIn(mobile, "甲");
        Im.get().receive(from[1], MessageBuilder.createTextMessage(UserConfig.getSpUserId(), SessionTypeEnum.P2P, text));
        main.findViewById(R.id.msg_navigator).performClick();
        TestBackend.await(() -> AppRun.texts(main).contains(text));
        return main;
    }

    static View row(Activity activity, int list, int position) {
        return row(activity.getWindow().getDecorView(), list, position);
    }

    static View row(View root, int list, int position) {
        // findViewHolderForAdapterPosition gives null for a row not laid out, which would throw
        // here; the tall screen keeps the needed rows laid out.
        return ((RecyclerView) root.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** A custom IM message in its wire form (flat JSON). */
    static MsgAttachment custom(int type, String key, String value) {
        // Only the type and one key/value pair; the returned attachment gives the same JSON
        // whatever the send flag.
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put(key, value);
        return send -> json.toJSONString();
    }

    @Test
    public void conversationsSearchAndTheUnreadBadge() throws Exception {
        String[] other = account("13500000002", "乙", "1");
        Activity main = AppRun.signIn("13500000001", "甲");
        String me = UserConfig.getSpUserId();
        // Each follows the other: the other user under his token, then me, so the follow notice
        // shows in the list.
        as(other[0], () -> api().follow(me).blockingFirst());
        api().follow(other[1]).blockingFirst();
        TextView badge = main.findViewById(R.id.msg_num_tv);
        Im.get().receive(other[1], MessageBuilder.createTextMessage(me, SessionTypeEnum.P2P, "一"));
        Im.get().receive(other[1], MessageBuilder.createTextMessage(me, SessionTypeEnum.P2P, "你好呀"));
        // Two received texts set the unread badge to "2" before the tab is opened.
        TestBackend.await(() -> "2".contentEquals(badge.getText()));
        assertEquals("2", badge.getText().toString());
        main.findViewById(R.id.msg_navigator).performClick();
        // The row shows the latest text and its unread count of 2.
        TestBackend.await(() -> AppRun.texts(main).contains("你好呀 | 2 |"));
        assertTrue(AppRun.texts(main).contains("乙 关注了你"));
        // Opening the list alone leaves the badge unchanged.
        assertEquals("2", badge.getText().toString());
        ((TextView) main.findViewById(R.id.search_et)).setText("乙");
        TestBackend.await(() -> main.findViewById(R.id.search_rv).getVisibility() == View.VISIBLE);
        // Searching by nickname shows search_rv; its first row opens the chat with that account.
        row(main, R.id.search_rv, 0).findViewById(R.id.conversation_cl).performClick();
        Activity chat = AppRun.next(main);
        assertEquals(P2PMessageActivity.class, chat.getClass());
        assertEquals(other[1], chat.getIntent().getStringExtra("account"));
    }

    @Test
    public void partyAndPictureMessagesShowThroughTheirViewHolders() throws Exception {
        String[] other = account("13500000015", "乙", "1");
        Activity main = AppRun.signIn("13500000014", "甲");
        String me = UserConfig.getSpUserId();
        SessionHelper.startP2PSession(main, other[1]);
        Activity chat = AppRun.next(main);
        // Types 5, 6 and 7 each carry the same party name; the assertion checks the three texts
        // they produce.
        for (int type = 5; type <= 7; type++) {
            Im.get().receive(other[1], MessageBuilder.createCustomMessage(me, SessionTypeEnum.P2P, "", custom(type, "meeting_name", "周末爬山")));
        }
        File picture = File.createTempFile("pic", ".jpg");
        Im.get().receive(other[1], MessageBuilder.createImageMessage(me, SessionTypeEnum.P2P, picture, "pic.jpg"));
        // "已解散" belongs to the last custom message, so waiting for it means the earlier ones are
        // already shown.
        TestBackend.await(() -> AppRun.texts(chat).contains("已解散"));
        String texts = AppRun.texts(chat);
        assertTrue(texts, texts.contains("聚会名称：周末爬山") && texts.contains("我已报名参加了“周末爬山”") && texts.contains("“周末爬山”已解散"));
        RecyclerView list = find(chat.getWindow().getDecorView(), RecyclerView.class);
        // The image message is last; the first child of its FrameLayout is the tappable picture
        // that opens the viewer.
        View item = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView;
        ((ViewGroup) find(item, FrameLayout.class)).getChildAt(0).performClick();
        assertEquals(WatchMessagePictureActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chatSendsShowsGiftsAndWarns() throws Exception {
        String[] other = account("13500000004", "乙", "1");
        Activity main = messageTab("13500000003", other, "在吗");
        // Row 2 is the conversation: row 0 holds the notices and row 1 the secretary entry.
        row(main, R.id.conversation_rv, 2).findViewById(R.id.conversation_cl).performClick();
        Activity chat = AppRun.next(main);
        assertEquals(P2PMessageActivity.class, chat.getClass());
        find(chat.getWindow().getDecorView(), EditText.class).setText("在的");
        // The chat's first Button is the send button for the typed text.
        find(chat.getWindow().getDecorView(), Button.class).performClick();
        String me = UserConfig.getSpUserId();
        Im.get().receive(other[1], MessageBuilder.createCustomMessage(me, SessionTypeEnum.P2P, "", custom(2, "gift_name_cn", "玫瑰")));
        TestBackend.await(() -> AppRun.texts(chat).contains("玫瑰"));
        String texts = AppRun.texts(chat);
        assertTrue(texts, texts.contains("乙") && texts.contains("在吗") && texts.contains("在的") && texts.contains("送给") );
        // The badge is hidden once the chat has been opened.
        assertEquals(View.GONE, main.findViewById(R.id.msg_num_tv).getVisibility());
        Im.get().receive(other[1], MessageBuilder.createCustomMessage(me, SessionTypeEnum.P2P, "", custom(12, "content", "这是一句很长的敏感话语")));
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("屏蔽"));
        // Type 12 echoes the blocked content cut to its first eight characters ("这是一句很长的敏") plus
        // "..." in front of the warning.
        assertEquals("这是一句很长的敏...涉及敏感词汇，已被系统屏蔽，对方无法接收你的消息", ShadowToast.getTextOfLatestToast());
    }

    /** Sends the device's one picture with the chat's 图片 button; the chat shows it and a tap opens it full screen. */
    static void sendPicture(Activity chat) throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        // A blank 40×30 JPEG in the cache becomes the single picture the media provider reports.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        ProfileJobsTest.Pictures.photo = photo.getPath();
        // The "media" authority is answered by ProfileJobsTest.Pictures, which lists the path set
        // just above.
        Robolectric.setupContentProvider(ProfileJobsTest.Pictures.class, "media");
        GroupJobsTest.clickText(chat, "图片");
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        // The picker is built from the chat's intent and its first grid item is picked; its result
        // intent is fed back to the chat.
        Activity picker = Robolectric.buildActivity(PickerActivity.class, pick).setup().get();
        find(picker.getWindow().getDecorView(), GridView.class).performItemClick(null, 0, 0);
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // Drains the queue of started activities so the next AppRun.next sees the picture viewer.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the picker, opened here, and its permission request are not screens for AppRun.next
        }
        RecyclerView list = find(chat.getWindow().getDecorView(), RecyclerView.class);
        // The sent picture is the last row of the chat.
        View item = AppRun.row(list, list.getAdapter().getItemCount() - 1);
        ((ViewGroup) find(item, FrameLayout.class)).getChildAt(0).performClick();
        Activity viewer = AppRun.next(chat);
        assertEquals(WatchMessagePictureActivity.class, viewer.getClass());
        assertFalse(viewer.isFinishing());
    }

    /** The media browser that the settings row opens holds one picture. */
    static void browserHoldsIt(Activity setting, int row) throws Exception {
        AppRun.click(setting, row);
        // Exactly one media item: the picture sent in this chat.
        assertEquals(1, find(AppRun.next(setting).getWindow().getDecorView(), GridView.class).getCount());
    }

    /** The other side's chat (the IM signed in as that account) ends with the picture, received. */
    static void otherSideHasIt(String account, Class<? extends Activity> screen, String sessionId) throws Exception {
        // Signs the IM in as the other account, so the chat opened next is that side's view of the
        // session.
        NIMClient.getService(AuthService.class).login(new LoginInfo(account, "token"));
        Activity chat = GroupJobsTest.open(screen, new Intent().putExtra(BaseMessageActivity.EXTRA_ACCOUNT, sessionId));
        MsgAdapter adapter = (MsgAdapter) find(chat.getWindow().getDecorView(), RecyclerView.class).getAdapter();
        // The last message must be the picture, an image arriving inbound.
        IMMessage last = adapter.getItem(adapter.getItemCount() - 1);
        assertEquals(MsgTypeEnum.image, last.getMsgType());
        assertEquals(MsgDirectionEnum.In, last.getDirect());
    }

    @Test
    public void aPictureIsSentFromTheChat() throws Exception {
        String[] other = account("13500000017", "乙", "1");
        Activity main = AppRun.signIn("13500000016", "甲");
        String me = UserConfig.getSpUserId();
        SessionHelper.startP2PSession(main, other[1]);
        Activity chat = AppRun.next(main);
        sendPicture(chat);
        GroupJobsTest.clickText(chat, "设置");
        // Opens the settings screen and checks that its history row lists the sent picture.
        browserHoldsIt(AppRun.next(chat), R.id.char_history_video_cl);
        // The session id for the other side is my user id.
        otherSideHasIt(other[1], P2PMessageActivity.class, me);
    }

    @Test
    public void chatSettingsMuteTheContact() throws Exception {
        String[] other = account("13500000006", "乙", "1");
        Activity main = messageTab("13500000005", other, "在吗");
        row(main, R.id.conversation_rv, 2).findViewById(R.id.conversation_cl).performClick();
        Activity chat = AppRun.next(main);
        TestBackend.await(() -> AppRun.texts(chat).contains("乙"));
        // Every touchable TextView whose text is "设置" is clicked, which opens the chat settings.
        for (View v : chat.getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && "设置".contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
        Activity setting = AppRun.next(chat);
        assertEquals(ChatSettingActivity.class, setting.getClass());
        setting.findViewById(R.id.setting_notice_tb).performClick();
        TestBackend.await(() -> "关闭消息提醒成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("关闭消息提醒成功", ShadowToast.getTextOfLatestToast());
        // The toggle also turns off the IM's notify flag for that contact.
        assertFalse(Im.get().isNeedMessageNotify(other[1]));
    }

    @Test
    public void groupRequestsAreAnsweredFromTheNotices() throws Exception {
        String[] other = account("13500000008", "乙", "1");
        Activity main = AppRun.signIn("13500000007", "甲");
        api().setUpGroup("爬山群", "a.jpg", "周末爬山", "30", "120", "1", "西湖").blockingFirst();
        String group = api().showGroupList(0, 10, "").blockingFirst().getData().get(0).getId();
        // The other user's join request, sent under his token, shows up as a notice.
        as(other[0], () -> api().joinGroup(group, "想一起爬山").blockingFirst());
        main.findViewById(R.id.msg_navigator).performClick();
        TestBackend.await(() -> AppRun.texts(main).contains("乙 申请加入 爬山群"));
        // Row 0 is the notices entry.
        row(main, R.id.conversation_rv, 0).findViewById(R.id.notice_cl).performClick();
        Activity notices = AppRun.next(main);
        assertEquals(NoticeMsgActivity.class, notices.getClass());
        TestBackend.await(() -> AppRun.texts(notices).contains("想一起爬山"));
        row(notices, R.id.notice_msg_rv, 0).findViewById(R.id.group_agree_tv).performClick();
        TestBackend.await(() -> AppRun.texts(notices).contains("已通过"));
        assertTrue(AppRun.texts(notices).contains("已通过"));
        // Two members: the creator and the accepted user.
        assertEquals(2, api().getGroupDetail(group).blockingFirst().getMembers().size());
    }

    /** The call log of a user whom another user called without an answer. */
    private static View callLog(Activity main, String[] caller) throws Exception {
        as(caller[0], () -> api().imLink(UserConfig.getSpUserId()).blockingFirst());
        main.findViewById(R.id.msg_navigator).performClick();
        // The tab's views load after the click, so the test waits before clicking the call-log
        // switch.
        TestBackend.await(() -> main.findViewById(R.id.conversation_text) != null);
        main.findViewById(R.id.conversation_text).performClick();
        TestBackend.await(() -> AppRun.texts(main).contains("未接来电(1)"));
        // Returns the view of ConversationFragment inside MsgFragment, so row looks up
        // conversation_rv only within that fragment.
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("MsgFragment").getChildFragmentManager().findFragmentByTag("ConversationFragment").getView();
    }

    @Test
    public void callLogRowsAreDeleted() throws Exception {
        String[] other = account("13500000010", "乙", "1");
        Activity main = AppRun.signIn("13500000009", "甲");
        View calls = callLog(main, other);
        assertTrue(AppRun.texts(main).contains("乙"));
        // Row 1 is the caller's entry; row 0 is the missed-calls row.
        row(calls, R.id.conversation_rv, 1).findViewById(R.id.delete_btn).performClick();
        TestBackend.await(() -> !AppRun.texts(main).contains("乙"));
        assertFalse(AppRun.texts(main).contains("乙"));
        assertEquals(1, api().showPhoneList("", 0, 10).blockingFirst().getData().size());
    }

    @Test
    public void missedCallsOpenFromTheCallLog() throws Exception {
        String[] other = account("13500000012", "乙", "1");
        Activity main = AppRun.signIn("13500000011", "甲");
        // The missed-calls row opens UnansweredActivity, which lists the caller.
        row(callLog(main, other), R.id.conversation_rv, 0).findViewById(R.id.un_answered_cl).performClick();
        Activity missed = AppRun.next(main);
        assertEquals(UnansweredActivity.class, missed.getClass());
        TestBackend.await(() -> AppRun.texts(missed).contains("乙"));
        assertTrue(AppRun.texts(missed).contains("乙"));
    }

    @Test
    public void secretaryRowOpensCustomerService() throws Exception {
        Activity main = AppRun.signIn("13500000013", "甲");
        main.findViewById(R.id.msg_navigator).performClick();
        TestBackend.await(() -> AppRun.texts(main).contains("小秘书"));
        // Row 1 is the secretary entry, which opens the customer-service conversation.
        row(main, R.id.conversation_rv, 1).findViewById(R.id.secretary_cl).performClick();
        assertEquals(MQConversationActivity.class, AppRun.next(main).getClass());
    }
}
