/*
 * Stand-in for the advert library's reward video (an ad service): a plain dialog with the tip and two
 * buttons, watched to the end (onPlayComplete, then onSkip) and skip (onSkip).
 */
package com.thl.thl_advertlibrary.helper;

import android.app.Activity;
import android.app.AlertDialog;

public class TTAdRewardVideoHelper {
    private final Activity activity;

    public TTAdRewardVideoHelper(Activity activity) {
        this.activity = activity;
    }

    public void showWaterModel(TTAdVideoListener listener) {
        showWaterModel2Uni("激励视频", listener);
    }

    public void showWaterModel2Uni(String tip, TTAdVideoListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage(tip)
                .setCancelable(false)
                .setPositiveButton("看完视频", (dialog, which) -> {
                    listener.onPlayComplete();
                    listener.onSkip();
                })
                .setNegativeButton("跳过", (dialog, which) -> listener.onSkip())
                .show();
    }

    public interface TTAdVideoListener {
        void onPlayComplete();

        void onSkip();
    }
}
