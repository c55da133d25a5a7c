/*
 * Popup for the six-digit pay password. It inflates pay_pwd_dialog, sends every edit of R.id.pwd
 * to the given TextWatcher, and wires the forgot and close buttons to the given listeners. The
 * class keeps no state, so checking length and submitting lie with the watcher.
 */
package com.galretix.czqb.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.galretix.czqb.R;

/**
 * 支付密码输入框（六位数字）。内容视图含 R.id.pwd，输入交给 watcher 处理。
 */
public class PayPwdDialog extends PopupWindow {

    public PayPwdDialog(Context context, View.OnClickListener onForgot, View.OnClickListener onClose,
                        TextWatcher pwdWatcher) {
        // Inflated with a null parent, so the size comes from the MATCH_PARENT and WRAP_CONTENT
        // passed here. The final true makes the popup focusable, so the EditText can take keyboard
        // input.
        super(LayoutInflater.from(context).inflate(R.layout.pay_pwd_dialog, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View content = getContentView();
        ((EditText) content.findViewById(R.id.pwd)).addTextChangedListener(pwdWatcher);
        content.findViewById(R.id.pwd_forgot).setOnClickListener(onForgot);
        content.findViewById(R.id.pwd_close).setOnClickListener(onClose);
        // ColorDrawable(0) is a fully transparent background.
        setBackgroundDrawable(new ColorDrawable(0));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
