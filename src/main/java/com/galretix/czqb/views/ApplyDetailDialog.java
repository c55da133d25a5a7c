/*
 * Shows a two-button confirmation popup from the pop_apply_detail layout and forwards each click
 * to a listener that the caller sets. The dialog ignores back presses and never dismisses itself,
 * so closing it is left to whoever holds it.
 */
package com.galretix.czqb.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.galretix.czqb.R;
import com.jalvorix.wireless.views.NoDoubleClickTextView;

public class ApplyDetailDialog extends Dialog {

    private NoDoubleClickTextView confirmButton;
    private NoDoubleClickTextView cancelButton;
    private ApplyDetailListener listener;

    private static ApplyDetailDialog instance;

    public ApplyDetailDialog(Context context) {
        super(context, R.style.CostDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_apply_detail);
        // Without this, back or an outside touch would close the popup without either callback
        // running.
        this.setCancelable(false);
        confirmButton = (NoDoubleClickTextView) findViewById(R.id.button_confirm);
        cancelButton = (NoDoubleClickTextView) findViewById(R.id.button_cancel);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click that arrives before setListener is called does nothing, because the
                // listener is still null.
                if (listener != null) {
                    listener.onCancel(v);
                }
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm(v);
                }
            }
        });
    }

    public void setListener(ApplyDetailListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks receive the view that was clicked.
     */
    public interface ApplyDetailListener {
        void onCancel(View view);

        void onConfirm(View view);
    }
}
