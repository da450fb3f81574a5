/*
 * Dialog base that fixes the setup order for subclasses. onCreate inflates getLayoutId, makes the
 * window background transparent, then calls initView, initData and initEvent in that order. Every
 * constructor keeps the context in mContext.
 */
package tino.learn.tino_unilibrary.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

public abstract class BaseDialog<T> extends Dialog {
    /**
     * Set by each constructor, so it is never null after construction when a non-null context is
     * passed.
     */
    public Context mContext;
    //数据回调
    protected OnDialogCallback<T> onDialogCallback;

    public BaseDialog(Context context) {
        super(context);
        initDialog(context);
    }

    public BaseDialog(Activity activity, int dialogTheme) {
        super(activity, dialogTheme);
        initDialog(activity);
    }

    public BaseDialog(Activity activity, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(activity, cancelable, cancelListener);
        initDialog(activity);
    }

    private void initDialog(Context context){
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initView so that the subclasses' findViewById calls find their
        // views. The transparent window lets the layout's own shape show.
        setContentView(getLayoutId());
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        initView();
        initData();
        initEvent();
    }

    protected  abstract int getLayoutId();

    protected  abstract void initView();

    protected  abstract void initEvent();

    protected  abstract void initData();

    /**
     * The callback is only stored here; subclasses decide when to call onClick.
     */
    public void setOnDialogCallback(OnDialogCallback<T> onDialogCallback) {
        this.onDialogCallback = onDialogCallback;
    }

}
