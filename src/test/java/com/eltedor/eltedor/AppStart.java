package com.eltedor.eltedor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.eltedor.eltedor.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app from the manifest's launcher with its Application class against the backend replacement and
 * prints the screen that comes up (README: the start command). A first start has no login: the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void startsOnTheLoginScreen() throws Exception {
        AppRun.reset();
        Activity screen = AppRun.launch(null);
        System.out.println("Screen: " + screen.getClass().getName());
        System.out.println("Shows: " + AppRun.texts(screen));
        assertEquals(LoginActivity.class, screen.getClass());
    }
}
