/*
 * Stand-in for the Zeus SDK's reward video ad: shown, played through, rewarded, then closed.
 */
package com.zeus.ads.api.reward;

import android.app.Activity;

import com.zeus.ads.api.plugin.StandInAd;

public class ZeusRewardVideoAd extends StandInAd<IRewardVideoAdListener> {

    private static final ZeusRewardVideoAd INSTANCE = new ZeusRewardVideoAd();

    public static ZeusRewardVideoAd getInstance() {
        return INSTANCE;
    }

    public void loadAndShow(Activity activity, String scenario) {
        open(activity, scenario, "full screen");
        if (listener != null) {
            listener.onVideoPlayStart();
            listener.onVideoPlayFinish();
            listener.onAdReward();
        }
        close();
    }
}
