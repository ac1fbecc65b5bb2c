/*
 * Shows an input dialog for naming a category and picking one of two status options, then passes
 * the chosen status and the entered name to DetermineListener. showDialog copies the incoming
 * status into the state field, sets the two option icons to match, and lets the two option rows
 * overwrite state when clicked. The confirm button reads state and the text field only at click
 * time. Because state lives on the helper instance, each showDialog call resets it before any
 * click can change it.
 */
package com.bratetra.shop.ui.goods.helper;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratetra.shop.R;
import com.bratetra.shop.utils.DialogUtils;
import com.bratetra.shop.utils.StringUtils;
import com.bratetra.shop.utils.ToastUtils;

public class ClassifyDialogHelper {

    public interface DetermineListener {
        void listener(String status, String classifyName);
    }

    private String state;
    private String name;

    public void showDialog(boolean add, String status, String classifyName, Context context, DetermineListener determineListener) {
        this.state = status;
        Dialog dialog = DialogUtils.getInputDialog(R.layout.dialog_edit_classify, context);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        View llDisable = dialog.findViewById(R.id.ll_disable);
        View llEnable = dialog.findViewById(R.id.ll_enable);

        ImageView ivDisable = dialog.findViewById(R.id.iv_disable);
        ImageView ivEnable = dialog.findViewById(R.id.iv_enable);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        TextView etClassify = dialog.findViewById(R.id.et_classify);
        TextView tvDetermine = dialog.findViewById(R.id.tv_determine);
        etClassify.setText(StringUtils.removeNull(classifyName));

        // Status "0" marks the enable row as selected, and any other value, null included, marks
        // the disable row. For example, status "1" puts ic_enable on ivDisable and the plain
        // circle on ivEnable.
        if ("0".equals(status)) {
            ivDisable.setImageResource(R.drawable.bg_circular_70);
            ivEnable.setImageResource(R.mipmap.ic_enable);
        } else {
            ivDisable.setImageResource(R.mipmap.ic_enable);
            ivEnable.setImageResource(R.drawable.bg_circular_70);
        }
        // When editing rather than adding, the title keeps whatever text the layout gives it.
        if (add) {
            tvTitle.setText("添加分类");
        }

        // Clicking the disable row stores "1" and clicking the enable row stores "0", the same
        // mapping used for the initial icons, so the icons always agree with what will be
        // returned.
        llDisable.setOnClickListener(v -> {
            state = "1";
            ivDisable.setImageResource(R.mipmap.ic_enable);
            ivEnable.setImageResource(R.drawable.bg_circular_70);
        });

        llEnable.setOnClickListener(v -> {
            state = "0";
            ivDisable.setImageResource(R.drawable.bg_circular_70);
            ivEnable.setImageResource(R.mipmap.ic_enable);
        });
        tvCancel.setOnClickListener(v -> dialog.dismiss());

        // A name that is blank after trimming shows a toast and leaves the dialog open. Otherwise
        // the untrimmed text goes to the listener with the current state, and the dialog closes. A
        // null listener just closes it.
        tvDetermine.setOnClickListener(v -> {
            if (TextUtils.isEmpty(etClassify.getText().toString().trim())) {
                ToastUtils.show("请填写分类名称");
                return;
            }
            if (null != determineListener) {
                determineListener.listener(state, etClassify.getText().toString());
            }
            dialog.dismiss();
        });
    }


}
