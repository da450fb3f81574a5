/*
 * Entry activity for WX callbacks that leaves all handling to the library base class; both
 * onCreate overloads only call through to it.
 */
package tino.learn.tino_unilibrary.wxapi;

import android.os.Bundle;
import android.os.PersistableBundle;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }
}
