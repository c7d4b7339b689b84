/*
 * Starts an activity of the given class with a plain explicit intent.
 */
package com.ys56.lib.utils;

import android.content.Context;
import android.content.Intent;

public class IntentUtil {

    public static void startActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }
}
