/*
 * Robolectric tests that sign in, open the settings screen and the main screen, and check each
 * result. The results are read from stored user config, toasts, dialogs, and the backend through
 * the app's own API client. The settings(mobile) helper signs in and opens the Mine tab. It waits
 * until OkHttp has no running calls, then opens SettingActivity and keeps the main activity in the
 * main field, which later steps use to check finishing or to switch tabs. Tests that need a second
 * user create it with account() and act as that user through AppRun.as. Messages are delivered
 * through Im.get().receive. A system property set by one test is cleared in a finally block so it
 * cannot reach other tests.
 */
package com.eltedor.eltedor.jobs;

import static com.eltedor.eltedor.AppRun.account;
import static com.eltedor.eltedor.AppRun.click;
import static com.eltedor.eltedor.AppRun.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.eltedor.eltedor.AppRun;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.TestBackend;
import com.eltedor.eltedor.im.SearchMessageActivity;
import com.eltedor.eltedor.im.impl.preference.UserPreferences;
import com.eltedor.eltedor.ui.follow.FollowFragment;
import com.eltedor.eltedor.ui.home.ChatSettingActivity;
import com.eltedor.eltedor.ui.home.HomeFragment;
import com.eltedor.eltedor.ui.login.LoginActivity;
import com.eltedor.eltedor.ui.match.MatchFragment;
import com.eltedor.eltedor.ui.mine.MineFragment;
import com.eltedor.eltedor.ui.msg.MsgFragment;
import com.eltedor.eltedor.ui.login.ProtocolActivity;
import com.eltedor.eltedor.ui.mine.AboutActivity;
import com.eltedor.eltedor.ui.mine.BindOtherActivity;
import com.eltedor.eltedor.ui.mine.ChangePhoneActivity;
import com.eltedor.eltedor.ui.mine.SettingActivity;
import com.eltedor.eltedor.utils.UserConfig;
import com.netease.nimlib.local.Im;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.friend.FriendService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;


/**
 * Settings and the app shell: status and notices, cache, account security, other accounts, complaint,
 * about, blacklist, logout, and the main screen's tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * The main screen of the current test, set by settings() or by the test itself;
     * loggingOutEndsTheSession and changingTheBoundPhoneChecksTheNumber check or click it after
     * leaving settings.
     */
    private Activity main;

    @Before
    public void setUp() throws Exception {
        // Every test starts from AppRun.reset() instead of the previous test's session.
        AppRun.reset();
    }

    /** Signs in and opens Mine -> settings. */
    private Activity settings(String mobile) throws Exception {
        // The nickname is "设置" plus the number from index 9 on; for 13100000101 that is "设置01".
        main = AppRun.signIn(mobile, "设置" + mobile.substring(9));
        click(main, R.id.mine_navigator);
        // Mine's own user info, which it stores, is in before any test changes it
        okhttp3.Dispatcher calls = com.pellalio.baselib.http.OkHttpHelper.getInstance().getOkHttpClient().dispatcher();
        // runningCallsCount counts asynchronous calls still in flight, so zero means Mine's own
        // requests have returned.
        TestBackend.await(() -> calls.runningCallsCount() == 0);
        click(main, R.id.mine_setting_iv);
        Activity setting = AppRun.next(main);
        // Fails here, before any setting is touched, if the settings icon opened some other
        // screen.
        assertEquals(SettingActivity.class, setting.getClass());
        return setting;
    }

    @Test
    public void busyStatusAndNoticesToggle() throws Exception {
        Activity setting = settings("13100000101");
        ToggleButton status = setting.findViewById(R.id.setting_status_tb);
        // The busy status starts unchecked; checking it stores status "2" and unchecking stores
        // "0", and each value is awaited because it is only stored once the change is done.
        assertFalse(status.isChecked());
        click(setting, R.id.setting_status_tb);
        TestBackend.await(() -> UserConfig.getSpStatus().equals("2"));
        assertTrue(status.isChecked());
        click(setting, R.id.setting_status_tb);
        TestBackend.await(() -> UserConfig.getSpStatus().equals("0"));
        assertFalse(status.isChecked());

        // Notices flip locally with no wait: the toast, the stored preference and the toggle all
        // change within the click.
        boolean notify = UserPreferences.getNotificationToggle();
        click(setting, R.id.setting_notice_tb);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(!notify, UserPreferences.getNotificationToggle());
        assertEquals(!notify, ((ToggleButton) setting.findViewById(R.id.setting_notice_tb)).isChecked());
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        main = AppRun.signIn("13100000102", "缓存");
        File cached = new File(main.getCacheDir(), "picture.jpg");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // Writes 300 KiB (307200 zero bytes) into the cache directory, so the size label
            // cannot read "0.0KB" before clearing.
            out.write(new byte[300 * 1024]);
        }
        click(main, R.id.mine_navigator);
        Activity setting = open(main, R.id.mine_setting_iv);
        TextView size = setting.findViewById(R.id.setting_cache_tv);
        assertFalse(size.getText().toString().equals("0.0KB"));
        click(setting, R.id.setting_clear_cache_cl);
        // Clearing happens only after the confirm dialog's make_sure_rl; afterwards the label
        // reads "0.0KB" and the file is gone.
        click(ShadowDialog.getLatestDialog(), R.id.make_sure_rl);
        assertEquals("0.0KB", size.getText().toString());
        assertEquals("缓存已清空", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
    }

    @Test
    public void changingTheBoundPhoneChecksTheNumber() throws Exception {
        Activity safe = open(settings("13100000103"), R.id.setting_account_safe_cl);
        assertEquals("已绑定手机：13100000103", ((TextView) safe.findViewById(R.id.bind_phone_tv)).getText().toString());
        Activity change = open(safe, R.id.bind_phone_cl);
        assertEquals(ChangePhoneActivity.class, change.getClass());
        // Checks run in this order: an empty number is refused first, then the 7-digit "1310010"
        // fails the format check. The expected format text ends with a space, and assertEquals
        // compares it exactly.
        click(change, R.id.get_code_btn);
        assertEquals("请先输入手机号码", ShadowToast.getTextOfLatestToast());
        TextView phone = change.findViewById(R.id.phone_num_et);
        phone.setText("1310010");
        click(change, R.id.get_code_btn);
        assertEquals("手机号码格式错误 ", ShadowToast.getTextOfLatestToast());
        // A second account owns 13100000104, so asking for a code for that number is refused by
        // the backend rather than by the screen.
        account("13100000104", "好友", "1");
        phone.setText("13100000104");
        click(change, R.id.get_code_btn);
        TestBackend.await(() -> "该手机号码已经被绑定".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("该手机号码已经被绑定", ShadowToast.getTextOfLatestToast());

        phone.setText("13100000105");
        click(change, R.id.get_code_btn);
        TestBackend.await(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Finishing without a code leaves the screen open; the code is then read from the
        // backend's record of the last code sent to that number.
        click(change, R.id.finish_btn);
        assertFalse(change.isFinishing());
        ((TextView) change.findViewById(R.id.code_et)).setText(TestBackend.get().lastCode("13100000105"));
        click(change, R.id.finish_btn);
        TestBackend.await(change::isFinishing);
        assertEquals("13100000105", UserConfig.getPhone());
        // Runs onRestart on the account-security screen so it re-reads the stored phone, as it
        // would when the user comes back to it.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnRestart(safe);
        assertEquals("已绑定手机：13100000105", ((TextView) safe.findViewById(R.id.bind_phone_tv)).getText().toString());
        // still signed in: a new Mine page gets its data, no login screen
        click(main, R.id.home_navigator);
        click(main, R.id.mine_navigator);
        // The last fragment added is taken to be the new Mine page; its rank text stays empty
        // until its request returns.
        List<Fragment> tabs = ((FragmentActivity) main).getSupportFragmentManager().getFragments();
        TextView rank = tabs.get(tabs.size() - 1).getView().findViewById(R.id.mine_charm_rank_tv);
        TestBackend.await(() -> rank.length() > 0);
        assertEquals("未上榜", rank.getText().toString());
        // No activity start at application level means the phone change did not send the user to
        // login.
        assertNull(shadowOf(main.getApplication()).getNextStartedActivity());
    }

    @Test
    public void otherAccountsAreRecorded() throws Exception {
        Activity safe = open(settings("13100000106"), R.id.setting_account_safe_cl);
        Activity bind = open(safe, R.id.wechat_cl);
        assertEquals(BindOtherActivity.class, bind.getClass());
        assertEquals("微信号", ((TextView) bind.findViewById(R.id.title_tv)).getText().toString());
        ((TextView) bind.findViewById(R.id.num_et)).setText("lin_wx");
        click(bind, R.id.finish_btn);
        TestBackend.await(bind::isFinishing);
        // The entered id is stored in user config once the bind screen closes.
        assertEquals("lin_wx", UserConfig.getWeChat());
    }

    @Test
    public void aComplaintIsSentAndAnEmptyOneRefused() throws Exception {
        Activity complain = open(settings("13100000107"), R.id.setting_complain_cl);
        // An empty complaint gives the "请输入内容" toast and keeps the screen open; a filled one
        // closes it with "提交成功".
        click(complain, R.id.commit_btn);
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(complain.isFinishing());
        ((TextView) complain.findViewById(R.id.complain_et)).setText("聊天时被骚扰");
        click(complain, R.id.commit_btn);
        TestBackend.await(complain::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsTheVersionTheTextAndTheAgreements() throws Exception {
        Activity about = open(settings("13100000108"), R.id.setting_about_cl);
        assertEquals(AboutActivity.class, about.getClass());
        WebView web = about.findViewById(R.id.about_wv);
        // The about text arrives through loadDataWithBaseURL, so the test waits for that call
        // before reading its data.
        TestBackend.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("关于我们"));
        String version = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        // The version label must equal the installed package's versionName.
        assertEquals(version, ((TextView) about.findViewById(R.id.about_sdk_tv)).getText().toString());
        Activity terms = open(about, R.id.about_service_tv);
        assertEquals(ProtocolActivity.class, terms.getClass());
        // The terms link opens ProtocolActivity with push="1"; SignInJobsTest covers types "2" and
        // "3".
        assertEquals("1", terms.getIntent().getStringExtra("push"));
    }

    @Test
    public void aBlockedUserCanBeTakenOffTheBlacklist() throws Exception {
        Activity setting = settings("13100000109");
        String[] friend = account("13100000110", "好友", "1");
        // 好友的手机登录云信，之后改了昵称和头像
        AppRun.as(friend[0], () -> AppRun.api().getWyToken().blockingFirst());
        // The friend's new nickname and avatar must be what the blacklist shows, not the values
        // from when the account was made.
        AppRun.as(friend[0], () -> AppRun.api().userInfo("老朋友", "http://localhost/f.png", "1", "800000000").blockingFirst());
        String blocked = friend[1];
        // Blacklists the friend's user id directly through the IM FriendService, without going
        // through the UI.
        NIMClient.getService(FriendService.class).addToBlackList(blocked);
        Activity hits = open(setting, R.id.setting_hit_list_cl);
        // Runs the work posted to the main looper so the blacklist rows are bound before they are
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals("老朋友", AppRun.text(hits, R.id.tv_name));
        RecyclerView rows = hits.findViewById(R.id.hit_recycler);
        assertEquals("http://localhost/f.png", ((com.eltedor.eltedor.adapter.home.HitListAdapter) rows.getAdapter()).getData().get(0).getAvatar());
        click(hits, R.id.tv_delete);
        assertEquals("移除黑名单成功", ShadowToast.getTextOfLatestToast());
        assertFalse(NIMClient.getService(FriendService.class).isInBlackList(blocked));
        // After the remove click the only row is gone, so its delete button no longer exists.
        assertNull(hits.findViewById(R.id.tv_delete));
    }

    @Test
    public void loggingOutEndsTheSession() throws Exception {
        Activity setting = settings("13100000111");
        // The request token is kept before logout so it can be replayed afterwards.
        String token = com.pellalio.baselib.common.UserConfig.getRequestToken();
        click(setting, R.id.logout_btn);
        click(ShadowDialog.getLatestDialog(), R.id.tv_ok);
        TestBackend.await(setting::isFinishing);
        // Logout opens login from the settings screen and also finishes the main screen, signs out
        // of IM and clears both the request token and the user id.
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertNull(Im.get().account());
        assertEquals("", com.pellalio.baselib.common.UserConfig.getRequestToken());
        assertEquals("", UserConfig.getSpUserId());
        // the backend no longer takes the old token
        com.pellalio.baselib.common.UserConfig.setRequestToken(token);
        try {
            AppRun.api().getUserInfo().blockingFirst();
            throw new AssertionError("old token accepted");
        } catch (RuntimeException expected) {
            assertTrue(expected.getMessage(), true);
        }
    }

    @Test
    public void theMainScreenShowsFiveTabsFilledFromTheBackendAndUploadsTheLocation() throws Exception {
        // Index 1 of the account array is the friend's user id, used as the message sender.
        String friend = account("13100000113", "好友", "1")[1];
        main = AppRun.signIn("13100000112", "阿林");
        // One incoming P2P message gives the one unread asserted later on msg_num_tv.
        Im.get().receive(friend, MessageBuilder.createTextMessage(UserConfig.getSpUserId(), SessionTypeEnum.P2P, "晚上见"));
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2);
        here.setLongitude(121.5);
        here.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        // The fine location permission and an enabled GPS provider are both set before
        // simulateLocation, so the fix can be delivered.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).simulateLocation(here);
        // The stored coordinates are strings, so 31.2 and 121.5 must come back as exactly "31.2"
        // and "121.5".
        TestBackend.await(() -> UserConfig.getDwLat().equals("31.2"));
        assertEquals("121.5", UserConfig.getDwLng());
        NotificationManager notices = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // The location service's notification channel must exist, with a name ending in "正在运行".
        assertTrue(notices.getNotificationChannel("Location_service").getName().toString().matches(".+正在运行"));

        // Each row holds the navigator id to click, the fragment class that must then be visible,
        // and a text that must appear on screen.
        Object[][] tabs = {{R.id.home_navigator, HomeFragment.class, "在线"}, {R.id.learn_navigator, FollowFragment.class, "推荐"},
                {R.id.detect_navigator, MatchFragment.class, "距离"}, {R.id.msg_navigator, MsgFragment.class, "通知"},
                {R.id.mine_navigator, MineFragment.class, "阿林"}};
        for (Object[] tab : tabs) {
            click(main, (int) tab[0]);
            TestBackend.await(() -> AppRun.texts(main).contains((String) tab[2]));
            // A tab counts as shown when a fragment of its class exists and is not hidden; if
            // several match, the last one wins.
            Fragment shown = null;
            for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
                if (f.getClass() == tab[1] && !f.isHidden()) {
                    shown = f;
                }
            }
            assertTrue(tab[1] + " shown", shown != null);
            assertTrue(AppRun.texts(main), AppRun.texts(main).contains((String) tab[2]));
        }
        assertEquals("1", ((TextView) main.findViewById(R.id.msg_num_tv)).getText().toString());
        // the conversations under the two notice rows
        RecyclerView conversations = main.findViewById(R.id.conversation_rv);
        // Two notice rows plus the one conversation from the received message give 3 items.
        assertEquals(3, conversations.getAdapter().getItemCount());
        // The first back press only shows a toast; the second finishes the main screen.
        main.onBackPressed();
        assertEquals("再次点击退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void chatHistoryIsSearchedFromTheChatSettings() throws Exception {
        String[] other = account("13100000115", "好友", "1");
        String friend = other[1];
        AppRun.as(other[0], () -> AppRun.api().getWyToken().blockingFirst()); // 好友的手机登录云信
        main = AppRun.signIn("13100000114", "聊聊");
        Im.get().receive(friend, MessageBuilder.createTextMessage(UserConfig.getSpUserId(), SessionTypeEnum.P2P, "周末去爬山吗"));
        // ChatSettingActivity is built directly with the friend's id as SESSION_ID, so no chat
        // screen is opened first.
        Activity chatSetting = Robolectric.buildActivity(ChatSettingActivity.class,
                new Intent(main, ChatSettingActivity.class).putExtra(ChatSettingActivity.SESSION_ID, friend)).setup().get();
        Activity search = open(chatSetting, R.id.char_history_cl);
        assertEquals(SearchMessageActivity.class, search.getClass());
        // The search box has no id in use here, so it is reached as the first child of the first
        // child of the content view.
        EditText keyword = (EditText) ((ViewGroup) ((ViewGroup) search.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        keyword.setText("爬山");
        TestBackend.await(() -> AppRun.texts(search).contains("周末去爬山吗"));
        // A hit is shown as the sender's nickname, a full-width colon and the message text.
        assertTrue(AppRun.texts(search), AppRun.texts(search).contains("好友：周末去爬山吗"));
        keyword.setText("游泳");
        // A keyword with no match shows the empty text and drops the earlier hit.
        TestBackend.await(() -> AppRun.texts(search).contains("无相关聊天记录"));
        assertFalse(AppRun.texts(search).contains("周末去爬山吗"));
    }

    @Test
    public void aNewerPublishedVersionIsOfferedAndOpensTheDownload() throws Exception {
        // Set only for this test; the finally block clears it even when an assertion fails.
        System.setProperty("backend.latest.version", "2");
        try {
            main = AppRun.signIn("13100000116", "升级");
            Dialog[] update = new Dialog[1];
            // Polls every shown dialog for the update prompt text; a one-element array holds the
            // match because the lambda cannot assign a local variable.
            TestBackend.await(() -> {
                for (Dialog d : ShadowDialog.getShownDialogs()) {
                    ArrayList<View> found = new ArrayList<>();
                    d.getWindow().getDecorView().findViewsWithText(found, "发现新版本，是否更新？", View.FIND_VIEWS_WITH_TEXT);
                    update[0] = found.isEmpty() ? update[0] : d;
                }
                return update[0] != null;
            });
            click(update[0], R.id.ok_rl);
            // Confirming the update starts an activity whose data is the download address.
            assertEquals("http://downloads.example/android/client.apk", shadowOf(main).getNextStartedActivity().getDataString());
        } finally {
            System.clearProperty("backend.latest.version");
        }
    }

    @Test
    public void withoutAnImTokenTheMainScreenSendsBackToLogin() throws Exception {
        // A request token and a complete profile are stored, but no IM token, so the main screen
        // finishes at once with the expiry toast and opens login.
        com.pellalio.baselib.common.UserConfig.setRequestToken("token");
        UserConfig.setLoginType(1);
        UserConfig.setSpBirth("800000000");
        UserConfig.setSpCategory("1");
        Activity main = AppRun.launch(null);
        assertTrue(main.isFinishing());
        assertEquals("账号信息已过期，请重新登陆", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, AppRun.next(main).getClass());
    }
}
