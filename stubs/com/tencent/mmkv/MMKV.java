package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for MMKV, whose native library does not load on the JVM: the members the app calls,
 * kept in the app's SharedPreferences file "mmkv" so that values persist like MMKV's.
 */
public class MMKV {
    private static Context context;
    private static final MMKV DEFAULT = new MMKV();

    /** The file of the context last initialized, so a started app reads its own values. */
    private static SharedPreferences prefs() {
        return context.getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    public static String initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        return context.getFilesDir() + "/mmkv";
    }

    public static synchronized MMKV defaultMMKV() {
        if (context == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return DEFAULT;
    }

    /**
     * A key written with another type throws ClassCastException here, as SharedPreferences does,
     * whereas MMKV keeps no type per key.
     */
    public int decodeInt(String key, int defaultValue) { return prefs().getInt(key, defaultValue); }

    public float decodeFloat(String key, float defaultValue) { return prefs().getFloat(key, defaultValue); }

    public long decodeLong(String key, long defaultValue) { return prefs().getLong(key, defaultValue); }

    public boolean decodeBool(String key, boolean defaultValue) { return prefs().getBoolean(key, defaultValue); }

    public String decodeString(String key, String defaultValue) { return prefs().getString(key, defaultValue); }

    public boolean encode(String key, int value) { return prefs().edit().putInt(key, value).commit(); }

    public boolean encode(String key, float value) { return prefs().edit().putFloat(key, value).commit(); }

    public boolean encode(String key, long value) { return prefs().edit().putLong(key, value).commit(); }

    public boolean encode(String key, boolean value) { return prefs().edit().putBoolean(key, value).commit(); }

    public boolean encode(String key, String value) { return prefs().edit().putString(key, value).commit(); }
}
