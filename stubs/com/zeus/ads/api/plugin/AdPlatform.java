/*
 * Stand-in for the Zeus SDK's list of ad networks: the stand-in's own network is the only one.
 */
package com.zeus.ads.api.plugin;

public enum AdPlatform {
    STAND_IN
}
