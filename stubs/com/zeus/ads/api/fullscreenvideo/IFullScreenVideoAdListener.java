/*
 * Stand-in for the Zeus SDK's full-screen video listener.
 */
package com.zeus.ads.api.fullscreenvideo;

import com.zeus.ads.api.plugin.IAdListener;

public interface IFullScreenVideoAdListener extends IAdListener {

    void onVideoPlayStart();

    void onVideoPlayFinish();
}
