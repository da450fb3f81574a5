/*
 * Advert dialog on the dialog_content layout that also shows caller-supplied text. The text may be
 * set before or after the view exists: setContent stores it, and initView applies whatever was
 * stored.
 */
package tino.learn.tino_unilibrary.dialog;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import tino.learn.tino_unilibrary.R;
import tino.learn.tino_unilibrary.base.BaseAdvertDialog;

public class SetContentDialog extends BaseAdvertDialog {

    private ImageView mDsIvClose;

    private TextView mDcTvContent;

    /**
     * Holds the latest text until the TextView exists. It starts empty, so a dialog shown without
     * setContent shows no text.
     */
    private  String mContent = "";

    public SetContentDialog(Activity activity) {
        super(activity);
    }

    /**
     * Stores the text, and updates the view at once only if initView has already run.
     */
    public void setContent(String content){
        mContent = content;
        if (null != mDcTvContent){
            mDcTvContent.setText(content);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_content;
    }

    @Override
    protected void initData() {

    }


    @Override
    public void initView() {
        rl_content = findViewById(R.id.rl_content);
        mDsIvClose = findViewById(R.id.ds_iv_close);
        mDcTvContent = findViewById(R.id.dc_tv_content);
        // Applies text given by setContent before the dialog was first created.
        mDcTvContent.setText(mContent);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // super.initEvent keeps the advert render on show, and the close icon goes through the
        // advert-reloading dismiss.
        mDsIvClose.setOnClickListener(view -> dismiss());
    }


}
