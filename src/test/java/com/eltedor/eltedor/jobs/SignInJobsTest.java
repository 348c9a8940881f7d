/*
 * Robolectric tests of start-up and sign-in. They cover phone code login, registration through the
 * bind-phone screen, third-party sign-in, binding a phone afterwards, the basic profile, interest
 * picking, agreement pages, and a refused token. Each test resets through AppRun and takes the
 * running backend from TestBackend. It launches the app, clicks through screens and reads the
 * login type, phone and tokens that the flows store in user config. The enterCode helper asks for
 * a code and types back the code the backend recorded for that number. The startAsNewUser helper
 * registers through the API directly, so a launch opens at the screen a half-finished profile
 * leads to.
 */
package com.eltedor.eltedor.jobs;

import static com.eltedor.eltedor.AppRun.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.eltedor.eltedor.AppRun;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.TestBackend;
import com.eltedor.eltedor.helper.RetrofitHelper;
import com.eltedor.eltedor.model.api.ApiHelper;
import com.eltedor.eltedor.ui.MainActivity;
import com.eltedor.eltedor.ui.login.BindPhoneActivity;
import com.eltedor.eltedor.ui.login.BindUserInfoActivity;
import com.eltedor.eltedor.ui.login.CodeLoginActivity;
import com.eltedor.eltedor.ui.login.InterestTabActivity;
import com.eltedor.eltedor.ui.login.LoginActivity;
import com.eltedor.eltedor.ui.login.ProtocolActivity;
import com.eltedor.eltedor.utils.UserConfig;
import com.eltedor.eltedor.wxapi.WXEntryActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nimlib.local.Im;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import backend.BackendServer;

/**
 * Start and sign-in (and token expiry): phone login, registration, QQ/Weibo sign-in, binding a phone,
 * the basic profile, interests and the agreements.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {
    /**
     * Set in setUp after the reset, and used to read back the verification codes the backend sent.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        AppRun.reset();
        server = TestBackend.get();
    }

    /** This device as the sign-in stand-ins see it (they hand out one account a device). */
    private static void device(String id) {
        // Writes ANDROID_ID into secure settings; tests use different ids ("131a", "131b"), so
        // each gets its own account for this device.
        Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, id);
    }

    /** Types a phone number and the code the backend sent into a login/bind screen. */
    private void enterCode(Activity screen, String mobile) throws Exception {
        ((TextView) screen.findViewById(R.id.phone_num_et)).setText(mobile);
        click(screen, R.id.get_code_btn);
        // Code sending is asynchronous, so the code is only typed once the backend has recorded
        // one for the number.
        TestBackend.await(() -> server.lastCode(mobile) != null);
        ((TextView) screen.findViewById(R.id.code_et)).setText(server.lastCode(mobile));
    }

    private Activity awaitNext(Activity from) throws Exception {
        // peekNextStartedActivity leaves the start queued, so AppRun.next can still take it after
        // the wait.
        TestBackend.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return AppRun.next(from);
    }

    private String html(Activity screen, int webView) {
        // Returns the data of the last loadDataWithBaseURL; if nothing was loaded this throws a
        // NullPointerException, which is why callers wait first.
        return shadowOf((WebView) screen.findViewById(webView)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void phoneLoginChecksTheNumberCountsDownAndSignsIntoIm() throws Exception {
        // With nothing stored, launching opens the login screen.
        Activity login = AppRun.launch(null);
        click(login, R.id.login_btn);
        Activity codeLogin = AppRun.next(login);
        assertEquals(CodeLoginActivity.class, codeLogin.getClass());
        click(codeLogin, R.id.get_code_btn);
        // An empty number is refused first; the 7-digit "1310000" then fails the format check, and
        // login stays disabled.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((TextView) codeLogin.findViewById(R.id.phone_num_et)).setText("1310000");
        click(codeLogin, R.id.get_code_btn);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(codeLogin.findViewById(R.id.login_btn).isEnabled());

        enterCode(codeLogin, "13100000001");
        TextView codeBtn = codeLogin.findViewById(R.id.get_code_btn);
        // While the countdown runs the button text ends in "s" and the button stays disabled.
        TestBackend.await(() -> codeBtn.getText().toString().endsWith("s"));
        assertFalse(codeBtn.isEnabled());
        click(codeLogin, R.id.login_btn);
        Activity next = awaitNext(codeLogin);
        // a new account has no birthday yet
        assertEquals(BindUserInfoActivity.class, next.getClass());
        // IM sign-in uses the app user id as its account.
        assertEquals(UserConfig.getSpUserId(), Im.get().account());
        assertEquals("13100000001", UserConfig.getPhone());
    }

    @Test
    public void registrationShowsTheAgreementsAndCreatesTheAccount() throws Exception {
        Activity login = AppRun.launch(null);
        click(login, R.id.register_btn);
        Activity bind = AppRun.next(login);
        assertEquals(BindPhoneActivity.class, bind.getClass());
        // Both agreement web views load asynchronously, so the test waits for both before reading
        // either.
        TestBackend.await(() -> shadowOf((WebView) bind.findViewById(R.id.webview1)).getLastLoadDataWithBaseURL() != null
                && shadowOf((WebView) bind.findViewById(R.id.webview)).getLastLoadDataWithBaseURL() != null);
        assertTrue(html(bind, R.id.webview).contains("用户协议"));
        assertTrue(html(bind, R.id.webview1).contains("隐私政策"));
        // login_tv shows for plain registration; after a third-party sign-in it is GONE.
        assertEquals(View.VISIBLE, bind.findViewById(R.id.login_tv).getVisibility());

        enterCode(bind, "13100000002");
        // Registration moves through steps: register_btn shows sc1, login_btn shows sc2, and
        // login_btn1 submits.
        click(bind, R.id.register_btn);
        assertEquals(View.VISIBLE, bind.findViewById(R.id.sc1).getVisibility());
        click(bind, R.id.login_btn);
        assertEquals(View.VISIBLE, bind.findViewById(R.id.sc2).getVisibility());
        click(bind, R.id.login_btn1);
        assertEquals(BindUserInfoActivity.class, awaitNext(bind).getClass());
        // Phone sign-up stores login type 1.
        assertEquals(1, UserConfig.getSpLoginType());
        assertEquals("13100000002", UserConfig.getPhone());
        assertEquals(UserConfig.getSpUserId(), Im.get().account());
    }

    @Test
    public void weChatQqAndWeiboSignInAskForAPhoneNumber() throws Exception {
        device("131a");
        Activity login = AppRun.launch(null);
        click(login, R.id.qq_iv);
        Activity bind = awaitNext(login);
        assertEquals(BindPhoneActivity.class, bind.getClass());
        // Each third-party route opens BindPhoneActivity with its name in "result" and stores a
        // login type: "QQ" gives 3, "Sina" gives 2 and "weChat" gives 4. A request token is
        // already stored at this point.
        assertEquals("QQ", bind.getIntent().getStringExtra("result"));
        assertEquals(View.GONE, bind.findViewById(R.id.login_tv).getVisibility());
        assertEquals(3, UserConfig.getSpLoginType());
        assertFalse(com.pellalio.baselib.common.UserConfig.getRequestToken().isEmpty());

        Activity again = AppRun.launch(null);
        click(again, R.id.login_btn);
        Activity codeLogin = AppRun.next(again);
        click(codeLogin, R.id.sina_iv);
        Activity weibo = awaitNext(codeLogin);
        assertEquals("Sina", weibo.getIntent().getStringExtra("result"));
        assertEquals(2, UserConfig.getSpLoginType());

        Activity third = AppRun.launch(null);
        click(third, R.id.wechat_iv);
        assertEquals(WXEntryActivity.class, AppRun.next(third).getClass());
        // Resuming the login screen after WXEntryActivity was started is what lets that sign-in go
        // on to the bind screen.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(third);
        Activity weChat = awaitNext(third);
        assertEquals("weChat", weChat.getIntent().getStringExtra("result"));
        assertEquals(4, UserConfig.getSpLoginType());
    }

    @Test
    public void bindingAPhoneAfterQqKeepsTheUserSignedInOnTheNextStart() throws Exception {
        device("131b");
        Activity login = AppRun.launch(null);
        click(login, R.id.qq_iv);
        Activity bind = awaitNext(login);
        enterCode(bind, "13100000003");
        click(bind, R.id.register_btn);
        click(bind, R.id.login_btn);
        click(bind, R.id.login_btn1);
        assertEquals(BindUserInfoActivity.class, awaitNext(bind).getClass());
        // After binding, the phone is stored as the mobile, while the login type stays 3.
        assertEquals("13100000003", UserConfig.getSpMobile());
        assertEquals(3, UserConfig.getSpLoginType());
        // the next start does not log a QQ user with a bound phone out
        assertEquals(BindUserInfoActivity.class, AppRun.launch(null).getClass());
    }

    /** A signed-up account (token stored) whose profile is still empty, at the screen the start leads to. */
    private Activity startAsNewUser(String mobile) throws Exception {
        ApiHelper api = RetrofitHelper.getInstance().getApiHelper();
        // Registers through the API instead of the UI: a code is requested, then register uses the
        // code the backend recorded, and the returned token is stored.
        api.getCode(mobile).blockingFirst();
        com.pellalio.baselib.common.UserConfig.setRequestToken(api.register(1, mobile, mobile, server.lastCode(mobile), "").blockingFirst().getToken());
        UserConfig.setLoginType(1);
        // Birth "0" and category "0" mark an empty profile, so the launch opens at the profile
        // screen.
        UserConfig.setSpBirth("0");
        UserConfig.setSpCategory("0");
        return AppRun.launch(null);
    }

    @Test
    public void theBasicProfileNeedsEachFieldAndIsSaved() throws Exception {
        Activity info = startAsNewUser("13100000004");
        click(info, R.id.next_btn);
        assertEquals("请选择头像", ShadowToast.getTextOfLatestToast());

        click(info, R.id.add_avatar_iv);
        File picture = new File(info.getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 40x40 JPEG is written so the picked file can be read like a photo.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(picture.getPath()));
        // Answers the picker the avatar click started with RESULT_OK and a one-item LocalMedia
        // list under "picture_selector_result".
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("picture_selector_result", picked));
        // add_avatar_iv going GONE marks that the avatar has been taken.
        TestBackend.await(() -> info.findViewById(R.id.add_avatar_iv).getVisibility() == View.GONE);
        click(info, R.id.next_btn);
        // Missing fields are reported one at a time in screen order: avatar, then nickname, then
        // sex.
        assertEquals("请设置昵称", ShadowToast.getTextOfLatestToast());

        ((TextView) info.findViewById(R.id.nick_name_et)).setText("小林");
        click(info, R.id.choose_birth_iv);
        // Confirming the date dialog without changing it is enough to set a birthday.
        click(ShadowDialog.getLatestDialog(), R.id.dialog_date_confirm);
        click(info, R.id.next_btn);
        assertEquals("请设置性别", ShadowToast.getTextOfLatestToast());
        click(info, R.id.choose_sex_iv);
        // The sex dialog's default choice, confirmed as is, is "男".
        click(ShadowDialog.getLatestDialog(), R.id.dialog_date_confirm);
        assertEquals("男", ((TextView) info.findViewById(R.id.choose_sex_tv)).getText().toString());
        click(info, R.id.next_btn);
        assertEquals(InterestTabActivity.class, awaitNext(info).getClass());
        assertEquals("小林", UserConfig.getSpName());
        assertFalse(UserConfig.getSpBirth().equals("0"));
        // After saving, the stored avatar is an http address rather than the local file path.
        assertTrue(UserConfig.getSpAvatar().startsWith("http"));
    }

    @Test
    public void leavingTheProfileFromTheStartLogsOut() throws Exception {
        Activity info = startAsNewUser("13100000005");
        // Backing out of the profile reached at start-up logs out: login opens, and the token and
        // user id are cleared.
        click(info, R.id.back_iv);
        assertEquals(LoginActivity.class, AppRun.next(info).getClass());
        assertEquals("", com.pellalio.baselib.common.UserConfig.getRequestToken());
        assertEquals("", UserConfig.getSpUserId());
    }

    @Test
    public void atMostThreeInterestsAreKept() throws Exception {
        startAsNewUser("13100000006");
        // With a birthday but still no category, the next launch opens at the interest screen.
        UserConfig.setSpBirth("800000000");
        Activity tabs = AppRun.launch(null);
        assertEquals(InterestTabActivity.class, tabs.getClass());
        TextView first = tabs.findViewById(R.id.tab_tv1);
        TestBackend.await(() -> first.getText().toString().equals("运动"));
        assertFalse(tabs.findViewById(R.id.next_btn).isEnabled());
        // Tabs 1, 3 and 7 are kept; the fourth click (tab 2) is refused with the "最多选取三条" toast.
        // They are stored newest first and joined with "||", giving "7||3||1".
        for (int id : new int[]{R.id.tab_tv1, R.id.tab_tv3, R.id.tab_tv7, R.id.tab_tv2}) {
            click(tabs, id);
        }
        assertEquals("最多选取三条", ShadowToast.getTextOfLatestToast());
        click(tabs, R.id.next_btn);
        Activity main = awaitNext(tabs);
        assertEquals(MainActivity.class, main.getClass());
        assertEquals("7||3||1", UserConfig.getSpCategory());
    }

    @Test
    public void agreementsShowTheirTextUnderTheirTitle() throws Exception {
        Activity login = AppRun.launch(null);
        click(login, R.id.register_btn);
        Activity bind = AppRun.next(login);
        click(bind, R.id.privacy_agreement_tv);
        Activity privacy = AppRun.next(bind);
        assertEquals(ProtocolActivity.class, privacy.getClass());
        TestBackend.await(() -> shadowOf((WebView) privacy.findViewById(R.id.webview)).getLastLoadDataWithBaseURL() != null);
        assertTrue(AppRun.texts(privacy).contains("隐私政策"));
        assertTrue(html(privacy, R.id.webview).contains("隐私政策"));

        // Type "2" must show the recharge text and type "3" the withdrawal text, each page built
        // straight from an intent.
        for (String type : new String[]{"2", "3"}) {
            Activity page = org.robolectric.Robolectric.buildActivity(ProtocolActivity.class,
                    new Intent().putExtra("push", type)).setup().get();
            TestBackend.await(() -> shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadDataWithBaseURL() != null);
            assertTrue(html(page, R.id.webview).contains(type.equals("2") ? "充值" : "提现"));
        }
    }

    @Test
    public void aTokenTheBackendRefusesLeadsBackToLogin() throws Exception {
        com.pellalio.baselib.common.UserConfig.setRequestToken("expired");
        // With an IM token stored, unlike withoutAnImTokenTheMainScreenSendsBackToLogin, the main
        // screen opens first; the backend's refusal of the token then leads to login.
        com.pellalio.baselib.common.UserConfig.setSpWy("wy");
        UserConfig.setLoginType(1);
        UserConfig.setSpBirth("800000000");
        UserConfig.setSpCategory("1");
        Activity main = AppRun.launch(null);
        assertEquals(MainActivity.class, main.getClass());
        // The login start is recorded on the application, not on the main screen, so it is read
        // from there once it appears.
        TestBackend.await(() -> shadowOf(main.getApplication()).peekNextStartedActivity() != null);
        Intent login = shadowOf(main.getApplication()).getNextStartedActivity();
        assertNotNull(login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Being sent back to login also clears the stored request token.
        assertEquals("", com.pellalio.baselib.common.UserConfig.getRequestToken());
    }
}
