/*
 * Robolectric tests that push messages through the push SDK and check where each resulting
 * notification leads, plus that the push client id is saved to the signed-in user's backend record
 * and that leaving a group finishes its chat. The push path runs in three steps. notificationOf
 * clears the notification manager and hands the payload to PushManager.transmit. runPushServices
 * then runs the push services Robolectric recorded as started. The method then reads the intent
 * saved in the first notification's PendingIntent. Tests build the target activity from that
 * intent directly rather than tapping anything.
 */
package com.eltedor.eltedor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.eltedor.eltedor.AppRun;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.SessionHelper;
import com.eltedor.eltedor.TestBackend;
import com.eltedor.eltedor.model.VideoInfoData;
import com.eltedor.eltedor.ui.home.GroupSettingActivity;
import com.eltedor.eltedor.ui.msg.ForPushActivity;
import com.eltedor.eltedor.ui.msg.NoticeMsgActivity;
import com.eltedor.eltedor.utils.UserConfig;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * Push and the app's broadcasts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PushJobsTest {

    /**
     * Runs before every test, so each test begins from AppRun.reset() rather than from the
     * previous test's sign-in.
     */
    @Before
    public void setUp() throws Exception {
        AppRun.reset();
    }

    /** Runs the push services that were started, as Android would. */
    @SuppressWarnings("unchecked")
    private static void runPushServices() {
        Application app = RuntimeEnvironment.getApplication();
        // getNextStartedService removes each recorded start as it returns it, so the loop drains
        // the queue and stops at null.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            try {
                Class<?> c = Class.forName(intent.getComponent().getClassName());
                // Only subclasses of GTIntentService are run; any other started service is taken
                // off the queue and dropped.
                if (GTIntentService.class.isAssignableFrom(c)) {
                    // The isAssignableFrom check above makes the unchecked cast hold; create()
                    // then startCommand(0, 1) follows the order the system uses to start a
                    // service.
                    Robolectric.buildService((Class<? extends Service>) c, intent).create().startCommand(0, 1);
                }
            } catch (ClassNotFoundException e) {
                // A start naming a class that cannot be loaded fails the test instead of being
                // skipped.
                throw new IllegalStateException(e);
            }
        }
    }

    /** Transmits a push message and returns the screen its notification opens (null: no notification). */
    private static Intent notificationOf(String payload) throws Exception {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing first keeps a notification from an earlier push from ending the wait below or
        // being read as all.get(0).
        manager.cancelAll();
        assertTrue(PushManager.getInstance().transmit(payload.getBytes(StandardCharsets.UTF_8)));
        // The transmitted payload only reaches the app's handling once the services it started are
        // run.
        runPushServices();
        TestBackend.await(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        List<Notification> all = shadowOf(manager).getAllNotifications();
        // When no notification appeared, the list is empty and the method returns null;
        // pushTypesPickTheirScreens relies on this for payloads that must not notify.
        return all.isEmpty() ? null : shadowOf(all.get(0).contentIntent).getSavedIntent();
    }

    private static Object field(Object o, String name) throws Exception {
        // getDeclaredField looks only at the object's own class, so a field declared in a
        // superclass throws NoSuchFieldException.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void pushOpensTheNoticesAndTheClientIdReachesTheBackend() throws Exception {
        AppRun.signIn("13500000101", "甲");
        // Runs the services that signing in started before any push is sent.
        runPushServices();
        Intent open = notificationOf("{\"type\":3,\"title\":\"系统通知\",\"content\":\"有新的通知\"}");
        assertEquals(NoticeMsgActivity.class.getName(), open.getComponent().getClassName());
        // Reaches into the backend's private db.users map, which is keyed by the numeric user id.
        Map<?, ?> users = (Map<?, ?>) field(field(TestBackend.get(), "db"), "users");
        // Waits until the user's pushCid is no longer the empty string, meaning the client id
        // upload has reached the backend.
        TestBackend.await(() -> !"".equals(field(users.get(Long.parseLong(UserConfig.getSpUserId())), "pushCid")));
        assertEquals(com.pellalio.baselib.common.UserConfig.getGetuiId(), field(users.get(Long.parseLong(UserConfig.getSpUserId())), "pushCid"));
    }

    @Test
    public void pushedUsersShowInTheGrid() throws Exception {
        AppRun.account("13500000102", "推荐的乙", "1");
        AppRun.signIn("13500000103", "甲");
        runPushServices();
        Intent open = notificationOf("{\"type\":1,\"title\":\"为你推荐\",\"content\":\"看看新朋友\"}");
        // A type 1 push carries push=0; a type 2 push carries push=1 (see
        // pushTypesPickTheirScreens).
        assertEquals(0, open.getIntExtra("push", -1));
        Activity pushed = Robolectric.buildActivity(ForPushActivity.class, open).setup().get();
        TestBackend.await(() -> AppRun.texts(pushed).contains("推荐的乙"));
        assertTrue(AppRun.texts(pushed).contains("推荐的乙"));
    }

    @Test
    public void aPushedVideoOpensWithItsUploader() throws Exception {
        String[] uploader = AppRun.account("13500000106", "发视频的丙", "0");
        // Index 0 of the account array is what AppRun.as takes; index 1 is compared with
        // getUpUserId below, so it is the user id.
        AppRun.as(uploader[0], () -> AppRun.api().createVideoDynamic(1, 0, "推荐视频", "files/v.jpg", "files/v.mp4").blockingFirst());
        AppRun.signIn("13500000107", "甲");
        runPushServices();
        Activity pushed = Robolectric.buildActivity(ForPushActivity.class, notificationOf("{\"type\":2}")).setup().get();
        AppRun.row(pushed.findViewById(R.id.hit_recycler), 0).performClick();
        // Clicking a row starts a screen whose "result" bundle carries the chosen VideoInfoData
        // under "push".
        VideoInfoData video = (VideoInfoData) shadowOf(pushed).getNextStartedActivity().getBundleExtra("result").getSerializable("push");
        assertEquals(uploader[1], video.getUpUserId());
    }

    @Test
    public void pushTypesPickTheirScreens() throws Exception {
        AppRun.signIn("13500000104", "甲");
        runPushServices();
        // Payload-to-target table: type 2 gives push=1, type 4 with an id gives user_id, and type
        // 0 with an id gives dynamic_id. Type 0 without an id and the unknown type 8 give no
        // notification, so the helper returns null.
        assertEquals(1, notificationOf("{\"type\":2}").getIntExtra("push", -1));
        assertEquals("7", notificationOf("{\"type\":4,\"id\":\"7\"}").getStringExtra("user_id"));
        assertEquals("9", notificationOf("{\"type\":0,\"id\":\"9\"}").getStringExtra("dynamic_id"));
        assertEquals(null, notificationOf("{\"type\":0}"));
        assertEquals(null, notificationOf("{\"type\":8}"));
    }

    @Test
    public void leavingAGroupClosesItsChat() throws Exception {
        Activity main = AppRun.signIn("13500000105", "甲");
        AppRun.api().setUpGroup("读书群", "a.jpg", "读书", "30", "120", "1", "西湖").blockingFirst();
        // Takes the first group from page 0 (page size 10), which is the one just created.
        String group = AppRun.api().showGroupList(0, 10, "").blockingFirst().getData().get(0).getId();
        String imCode = AppRun.api().getGroupDetail(group).blockingFirst().getIm_code();
        SessionHelper.startTeamSession(main, imCode);
        Activity chat = AppRun.next(main);
        TestBackend.await(() -> AppRun.texts(chat).contains("读书群"));
        // The chat's settings entry is found by its visible text among the touchable views, since
        // no id is used for it.
        for (android.view.View v : chat.getWindow().getDecorView().getTouchables()) {
            if (v instanceof android.widget.TextView && "设置".contentEquals(((android.widget.TextView) v).getText())) {
                v.performClick();
            }
        }
        Activity setting = AppRun.next(chat);
        assertEquals(GroupSettingActivity.class, setting.getClass());
        TestBackend.await(() -> AppRun.texts(setting).contains("解散群组"));
        setting.findViewById(R.id.group_out).performClick();
        // The leave action only takes effect after the confirm button in the dialog it opens is
        // clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_rl).performClick();
        // Waits on the chat because it is the screen farther from the action; the settings screen
        // must be finishing too.
        TestBackend.await(chat::isFinishing);
        assertTrue(setting.isFinishing());
        assertTrue(chat.isFinishing());
    }
}
