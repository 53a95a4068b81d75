/*
 * Stand-in for the Zeus SDK's interstitial ad: shown, then closed at once.
 */
package com.zeus.ads.api.interstitial;

import android.app.Activity;

import com.zeus.ads.api.plugin.IAdListener;
import com.zeus.ads.api.plugin.StandInAd;

public class ZeusInterstitialAd extends StandInAd<IAdListener> {

    private static final ZeusInterstitialAd INSTANCE = new ZeusInterstitialAd();

    public static ZeusInterstitialAd getInstance() {
        return INSTANCE;
    }

    public void loadAndShow(Activity activity, String scenario) {
        open(activity, scenario, "full screen");
        close();
    }
}
