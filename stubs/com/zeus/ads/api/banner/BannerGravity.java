/*
 * Stand-in for the Zeus SDK's banner placement.
 */
package com.zeus.ads.api.banner;

public enum BannerGravity {
    TOP,
    BOTTOM
}
