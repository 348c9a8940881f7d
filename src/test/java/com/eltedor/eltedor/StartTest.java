package com.eltedor.eltedor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.eltedor.eltedor.ui.MainActivity;
import com.eltedor.eltedor.ui.login.BindUserInfoActivity;
import com.eltedor.eltedor.ui.login.InterestTabActivity;
import com.eltedor.eltedor.ui.login.LoginActivity;
import com.eltedor.eltedor.utils.UserConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The start's routing (StartActivity): each branch, first match wins (no token: AppStart).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        AppRun.reset();
        // the screens these starts open ask the backend with the made-up token below; its answer (598) clears the token
        // when read, which AppRun.reset's wait (for the exchange) can miss, so it fell into the next test's start:
        // asked on the calling thread, each answer is read within its own test
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
        com.pellalio.baselib.common.UserConfig.setRequestToken("token");
        UserConfig.setLoginType(1);
        UserConfig.setSpBirth("1990-01-01");
        UserConfig.setSpCategory("1");
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void aThirdPartyLoginWithoutMobileLogsOut() throws Exception {
        UserConfig.setLoginType(2);
        assertEquals(LoginActivity.class, AppRun.launch(null).getClass());
        assertEquals("", com.pellalio.baselib.common.UserConfig.getRequestToken());
        assertEquals(0, UserConfig.getSpLoginType());
    }

    @Test
    public void aThirdPartyLoginWithMobileGoesOn() throws Exception {
        UserConfig.setLoginType(2);
        UserConfig.setSpMobile("13800000000");
        assertEquals(MainActivity.class, AppRun.launch(null).getClass());
    }

    @Test
    public void noBirthdayAsksForTheProfile() throws Exception {
        UserConfig.setSpBirth("0");
        Activity screen = AppRun.launch(null);
        assertEquals(BindUserInfoActivity.class, screen.getClass());
        assertEquals(BindUserInfoActivity.START_ACTIVITY, screen.getIntent().getStringExtra(BindUserInfoActivity.PAGER_NAME));
    }

    @Test
    public void noInterestsAsksForThem() throws Exception {
        UserConfig.setSpCategory("0");
        assertEquals(InterestTabActivity.class, AppRun.launch(null).getClass());
    }

    @Test
    public void aCompleteUserOpensHomeOrMessagesFromANotification() throws Exception {
        assertEquals("HOME", AppRun.launch(null).getIntent().getStringExtra("WHERE"));
        Intent notification = new Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", new ArrayList<>());
        Activity main = AppRun.launch(notification);
        assertEquals(MainActivity.class, main.getClass());
        assertEquals("MSG", main.getIntent().getStringExtra("WHERE"));
    }
}
