/*
 * Stand-in for the Unity engine's player activity, which cannot be had here: a plain Android
 * activity, so that the game's activity can extend it.
 */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
