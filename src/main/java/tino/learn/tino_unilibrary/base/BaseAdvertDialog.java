/*
 * Dialog base that hosts an interstitial advert. The constructor creates an InterctionAdvertHelper
 * and starts loading an advert. Each show renders the advert into rl_content, and dismiss clears
 * the container, loads the next advert and only then closes. Subclasses give the layout and must
 * assign rl_content in initView, because the show listener and dismiss both use it.
 */
package tino.learn.tino_unilibrary.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.thl.thl_advertlibrary.helper.InterctionAdvertHelper;
import com.thl.thl_advertlibrary.network.Fhad_HttpMethodUtils;

public abstract class BaseAdvertDialog extends BaseDialog<String> {
    protected View advertView;

    protected RelativeLayout rl_content;
    Activity activity;
    InterctionAdvertHelper helper;

    public BaseAdvertDialog(Activity context) {
        super(context);
        activity = context;
        helper = new InterctionAdvertHelper(context, "quit");
        // When the helper reports the advert closed, the dialog closes through the overridden
        // dismiss and then passes the context to the library's clipboard utility.
        helper.setListener(new InterctionAdvertHelper.OnIntercrionAdvertListener() {
            @Override
            public void onAdvertGetFinish() {

            }

            @Override
            public void advertDismiss() {
                dismiss();
                Fhad_HttpMethodUtils.CopyStringToClipboard(context);
            }
        });
        helper.initAdvert();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initEvent();
        // Back presses and outside taps cannot close the dialog, so closing runs through dismiss
        // and its advert reload.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initEvent() {
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // The advert is rendered on every show, not once, because dismiss empties
                // rl_content each time.
                helper.render(BaseAdvertDialog.this, rl_content);
            }
        });
    }

    @Override
    public abstract void initView();

    /**
     * Reloads the advert so the next show has one ready. The real close is posted to rl_content's
     * queue so that it runs after the views are cleared.
     */
    @Override
    public void dismiss() {
        rl_content.removeAllViews();
        advertView = null;
        helper.initAdvert();
        rl_content.post(new Runnable() {
            @Override
            public void run() {
                BaseAdvertDialog.super.dismiss();
            }
        });
    }
}
