/*
 * Plain dialog on the dialog_show layout that starts a reward video when it is created. It builds
 * a TTAdRewardVideoHelper from the Activity in its constructor, and it calls showWaterModel with
 * its listener when BaseDialog's onCreate reaches initData, so the video request happens on the
 * first show.
 */
package tino.learn.tino_unilibrary.dialog;

import android.app.Activity;
import android.util.Log;

import com.thl.thl_advertlibrary.helper.TTAdRewardVideoHelper;

import java.util.HashMap;

import tino.learn.tino_unilibrary.R;
import tino.learn.tino_unilibrary.base.BaseDialog;

public class ADVideoDialogFragment extends BaseDialog<String> {
    private TTAdRewardVideoHelper ttAdRewardVideoManager;
    /**
     * Uses the runtime class name, so a subclass logs under its own name. Field initializers run
     * before the constructor body, so the value is set before its use there.
     */
    private String TAG = getClass().getSimpleName();

    public ADVideoDialogFragment(Activity activity) {
        super(activity);
        Log.d(TAG, "ADVideoDialog() called with: activity = [" + activity + "]");
        ttAdRewardVideoManager = new TTAdRewardVideoHelper(activity);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_show;
    }

    @Override
    public void initView() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        Log.d(TAG, "initData() called");
        // ttAdVideoListener is an instance field initializer, so it is already non-null when
        // onCreate reaches this call.
        ttAdRewardVideoManager.showWaterModel(ttAdVideoListener);
    }

    /**
     * 视频播放回调
     */
    TTAdRewardVideoHelper.TTAdVideoListener ttAdVideoListener = new TTAdRewardVideoHelper.TTAdVideoListener() {
        @Override
        public void onPlayComplete() {

        }

        @Override
        public void onSkip() {
            Log.d(TAG, "onSkip() called");
            HashMap<String, String> params = new HashMap<>();
            params.put("key", "value");

        }

    };


}
