/*
 * Stand-in for the Zeus SDK's ad listener: the callbacks common to every ad type.
 */
package com.zeus.ads.api.plugin;

public interface IAdListener {

    void onAdLoaded();

    void onAdError(int status, String tag);

    void onAdShow(AdPlatform platform, String tag);

    void onAdClick(AdPlatform platform, String tag);

    void onAdClose(AdPlatform platform, String tag);
}
