/*
 * Stand-in for the Zeus SDK's log helper, which cannot be had here: it writes to android.util.Log.
 */
package com.zeus.log.api;

import android.util.Log;

public class LogUtils {

    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
