/*
 * The start, left out of the plain test run: under Robolectric it does the hosts' part and no
 * more. Android takes MainActivity from create to resume and answers its permission request; the
 * calls given with -Dcalls are made as the game's Unity scripts would, each return value printed;
 * then the activity goes through pause, stop and destroy. Every log line goes to standard output.
 * Calls are separated by ';', a call's name and arguments by spaces; an int argument is parsed, a
 * Map argument is written key=value,key=value, and an argument left out is null.
 */
package com.welsatec.ads_api;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GameLauncher {

    @Test
    public void launch() throws Exception {
        ShadowLog.stream = System.out;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
            int[] results = new int[request.requestedPermissions.length];
            Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
        for (String call : System.getProperty("calls", "").split(";")) {
            String[] words = call.trim().split("\\s+");
            if (!words[0].isEmpty()) {
                Method method = staticMethod(words[0]);
                Class<?>[] types = method.getParameterTypes();
                Object[] args = new Object[types.length];
                for (int i = 0; i < types.length && i + 1 < words.length; i++) {
                    args[i] = argument(types[i], words[i + 1]);
                }
                Object result = method.invoke(null, args);
                if (method.getReturnType() != void.class) {
                    System.out.println(words[0] + " -> " + result);
                }
            }
        }
        controller.pause().stop().destroy();
    }

    private static Method staticMethod(String name) {
        for (Method method : MainActivity.class.getMethods()) {
            if (method.getName().equals(name) && Modifier.isStatic(method.getModifiers())) {
                return method;
            }
        }
        throw new IllegalArgumentException("MainActivity has no public static method " + name);
    }

    private static Object argument(Class<?> type, String word) {
        if (type == int.class) {
            return Integer.parseInt(word);
        }
        if (type == Map.class) {
            Map<String, String> map = new HashMap<>();
            for (String pair : word.split(",")) {
                String[] keyAndValue = pair.split("=", 2);
                map.put(keyAndValue[0], keyAndValue.length > 1 ? keyAndValue[1] : "");
            }
            return map;
        }
        return word;
    }
}
