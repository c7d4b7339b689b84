/*
 * Static helpers: a global click debounce and a builder for a custom user-agent string describing
 * the app package, device model, Android release and a device identifier.
 */
package com.ys56.mall.utils;

import android.os.Build;

import com.orhanobut.logger.Logger;
import com.ys56.lib.YSApplication;
import com.ys56.lib.utils.AppUtil;
import com.ys56.lib.utils.DeviceUtil;

public class CommonUtil {

    private CommonUtil() {
    }

    /** 上次点击事件的时间 */
    private static long lastClickTime;

    /**
     * 判读前后两次点击的时间差是否小于500
     *
     * @return 为true时代表间隔小于500ms了，不能再响应用户的操作了
     */
    public static boolean isFastClick() {
        // Example: after an accepted click at 1000 ms, a tap at 1300 returns true and leaves
        // lastClickTime at 1000, so 1450 is also rejected and 1500 is accepted. The first call
        // always passes because lastClickTime starts at 0, and the state is shared by all callers.
        boolean  flag;
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastClickTime < 500) {
            Logger.d("isFastClick");
            flag = true;
        } else {
            lastClickTime = nowTime;
            flag          = false;
        }
        return flag;
    }

    public static String getUserAgent() {
        String userAgent = null;
        try {
            String packageName   = YSApplication.sContext.getPackageName();
            String packageVer    = AppUtil.getVerName();
            int packageVerCod    = AppUtil.getVerCode();
            String deviceBrand   = Build.MODEL;
            String systemVersion = Build.VERSION.RELEASE;
            String matID         = DeviceUtil.getMacAddress();

            StringBuilder builder = new StringBuilder();
            String  separator     = "/";
            // Produces segments like
            // |Package/<name>/<verName>/<verCode>|Device/<model>|System/Android<release>|MATID/<id>,
            // with no separator between Android and the release.
            builder.append("|Package")
                    .append(separator)
                    .append(packageName)
                    .append(separator)
                    .append(packageVer)
                    .append(separator)
                    .append(packageVerCod)
                        .append("|Device")
                    .append(separator)
                    .append(deviceBrand)
                        .append("|System")
                    .append(separator)
                    .append("Android")
                    .append(systemVersion)
                        .append("|MATID")
                    .append(separator)
                    .append(matID);
            userAgent = builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userAgent;
    }
}
