/*
 * Keeps single values in the one private SharedPreferences file named by FILE_NAME. put chooses
 * the typed setter from the value's runtime class, and get chooses the typed getter from the
 * default's class. A read must therefore pass a default of the type the value was stored with, or
 * SharedPreferences throws ClassCastException.
 */
package com.lanrevan.daily_active.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences of the daily-active report. The stored type follows the value; get answers in
 * the type of its default.
 */
public class DASPUtils {

    private static final String FILE_NAME = "daily_active";

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Any other value, null included, is stored as its String.valueOf text, so null
            // becomes the string "null".
            editor.putString(key, String.valueOf(value));
        }
        // apply changes the in-memory map at once and writes the file in the background, so an
        // immediate get sees the value.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        }
        // Reached for String and null defaults; a default of any other class fails this cast.
        return sp.getString(key, (String) defaultObject);
    }
}
