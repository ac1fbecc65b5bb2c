/*
 * Fragment-based bottom sheet that shows an amount and an optional order number, lets the user
 * pick one of two pay modes, and reports the choice. The caller builds it with the order data,
 * sets the two listeners and shows it. onCreateView fills the texts and wires the close and pay
 * buttons, and onStart pins the dialog window to the bottom edge at full width. onDismiss forwards
 * every close to the dismiss listener.
 */
package com.bratetra.shop.utils.paydialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bratetra.shop.R;

/**
 * Bottom sheet for choosing how to pay an amount: 微信支付 (pay mode "wxpay") or 支付宝支付
 * ("alipay"). 确认支付 closes the sheet and hands the chosen mode to the pay listener (the second
 * value is unused and always ""). The dismiss listener runs whenever the sheet closes.
 */
public class PayModeDialog extends DialogFragment {

    private static final String PAY_MODE_ALIPAY = "alipay";
    private static final String PAY_MODE_WECHAT = "wxpay";

    /**
     * Shown exactly as given, and either may be null (see onCreateView).
     */
    private final String orderNum;
    private final String amount;
    /**
     * Both listeners are optional: each is checked for null before use, so either may be left
     * unset.
     */
    private OnDialogDismissListener onDismissListener;
    private OnPayListener onPayListener;

    /**
     * activity is the screen that shows the sheet (it shows it with its own FragmentManager).
     */
    public PayModeDialog(String orderNum, String amount, Activity activity) {
        this.orderNum = orderNum;
        this.amount = amount;
    }

    public void setOnDismissListener(OnDialogDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void setOnPayListener(OnPayListener onPayListener) {
        this.onPayListener = onPayListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the dialog's title area, and theme 0 keeps the default dialog
        // theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pay_mode, container, false);
        TextView tvAmount = view.findViewById(R.id.tv_pay_amount);
        TextView tvOrderNum = view.findViewById(R.id.tv_order_num);
        RadioButton rbWechat = view.findViewById(R.id.rb_wechat);
        RadioButton rbAlipay = view.findViewById(R.id.rb_alipay);
        // A null amount shows only the currency sign, e.g. null gives "¥" and "12.50" gives
        // "¥12.50".
        tvAmount.setText("¥" + (amount == null ? "" : amount));
        // An empty or null order number hides the row completely instead of showing the label with
        // nothing after it.
        if (TextUtils.isEmpty(orderNum)) {
            tvOrderNum.setVisibility(View.GONE);
        } else {
            tvOrderNum.setVisibility(View.VISIBLE);
            tvOrderNum.setText("订单号：" + orderNum);
        }
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_pay).setOnClickListener(v -> {
            // With neither option checked the tap does nothing: the sheet stays open and no
            // listener is called.
            if (!rbWechat.isChecked() && !rbAlipay.isChecked()) {
                return;
            }
            // Alipay is tested first, so it wins whenever its button reports checked; in every
            // other case the mode is wxpay.
            String payMode = rbAlipay.isChecked() ? PAY_MODE_ALIPAY : PAY_MODE_WECHAT;
            // The sheet is dismissed before the pay listener runs, and with no listener set the
            // tap only closes it.
            dismiss();
            if (onPayListener != null) {
                onPayListener.onPay(payMode, "");
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not being shown as a dialog, and then the
        // window setup is skipped.
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            // The transparent window background lets the layout's own background show. The params
            // make the sheet span the screen width, wrap its content height and sit at the bottom
            // edge.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs for every close of the sheet, whatever caused it, and the caller's listener is
        // called after the fragment's own dismiss handling.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public interface OnDialogDismissListener {
        void onDismiss();
    }

    public interface OnPayListener {
        void onPay(String payMode, String payCode);
    }
}
