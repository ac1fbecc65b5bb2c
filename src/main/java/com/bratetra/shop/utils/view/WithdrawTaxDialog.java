/*
 * Built with the message and given an optional submit listener through the chainable setter.
 * showDialog() then creates a fresh dialog through DialogUtils.getDialog and wires its buttons.
 * The dialog is local to each showDialog call, so only its own two buttons close it.
 */
package com.bratetra.shop.utils.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bratetra.shop.R;
import com.bratetra.shop.utils.DialogUtils;

/**
 * Tax notice shown before a withdrawal: the message, 取消 (closes) and 确认提现 (closes, then
 * calls the submit listener).
 */
public class WithdrawTaxDialog {

    private final Context context;
    private final String message;
    private View.OnClickListener onSubmitButtonClickListener;

    public WithdrawTaxDialog(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    /**
     * Returns this, so construction, setting the listener and showDialog can be written as one
     * chained expression.
     */
    public WithdrawTaxDialog setOnSubmitButtonClickListener(View.OnClickListener listener) {
        this.onSubmitButtonClickListener = listener;
        return this;
    }

    public void showDialog() {
        Dialog dialog = DialogUtils.getDialog(R.layout.dialog_withdraw_tax, context);
        TextView tvMessage = dialog.findViewById(R.id.tv_message);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        TextView tvSubmit = dialog.findViewById(R.id.tv_submit);
        tvMessage.setText(message);
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        // The dialog is closed before the listener runs, and the listener gets the submit view as
        // its click argument. With no listener, the button only closes the dialog.
        tvSubmit.setOnClickListener(v -> {
            dialog.dismiss();
            if (onSubmitButtonClickListener != null) {
                onSubmitButtonClickListener.onClick(v);
            }
        });
    }
}
