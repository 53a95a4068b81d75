/*
 * Stand-in for the Zeus SDK's remote config, which cannot be had here: it reads the config.NAME
 * values of the settings that ZeusPlatform.init loaded. A missing name, or a value that is not a
 * number where one is asked for, throws.
 */
package com.zeus.config.api;

import com.zeus.core.api.ZeusPlatform;

import java.util.NoSuchElementException;

public class ZeusConfig {

    private static final ZeusConfig INSTANCE = new ZeusConfig();

    public static ZeusConfig getInstance() {
        return INSTANCE;
    }

    public boolean getBoolean(String name) {
        return Boolean.parseBoolean(getString(name));
    }

    public int getInt(String name) {
        return Integer.parseInt(getString(name));
    }

    public float getFloat(String name) {
        return Float.parseFloat(getString(name));
    }

    public String getString(String name) {
        String value = ZeusPlatform.getInstance().getSettings().getProperty("config." + name);
        if (value == null) {
            throw new NoSuchElementException("no remote config value " + name);
        }
        return value;
    }
}
