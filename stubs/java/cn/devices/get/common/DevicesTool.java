/*
 * Stand-in for the device-info SDK: gather reads brand, model, Android version and ANDROID_ID and
 * logs them with the app code; nothing is sent.
 */
package cn.devices.get.common;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

public class DevicesTool {
    private final Context context;

    private DevicesTool(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DevicesTool getInstance(Context context) {
        return new DevicesTool(context);
    }

    public void gather(String appcode) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        Log.d("DevicesTool", "gather " + appcode + ": " + Build.BRAND + " " + Build.MODEL
                + ", Android " + Build.VERSION.RELEASE + ", ANDROID_ID " + androidId);
    }
}
