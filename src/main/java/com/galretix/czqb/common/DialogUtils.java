/*
 * Builds SweetAlert dialogs with a fixed title and confirm label. Every public dialog method
 * funnels into create and then shows the result. They differ only in dialog type, second button,
 * button texts and whether Back or an outside tap can dismiss the dialog. showToast is a plain
 * short toast outside that path.
 */
package com.galretix.czqb.common;

import android.content.Context;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * SweetAlert 提示框。所有确认框都由 create 构建：ok 为确定按钮，cancel 不为 null 时显示取消按钮
 */
public class DialogUtils {
    private static final String TITLE = "提示";
    private static final String CONFIRM = "确定";
    private static final String CANCEL = "取消";

    /**
     * ok is attached as given, even when it is null. A cancel button is added only for a non-null
     * cancel listener.
     */
    private static SweetAlertDialog create(Context context, int type, String msg,
                                           SweetAlertDialog.OnSweetClickListener ok,
                                           SweetAlertDialog.OnSweetClickListener cancel, boolean cancelable) {
        SweetAlertDialog dialog = new SweetAlertDialog(context, type)
                .setTitleText(TITLE)
                .setContentText(msg)
                .setConfirmText(CONFIRM)
                .setConfirmClickListener(ok);
        if (cancel != null) {
            dialog.setCancelText(CANCEL).setCancelClickListener(cancel);
        }
        // One flag governs both the Back key and an outside tap, so the dialog cannot be closable
        // one way but not the other.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }

    public static void showAlert(Context context, int type, String msg, SweetAlertDialog.OnSweetClickListener ok,
                                 SweetAlertDialog.OnSweetClickListener cancel, boolean cancelable) {
        create(context, type, msg, ok, cancel, cancelable).show();
    }

    /** 只有确定按钮 */
    public static void showAlert(Context context, int type, String msg, SweetAlertDialog.OnSweetClickListener ok,
                                 boolean cancelable) {
        // Passing null for cancel leaves a single confirm button.
        showAlert(context, type, msg, ok, null, cancelable);
    }

    /** 确定/取消，只能通过按钮关闭 */
    public static void showAlert(Context context, int type, String msg, SweetAlertDialog.OnSweetClickListener ok,
                                 SweetAlertDialog.OnSweetClickListener cancel) {
        // Forcing cancelable to false means the user has to press one of the two buttons.
        showAlert(context, type, msg, ok, cancel, false);
    }

    /**
     * Gives the same result as the two-listener showConfirmDialog below: normal type, and no way
     * to dismiss without a button.
     */
    public static void showAlert(Context context, String msg, SweetAlertDialog.OnSweetClickListener ok,
                                 SweetAlertDialog.OnSweetClickListener cancel) {
        showAlert(context, SweetAlertDialog.NORMAL_TYPE, msg, ok, cancel, false);
    }

    public static void showConfirmDialog(Context context, String msg, SweetAlertDialog.OnSweetClickListener ok,
                                         SweetAlertDialog.OnSweetClickListener cancel) {
        showAlert(context, SweetAlertDialog.NORMAL_TYPE, msg, ok, cancel, false);
    }

    /** 自定义按钮文字：confirmText 对应 ok，cancelText 对应 cancel，content 为正文 */
    public static void showConfirmDialog(Context context, String cancelText, String confirmText, String content,
                                         SweetAlertDialog.OnSweetClickListener ok,
                                         SweetAlertDialog.OnSweetClickListener cancel) {
        // The texts are replaced after create has set the defaults, which is what lets confirmText
        // and cancelText override them.
        create(context, SweetAlertDialog.NORMAL_TYPE, content, ok, cancel, false)
                .setConfirmText(confirmText)
                .setCancelText(cancelText)
                .show();
    }

    /** 单按钮消息框（如表单校验提示），点确定或返回键关闭 */
    public static void showMessage(Context context, String msg) {
        // Passes no listeners and sets cancelable to true.
        showAlert(context, SweetAlertDialog.NORMAL_TYPE, msg, null, null, true);
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
