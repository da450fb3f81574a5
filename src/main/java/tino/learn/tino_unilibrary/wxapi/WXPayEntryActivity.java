/*
 * Entry activity for WX payment callbacks; its one override only forwards onCreate to the library
 * base class.
 */
package tino.learn.tino_unilibrary.wxapi;

import android.os.Bundle;
import android.os.PersistableBundle;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity {

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }
}
