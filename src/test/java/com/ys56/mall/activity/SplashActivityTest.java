/*
 * Checks that the launcher intent resolves to SplashActivity, that the splash runs full screen and
 * swallows the back key, and that at 2000 ms it starts MainActivity and finishes. It also checks
 * that a recreated splash starts MainActivity only once.
 */
package com.ys56.mall.activity;

import static android.view.KeyEvent.KEYCODE_BACK;
import static java.util.concurrent.TimeUnit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test public void launcherShowsSplashThenMainAfterTwoSeconds() {
        Context app = RuntimeEnvironment.getApplication();
        // Uses the manifest's own launch intent, so the test also proves that SplashActivity is
        // the launcher entry.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(new ComponentName(app, SplashActivity.class), launch.getComponent());
        long start = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertNotEquals(0, splash.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A true return from onKeyDown means that back is consumed while the splash is showing.
        assertTrue(splash.onKeyDown(KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KEYCODE_BACK)));

        // Setup itself moves the clock on, so the 2000 ms count from before it.
        ShadowLooper.idleMainLooper(start + 1999 - SystemClock.uptimeMillis(), MILLISECONDS);
        // For example, if setup moved the clock 10 ms, the first idle runs 1989 ms to reach 1999
        // ms, when nothing may have started; one more millisecond reaches 2000 ms.
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        assertEquals(new ComponentName(app, MainActivity.class),
                shadowOf(splash).getNextStartedActivity().getComponent());
        assertTrue(splash.isFinishing());
    }

    @Test public void recreatedSplashOpensMainOnce() {
        // recreate destroys the first instance and builds a second one, and both have run onCreate
        // before the clock is moved two seconds.
        Robolectric.buildActivity(SplashActivity.class).setup().recreate();
        ShadowLooper.idleMainLooper(2, SECONDS);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The first poll must find a started intent and the second must find none, so exactly one
        // activity start was queued.
        assertNotNull(app.getNextStartedActivity());
        assertNull(app.getNextStartedActivity());
    }
}
