/*
 * Stand-in for the advert library: the quit dialog with the advert placeholder. Cancel closes it;
 * confirm closes it and finishes the activity.
 */
package com.thl.thl_advertlibrary.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.thl.thl_advertlibrary.AdvertPlaceholder;

public abstract class BaseClosedAdvertDialog extends Dialog {
    protected RelativeLayout rl_content;
    protected RelativeLayout rl_content1;
    protected FrameLayout fl_content;
    protected Button bt_cancel;
    protected Button bt_confirm;
    private final Activity activity;

    public BaseClosedAdvertDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        fl_content.addView(AdvertPlaceholder.create(activity));
        bt_cancel.setOnClickListener(v -> dismiss());
        bt_confirm.setOnClickListener(v -> {
            dismiss();
            activity.finish();
        });
    }
}
