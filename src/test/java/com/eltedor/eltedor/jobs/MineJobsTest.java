/*
 * Drives the app's "Mine" tab and the screens it opens, under Robolectric against the TestBackend,
 * checking both what the screens show and what the backend stored. Each test starts from
 * AppRun.reset and signs in through the UI (mine, or AppRun.signIn). It also seeds data directly
 * through the ApiHelper field, and that data then has to appear on screen. The field's calls carry
 * whatever request token the shared UserConfig holds, so other and as swap that token briefly to
 * act as a second account and always put the app's own back. Screens react asynchronously, so the
 * tests poll with TestBackend.await or until before asserting.
 */
package com.eltedor.eltedor.jobs;

import static com.eltedor.eltedor.AppRun.click;
import static com.eltedor.eltedor.AppRun.open;
import static com.eltedor.eltedor.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.eltedor.eltedor.AppRun;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.TestBackend;
import com.eltedor.eltedor.helper.RetrofitHelper;
import com.eltedor.eltedor.model.api.ApiHelper;
import com.eltedor.eltedor.ui.mine.GameCenterActivity;
import com.eltedor.eltedor.ui.mine.RechargeActivity;
import com.eltedor.eltedor.utils.UserConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.pellalio.baselib.view.WheelRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** My page and what it opens. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    /**
     * Taken from the RetrofitHelper singleton after each reset; calls go straight to the backend
     * with the current request token.
     */
    private ApiHelper api;

    @Before
    public void setUp() throws Exception {
        // The reset runs before the helper is fetched so every test sees the state that reset
        // produced.
        AppRun.reset();
        api = RetrofitHelper.getInstance().getApiHelper();
    }

    /** Signs in and opens the Mine tab; waits until the page shows the backend's data. */
    static Activity mine(String mobile, String name) throws Exception {
        // The returned main activity is the one whose tab bar holds mine_navigator, and every Mine
        // view is looked up on it.
        Activity main = AppRun.signIn(mobile, name);
        main.findViewById(R.id.mine_navigator).performClick();
        // The tab click posts work to the main looper, so the queue is drained before polling.
        idle();
        // The charm rank text stays empty until the backend's summary arrives, so a non-empty
        // value marks the page as loaded.
        TestBackend.await(() -> ((TextView) main.findViewById(R.id.mine_charm_rank_tv)).length() > 0);
        return main;
    }

    /**
     * Runs every task queued on Robolectric's main looper, which lets posted UI work finish before
     * the next step.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void until(Activity a, String shown) throws Exception {
        // The assertion repeats the check so a failure reports the screen's visible texts as its
        // message.
        TestBackend.await(() -> AppRun.texts(a).contains(shown));
        assertTrue(AppRun.texts(a), AppRun.texts(a).contains(shown));
    }

    /** Another account, made on the backend; returns its token (the app's token stays as it was). */
    String other(String mobile, String name) {
        // The app's own token is saved first, because registering and setting the profile both
        // need the new account's token in the shared config.
        String mine = com.pellalio.baselib.common.UserConfig.getRequestToken();
        // The code request must come before register, which reads the code the backend last issued
        // for this mobile.
        api.getCode(mobile).blockingFirst();
        String token = api.register(1, mobile, mobile, TestBackend.get().lastCode(mobile), "").blockingFirst().getToken();
        com.pellalio.baselib.common.UserConfig.setRequestToken(token);
        // The profile call runs as the new account, and the token is restored only after it
        // returns.
        api.userInfo(name, "", "1", "800000000").blockingFirst();
        com.pellalio.baselib.common.UserConfig.setRequestToken(mine);
        return token;
    }

    /**
     * Runs r with the given token and restores the previous one in finally, so a failing call
     * cannot leave the app signed in as someone else.
     */
    void as(String token, Runnable r) {
        String mine = com.pellalio.baselib.common.UserConfig.getRequestToken();
        com.pellalio.baselib.common.UserConfig.setRequestToken(token);
        try {
            r.run();
        } finally {
            com.pellalio.baselib.common.UserConfig.setRequestToken(mine);
        }
    }

    /** A picture file the picker hands back to the screen, as Android delivers it. */
    static void pick(Activity screen, int request, File... files) {
        // Each file becomes a LocalMedia with its path, in the order given.
        ArrayList<LocalMedia> list = new ArrayList<>();
        for (File f : files) {
            list.add(new LocalMedia(f.getPath()));
        }
        // Robolectric does not return results between activities by itself, so the result is
        // delivered by hand. It is answered against the screen's next started intent, which
        // consumes that launch record, under the picture_selector_result extra.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("picture_selector_result", list));
        idle();
    }

    /**
     * Writes the bytes into the app's cache directory under the given name, replacing any earlier
     * file with that name.
     */
    static File file(String name, byte[] bytes) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(bytes);
        }
        return f;
    }

    @Test
    public void myPageShowsMySummaryAndTheDiamondsOpenRecharge() throws Exception {
        // A fresh account has no fans and no rank yet, which fixes the expected values below.
        Activity main = mine("15000000001", "小明");
        assertEquals("小明", text(main, R.id.mine_nick_name_tv));
        assertEquals("未上榜", text(main, R.id.mine_charm_rank_tv));
        assertEquals("在线", text(main, R.id.mine_status_tv));
        assertEquals("0", text(main, R.id.mine_fans_num_tv));
        // open is expected to click the view and return the activity it starts, so the class check
        // proves where each entry leads.
        assertEquals(RechargeActivity.class, open(main, R.id.mine_diamonds_image).getClass());
        assertEquals(GameCenterActivity.class, open(main, R.id.mine_game_tv).getClass());
    }

    @Test
    public void editMyProfileSavesNameAndBirthdayAndKeepsTheConstellation() throws Exception {
        Activity main = mine("15000000002", "旧名");
        Activity edit = open(main, R.id.mine_edit_info_iv);
        Activity change = open(edit, R.id.nick_name_cl);
        ((TextView) change.findViewById(R.id.info_et)).setText("新名");
        click(change, R.id.save_btn);
        // The nickname editor's result is passed back to the profile screen by hand, using its
        // recorded result code and intent.
        shadowOf(edit).receiveResult(change.getIntent(), shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        click(edit, R.id.birth_cl);
        // Confirms the birthday dialog with its default selection, which is enough to fill in the
        // derived constellation.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_date_confirm);
        String constellation = text(edit, R.id.constellation_tv);
        assertTrue(constellation.length() > 0);
        click(edit, R.id.save_btn);
        // The profile screen finishing is the sign that the save request completed.
        TestBackend.await(edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("新名", api.getUser(UserConfig.getSpUserId()).blockingFirst().getNickname());
        // Reopening the editor reloads from the backend, so a matching constellation shows it was
        // saved and not just shown.
        Activity again = open(main, R.id.mine_edit_info_iv);
        assertEquals(constellation, text(again, R.id.constellation_tv));
    }

    @Test
    public void aNewAvatarAndADeletedPhotoAreSavedTogether() throws Exception {
        Activity main = mine("15000000009", "有照片");
        // Photos are seeded as one "||"-joined string, here p1.png and p2.png.
        api.alterUserInfo("有照片", "old.png", "1990-01-01", "", 0, 0, 0, "", "", "", "", "", "p1.png||p2.png").blockingFirst();
        Activity edit = open(main, R.id.mine_edit_info_iv);
        RecyclerView gallery = edit.findViewById(R.id.galley_rv);
        // Three items are expected: the two seeded photos plus one more item in the gallery list.
        TestBackend.await(() -> gallery.getAdapter().getItemCount() == 3);
        // The editor's private headImage field is read by reflection, and a change in its value
        // marks the new avatar as uploaded.
        java.lang.reflect.Field avatar = edit.getClass().getDeclaredField("headImage");
        avatar.setAccessible(true);
        Object before = avatar.get(edit);
        click(edit, R.id.avatar_cl);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.photo);
        // The picked file only has to exist; its three bytes are not a real image.
        pick(edit, 0, file("face.png", new byte[]{1, 2, 3}));
        TestBackend.await(() -> !before.equals(avatar.get(edit)));
        // Row 1 holds p2.png, so deleting it should leave only p1.png once the avatar and gallery
        // are saved together.
        click(row(edit, R.id.galley_rv, 1), R.id.delete_image_iv);
        click(edit, R.id.save_btn);
        TestBackend.await(edit::isFinishing);
        assertEquals(java.util.Collections.singletonList("p1.png"), api.getUser(UserConfig.getSpUserId()).blockingFirst().getPhoto());
    }

    @Test
    public void theHometownIsSavedAsProvinceAndCity() throws Exception {
        Activity main = mine("15000000012", "家乡");
        Activity edit = open(main, R.id.mine_edit_info_iv);
        click(edit, R.id.home_cl);
        // A one-slot array lets the polling lambda record the dialog it finds, since lambdas can
        // only capture effectively final locals.
        android.app.Dialog[] cities = new android.app.Dialog[1];
        TestBackend.await(() -> {
            // Any shown dialog containing dialog_city is taken, and the wait ends only when its
            // wheel has data, because cities load asynchronously.
            ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.dialog_city) != null).forEach(d -> cities[0] = d);
            return cities[0] != null && !((WheelRecyclerView) cities[0].findViewById(R.id.dialog_city)).getmDatas().isEmpty();
        });
        click(cities[0], R.id.dialog_date_confirm);
        // With the wheels at their defaults, province and city are joined into one string.
        assertEquals("北京省北京市", text(edit, R.id.home_tv));
        click(edit, R.id.save_btn);
        TestBackend.await(edit::isFinishing);
        assertEquals("北京省北京市", text(open(main, R.id.mine_edit_info_iv), R.id.home_tv));
    }

    /** The row of a list, laid out as the screen shows it. */
    static View row(Activity a, int list, int position) {
        RecyclerView rv = a.findViewById(list);
        // Measuring and laying out at an exact 1080×1920 makes the layout manager bind rows;
        // without it findViewByPosition finds nothing.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void myPostsCanBeDeleted() throws Exception {
        Activity main = AppRun.signIn("15000000003", "发帖人");
        // The post is created through the API before the tab is opened, so the list and its count
        // already include it.
        api.createTextDynamic(2, 0, "今天天气很好").blockingFirst();
        click(main, R.id.mine_navigator);
        // Waits for the tab's data the same way mine does.
        TestBackend.await(() -> text(main, R.id.mine_charm_rank_tv).length() > 0);
        Activity posts = open(main, R.id.mine_dynamic_tv);
        until(posts, "今天天气很好");
        assertTrue(AppRun.texts(posts), AppRun.texts(posts).contains("1条动态"));
        click(row(posts, R.id.mine_dynamic_rv, 0), R.id.dynamic_more_iv);
        // Deleting takes two dialogs: the row's menu, then a confirmation.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_delete);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.ok_rl);
        until(posts, "0条动态");
        // The backend check makes sure the post was really removed and not only hidden from the
        // list.
        assertTrue(api.showDynamicList(UserConfig.getSpUserId(), 0, 10).blockingFirst().getData().isEmpty());
    }

    @Test
    public void myRelationsAreListedSearchedAndFound() throws Exception {
        String friend = other("15000000004", "好友甲");
        Activity main = AppRun.signIn("15000000005", "我");
        String me = UserConfig.getSpUserId();
        as(friend, () -> api.follow(me).blockingFirst());
        // Verifying the friend's identity is what makes the real-name badge appear on the friend's
        // row.
        as(friend, () -> api.audit("11010519900307451X", "李四", "a.png||b.png").blockingFirst());
        api.follow(api.showPeopleList("好友甲").blockingFirst().getData().get(0).getId()).blockingFirst();
        api.setUpGroup("读书会", "a.png", "一起读书", "", "", "1", "北京").blockingFirst();
        click(main, R.id.mine_navigator);
        TestBackend.await(() -> text(main, R.id.mine_friend_num_tv).equals("1"));

        Activity friends = open(main, R.id.mine_friend_num_tv);
        until(friends, "好友（1）");
        until(friends, "好友甲");
        // row lays out the list so the first row's badge view exists to be checked.
        assertEquals(View.VISIBLE, row(friends, R.id.friends_list_rv, 0).findViewById(R.id.mine_is_real_name_tv).getVisibility());
        Activity search = open(friends, R.id.friends_search_cl);
        ((TextView) search.findViewById(R.id.search_et)).setText("甲");
        until(search, "好友甲");
        until(open(main, R.id.mine_fans_num_text), "粉丝（1）");
        until(open(main, R.id.mine_follow_num_tv), "好友甲");
        Activity groups = open(main, R.id.mine_group_num_tv);
        until(groups, "读书会");

        Activity add = open(groups, R.id.add_tv);
        ((TextView) add.findViewById(R.id.search_et)).setText("好友");
        // Person and group search on the add screen share search_et; back_iv returns from the
        // person results before the text is changed for the group search.
        click(add, R.id.nearly_person_cl);
        until(add, "好友甲");
        click(add, R.id.back_iv);
        ((TextView) add.findViewById(R.id.search_et)).setText("读书");
        click(add, R.id.nearly_group_cl);
        until(add, "群介绍：一起读书");
    }

    @Test
    public void invitingFriendsSharesMyJoinLink() throws Exception {
        // Registers a package under this name with the shadow package manager so the share dialog
        // finds it installed.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        Activity main = mine("15000000006", "邀请人");
        click(main, R.id.mine_share_tv);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.report_qq_tv);
        // The share result is only known once a toast appears.
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("每天第一次分享APP可免费获得5条聊天消息发送数和1个钻石", ShadowToast.getTextOfLatestToast());
    }

    /** A picture of an ID card's front: name and number in black on white (needs a font with Chinese glyphs). */
    static File card(java.awt.Font font) throws Exception {
        // Grayscale 560×140, wide enough for the name line at y=50 and the number line at y=110
        // drawn at 28pt from x=20.
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(560, 140, java.awt.image.BufferedImage.TYPE_BYTE_GRAY);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 560, 140);
        g.setColor(java.awt.Color.BLACK);
        g.setFont(font.deriveFont(28f));
        g.drawString("姓名 张三", 20, 50);
        g.drawString("11010519900307451X", 20, 110);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "front.png");
        // Written as front.png in the cache directory, so each call replaces the previous card.
        javax.imageio.ImageIO.write(img, "png", f);
        return f;
    }

    @Test
    public void anIdCardThatCannotBeReadIsNotAccepted() throws Exception {
        Activity main = mine("15000000007", "认证人");
        Activity check = open(main, R.id.mine_is_real_tv);
        click(check, R.id.post_a_identity_tv);
        // Three bytes are not a readable card, so the screen must reject the front picture with a
        // toast.
        pick(check, 1012, file("blank.png", new byte[]{1, 2, 3}));
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("未识别到身份证信息，请重新拍摄", ShadowToast.getTextOfLatestToast());
        click(check, R.id.post_b_identity_tv);
        pick(check, 2333, file("back.png", new byte[]{1, 2, 3}));
        // With no accepted front picture, commit is refused even though a back picture was picked.
        click(check, R.id.commit_btn);
        assertEquals("请先上传身份证", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myIdentityIsVerifiedFromTheCard() throws Exception {
        java.awt.Font font = null;
        // canDisplayUpTo returns -1 only when the font can draw every character, so the first font
        // covering the test name is chosen.
        for (java.awt.Font f : java.awt.GraphicsEnvironment.getLocalGraphicsEnvironment().getAllFonts()) {
            if (f.canDisplayUpTo("姓名张三") == -1) {
                font = f;
                break;
            }
        }
        // Skips the test rather than failing it when no installed font has the needed glyphs.
        org.junit.Assume.assumeNotNull(font);
        Activity main = mine("15000000008", "实名人");
        Activity check = open(main, R.id.mine_is_real_iv);
        click(check, R.id.post_a_identity_iv);
        pick(check, 1012, card(font));
        // The number field filling in marks the end of card recognition.
        TestBackend.await(() -> text(check, R.id.identity_num_et).length() > 0);
        assertEquals("张三", text(check, R.id.name_et));
        assertEquals("11010519900307451X", text(check, R.id.identity_num_et));
        click(check, R.id.post_b_identity_iv);
        pick(check, 2333, file("back.png", new byte[]{1, 2, 3}));
        click(check, R.id.commit_btn);
        TestBackend.await(check::isFinishing);
        assertEquals("身份认证成功", ShadowToast.getTextOfLatestToast());

        // The backend's verified flag must read 1 after the check succeeds.
        assertEquals(1, api.getUser(UserConfig.getSpUserId()).blockingFirst().getVerified());
    }

    @Test
    public void myVerifiedIdentityIsShownMasked() throws Exception {
        // The account is created and verified through the API first, and the app then signs in
        // with the same mobile.
        String token = other("15000000009", "已实名");
        as(token, () -> api.audit("11010519900307451X", "李四", "a.png||b.png").blockingFirst());
        Activity main = mine("15000000009", "已实名");
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_is_real_name_tv).getVisibility());
        Activity info = open(main, R.id.mine_is_real_tv);
        until(info, "李四");
        // The 18-character number keeps its first four and last four characters, with the ten in
        // between shown as asterisks: 4 + 10 + 4 = 18.
        assertEquals("1101**********451X", text(info, R.id.real_id));
    }

    @Test
    public void aWomanAppliesToBeAHighQualityUser() throws Exception {
        String mobile = "15000000010";
        AppRun.signIn(mobile, "优质");
        // The profile is rewritten through the API while the test still holds this account's
        // token.
        api.userInfo("优质", "", "0", "800000000").blockingFirst();
        // Clearing the token makes the next launch open logged out, so the code login below signs
        // in afresh.
        com.pellalio.baselib.common.UserConfig.setRequestToken("");
        Activity login = AppRun.launch(null);
        Activity codeLogin = open(login, R.id.login_btn);
        ((TextView) codeLogin.findViewById(R.id.phone_num_et)).setText(mobile);
        // The last code is recorded before requesting a new one, and a change from it shows the
        // request reached the backend.
        String sent = TestBackend.get().lastCode(mobile);
        click(codeLogin, R.id.get_code_btn);
        TestBackend.await(() -> !java.util.Objects.equals(sent, TestBackend.get().lastCode(mobile)));
        ((TextView) codeLogin.findViewById(R.id.code_et)).setText(TestBackend.get().lastCode(mobile));
        click(codeLogin, R.id.login_btn);
        TestBackend.await(() -> shadowOf(codeLogin).peekNextStartedActivity() != null);
        // Login success is known once the login screen starts its next activity.
        Activity main = AppRun.next(codeLogin);
        click(main, R.id.mine_navigator);
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_good_user_tv).getVisibility());

        Activity high = open(main, R.id.mine_good_user_tv);
        click(high, R.id.confirm_btn);
        // Confirming with no picture is refused.
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        click(row(high, R.id.apply_img_rv, 0), R.id.add_image_iv);
        pick(high, 188, file("me.png", new byte[]{1, 2, 3}));
        click(high, R.id.confirm_btn);
        TestBackend.await(high::isFinishing);
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());
        // The backend's info text must now report the application as under review.
        assertTrue(api.getHighInfo().blockingFirst().getData().contains("你的申请正在审核中"));

        Activity again = open(main, R.id.mine_good_user_iv);
        click(row(again, R.id.apply_img_rv, 0), R.id.add_image_iv);
        pick(again, 188, file("me.png", new byte[]{1, 2, 3}));
        click(again, R.id.confirm_btn);
        // The confirm button becoming enabled again marks the end of the second request, whose
        // toast says an application is already pending.
        TestBackend.await(() -> again.findViewById(R.id.confirm_btn).isEnabled());
        assertEquals("申请审核中，请耐心等待", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNicknameIsNeeded() throws Exception {
        Activity main = mine("15000000011", "规则");
        Activity edit = open(main, R.id.mine_avatar_iv);
        Activity change = open(edit, R.id.nick_name_cl);
        ((TextView) change.findViewById(R.id.info_et)).setText("");
        click(change, R.id.save_btn);
        // An empty nickname is rejected with a toast, and the editor stays open.
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
    }
}
