/*
 * Exposes methods that the Weex/uni-app page can call from JavaScript, all run on the UI thread.
 * initCloseDialog must run first. It creates the three dialogs for the page's Activity and sends
 * the Umeng channel as a uni mini-program event. Until it has run, the three dialog methods do
 * nothing. Every method does nothing when mWXSDKInstance is null. showADNormalDialog reports its
 * dismissal back to JavaScript through events, and showAdVideo starts ADActivity from the Activity
 * found by unwrapping the instance context.
 */
package tino.learn.tino_unilibrary.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;
import com.umeng.analytics.AnalyticsConfig;

import io.dcloud.feature.sdk.DCUniMPSDK;

import java.util.HashMap;
import java.util.Map;

import tino.learn.tino_unilibrary.dialog.ADNormalDialog;
import tino.learn.tino_unilibrary.dialog.ClosedAdvertDialog;
import tino.learn.tino_unilibrary.dialog.SetContentDialog;
import tino.learn.tino_unilibrary.ui.ADActivity;

public class Uni2AndroidModule extends WXModule {

    String TAG = "Uni2AndroidModule";

    /**
     * These three stay null until initCloseDialog runs, and the show methods check them before
     * use.
     */
    private ClosedAdvertDialog closedAdvertDialog;
    private ADNormalDialog adNormalDialog;
    private SetContentDialog setContentDialog;


    /**
     * Shows the dialog before setting the text. SetContentDialog keeps the text and applies it
     * whenever its view exists, so the order does not lose it.
     */
    @JSMethod(uiThread = true)
    public void send2Android(JSONObject options) {

        Log.d(TAG, "send2Android() called with: options = [" + options + "]");
        // An empty branch: with no Weex instance there is nothing to show the dialog for.
        if (null == mWXSDKInstance) {
        } else {
            if (null != setContentDialog) {
                setContentDialog.show();
                setContentDialog.setContent(options.getString("testString"));
            }
        }
    }

    @JSMethod(uiThread = true)
    public void showADNormalDialog() {

        Log.d(TAG, "showADNormalDialog() called with: options ");
        if (null == mWXSDKInstance) {
        } else {
            if (null != adNormalDialog) {
                adNormalDialog.show();
                // The listener is replaced on each call, so one dismissal fires the events once.
                // It fires a global "myEvent" with key "detail" and an "onTel" component event
                // whose "detail" map holds a "tel" entry.
                adNormalDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("key", "detail");
                        mWXSDKInstance.fireGlobalEventCallback("myEvent", params);


                        Map<String, Object> params2 = new HashMap<>();
                        Map<String, Object> detail = new HashMap<>();
                        detail.put("tel", "123456798");
                        params2.put("detail", detail);
                        mWXSDKInstance.fireEvent("onTel", "onTel", params2);
                    }
                });
            }
        }
    }

    @JSMethod(uiThread = true)
    public void showAdVideo() {

        Log.d(TAG, "showAdVideo() called");
        if (null == mWXSDKInstance) {
        } else {
            // Needs the instance context to unwrap to an Activity, because startActivity is called
            // on the result.
            Activity activity = findActivity(mWXSDKInstance.getContext());
            activity.startActivity(new Intent(activity, ADActivity.class));
        }
    }

    @JSMethod(uiThread = true)
    public void initCloseDialog() {

        Log.d(TAG, "initCloseDialog() called");


        // The null check makes this run once per module instance. Later calls keep the dialogs
        // that already exist.
        if (null == closedAdvertDialog && null != mWXSDKInstance) {

            closedAdvertDialog = new ClosedAdvertDialog(findActivity(mWXSDKInstance.getContext()));
            adNormalDialog = new ADNormalDialog(findActivity(mWXSDKInstance.getContext()));
            setContentDialog = new SetContentDialog(findActivity(mWXSDKInstance.getContext()));

            // A failure to read or send the channel is only printed and does not undo the dialogs
            // created above.
            try {
                DCUniMPSDK.getInstance().sendUniMPEvent("sendChannel", AnalyticsConfig.getChannel(mWXSDKInstance.getContext()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @JSMethod(uiThread = true)
    public void showQuitDialog() {

        Log.d(TAG, "showQuitDialog() called with: options ");
        if (null == mWXSDKInstance) {
        } else {
            if (null != closedAdvertDialog) {
                closedAdvertDialog.show();
            }
        }
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it reaches an Activity. For
     * example, a ContextThemeWrapper around an Activity returns that Activity after one step. It
     * returns null if the chain ends in a context that is neither an Activity nor a wrapper.
     */
    public Activity findActivity(Context context) {
        if (context instanceof AppCompatActivity) {
            return (AppCompatActivity) context;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            ContextWrapper wrapper = (ContextWrapper) context;
            Log.d("Uni2AndroidModule", "findActivity(wrapper.getBaseContext()):" + findActivity(wrapper.getBaseContext()));
            return findActivity(wrapper.getBaseContext());
        }

        return null;
    }
}
