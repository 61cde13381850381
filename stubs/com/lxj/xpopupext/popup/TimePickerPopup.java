// Stand-in for XPopupExt (com.lxj:xpopupext), not served here: a year/month(/day) picker that returns a Date.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerPopup extends PickerPopup {

    /**
     * This stub has only the year-month-day and year-month layouts, while XPopupExt's Mode also
     * offers layouts with hour, minute and second columns.
     */
    public enum Mode {
        YMD, YM
    }

    private Mode mode = Mode.YMD;
    private int startYear = 1900;
    private int endYear = Calendar.getInstance().get(Calendar.YEAR);
    private TimePickerListener listener;
    private NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;

    public TimePickerPopup(@NonNull Context context) {
        super(context);
    }

    public TimePickerPopup setMode(Mode mode) {
        this.mode = mode;
        return this;
    }

    public TimePickerPopup setYearRange(int startYear, int endYear) {
        this.startYear = Math.min(startYear, endYear);
        this.endYear = Math.max(startYear, endYear);
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void buildWheels(Context context) {
        Calendar now = Calendar.getInstance();
        yearWheel = addWheel(context);
        yearWheel.setMinValue(startYear);
        yearWheel.setMaxValue(endYear);
        yearWheel.setValue(Math.max(startYear, Math.min(endYear, now.get(Calendar.YEAR))));
        monthWheel = addWheel(context);
        monthWheel.setMinValue(1);
        monthWheel.setMaxValue(12);
        monthWheel.setValue(now.get(Calendar.MONTH) + 1);
        NumberPicker.OnValueChangeListener changed = (picker, oldVal, newVal) -> {
            fitDays();
            if (listener != null) {
                listener.onTimeChanged(selectedDate());
            }
        };
        yearWheel.setOnValueChangedListener(changed);
        monthWheel.setOnValueChangedListener(changed);
        if (mode == Mode.YMD) {
            dayWheel = addWheel(context);
            dayWheel.setMinValue(1);
            fitDays();
            dayWheel.setValue(Math.min(now.get(Calendar.DAY_OF_MONTH), dayWheel.getMaxValue()));
            dayWheel.setOnValueChangedListener(changed);
        }
    }

    /** Limits the day wheel to the length of the chosen month. */
    private void fitDays() {
        if (dayWheel == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
        dayWheel.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private Date selectedDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        int day = dayWheel == null ? 1 : dayWheel.getValue();
        calendar.set(yearWheel.getValue(), monthWheel.getValue() - 1, day);
        return calendar.getTime();
    }

    @Override
    protected void onConfirm(View confirmButton) {
        if (listener != null) {
            listener.onTimeConfirm(selectedDate(), confirmButton);
        }
    }

    @Override
    protected void onCancelled() {
        if (listener != null) {
            listener.onCancel();
        }
    }
}
