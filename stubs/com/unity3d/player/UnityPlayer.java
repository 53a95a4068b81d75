/*
 * Stand-in for the Unity engine's player, which cannot be had here: it logs each message that it
 * would deliver to the game's scripts.
 */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.d("UnityPlayer", "UnitySendMessage " + gameObject + " " + method + " " + message);
    }
}
