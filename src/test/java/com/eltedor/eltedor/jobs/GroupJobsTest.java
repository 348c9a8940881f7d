/*
 * Drives the group features through the screens a signed-in user taps, against the test backend.
 * Data is prepared through api() under other accounts' tokens with as(), the screens are reached
 * by clicks and AppRun.next, asynchronous results are polled with TestBackend.await (which also
 * runs the main looper), and outcomes are checked again through the API. The static helpers create
 * groups, open screens with extras, type and tap, answer the picture picker and confirmation
 * dialogs, and walk to a group's chat and settings. setUp resets the app through AppRun.reset
 * before each test.
 */
package com.eltedor.eltedor.jobs;

import static com.eltedor.eltedor.AppRun.find;
import static com.eltedor.eltedor.AppRun.click;
import static com.eltedor.eltedor.AppRun.as;
import static com.eltedor.eltedor.AppRun.account;
import static com.eltedor.eltedor.AppRun.api;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltedor.eltedor.AppRun;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.TestBackend;
import com.eltedor.eltedor.ui.home.GroupPageActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nimlib.local.Im;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pellalio.baselib.common.UserConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Groups, each reached the way a user reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupJobsTest {

    @Before
    public void setUp() throws Exception {
        AppRun.reset();
    }

    // ---- helpers shared with PartyJobsTest ----

    /** A group the token's person owns; members (from person) join it with the owner's consent. Returns {id, im code}. */
    static String[] group(String owner, String name, String[]... members) throws Exception {
        // The whole block runs under the owner's token; each member's join request is sent under
        // that member's token (m[0]), then the owner approves it by user id (m[1]).
        return as(owner, () -> {
            // Fixed avatar URL, introduction "一起玩", coordinates, tag "1" and city "北京"; later
            // assertions rely on these values ("一起玩", "北京·", the avatar URL).
            api().setUpGroup(name, "http://localhost/a.png", "一起玩", "39.9", "116.4", "1", "北京").blockingFirst();
            // Takes the first search hit by name, so every test here uses a group name no other
            // test uses.
            com.eltedor.eltedor.model.NearlyGroupBean.DataBean g = api().showGroupsList(name).blockingFirst().getData().get(0);
            for (String[] m : members) {
                as(m[0], () -> api().joinGroup(g.getId(), "hi").blockingFirst());
                api().applyGroup(g.getId(), m[1], 1).blockingFirst();
            }
            // Returns {group id, IM team id}; the second element is the team that messages are
            // injected into in groupChatShowsOtherMembersByName.
            return new String[]{g.getId(), api().getGroupDetail(g.getId()).blockingFirst().getIm_code()};
        });
    }

    static Activity open(Class<? extends Activity> screen, Intent extras) throws Exception {
        // A plain Activity is built and set up only to have something to start from; AppRun.next
        // then yields the screen it started, created with the given extras.
        Activity from = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        from.startActivity(new Intent(from, screen).putExtras(extras));
        return AppRun.next(from);
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
        // Idles the main looper so work posted by the text change runs before the next click.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    static String toast() {
        // The latest toast can be left over from an earlier step, so callers compare its exact
        // text.
        return ShadowToast.getTextOfLatestToast();
    }

    static void awaitToast(String text) throws Exception {
        // The assertion after the wait shows the last toast actually seen if the 20 s wait ran out
        // without a match.
        TestBackend.await(() -> text.equals(toast()));
        assertEquals(text, toast());
    }

    /** Lays the list out and taps its row (or the row's child view). */
    static void tapRow(RecyclerView rv, int position, int childId) throws Exception {
        // A childId of 0 taps the whole row; otherwise the view with that id inside the row is
        // tapped.
        View row = AppRun.row(rv, position);
        (childId == 0 ? row : row.findViewById(childId)).performClick();
    }

    /** A picture chosen in the picker, handed back to the screen that asked for it. */
    static void pick(Activity a, int count) throws Exception {
        // Each picked picture is a real temporary file holding three bytes, so the paths handed
        // back exist on disk.
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File f = File.createTempFile("pic", ".jpg");
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(new byte[]{1, 2, 3});
            }
            picked.add(new LocalMedia(f.getPath()));
        }
        // The screen must already have asked for a result (after the avatar click); with no
        // pending request this is null and reading intent throws.
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        // Taking the start off the application's queue keeps later next-started checks from seeing
        // the picker.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the picker is answered here, not opened
        // Hands the list back under the "picture_selector_result" extra with RESULT_OK, as if the
        // user confirmed the choice.
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("picture_selector_result", picked));
    }

    // ---- tests ----

    @Test
    public void createAGroupInTwoStepsFromNearbyGroups() throws Exception {
        // Permissions, an enabled GPS provider and a fix at 39.91/116.40 are in place before
        // sign-in, so the screens find a location when they open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.91);
        here.setLongitude(116.40);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(here);

        Activity main = AppRun.signIn("15100000001", "建群人");
        click(main, R.id.home_navigator);
        click(main, R.id.home_near_group_rb);
        click(main, R.id.set_up_group_tv);
        Activity step1 = AppRun.next(main);
        click(step1, R.id.next_btn);
        // The first check is for the avatar: nothing has been picked yet.
        assertEquals("请选择群头像", toast());
        click(step1, R.id.group_avatar_iv);
        pick(step1, 1);
        type(step1, R.id.group_name_et, "周末羽毛球");
        View next = step1.findViewById(R.id.next_btn);
        // Polls until the next button's background comes from R.mipmap.button_select, so the click
        // below happens in that state.
        TestBackend.await(() -> shadowOf(next.getBackground()).getCreatedFromResId() == R.mipmap.button_select);
        next.performClick();
        Activity step2 = AppRun.next(step1);

        ViewGroup types = step2.findViewById(R.id.group_type_fl);
        // Categories arrive from the backend; at least two children are needed because child 1 is
        // tapped, and the last assertion expects its name "兴趣爱好".
        TestBackend.await(() -> types.getChildCount() > 1);
        click(step2, R.id.next_btn);
        // The checks come in a fixed order (category, introduction, location); each toast appears
        // once the field before it is filled.
        assertEquals("请选择群分类", toast());
        types.getChildAt(1).performClick();
        click(step2, R.id.next_btn);
        assertEquals("请输入群介绍", toast());
        type(step2, R.id.introduction_et, "每周六下午");
        click(step2, R.id.next_btn);
        assertEquals("请选择群位置", toast());
        click(step2, R.id.add_location_cl);
        type(step2, R.id.search_et, "故宫");
        // The first result for "故宫" is chosen; the next line expects it to be "故宫博物院".
        tapRow(step2.findViewById(R.id.location_rv), 0, 0);
        assertEquals("故宫博物院", ((TextView) step2.findViewById(R.id.add_location_tv)).getText().toString());
        click(step2, R.id.next_btn);
        awaitToast("创建成功，请等待审核");
        // A successful submit closes both steps of the wizard.
        assertTrue(step1.isFinishing() && step2.isFinishing());
        // Read back as the signed-in creator, looking the group up by its unique name.
        com.eltedor.eltedor.model.NearlyGroupBean.DataBean g = api().showGroupsList("周末羽毛球").blockingFirst().getData().get(0);
        com.eltedor.eltedor.model.GroupDetailBean d = api().getGroupDetail(g.getId()).blockingFirst();
        assertEquals("每周六下午", d.getContent());
        assertEquals("兴趣爱好", d.getTag().get(0).getName());
    }

    /** {token, user id} of the signed-in person. */
    static String[] me() {
        // Two different UserConfig classes: the request token from baselib and the user id from
        // the app's utils; the pair has the same {token, id} shape as account(), so it can be
        // passed as a member to group().
        return new String[]{UserConfig.getRequestToken(), com.eltedor.eltedor.utils.UserConfig.getSpUserId()};
    }

    /** The team chat of the group as a member reaches it: my groups -> group page -> 进入群聊. */
    static Activity chat(Activity main) throws Exception {
        click(main, R.id.mine_navigator);
        click(main, R.id.mine_group_num_tv);
        Activity groups = AppRun.next(main);
        tapRow(groups.findViewById(R.id.friends_list_rv), 0, 0);
        Activity page = AppRun.next(groups);
        // 进入群聊 takes the chat's id from the group's details
        TestBackend.await(() -> AppRun.texts(page).contains("群号："));
        click(page, R.id.goto_cl);
        Activity chat = AppRun.next(page);
        // Returns only after the chat's flattened texts no longer begin with "返回 | 3".
        TestBackend.await(() -> !AppRun.texts(chat).startsWith("返回 | 3"));
        return chat;
    }

    /** Settings of the group, opened from its chat's title bar. */
    static Activity settings(Activity main) throws Exception {
        Activity chat = chat(main);
        clickText(chat, "设置");
        Activity setting = AppRun.next(chat);
        // Settings count as loaded once the group name field has text.
        TestBackend.await(() -> ((TextView) setting.findViewById(R.id.group_name_tv)).length() > 0);
        return setting;
    }

    static void clickText(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches case-insensitively on containment, so the next line keeps only
        // views whose whole text equals text; if none remains, get(0) throws.
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !text.equals(((TextView) v).getText().toString()));
        found.get(0).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    static void confirmDialog(int okId) {
        // The latest dialog must be the confirmation just opened by the preceding click; with
        // none, this is null and the lookup throws.
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        d.findViewById(okId).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    @Test
    public void aMemberSeesTheGroupPageFromMyGroups() throws Exception {
        Activity main = AppRun.signIn("15100000002", "群员");
        String[] owner = account("15100000102", "群主", "1");
        group(owner[0], "读书会", me());
        click(main, R.id.mine_navigator);
        click(main, R.id.mine_group_num_tv);
        Activity groups = AppRun.next(main);
        tapRow(groups.findViewById(R.id.friends_list_rv), 0, 0);
        Activity page = AppRun.next(groups);
        assertEquals(GroupPageActivity.class, page.getClass());
        TestBackend.await(() -> AppRun.texts(page).contains("读书会"));
        String texts = AppRun.texts(page);
        // Two members are the owner and the signed-in user; "北京·" comes from the city given in
        // group().
        assertTrue(texts, texts.contains("群成员(2)") && texts.contains("群号：") && texts.contains("一起玩") && texts.contains("北京·"));
        // A member sees the enter-chat control and not the join control.
        assertEquals(View.VISIBLE, page.findViewById(R.id.goto_cl).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.join_cl).getVisibility());
    }

    @Test
    public void aStrangerAppliesToJoin() throws Exception {
        AppRun.signIn("15100000003", "路人");
        String[] owner = account("15100000103", "群主", "1");
        String[] g = group(owner[0], "跑团");
        // The signed-in user is not a member, so the page is opened directly with only group_id.
        Activity page = open(GroupPageActivity.class, new Intent().putExtra("group_id", g[0]));
        TestBackend.await(() -> page.findViewById(R.id.join_cl).getVisibility() == View.VISIBLE);
        click(page, R.id.join_cl);
        Activity join = AppRun.next(page);
        click(join, R.id.commit_btn);
        assertEquals("请输入申请理由", toast());
        type(join, R.id.reason_et, "我也爱跑步");
        click(join, R.id.commit_btn);
        awaitToast("申请已提交");
        assertTrue(join.isFinishing());
        // The owner approves by the applicant's user id; with the owner that makes 2 members.
        as(owner[0], () -> api().applyGroup(g[0], me()[1], 1).blockingFirst());
        assertEquals(2, api().getGroupDetail(g[0]).blockingFirst().getMember());
    }

    @Test
    public void aMemberInvitesAFriend() throws Exception {
        AppRun.signIn("15100000004", "邀请人");
        String[] friend = account("15100000104", "好友", "1");
        // The follow goes both ways before the invite list opens; row 0 of that list is then
        // expected to be "好友".
        api().follow(friend[1]).blockingFirst();
        as(friend[0], () -> api().follow(me()[1]).blockingFirst());
        String[] owner = account("15100000204", "群主", "1");
        String[] g = group(owner[0], "登山队", me());
        Activity page = open(GroupPageActivity.class, new Intent().putExtra("group_id", g[0]));
        TestBackend.await(() -> page.findViewById(R.id.new_person_btn).getVisibility() == View.VISIBLE);
        click(page, R.id.new_person_btn);
        Activity invite = AppRun.next(page);
        click(invite, R.id.save_btn);
        assertEquals("请选择好友", toast());
        tapRow(invite.findViewById(R.id.invitation_person_rv), 0, 0);
        assertTrue(AppRun.texts(invite).contains("好友"));
        click(invite, R.id.save_btn);
        awaitToast("邀请已发送");
        // The friend accepts the invitation; owner, inviter and friend make 3 members.
        as(friend[0], () -> api().invitationGroup(g[0], me()[1], 1).blockingFirst());
        assertEquals(3, api().getGroupDetail(g[0]).blockingFirst().getMember());
    }

    @Test
    public void groupChatShowsTheGroupAndSends() throws Exception {
        Activity main = AppRun.signIn("15100000005", "聊天人");
        String[] owner = account("15100000105", "群主", "1");
        group(owner[0], "茶话会", me());
        Activity chat = chat(main);
        TestBackend.await(() -> AppRun.texts(chat).contains("茶话会"));
        // The first EditText found in the chat window is taken as the message input.
        android.widget.EditText input = (android.widget.EditText) find(chat.getWindow().getDecorView(), android.widget.EditText.class);
        input.setText("大家好");
        clickText(chat, "发送");
        TestBackend.await(() -> AppRun.texts(chat).contains("大家好"));
        assertTrue(AppRun.texts(chat).contains("大家好"));
    }

    @Test
    public void aPictureIsSentInTheGroupChat() throws Exception {
        Activity main = AppRun.signIn("15100000014", "发图人");
        String[] owner = account("15100000114", "群主", "1");
        group(owner[0], "摄影展", me());
        Activity chat = chat(main);
        MessageJobsTest.sendPicture(chat);
        clickText(chat, "设置");
        // The settings screen opened from the chat must list the sent picture under
        // record_media_cl.
        MessageJobsTest.browserHoldsIt(AppRun.next(chat), R.id.record_media_cl);
        // The chat's "account" extra names the team session that is opened on the owner's side to
        // find the picture.
        MessageJobsTest.otherSideHasIt(owner[1], com.eltedor.eltedor.im.business.session.activity.TeamMessageActivity.class,
                chat.getIntent().getStringExtra("account"));
    }

    @Test
    public void groupChatShowsOtherMembersByName() throws Exception {
        Activity main = AppRun.signIn("15100000015", "听众");
        String[] owner = account("15100000115", "群主老王", "1");
        String[] g = group(owner[0], "点名群", me());
        as(owner[0], () -> api().getWyToken().blockingFirst()); // 群主的手机登录云信
        // A team message from the owner into the group's team (g[1]) is delivered before the chat
        // opens, so it is loaded with the history.
        Im.get().receive(owner[1], MessageBuilder.createTextMessage(g[1], SessionTypeEnum.Team, "欢迎新人"));
        Activity chat = chat(main);
        TestBackend.await(() -> AppRun.texts(chat).contains("欢迎新人"));
        // The sender appears by nickname, not by account id, in front of the message text.
        assertTrue(AppRun.texts(chat), AppRun.texts(chat).contains("群主老王 | 欢迎新人"));
    }

    @Test
    public void aMemberMutesAndLeavesInGroupSettings() throws Exception {
        Activity main = AppRun.signIn("15100000006", "退群人");
        String[] owner = account("15100000106", "群主", "1");
        String[] g = group(owner[0], "摄影群", me());
        Activity setting = settings(main);
        // For a member the bottom button reads "退出群组"; the same button disbands when the owner
        // presses it.
        assertEquals("退出群组", ((TextView) setting.findViewById(R.id.group_out)).getText().toString());
        click(setting, R.id.setting_notice_tb);
        awaitToast("消息提醒已关闭");
        click(setting, R.id.group_out);
        confirmDialog(R.id.ok_rl);
        awaitToast("已退出该群");
        assertTrue(setting.isFinishing());
        // Only the owner remains after the member leaves.
        assertEquals(1, api().getGroupDetail(g[0]).blockingFirst().getMember());
    }

    @Test
    public void theOwnerChangesTheAvatarAndDisbands() throws Exception {
        Activity main = AppRun.signIn("15100000007", "群主");
        String[] member = account("15100000107", "群员", "1");
        // The signed-in user is the owner here, with one other member.
        String[] g = group(me()[0], "解散群", member);
        Activity setting = settings(main);
        click(setting, R.id.group_avatar_cl);
        pick(setting, 1);
        awaitToast("修改请求已提交，审核中");
        // The avatar no longer equals the URL group() set.
        assertTrue(!api().getGroupDetail(g[0]).blockingFirst().getAvatar().equals("http://localhost/a.png"));
        click(setting, R.id.group_out);
        confirmDialog(R.id.ok_rl);
        awaitToast("群组已解散");
        // A disbanded group no longer appears in the search by name.
        assertEquals(0, api().showGroupsList("解散群").blockingFirst().getData().size());
    }

    @Test
    public void theOwnerRenamesTheGroup() throws Exception {
        Activity main = AppRun.signIn("15100000008", "群主");
        String[] g = group(me()[0], "旧名字");
        Activity setting = settings(main);
        click(setting, R.id.group_name_cl);
        Activity rename = AppRun.next(setting);
        // The current name is offered as a hint, so the field is empty and saving at once gives
        // the empty-name toast.
        assertEquals("旧名字", ((TextView) rename.findViewById(R.id.et)).getHint().toString());
        click(rename, R.id.save_btn);
        assertEquals("请输入群名称", toast());
        type(rename, R.id.et, "新名字");
        click(rename, R.id.save_btn);
        awaitToast("修改请求已提交，审核中");
        assertEquals("新名字", api().getGroupDetail(g[0]).blockingFirst().getName());
    }

    @Test
    public void onlyTheOwnerEditsTheIntroduction() throws Exception {
        Activity main = AppRun.signIn("15100000009", "群主");
        String[] member = account("15100000109", "群员", "1");
        String[] g = group(me()[0], "介绍群", member);
        Activity setting = settings(main);
        click(setting, R.id.group_introduction_cl);
        Activity intro = AppRun.next(setting);
        // The current introduction is prefilled, unlike the rename screen; clearing it gives the
        // empty-introduction toast.
        assertEquals("一起玩", ((TextView) intro.findViewById(R.id.introduce_et)).getText().toString());
        type(intro, R.id.introduce_et, "");
        click(intro, R.id.save_btn);
        assertEquals("请输入群介绍", toast());
        type(intro, R.id.introduce_et, "周末见");
        click(intro, R.id.save_btn);
        awaitToast("修改请求已提交，审核中");
        assertEquals("周末见", api().getGroupDetail(g[0]).blockingFirst().getContent());

        // Opened as a member (group_owner false): the edit field and save button are hidden and
        // the introduction is shown as text.
        Intent asMember = new Intent().putExtra("group_id", g[0]).putExtra("group_content", "周末见").putExtra("group_owner", false);
        Activity read = open(com.eltedor.eltedor.ui.home.GroupIntroductionActivity.class, asMember);
        assertEquals(View.GONE, read.findViewById(R.id.introduce_et).getVisibility());
        assertEquals(View.GONE, read.findViewById(R.id.save_btn).getVisibility());
        assertTrue(AppRun.texts(read).contains("周末见"));
    }

    @Test
    public void aMemberSetsANicknameInTheGroup() throws Exception {
        Activity main = AppRun.signIn("15100000010", "本名");
        String[] owner = account("15100000110", "群主", "1");
        String[] g = group(owner[0], "昵称群", me());
        Activity setting = settings(main);
        // Until a group nickname is set, the user's own nickname is shown.
        TestBackend.await(() -> "本名".equals(((TextView) setting.findViewById(R.id.group_nick_name_tv)).getText().toString()));
        click(setting, R.id.group_nick_name);
        Activity nick = AppRun.next(setting);
        click(nick, R.id.save_btn);
        assertEquals("请输入群昵称", toast());
        type(nick, R.id.et, "小书虫");
        click(nick, R.id.save_btn);
        awaitToast("设置成功");
        assertTrue(nick.isFinishing());
        // The stored nickname is read back through the API.
        assertEquals("小书虫", api().getGroupNickName(g[0]).blockingFirst().getData());
    }

    @Test
    public void theOwnerRemovesAMember() throws Exception {
        Activity main = AppRun.signIn("15100000011", "群主");
        String[] a = account("15100000111", "甲", "1");
        String[] b = account("15100000211", "乙", "1");
        String[] g = group(me()[0], "管理群", a, b);
        Activity setting = settings(main);
        click(setting, R.id.set_person_iv);
        Activity members = AppRun.next(setting);
        // The members screen opens with a hint toast; the owner plus a and b make 3.
        awaitToast("点击成员右下角操作图标，进行管理");
        assertTrue(AppRun.texts(members).contains("成员列表（3）"));
        // The more icon on row 0 opens a popup whose take-out item removes that row's member.
        tapRow(members.findViewById(R.id.group_person_rv), 0, R.id.more_iv);
        android.widget.PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.take_out_tv).performClick();
        TestBackend.await(() -> AppRun.texts(members).contains("成员列表（2）"));
        assertEquals(2, api().getGroupDetail(g[0]).blockingFirst().getMember());
    }

    @Test
    public void theGroupFeedShowsMembersPosts() throws Exception {
        Activity main = AppRun.signIn("15100000012", "看动态");
        String[] owner = account("15100000112", "群主", "1");
        as(owner[0], () -> {
            // Twenty filler posts and then one more make the feed longer than its first load, so
            // scrolling to the footer asks for another page.
            for (int i = 1; i <= 20; i++) api().createTextDynamic(2, 0, "群主的第" + i + "条").blockingFirst();
            return api().createTextDynamic(2, 0, "群主的动态").blockingFirst();
        });
        String[] g = group(owner[0], "动态群", me());
        Activity chat = chat(main);
        clickText(chat, "动态");
        Activity feed = AppRun.next(chat);
        TestBackend.await(() -> AppRun.texts(feed).contains("群主的动态"));
        assertTrue(AppRun.texts(feed).contains("群主的动态"));
        // the group is disbanded before the next page: the footer offers to try again
        as(owner[0], () -> api().deleteGroup(g[0]).blockingFirst());
        RecyclerView rv = feed.findViewById(R.id.dynamic_rv);
        // The footer is the adapter's last item.
        int footer = rv.getAdapter().getItemCount() - 1;
        rv.scrollToPosition(footer);
        // The holder is null until the footer is laid out, so the null check comes before reading
        // its text.
        TestBackend.await(() -> rv.findViewHolderForAdapterPosition(footer) != null
                && "加载失败，点击重试".contentEquals(((TextView) rv.findViewHolderForAdapterPosition(footer).itemView).getText()));
        assertEquals("加载失败，点击重试", ((TextView) rv.findViewHolderForAdapterPosition(footer).itemView).getText().toString());
    }

    @Test
    public void aMemberSendsAGiftToTheChosenMember() throws Exception {
        AppRun.signIn("15100000013", "送礼人");
        // The charge of "1" returns an order that markPaid settles on the backend; HomeJobsTest
        // shows such a charge as 60 diamonds, enough to send a gift.
        TestBackend.get().markPaid(api().chargeDiamonds("1").blockingFirst().getData());
        String[] owner = account("15100000113", "收礼群主", "1");
        String[] g = group(owner[0], "礼物群", me());
        Activity page = open(GroupPageActivity.class, new Intent().putExtra("group_id", g[0]));
        android.support.v4.view.ViewPager gifts = page.findViewById(R.id.viewpager);
        TestBackend.await(() -> gifts.getAdapter() != null);
        // The gift grid is the first page of the pager.
        android.widget.GridView grid = (android.widget.GridView) gifts.getChildAt(0);
        // Tapping a gift before any member is chosen only gives the choose-a-member toast.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        assertEquals("请先选择送礼的群成员", toast());

        click(page, R.id.choose_tv);
        Activity choose = AppRun.next(page);
        click(choose, R.id.save_btn);
        assertEquals("请选择群成员", toast());
        RecyclerView members = choose.findViewById(R.id.friends_rv);
        // Owner and sender make 2 members.
        TestBackend.await(() -> members.getAdapter().getItemCount() == 2);
        // Row order is not fixed: if "收礼群主" comes before "送礼人" in the flattened texts the owner is
        // row 0, otherwise row 1.
        int row = AppRun.texts(choose).indexOf("收礼群主") < AppRun.texts(choose).indexOf("送礼人") ? 0 : 1;
        tapRow(members, row, 0);
        click(choose, R.id.save_btn);
        // The chooser's result code and intent are handed back to the group page by hand against
        // its pending request.
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals("给收礼群主送礼", toast());
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        awaitToast("送礼成功");
        // One gift raises the owner's charm from 0 to 1.
        assertEquals(1, (int) as(owner[0], () -> api().getPersonInfo(owner[1]).blockingFirst().getCharm()));
    }
}
