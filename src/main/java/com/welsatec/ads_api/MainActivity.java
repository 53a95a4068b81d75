/*
 * Connects a Unity game activity to the Zeus SDK for ads, analytics, remote config, privacy policy
 * and platform services. onCreate saves the activity in the static mActivity, initializes
 * ZeusPlatform, and then sets up the ad singletons with their listeners. After that, the public
 * static methods act through the saved activity. Action methods post their work to the UI thread
 * with runOnUiThread and swallow exceptions; query methods run on the caller's thread and return a
 * default when they fail. Lifecycle callbacks are forwarded to ZeusPlatform.Lifecycle, and
 * onDestroy also destroys every ad singleton.
 */
package com.welsatec.ads_api;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.zeus.ads.api.ZeusAds;
import com.zeus.ads.api.banner.BannerGravity;
import com.zeus.ads.api.banner.IBannerAdListener;
import com.zeus.ads.api.banner.ZeusBannerAd;
import com.zeus.ads.api.fullscreenvideo.IFullScreenVideoAdListener;
import com.zeus.ads.api.fullscreenvideo.ZeusFullScreenVideoAd;
import com.zeus.ads.api.interstitial.ZeusInterstitialAd;
import com.zeus.ads.api.nativead.INativeAdListener;
import com.zeus.ads.api.nativead.ZeusNativeAd;
import com.zeus.ads.api.plugin.AdPlatform;
import com.zeus.ads.api.plugin.IAdListener;
import com.zeus.ads.api.reward.IRewardVideoAdListener;
import com.zeus.ads.api.reward.ZeusRewardVideoAd;
import com.zeus.analytics.api.ZeusAnalytics;
import com.zeus.config.api.ZeusConfig;
import com.zeus.core.api.ZeusPlatform;
import com.zeus.log.api.LogUtils;
import com.zeus.policy.api.ZeusPrivacyPolicy;
import com.zeus.user.api.ZeusUser;

import java.util.Map;

public class MainActivity extends UnityPlayerActivity {

    private static String TAG = "MainActivity";
    /**
     * Set in onCreate and never cleared. Every static method that calls runOnUiThread or hands an
     * activity to the SDK dereferences it, so those methods need onCreate to have run first.
     */
    private static MainActivity mActivity;
    
    /**
     * Event Tracking
     */

    public static void CustomEvent(final String event) {
        // The event is sent later on the UI thread, after this method has already returned. A
        // failure inside the SDK is only printed; the caller never sees it.
        mActivity.runOnUiThread(() -> {
            try {
                Log.d(TAG, "OnCustomEvent " + event);
                ZeusAnalytics.getInstance().customEvent(event);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static void CustomEventWithParams(final String event, final Map<String, String> params) {
        mActivity.runOnUiThread(() -> {
            // A null map drops the whole event; it is not sent without parameters. An empty map
            // still sends the event.
            if (params == null) 
                return;
            try {
                Log.d(TAG, "CustomEventWithParams " + event);
                // Each pair is logged on its own line, then the whole map is passed to the SDK in
                // one call.
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    Log.d(TAG, entry.getKey() + " " + entry.getValue());
                }
                ZeusAnalytics.getInstance().customEvent(event,params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Runs on the caller's thread with no try/catch, so an exception from one destroy call skips
     * the ones after it. onDestroy calls this after forwarding the lifecycle event.
     */
    public static void DestroyAds() {
        ZeusBannerAd.getInstance().destroy();
        ZeusInterstitialAd.getInstance().destroy();
        ZeusFullScreenVideoAd.getInstance().destroy();
        ZeusRewardVideoAd.getInstance().destroy();
        ZeusNativeAd.getInstance().destroy();
    }

    public static void ExitGame() {
        mActivity.runOnUiThread(() -> {
            try {
                Log.d(TAG, "ExitGame");
                ZeusPlatform.getInstance().exitGame();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * The config getters read ZeusConfig synchronously on the caller's thread and return a fixed
     * default if the lookup throws; here that default is false.
     */
    public static boolean GetBool(String paramName) {
        boolean data = false;
        try {
            data = ZeusConfig.getInstance().getBoolean(paramName);
            Log.d(TAG, "GetBool" + paramName + data);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Unlike the config getters, this has no try/catch, so an SDK exception reaches the caller.
     */
    public static String GetChannelName() {
        return ZeusPlatform.getInstance().getChannelName();
    }

    /**
     * Returns 0.0f if the lookup throws.
     */
    public static float GetFloat(String paramName) {
        float data = 0;
        try {
            data = ZeusConfig.getInstance().getFloat(paramName);
            Log.d(TAG, "GetFloat " + paramName + " " + data);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Returns 0 if the lookup throws.
     */
    public static int GetInt(String paramName) {
        int data = 0;
        try {
            data = ZeusConfig.getInstance().getInt(paramName);
            Log.d(TAG, "GetInt " + paramName + " " + data);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Passes the saved activity to getAppName. Before onCreate, mActivity is null, so getAppName
     * skips the lookup and returns the cache, which starts empty.
     */
    public static String GetProductName() {
        return getAppName(mActivity);
    }

    /**
     * Starts from an empty string, so a lookup that throws yields that value rather than null.
     */
    public static String GetString(String paramName) {
        String data = "";
        try {
            data = ZeusConfig.getInstance().getString(paramName);
            Log.d(TAG, "GetString " + paramName + " " + data);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return data;
    }
    
    /**
     * A thrown exception yields false. The reward-video checks below treat that the same as a
     * switch that is off.
     */
    public static boolean GetSwitchState(String switchName) {
        boolean state = false;
        try {
            state = ZeusPlatform.getInstance().getSwitchState(switchName);
            Log.d(TAG, "GetSwitchState " + switchName + " " + state);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return state;
    }

    public static void GotoMarket() {
        mActivity.runOnUiThread(() -> {
            try {
                Log.d(TAG, "GotoMarket");
                // The result callback is empty, so the outcome of opening the market is ignored.
                ZeusPlatform.getInstance().gotoMarket(result -> {
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static void HideBanner() {
        mActivity.runOnUiThread(() -> {
            try {
                Log.d(TAG, " HideBanner ");
                ZeusBannerAd.getInstance().hide();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static void HideNativeAd() {
        mActivity.runOnUiThread(() -> {
            try {
                Log.d(TAG, "HideNativeAd");
                ZeusNativeAd.getInstance().hide();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static boolean IsAgreePolicy() {
        Log.d(TAG, "IsAgreePolicy");
        return ZeusPrivacyPolicy.getInstance().isAgreePolicy();
    }

    /**
     * The full-screen video and interstitial readiness checks call the SDK directly on the
     * caller's thread with no try/catch. IsNativeAdReady, by contrast, returns false on exception.
     */
    public static boolean IsFullScreenVideoReady() {
        Log.d(TAG, "IsFullScreenVideoReady");
        return ZeusFullScreenVideoAd.getInstance().isReady();
    }

    public static boolean IsInterstitialReady() {
        Log.d(TAG, " IsInterReady");
        return ZeusInterstitialAd.getInstance().isReady();
    }

    public static boolean IsNativeAdReady() {
        Log.d(TAG, "IsNativeAdReady");
        boolean isReady = false;
        try {
            isReady = ZeusNativeAd.getInstance().isReady();
        } catch(Exception e) {
            e.printStackTrace();
        }
        return isReady;
    }
    
    /**
     * True only when three things hold: the ads SDK reports that ads are included, the
     * "incentive_ad_2" switch is on, and the reward ad reports ready. Example: if isIncludeAd is
     * true and the switch is true but the ad is not ready, the result is false. If isIncludeAd
     * throws, both flags stay false and the method returns false.
     */
    public static boolean IsRewardVideoReady() {
        boolean retVal = false;
        boolean switchON = false;
        boolean isIncludeAd = false;
        try {
            Log.d(TAG, "IsRewardVideoReady");
            isIncludeAd = ZeusAds.getInstance().isIncludeAd();
            switchON = GetSwitchState("incentive_ad_2");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The ad readiness call comes last and sits outside the try. Because && short-circuits, it
        // runs only when both flags are true, and an exception from it reaches the caller.
        if (isIncludeAd && switchON && (ZeusRewardVideoAd.getInstance().isReady())) {
            retVal = true;
        }
        return retVal;
    }

    /**
     * Makes the same two checks as IsRewardVideoReady but never asks whether a video is loaded. It
     * can therefore be true while IsRewardVideoReady is false.
     */
    public static boolean IsRewardVideoSwitchON() {
        boolean retVal = false;
        boolean isIncludeAd = false;
        boolean switchON = false;
        try {
            isIncludeAd = ZeusAds.getInstance().isIncludeAd();
            switchON = GetSwitchState("incentive_ad_2");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isIncludeAd && switchON) {
            retVal = true;
        }
        return retVal;
    }

    public static void LeisureGameSubject() {
        mActivity.runOnUiThread(() -> {
            try {
                Log.d(TAG, "LeisureGameSubject");
                ZeusUser.getInstance().leisureGameSubject();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * The load methods only start loading with the saved activity. Completion goes to the
     * listeners set in initAdsSDK, which only log, so the result has to be read through the
     * matching Is...Ready method.
     */
    public static void LoadFullScreenVideo() {
        mActivity.runOnUiThread(() -> {
            try {
                Log.d(TAG, "LoadFullScreenVideo");
                ZeusFullScreenVideoAd.getInstance().load(mActivity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static void LoadInterstitial() {
        mActivity.runOnUiThread(() -> {
            try {
                Log.d(TAG, " LoadInterstitial");
                ZeusInterstitialAd.getInstance().load(mActivity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static void LoadNativeAd() {
        mActivity.runOnUiThread(() -> {
            try {
                Log.d(TAG, "LoadNativeAd");
                ZeusNativeAd.getInstance().load(mActivity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static void LoadRewardVideo() {
        mActivity.runOnUiThread(() -> {
            try {
                Log.d(TAG, "LoadRewardVideo");
                ZeusRewardVideoAd.getInstance().load(mActivity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * The level analytics methods pass the id string to ZeusAnalytics unchanged and catch any
     * exception on the UI thread.
     */
    public static void OnLevelFailed(final String levelID) {
        mActivity.runOnUiThread(() -> {
            try {
                Log.d(TAG, "OnLevelFailed " + levelID);
                ZeusAnalytics.getInstance().onLevelFailed(levelID);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static void OnLevelFinish(final String levelID) {
        mActivity.runOnUiThread(() -> {
            try {
                Log.d(TAG, "OnLevelFinish " + levelID);
                ZeusAnalytics.getInstance().onLevelFinish(levelID);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static void OnLevelGiveUp(final String levelID) {
        mActivity.runOnUiThread(() -> {
            try {
                Log.d(TAG, "OnLevelGiveUp " + levelID);
                ZeusAnalytics.getInstance().onLevelGiveUp(levelID);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * gameMode is forwarded with the level id but not logged.
     */
    public static void OnLevelStart(final String levelID, final String gameMode) {
        mActivity.runOnUiThread(() -> {
            try {
                Log.d(TAG, "OnLevelStart " + levelID);
                ZeusAnalytics.getInstance().onLevelStart(levelID, gameMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static void OnUnlockLevel(final String strLevel) {
        mActivity.runOnUiThread(() -> {
            try {
                Log.d(TAG, "OnUnlockLevel " + strLevel);
                ZeusAnalytics.getInstance().onUnlockLevel(strLevel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * The only analytics call here that logs nothing before forwarding.
     */
    public static void OnUserLv(final int userLv) {
        mActivity.runOnUiThread(() -> {
            try {
                ZeusAnalytics.getInstance().onUserLv(userLv);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static void ShowBanner(final String scenario, final String location) {
        mActivity.runOnUiThread(() -> {
            try {
                Log.d(TAG, " ShowBanner: " + scenario + " " + location);
                // The match is exact and case-sensitive. "Top" places the banner at the top;
                // "top", null or any other value places it at the bottom. Calling equals on the
                // literal means a null location does not throw.
                if("Top".equals(location))
                    ZeusBannerAd.getInstance().show(mActivity, BannerGravity.TOP, scenario);
                else
                 ZeusBannerAd.getInstance().show(mActivity, BannerGravity.BOTTOM, scenario);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static void ShowFullScreenVideo(final String scenario) {
        mActivity.runOnUiThread(() -> {
            try {
                Log.d(TAG, "ShowFullScreenVideo");
                // Uses loadAndShow rather than a separate load, so this code does not require
                // LoadFullScreenVideo to be called first. The scenario string is passed through
                // unchanged.
                ZeusFullScreenVideoAd.getInstance().loadAndShow(mActivity, scenario);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static void ShowInterstitial(final String scenario) {
        mActivity.runOnUiThread(() -> {
            try {
                Log.d(TAG, "ShowInterstitial");
                // Like the full-screen video, the interstitial goes through loadAndShow with the
                // caller's scenario string.
                ZeusInterstitialAd.getInstance().loadAndShow(mActivity, scenario);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static void ShowNativeAd(final String scenario, final int x, final int y, final int width, final int height) {
        mActivity.runOnUiThread(() -> {
            try {
                Log.d(TAG, "ShowNativeAd " + scenario + " " + x + " " + y + " " + width + " " + height);
                // Position and size go straight to the SDK without any range check here.
                ZeusNativeAd.getInstance().loadAndShow(mActivity, scenario, x, y, width, height);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static void ShowPrivacyPolicyDetail() {
        mActivity.runOnUiThread(() -> {
            try {
                Log.d(TAG, "ShowPrivacyPolicyDetail");
                // Both policy screens open on the UI thread with the saved activity as host.
                ZeusPrivacyPolicy.getInstance().showPrivacyPolicyDetail(mActivity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static void ShowRewardVideo(final String scenario) {
        mActivity.runOnUiThread(() -> {
            try {
                Log.d(TAG, "ShowRewardVideo " + scenario);
                // No reward result comes back from this call. It arrives later through onAdReward
                // in the listener set in initAdsSDK, which messages the game.
                ZeusRewardVideoAd.getInstance().loadAndShow(mActivity, scenario);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static void ShowUserCenter() {
        mActivity.runOnUiThread(() -> {
            try {
                Log.d(TAG, "ShowUserCenter");
                ZeusPlatform.getInstance().showUserCenter(mActivity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static void ShowUserProtocolDetail() {
        mActivity.runOnUiThread(() -> {
            try {
                Log.d(TAG, "ShowUserProtocolDetail");
                ZeusPrivacyPolicy.getInstance().showUserProtocolDetail(mActivity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Cache for getAppName, where an empty value means not yet resolved. It is public and static,
     * so other code can read or overwrite it.
     */
    public static String mAppName = "";

    /**
     * Looks up the application label through PackageManager and caches it. If context is null or
     * the lookup fails, the cache stays empty and the next call tries again. Once the cache is
     * set, every later call returns it without touching the context.
     */
    public static String getAppName(Context context) {
        if (TextUtils.isEmpty(mAppName) && context != null) {
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
                    if (applicationInfo != null) {
                        mAppName = packageManager.getApplicationLabel(applicationInfo).toString();
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Only this exception is caught. mAppName keeps its empty value, so a later call
                // retries the lookup.
                LogUtils.e(TAG, "[NameNotFoundException] ", e);
            }
        }
        return mAppName;
    }


    /**
     * Initializes the ads SDK with this activity, then installs one listener per ad type.
     * Everything sits in one try, so if init or any setAdListener throws, the listeners after that
     * point are not installed.
     */
    private void initAdsSDK() {
        try {
            ZeusAds.getInstance().init(this);
            // The banner, interstitial, full-screen and native listeners only log. Each logs the
            // tag it receives, and onAdError also logs its status code.
            ZeusBannerAd.getInstance().setAdListener( new IBannerAdListener() {
                @Override
                public void onAdClick(AdPlatform platform, String tag) {
                    Log.d(TAG, "banner onAdClick " + tag);
                }
                @Override
                public void onAdClose(AdPlatform platform, String tag) {
                    Log.d(TAG, "banner onAdClose " + tag);
                }
                @Override
                public void onAdError(int status, String tag) {
                    Log.d(TAG, "banner onAdError " + status + " " + tag);
                }
                @Override
                public void onAdLoaded() {
                    Log.d(TAG, "banner onAdLoaded");
                }
                @Override
                public void onAdShow(AdPlatform platform, String tag) {
                    Log.d(TAG, "banner onAdShow " + tag);
                }
            });
            ZeusInterstitialAd.getInstance().setAdListener( new IAdListener() {
                @Override
                public void onAdClick(AdPlatform platform, String tag) {
                    Log.d(TAG, "interstitial onAdClick " + tag);
                }
                @Override
                public void onAdClose(AdPlatform platform, String tag) {
                    Log.d(TAG, "interstitial onAdClose " + tag);
                }
                @Override
                public void onAdError(int status, String tag) {
                    Log.d(TAG, "interstitial onAdError " + status + " " + tag);
                }
                @Override
                public void onAdLoaded() {
                    Log.d(TAG, "interstitial onAdLoaded");
                }
                @Override
                public void onAdShow(AdPlatform platform, String tag) {
                    Log.d(TAG, "interstitial onAdShow " + tag);
                }
            });
            ZeusFullScreenVideoAd.getInstance().setAdListener( new IFullScreenVideoAdListener() {
                @Override
                public void onAdClick(AdPlatform platform, String tag) {
                    Log.d(TAG, "fullScreenVideoAd onAdClick " + tag);
                }            
                @Override
                public void onAdClose(AdPlatform platform, String tag) {
                    Log.d(TAG, "fullScreenVideoAd onAdClose " + tag);
                }
                @Override
                public void onAdError(int status, String tag) {
                    Log.d(TAG, "fullScreenVideoAd onAdError " + status + " " + tag);
                }     
                @Override
                public void onAdLoaded() {
                    Log.d(TAG, "fullScreenVideoAd onAdLoaded");
                }                 
                @Override
                public void onAdShow(AdPlatform platform, String tag) {
                    Log.d(TAG, "fullScreenVideoAd onAdShow " + tag);
                }                
                @Override
                public void onVideoPlayFinish() {
                    Log.d(TAG, "fullScreenVideoAd onVideoPlayFinish");
                }                
                @Override
                public void onVideoPlayStart() {
                    Log.d(TAG, "fullScreenVideoAd onVideoPlayStart");
                }          
            });
            // Of all the listeners, only this one sends anything back to the game.
            ZeusRewardVideoAd.getInstance().setAdListener( new IRewardVideoAdListener() {
                @Override
                public void onAdClick(AdPlatform platform, String tag) {
                    Log.d(TAG, "ZeusRewardVideoAd onAdClick " + tag);
                }
                @Override
                public void onAdClose(AdPlatform platform, String tag) {
                    Log.d(TAG, "ZeusRewardVideoAd onAdClose " + tag);
                }
                @Override
                public void onAdError(int status, String tag) {
                    Log.d(TAG, "ZeusRewardVideoAd onAdError " + status + " " + tag);
                }          
                @Override
                public void onAdLoaded() {
                    Log.d(TAG, "ZeusRewardVideoAd onAdLoaded");
                }                
                @Override
                public void onAdReward() {
                    // Sends OnRewardVideoWatched with an empty string to the Unity object named
                    // AdsYunbuHandler, before logging. The game-side object and method names must
                    // match these strings for the message to arrive.
                    UnityPlayer.UnitySendMessage("AdsYunbuHandler", "OnRewardVideoWatched", "");
                    Log.d(TAG, "ZeusRewardVideoAd onAdReward");
                }
                @Override
                public void onAdRewardFailed() {
                    // A failed reward only logs, so the game receives no message in this case.
                    Log.d(TAG, "ZeusRewardVideoAd onAdRewardFailed");
                }
                @Override
                public void onAdShow(AdPlatform platform, String tag) {
                    Log.d(TAG, "ZeusRewardVideoAd onAdShow " + tag);
                }
                @Override
                public void onVideoPlayFinish() {
                    // Playback finishing is logged separately from the reward; only onAdReward
                    // notifies the game.
                    Log.d(TAG, "ZeusRewardVideoAd onVideoPlayFinish");
                }                
                @Override
                public void onVideoPlayStart() {
                    Log.d(TAG, "ZeusRewardVideoAd onVideoPlayStart");
                }
            });
            ZeusNativeAd.getInstance().setAdListener( new INativeAdListener() {                           
                @Override
                public void onAdClick(AdPlatform platform, String tag) {
                    Log.d(TAG, "ZeusNativeAd onAdClick " + tag);
                }
                @Override
                public void onAdClose(AdPlatform platform, String tag) {
                    Log.d(TAG, "ZeusNativeAd onAdClose " + tag);
                }
                @Override
                public void onAdError(int status, String tag) {
                    Log.d(TAG, "ZeusNativeAd onAdError " + status + " " + tag);
                }          
                @Override
                public void onAdLoaded() {
                    Log.d(TAG, "ZeusNativeAd onAdLoaded");
                }                
                @Override
                public void onAdShow(AdPlatform platform, String tag) {
                    Log.d(TAG, "ZeusNativeAd onAdShow " + tag);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }   
    }
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, " GameActivity OnCreate");
        super.onCreate(savedInstanceState);
        // Set right after super.onCreate so the static methods have an activity to post to. Any
        // static call that uses it before this point dereferences null.
        mActivity = this;

        // 运行时申请权限，在Api23 以上，需要主动进行权限申请。

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The storage permission is added to ZeusPlatform only on API 23 and above, only when
            // it is not yet granted, and before ZeusPlatform.init is called. On older API levels
            // nothing is added.
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ZeusPlatform.getInstance().addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        
        // Platform init runs before initAdsSDK, and both run on every onCreate of a new activity
        // instance.
        ZeusPlatform.getInstance().init(this);

        // Ads SDK 初始化
        initAdsSDK();

        // The SDK version, channel and test-environment flag are read only to be logged.
        int versionCode = ZeusPlatform.getInstance().getZeusSdkVersionCode();
        String versionName = ZeusPlatform.getInstance().getZeusSdkVersionName();
        String channelName = ZeusPlatform.getInstance().getChannelName();
        boolean isTestEnv = ZeusPlatform.getInstance().isTestEnv();
        Log.d(TAG, "versionCode " + versionCode);
        Log.d(TAG, "versionName " + versionName);
        Log.d(TAG, "channel " + channelName);
        Log.d(TAG, "testMode " + isTestEnv);
    }

    @Override
    public void onStart() {
        // Each lifecycle override calls super first and then forwards the same event to
        // ZeusPlatform.Lifecycle.
        super.onStart();
        com.zeus.core.api.ZeusPlatform.Lifecycle.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        com.zeus.core.api.ZeusPlatform.Lifecycle.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        com.zeus.core.api.ZeusPlatform.Lifecycle.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        com.zeus.core.api.ZeusPlatform.Lifecycle.onStop();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        com.zeus.core.api.ZeusPlatform.Lifecycle.onRestart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        com.zeus.core.api.ZeusPlatform.Lifecycle.onDestroy();
        // After forwarding, every ad singleton is destroyed. A later activity instance sets them
        // up again through initAdsSDK in its own onCreate.
        DestroyAds();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request and result codes and the intent are forwarded unchanged after the activity
        // has handled them.
        com.zeus.core.api.ZeusPlatform.Lifecycle.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is forwarded after the activity has handled it.
        com.zeus.core.api.ZeusPlatform.Lifecycle.onNewIntent(intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        com.zeus.core.api.ZeusPlatform.Lifecycle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results go only to ZeusPlatform.Lifecycle; super is not called here.
        com.zeus.core.api.ZeusPlatform.Lifecycle.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
