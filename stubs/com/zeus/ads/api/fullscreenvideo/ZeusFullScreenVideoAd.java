/*
 * Stand-in for the Zeus SDK's full-screen video ad: shown, played through, then closed.
 */
package com.zeus.ads.api.fullscreenvideo;

import android.app.Activity;

import com.zeus.ads.api.plugin.StandInAd;

/**
 * loadAndShow fires start and finish at once, then closes, playing nothing.
 */
public class ZeusFullScreenVideoAd extends StandInAd<IFullScreenVideoAdListener> {

    private static final ZeusFullScreenVideoAd INSTANCE = new ZeusFullScreenVideoAd();

    public static ZeusFullScreenVideoAd getInstance() {
        return INSTANCE;
    }

    public void loadAndShow(Activity activity, String scenario) {
        open(activity, scenario, "full screen");
        if (listener != null) {
            listener.onVideoPlayStart();
            listener.onVideoPlayFinish();
        }
        close();
    }
}
