/*
 * Starts UniActivity, follows the intent it launches into a UniMPActivity, and calls uni2Android
 * module methods on that mini-program's WXSDKInstance through WXSDKEngine. Each call idles the
 * main looper so posted dialog work runs before the checks. Effects are read through shown
 * dialogs, the events recorded on the instance and log lines under InterctionAdvertHelper.
 * send2Android shows nothing until initCloseDialog has run, and the other dialog tests call
 * initCloseDialog first.
 */
package tino.learn.tino_unilibrary.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.unimpdemo.activity.UniActivity;
import com.example.unimpdemo.constants.URLConfig;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;

import io.dcloud.feature.sdk.UniMPActivity;
import tino.learn.tino_unilibrary.R;
import tino.learn.tino_unilibrary.dialog.ADVideoDialogFragment;
import tino.learn.tino_unilibrary.ui.ADActivity;

/**
 * The mini-program that UniActivity starts, calling the registered uni2Android module through the
 * engine.
 */
@RunWith(RobolectricTestRunner.class)
public class Uni2AndroidModuleTest {

    /**
     * Rebuilt before each test by startMiniProgram.
     */
    private UniActivity uniActivity;
    private Intent startIntent;
    private UniMPActivity miniProgram;
    private WXSDKInstance instance;

    @Before
    public void startMiniProgram() {
        uniActivity = Robolectric.buildActivity(UniActivity.class).setup().get();
        idle();
        // UniActivity's start intent is caught and fed to a real UniMPActivity, whose instance
        // then hosts every module call.
        startIntent = shadowOf(uniActivity).getNextStartedActivity();
        miniProgram = Robolectric.buildActivity(UniMPActivity.class, startIntent).setup().get();
        instance = miniProgram.getWXSDKInstance();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Calls a module method the way script would, then idles the main looper so dialogs and events
     * posted by the call are in place before the checks.
     */
    private void js(String method, Object... args) throws WXException {
        WXSDKEngine.callModuleMethod(instance, "uni2Android", method, args);
        idle();
    }

    @Test
    public void uniActivityStartsTheMiniProgramAndCloses() {
        assertEquals(UniMPActivity.class.getName(), startIntent.getComponent().getClassName());
        assertEquals(URLConfig.UNI_ID, startIntent.getStringExtra("appid"));
        assertTrue(uniActivity.isFinishing());
    }

    @Test
    public void initCloseDialogMakesTheDialogsOnceAndSendsTheChannel() throws WXException {
        js("initCloseDialog");
        // Called twice, yet the channel event goes out only once; the InterctionAdvertHelper tag
        // holds two lines in all.
        js("initCloseDialog");
        assertEquals(Collections.singletonList("sendChannel official"), instance.getEvents());
        assertEquals(2, ShadowLog.getLogsForTag("InterctionAdvertHelper").size());
    }

    @Test
    public void send2AndroidShowsTheTextAndTheCloseIconClosesIt() throws WXException {
        JSONObject options = new JSONObject();
        options.put("testString", "来自小程序");
        js("send2Android", options);
        // Before initCloseDialog there is no dialog to fill, so send2Android shows nothing.
        assertNull(ShadowDialog.getLatestDialog());
        js("initCloseDialog");
        js("send2Android", options);
        Dialog content = ShadowDialog.getLatestDialog();
        assertTrue(content.isShowing());
        assertEquals("来自小程序", ((TextView) content.findViewById(R.id.dc_tv_content)).getText().toString());
        content.findViewById(R.id.ds_iv_close).performClick();
        idle();
        assertFalse(content.isShowing());
    }

    @Test
    public void advertDialogSendsItsEventsOnlyWhenItCloses() throws WXException {
        js("initCloseDialog");
        // Drops the sendChannel event from initCloseDialog, so only the advert dialog's events are
        // compared.
        instance.getEvents().clear();
        js("showADNormalDialog");
        Dialog advert = ShadowDialog.getLatestDialog();
        assertTrue(advert.isShowing());
        // Nothing is sent while the dialog shows; the two events arrive in this order only after
        // the close icon is clicked.
        assertTrue(instance.getEvents().isEmpty());
        advert.findViewById(R.id.ds_iv_close).performClick();
        idle();
        assertFalse(advert.isShowing());
        assertEquals(Arrays.asList("myEvent {key=detail}", "onTel {detail={tel=123456798}}"), instance.getEvents());
    }

    @Test
    public void closingTheAdvertClosesItsDialogAndReloadsIt() throws WXException {
        js("initCloseDialog");
        js("showADNormalDialog");
        Dialog dialog = ShadowDialog.getLatestDialog();
        RelativeLayout advert = dialog.findViewById(R.id.rl_content);
        // Counts helper log lines so far; clicking the advert view closes the dialog, empties
        // rl_content and adds one more line.
        int loads = ShadowLog.getLogsForTag("InterctionAdvertHelper").size();
        advert.getChildAt(0).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(0, advert.getChildCount());
        assertEquals(loads + 1, ShadowLog.getLogsForTag("InterctionAdvertHelper").size());
    }

    private ADActivity openRewardVideo(int button) throws WXException {
        // showAdVideo starts ADActivity from the mini-program; built from that intent, it shows an
        // alert whose chosen button decides the result.
        js("showAdVideo");
        Intent intent = shadowOf(miniProgram).getNextStartedActivity();
        ADActivity ad = Robolectric.buildActivity(ADActivity.class, intent).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
        return ad;
    }

    @Test
    public void rewardVideoWatchedSendsSuccessAndSkippedSendsFail() throws WXException {
        // Positive sends ADVideo success, negative sends ADVideo fail, and both finish the
        // ADActivity.
        assertTrue(openRewardVideo(DialogInterface.BUTTON_POSITIVE).isFinishing());
        assertEquals(Collections.singletonList("ADVideo success"), instance.getEvents());
        instance.getEvents().clear();
        assertTrue(openRewardVideo(DialogInterface.BUTTON_NEGATIVE).isFinishing());
        assertEquals(Collections.singletonList("ADVideo fail"), instance.getEvents());
    }

    @Test
    public void quitDialogCancelClosesItAndConfirmLeavesTheMiniProgram() throws WXException {
        js("initCloseDialog");
        js("showQuitDialog");
        Dialog quit = ShadowDialog.getLatestDialog();
        assertTrue(quit.isShowing());
        // Cancel hides the dialog and leaves the mini-program running.
        quit.findViewById(R.id.bt_cancel).performClick();
        assertFalse(quit.isShowing());
        assertFalse(miniProgram.isFinishing());
        js("showQuitDialog");
        // The second showQuitDialog shows the same Dialog object again, which is why the earlier
        // quit reference works; confirm then finishes the mini-program.
        quit.findViewById(R.id.bt_confirm).performClick();
        assertFalse(quit.isShowing());
        assertTrue(miniProgram.isFinishing());
    }

    @Test
    public void videoDialogStartsTheRewardVideoOnItsFirstShow() {
        // Shown directly, without the module, the fragment puts up its alert at once.
        new ADVideoDialogFragment(miniProgram).show();
        AlertDialog video = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(video.isShowing());
    }
}
