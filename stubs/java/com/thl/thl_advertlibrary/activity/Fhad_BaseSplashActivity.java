/*
 * Stand-in for the advert library's splash: on a first launch (numberUsed() == 0) the agreement
 * dialog, agree calls skip() and disagree closes; later the advert placeholder, and bt_confirm
 * calls skip().
 */
package com.thl.thl_advertlibrary.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.thl.thl_advertlibrary.AdvertPlaceholder;
import com.thl.thl_advertlibrary.R;

public abstract class Fhad_BaseSplashActivity extends Activity {
    protected RelativeLayout rl_content;
    protected Button bt_confirm;

    public abstract void initView();

    public abstract int initAgreement();

    public abstract int numberUsed();

    public abstract void skip();

    public abstract void initSpannableString(TextView tv_AnnotationText_3, String AnnotationText_3);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        if (numberUsed() == 0) {
            showAgreement();
        } else {
            rl_content.addView(AdvertPlaceholder.create(this));
            bt_confirm.setOnClickListener(v -> skip());
        }
    }

    private void showAgreement() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(initAgreement());
        dialog.setCancelable(false);
        TextView text = dialog.findViewById(R.id.tv_AnnotationText_3);
        initSpannableString(text, text.getText().toString());
        dialog.findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            dialog.dismiss();
            skip();
        });
        dialog.findViewById(R.id.bt_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }
}
