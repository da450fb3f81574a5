/*
 * Reads the device's ANDROID_ID from secure settings; getInstance builds a new instance on every
 * call.
 */
package com.lanrevan.daily_active.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

public class DeviceUtils {

    private final Context mContext;

    private DeviceUtils(Context context) {
        // Keeps the application context, so an activity passed in is not held by the instance.
        mContext = context.getApplicationContext();
    }

    public static DeviceUtils getInstance(Context context) {
        return new DeviceUtils(context);
    }

    /**
     * The device's ANDROID_ID.
     */
    @SuppressLint("HardwareIds")
    public String getDeviceID() {
        return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
