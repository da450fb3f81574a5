/*
 * Stand-in for the mini-program SDK (a host program, not rebuilt): initialize calls back at once,
 * startApp opens UniMPActivity, a plain screen that holds the running mini-program, and
 * sendUniMPEvent hands an event to that mini-program.
 */
package io.dcloud.feature.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class DCUniMPSDK {
    private static final String TAG = "DCUniMPSDK";
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    UniMPActivity running;

    public interface InitCallback {
        void onInitFinished(boolean success);
    }

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    /**
     * Calls back with true on the main thread.
     */
    public void initialize(Context context, DCSDKInitConfig config, InitCallback callback) {
        Log.d(TAG, "initialize: " + config);
        new Handler(Looper.getMainLooper()).post(() -> callback.onInitFinished(true));
    }

    public void startApp(Context context, String appId) {
        Log.d(TAG, "startApp: " + appId);
        context.startActivity(new Intent(context, UniMPActivity.class).putExtra(UniMPActivity.EXTRA_APP_ID, appId));
    }

    public void sendUniMPEvent(String event, Object data) {
        if (running == null) {
            Log.d(TAG, "no mini-program runs for event " + event);
            return;
        }
        running.getWXSDKInstance().recordEvent(event, data);
    }
}
