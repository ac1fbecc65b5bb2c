/*
 * Used in two steps: set the message and listener, then showDialog() builds the dialog through
 * DialogUtils.getDialog and wires both buttons. The created Dialog is kept in a field so that
 * dismiss() can close it later.
 */
package com.bratetra.shop.utils.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.bratetra.shop.R;
import com.bratetra.shop.utils.DialogUtils;

/**
 * Confirmation dialog with a message and 取消 / 确定. Either button closes the dialog and then
 * calls the listener.
 */
public class MsgTipsDialog {

    private final Context context;
    private String msgTitle;
    private OnDialogClickListener onDialogClickListener;
    /**
     * Null until showDialog(). Each call to showDialog replaces it with a new dialog, so dismiss()
     * reaches only the latest one.
     */
    private Dialog dialog;

    public MsgTipsDialog(Context context) {
        this.context = context;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public void showDialog() {
        dialog = DialogUtils.getDialog(R.layout.dialog_msg_tips, context);
        TextView tvMsgTitle = dialog.findViewById(R.id.tv_msg_title);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        TextView tvSure = dialog.findViewById(R.id.tv_sure);
        // The title is read when showDialog runs, so setMsgTitle must be called first to have any
        // effect.
        tvMsgTitle.setText(msgTitle);
        // The listener is read at click time, so a listener set after showDialog still gets the
        // clicks.
        tvCancel.setOnClickListener(v -> {
            dismiss();
            if (onDialogClickListener != null) {
                onDialogClickListener.onCancelClickListener();
            }
        });
        tvSure.setOnClickListener(v -> {
            dismiss();
            if (onDialogClickListener != null) {
                onDialogClickListener.onSureClickListener();
            }
        });
    }

    /**
     * Does nothing before showDialog or once the dialog is already closed, so a second call has no
     * effect.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnDialogClickListener {
        void onSureClickListener();

        void onCancelClickListener();
    }
}
