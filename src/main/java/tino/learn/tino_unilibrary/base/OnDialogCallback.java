/*
 * One-method callback that dialogs use to hand a typed value back to their caller.
 */
package tino.learn.tino_unilibrary.base;

public interface OnDialogCallback<T> {
    /*
    点击回调
     */
    void onClick(T data);
}
