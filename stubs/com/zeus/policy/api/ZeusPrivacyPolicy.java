/*
 * Stand-in for the Zeus SDK's privacy screens, which cannot be had here: each shows a dialog with
 * a placeholder text and an Agree button, which records consent in the app's SharedPreferences.
 */
package com.zeus.policy.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.zeus.core.api.ZeusPlatform;

public class ZeusPrivacyPolicy {

    private static final String AGREED = "agree_policy";
    private static final ZeusPrivacyPolicy INSTANCE = new ZeusPrivacyPolicy();

    public static ZeusPrivacyPolicy getInstance() {
        return INSTANCE;
    }

    public boolean isAgreePolicy() {
        return preferences(ZeusPlatform.getInstance().getActivity()).getBoolean(AGREED, false);
    }

    public void showPrivacyPolicyDetail(Activity activity) {
        show(activity, "Privacy policy");
    }

    public void showUserProtocolDetail(Activity activity) {
        show(activity, "User protocol");
    }

    private void show(Activity activity, String title) {
        Log.d("ZeusPrivacyPolicy", "show " + title);
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(title + " of the game: placeholder text.")
                .setPositiveButton("Agree", (dialog, which) ->
                        preferences(activity).edit().putBoolean(AGREED, true).apply())
                .show();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("zeus_policy", Context.MODE_PRIVATE);
    }
}
