/*
 * Stand-in for the mini-program SDK's WeChat sign-in callback (sign-in is not rebuilt): takes
 * WeChat's result intent and closes.
 */
package io.dcloud.feature.oauth.weixin;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class AbsWXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("AbsWXCallbackActivity", "WeChat result: " + getIntent());
        finish();
    }
}
