package com.eltedor.eltedor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pellalio.baselib.http.RetrofitHelper;

import java.util.concurrent.Callable;

import backend.BackendServer;

/**
 * The backend replacement, started once per test JVM; the app's base-URL setting points at it (unless it was set
 * from outside).
 */
public final class TestBackend {
    private static BackendServer server;
    private static final boolean external = System.getProperty(RetrofitHelper.BASE_URL_SETTING) != null;

    private TestBackend() {
    }

    /** The server; null where the base-URL setting was given from outside (a backend that runs already). */
    public static synchronized BackendServer get() {
        if (server == null && !external) {
            try {
                server = BackendServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty(RetrofitHelper.BASE_URL_SETTING, "http://localhost:" + server.getPort() + "/v1/");
            System.setProperty(com.pellalio.sharelib.share.BaseShareActivity.WECHAT_URL_SETTING, "http://localhost:" + server.getPort() + "/");
        }
        return server;
    }

    /** Runs the main looper until done is true (20 s at most). */
    public static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!done.call() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
