/*
 * Stand-in for the Zeus SDK's ads service, which cannot be had here: init keeps the activity, and
 * whether ads are included comes from the settings that ZeusPlatform.init loaded.
 */
package com.zeus.ads.api;

import android.app.Activity;
import android.util.Log;

import com.zeus.core.api.ZeusPlatform;

public class ZeusAds {

    private static final ZeusAds INSTANCE = new ZeusAds();
    private Activity activity;

    public static ZeusAds getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
        this.activity = activity;
        Log.d("ZeusAds", "init " + activity.getLocalClassName());
    }

    public boolean isIncludeAd() {
        return Boolean.parseBoolean(ZeusPlatform.getInstance().getSettings().getProperty("include_ad"));
    }
}
