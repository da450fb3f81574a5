/*
 * Stand-in for the mini-program SDK's WeChat Pay callback (pay is not rebuilt): takes WeChat's
 * result intent and closes.
 */
package io.dcloud.feature.payment.weixin;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class AbsWXPayCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("AbsWXPayCallbackActivity", "WeChat Pay result: " + getIntent());
        finish();
    }
}
