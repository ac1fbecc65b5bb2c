// A small working replacement of Android-PickerView 3.x TimePickerView (com.bigkoo.pickerview),
// written for this project: a dialog with a bar (cancel on the left, submit on the right, in the
// texts and colours set) over Android's DatePicker and TimePicker. setType chooses the fields
// (year, month, day, hours, minutes, seconds): the DatePicker shows when any of year/month/day is
// on, the TimePicker (24 h) when hours or minutes are; fields that are off keep the start date's
// values (Android has no seconds picker: seconds are always kept). The date range bounds the
// DatePicker and the chosen time is brought into the range on submit. Submit calls
// onTimeSelect(date, view given to show, i.e. null for show()) and closes; cancel only closes.
// isDialog(true) shows it centred, otherwise at the bottom, full width. isCenterLabel concerns the
// wheel labels of the original and changes nothing here.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    private final Builder builder;
    private Dialog dialog;

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        Context context = builder.context;
        final Calendar date = Calendar.getInstance();
        if (builder.date != null) {
            date.setTimeInMillis(builder.date.getTimeInMillis());
        }
        boolean[] type = builder.type;
        boolean showDate = type[0] || type[1] || type[2];
        boolean showTime = type[3] || type[4];

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        TextView cancel = new TextView(context);
        cancel.setText(builder.cancelText);
        cancel.setPadding(padding, padding, padding, padding);
        if (builder.cancelColor != 0) {
            cancel.setTextColor(builder.cancelColor);
        }
        TextView submit = new TextView(context);
        submit.setText(builder.submitText);
        submit.setPadding(padding, padding, padding, padding);
        submit.setGravity(Gravity.END);
        if (builder.submitColor != 0) {
            submit.setTextColor(builder.submitColor);
        }
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        final DatePicker datePicker = new DatePicker(context);
        if (builder.startDate != null) {
            datePicker.setMinDate(builder.startDate.getTimeInMillis());
        }
        if (builder.endDate != null) {
            datePicker.setMaxDate(builder.endDate.getTimeInMillis());
        }
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        if (showDate) {
            root.addView(datePicker);
        }
        final TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        timePicker.setHour(date.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(date.get(Calendar.MINUTE));
        if (showTime) {
            root.addView(timePicker);
        }

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            if (type[0]) {
                date.set(Calendar.YEAR, datePicker.getYear());
            }
            if (type[1]) {
                date.set(Calendar.MONTH, datePicker.getMonth());
            }
            if (type[2]) {
                date.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
            }
            if (type[3]) {
                date.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
            }
            if (type[4]) {
                date.set(Calendar.MINUTE, timePicker.getMinute());
            }
            if (builder.startDate != null && date.before(builder.startDate)) {
                date.setTimeInMillis(builder.startDate.getTimeInMillis());
            }
            if (builder.endDate != null && date.after(builder.endDate)) {
                date.setTimeInMillis(builder.endDate.getTimeInMillis());
            }
            dialog.dismiss();
            if (builder.listener != null) {
                builder.listener.onTimeSelect(date.getTime(), null);
            }
        });

        dialog.setContentView(root);
        dialog.show();
        if (!builder.dialog && dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {

        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String cancelText = "取消";
        private String submitText = "确定";
        private int cancelColor;
        private int submitColor;
        private Calendar startDate;
        private Calendar endDate;
        private Calendar date;
        private boolean dialog;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /**
         * Year, month, day, hours, minutes, seconds.
         */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder isDialog(boolean dialog) {
            this.dialog = dialog;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
