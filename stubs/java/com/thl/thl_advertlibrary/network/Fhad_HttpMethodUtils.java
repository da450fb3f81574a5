/*
 * Stand-in for the advert library (an ad service: nothing is fetched): logs what it would do.
 */
package com.thl.thl_advertlibrary.network;

import android.content.Context;
import android.util.Log;

import com.thl.thl_advertlibrary.config.AdvertConfig;

public class Fhad_HttpMethodUtils {
    private static final String TAG = "Fhad_HttpMethodUtils";

    public static void updateAdvert(Context context) {
        Log.d(TAG, "updateAdvert: would ask " + AdvertConfig.GENERAL_HOST_BUSS + " for the adverts of " + AdvertConfig.appName);
    }

    /**
     * Copies the advert's text; the stand-in's adverts have none.
     */
    public static void CopyStringToClipboard(Context context) {
        Log.d(TAG, "CopyStringToClipboard: no advert text to copy");
    }
}
