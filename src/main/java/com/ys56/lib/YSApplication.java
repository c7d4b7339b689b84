/*
 * Keeps the application instance in a static context field for the static utilities, and adds an
 * Android log adapter at startup.
 */
package com.ys56.lib;

import android.app.Application;
import android.content.Context;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

public class YSApplication extends Application {

    public static Context sContext;

    @Override public void onCreate() {
        super.onCreate();
        sContext = this;
        Logger.addLogAdapter(new AndroidLogAdapter());
    }
}
