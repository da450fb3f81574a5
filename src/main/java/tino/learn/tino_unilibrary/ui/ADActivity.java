/*
 * Shows a rewarded video ad as soon as the activity is created and reports the outcome to the
 * running mini-program as an "ADVideo" event. The listener records whether playback finished. On
 * skip, that flag picks "success" or "fail", and the activity then finishes.
 */
package tino.learn.tino_unilibrary.ui;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.thl.thl_advertlibrary.helper.TTAdRewardVideoHelper;

import io.dcloud.feature.sdk.DCUniMPSDK;

public class ADActivity extends AppCompatActivity {
    
    private String TAG = getClass().getSimpleName();
    
    /**
     * 视频是否已完整播放
     */
    private boolean isPlayComplete = false;
    
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ttAdRewardVideoManager = new TTAdRewardVideoHelper(this);
        Log.d(TAG, "initData() called");
        // Field initializers run before onCreate, so the listener is already set when it is passed
        // here.
        ttAdRewardVideoManager.showWaterModel2Uni("观看视频解锁",ttAdVideoListener);
    }
    
    private TTAdRewardVideoHelper ttAdRewardVideoManager;
    
    
    TTAdRewardVideoHelper.TTAdVideoListener ttAdVideoListener = new TTAdRewardVideoHelper.TTAdVideoListener() {
        @Override
        public void onSkip() {

            // Only an earlier onPlayComplete call turns this into "success"; otherwise "fail" is
            // sent.
            if (isPlayComplete) {
                try {
                    DCUniMPSDK.getInstance().sendUniMPEvent("ADVideo", "success");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                try {
                    DCUniMPSDK.getInstance().sendUniMPEvent("ADVideo", "fail");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            finish();
        }

        @Override
        public void onPlayComplete() {
            isPlayComplete=true;
            Log.d(TAG, "onPlayComplete() called");
        }

    };
    
    
    @Override protected void onStop() {
        super.onStop();
        // The helper is dropped once the activity is hidden, and only onCreate creates it again.
        ttAdRewardVideoManager =null;
    }
}
