/*
 * Drives MainActivity under Robolectric and checks its effects through what the Zeus classes and
 * UnityPlayer log, read back from ShadowLog by tag, and through shadows of the activity, its
 * dialogs and its started intents. launch takes a fresh activity to resume before each test, the
 * tests call MainActivity's public static methods, and end destroys the activity unless the test
 * already did. Expected settings values come from the zeus.properties asset that ZeusPlatform.init
 * loads.
 */
package com.welsatec.ads_api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() {
        // setup() runs create, start and resume and makes the activity visible, so those lifecycle
        // logs and the permission request already exist when a test body begins.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void end() {
        // Some tests destroy the activity themselves; this check keeps end from driving it through
        // destroy a second time.
        if (!activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void launchInitsThePlatformAndAsksForStorage() {
        // ZeusPlatform.init asks for the permissions added before it, in the order they were
        // added, and ZeusAds logs its init once, with the activity's local class name.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(Arrays.asList("init MainActivity"), logs("ZeusAds"));
        assertTrue(logs("MainActivity").containsAll(
                Arrays.asList("versionCode 1", "versionName 1.0-stand-in", "channel test", "testMode true")));
    }

    @Test
    public void launchAsksNothingWhenStorageIsGranted() {
        // The permission is granted on the shared application before a second activity is built,
        // so that activity's launch should ask for nothing. end tears down only the first
        // activity, so the second is taken down by hand below.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<MainActivity> granted = Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(shadowOf(granted.get()).getLastRequestedPermission());
        granted.pause().stop().destroy();
    }

    @Test
    public void lifecycleReachesThePlatform() {
        Intent intent = new Intent("next");
        Configuration config = new Configuration();
        controller.pause().stop().restart();
        activity.onActivityResult(7, Activity.RESULT_OK, null);
        activity.onNewIntent(intent);
        activity.onConfigurationChanged(config);
        activity.onRequestPermissionsResult(3, new String[] {"perm"}, new int[] {0});
        controller.pause().stop().destroy();
        // No onCreate entry is expected because ZeusPlatform.Lifecycle has no such method, and
        // restart logs onRestart then onStart. The Intent and Configuration appear through their
        // toString, so the same instances build the expected text, and -1 is Activity.RESULT_OK.
        assertEquals(Arrays.asList("onStart", "onResume", "onPause", "onStop", "onRestart", "onStart",
                "onActivityResult 7 -1 null", "onNewIntent " + intent, "onConfigurationChanged " + config,
                "onRequestPermissionsResult 3 [perm] [0]", "onPause", "onStop", "onDestroy"),
                logs("ZeusPlatform.Lifecycle"));
    }

    @Test
    public void destroyDestroysTheAds() {
        // Loading makes the interstitial ready at once, and StandInAd.destroy is the only step
        // that clears ready without a show, so this check passes only if tearing down the activity
        // reaches it.
        MainActivity.LoadInterstitial();
        controller.pause().stop().destroy();
        assertFalse(MainActivity.IsInterstitialReady());
    }

    @Test
    public void customEventsWithANullMapAreDropped() {
        MainActivity.CustomEvent("start");
        MainActivity.CustomEventWithParams("buy", Map.of("item", "sword"));
        // A null map is expected to log nothing, while an empty one still logs as {}.
        // ZeusAnalytics would print null if it were handed one, so the drop has to happen in
        // MainActivity.
        MainActivity.CustomEventWithParams("dropped", null);
        MainActivity.CustomEventWithParams("empty", Collections.emptyMap());
        assertEquals(Arrays.asList("customEvent start", "customEvent buy {item=sword}", "customEvent empty {}"),
                logs("ZeusAnalytics"));
    }

    @Test
    public void levelAnalytics() {
        MainActivity.OnLevelStart("3", "hard");
        MainActivity.OnLevelFinish("3");
        MainActivity.OnLevelFailed("4");
        MainActivity.OnLevelGiveUp("5");
        MainActivity.OnUnlockLevel("6");
        MainActivity.OnUserLv(7);
        assertEquals(Arrays.asList("onLevelStart 3 hard", "onLevelFinish 3", "onLevelFailed 4",
                "onLevelGiveUp 5", "onUnlockLevel 6", "onUserLv 7"), logs("ZeusAnalytics"));
    }

    @Test
    public void remoteConfigReadsTheSettings() {
        assertTrue(MainActivity.GetBool("sound_on"));
        assertEquals(30, MainActivity.GetInt("max_level"));
        assertEquals(1.5f, MainActivity.GetFloat("ad_interval"), 0f);
        assertEquals("Welcome", MainActivity.GetString("welcome_text"));
    }

    @Test
    public void remoteConfigFallsBackWhenTheLookupThrows() {
        // ZeusConfig.getString throws NoSuchElementException for a name with no config. entry, and
        // each typed getter is expected to return false, 0, 0f or an empty string instead.
        assertFalse(MainActivity.GetBool("missing"));
        assertEquals(0, MainActivity.GetInt("missing"));
        assertEquals(0f, MainActivity.GetFloat("missing"), 0f);
        assertEquals("", MainActivity.GetString("missing"));
        // welcome_text is expected to hold Welcome, which Integer.parseInt rejects with a
        // NumberFormatException, so 0 is expected here as well.
        assertEquals(0, MainActivity.GetInt("welcome_text"));
    }

    @Test
    public void switches() {
        assertTrue(MainActivity.GetSwitchState("incentive_ad_2"));
        assertFalse(MainActivity.GetSwitchState("unknown"));
        assertTrue(MainActivity.IsRewardVideoSwitchON());
    }

    @Test
    public void bannerShowsAtTheTopOnlyForTop() {
        // Only the exact text Top is expected to give TOP; the lowercase top and null both give
        // BOTTOM.
        MainActivity.ShowBanner("shop", "Top");
        MainActivity.ShowBanner("shop", "top");
        MainActivity.ShowBanner("menu", null);
        // Each show replaced the scenario on screen without a hide, so StandInAd closes only menu.
        // The filter drops the load lines that open writes whenever the banner is not ready.
        MainActivity.HideBanner();
        assertEquals(Arrays.asList("show shop at TOP", "show shop at BOTTOM", "show menu at BOTTOM", "close menu"),
                logs("ZeusBannerAd").stream().filter(line -> !line.equals("load")).collect(Collectors.toList()));
        assertTrue(logs("MainActivity").contains("banner onAdClose menu"));
    }

    @Test
    public void interstitialSendsTheGameNothing() {
        assertFalse(MainActivity.IsInterstitialReady());
        MainActivity.LoadInterstitial();
        assertTrue(MainActivity.IsInterstitialReady());
        MainActivity.ShowInterstitial("menu");
        // open clears ready and the interstitial closes at once, so both callbacks are logged and
        // readiness drops again. An empty UnityPlayer log means the game was sent no message.
        assertFalse(MainActivity.IsInterstitialReady());
        assertTrue(logs("MainActivity").containsAll(
                Arrays.asList("interstitial onAdShow menu", "interstitial onAdClose menu")));
        assertEquals(0, logs("UnityPlayer").size());
    }

    @Test
    public void fullScreenVideoSendsTheGameNothing() {
        MainActivity.LoadFullScreenVideo();
        assertTrue(MainActivity.IsFullScreenVideoReady());
        MainActivity.ShowFullScreenVideo("win");
        assertFalse(MainActivity.IsFullScreenVideoReady());
        assertTrue(logs("MainActivity").containsAll(Arrays.asList("fullScreenVideoAd onAdShow win",
                "fullScreenVideoAd onVideoPlayFinish", "fullScreenVideoAd onAdClose win")));
        assertEquals(0, logs("UnityPlayer").size());
    }

    @Test
    public void rewardVideoRewardsTheGameOncePerShow() {
        assertFalse(MainActivity.IsRewardVideoReady());
        MainActivity.LoadRewardVideo();
        assertTrue(MainActivity.IsRewardVideoReady());
        MainActivity.ShowRewardVideo("level3");
        assertFalse(MainActivity.IsRewardVideoReady());
        String reward = "UnitySendMessage AdsYunbuHandler OnRewardVideoWatched ";
        assertEquals(Arrays.asList(reward), logs("UnityPlayer"));
        // No load comes before this show. Because the previous show cleared ready, open loads the
        // ad itself, so a second reward still arrives.
        MainActivity.ShowRewardVideo("level4");
        assertEquals(Arrays.asList(reward, reward), logs("UnityPlayer"));
    }

    @Test
    public void nativeAdShowsWhereAskedUntilHidden() {
        MainActivity.LoadNativeAd();
        assertTrue(MainActivity.IsNativeAdReady());
        MainActivity.ShowNativeAd("home", 10, 20, 300, 100);
        MainActivity.HideNativeAd();
        assertEquals(Arrays.asList("load", "show home at 10,20 size 300x100", "close home"), logs("ZeusNativeAd"));
        assertTrue(logs("MainActivity").contains("ZeusNativeAd onAdClose home"));
    }

    @Test
    public void privacyIsAgreedOnlyOnceAgreeIsClicked() {
        assertFalse(MainActivity.IsAgreePolicy());
        MainActivity.ShowUserProtocolDetail();
        AlertDialog protocol = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(protocol.isShowing());
        MainActivity.ShowPrivacyPolicyDetail();
        AlertDialog policy = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(policy != protocol && policy.isShowing());
        assertFalse(MainActivity.IsAgreePolicy());
        policy.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AlertDialog hands a button click to its listener through a Handler message, so the main
        // looper must run before the agree_policy flag, written with apply, can be read back.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainActivity.IsAgreePolicy());
    }

    @Test
    public void platformServices() {
        MainActivity.GotoMarket();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.welsatec.ads_api", market.getDataString());
        MainActivity.ShowUserCenter();
        MainActivity.LeisureGameSubject();
        assertTrue(logs("ZeusPlatform").contains("showUserCenter MainActivity"));
        assertEquals(Arrays.asList("leisureGameSubject"), logs("ZeusUser"));
        assertEquals("test", MainActivity.GetChannelName());
        MainActivity.ExitGame();
        // exitGame only finishes the activity and does not destroy it, so end still tears it down.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void productNameIsTheLabelCachedOnceFound() {
        // mAppName is static, so it is cleared first. With a null context, getAppName is expected
        // to return the cached name: empty before GetProductName and the app label after it.
        MainActivity.mAppName = "";
        assertEquals("", MainActivity.getAppName(null));
        assertEquals("ads_api", MainActivity.GetProductName());
        assertEquals("ads_api", MainActivity.getAppName(null));
    }
}
