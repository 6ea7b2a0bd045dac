/*
 * Stores and reads typed values in private SharedPreferences files that are opened through
 * LitePal's application context. The static methods hold all the logic; the two-argument overloads
 * and the singleton's instance methods pass through to DEFAULT_FILE.
 */
package com.cg.baseproject.utils.android;

import android.content.Context;
import android.content.SharedPreferences;

import org.litepal.LitePalApplication;

/**
 * Typed values kept in the app's SharedPreferences files; the value's type (String, Integer,
 * Boolean, Float, Long) decides how it is stored, and the default's type how it is read.
 */
public class SharedPreferencesUtils {

    public static final String DEFAULT_FILE = "share_data";
    /**
     * Created eagerly and holds no state, so set and get are just instance-style access to the
     * static methods.
     */
    private static final SharedPreferencesUtils instance = new SharedPreferencesUtils();

    public static SharedPreferencesUtils getInstance() {
        return instance;
    }

    private static SharedPreferences prefs(String fileName) {
        return LitePalApplication.getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * Integer, Boolean, Float and Long are stored with their own types. null removes the key.
     * Anything else is stored as its toString(), so a Double 1.5 is stored as the string "1.5".
     * commit() writes synchronously and returns whether the write succeeded.
     */
    public static boolean setParam(String fileName, String key, Object value) {
        SharedPreferences.Editor editor = prefs(fileName).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value.toString());
        }
        return editor.commit();
    }

    /**
     * The default's class picks the getter, so the caller must pass a default of the type the key
     * was stored with. A key stored as an int and read with a String default cannot be read as
     * that int. A null or any other default reads a String.
     */
    public static Object getParam(String fileName, String key, Object defaultValue) {
        SharedPreferences sp = prefs(fileName);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        // A non-null default of another class is turned into a string, so getParam(key, 1.5d)
        // returns "1.5" when the key is absent.
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static boolean setParam(String key, Object value) {
        return setParam(DEFAULT_FILE, key, value);
    }

    public static Object getParam(String key, Object defaultValue) {
        return getParam(DEFAULT_FILE, key, defaultValue);
    }

    public boolean set(String key, Object value) {
        return setParam(key, value);
    }

    public Object get(String key, Object defaultValue) {
        return getParam(key, defaultValue);
    }
}
