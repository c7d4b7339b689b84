/*
 * Tests CommonUtil's fast-click guard and its user-agent suffix, and offers resetClickWindow so
 * that other test classes can clear the static click state.
 */
package com.ys56.mall.utils;

import static org.junit.Assert.*;

import android.os.Build;

import com.ys56.lib.YSApplication;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilTest {

    public static void resetClickWindow() throws Exception {
        // Writes 0 by reflection to the private static lastClickTime, as if no click had been
        // accepted yet.
        Field last = CommonUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    @Test public void fastClickWindowCountsFromTheLastAcceptedClick() throws Exception {
        resetClickWindow();
        // Timeline: accepted at 0 ms, fast at 250 ms, and accepted again at about 550 ms after
        // that first accepted click.
        assertFalse(CommonUtil.isFastClick());
        Thread.sleep(250);
        assertTrue(CommonUtil.isFastClick());
        Thread.sleep(300);
        assertFalse(CommonUtil.isFastClick());
    }

    @Test public void userAgentNamesPackageDeviceSystemAndMac() {
        assertEquals("|Package/com.ys56.mall/1.0/1|Device/" + Build.MODEL + "|System/Android"
                + Build.VERSION.RELEASE + "|MATID/02:00:00:00:00:00", CommonUtil.getUserAgent());
        // With no stored context, the suffix must come back null instead of throwing.
        YSApplication.sContext = null;
        assertNull(CommonUtil.getUserAgent());
    }
}
