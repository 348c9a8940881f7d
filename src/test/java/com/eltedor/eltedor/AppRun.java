package com.eltedor.eltedor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltedor.eltedor.helper.RetrofitHelper;
import com.eltedor.eltedor.model.api.ApiHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;

/**
 * Runs the app the way Android does: the manifest's launcher activity in the Application that the manifest names,
 * against the backend replacement; then follows the screens it starts.
 */
public final class AppRun {

    private AppRun() {
    }

    /**
     * Robolectric makes a new Application for each test, while static state of the app's classes lives on: both
     * UserConfig stores are pointed at this test's application again, and ButterKnife's click gate is opened.
     */
    public static void reset() throws Exception {
        TestBackend.get();
        // a request of the last test still under way could answer into this one (598 clears the token)
        okhttp3.Dispatcher calls = com.pellalio.baselib.http.OkHttpHelper.getInstance().getOkHttpClient().dispatcher();
        for (long end = System.currentTimeMillis() + 5000; calls.runningCallsCount() > 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        Application app = RuntimeEnvironment.getApplication();
        for (Class<?> c : new Class<?>[]{com.pellalio.baselib.common.UserConfig.class, com.eltedor.eltedor.utils.UserConfig.class}) {
            Field sp = c.getDeclaredField("sp");
            sp.setAccessible(true);
            sp.set(null, null);
        }
        Field userInfo = com.pellalio.baselib.common.UserConfig.class.getDeclaredField("userInfo");
        userInfo.setAccessible(true);
        userInfo.set(null, null);
        com.pellalio.baselib.common.UserConfig.init(app);
        com.eltedor.eltedor.utils.UserConfig.init(app);
        // ButterKnife takes a click only after the main looper ran once since the last one; a test that ended
        // right after a click leaves it waiting for a looper that Robolectric has since reset
        clicksOn();
        // the sign-in SDK entry points are made once a process and keep the application they were made with
        for (String name : new String[]{"tencent", "wechat"}) {
            Field sdk = com.pellalio.sharelib.share.BaseShareActivity.class.getDeclaredField(name);
            sdk.setAccessible(true);
            sdk.set(null, null);
        }
    }

    /**
     * Signs a user in the way a person does (start, login screen, SMS code), after giving the account a birthday,
     * a gender and interests on the backend so that the start leads to the main screen; returns that screen.
     */
    public static Activity signIn(String mobile, String nickname) throws Exception {
        BackendServer server = TestBackend.get();
        as(account(mobile, nickname, "1")[0], () -> api().setCateGory("1").blockingFirst());
        com.pellalio.baselib.common.UserConfig.setRequestToken("");

        Activity codeLogin = open(launch(null), R.id.login_btn);
        ((TextView) codeLogin.findViewById(R.id.phone_num_et)).setText(mobile);
        click(codeLogin, R.id.get_code_btn);
        TestBackend.await(() -> server.lastCode(mobile) != null);
        ((TextView) codeLogin.findViewById(R.id.code_et)).setText(server.lastCode(mobile));
        click(codeLogin, R.id.login_btn);
        TestBackend.await(() -> shadowOf(codeLogin).peekNextStartedActivity() != null);
        return next(codeLogin);
    }

    public static ApiHelper api() {
        return RetrofitHelper.getInstance().getApiHelper();
    }

    /** Registers another account (birthday, gender, nickname) on the backend; the app's token stays. Returns {token, user id}. */
    public static String[] account(String mobile, String nickname, String gender) throws Exception {
        api().getCode(mobile).blockingFirst();
        com.eltedor.eltedor.model.UsersBean u = api().register(1, mobile, mobile, TestBackend.get().lastCode(mobile), "").blockingFirst();
        as(u.getToken(), () -> api().userInfo(nickname, "", gender, "800000000").blockingFirst());
        return new String[]{u.getToken(), u.getUser().getId()};
    }

    /** Calls the backend as the account with this token; the app's token stays. */
    public static <T> T as(String token, java.util.concurrent.Callable<T> call) throws Exception {
        String own = com.pellalio.baselib.common.UserConfig.getRequestToken();
        com.pellalio.baselib.common.UserConfig.setRequestToken(token);
        try {
            return call.call();
        } finally {
            com.pellalio.baselib.common.UserConfig.setRequestToken(own);
        }
    }

    private static void clicksOn() {
        org.robolectric.util.ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    }

    /** A person's tap on a view: ButterKnife's gate (one click a frame) is open, then the main looper runs. */
    public static void click(View root, int id) {
        clicksOn();
        root.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void click(Activity screen, int id) {
        click(screen.getWindow().getDecorView(), id);
    }

    public static void click(android.app.Dialog dialog, int id) {
        click(dialog.getWindow().getDecorView(), id);
    }

    /** Taps a view of the screen and opens the screen it starts. */
    public static Activity open(Activity from, int id) throws Exception {
        click(from, id);
        return next(from);
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The first view of this type in the tree (depth first). */
    public static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Starts the launcher activity with the given extras and returns the screen it routes to after the splash. */
    public static Activity launch(Intent extras) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (extras != null) {
            intent.putExtras(extras);
        }
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens started before this launch are not part of it
        }
        Activity start = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return next(start);
    }

    /** Opens a screen that was started since the last one opened (the earliest of them), as Android would. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            intent = i;
        }
        if (intent == null) {
            return null;
        }
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The row at this adapter position once the list holds data there (not an empty view or footer), laid out. */
    public static View row(RecyclerView rv, int position) throws Exception {
        TestBackend.await(() -> {
            if (rv.getAdapter() == null || rv.getAdapter().getItemCount() <= position || rv.getAdapter().getItemViewType(position) < 0) {
                return false;
            }
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 4000);
            return rv.findViewHolderForAdapterPosition(position) != null;
        });
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts a person sees on the screen, in layout order. */
    public static String texts(Activity activity) {
        StringBuilder sb = new StringBuilder();
        collect(activity.getWindow().getDecorView(), sb);
        return sb.toString().trim();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }
}
