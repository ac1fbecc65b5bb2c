/*
 * Opens date, date-time and single-column wheel pickers, and formats dates as strings. Each dialog
 * method builds and shows its picker, then reports the user's choice through a callback. No state
 * is kept between calls.
 */
package com.bratetra.shop.helper;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.bigkoo.pickerview.TimePickerView;
import com.bratetra.shop.R;
import com.bratetra.shop.callBack.CallBack;
import com.bratetra.shop.dto.SelectWheelDto;
import com.bratetra.shop.wheel.ColumnWheelDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtils {


    /**
     * date must not be null, because Calendar.setTime below needs it.
     */
    public static void showDateDialog(Date date, Context context, CallBack<Date> onClickCallBack) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The listener writes year, month and day into the Calendar seeded from date, so the
        // input's time of day carries into the result. month is zero-based, as Calendar expects.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, (datePicker, year, month, dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            if (onClickCallBack != null) {
                onClickCallBack.callBack(calendar.getTime());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
        // Keeps the soft keyboard hidden while the picker is open.
        datePickerDialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }


    /**
     * A null date preselects the current time. type chooses which fields the picker shows, and
     * listener receives the confirmed date.
     */
    public static void showDateYMDhmDialog(Date date, Context mContext, boolean[] type, TimePickerView.OnTimeSelectListener listener) {
        Calendar selectedDate = Calendar.getInstance();

        if (date != null) {
            selectedDate.setTime(date);
        }

        // 可选范围：今天起 30 天内
        Calendar startDate = Calendar.getInstance();
        // The three-argument set changes only year, month and day, so startDate stays at the
        // current moment.
        startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DATE));

        Calendar endDate = Calendar.getInstance();
        // Adding 30 days rolls across month ends. For example, March 5 becomes April 4, since 5 +
        // 30 = 35 and March has 31 days.
        endDate.add(Calendar.DAY_OF_MONTH, 30);
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));

        TimePickerView pvTime = new TimePickerView.Builder(mContext, listener)
                .setType(type)
                .setCancelText(mContext.getString(R.string.cancel))
                .setSubmitText("确认")
                .setCancelColor(mContext.getResources().getColor(R.color._66))
                .setSubmitColor(mContext.getResources().getColor(R.color._33))
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .isCenterLabel(true)
                .isDialog(true)
                .build();
        pvTime.show();
    }


    /**
     * 根据指定的格式将日期装换成字符串
     *
     * @param date   日期
     * @param format 格式
     * @return 时间对应的字符串
     */
    public static String date2String(Date date, String format) {
        // Uses a new formatter on each call, so concurrent calls share no SimpleDateFormat state.
        // Output follows the device's default locale.
        SimpleDateFormat formatter = getSimpleDateFormat(format);
        return formatter.format(date);
    }

    public static SimpleDateFormat getSimpleDateFormat(String format) {
        return new SimpleDateFormat(format, Locale.getDefault());
    }



    /**
     * position preselects a row in the first wheel, and onBack receives an index into
     * selectWheelDtoList.
     */
    public static void showSelectDialog(Context context, List<SelectWheelDto> selectWheelDtoList, int position, final OnWheelSelectBack onClickCallBack) {
        // A one-element array lets the anonymous listeners below update a value captured from this
        // method.
        final int[] selectIndex = {0};
        ColumnWheelDialog<SelectWheelDto, SelectWheelDto, SelectWheelDto, SelectWheelDto, SelectWheelDto> mColumnWheelDialog = new ColumnWheelDialog<>(context);
        mColumnWheelDialog.show();
        mColumnWheelDialog.setTitle("");
        mColumnWheelDialog.setCancelButton("取消", null);
        mColumnWheelDialog.setOKButton("确定", new ColumnWheelDialog.OnClickCallBack<SelectWheelDto, SelectWheelDto, SelectWheelDto, SelectWheelDto, SelectWheelDto>() {
            @Override
            public boolean callBack(View v, SelectWheelDto t1, SelectWheelDto t2, SelectWheelDto t3, SelectWheelDto t4, SelectWheelDto t5) {
                onClickCallBack.onBack(selectIndex[0]);
                return false;
            }
        });

        // Only the first column gets items; the other four are null.
        mColumnWheelDialog.setItems(selectWheelDtoList.toArray(new SelectWheelDto[selectWheelDtoList.size()]), null, null, null, null);
        mColumnWheelDialog.setSelected(position, 0, 0, 0, 0);
        // Only the first wheel's scroll updates selectIndex; the other four handlers do nothing.
        mColumnWheelDialog.setOnScrollSelect(new ColumnWheelDialog.OnScrollSelect() {
            @Override
            public void onWheelSelect0(int index) {
                selectIndex[0] = index;
            }

            @Override
            public void onWheelSelect1(int index) {

            }

            @Override
            public void onWheelSelect2(int index) {

            }

            @Override
            public void onWheelSelect3(int index) {

            }

            @Override
            public void onWheelSelect4(int index) {

            }
        });
    }

    public interface OnWheelSelectBack {
        void onBack(int selectIndex);
    }
}
