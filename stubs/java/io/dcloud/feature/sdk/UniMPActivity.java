/*
 * Stand-in for the mini-program SDK (a host program, not rebuilt): the screen of a running
 * mini-program, naming its app id. It holds the mini-program's WXSDKInstance.
 */
package io.dcloud.feature.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.taobao.weex.WXSDKInstance;

public class UniMPActivity extends Activity {
    static final String EXTRA_APP_ID = "appid";
    private WXSDKInstance instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = new WXSDKInstance(this);
        TextView name = new TextView(this);
        name.setGravity(Gravity.CENTER);
        name.setText("小程序 " + getIntent().getStringExtra(EXTRA_APP_ID));
        setContentView(name);
        DCUniMPSDK.getInstance().running = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (DCUniMPSDK.getInstance().running == this) {
            DCUniMPSDK.getInstance().running = null;
        }
    }

    public WXSDKInstance getWXSDKInstance() {
        return instance;
    }
}
