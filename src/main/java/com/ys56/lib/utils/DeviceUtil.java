/*
 * Returns the MAC address the Wi‑Fi manager reports for the current connection, using the stored
 * application context.
 */
package com.ys56.lib.utils;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.ys56.lib.YSApplication;

public class DeviceUtil {

    public static String getMacAddress() {
        WifiManager wifiManager = (WifiManager) YSApplication.sContext.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        return wifiManager.getConnectionInfo().getMacAddress();
    }
}
