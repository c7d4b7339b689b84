/*
 * Reads this app's own version name and version code from its package info, looked up through the
 * context stored in YSApplication.
 */
package com.ys56.lib.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ys56.lib.YSApplication;

public class AppUtil {

    public static String getVerName() throws PackageManager.NameNotFoundException {
        return getPackageInfo().versionName;
    }

    public static int getVerCode() throws PackageManager.NameNotFoundException {
        return getPackageInfo().versionCode;
    }

    /**
     * Needs YSApplication.onCreate to have run first, since sContext is only set there; the flags
     * value 0 asks for no extra package details.
     */
    private static PackageInfo getPackageInfo() throws PackageManager.NameNotFoundException {
        return YSApplication.sContext.getPackageManager()
                .getPackageInfo(YSApplication.sContext.getPackageName(), 0);
    }
}
