/*
 * Stand-in for the Zeus SDK's banner ad: it logs where it shows and stays until hide.
 */
package com.zeus.ads.api.banner;

import android.app.Activity;

import com.zeus.ads.api.plugin.StandInAd;

public class ZeusBannerAd extends StandInAd<IBannerAdListener> {

    private static final ZeusBannerAd INSTANCE = new ZeusBannerAd();

    public static ZeusBannerAd getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity, BannerGravity gravity, String scenario) {
        open(activity, scenario, "at " + gravity);
    }

    public void hide() {
        close();
    }
}
