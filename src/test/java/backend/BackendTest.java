/*
 * Drives the test backend through the app's ApiHelper with blocking calls. Each test signs in one
 * or more phone numbers by SMS code and switches the request token to act as each user. The tests
 * check a post with its comment and reply, the fan list, and a refused gift.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.eltedor.eltedor.TestBackend;
import com.eltedor.eltedor.helper.RetrofitHelper;
import com.eltedor.eltedor.model.CommentBean;
import com.eltedor.eltedor.model.NearlyDynamicBean;
import com.eltedor.eltedor.model.UsersBean;
import com.eltedor.eltedor.model.api.ApiHelper;
import com.pellalio.baselib.common.UserConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Observable;

/**
 * The backend replacement through the app's own ApiHelper and RetrofitHelper (sign-in by code: PresenterTest).
 */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    private BackendServer server;
    private ApiHelper api;

    @Before
    public void setUp() {
        server = TestBackend.get();
        api = RetrofitHelper.getInstance().getApiHelper();
    }

    /** Signs in by SMS code and makes the user the caller of the next requests. */
    private UsersBean signIn(String mobile) {
        // Cleared first so the code and register requests are not sent as the previous user; the
        // code is read back from the server, and the returned token then authorises the later
        // calls.
        UserConfig.setRequestToken("");
        api.getCode(mobile).blockingFirst();
        UsersBean user = api.register(1, mobile, "", server.lastCode(mobile), "").blockingFirst();
        UserConfig.setRequestToken(user.getToken());
        return user;
    }

    private static String error(Observable<?> call) {
        try {
            // A failing request surfaces from blockingFirst as a RuntimeException, whose message
            // is returned; a success fails the test.
            call.blockingFirst();
        } catch (RuntimeException e) {
            return e.getMessage();
        }
        fail("the call succeeded");
        return null;
    }

    @Test
    public void aPostShowsInTheFeedAndTakesACommentAndAReply() {
        signIn("13700000002");
        api.createTextDynamic(2, 0, "第一条动态").blockingFirst();
        // Expects the new post at index 0 of the first page of 20.
        NearlyDynamicBean.DataBean post = api.getNearlyDynamic(20, 0).blockingFirst().getData().get(0);
        assertEquals("第一条动态", post.getContent());

        api.comment(post.getId(), "好").blockingFirst();
        CommentBean.DataBean comment = api.getComment(post.getId(), 20, 0).blockingFirst().getData().get(0);
        assertEquals("好", comment.getComment());
        api.refer(post.getId(), "谢谢", comment.getId()).blockingFirst();
        assertEquals("谢谢", api.getRefer(comment.getId(), 20, 0).blockingFirst().getData().get(0).getComment());
    }

    @Test
    public void aFollowerShowsAmongTheFans() {
        String star = signIn("13700000003").getUser().getId();
        String fan = signIn("13700000004").getUser().getId();
        api.follow(star).blockingFirst();
        // The follow was sent as the fan, so the star signs in again to read its own fans.
        signIn("13700000003");
        assertEquals(fan, api.showFansList(0, 20).blockingFirst().getData().get(0).getId());
    }

    @Test
    public void aGiftWithoutDiamondsIsRefused() {
        String friend = signIn("13700000005").getUser().getId();
        signIn("13700000006");
        String gift = api.getGift().blockingFirst().getData().get(0).getId();
        assertNotNull(gift);
        // A freshly registered account sending the first listed gift must be refused with this
        // message.
        assertEquals("余额不足", error(api.sendGiftInP2P(friend, gift)));
    }
}
