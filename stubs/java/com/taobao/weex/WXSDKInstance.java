/*
 * Stand-in for the engine that runs the mini-program's JS: one running mini-program. The events that
 * the native side sends to the JS side are recorded (as "name data") and logged.
 */
package com.taobao.weex;

import android.content.Context;
import android.util.Log;

import com.taobao.weex.common.WXModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WXSDKInstance {
    private static final String TAG = "WXSDKInstance";
    private final Context mContext;
    final Map<String, WXModule> modules = new HashMap<>();
    private final List<String> events = new ArrayList<>();

    public WXSDKInstance(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public void fireGlobalEventCallback(String eventName, Map<String, Object> params) {
        recordEvent(eventName, params);
    }

    public void fireEvent(String elementRef, String type, Map<String, Object> data) {
        Log.d(TAG, "event for element " + elementRef);
        recordEvent(type, data);
    }

    /**
     * Hands an event to the JS side.
     */
    public void recordEvent(String name, Object data) {
        Log.d(TAG, "to JS: " + name + " " + data);
        events.add(name + " " + data);
    }

    public List<String> getEvents() {
        return events;
    }
}
