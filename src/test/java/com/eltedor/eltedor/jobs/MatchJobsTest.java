package com.eltedor.eltedor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.eltedor.eltedor.AppRun;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.TestBackend;
import com.eltedor.eltedor.helper.RetrofitHelper;
import com.eltedor.eltedor.model.MatchBean;
import com.eltedor.eltedor.model.api.ApiHelper;
import com.pellalio.baselib.common.UserConfig;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.GridView;
import android.support.v4.view.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.eltedor.eltedor.ui.MainActivity;
import com.eltedor.eltedor.ui.mine.RechargeActivity;
import com.eltedor.eltedor.wy.model.CustomImMessage;
import com.eltedor.eltedor.wy.ui.AVChatActivity;
import com.netease.nimlib.local.Im;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Match and video calls (jobs 31-37), from the main screen's match tab and the call screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchJobsTest {

    private ApiHelper api;
    /** The other user of the test: {id, token} */
    private String[] peer;

    @Before
    public void setUp() throws Exception {
        AppRun.reset();
        api = RetrofitHelper.getInstance().getApiHelper();
    }

    @After
    public void tearDown() {
        AVChatData call = AVChatManager.getInstance().getCurrentCall();
        if (call != null) {
            AVChatManager.getInstance().peerHangUp(call.getChatId());
        }
    }

    /** A birthday for the age (each test's woman has her own age, the filters below pick her alone) */
    private static String aged(int age) {
        return String.valueOf(System.currentTimeMillis() / 1000 - (long) ((age + 0.5) * 365.25 * 86400));
    }
    /** Registers another user on the backend; answers {id, token}. */
    private String[] user(String mobile, String name, String gender, String birthday) {
        String token = UserConfig.getRequestToken();
        api.getCode(mobile).blockingFirst();
        String[] u = new String[2];
        u[1] = api.register(1, mobile, mobile, TestBackend.get().lastCode(mobile), "").blockingFirst().getToken();
        UserConfig.setRequestToken(u[1]);
        api.userInfo(name, "", gender, birthday).blockingFirst();
        u[0] = api.getUserInfo().blockingFirst().getId();
        UserConfig.setRequestToken(token);
        return u;
    }

    /** Runs call as the user with the given token. */
    private <T> T as(String token, java.util.concurrent.Callable<T> call) throws Exception {
        String mine = UserConfig.getRequestToken();
        UserConfig.setRequestToken(token);
        try {
            return call.call();
        } finally {
            UserConfig.setRequestToken(mine);
        }
    }

    private Activity signIn(String mobile, String name) throws Exception {
        return AppRun.signIn(mobile, name);
    }

    private String myId() {
        return api.getUserInfo().blockingFirst().getId();
    }

    /** Buys the smallest diamond package (paid on the backend). */
    private void diamonds() {
        TestBackend.get().markPaid(api.chargeDiamonds("1").blockingFirst().getData());
    }

    /** Opens the match tab; age > 0: filtered (as kept in UserConfig) to women of that age. */
    private Activity matchTab(Activity main, int age) throws Exception {
        if (age > 0) {
            com.eltedor.eltedor.utils.UserConfig.setMatchFirst(false);
            com.eltedor.eltedor.utils.UserConfig.setSpSexSelect(0);
            com.eltedor.eltedor.utils.UserConfig.setSpStartSelect(age);
            com.eltedor.eltedor.utils.UserConfig.setSpEndSelect(age);
        }
        click(main, R.id.detect_navigator);
        TestBackend.await(() -> main.findViewById(R.id.like_or_not) != null && cards(main).getChildCount() > 0);
        return main;
    }

    private static android.view.ViewGroup cards(Activity main) {
        return main.findViewById(R.id.like_or_not);
    }

    private static String topName(Activity main) {
        View top = cards(main).getChildAt(cards(main).getChildCount() - 1);
        return top == null ? "" : ((TextView) top.findViewById(R.id.name_tv)).getText().toString();
    }

    private static View top(Activity main, int id) {
        return cards(main).getChildAt(cards(main).getChildCount() - 1).findViewById(id);
    }

    /** Signs in, a woman likes me, I like her back on the match tab: the overlay. */
    private Activity mutual(String me, String her, int age) throws Exception {
        peer = user(her, "w" + her.substring(7), "0", aged(age));
        Activity main = signIn(me, "m" + me.substring(7));
        String id = myId();
        as(peer[1], () -> api.match(id, 0).blockingFirst());
        matchTab(main, age);
        top(main, R.id.like_iv).performClick();
        TestBackend.await(() -> main.findViewById(R.id.match_cl).getVisibility() == View.VISIBLE);
        return main;
    }

    /** Clicks the view and lets the main looper run (ButterKnife takes the next click only after that). */
    private static void click(Object on, int id) {
        View v = on instanceof Activity ? ((Activity) on).findViewById(id) : on instanceof Dialog ? ((Dialog) on).findViewById(id) : ((View) on).findViewById(id);
        v.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** The last shown dialog that shows the text (the update check may show its own dialog meanwhile). */
    private static Dialog dialog(String text) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        for (int i = shown.size() - 1; i >= 0; i--) {
            shown.get(i).getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (shown.get(i).isShowing() && !found.isEmpty()) {
                return shown.get(i);
            }
        }
        return null;
    }

    @Test
    public void job31LikeSendsThePairAndShowsTheNextCard() throws Exception {
        user("13400000011", "m31a", "0", aged(30));
        user("13400000012", "m31b", "0", aged(30));
        Activity main = matchTab(signIn("13400000010", "m31me"), 0);
        String first = topName(main);
        top(main, R.id.like_iv).performClick();
        TestBackend.await(() -> !first.equals(topName(main)));
        assertFalse(first.equals(topName(main)));
        MatchBean deck = api.getMatch(2, 0, "999999999", "999999999", 0).blockingFirst();
        assertTrue(deck.getData().stream().noneMatch(u -> u.getNickname().equals(first)));
    }

    @Test
    public void job32FiltersAreKeptAndAskedFor() throws Exception {
        user("13400000021", "w0021", "0", aged(49));
        Activity main = matchTab(signIn("13400000020", "m0020"), 0);
        click(main, R.id.select_iv);
        click(main, R.id.woman_cl);
        ((com.jaygoo.widget.RangeSeekBar) main.findViewById(R.id.seek_bar)).setValue(96.875f, 96.875f);
        assertEquals("(49)", ((TextView) main.findViewById(R.id.age_tv)).getText().toString());
        click(main, R.id.finish_btn);
        Activity again = AppRun.next(main);
        assertEquals("MATCH", again.getIntent().getStringExtra(MainActivity.TAG));
        TestBackend.await(() -> again.findViewById(R.id.like_or_not) != null && cards(again).getChildCount() > 0);
        assertEquals(1, cards(again).getChildCount());
        assertEquals("w0021", topName(again));
    }

    @Test
    public void closingTheFilterPanelRevertsTheEdits() throws Exception {
        Activity main = matchTab(signIn("13400000022", "m0022"), 49);
        click(main, R.id.select_iv);
        click(main, R.id.man_cl);
        ((com.jaygoo.widget.RangeSeekBar) main.findViewById(R.id.distance_seek_bar)).setValue(0.2f);
        assertEquals("（500m以内）", ((TextView) main.findViewById(R.id.select_cl).findViewById(R.id.distance_tv)).getText().toString());
        click(main, R.id.close_select_iv);
        assertEquals(0, com.eltedor.eltedor.utils.UserConfig.getSpSexSelect());
        assertEquals(200000, com.eltedor.eltedor.utils.UserConfig.getSpDistanceSelect());
    }

    @Test
    public void job33MutualLikeOffersTheChat() throws Exception {
        Activity main = mutual("13400000030", "13400000031", 40);
        assertEquals("你和w0031相互喜欢了对方，快去聊天吧~", ((TextView) main.findViewById(R.id.match_follow_text)).getText().toString());
        click(main, R.id.chat_tv);
        android.content.Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(com.eltedor.eltedor.im.business.session.activity.P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(peer[0], chat.getStringExtra(com.eltedor.eltedor.im.business.session.activity.P2PMessageActivity.EXTRA_ACCOUNT));
    }

    @Test
    public void job34VideoCallFromTheMatchRingsThenTalks() throws Exception {
        Activity main = mutual("13400000040", "13400000041", 41);
        diamonds();
        click(main, R.id.person_video_cl);
        TestBackend.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity call = AppRun.next(main);
        assertEquals(AVChatActivity.class, call.getClass());
        assertEquals("正在等待对方接受邀请...", ((TextView) call.findViewById(R.id.wait_tv)).getText().toString());
        AVChatManager.getInstance().peerAnswer(AVChatManager.getInstance().getCurrentCall().getChatId(), true);
        TestBackend.await(() -> talking(call));
        assertTrue(talking(call));
    }

    @Test
    public void callingWithoutDiamondsOffersTheRecharge() throws Exception {
        Activity main = mutual("13400000042", "13400000043", 42);
        click(main, R.id.person_video_cl);
        TestBackend.await(() -> dialog("余额不足") != null);
        click(dialog("余额不足"), R.id.make_sure_rl);
        assertEquals(RechargeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void job35BookABusyWoman() throws Exception {
        Activity main = mutual("13400000050", "13400000051", 43);
        diamonds();
        as(peer[1], () -> api.status("1").blockingFirst());
        click(main, R.id.person_video_cl);
        TestBackend.await(() -> dialog("对方正忙") != null);
        click(dialog("对方正忙"), R.id.ok_rl);
        Dialog detail = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.et) != null).reduce((a, b) -> b).get();
        click(detail, R.id.ok_rl);
        assertEquals("请输入预付小费", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.et)).setText("30");
        click(detail, R.id.ok_rl);
        TestBackend.await(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
    }

    /** The woman aged 44 calls me; her app sends the link id, her name and avatar along. */
    private Activity incoming(String me, String her) throws Exception {
        peer = user(her, "w" + her.substring(7), "0", aged(44));
        Activity main = signIn(me, "m" + me.substring(7));
        String id = myId();
        JSONObject extra = new JSONObject();
        extra.put("link_id", as(peer[1], () -> api.imLink(id).blockingFirst().getLink_id()));
        extra.put("name", "w" + her.substring(7));
        extra.put("avatar", "");
        AVChatManager.getInstance().peerCall(peer[0], AVChatType.VIDEO, extra.toJSONString());
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return AppRun.next(main);
    }

    /** The call is on and the server allows hanging up (the requests of the call's start are answered). */
    private static boolean talking(Activity call) {
        return call.findViewById(R.id.avchat_video_layout).getVisibility() == View.GONE
                && "1".equals(com.eltedor.eltedor.utils.UserConfig.getSpHangUp());
    }

    @Test
    public void job36AnswerAnIncomingCall() throws Exception {
        Activity call = incoming("13400000060", "13400000061");
        assertEquals("邀请你进行通话", ((TextView) call.findViewById(R.id.wait_tv)).getText().toString());
        click(call, R.id.ok_cl);
        TestBackend.await(() -> talking(call));
        assertTrue(talking(call));
    }

    @Test
    public void refusingEndsTheCall() throws Exception {
        Activity call = incoming("13400000062", "13400000063");
        click(call, R.id.cancel_cl);
        assertTrue(call.isFinishing());
        assertEquals(null, AVChatManager.getInstance().getCurrentCall());
    }

    private void receive(int type, String key, String value) {
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("from_nickname", "w0071");
        json.put(key, value);
        MsgAttachment wire = send -> json.toJSONString();
        Im.get().receive(peer[0], MessageBuilder.createCustomMessage(Im.get().account(), SessionTypeEnum.P2P, "", wire));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    @Test
    public void job37GiftFromTheSecondPageBannerAndHangUp() throws Exception {
        Activity call = incoming("13400000070", "13400000071");
        diamonds();
        click(call, R.id.phone_iv);
        assertEquals("请重试", ShadowToast.getTextOfLatestToast());
        click(call, R.id.ok_cl);
        ViewPager pager = call.findViewById(R.id.viewpager);
        TestBackend.await(() -> pager.getAdapter() != null && talking(call));
        GridView page2 = (GridView) pager.getAdapter().instantiateItem(pager, 1);
        page2.performItemClick(null, 0, page2.getAdapter().getItemId(0));
        String ninth = api.getGift().blockingFirst().getData().get(8).getName();
        TestBackend.await(() -> !api.showInfoMoneyList(0, 10).blockingFirst().getData().isEmpty());
        assertTrue(api.showInfoMoneyList(0, 10).blockingFirst().getData().get(0).getRemark().startsWith("礼物·" + ninth));
        receive(2, "gift_name_cn", "玫瑰");
        assertEquals("w0071送了玫瑰", ((TextView) call.findViewById(R.id.gift_tv)).getText().toString());
        click(call, R.id.phone_iv);
        assertTrue(call.isFinishing());
    }

    @Test
    public void lowBalanceMessageOffersTheRecharge() throws Exception {
        Activity call = incoming("13400000072", "13400000073");
        click(call, R.id.ok_cl);
        TestBackend.await(() -> talking(call));
        receive(3, "content", "");
        click(dialog("充值"), R.id.recharge_rl);
        assertEquals(RechargeActivity.class.getName(), shadowOf(call).getNextStartedActivity().getComponent().getClassName());
    }
}
