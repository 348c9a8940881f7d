/*
 * Exercises profile pages, following, the share sheet's reward and reporting, using helpers shared
 * from HomeJobsTest and AppRun. owner creates a profile with photos, job, intro and a group
 * through the API. profile then reaches it the way a visitor would, through home search. Share
 * tests make apps look installed by registering fake packages with the shadow package manager and
 * stand in for the return from the share app by calling resume by hand. The report test serves one
 * photo through a fake content provider so the real picker screen can list and return it.
 */
package com.eltedor.eltedor.jobs;

import static com.eltedor.eltedor.AppRun.api;
import static com.eltedor.eltedor.AppRun.find;
import static com.eltedor.eltedor.AppRun.text;
import static com.eltedor.eltedor.jobs.HomeJobsTest.as;
import static com.eltedor.eltedor.jobs.HomeJobsTest.await;
import static com.eltedor.eltedor.jobs.HomeJobsTest.click;
import static com.eltedor.eltedor.jobs.HomeJobsTest.row;
import static com.eltedor.eltedor.jobs.HomeJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.eltedor.eltedor.AppRun;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.TestBackend;
import com.eltedor.eltedor.ui.MainActivity;
import com.eltedor.eltedor.utils.UserConfig;
import com.eltedor.eltedor.wxapi.WXEntryActivity;
import com.luck.picture.lib.PickerActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * Profiles, follow, share and report, reached from the start as a signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @Before
    public void setUp() throws Exception {
        AppRun.reset();
    }

    /** A woman with two photos, a job, a sign and a group. */
    static void owner(String mobile, String nickname) throws Exception {
        as(mobile, nickname, () -> {
            // Two photo paths joined by "||", the job and the intro later read back on the profile
            // as "职业：厨师" and "个人简介：爱做饭".
            api().alterUserInfo(nickname, "", "800000000", "", 0, 0, 1, "厨师", "", "", "", "爱做饭", "files/p1.jpg||files/p2.jpg").blockingFirst();
            // The group is named nickname + "的群", the name the profile test looks for in group_rv.
            return api().setUpGroup(nickname + "的群", "files/g.jpg", "", "", "", "2", "").blockingFirst();
        });
    }

    /** The profile page of a user, found through the home search the way a person finds it. */
    static Activity profile(Activity main, String nickname) throws Exception {
        tap(main.findViewById(R.id.home_search_iv));
        Activity search = AppRun.next(main);
        ((TextView) search.findViewById(R.id.search_et)).setText(nickname);
        // search_person_rv is awaited for the nickname only after nearly_person_cl is tapped.
        tap(search.findViewById(R.id.nearly_person_cl));
        RecyclerView people = search.findViewById(R.id.search_person_rv);
        await(people, nickname);
        click(people, nickname);
        Activity page = AppRun.next(search);
        // The page fills in asynchronously, so the test waits for the name. contentEquals compares
        // against the CharSequence from getText without converting it.
        TestBackend.await(() -> nickname.contentEquals(((TextView) page.findViewById(R.id.person_name_tv)).getText()));
        return page;
    }

    @Test
    public void aProfileShowsTheAvatarOnlyToNonVipsPriceInfoAndGroups() throws Exception {
        owner("13200000701", "主页女士");
        Activity page = profile(AppRun.signIn("13200000010", "来访者"), "主页女士");
        assertEquals("20钻石/min", text(page, R.id.person_price_tv));
        assertEquals("1/3", text(page, R.id.person_image_num_tv));
        assertEquals(View.INVISIBLE, page.findViewById(R.id.banner_image).getVisibility());
        // A bare ACTION_DOWN at (1, 1) on the banner; for a visitor without VIP the expected
        // outcome is only the first-photo toast.
        page.findViewById(R.id.banner_image_iv).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals("非会员只能查看第一张照片", ShadowToast.getTextOfLatestToast());

        TestBackend.await(() -> text(page, R.id.job_tv).equals("职业：厨师"));
        assertEquals("个人简介：爱做饭", text(page, R.id.introduction_tv));
        assertEquals("情感状况：单身", text(page, R.id.love_state_tv));
        assertEquals(View.GONE, page.findViewById(R.id.phone_num_tv).getVisibility());
        RecyclerView groups = page.findViewById(R.id.group_rv);
        await(groups, "主页女士的群");
        row(groups, "主页女士的群").findViewById(R.id.cl).performClick();
        // getShortClassName drops the app package, so a class inside it comes back starting with
        // ".".
        assertEquals(".ui.home.GroupPageActivity", shadowOf(page).getNextStartedActivity().getComponent().getShortClassName());
    }

    @Test
    public void aVipSeesEveryPhotoAndTheMaskedPhoneNumber() throws Exception {
        owner("13200000702", "会员看她");
        Activity main = AppRun.signIn("13200000011", "会员来访");
        // chargeVip's order data is marked paid on TestBackend; after the mine tab opens, the test
        // waits until UserConfig reports VIP level 1 before visiting the profile.
        TestBackend.get().markPaid(api().chargeVip("2").blockingFirst().getData());
        tap(main.findViewById(R.id.mine_navigator));
        TestBackend.await(() -> UserConfig.getVipLevel() == 1);
        tap(main.findViewById(R.id.home_navigator));
        Activity page = profile(main, "会员看她");
        assertEquals(View.VISIBLE, page.findViewById(R.id.banner_image).getVisibility());
        TestBackend.await(() -> text(page, R.id.phone_num_tv).startsWith("手机号"));
        // For mobile 13200000702 the first three and last three digits stay, giving "132***702".
        assertEquals("手机号：132***702", text(page, R.id.phone_num_tv));
    }

    @Test
    public void followAndUnfollowFromTheProfile() throws Exception {
        owner("13200000703", "被关注者");
        Activity page = profile(AppRun.signIn("13200000012", "关注者"), "被关注者");
        assertEquals("关注", text(page, R.id.follow_tv));
        tap(page.findViewById(R.id.follow_tv));
        TestBackend.await(() -> text(page, R.id.follow_tv).equals("取消关注"));
        assertEquals("1", text(page, R.id.fans_num_tv));
        assertEquals("取消关注", text(page, R.id.title_follow_tv));
        tap(page.findViewById(R.id.follow_tv));
        TestBackend.await(() -> text(page, R.id.follow_tv).equals("关注"));
        assertEquals("0", text(page, R.id.fans_num_tv));
    }

    @Test
    public void aUsersPostsPageLikeAndTakeBackTheDetailCounts() throws Exception {
        owner("13200000704", "写很多的人");
        as("13200000704", "写很多的人", () -> {
            // Each post is created blocking, so their order is fixed: 第1条 is oldest and 第21条
            // newest.
            for (int i = 1; i <= 21; i++) api().createTextDynamic(2, 0, "我的第" + i + "条").blockingFirst();
            return null;
        });
        Activity page = profile(AppRun.signIn("13200000013", "翻动态"), "写很多的人");
        tap(page.findViewById(R.id.dynamic_ll));
        RecyclerView posts = page.findViewById(R.id.person_dynamic_rv);
        // The list is newest first, so 第1条 is the 21st row; waiting for it means every post has
        // been loaded.
        await(posts, "我的第1条");

        row(posts, "我的第21条").findViewById(R.id.dynamic_praise_iv).performClick();
        TestBackend.await(() -> "1".contentEquals(((TextView) row(posts, "我的第21条").findViewById(R.id.dynamic_praise_tv)).getText()));
        row(posts, "我的第20条").findViewById(R.id.dynamic_comment_iv).performClick();
        Intent detail = shadowOf(page).getNextStartedActivityForResult().intent;
        // 第21条 sits at position 0 and 第20条 at 1, so the detail is opened with dynamic_pos 1.
        assertEquals(1, detail.getIntExtra("dynamic_pos", -1));
        // Stands in for the detail screen closing with result code 2 and new counts; the page
        // updates the row at dynamic_pos with them, so row 1 shows 3 comments and 4 likes.
        shadowOf(page).receiveResult(detail, 2, new Intent().putExtra("dynamic_pos", 1).putExtra("dynamic_like", 4).putExtra("dynamic_comment", 3));
        assertEquals("3", ((TextView) row(posts, "我的第20条").findViewById(R.id.dynamic_comment_tv)).getText().toString());
        assertEquals("4", ((TextView) row(posts, "我的第20条").findViewById(R.id.dynamic_praise_tv)).getText().toString());
    }

    static final String REWARD = "每天第一次分享APP可免费获得5条聊天消息发送数和1个钻石";

    /**
     * Registers a package under that name with the shadow package manager, so installed-app checks
     * find it.
     */
    static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Waits up to 30 s: a share first loads its picture (Glide), which may take long on a busy machine. */
    static void awaitShare(java.util.concurrent.Callable<Boolean> done) throws Exception {
        // Runs at most three TestBackend.await rounds and stops early once done holds. It never
        // fails itself; the caller's next assertion does.
        for (int i = 0; i < 3 && !done.call(); i++) TestBackend.await(done);
    }

    /** The share sheet of a profile or post and a tap on one of its entries. */
    static void share(View more, int entry) {
        tap(more);
        // the sheet, not a loading dialog that a request opened after it
        for (android.app.Dialog sheet : new java.util.ArrayList<>(ShadowDialog.getShownDialogs())) {
            // The first showing dialog that contains the entry is clicked; if none does, nothing
            // is clicked.
            if (sheet.isShowing() && sheet.findViewById(entry) != null) {
                sheet.findViewById(entry).performClick();
                return;
            }
        }
    }

    @Test
    public void aProfileSharedToWeChatEarnsTheDailyRewardOnce() throws Exception {
        owner("13200000705", "被分享者");
        Activity page = profile(AppRun.signIn("13200000014", "分享者"), "被分享者");
        share(page.findViewById(R.id.icon_more_iv), R.id.report_wx_tv);
        // Before any package is installed, sharing only shows the not-installed toast.
        assertEquals("您还没安装微信哦~", ShadowToast.getTextOfLatestToast());

        install("com.tencent.mm");
        for (int i = 0; i < 2; i++) {
            // The toast is cleared each pass, so on the second pass, where no reward toast comes,
            // the latest toast stays null after the wait.
            ShadowToast.reset();
            share(page.findViewById(R.id.icon_more_iv), i == 0 ? R.id.report_wx_tv : R.id.report_pyq_tv);
            awaitShare(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            assertEquals(WXEntryActivity.class, AppRun.next(page).getClass());
            // Resuming the page stands in for coming back from the share screen, which is when the
            // reward toast is expected.
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(page);
            TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(i == 0 ? REWARD : null, ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aPostSharedToWeiboFromTheFeedEarnsTheReward() throws Exception {
        as("13200000706", "微博动态作者", () -> api().createTextDynamic(2, 0, "分享到微博的动态").blockingFirst());
        Activity main = AppRun.signIn("13200000015", "微博分享者");
        install("com.sina.weibo");
        tap(main.findViewById(R.id.home_near_dynamic_rb));
        RecyclerView feed = main.findViewById(R.id.home_dynamic_rv);
        await(feed, "分享到微博的动态");
        share(row(feed, "分享到微博的动态").findViewById(R.id.dynamic_more_iv), R.id.report_wb_tv);
        awaitShare(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent back = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // The returned MainActivity intent is delivered by hand through onNewIntent and then
        // onResume, in that order, as on a real return.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, back);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(REWARD, ShadowToast.getTextOfLatestToast());
    }

    /** The device's pictures as MediaStore lists them: one photo file. */
    public static class Pictures extends ContentProvider {
        /**
         * Set by the test before the provider is registered; static because Robolectric creates
         * the provider instance itself.
         */
        static String photo;

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(columns);
            // Only URIs whose path contains "images" get a row: id 1, the file path, a JPEG MIME
            // type and 1. It is built against the columns array passed in, so it expects four
            // requested columns in that order.
            if (uri.getPath().contains("images")) c.addRow(new Object[]{1L, photo, "image/jpeg", 1L});
            return c;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void reportAUserWithAReasonAndAPickedPhoto() throws Exception {
        owner("13200000707", "被举报者");
        Activity page = profile(AppRun.signIn("13200000016", "举报者"), "被举报者");
        share(page.findViewById(R.id.icon_more_iv), R.id.tv_report);
        Activity report = AppRun.next(page);
        // Reporting a user from the profile passes report_type "3" to the report screen.
        assertEquals("3", report.getIntent().getStringExtra("report_type"));
        tap(report.findViewById(R.id.commit_btn));
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast());
        tap(report.findViewById(R.id.abuse_cl));
        tap(report.findViewById(R.id.commit_btn));
        assertEquals("请输入举报理由", ShadowToast.getTextOfLatestToast());
        ((TextView) report.findViewById(R.id.reason_et)).setText("骚扰我");

        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "evidence.jpg");
        // A four-byte file under a .jpg name; the picker only needs a path to list.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        Pictures.photo = photo.getPath();
        // "media" is MediaStore's authority, so the picker's MediaStore queries reach Pictures.
        Robolectric.setupContentProvider(Pictures.class, "media");
        HomeJobsTest.row((RecyclerView) report.findViewById(R.id.report_img_rv), 0).findViewById(R.id.add_image_iv).performClick();
        Intent pick = shadowOf(report).getNextStartedActivityForResult().intent;
        // Robolectric does not start the picker by itself, so it is built from the captured intent
        // and set up here.
        Activity picker = Robolectric.buildActivity(PickerActivity.class, pick).setup().get();
        GridView grid = find(picker.getWindow().getDecorView(), GridView.class);
        // Selects grid item 0, the single photo Pictures returns, then presses the first Button
        // found in the picker as confirm.
        grid.performItemClick(null, 0, 0);
        find(picker.getWindow().getDecorView(), Button.class).performClick();
        // The picker's own result intent is handed back to the report screen against the intent it
        // started.
        shadowOf(report).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        tap(report.findViewById(R.id.commit_btn));
        TestBackend.await(report::isFinishing);
        assertEquals("举报申请已提交", ShadowToast.getTextOfLatestToast());
    }
}
