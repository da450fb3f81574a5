/*
 * Stand-in for the advert library (an ad service): its settings, only logged.
 */
package com.thl.thl_advertlibrary.config;

import android.content.Context;
import android.util.Log;

public class AdvertConfig {
    public static String GENERAL_HOST_BUSS;
    public static String appName;

    public static void initAdvert(Context context, String channel) {
        Log.d("AdvertConfig", "initAdvert host=" + GENERAL_HOST_BUSS + " appName=" + appName + " channel=" + channel);
    }
}
