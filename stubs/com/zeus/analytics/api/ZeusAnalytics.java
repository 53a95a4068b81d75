/*
 * Stand-in for the Zeus SDK's analytics, whose server cannot be had here: each call logs the
 * event with its name and every parameter.
 */
package com.zeus.analytics.api;

import android.util.Log;

import java.util.Map;

/**
 * Sends nothing anywhere: each call goes to android.util.Log under one tag, with params printed by
 * the map's toString.
 */
public class ZeusAnalytics {

    private static final String TAG = "ZeusAnalytics";
    private static final ZeusAnalytics INSTANCE = new ZeusAnalytics();

    public static ZeusAnalytics getInstance() {
        return INSTANCE;
    }

    public void customEvent(String event) {
        Log.d(TAG, "customEvent " + event);
    }

    public void customEvent(String event, Map<String, String> params) {
        Log.d(TAG, "customEvent " + event + " " + params);
    }

    public void onLevelStart(String levelId, String gameMode) {
        Log.d(TAG, "onLevelStart " + levelId + " " + gameMode);
    }

    public void onLevelFinish(String levelId) {
        Log.d(TAG, "onLevelFinish " + levelId);
    }

    public void onLevelFailed(String levelId) {
        Log.d(TAG, "onLevelFailed " + levelId);
    }

    public void onLevelGiveUp(String levelId) {
        Log.d(TAG, "onLevelGiveUp " + levelId);
    }

    public void onUnlockLevel(String level) {
        Log.d(TAG, "onUnlockLevel " + level);
    }

    public void onUserLv(int userLv) {
        Log.d(TAG, "onUserLv " + userLv);
    }
}
