/*
 * Quit dialog built on the advert library's BaseClosedAdvertDialog. It only supplies the layout
 * and wires the library's view fields to this app's layout ids.
 */
package tino.learn.tino_unilibrary.dialog;

import android.app.Activity;

import com.thl.thl_advertlibrary.dialog.BaseClosedAdvertDialog;

import tino.learn.tino_unilibrary.R;

public class ClosedAdvertDialog extends BaseClosedAdvertDialog {

    public ClosedAdvertDialog(Activity context) {
        super(context);
    }

    @Override
    public void initView() {
        // The content view is set here and not through a layout-id hook. The fields below are
        // declared in the library base, which relies on them being assigned in initView.
        setContentView(R.layout.layout_express_interaction_ad);
        rl_content = findViewById(R.id.rl_content);
        fl_content = findViewById(R.id.fl_content);
        rl_content1 = findViewById(R.id.rl_content1);
        bt_cancel = findViewById(R.id.bt_cancel);
        bt_confirm = findViewById(R.id.bt_confirm);
    }

}
