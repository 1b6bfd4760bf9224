/*
 * Wraps the app's default SharedPreferences in static methods that read or write single string,
 * int, float, boolean and long values by key. The preferences object is loaded lazily from the
 * application instance on first use. One editor is created once and reused by every setter, and
 * each setter commits synchronously before returning.
 */
package com.tellerel.core.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.tellerel.core.MyApplication;

public class Preferences {
    /**
     * Stays null until the first read or write and is never reset afterwards.
     */
    private static SharedPreferences sharedPreferences; // 存取一些简单常用的数据
    /**
     * Shared by all setters, and each setter commits its change at once.
     */
    private static SharedPreferences.Editor editor;

    private Preferences() {
    }

    /**
     * 初始化配置文件
     */
    private static SharedPreferences getInstance() {
        // Checked twice. The outer test skips the lock once the object is loaded, and the inner
        // test stops a thread that waited on the lock from loading it again.
        if (sharedPreferences == null) {
            synchronized (Preferences.class) {
                if (sharedPreferences == null) {
                    // 获得SharedPreferences的实例
                    MyApplication app = MyApplication.Companion.getInstance();
                    sharedPreferences = PreferenceManager.getDefaultSharedPreferences(app);
                }
            }
        }
        return sharedPreferences;
    }

    public static SharedPreferences.Editor getEditor() {
        if (editor == null) {
            editor = getInstance().edit();
        }
        return editor;
    }

    public static String getValue(String name, String def) {
        // Returns def when the key is absent. A key stored under another type makes the getter
        // throw ClassCastException.
        return getInstance().getString(name, def);
    }

    public static void setValue(String name, String value) {
        // commit writes on the calling thread and returns a success flag, which is not used here.
        getEditor().putString(name, value).commit();
    }

    public static int getValue(String name, int def) {
        return getInstance().getInt(name, def);
    }

    public static void setValue(String name, int value) {
        getEditor().putInt(name, value).commit();
    }

    public static void setFloat(String name, float value) {
        getEditor().putFloat(name, value).commit();
    }

    public static float getFloat(String name, float def) {
        return getInstance().getFloat(name, def);
    }

    public static boolean getValue(String name, boolean def) {
        return getInstance().getBoolean(name, def);
    }

    public static void setValue(String name, boolean value) {
        getEditor().putBoolean(name, value).commit();
    }

    public static long getValue(String name, long def) {
        return getInstance().getLong(name, def);
    }

    public static void setValue(String name, long value) {
        getEditor().putLong(name, value).commit();
    }

}
