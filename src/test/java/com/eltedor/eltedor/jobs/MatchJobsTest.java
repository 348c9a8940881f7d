/*
 * Drives the match tab and the video-call screen under Robolectric against TestBackend. Each test
 * resets the app, registers women through the API and signs in a man. The match tab is steered by
 * narrowing UserConfig's age filter to the one age that test's woman has. The helpers build state
 * in order: woman registers her, mutual has her like the user first so his like shows the overlay,
 * and incoming has her place a video call so the call screen opens. The peer field carries that
 * woman's id and token to the test and to receive, and tearDown ends any call still open.
 */
package com.eltedor.eltedor.jobs;

import static com.eltedor.eltedor.AppRun.click;
import static com.eltedor.eltedor.AppRun.as;
import static com.eltedor.eltedor.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.eltedor.eltedor.AppRun;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.TestBackend;
import com.eltedor.eltedor.helper.RetrofitHelper;
import com.eltedor.eltedor.im.business.session.activity.P2PMessageActivity;
import com.eltedor.eltedor.model.api.ApiHelper;
import com.eltedor.eltedor.ui.MainActivity;
import com.eltedor.eltedor.ui.mine.RechargeActivity;
import com.eltedor.eltedor.utils.UserConfig;
import com.eltedor.eltedor.wy.ui.AVChatActivity;
import com.jaygoo.widget.RangeSeekBar;
import com.netease.nimlib.local.Im;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Match and video calls: the main screen's match tab and the call screen. Each test's woman has her own
 * age, so that the match filters (kept in UserConfig) pick her alone.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchJobsTest {
    private ApiHelper api;
    /** The other user of the test: {id, token} */
    private String[] peer;

    @Before
    public void setUp() throws Exception {
        AppRun.reset();
        // Read after AppRun.reset, so each test uses the helper as it stands after the reset.
        api = RetrofitHelper.getInstance().getApiHelper();
    }

    @After
    public void tearDown() {
        // A call left open by a test that stopped mid-call, for example on a failed assertion, is
        // hung up from the peer side by its chat id, so the AVChatManager singleton carries no
        // call into the next test.
        AVChatData call = AVChatManager.getInstance().getCurrentCall();
        if (call != null) {
            AVChatManager.getInstance().peerHangUp(call.getChatId());
        }
    }

    /** Registers a woman of that age on the backend: {id, token}. */
    private String[] woman(String mobile, int age) throws Exception {
        // A code is requested first so that TestBackend has one for lastCode to return to
        // register.
        api.getCode(mobile).blockingFirst();
        String token = api.register(1, mobile, mobile, TestBackend.get().lastCode(mobile), "").blockingFirst().getToken();
        // Birthday in epoch seconds, set half a year past the given age so that it sits away from
        // either birthday boundary; for age 30: 30.5 × 365.25 × 86400 = 962,506,800 seconds before
        // now.
        String birthday = String.valueOf(System.currentTimeMillis() / 1000 - (long) ((age + 0.5) * 365.25 * 86400));
        // Runs under her token: the nickname is "w" plus the mobile from its eighth character on,
        // so "13400000031" gives "w0031". Her id is read back only if userInfo answered, and the
        // pair keeps the {id, token} order that peer expects.
        return new String[]{as(token, () -> api.userInfo("w" + mobile.substring(7), "", "0", birthday).blockingFirst() != null
                ? api.getUserInfo().blockingFirst().getId() : null), token};
    }

    /** The last shown dialog with the text (the update check may show its own meanwhile). */
    private static Dialog dialog(String text) {
        // Scans from the newest shown dialog back and skips dialogs no longer showing; a match on
        // the text anywhere in the decor view counts. null when none matches, which the await
        // loops poll for.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            ArrayList<View> found = new ArrayList<>();
            shown.get(i).getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (shown.get(i).isShowing() && !found.isEmpty()) {
                return shown.get(i);
            }
        }
        return null;
    }

    private static View top(Activity main) {
        ViewGroup cards = main.findViewById(R.id.like_or_not);
        // The stack's last child is the card on top; getChildAt gives null for index -1, so an
        // empty stack also yields null.
        return cards == null ? null : cards.getChildAt(cards.getChildCount() - 1);
    }

    private static String topName(Activity main) {
        // Empty string when no card is shown, so a test comparing against a stored name sees a
        // change even when the stack empties.
        return top(main) == null ? "" : ((TextView) top(main).findViewById(R.id.name_tv)).getText().toString();
    }

    /** Opens the match tab; age > 0: filtered to women of that age. */
    private static Activity matchTab(Activity main, int age) throws Exception {
        // Start and end are both set to the age, so the range covers that single year; with age 0
        // the filters keep their values after the reset.
        if (age > 0) {
            UserConfig.setMatchFirst(false);
            UserConfig.setSpSexSelect(0);
            UserConfig.setSpStartSelect(age);
            UserConfig.setSpEndSelect(age);
        }
        click(main, R.id.detect_navigator);
        // Blocks until at least one card is on the stack, so callers can use top(main) without a
        // null check.
        TestBackend.await(() -> top(main) != null);
        return main;
    }

    /** A woman likes me, I like her back on the match tab: the overlay. */
    private Activity mutual(String me, String her, int age) throws Exception {
        // The woman is stored in peer before sign-in, because the later steps and tests read
        // peer[0] and peer[1].
        peer = woman(her, age);
        Activity main = AppRun.signIn(me, "m" + me.substring(7));
        // My own id, read in my signed-in session, for her like.
        String id = api.getUserInfo().blockingFirst().getId();
        // Her like of me is sent under her token, so my like on the tab makes it mutual and
        // match_cl becomes visible.
        as(peer[1], () -> api.match(id, 0).blockingFirst());
        matchTab(main, age);
        top(main).findViewById(R.id.like_iv).performClick();
        TestBackend.await(() -> main.findViewById(R.id.match_cl).getVisibility() == View.VISIBLE);
        return main;
    }

    private void diamonds() {
        // Orders diamond package "1" and marks that order paid on the backend, which gives the
        // signed-in user a balance for calls and gifts.
        TestBackend.get().markPaid(api.chargeDiamonds("1").blockingFirst().getData());
    }

    @Test
    public void likeSendsThePairAndShowsTheNextCard() throws Exception {
        // Two women of the same age and no filter (age 0), so a second card is there to follow the
        // first.
        woman("13400000011", 30);
        woman("13400000012", 30);
        Activity main = matchTab(AppRun.signIn("13400000010", "m0010"), 0);
        String first = topName(main);
        top(main).findViewById(R.id.like_iv).performClick();
        // Waits until the top name differs from the liked one, which includes an empty stack.
        TestBackend.await(() -> !first.equals(topName(main)));
        assertFalse(first.equals(topName(main)));
        // The liked woman must no longer come back from the match list.
        assertTrue(api.getMatch(2, 0, "999999999", "999999999", 0).blockingFirst().getData().stream().noneMatch(u -> u.getNickname().equals(first)));
    }

    @Test
    public void filtersAreKeptAndAskedFor() throws Exception {
        woman("13400000021", 49);
        Activity main = matchTab(AppRun.signIn("13400000020", "m0020"), 0);
        click(main, R.id.select_iv);
        click(main, R.id.woman_cl);
        ((RangeSeekBar) main.findViewById(R.id.seek_bar)).setValue(96.875f, 96.875f);
        assertEquals("(49)", text(main, R.id.age_tv));
        click(main, R.id.finish_btn);
        // Finishing restarts MainActivity with the MATCH tag, which AppRun.next returns.
        Activity again = AppRun.next(main);
        assertEquals("MATCH", again.getIntent().getStringExtra(MainActivity.TAG));
        TestBackend.await(() -> top(again) != null);
        // Exactly one card: the saved filter narrowed the candidates to her alone.
        assertEquals(1, ((ViewGroup) again.findViewById(R.id.like_or_not)).getChildCount());
        assertEquals("w0021", topName(again));
    }

    @Test
    public void closingTheFilterPanelRevertsTheEdits() throws Exception {
        Activity main = matchTab(AppRun.signIn("13400000022", "m0022"), 49);
        click(main, R.id.select_iv);
        click(main, R.id.man_cl);
        ((RangeSeekBar) main.findViewById(R.id.distance_seek_bar)).setValue(0.2f);
        // The edits show on the panel at once; here a distance of 0.2 gives the 500 m label.
        assertEquals("（500m以内）", ((TextView) main.findViewById(R.id.select_cl).findViewById(R.id.distance_tv)).getText().toString());
        click(main, R.id.close_select_iv);
        // Closing the panel restores the stored values: sex 0 from matchTab and distance 200000 as
        // before the edit.
        assertEquals(0, UserConfig.getSpSexSelect());
        assertEquals(200000, UserConfig.getSpDistanceSelect());
    }

    @Test
    public void mutualLikeOffersTheChat() throws Exception {
        Activity main = mutual("13400000030", "13400000031", 40);
        // The overlay names the peer by the nickname woman gave her.
        assertEquals("你和w0031相互喜欢了对方，快去聊天吧~", text(main, R.id.match_follow_text));
        click(main, R.id.chat_tv);
        android.content.Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opens on the peer's id, peer[0].
        assertEquals(peer[0], chat.getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
    }

    /** The call is on and the server lets me hang up (the requests of the call's start are answered). */
    private static boolean talking(Activity call) {
        // Both must hold: the waiting layout is hidden and SpHangUp reads "1", which the call's
        // start requests set.
        return call.findViewById(R.id.avchat_video_layout).getVisibility() == View.GONE && "1".equals(UserConfig.getSpHangUp());
    }

    @Test
    public void videoCallFromTheMatchRingsThenTalks() throws Exception {
        Activity main = mutual("13400000040", "13400000041", 41);
        diamonds();
        click(main, R.id.person_video_cl);
        // The balance check runs before the call screen starts, so the test waits for the started
        // activity.
        TestBackend.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity call = AppRun.next(main);
        assertEquals(AVChatActivity.class, call.getClass());
        assertEquals("正在等待对方接受邀请...", text(call, R.id.wait_tv));
        // The peer accepts the outgoing call from the SDK side.
        AVChatManager.getInstance().peerAnswer(AVChatManager.getInstance().getCurrentCall().getChatId(), true);
        TestBackend.await(() -> talking(call));
        assertTrue(talking(call));
    }

    @Test
    public void callingWithoutDiamondsOffersTheRecharge() throws Exception {
        // No diamonds() here, so the low-balance dialog appears instead of the call screen.
        Activity main = mutual("13400000042", "13400000043", 42);
        click(main, R.id.person_video_cl);
        TestBackend.await(() -> dialog("余额不足") != null);
        click(dialog("余额不足"), R.id.make_sure_rl);
        assertEquals(RechargeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bookABusyWoman() throws Exception {
        Activity main = mutual("13400000050", "13400000051", 43);
        diamonds();
        // Under her token she sets status "1", which makes the call attempt show the busy dialog.
        as(peer[1], () -> api.status("1").blockingFirst());
        click(main, R.id.person_video_cl);
        TestBackend.await(() -> dialog("对方正忙") != null);
        click(dialog("对方正忙"), R.id.ok_rl);
        // The newest shown dialog that has an et field is the booking form; reduce keeps the last
        // match.
        Dialog detail = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.et) != null).reduce((a, b) -> b).get();
        // Confirming with an empty tip field only shows a toast asking for the tip.
        click(detail, R.id.ok_rl);
        assertEquals("请输入预付小费", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.et)).setText("30");
        click(detail, R.id.ok_rl);
        TestBackend.await(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
    }

    /** A woman calls me; her app sends the link id, her name and avatar along. */
    private Activity incoming(String me, String her) throws Exception {
        peer = woman(her, 44);
        Activity main = AppRun.signIn(me, "m" + me.substring(7));
        String id = api.getUserInfo().blockingFirst().getId();
        JSONObject extra = new JSONObject();
        // The link id comes from imLink for my id under her token and rides in the call's extra
        // JSON with her nickname.
        extra.put("link_id", as(peer[1], () -> api.imLink(id).blockingFirst().getLink_id()));
        extra.put("name", "w" + her.substring(7));
        AVChatManager.getInstance().peerCall(peer[0], AVChatType.VIDEO, extra.toJSONString());
        // Running the main looper lets the incoming-call screen start before AppRun.next reads it.
        ShadowLooper.idleMainLooper();
        return AppRun.next(main);
    }

    @Test
    public void answerAnIncomingCall() throws Exception {
        Activity call = incoming("13400000060", "13400000061");
        assertEquals("邀请你进行通话", text(call, R.id.wait_tv));
        click(call, R.id.ok_cl);
        TestBackend.await(() -> talking(call));
        assertTrue(talking(call));
    }

    @Test
    public void refusingEndsTheCall() throws Exception {
        Activity call = incoming("13400000062", "13400000063");
        click(call, R.id.cancel_cl);
        // Refusing finishes the screen and clears AVChatManager's current call.
        assertTrue(call.isFinishing());
        assertNull(AVChatManager.getInstance().getCurrentCall());
    }

    /** The server's custom message during the call. */
    private void receive(int type, String key, String value) {
        // Flat JSON with the type, a fixed sender nickname "w0071" and one key/value pair; "w0071"
        // matches the peer of the gift test.
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("from_nickname", "w0071");
        json.put(key, value);
        // Serializes to the same JSON whatever the send flag.
        MsgAttachment wire = send -> json.toJSONString();
        Im.get().receive(peer[0], MessageBuilder.createCustomMessage(Im.get().account(), SessionTypeEnum.P2P, "", wire));
        // Runs the main looper so the call screen has handled the message before the assertions.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void giftFromTheSecondPageFollowBannerAndHangUp() throws Exception {
        Activity call = incoming("13400000070", "13400000071");
        diamonds();
        click(call, R.id.phone_iv);
        // Tapped before answering, it only shows a retry toast and leaves the call ringing.
        assertEquals("请重试", ShadowToast.getTextOfLatestToast());
        click(call, R.id.ok_cl);
        ViewPager pager = call.findViewById(R.id.viewpager);
        // Waits for the gift pager, the call, and the follow button's unfollowed label.
        TestBackend.await(() -> pager.getAdapter() != null && talking(call) && text(call, R.id.follow_tv).equals("关注"));
        // Page index 1 is the second gift page.
        GridView page2 = (GridView) pager.getAdapter().instantiateItem(pager, 1);
        // sent on this thread, so a second tap comes before the first answer is read: it sends nothing
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(scheduler -> io.reactivex.schedulers.Schedulers.trampoline());
        try {
            // Tapped twice; the single money record asserted below shows that the second tap sent
            // nothing.
            page2.performItemClick(null, 0, page2.getAdapter().getItemId(0));
            page2.performItemClick(null, 0, page2.getAdapter().getItemId(0));
        } finally {
            io.reactivex.plugins.RxJavaPlugins.reset();
        }
        // The first item of the second page is the gift at index 8 of the gift list, so the first
        // page holds eight.
        String ninth = api.getGift().blockingFirst().getData().get(8).getName();
        TestBackend.await(() -> !api.showInfoMoneyList(0, 10).blockingFirst().getData().isEmpty());
        // Exactly one record: one gift was charged despite two taps.
        assertEquals(1, api.showInfoMoneyList(0, 10).blockingFirst().getData().size());
        assertTrue(api.showInfoMoneyList(0, 10).blockingFirst().getData().get(0).getRemark().startsWith("礼物·" + ninth));
        click(call, R.id.follow_tv);
        TestBackend.await(() -> text(call, R.id.follow_tv).equals("已关注"));
        assertEquals("已关注", text(call, R.id.follow_tv));
        // Type 2 is a gift message; the banner joins the sender nickname and the gift name.
        receive(2, "gift_name_cn", "玫瑰");
        assertEquals("w0071送了玫瑰", text(call, R.id.gift_tv));
        click(call, R.id.phone_iv);
        // Once the call is answered, the same phone button ends it and finishes the screen.
        assertTrue(call.isFinishing());
    }

    @Test
    public void balanceMessagesShowTheDiamondsAndOfferTheRecharge() throws Exception {
        Activity call = incoming("13400000072", "13400000073");
        click(call, R.id.ok_cl);
        TestBackend.await(() -> talking(call));
        // Type 14 carries the balance, shown on two labels: "46" and "当前钻石: 46".
        receive(14, "diamond", "46");
        assertEquals("46", text(call, R.id.diamonds_tv));
        assertEquals("当前钻石: 46", text(call, R.id.gift_zuan_tv));
        // Type 3 with empty content brings up the dialog whose recharge button opens
        // RechargeActivity.
        receive(3, "content", "");
        click(dialog("充值"), R.id.recharge_rl);
        assertEquals(RechargeActivity.class.getName(), shadowOf(call).getNextStartedActivity().getComponent().getClassName());
    }
}
