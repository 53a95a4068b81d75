/*
 * Stand-in for the Zeus SDK's native ad: it logs where it shows and stays until hide.
 */
package com.zeus.ads.api.nativead;

import android.app.Activity;

import com.zeus.ads.api.plugin.StandInAd;

public class ZeusNativeAd extends StandInAd<INativeAdListener> {

    private static final ZeusNativeAd INSTANCE = new ZeusNativeAd();

    public static ZeusNativeAd getInstance() {
        return INSTANCE;
    }

    public void loadAndShow(Activity activity, String scenario, int x, int y, int width, int height) {
        open(activity, scenario, "at " + x + "," + y + " size " + width + "x" + height);
    }

    public void hide() {
        close();
    }
}
