/*
 * Drives the home tab as a signed-in user: featured merchants and the recharge ticker, nearby
 * people, groups and posts, the location picker and search. Data is seeded through the API under
 * other accounts with the local as(), after which the test signs in and drives the screens. Lists
 * are laid out on a 20000-pixel square so their rows get view holders, rows are found by their
 * flattened "text|" strings, and waits poll TestBackend.await; navigation is checked through the
 * next started intent's short class name.
 */
package com.eltedor.eltedor.jobs;

import static com.eltedor.eltedor.AppRun.api;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.eltedor.eltedor.AppRun;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.TestBackend;
import com.eltedor.eltedor.model.VideoInfoData;
import com.pellalio.baselib.common.UserConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;


/**
 * Home tab, reached from the start as a signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Before
    public void setUp() throws Exception {
        AppRun.reset();
    }

    /** Does something as another account (registered with a birthday, gender and nickname); the app's token stays. */
    static <T> T as(String mobile, String nickname, Callable<T> work) throws Exception {
        // The "0" argument is passed to account unchanged; only the token ([0]) is used here.
        return AppRun.as(AppRun.account(mobile, nickname, "0")[0], work);
    }

    /**
     * Static, so it stays true across tests in the same JVM once merchants() has run.
     */
    private static boolean merchants;

    /** Five featured (merchant) users, made once per test JVM. */
    static void merchants() throws Exception {
        // The flag in the loop condition makes a second call do nothing; i = 1 gives mobile
        // "13200000101" and nickname "商家1", up to "13200000105".
        for (int i = 1; i <= 5 && !merchants; i++) {
            // A no-op callable, so the call only registers the account before it is made a
            // merchant.
            as("1320000010" + i, "商家" + i, () -> null);
            TestBackend.get().makeMerchant("1320000010" + i);
        }
        merchants = true;
    }

    /** The list laid out tall enough to hold its rows. */
    static RecyclerView list(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        // EXACTLY 20000 in both directions lets every row fit; rows that are not laid out have no
        // view holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 20000, 20000);
        return rv;
    }

    static View row(RecyclerView rv, int position) {
        // Lays the list out again first; for a position with no holder this throws a
        // NullPointerException.
        return list((View) rv.getParent(), rv.getId()).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of a view and its children. */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        // Only visible TextViews add text, each followed by '|' (e.g. "商家5|"), but hidden groups
        // are still walked, so a visible TextView inside a hidden parent still counts.
        if (v.getVisibility() == View.VISIBLE && v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /** The row of the list whose texts contain text. */
    static View row(RecyclerView rv, String text) {
        list((View) rv.getParent(), rv.getId());
        // Only laid-out children are searched, in child order, and the first whose texts contain
        // text is returned.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) {
                return rv.getChildAt(i);
            }
        }
        // The failure message carries the whole list's texts.
        throw new AssertionError("no row " + text + " in " + texts(rv));
    }

    static void click(RecyclerView rv, String text) {
        row(rv, text).performClick();
    }

    /** Waits until the list shows text. */
    static void await(RecyclerView rv, String text) throws Exception {
        // The list is laid out again on every poll so rows that arrive later are bound and
        // counted.
        TestBackend.await(() -> texts(list((View) rv.getParent(), rv.getId())).contains(text));
    }

    /** A click as a person makes it: ButterKnife takes the next click only after the main looper ran. */
    static void tap(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    static String started(Activity a) {
        // Takes the next started intent off the queue; if nothing was started this throws.
        return shadowOf(a).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void homeShowsFeaturedUsersAndTheNewestRecharge() throws Exception {
        merchants();
        // Three accounts recharge in order; the middle one, "充值者", is the notice expected in the
        // ticker below.
        for (String[] who : new String[][]{{"13200000021", "先充值"}, {"13200000002", "充值者"}, {"13200000022", "后充值"}}) {
            TestBackend.get().markPaid(as(who[0], who[1], () -> api().chargeDiamonds("1").blockingFirst().getData()));
        }
        Activity main = AppRun.signIn("13200000001", "看首页");
        RecyclerView rv = main.findViewById(R.id.home_advertiser_rv);
        TestBackend.await(() -> rv.getAdapter() != null);
        // One row for each of the five merchants.
        assertEquals(5, rv.getAdapter().getItemCount());

        // the ticker shows each notice in turn, newest first, five seconds each
        TextView name = main.findViewById(R.id.recharge_name_tv);
        // The ticker starts with the newest recharge.
        TestBackend.await(() -> "后充值".contentEquals(name.getText()));
        StringBuilder shown = new StringBuilder();
        // Fifteen one-second steps cover three five-second notices; the collected texts must
        // contain the middle recharge, e.g. "充值者 充值了60钻石|".
        for (int s = 0; s < 15; s++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            shown.append(((TextView) main.findViewById(R.id.recharge_num_tv)).getText()).append('|');
        }
        assertTrue(shown.toString(), shown.toString().contains("充值者 充值了60钻石|"));

        // Row 4, the last of the five, opens the advertisement screen.
        row(rv, 4).performClick();
        assertEquals(".ui.home.AdvertisementActivity", started(main));
    }

    @Test
    public void allFeaturedUsersOpenTheirProfiles() throws Exception {
        merchants();
        Activity main = AppRun.signIn("13200000003", "看商家");
        RecyclerView strip = main.findViewById(R.id.home_advertiser_rv);
        TestBackend.await(() -> strip.getAdapter() != null);
        // The same row 4 tap here is followed through to the screen listing all merchants.
        row(strip, 4).performClick();
        Activity all = AppRun.next(main);
        RecyclerView grid = all.findViewById(R.id.advertisement_rv);
        TestBackend.await(() -> texts(list(all.getWindow().getDecorView(), R.id.advertisement_rv)).contains("商家5"));
        click(grid, "商家5");
        Intent profile = shadowOf(all).getNextStartedActivity();
        assertEquals(".ui.home.PersonHomePageActivity", profile.getComponent().getShortClassName());
        // The profile is opened with a numeric user id.
        assertTrue(profile.getStringExtra("user_id").matches("\\d+"));
    }

    @Test
    public void nearbyPeopleByCategoryAndGender() throws Exception {
        for (String[] p : new String[][]{{"13200000201", "宠物她", "0"}, {"13200000202", "宠物他", "1"}}) {
            as(p[0], p[1], () -> {
                // Both accounts get the same birthday and differ only in the third argument: "0"
                // for 宠物她 and "1" for 宠物他.
                api().userInfo(p[1], "", p[2], "800000000").blockingFirst();
                // Category "9" is the one listed under the "宠物" tab.
                return api().setCateGory("9").blockingFirst();
            });
        }
        Activity main = AppRun.signIn("13200000004", "看附近");
        RecyclerView tabs = main.findViewById(R.id.tab_rv);
        RecyclerView people = main.findViewById(R.id.home_person_rv);
        TestBackend.await(() -> texts(list(main.getWindow().getDecorView(), R.id.tab_rv)).contains("宠物"));
        click(tabs, "宠物");
        TestBackend.await(() -> texts(list((View) people.getParent(), R.id.home_person_rv)).contains("宠物他"));
        assertTrue(texts(people).contains("宠物她"));

        main.findViewById(R.id.select_iv).performClick();
        Dialog select = ShadowDialog.getLatestDialog();
        select.findViewById(R.id.woman_cl).performClick();
        select.findViewById(R.id.finish_btn).performClick();
        // With the woman filter only 宠物她 stays, so "0" above is the value this filter keeps.
        TestBackend.await(() -> !texts(list((View) people.getParent(), R.id.home_person_rv)).contains("宠物他"));
        assertTrue(texts(people).contains("宠物她"));
    }

    @Test
    public void nearbyGroupsByCategory() throws Exception {
        // Category "6" is listed under the "游戏开黑" tab; the group has no coordinates.
        as("13200000301", "开黑群主", () -> api().setUpGroup("开黑小队", "files/a.jpg", "一起打游戏", "", "", "6", "").blockingFirst());
        Activity main = AppRun.signIn("13200000005", "看群");
        main.findViewById(R.id.home_near_group_rb).performClick();
        ShadowLooper.idleMainLooper();
        // tab_rv exists on more than one home page, so the lookup is scoped to the groups page,
        // the parent of its refresh layout.
        View page = (View) main.findViewById(R.id.home_group_srl).getParent();
        RecyclerView tabs = page.findViewById(R.id.tab_rv);
        TestBackend.await(() -> texts(list(page, R.id.tab_rv)).contains("游戏开黑"));
        click(tabs, "游戏开黑");
        RecyclerView groups = main.findViewById(R.id.home_group_rv);
        TestBackend.await(() -> texts(list((View) groups.getParent(), R.id.home_group_rv)).contains("开黑小队"));
        assertTrue(texts(groups).contains("群介绍：一起打游戏"));
        // The join control on a group row opens the join screen, while the row's cl area below
        // opens the group page.
        list((View) groups.getParent(), R.id.home_group_rv).getChildAt(0).findViewById(R.id.join_tv).performClick();
        assertEquals(".ui.home.JoinGroupActivity", started(main));
        groups.getChildAt(0).findViewById(R.id.cl).performClick();
        assertEquals(".ui.home.GroupPageActivity", started(main));
    }

    @Test
    public void nearbyPostsPageLikeAndFollow() throws Exception {
        as("13200000401", "动态作者", () -> {
            // Twenty-one posts by one author, newest being "附近第21条".
            for (int i = 1; i <= 21; i++) api().createTextDynamic(2, 0, "附近第" + i + "条").blockingFirst();
            return null;
        });
        Activity main = AppRun.signIn("13200000006", "看动态");
        main.findViewById(R.id.home_near_dynamic_rb).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView feed = main.findViewById(R.id.home_dynamic_rv);
        await(feed, "附近第1条");
        // a one-line post is shown whole, and an author without a level has no level badge
        assertEquals(View.GONE, row(feed, "附近第21条").findViewById(R.id.dynamic_open_tv).getVisibility());
        assertEquals(View.GONE, row(feed, "附近第21条").findViewById(R.id.dynamic_vip_tv).getVisibility());

        // The like toggles: the count goes to 1 here and back to 0 on the second tap below.
        row(feed, "附近第21条").findViewById(R.id.dynamic_praise_iv).performClick();
        TestBackend.await(() -> "1".contentEquals(((TextView) row(feed, "附近第21条").findViewById(R.id.dynamic_praise_tv)).getText()));
        View follow = row(feed, "附近第20条").findViewById(R.id.dynamic_follow_tv);
        follow.performClick();
        // Following from one post hides the follow control on every post by that author, as the
        // next line checks on another row.
        TestBackend.await(() -> row(feed, "附近第20条").findViewById(R.id.dynamic_follow_tv).getVisibility() != View.VISIBLE);
        assertTrue(row(feed, "附近第1条").findViewById(R.id.dynamic_follow_tv).getVisibility() != View.VISIBLE);
        row(feed, "附近第21条").findViewById(R.id.dynamic_praise_iv).performClick();
        TestBackend.await(() -> "0".contentEquals(((TextView) row(feed, "附近第21条").findViewById(R.id.dynamic_praise_tv)).getText()));
    }

    @Test
    public void nearbyPostsOpenPhotosVideoAndTheMoreMenu() throws Exception {
        as("13200000402", "图片作者", () -> {
            // Two image paths joined by "||"; child 1 of the photo grid is the second picture.
            api().createImageDynamic(0, 0, "附近图片", "files/p1.jpg||files/p2.jpg").blockingFirst();
            return api().createVideoDynamic(1, 0, "附近视频", "files/v.jpg", "files/v.mp4").blockingFirst();
        });
        Activity main = AppRun.signIn("13200000007", "看图片");
        main.findViewById(R.id.home_near_dynamic_rb).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView feed = main.findViewById(R.id.home_dynamic_rv);
        await(feed, "附近图片");

        ((ViewGroup) row(feed, "附近图片").findViewById(R.id.photo_grid)).getChildAt(1).performClick();
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertEquals("com.EvveTro.pictureviewer.ImagePagerActivity", viewer.getComponent().getClassName());
        row(feed, "附近视频").findViewById(R.id.video_iv).performClick();
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(".ui.home.VideoPlayActivity", video.getComponent().getShortClassName());
        // The video URL travels as a VideoInfoData under "push" inside the "result" bundle.
        assertEquals("files/v.mp4", ((VideoInfoData) video.getBundleExtra("result").getSerializable("push")).getVideoUrl());

        row(feed, "附近图片").findViewById(R.id.dynamic_more_iv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_report).performClick();
        Intent report = shadowOf(main).getNextStartedActivity();
        assertEquals(".ui.home.ReportActivity", report.getComponent().getShortClassName());
        // The report screen opened from a post's more menu gets report_type "4".
        assertEquals("4", report.getStringExtra("report_type"));
    }

    /** My distance in metres as a user at the National Centre for the Performing Arts sees it (0: no location). */
    static int seenFrom(String userId) throws Exception {
        return as("13200000501", "旁观者", () -> {
            // The viewer saves its own position first; the distance comes back as a string, and
            // parseInt throws if it is not a whole number.
            api().saveLocation("39.9046", "116.3894").blockingFirst();
            return Integer.parseInt(api().getPersonInfo(userId).blockingFirst().getDistance());
        });
    }

    @Test
    public void myLocationIsPickedReSavedAndHidden() throws Exception {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9031);
        fix.setLongitude(116.3976);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // A last known fix, not a live update, is what the location screen gets.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Activity main = AppRun.signIn("13200000008", "定位者");
        String me = com.eltedor.eltedor.utils.UserConfig.getSpUserId();
        main.findViewById(R.id.home_location_iv).performClick();
        Activity place = AppRun.next(main);
        RecyclerView rv = place.findViewById(R.id.location_rv);
        await(rv, "故宫博物院");
        row(rv, "故宫博物院").performClick();
        TestBackend.await(() -> row(rv, "故宫博物院").findViewById(R.id.location_iv).getVisibility() == View.VISIBLE);
        // Picking the place stores its latitude locally as "39.9163".
        assertEquals("39.9163", com.eltedor.eltedor.utils.UserConfig.getDwLat());
        // a new search puts the stored place on top and saves it again; it stays the one picked
        int rows = rv.getAdapter().getItemCount();
        ((TextView) place.findViewById(R.id.search_et)).setText("北京");
        // One more row than before means the stored place was added on top of the search results.
        TestBackend.await(() -> rv.getAdapter().getItemCount() == rows + 1);
        // Overwrites the saved server position so the re-save when the screen reopens can be seen
        // through seenFrom.
        api().saveLocation("0", "0").blockingFirst();

        // the stored place comes first, selected, and is saved again (latitude first)
        main.findViewById(R.id.home_location_iv).performClick();
        Activity again = AppRun.next(main);
        RecyclerView rv2 = again.findViewById(R.id.location_rv);
        await(rv2, "前门大街");
        TestBackend.await(() -> seenFrom(me) > 0);
        // Integer division by 1000 equal to 1 means the viewer sees a distance from 1000 to 1999
        // metres.
        assertEquals(1, seenFrom(me) / 1000);
        assertEquals(View.VISIBLE, row(rv2, "故宫博物院").findViewById(R.id.location_iv).getVisibility());

        // Cleared so the wait below sees only the toast from this click.
        ShadowToast.reset();
        row(rv2, "前门大街").performClick();
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("更新定位成功", ShadowToast.getTextOfLatestToast());
        // Hiding the location makes the viewer see 0 and the label offer to open it again.
        again.findViewById(R.id.location_cl).performClick();
        TestBackend.await(() -> seenFrom(me) == 0);
        assertEquals("打开自己的位置", ((TextView) again.findViewById(R.id.select_location_tv)).getText().toString());
        assertEquals(0, seenFrom(me));
    }

    @Test
    public void searchPeoplePostsAndGroups() throws Exception {
        as("13200000601", "搜寻目标", () -> {
            api().createTextDynamic(2, 0, "搜索专用动态").blockingFirst();
            return api().setUpGroup("搜索专用群", "files/g.jpg", "", "", "", "1", "").blockingFirst();
        });
        Activity main = AppRun.signIn("13200000009", "搜索者");
        main.findViewById(R.id.home_search_iv).performClick();
        Activity search = AppRun.next(main);
        TextView box = search.findViewById(R.id.search_et);
        box.setText("搜寻");
        // The label follows the typed text.
        assertEquals("搜索附近的人：搜寻", ((TextView) search.findViewById(R.id.nearly_person_search_tv)).getText().toString());
        tap(search.findViewById(R.id.nearly_person_cl));
        RecyclerView people = search.findViewById(R.id.search_person_rv);
        await(people, "搜寻目标");
        click(people, "搜寻目标");
        // The author's id, compared below with the id opened from the post's avatar.
        String userId = shadowOf(search).getNextStartedActivity().getStringExtra("user_id");

        // Back returns to the choice of what to search for.
        tap(search.findViewById(R.id.back_iv));
        tap(search.findViewById(R.id.nearly_dynamic_tv));
        box.setText("搜索专用");
        RecyclerView posts = search.findViewById(R.id.search_dynamic_rv);
        await(posts, "搜索专用动态");
        row(posts, "搜索专用动态").findViewById(R.id.dynamic_photo_iv).performClick();
        assertEquals(userId, shadowOf(search).getNextStartedActivity().getStringExtra("user_id"));

        tap(search.findViewById(R.id.back_iv));
        tap(search.findViewById(R.id.nearly_group_tv));
        box.setText("搜索专用群");
        RecyclerView groups = search.findViewById(R.id.search_group_rv);
        await(groups, "搜索专用群");
        // The add control on a group result opens the join screen.
        row(groups, "搜索专用群").findViewById(R.id.add_tv).performClick();
        assertEquals(".ui.home.JoinGroupActivity", started(search));
    }
}
