/*
 * Stand-in for the advert library (an ad service): the advert of a dialog is the placeholder view;
 * tapping it closes the advert.
 */
package com.thl.thl_advertlibrary.helper;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.thl.thl_advertlibrary.AdvertPlaceholder;

public class InterctionAdvertHelper {
    private final Activity activity;
    private final String position;
    private OnIntercrionAdvertListener listener;

    public InterctionAdvertHelper(Activity activity, String position) {
        this.activity = activity;
        this.position = position;
    }

    public void setListener(OnIntercrionAdvertListener listener) {
        this.listener = listener;
    }

    public void initAdvert() {
        Log.d("InterctionAdvertHelper", "advert ready: " + position);
        listener.onAdvertGetFinish();
    }

    public void render(Dialog dialog, RelativeLayout container) {
        View advert = AdvertPlaceholder.create(activity);
        advert.setOnClickListener(v -> listener.advertDismiss());
        container.addView(advert);
    }

    public interface OnIntercrionAdvertListener {
        void onAdvertGetFinish();

        void advertDismiss();
    }
}
