/*
 * Runs SplashActivity on Robolectric along the paths chosen by the stored is_first flag. With no
 * flag, the agreement dialog shows; confirming stores 1, asks for the two permissions when they
 * are missing and opens UniActivity, while cancelling only finishes. Hardware info is gathered,
 * shown by a DevicesTool log line, only when both permissions were granted before the click. With
 * the flag at 1, an advert shows instead.
 */
package com.example.unimpdemo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.unimpdemo.activity.UniActivity;
import com.example.unimpdemo.constants.URLConfig;
import com.lanrevan.daily_active.utils.DASPUtils;
import com.thl.thl_advertlibrary.ComplexClickText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Order matters: the skip test compares the requested array against this one with
     * assertArrayEquals.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Shared ending of each path that leaves the splash; getNextStartedActivity removes the intent
     * it returns, so a second call in the same test would not see it.
     */
    private static void assertOpensUniActivityAndCloses(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(UniActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstLaunchShowsAgreementWithTwoLinks() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        TextView text = agreement.findViewById(R.id.tv_AnnotationText_3);
        Spanned spanned = (Spanned) text.getText();
        assertEquals(2, spanned.getSpans(0, spanned.length(), ComplexClickText.class).length);
        String[] marks = {"《用户协议》", "《隐私政策》"};
        String[] urls = {URLConfig.USER_AGREEMENT, URLConfig.PRIVACY_POLICY};
        for (int i = 0; i < 2; i++) {
            int start = spanned.toString().indexOf(marks[i]);
            // getSpans over the title's first character finds the span covering it; the next check
            // requires that span to end right after the title.
            ComplexClickText link = spanned.getSpans(start, start + 1, ComplexClickText.class)[0];
            assertEquals(start + marks[i].length(), spanned.getSpanEnd(link));
            link.onClick(text);
            // The click starts a wrapping intent that carries the ACTION_VIEW intent in
            // EXTRA_INTENT, so the test unwraps it before checking the URL.
            Intent view = shadowOf(splash).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(urls[i], view.getDataString());
        }
    }

    @Test
    public void agreeStoresFirstFlagGathersHardwareAndOpensUniActivity() {
        // Granted before the activity is built, so the confirm click takes the gathering branch
        // instead of a permission request.
        shadowOf(app).grantPermissions(PERMISSIONS);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        agreement.findViewById(R.id.bt_confirm).performClick();
        assertFalse(agreement.isShowing());
        // is_first is an int, read with an Integer default; 0 would mean it was never written.
        assertEquals(1, DASPUtils.get(app, "is_first", 0));
        assertTrue(ShadowLog.getLogsForTag("DevicesTool").get(0).msg.contains(URLConfig.HARDWARE_ID));
        assertOpensUniActivityAndCloses(splash);
    }

    @Test
    public void disagreeClosesWithoutStoringFirstFlag() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_cancel).performClick();
        assertTrue(splash.isFinishing());
        // Still 0, so the next launch counts as a first launch again.
        assertEquals(0, DASPUtils.get(app, "is_first", 0));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void skipWithoutPermissionsGathersNothingAndAsksForThem() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        // Nothing was granted, so no DevicesTool log appears and the request asks for both
        // permissions in PERMISSIONS order, yet UniActivity still opens.
        assertTrue(ShadowLog.getLogsForTag("DevicesTool").isEmpty());
        assertArrayEquals(PERMISSIONS, shadowOf(splash).getLastRequestedPermission().requestedPermissions);
        assertOpensUniActivityAndCloses(splash);
    }

    @Test
    public void laterLaunchShowsAdvertWithoutAgreementAndConfirmSkips() {
        // Storing 1 first makes this a later launch: no agreement dialog, and the advert's view
        // fills rl_content.
        DASPUtils.put(app, "is_first", 1);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Null because Robolectric clears its dialog record between tests and this launch shows
        // none.
        assertNull(ShadowDialog.getLatestDialog());
        RelativeLayout advert = splash.findViewById(R.id.rl_content);
        assertEquals("广告", ((TextView) advert.getChildAt(0)).getText().toString());
        splash.findViewById(R.id.bt_confirm).performClick();
        assertOpensUniActivityAndCloses(splash);
    }
}
