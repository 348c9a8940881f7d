/*
 * Drives the code-login and charm-ranking presenters against the test backend, using two small
 * view stubs that only record the callbacks they receive. A login asks for a code, waits until the
 * view reports it sent, reads that code back from the server and registers with it or with a
 * corrupted copy. It then waits for either a user or a toast. The ranking test first calls without
 * a token to reach the error branch, then signs in through the same login helper and calls again.
 */
package com.eltedor.eltedor.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.eltedor.eltedor.contract.CharmRankContract;
import com.eltedor.eltedor.contract.CodeLoginContract;
import com.eltedor.eltedor.model.RankBean;
import com.eltedor.eltedor.model.ResultUserInfoBean;
import com.eltedor.eltedor.model.UsersBean;
import com.eltedor.eltedor.model.WyBean;
import com.pellalio.baselib.common.UserConfig;
import com.eltedor.eltedor.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import backend.BackendServer;

/**
 * Presenters against the backend replacement: code login (right and wrong code), and the ranking's error branch.
 */
@RunWith(RobolectricTestRunner.class)
public class PresenterTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.get();
        // Starts every test signed out; the ranking test's first call runs with this empty token
        // and expects the error code.
        UserConfig.setRequestToken("");
    }

    private static void await(Callable<Boolean> done) throws Exception {
        TestBackend.await(done);
    }

    /** 手机验证码登录的界面：记录 presenter 的回调 */
    static class LoginView implements CodeLoginContract.View {
        /**
         * Set by the presenter's getCode callback; login polls it before reading the code from the
         * server, since the code exists there only after the request completes.
         */
        boolean codeSent;
        UsersBean user;
        CodeLoginContract.Presenter presenter;

        @Override public void getCode() { codeSent = true; }
        @Override public void register(UsersBean data) { user = data; }
        @Override public void getToken(WyBean dataBean) { }
        @Override public CodeLoginContract.Presenter getPresenter() { return presenter; }
        @Override public void setPresenter(CodeLoginContract.Presenter p) { presenter = p; }
        @Override public Context getViewContext() { return RuntimeEnvironment.getApplication(); }
        @Override public void showToast(String msg) { }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
    }

    private UsersBean login(String mobile, boolean rightCode) throws Exception {
        LoginView view = new LoginView();
        CodeLoginPresenter presenter = new CodeLoginPresenter(view);
        presenter.getCode(mobile);
        await(() -> view.codeSent);
        String code = server.lastCode(mobile);
        // Clears earlier toasts so the wait below reacts only to a toast raised by this register
        // call, not to one left over from an earlier step.
        ShadowToast.reset();
        // Prefixing "0" yields a string one character longer than the sent code, so it can never
        // match it.
        presenter.register(1, mobile, "", rightCode ? code : "0" + code, "");
        // Ends on whichever comes first: the register callback filling in user, or a toast. On a
        // rejected code user stays null and is returned as null.
        await(() -> view.user != null || ShadowToast.getTextOfLatestToast() != null);
        return view.user;
    }

    @Test
    public void codeLoginWithTheSentCodeLogsIn() throws Exception {
        UsersBean user = login("13900000001", true);
        assertNotNull(user.getToken());
        assertEquals("13900000001", user.getUser().getMobile());
    }

    @Test
    public void codeLoginWithAWrongCodeDoesNotLogIn() throws Exception {
        assertNull(login("13900000002", false));
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());
    }

    /** 魅力榜界面：记录排行回调 */
    static class RankView implements CharmRankContract.View {
        RankBean rank;
        /**
         * Boxed so that null means no ranking callback has arrived yet, which is what the waits
         * poll for.
         */
        Integer code;

        @Override public void getViewRankList(RankBean response, int c) { rank = response; code = c; }
        @Override public void getUserView(ResultUserInfoBean response, int c) { }
        @Override public CharmRankContract.Presenter getPresenter() { return null; }
        @Override public void setPresenter(CharmRankContract.Presenter p) { }
        @Override public Context getViewContext() { return RuntimeEnvironment.getApplication(); }
        @Override public void showToast(String msg) { }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
    }

    @Test
    public void rankingReachesTheViewWithItsPageOrMinusOneOnError() throws Exception {
        RankView view = new RankView();
        new CharmRankPresenter(view).showPresenterRankList(1, 1, 0, 10);
        await(() -> view.code != null);
        // Without a token the presenter reports -1 and passes no ranking.
        assertEquals(Integer.valueOf(-1), view.code);
        assertNull(view.rank);

        UserConfig.setRequestToken(login("13900000003", true).getToken());
        // Cleared so the next wait cannot pass on the -1 left by the first call.
        view.code = null;
        new CharmRankPresenter(view).showPresenterRankList(1, 1, 1, 10);
        await(() -> view.code != null);
        // With a token the view gets back 1, the same value passed as the third argument.
        assertEquals(Integer.valueOf(1), view.code);
        assertNotNull(view.rank.getData());
    }
}
