package com.example.unimpdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.widget.TextView;

import com.example.unimpdemo.constants.URLConfig;
import com.thl.thl_advertlibrary.ComplexClickText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstLaunchShowsAgreementWithTwoLinks() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        TextView text = agreement.findViewById(R.id.tv_AnnotationText_3);
        Spanned spanned = (Spanned) text.getText();
        ComplexClickText[] links = spanned.getSpans(0, spanned.length(), ComplexClickText.class);
        assertEquals(2, links.length);
        String[] urls = {URLConfig.USER_AGREEMENT, URLConfig.PRIVACY_POLICY};
        String[] marks = {"《用户协议》", "《隐私政策》"};
        for (int i = 0; i < 2; i++) {
            ComplexClickText link = spanned.getSpans(spanned.toString().indexOf(marks[i]),
                    spanned.toString().indexOf(marks[i]) + 1, ComplexClickText.class)[0];
            link.onClick(text);
            Intent chooser = shadowOf(splash).getNextStartedActivity();
            Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(urls[i], view.getDataString());
        }
    }
}
