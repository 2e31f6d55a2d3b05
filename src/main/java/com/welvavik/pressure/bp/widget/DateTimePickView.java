package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.welvavik.pressure.bp.databinding.ViewDateTimePickerBinding;

import java.util.Calendar;
import java.util.Locale;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

/**
 * Five wheels for a record's date and time: year, month, day, hour and minute. Read and written as
 * {year, month (0-11), day, hour, minute}; the day wheel follows the length of the month picked.
 */
public class DateTimePickView extends FrameLayout {

    private final ViewDateTimePickerBinding binding;
    private final int[] dateTime = new int[5];

    public DateTimePickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewDateTimePickerBinding.inflate(LayoutInflater.from(context), this, true);
        Calendar now = Calendar.getInstance();
        setDateTime(new int[]{now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)});
        listen(binding.yearPicker, 0);
        listen(binding.monthPicker, 1);
        listen(binding.dayPicker, 2);
        listen(binding.hourPicker, 3);
        listen(binding.minutePicker, 4);
    }

    private void listen(NumberPickerView picker, int field) {
        picker.setOnValueChangedListener((p, oldVal, newVal) -> {
            dateTime[field] = newVal;
            if (field < 2) {
                setupDays();
            }
        });
    }

    public void setDateTime(int[] ymdhm) {
        if (ymdhm == null || ymdhm.length < 5) {
            return;
        }
        System.arraycopy(ymdhm, 0, dateTime, 0, 5);
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        setup(binding.yearPicker, Math.min(thisYear - 10, dateTime[0]), Math.max(thisYear, dateTime[0]), dateTime[0], 0);
        setup(binding.monthPicker, 0, 11, dateTime[1], 1);
        setupDays();
        setup(binding.hourPicker, 0, 23, dateTime[3], 0);
        setup(binding.minutePicker, 0, 59, dateTime[4], 0);
    }

    public int[] getDateTime() {
        return dateTime.clone();
    }

    private void setupDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(dateTime[0], dateTime[1], 1);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        dateTime[2] = Math.min(dateTime[2], days);
        setup(binding.dayPicker, 1, days, dateTime[2], 0);
    }

    /** Shows min..max, each value written with two digits, plus shownOffset (months are kept 0-11, shown 01-12). */
    private static void setup(NumberPickerView picker, int min, int max, int value, int shownOffset) {
        String[] shown = new String[max - min + 1];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = String.format(Locale.getDefault(), "%02d", min + i + shownOffset);
        }
        picker.setDisplayedValues(shown);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.postInvalidate();
    }
}
