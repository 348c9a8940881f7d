/*
 * Drives the post and follow-tab screens under Robolectric against TestBackend, mixing direct API
 * calls with taps on real views. Each test passes its own n to bea and ann, signs Bea up through
 * the API, then signs Ann in through the UI. It then checks what the feed, detail, reply-thread,
 * writing and video screens show and what the API reports afterwards. Requests carry whatever
 * token UserConfig holds, so Bea's token is saved once and asBea swaps it in only around calls
 * made as Bea. The helpers depend on call order: bea fills bea and beaToken for post and asBea,
 * and ann fills main for followFeed and openMenu.
 */
package com.eltedor.eltedor.jobs;

import static com.eltedor.eltedor.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.EvveTro.pictureviewer.ImagePagerActivity;
import com.eltedor.eltedor.AppRun;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.TestBackend;
import com.eltedor.eltedor.helper.RetrofitHelper;
import com.eltedor.eltedor.model.NearlyDynamicBean;
import com.eltedor.eltedor.model.UsersBean;
import com.eltedor.eltedor.model.api.ApiHelper;
import com.eltedor.eltedor.ui.home.DynamicDetailActivity;
import com.eltedor.eltedor.ui.home.DynamicReferActivity;
import com.eltedor.eltedor.ui.home.VideoPlayActivity;
import com.eltedor.eltedor.ui.home.WriteMediaActivity;
import com.eltedor.eltedor.ui.home.WriteWordActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.pellalio.baselib.common.UserConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Posts and the follow tab: Bea posts, Ann follows her and works on the follow tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PostJobsTest {
    /**
     * Fetched again in setUp after AppRun.reset, so each test gets the helper that exists after
     * its reset.
     */
    private ApiHelper api;
    /**
     * Bea's user id, used by ann to follow her, and her request token, which asBea restores for
     * calls made as Bea.
     */
    private String bea, beaToken;
    /**
     * The activity returned by sign-in; followFeed, the tests and the result deliveries all look
     * up views on it.
     */
    private Activity main;

    @Before
    public void setUp() throws Exception {
        AppRun.reset();
        api = RetrofitHelper.getInstance().getApiHelper();
    }

    /** Registers an account on the backend and makes it the caller of api; returns its id. */
    private String account(String mobile, String nickname) {
        // register needs the code the backend issued for this mobile, read back through lastCode,
        // so getCode has to run first.
        api.getCode(mobile).blockingFirst();
        UsersBean u = api.register(1, mobile, mobile, TestBackend.get().lastCode(mobile), "").blockingFirst();
        // From here on every api call acts as the new account, which is why bea saves this token
        // and asBea swaps tokens.
        UserConfig.setRequestToken(u.getToken());
        api.userInfo(nickname, "", "0", "800000000").blockingFirst();
        return u.getUser().getId();
    }

    /** Bea (mobile n+1) signs up. */
    private void bea(int n) {
        // For n = 10 the mobile is "133000000" + "11" = "13300000011"; ann(10) signs in with
        // "13300000010", so the two accounts never share a number.
        bea = account("133000000" + (n + 1), "Bea");
        // account left Bea's token in UserConfig; it is kept here before ann's sign-in replaces
        // it.
        beaToken = UserConfig.getRequestToken();
    }

    /** Ann (mobile n) signs in, follows Bea and opens the follow tab; returns its recommendations. */
    private RecyclerView ann(int n) throws Exception {
        // Following comes after sign-in, so the follow request goes out under the token sign-in
        // leaves in UserConfig.
        main = AppRun.signIn("133000000" + n, "Ann");
        api.follow(bea).blockingFirst();
        // follow_recommend_rv is looked up only after the click on learn_navigator.
        AppRun.click(main, R.id.learn_navigator);
        return main.findViewById(R.id.follow_recommend_rv);
    }

    /** A post by Bea. */
    private void post(int type, String content, String imgs) {
        // Type 2 goes through createTextDynamic; any other type uses createVideoDynamic with a
        // video URL only for type 1, so type 0 sends just the "||"-joined image list.
        asBea(() -> type == 2 ? api.createTextDynamic(2, 0, content).blockingFirst()
                : api.createVideoDynamic(type, 0, content, imgs, type == 1 ? "http://v/1.mp4" : "").blockingFirst());
    }

    /**
     * Returns the call's result under Bea's token and restores the previous token in finally, even
     * when the call throws. Checked exceptions are rethrown as IllegalStateException so tests can
     * pass plain lambdas. bea must have run first, or beaToken is null.
     */
    private <T> T asBea(Callable<T> call) {
        String mine = UserConfig.getRequestToken();
        UserConfig.setRequestToken(beaToken);
        try {
            return call.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            UserConfig.setRequestToken(mine);
        }
    }

    /** The posts of people I follow (the tab labelled 关注); waits for its first row unless empty. */
    private RecyclerView followFeed(boolean empty) throws Exception {
        // The assertion confirms recommend_text carries the follow label before it is clicked, so
        // the click opens the intended feed.
        assertEquals("关注", text(main, R.id.recommend_text));
        AppRun.click(main, R.id.recommend_text);
        RecyclerView rv = main.findViewById(R.id.home_dynamic_rv);
        // Waits until row 0 is bound and has view type 0. With empty set, nothing is awaited
        // because the feed has no rows.
        if (!empty) await(() -> rv.findViewHolderForAdapterPosition(0) != null && rv.getAdapter().getItemViewType(0) == 0);
        return rv;
    }

    /**
     * Idles the main looper after the click so work the click posted runs before the caller checks
     * results.
     */
    private static void click(RecyclerView rv, int pos, int id) throws Exception {
        AppRun.row(rv, pos).findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The assertion after the wait makes a condition that is still false fail the test here,
     * instead of the test carrying on.
     */
    private static void await(Callable<Boolean> c) throws Exception {
        TestBackend.await(c);
        assertTrue(c.call());
    }

    /**
     * Opens the write menu, taps one of its buttons and returns the screen that button started.
     */
    private static Activity openMenu(Activity main, int button) throws Exception {
        AppRun.click(main, R.id.write_dynamic_iv);
        main.findViewById(button).performClick();
        return AppRun.next(main);
    }

    @Test
    public void theFollowFeedOpensAPostThatILike() throws Exception {
        bea(10);
        post(2, "like me", null);
        post(2, "newer", null);
        // account leaves Cid's token in UserConfig, so the post right after belongs to Cid, whom
        // Ann never follows.
        account("13300000012", "Cid");
        api.createTextDynamic(2, 0, "not followed").blockingFirst();
        ann(10);
        RecyclerView rv = followFeed(false);
        String shown = AppRun.texts(main);
        assertTrue(shown, shown.contains("like me") && !shown.contains("not followed"));
        // Row 1 is "like me" because the later post "newer" takes row 0; hence the like count is
        // checked as 1 on row 1 and 0 on row 0.
        click(rv, 1, R.id.dynamic_content_tv);
        Activity detail = AppRun.next(main);
        await(() -> AppRun.texts(detail).contains("like me"));
        AppRun.click(detail, R.id.dynamic_praise_iv);
        await(() -> text(detail, R.id.dynamic_praise_tv).equals("1"));
        AppRun.click(detail, R.id.back_iv);
        // Robolectric does not hand a finished activity's result back on its own, so the detail's
        // result is delivered to main, and the feed row then shows the new like.
        shadowOf(main).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertEquals("1", ((TextView) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.dynamic_praise_tv)).getText().toString());
        assertEquals("0", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.dynamic_praise_tv)).getText().toString());
    }

    /**
     * Opens the comment screen of row 0 and waits for the text "talk", so any test that calls this
     * must have Bea post "talk".
     */
    private Activity detail() throws Exception {
        RecyclerView rv = followFeed(false);
        click(rv, 0, R.id.dynamic_comment_iv);
        Activity detail = AppRun.next(main);
        await(() -> AppRun.texts(detail).contains("talk"));
        return detail;
    }

    @Test
    public void commentOnAPostThenReplyToBea() throws Exception {
        bea(30);
        post(2, "talk", null);
        ann(30);
        // Read as Ann; Bea's "talk" is the only post, so it is entry 0.
        String postId = api.getNearlyDynamic(20, 0).blockingFirst().getData().get(0).getId();
        asBea(() -> api.comment(postId, "first!").blockingFirst());
        Activity detail = detail();
        // Sending with an empty input shows the empty-comment toast instead of posting.
        AppRun.click(detail, R.id.comment_tv);
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        ((TextView) detail.findViewById(R.id.comment_et)).setText("nice");
        AppRun.click(detail, R.id.comment_tv);
        await(() -> AppRun.texts(detail).contains("nice") && "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView comments = detail.findViewById(R.id.dynamic_comment_rv);
        // Ann's "nice" now sits at row 0, so row 1 is Bea's "first!". Clicking it switches the
        // input to a reply to Bea, and the API check below reads the reply under comment index 1.
        click(comments, 1, R.id.cl);
        assertEquals("回复:Bea", ((TextView) detail.findViewById(R.id.comment_et)).getHint().toString());
        ((TextView) detail.findViewById(R.id.comment_et)).setText("thanks");
        AppRun.click(detail, R.id.comment_tv);
        await(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()) && AppRun.texts(detail).contains("thanks"));
        assertEquals("thanks", api.getComment(postId, 20, 0).blockingFirst().getData().get(1).getReply().get(0).getComment());
    }

    @Test
    public void aReplyThreadTakesAnAnswer() throws Exception {
        bea(40);
        post(2, "talk", null);
        // Ann is not signed in yet, so reads here also go through asBea to carry a valid token.
        String postId = asBea(() -> api.getNearlyDynamic(20, 0).blockingFirst().getData().get(0).getId());
        asBea(() -> api.comment(postId, "thread").blockingFirst());
        String commentId = asBea(() -> api.getComment(postId, 20, 0).blockingFirst().getData().get(0).getId());
        // Four replies plus Ann's one later make the 5 that getRefer returns at the end.
        for (int i = 1; i <= 4; i++) {
            // Copied into a local on each pass because the lambda can only capture an effectively
            // final variable.
            String text = "re" + i;
            asBea(() -> api.refer(postId, text, commentId).blockingFirst());
        }
        ann(40);
        Activity detail = detail();
        click(detail.findViewById(R.id.dynamic_comment_rv), 0, R.id.refer_num_tv);
        Activity thread = AppRun.next(detail);
        assertEquals(DynamicReferActivity.class, thread.getClass());
        await(() -> AppRun.texts(thread).contains("re4"));
        ((TextView) thread.findViewById(R.id.comment_et)).setText("me too");
        AppRun.click(thread, R.id.comment_tv);
        await(() -> AppRun.texts(thread).contains("me too"));
        assertEquals(5, api.getRefer(commentId, 20, 0).blockingFirst().getData().size());
    }

    @Test
    public void aTextPostFromThePostMenu() throws Exception {
        bea(50);
        ann(50);
        // Bea has posted nothing, so the feed has no row to wait for.
        followFeed(true);
        Activity write = openMenu(main, R.id.write_word_iv);
        assertEquals(WriteWordActivity.class, write.getClass());
        AppRun.click(write, R.id.write_tv);
        assertEquals("请输入动态", ShadowToast.getTextOfLatestToast());
        ((TextView) write.findViewById(R.id.dynamic_et)).setText("my words");
        // "my words" is 8 characters, shown against 150 in the counter.
        assertEquals("8/150", text(write, R.id.num_tv));
        AppRun.click(write, R.id.write_tv);
        await(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()) && write.isFinishing());
        // Reads Ann's own posts; entry 0 is the one just published.
        assertEquals("my words", api.getPersonDynamic(com.eltedor.eltedor.utils.UserConfig.getSpUserId(), 0, 20).blockingFirst().getData().get(0).getContent());
    }

    /** Hands the picked file to the screen that opened the picker, as Android delivers the picker's result. */
    private static void pick(Activity screen, File file) {
        // receiveResult matches on the intent the screen started for result, so that same intent
        // is taken from the shadow.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(file.getPath()));
        // The picked media go back as an ArrayList of LocalMedia under the
        // "picture_selector_result" extra, with RESULT_OK.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("picture_selector_result", picked));
    }

    /**
     * Writes a 4x4 PNG into the cache dir. The video test reuses it under a .mp4 name and supplies
     * the frame through ShadowMediaMetadataRetriever.
     */
    private static File picture(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    private Activity postMedia(int n, int menu, int choice) throws Exception {
        bea(n);
        ann(n);
        followFeed(true);
        AppRun.click(main, R.id.write_dynamic_iv);
        AppRun.click(main, menu);
        // The menu button opens a dialog, and the write screen only starts from the dialog entry
        // chosen here.
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        Activity write = AppRun.next(main);
        assertEquals(WriteMediaActivity.class, write.getClass());
        return write;
    }

    /**
     * Fills the text, publishes, waits for the success toast and the screen finishing, then
     * returns Ann's newest post from the API.
     */
    private NearlyDynamicBean.DataBean publish(Activity write) throws Exception {
        ((TextView) write.findViewById(R.id.dynamic_et)).setText("look");
        AppRun.click(write, R.id.write_tv);
        await(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()) && write.isFinishing());
        return api.getPersonDynamic(com.eltedor.eltedor.utils.UserConfig.getSpUserId(), 0, 20).blockingFirst().getData().get(0);
    }

    @Test
    public void aPhotoPostUploadsThePickedPicture() throws Exception {
        Activity write = postMedia(60, R.id.write_photo_iv, R.id.picture_cl);
        // The picked b.png is deleted at once, so the first publish below has no media and gets
        // the pick-a-picture-or-video toast. Then a.png is picked through add_photo_cl.
        pick(write, picture("b.png"));
        click(write.findViewById(R.id.image_rv), 0, R.id.delete_image_iv);
        ((TextView) write.findViewById(R.id.dynamic_et)).setText("look");
        AppRun.click(write, R.id.write_tv);
        assertEquals("请选择图片或视频", ShadowToast.getTextOfLatestToast());
        AppRun.click(write, R.id.add_photo_cl);
        ShadowDialog.getLatestDialog().findViewById(R.id.picture_cl).performClick();
        pick(write, picture("a.png"));
        NearlyDynamicBean.DataBean post = publish(write);
        // Type 0 is the same type post(0, ...) uses for the image post in
        // aTappedPhotoOpensFullScreen.
        assertEquals(0, post.getType());
        assertEquals(1, post.getImgs().size());
        assertTrue(post.getImgs().get(0), post.getImgs().get(0).endsWith(".png"));
    }

    @Test
    public void aRecordedVideoPostUploadsTheVideoAndItsFirstFrame() throws Exception {
        Activity write = postMedia(62, R.id.write_video_iv, R.id.video_cl);
        File clip = picture("clip.mp4");
        // Registers a frame at time 1 for the clip's path, so a frame can be read from the fake
        // clip; the post is then expected to carry a .jpg cover.
        ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 1, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        pick(write, clip);
        NearlyDynamicBean.DataBean post = publish(write);
        assertEquals(1, post.getType());
        assertTrue(post.getVideo(), post.getVideo().endsWith(".mp4"));
        assertTrue(post.getImgs().get(0), post.getImgs().get(0).endsWith(".jpg"));
    }

    @Test
    public void aPostHiddenFromAChosenFriend() throws Exception {
        bea(70);
        ann(70);
        String annId = com.eltedor.eltedor.utils.UserConfig.getSpUserId();
        // Bea follows Ann back before the chooser opens; the chooser is then awaited until it
        // lists Bea.
        asBea(() -> api.follow(annId).blockingFirst());
        followFeed(true);
        Activity write = openMenu(main, R.id.write_word_iv);
        AppRun.click(write, R.id.who_can_watch_cl);
        Activity who = AppRun.next(write);
        AppRun.click(who, R.id.someone_can_cl);
        Activity someone = AppRun.next(who);
        await(() -> AppRun.texts(someone).contains("Bea"));
        ((RecyclerView) someone.findViewById(R.id.friends_rv)).findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRun.click(someone, R.id.save_btn);
        // Results travel innermost first, from the friend chooser to the visibility screen and
        // then to the write screen, because each screen builds its result from the one it
        // received.
        shadowOf(who).receiveResult(someone.getIntent(), shadowOf(someone).getResultCode(), shadowOf(someone).getResultIntent());
        shadowOf(write).receiveResult(who.getIntent(), shadowOf(who).getResultCode(), shadowOf(who).getResultIntent());
        assertEquals("不给谁看", text(write, R.id.who_can_watch_tv));
        ((TextView) write.findViewById(R.id.dynamic_et)).setText("not for Bea");
        AppRun.click(write, R.id.write_tv);
        await(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, api.getPersonDynamic(annId, 0, 20).blockingFirst().getData().size());
        // Ann still sees her post while Bea's listing of Ann's posts is empty, which shows the
        // backend received the hidden-from choice.
        assertEquals(0, (int) asBea(() -> api.getPersonDynamic(annId, 0, 20).blockingFirst().getData().size()));
    }

    @Test
    public void aTappedPhotoOpensFullScreen() throws Exception {
        bea(90);
        // Two URLs joined by "||"; tapping grid child 1 opens the viewer at the second picture,
        // hence "2/2".
        post(0, "two", "http://i/1.jpg||http://i/2.jpg");
        ann(90);
        RecyclerView rv = followFeed(false);
        ((ViewGroup) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.photo_grid)).getChildAt(1).performClick();
        Activity viewer = AppRun.next(main);
        assertEquals(ImagePagerActivity.class, viewer.getClass());
        assertTrue(AppRun.texts(viewer).contains("2/2"));
    }

    @Test
    public void aRecommendedVideoPlaysAndTakesALike() throws Exception {
        bea(94);
        post(1, "clip", "http://c/1.jpg");
        RecyclerView rv = ann(94);
        assertEquals("推荐", text(main, R.id.follow_text));
        // For the recommendation list, any non-negative view type counts as a bound row.
        await(() -> rv.findViewHolderForAdapterPosition(0) != null && rv.getAdapter().getItemViewType(0) >= 0);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity video = AppRun.next(main);
        assertEquals(VideoPlayActivity.class, video.getClass());
        assertEquals("Bea", text(video, R.id.video_nickname));
        AppRun.click(video, R.id.video_praise_iv);
        await(() -> text(video, R.id.video_praise_tv).equals("1"));
        // The API's like count for the post confirms that the tap on the video screen reached the
        // backend.
        assertEquals(1, api.getNearlyDynamic(20, 0).blockingFirst().getData().get(0).getLike());
        AppRun.click(video, R.id.video_comment_iv);
        assertEquals(DynamicDetailActivity.class, AppRun.next(video).getClass());
    }
}
