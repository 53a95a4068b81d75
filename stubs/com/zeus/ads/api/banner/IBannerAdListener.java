/*
 * Stand-in for the Zeus SDK's banner listener.
 */
package com.zeus.ads.api.banner;

import com.zeus.ads.api.plugin.IAdListener;

public interface IBannerAdListener extends IAdListener {
}
