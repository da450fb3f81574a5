/*
 * Advert dialog on the dialog_show layout with a close icon. The icon routes through the base
 * dismiss, so each close also reloads the advert.
 */
package tino.learn.tino_unilibrary.dialog;

import android.app.Activity;
import android.widget.ImageView;

import tino.learn.tino_unilibrary.R;
import tino.learn.tino_unilibrary.base.BaseAdvertDialog;

public class ADNormalDialog extends BaseAdvertDialog {

    private ImageView mDsIvClose;

    public ADNormalDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_show;
    }

    @Override
    protected void initData() {

    }


    @Override
    public void initView() {
        // rl_content is the container the base class renders the advert into and clears on
        // dismiss.
        rl_content = findViewById(R.id.rl_content);
        mDsIvClose = findViewById(R.id.ds_iv_close);

    }

    @Override
    public void initEvent() {
        // super.initEvent keeps the base show listener that renders the advert.
        super.initEvent();
        mDsIvClose.setOnClickListener(view -> dismiss());
    }


}
