/*
 * Host screen that sets up the uni mini-program SDK with the capsule button off and background
 * mode on. When initialisation reports back, it starts the mini-program URLConfig.UNI_ID and
 * closes itself. A failure to start is only logged.
 */
package com.example.unimpdemo.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.example.unimpdemo.constants.URLConfig;

import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPSDK;

public class UniActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DCSDKInitConfig config = new DCSDKInitConfig.Builder()
                .setCapsule(false)
                .setEnableBackground(true)
                .build();
        // The callback starts the mini-program whatever value success has.
        DCUniMPSDK.getInstance().initialize(this, config, success -> {
            try {
                DCUniMPSDK.getInstance().startApp(this, URLConfig.UNI_ID);
                // Runs only if startApp did not throw, so the host stays open after a failure.
                finish();
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("-------------", "skip() called :" + e.getMessage());
            }
        });
    }
}
