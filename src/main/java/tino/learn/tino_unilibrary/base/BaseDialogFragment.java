/*
 * DialogFragment counterpart of BaseDialog. It inflates getLayoutId as the fragment view, then
 * calls initView, initData and initEvent once that view exists.
 */
package tino.learn.tino_unilibrary.base;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseDialogFragment<T> extends DialogFragment {

    public Context mContext;
    //数据回调
    protected OnDialogCallback<T> onDialogCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after inflation, so subclasses can look up views in getView() here.
        initView();
        initData();
        initEvent();
    }

    protected  abstract int getLayoutId();

    protected  abstract void initView();

    protected  abstract void initEvent();

    protected  abstract void initData();

    public void setOnDialogCallback(OnDialogCallback<T> onDialogCallback) {
        this.onDialogCallback = onDialogCallback;
    }
}
