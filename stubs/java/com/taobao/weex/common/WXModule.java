/*
 * Stand-in for the engine that runs the mini-program's JS: base of a native module, made once for
 * each mini-program instance.
 */
package com.taobao.weex.common;

import com.taobao.weex.WXSDKInstance;

public class WXModule {
    public WXSDKInstance mWXSDKInstance;
}
