/*
 * Stand-in for the Zeus SDK's platform core, which cannot be had here. init keeps the activity,
 * reads the settings from the app's assets (zeus.properties, standing for what the SDK's server
 * would send) and asks for the permissions added before it. The user center, a sign-in service,
 * only logs.
 */
package com.zeus.core.api;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

public class ZeusPlatform {

    private static final String TAG = "ZeusPlatform";
    private static final ZeusPlatform INSTANCE = new ZeusPlatform();

    private final Set<String> permissions = new LinkedHashSet<>();
    private final Properties settings = new Properties();
    private Activity activity;

    public static ZeusPlatform getInstance() {
        return INSTANCE;
    }

    public void addPermission(String permission) {
        permissions.add(permission);
    }

    public void init(Activity activity) {
        this.activity = activity;
        try (InputStream in = activity.getAssets().open("zeus.properties")) {
            settings.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("zeus.properties is missing from the assets", e);
        }
        if (!permissions.isEmpty()) {
            activity.requestPermissions(permissions.toArray(new String[0]), 1);
            permissions.clear();
        }
    }

    /** The activity kept by init, for the other parts of the stand-in. */
    public Activity getActivity() {
        return activity;
    }

    /** The settings read by init, for the other parts of the stand-in. */
    public Properties getSettings() {
        return settings;
    }

    public int getZeusSdkVersionCode() {
        return 1;
    }

    public String getZeusSdkVersionName() {
        return "1.0-stand-in";
    }

    public String getChannelName() {
        return settings.getProperty("channel");
    }

    public boolean isTestEnv() {
        return Boolean.parseBoolean(settings.getProperty("test_env"));
    }

    public boolean getSwitchState(String name) {
        return Boolean.parseBoolean(settings.getProperty("switch." + name));
    }

    public void exitGame() {
        Log.d(TAG, "exitGame");
        activity.finish();
    }

    public void gotoMarket(MarketCallback callback) {
        Uri page = Uri.parse("market://details?id=" + activity.getPackageName());
        Log.d(TAG, "gotoMarket " + page);
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, page));
            callback.onResult(true);
        } catch (ActivityNotFoundException e) {
            callback.onResult(false);
        }
    }

    public void showUserCenter(Activity activity) {
        Log.d(TAG, "showUserCenter " + activity.getLocalClassName());
    }

    /** Told whether the store page could be opened. */
    public interface MarketCallback {
        void onResult(boolean opened);
    }

    /** Receives the activity's lifecycle events; each is logged with its arguments. */
    public static class Lifecycle {

        private static final String TAG = "ZeusPlatform.Lifecycle";

        public static void onStart() {
            Log.d(TAG, "onStart");
        }

        public static void onResume() {
            Log.d(TAG, "onResume");
        }

        public static void onPause() {
            Log.d(TAG, "onPause");
        }

        public static void onStop() {
            Log.d(TAG, "onStop");
        }

        public static void onRestart() {
            Log.d(TAG, "onRestart");
        }

        public static void onDestroy() {
            Log.d(TAG, "onDestroy");
        }

        public static void onActivityResult(int requestCode, int resultCode, Intent data) {
            Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode + " " + data);
        }

        public static void onNewIntent(Intent intent) {
            Log.d(TAG, "onNewIntent " + intent);
        }

        public static void onConfigurationChanged(Configuration newConfig) {
            Log.d(TAG, "onConfigurationChanged " + newConfig);
        }

        public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            Log.d(TAG, "onRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions)
                    + " " + Arrays.toString(grantResults));
        }
    }
}
