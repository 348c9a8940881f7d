/*
 * Checks the party features end to end under Robolectric: listing a group's parties from its chat,
 * starting and editing one, signing up and withdrawing, cancelling, managing sign-ups, and the
 * party cards in a group chat. Setup mostly goes through the API under a chosen token (AppRun.as,
 * account, and GroupJobsTest.group), then the test drives the screens and compares what they show
 * with what the backend returns. party creates a party and returns its id, and detail opens the
 * detail screen for that id and waits for it to load. Each test starts from AppRun.reset.
 */
package com.eltedor.eltedor.jobs;

import static com.eltedor.eltedor.AppRun.click;
import static com.eltedor.eltedor.AppRun.as;
import static com.eltedor.eltedor.AppRun.account;
import static com.eltedor.eltedor.AppRun.api;
import static com.eltedor.eltedor.jobs.GroupJobsTest.awaitToast;
import static com.eltedor.eltedor.jobs.GroupJobsTest.chat;
import static com.eltedor.eltedor.jobs.GroupJobsTest.clickText;
import static com.eltedor.eltedor.jobs.GroupJobsTest.confirmDialog;
import static com.eltedor.eltedor.jobs.GroupJobsTest.group;
import static com.eltedor.eltedor.jobs.GroupJobsTest.me;
import static com.eltedor.eltedor.jobs.GroupJobsTest.open;
import static com.eltedor.eltedor.jobs.GroupJobsTest.pick;
import static com.eltedor.eltedor.jobs.GroupJobsTest.tapRow;
import static com.eltedor.eltedor.jobs.GroupJobsTest.toast;
import static com.eltedor.eltedor.jobs.GroupJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.eltedor.eltedor.AppRun;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.TestBackend;
import com.eltedor.eltedor.model.PartyDetailBean;
import com.eltedor.eltedor.ui.home.PartyDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Parties, each reached the way a user reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public class PartyJobsTest {

    @Before
    public void setUp() throws Exception {
        AppRun.reset();
    }

    /** A party the token's person starts in the group, a day from now; returns its id. */
    static String party(String token, String groupId, String name) throws Exception {
        return as(token, () -> {
            // Unix seconds a day ahead, for example 1,000,000,000,000 ms gives 1,000,000,000 +
            // 86,400 = 1,000,086,400.
            int time = (int) (System.currentTimeMillis() / 1000 + 86400);
            api().createPatry(groupId, name, time, "公园", "带水", "http://localhost/p.png").blockingFirst();
            // With the group holding one party, the first in_progress entry is the one just
            // created.
            return api().getPartyList(groupId).blockingFirst().getIn_progress().get(0).getId();
        });
    }

    static Activity detail(String partyId) throws Exception {
        Activity d = open(PartyDetailActivity.class, new Intent().putExtra("party_id", partyId));
        // num_tv stays empty until the backend's details arrive, so a non-empty value marks the
        // screen as loaded.
        TestBackend.await(() -> ((TextView) d.findViewById(R.id.num_tv)).length() > 0);
        return d;
    }

    @Test
    public void aGroupsPartiesOpenFromItsChat() throws Exception {
        android.app.Activity main = AppRun.signIn("15100000020", "看聚会");
        String[] owner = account("15100000120", "群主", "1");
        // owner[0] is passed wherever a token is taken, here making owner the group's creator with
        // me as a member.
        String[] g = group(owner[0], "聚会群", me());
        party(owner[0], g[0], "烧烤");
        Activity chat = chat(main);
        clickText(chat, "聚会");
        Activity list = AppRun.next(chat);
        TestBackend.await(() -> AppRun.texts(list).contains("烧烤"));
        tapRow(list.findViewById(R.id.now_party_rv), 0, 0);
        Activity detail = AppRun.next(list);
        TestBackend.await(() -> AppRun.texts(detail).contains("地点:公园"));
        assertTrue(AppRun.texts(detail).contains("烧烤"));
        // This button on the party list must lead to a screen that receives the same group id.
        click(list, R.id.save_btn);
        assertEquals(g[0], AppRun.next(list).getIntent().getStringExtra("group_id"));
    }

    @Test
    public void aMemberStartsAPartyThenEditsIt() throws Exception {
        AppRun.signIn("15100000021", "发起人");
        String[] owner = account("15100000121", "群主", "1");
        String[] g = group(owner[0], "发起群", me());
        Activity start = open(com.eltedor.eltedor.ui.home.StartPartyActivity.class, new Intent().putExtra("group_id", g[0]));
        // Each commit is refused in turn for the first missing field: name, address, time,
        // introduction, then picture.
        click(start, R.id.commit_btn);
        assertEquals("请输入聚会名字", toast());
        type(start, R.id.party_name_et, "爬山");
        click(start, R.id.commit_btn);
        assertEquals("请输入聚会地点", toast());
        type(start, R.id.party_address_et, "香山");
        click(start, R.id.commit_btn);
        assertEquals("请选择聚会时间", toast());

        click(start, R.id.party_time_tv);
        Dialog when = ShadowDialog.getLatestDialog();
        ((com.pellalio.baselib.view.WheelRecyclerView) when.findViewById(R.id.dialog_date_wheel4)).setSelect(0);
        when.findViewById(R.id.dialog_date_confirm).performClick();
        assertEquals("选择的时间不能小于当前时间", toast());
        ((com.pellalio.baselib.view.WheelRecyclerView) when.findViewById(R.id.dialog_date_wheel1)).setSelect(1);
        ((com.pellalio.baselib.view.WheelRecyclerView) when.findViewById(R.id.dialog_date_wheel4)).setSelect(25);
        when.findViewById(R.id.dialog_date_confirm).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        click(start, R.id.commit_btn);
        assertEquals("请输入聚会介绍", toast());
        type(start, R.id.party_introduce_et, "早上八点集合");
        // The counter shows the introduction's length over its limit, and the six characters typed
        // give 6/500.
        assertEquals("6/500", ((TextView) start.findViewById(R.id.party_introduce_num_et)).getText().toString());
        click(start, R.id.commit_btn);
        assertEquals("请至少选择一张图片", toast());
        // a picture whose upload fails leaves the slot empty
        click(start, R.id.party_iv1);
        // The picker's request intent is kept so the result can be answered against it.
        Intent request = shadowOf(start).getNextStartedActivityForResult().intent;
        // Takes the same launch off the application's started-activity queue as well, so it is not
        // picked up later.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> gone = new java.util.ArrayList<>();
        gone.add(new com.luck.picture.lib.entity.LocalMedia("/gone/pic.jpg"));
        // Swapping the IO scheduler for trampoline makes the upload of the missing file run, and
        // fail, inside receiveResult. The reset in finally puts the default schedulers back even
        // if delivery throws.
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(scheduler -> io.reactivex.schedulers.Schedulers.trampoline());
        try {
            shadowOf(start).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("picture_selector_result", gone));
        } finally {
            io.reactivex.plugins.RxJavaPlugins.reset();
        }
        // Lets the failed upload's UI updates run before the next commit.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        click(start, R.id.commit_btn);
        assertEquals("请至少选择一张图片", toast());
        click(start, R.id.party_iv1);
        pick(start, 1);
        // The add icon becoming invisible means the slot now holds an uploaded picture.
        TestBackend.await(() -> start.findViewById(R.id.add_iv1).getVisibility() == android.view.View.INVISIBLE);
        click(start, R.id.commit_btn);
        awaitToast("聚会发起成功");
        String id = api().getPartyList(g[0]).blockingFirst().getIn_progress().get(0).getId();
        PartyDetailBean p = api().getPartyDetail(id).blockingFirst();
        assertEquals("香山", p.getAddress());
        // Backend times are seconds, so 300 days is 300 × 86,400 seconds past now.
        assertTrue(p.getTime() > System.currentTimeMillis() / 1000 + 300 * 86400);
        java.util.Calendar at = java.util.Calendar.getInstance();
        // Seconds are multiplied by 1000L as a long, so a large time cannot overflow int
        // arithmetic.
        at.setTimeInMillis(p.getTime() * 1000L);
        assertEquals(12, at.get(java.util.Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(java.util.Calendar.MINUTE));

        Activity detail = detail(id);
        click(detail, R.id.edit_iv);
        Activity edit = AppRun.next(detail);
        // The edit screen is filled from the backend, so the wait ends once the saved name
        // appears.
        TestBackend.await(() -> "爬山".equals(((TextView) edit.findViewById(R.id.party_name_et)).getText().toString()));
        type(edit, R.id.party_name_et, "夜爬");
        click(edit, R.id.commit_btn);
        awaitToast("编辑成功");
        assertEquals("夜爬", api().getPartyDetail(id).blockingFirst().getName());
    }

    @Test
    public void aMemberSignsUpAndWithdraws() throws Exception {
        AppRun.signIn("15100000022", "报名人");
        String[] owner = account("15100000122", "群主", "1");
        String[] g = group(owner[0], "报名群", me());
        String id = party(owner[0], g[0], "骑行");
        Activity detail = detail(id);
        TextView sign = detail.findViewById(R.id.sign_up_btn);
        assertEquals("立即报名", sign.getText().toString());
        sign.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.phone_num_et)).setText("15100000022");
        d.findViewById(R.id.ok_tv).performClick();
        awaitToast("报名成功");
        TestBackend.await(() -> "取消报名".equals(sign.getText().toString()));
        // Two people are signed up: the one there before, plus this account.
        assertTrue(AppRun.texts(detail).contains("2人已报名"));
        sign.performClick();
        awaitToast("已退出聚会");
        TestBackend.await(() -> "立即报名".equals(sign.getText().toString()));
        // After withdrawing the count returns to 1.
        assertEquals(1, api().getPartyDetail(id).blockingFirst().getCount());
    }

    @Test
    public void theOrganiserCancelsTheParty() throws Exception {
        AppRun.signIn("15100000023", "组织者");
        String[] g = group(me()[0], "取消群");
        String id = party(me()[0], g[0], "露营");
        Activity detail = detail(id);
        click(detail, R.id.cancel_btn);
        // The cancel button opens a confirmation, and the party is deleted only after it is
        // accepted.
        confirmDialog(R.id.tv_ok);
        awaitToast("聚会已删除");
        // Deleting the party closes its detail screen.
        assertTrue(detail.isFinishing());
        assertEquals(0, api().getPartyList(g[0]).blockingFirst().getIn_progress().size());
    }

    @Test
    public void theOrganiserCallsAndRejectsASignUp() throws Exception {
        AppRun.signIn("15100000024", "组织者");
        String[] member = account("15100000124", "报名者", "1");
        String[] g = group(me()[0], "管理聚会群", member);
        String id = party(me()[0], g[0], "徒步");
        // The member signs up through the API under the member's token, so the organiser sees a
        // second row in the list.
        as(member[0], () -> api().joinParty(id, "15100000124").blockingFirst());
        Activity detail = detail(id);
        click(detail, R.id.set_btn);
        Activity people = AppRun.next(detail);
        // This toast appears when the people screen opens and gives the wait a point to sync on.
        awaitToast("点击成员右下角操作图标，进行管理");
        // Opens the more menu on row 1, the second row.
        tapRow(people.findViewById(R.id.group_person_rv), 1, R.id.more_iv);
        android.widget.PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.phone_tv).performClick();
        Intent dial = shadowOf(people).getNextStartedActivity();
        // Calling opens the dialer with the member's number and does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:15100000124", dial.getDataString());

        tapRow(people.findViewById(R.id.group_person_rv), 1, R.id.more_iv);
        // The menu is opened again because the previous popup was used up by the call action.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.delete_tv).performClick();
        confirmDialog(R.id.ok_tv);
        awaitToast("已拒绝该群员的报名");
        // Rejecting removes the row, leaving one row on screen and a count of 1 on the backend.
        TestBackend.await(() -> people.<android.support.v7.widget.RecyclerView>findViewById(R.id.group_person_rv).getAdapter().getItemCount() == 1);
        assertEquals(1, api().getPartyDetail(id).blockingFirst().getCount());
    }

    @Test
    public void aPartyCardInTheGroupChatOpensTheParty() throws Exception {
        android.app.Activity main = AppRun.signIn("15100000025", "看卡片");
        String[] owner = account("15100000125", "群主", "1");
        String[] g = group(owner[0], "卡片群", me());
        String id = party(owner[0], g[0], "读书夜");
        // Signing up and then having the owner cancel should put three messages in the group chat:
        // the party card, my sign-up notice and the dissolved notice.
        api().joinParty(id, "15100000025").blockingFirst();
        as(owner[0], () -> api().cancelParty(id).blockingFirst());
        Activity chat = chat(main);
        TestBackend.await(() -> AppRun.texts(chat).contains("“读书夜”已解散"));
        assertTrue(AppRun.texts(chat), AppRun.texts(chat).contains("聚会名称：读书夜") && AppRun.texts(chat).contains("我已报名参加了“读书夜”"));
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        // Collects views whose text contains the card's name line; the card's click is handled by
        // that view's parent.
        chat.getWindow().getDecorView().findViewsWithText(found, "聚会名称：读书夜", android.view.View.FIND_VIEWS_WITH_TEXT);
        ((android.view.View) found.get(0).getParent()).performClick();
        TestBackend.await(() -> shadowOf(chat).peekNextStartedActivity() != null);
        // The started screen must receive the same party id that the card represents.
        assertEquals(id, AppRun.next(chat).getIntent().getStringExtra("party_id"));
    }
}
