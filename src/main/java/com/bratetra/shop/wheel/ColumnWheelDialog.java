/*
 * Generic bottom picker dialog. The constructor inflates the layout and hides all five
 * NumberPickers. setItems fills each picker with its items' texts and stores the items under the
 * same column index, so a picker's value is always a row index into its own column's array.
 * setSelected and the user's scrolling move those values, and selectedItem maps them back to items
 * when OK is tapped. setOnScrollSelect routes value changes to one of five per-column callbacks.
 * setItems must come before setSelected, since selection skips columns that have no items.
 */
package com.bratetra.shop.wheel;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bratetra.shop.R;

/**
 * Bottom dialog with up to five wheel columns (one NumberPicker each) of IWheel items, a title,
 * a cancel and an OK button. A column shows only when it has items (setItems with null or an
 * empty array hides it). show() may come before the setters; the setters update the shown
 * dialog.
 */
public class ColumnWheelDialog<T1 extends IWheel, T2 extends IWheel, T3 extends IWheel, T4 extends IWheel, T5 extends IWheel> {

    /**
     * The five pickers, the rows of items and the five OnScrollSelect methods all match this fixed
     * count.
     */
    private static final int COLUMNS = 5;

    private final Dialog dialog;
    private final TextView tvTitle;
    private final TextView tvCancel;
    private final TextView tvOk;
    private final NumberPicker[] pickers = new NumberPicker[COLUMNS];
    /**
     * Items per column, null until setItems. A stored empty array is treated as "no items"
     * everywhere it is read.
     */
    private final IWheel[][] items = new IWheel[COLUMNS][];
    /**
     * Optional; value changes are dropped while it is null.
     */
    private OnScrollSelect onScrollSelect;

    public ColumnWheelDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_column_wheel);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        tvTitle = dialog.findViewById(R.id.tv_title);
        tvCancel = dialog.findViewById(R.id.tv_cancel);
        tvOk = dialog.findViewById(R.id.tv_ok);
        pickers[0] = dialog.findViewById(R.id.np_wheel0);
        pickers[1] = dialog.findViewById(R.id.np_wheel1);
        pickers[2] = dialog.findViewById(R.id.np_wheel2);
        pickers[3] = dialog.findViewById(R.id.np_wheel3);
        pickers[4] = dialog.findViewById(R.id.np_wheel4);
        for (int i = 0; i < COLUMNS; i++) {
            final int column = i;
            NumberPicker picker = pickers[i];
            // Blocks focus on the picker's inner edit field, so a tap on a value does not open the
            // keyboard to type one in.
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // With no wrapping, scrolling stops at the first and last item instead of cycling
            // round.
            picker.setWrapSelectorWheel(false);
            picker.setVisibility(View.GONE);
            // column is captured on each loop pass, so each listener reports its own column index.
            picker.setOnValueChangedListener((p, oldVal, newVal) -> notifySelect(column, newVal));
        }
        // By default both buttons only close the dialog; setCancelButton and setOKButton replace
        // these listeners.
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        tvOk.setOnClickListener(v -> dialog.dismiss());
    }

    public void show() {
        // The window is adjusted after show() so the sheet spans the screen width, wraps its
        // height and sits at the bottom edge.
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * The button closes the dialog, after calling listener when one is given.
     */
    public void setCancelButton(String text, View.OnClickListener listener) {
        tvCancel.setText(text);
        // The caller's listener runs first and the dialog closes afterwards, even when the
        // listener is null.
        tvCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
    }

    /**
     * The button hands the selected item of each column (null for a column without items) to
     * callBack; the dialog closes unless callBack returns true.
     */
    public void setOKButton(String text, OnClickCallBack<T1, T2, T3, T4, T5> callBack) {
        tvOk.setText(text);
        tvOk.setOnClickListener(v -> {
            // E.g. with items only in columns 0 and 1, the callback gets those two selected items
            // and null for t3 to t5. Returning true leaves the dialog showing, and a null callBack
            // always closes it.
            boolean keepOpen = callBack != null && callBack.callBack(v,
                    this.<T1>selectedItem(0), this.<T2>selectedItem(1), this.<T3>selectedItem(2),
                    this.<T4>selectedItem(3), this.<T5>selectedItem(4));
            if (!keepOpen) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Every call resets all five columns: a column passed as null is hidden even if it had items
     * before, and each filled column starts again at row 0.
     */
    public void setItems(T1[] items1, T2[] items2, T3[] items3, T4[] items4, T5[] items5) {
        setColumn(0, items1);
        setColumn(1, items2);
        setColumn(2, items3);
        setColumn(3, items4);
        setColumn(4, items5);
    }

    /**
     * Selects a row in each column; out-of-range values are clamped to the column.
     */
    public void setSelected(int selected1, int selected2, int selected3, int selected4, int selected5) {
        int[] selected = {selected1, selected2, selected3, selected4, selected5};
        for (int i = 0; i < COLUMNS; i++) {
            // Columns without items are skipped. E.g. in a 12-item column, 15 selects row 11 and
            // -1 selects row 0.
            if (items[i] != null && items[i].length > 0) {
                pickers[i].setValue(Math.max(0, Math.min(selected[i], items[i].length - 1)));
            }
        }
    }

    /**
     * The listener is told the current row of every column that has items at once, then every
     * row the user scrolls to.
     */
    public void setOnScrollSelect(OnScrollSelect onScrollSelect) {
        this.onScrollSelect = onScrollSelect;
        // NumberPicker.setValue does not fire the value-changed listener. Rows set by setSelected,
        // or the reset to 0 in setColumn, therefore reach the listener only through this first
        // report.
        for (int i = 0; i < COLUMNS; i++) {
            if (items[i] != null && items[i].length > 0) {
                notifySelect(i, pickers[i].getValue());
            }
        }
    }

    private void setColumn(int column, IWheel[] columnItems) {
        NumberPicker picker = pickers[column];
        items[column] = columnItems;
        // A null or empty array hides the column, but it is still stored, so selectedItem returns
        // null for it and setSelected skips it.
        if (columnItems == null || columnItems.length == 0) {
            picker.setVisibility(View.GONE);
            return;
        }
        String[] texts = new String[columnItems.length];
        for (int i = 0; i < columnItems.length; i++) {
            // A null item, or a null text, shows as an empty row instead of failing.
            String text = columnItems[i] == null ? null : columnItems[i].getShowText();
            texts[i] = text == null ? "" : text;
        }
        // Clearing first matters when the new list is longer: while the old, shorter texts are
        // still set, raising the maximum would make the picker read past their end.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        // Every refill starts at row 0; call setSelected afterwards to choose a different row.
        picker.setValue(0);
        picker.setWrapSelectorWheel(false);
        picker.setVisibility(View.VISIBLE);
    }

    @SuppressWarnings("unchecked")
    private <T extends IWheel> T selectedItem(int column) {
        IWheel[] columnItems = items[column];
        if (columnItems == null || columnItems.length == 0) {
            return null;
        }
        // The picker range is 0 to length-1, so its value is the row index. The unchecked cast
        // holds as long as this column's array came from the matching typed parameter of setItems.
        return (T) columnItems[pickers[column].getValue()];
    }

    private void notifySelect(int column, int position) {
        if (onScrollSelect == null) {
            return;
        }
        // The column index picks the callback. Every value other than 0 to 3 goes to
        // onWheelSelect4, and the only other index used is 4.
        switch (column) {
            case 0:
                onScrollSelect.onWheelSelect0(position);
                break;
            case 1:
                onScrollSelect.onWheelSelect1(position);
                break;
            case 2:
                onScrollSelect.onWheelSelect2(position);
                break;
            case 3:
                onScrollSelect.onWheelSelect3(position);
                break;
            default:
                onScrollSelect.onWheelSelect4(position);
                break;
        }
    }

    public interface OnClickCallBack<T1 extends IWheel, T2 extends IWheel, T3 extends IWheel, T4 extends IWheel, T5 extends IWheel> {
        /**
         * @return true to keep the dialog open, false to close it
         */
        boolean callBack(View v, T1 t1, T2 t2, T3 t3, T4 t4, T5 t5);
    }

    public interface OnScrollSelect {
        void onWheelSelect0(int position);

        void onWheelSelect1(int position);

        void onWheelSelect2(int position);

        void onWheelSelect3(int position);

        void onWheelSelect4(int position);
    }
}
