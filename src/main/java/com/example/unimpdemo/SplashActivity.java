/*
 * Splash screen built on the hooks of Fhad_BaseSplashActivity: it supplies the layout, the
 * agreement dialog layout and the clickable agreement text, and it records a first-run flag in
 * DASPUtils storage. numberUsed reads that flag (0 until skip writes 1). skip then reports
 * hardware info, opens UniActivity and closes itself. mContext is set in initView, so initView
 * must run before numberUsed or skip use it.
 */
package com.example.unimpdemo;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.widget.TextView;

import com.example.unimpdemo.activity.UniActivity;
import com.example.unimpdemo.constants.URLConfig;
import com.thl.thl_advertlibrary.ComplexClickText;
import com.thl.thl_advertlibrary.activity.Fhad_BaseSplashActivity;
import com.lanrevan.daily_active.DailyActivieHelper;
import com.lanrevan.daily_active.utils.DASPUtils;
import com.umeng.analytics.MobclickAgent;

public class SplashActivity extends Fhad_BaseSplashActivity {

    private Activity mContext;

    @Override
    public void initView() {
        setContentView(R.layout.activity_splash);
        // rl_content and bt_confirm are assigned here without being declared in this class, so
        // they are inherited fields of the base activity.
        rl_content = findViewById(R.id.rl_content);
        bt_confirm = findViewById(R.id.bt_confirm);
        mContext = this;
    }

    @Override
    public int initAgreement() {
        return URLConfig.layout_agreement;
    }

    @Override
    public int numberUsed() {
        // Returns 0 when "is_first" has never been stored, and 1 after skip has run once.
        return (int) DASPUtils.get(mContext, "is_first", 0);
    }

    @Override
    public void skip() {
        Log.d("--------------", "skip() called" );
        DASPUtils.put(mContext, "is_first", 1);
        DailyActivieHelper.sendHardWareInfo(mContext, URLConfig.HARDWARE_ID);
        // finish after startActivity removes the splash from the back stack, so Back in
        // UniActivity does not return here.
        startActivity(new Intent(SplashActivity.this, UniActivity.class));
        finish();
    }

    @Override
    public void initSpannableString(TextView tv_AnnotationText_3, String AnnotationText_3) {
        SpannableString spannableString = new SpannableString(AnnotationText_3);
        ComplexClickText complexClickText1 = new ComplexClickText(this, URLConfig.USER_AGREEMENT, "用户协议");
        // The text must contain "《用户协议》" and "《隐私政策》"; if one is missing, indexOf gives -1 and
        // setSpan rejects that start index. Each span covers the whole bracketed title, including
        // the brackets.
        spannableString.setSpan(complexClickText1, AnnotationText_3.indexOf("《用户协议》"), (AnnotationText_3.indexOf("《用户协议》") + "《用户协议》".length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ComplexClickText complexClickText2 = new ComplexClickText(this, URLConfig.PRIVACY_POLICY, "隐私政策");
        spannableString.setSpan(complexClickText2, AnnotationText_3.indexOf("《隐私政策》"), (AnnotationText_3.indexOf("《隐私政策》") + "《隐私政策》".length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_AnnotationText_3.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps to the clickable spans.
        tv_AnnotationText_3.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the call in onPause so the analytics SDK can track how long this screen is
        // shown.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
