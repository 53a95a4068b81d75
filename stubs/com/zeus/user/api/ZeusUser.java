/*
 * Stand-in for the Zeus SDK's user service, which cannot be had here: it logs the call.
 */
package com.zeus.user.api;

import android.util.Log;

public class ZeusUser {

    private static final ZeusUser INSTANCE = new ZeusUser();

    public static ZeusUser getInstance() {
        return INSTANCE;
    }

    public void leisureGameSubject() {
        Log.d("ZeusUser", "leisureGameSubject");
    }
}
