/*
 * Stand-in for the ads service's ad networks, which cannot be had here: the base of the five ad
 * singletons. It shows no views and uses no network: a load makes the ad ready at once, and the
 * ad stays ready until it is shown or destroyed. Each step is logged under the ad's class name.
 */
package com.zeus.ads.api.plugin;

import android.app.Activity;
import android.util.Log;

public abstract class StandInAd<L extends IAdListener> {

    private final String tag = getClass().getSimpleName();
    protected L listener;
    private boolean ready;
    private String shownScenario;

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    public void load(Activity activity) {
        Log.d(tag, "load");
        ready = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void destroy() {
        Log.d(tag, "destroy");
        listener = null;
        ready = false;
    }

    /** Loads the ad when it is not ready, then shows it where the subclass says. */
    protected void open(Activity activity, String scenario, String where) {
        if (!ready) {
            load(activity);
        }
        ready = false;
        shownScenario = scenario;
        Log.d(tag, "show " + scenario + " " + where);
        if (listener != null) {
            listener.onAdShow(AdPlatform.STAND_IN, scenario);
        }
    }

    /** Closes the ad on screen, if one is. */
    protected void close() {
        if (shownScenario == null) {
            return;
        }
        Log.d(tag, "close " + shownScenario);
        if (listener != null) {
            listener.onAdClose(AdPlatform.STAND_IN, shownScenario);
        }
        shownScenario = null;
    }
}
