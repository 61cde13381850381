/*
 * A three-column year, month and day picker built on a horizontal LinearLayout whose
 * PickerItemView children are created once by initView, from either onFinishInflate or
 * loadDataView. loadDataView fills the year column from defaultYear up to the current year, then
 * applies the given date through setShowDate or falls back to today. The
 * lastYear/lastMonth/lastDay fields mirror the selection as ints: a year change rebuilds the month
 * and day columns, a month change rebuilds the day column, and every user change is reported
 * through itemCall. Months and days never run past today, and units must be set before
 * loadDataView because they are baked into the labels.
 */
package com.galnelix.app.ui.yunvip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.live.module.core.base.adapter.BaseAdapterItemCall;
import com.live.module.core.utils.LogUtil;
import com.live.module.core.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 时间选择器，包含年、月、日三列
 * 包含方法，如下
 * 1. 加载数据                  loadDataView
 * 2. 获取选择的数据接口          getChooseDate
 * 3. 设置字体大小              setYearFontSize / setMonFontSize / setDayFontSize
 * 4. 设置字体颜色              setYearFontColor / setMonthFontColor / setDayFontColor
 * 5. 设置月份单位              setDefaultMoth
 * 6. 设置日单位                setDefaultDay
 * 7. 监听日期选择变化           setItemCall
 * 8. 设置默认开始年份及年单位    setDefaultYear
 */

public class DatePickerView extends LinearLayout {


    private static final String DEBUG = "tb-时间选择器";
    /**
     * Earliest year in the year column; setDefaultYear only replaces it with values of 1973 or
     * later.
     */
    private int defaultYear = 1973; //默认的起始年
    private PickerItemView yearView, monthView, dayView;
    private BaseAdapterItemCall<String> itemCall;

    private String yearUnit = "", mothUnit = "", dayUnit = "";
    /**
     * Today's year, month and day, filled by initView and zero before it runs.
     */
    private int rightNowYear = 0;
    private int rightNowMoth = 0;
    private int rightNowDay = 0;
    /**
     * When true, every column is listed in descending order.
     */
    private boolean isFlashback = false;
    private List<String> dayList = new ArrayList<>();
    private List<String> monthList = new ArrayList<>();
    /**
     * Integer mirror of the current selection; a listener that reports only one column takes the
     * other two from here.
     */
    private int lastMonth, lastDay, lastYear;
    /**
     * True only while setShowDate runs, so the column listeners and the change callback return
     * early during programmatic selection.
     */
    private boolean isSettingDate = false;
    private String selectDate;


    public DatePickerView(Context context) {
        super(context);

    }

    public DatePickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    public DatePickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 计算某年某月的最大天数，当前年月则最多到今天
     */
    private int calculateMaxDay(int year, int month) {
        // Gregorian rule: 2000 is a leap year, 1900 is not.
        boolean isLeapYear = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
        // In the current month the day list stops at today, so if today is the 17th this returns
        // 17 even for a 31-day month.
        if (year == rightNowYear && month == rightNowMoth) {
            return rightNowDay;
        }
        switch (month) {
            case 2: // 2月：根据闰年判断
                return isLeapYear ? 29 : 28;
            case 4:
            case 6:
            case 9:
            case 11: // 小月：4/6/9/11月
                return 30;
            default: // 大月：1/3/5/7/8/10/12月
                if (year == rightNowYear && month == rightNowMoth) {
                    return rightNowDay; // 当前月返回当前日
                } else {
                    return 31;
                }
        }
    }

    /**
     * An empty item means keep the current day, which comes from lastDay; otherwise the label is
     * parsed.
     */
    private int getDayData(String item) {
        if (StringUtils.isEmpty(item)) {
            if (StringUtils.isEmpty(lastDay + dayUnit)) {
                return rightNowDay;
            } else {
                return lastDay;
            }
        } else {
            // The unit is stripped by splitting on it, so with dayUnit "日" the label "15日" gives
            // "15" and then 15; a label without digits throws NumberFormatException.
            return Integer.parseInt(StringUtils.isEmpty(dayUnit) ? item : item.split(dayUnit)[0]);
        }
    }

    /**
     * Same scheme as getDayData, applied to the month column and lastMonth.
     */
    private int getMonthData(String item) {
        if (StringUtils.isEmpty(item)) {
            if (StringUtils.isEmpty(lastMonth + mothUnit)) {
                return rightNowMoth;
            } else {
                return lastMonth;
            }
        } else {
            return Integer.parseInt(StringUtils.isEmpty(mothUnit) ? item : item.split(mothUnit)[0]);
        }
    }

    /**
     * Same scheme as getDayData, applied to the year column and lastYear.
     */
    private int getYearData(String item) {
        if (StringUtils.isEmpty(item)) {
            if (StringUtils.isEmpty(lastYear + yearUnit)) {
                return rightNowYear;
            } else {
                return lastYear;
            }
        } else {
            return Integer.parseInt(StringUtils.isEmpty(yearUnit) ? item : item.split(yearUnit)[0]);
        }
    }

    private void initView() {
        // Today is read by formatting to yyyy-MM-dd and splitting on dashes; parseInt drops
        // leading zeros, so "05" becomes 5.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date d = new Date(System.currentTimeMillis());
        String[] time = format.format(d).split("-");
        rightNowYear = Integer.parseInt(time[0]);
        rightNowMoth = Integer.parseInt(time[1]);
        rightNowDay = Integer.parseInt(time[2]);

        yearView = new PickerItemView(getContext());
        monthView = new PickerItemView(getContext());
        dayView = new PickerItemView(getContext());

        // Zero width with weight 1 gives each of the three columns an equal third of the width.
        yearView.setLayoutParams(new LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1f
        ));
        monthView.setLayoutParams(new LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1f
        ));
        dayView.setLayoutParams(new LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1f
        ));

        // Adding order fixes the left-to-right layout as year, month, day.
        this.addView(yearView);
        this.addView(monthView);
        this.addView(dayView);

        // Listeners are attached only once, because callers run initView only while yearView is
        // still null.
        setupListeners();
    }

    /**
     * 从日期字符串中解析年份
     *
     * @param dateString 日期字符串，格式如"1973年10月10日"或"1973-10-10"或"1973.10.10"
     * @return 年份，解析失败返回-1
     */
    private int parseYearFromDate(String dateString) {
        // Returns -1 for null, empty, fewer than three parts or a non-numeric year.
        if (dateString == null || dateString.isEmpty()) {
            return -1;
        }

        try {
            String[] parts;
            // The Chinese markers become dashes so both formats split alike: "1973年10月10日" becomes
            // "1973-10-10", giving parts 1973, 10, 10.
            if (dateString.contains("年")) {
                // 处理"1973年10月10日"格式
                String cleaned = dateString.replace("年", "-")
                        .replace("月", "-")
                        .replace("日", "");
                parts = cleaned.split("-");
            } else {
                // 处理"1973-10-10"或"1973.10.10"格式
                String cleaned = dateString.replace(".", "-");
                parts = cleaned.split("-");
            }

            if (parts.length >= 3) {
                return Integer.parseInt(parts[0]);
            }
        } catch (Exception e) {
            // 解析失败
        }

        return -1;
    }

    private void setCurrentDate() {
        // Selects today in all three columns without firing their listeners.
        yearView.setPitchOnWithoutListener(rightNowYear + yearUnit);
        monthView.setPitchOnWithoutListener(rightNowMoth + mothUnit);
        dayView.setPitchOnWithoutListener(rightNowDay + dayUnit);

        // The last* fields are set before the lists are rebuilt because updateMonthList and
        // updateDayList read them to clamp the selection.
        lastYear = rightNowYear;
        lastMonth = rightNowMoth;
        lastDay = rightNowDay;

        updateMonthList(lastYear, lastMonth + mothUnit);
        updateDayList(rightNowYear, rightNowMoth, rightNowDay + dayUnit);
    }

    private void setupListeners() {
        // 年份选择监听
        yearView.setOnPitchOnChangeListener((item) -> {
            if (isSettingDate) return;

            LogUtil.e(DEBUG, "年监听回调数据: " + item);

            // A new year keeps the stored month and day, then rebuilds the months first, since
            // updateMonthList may clamp lastMonth and the day list must use that clamped month.
            lastYear = getYearData(item);
            lastMonth = getMonthData("");
            lastDay = getDayData("");

            LogUtil.e(DEBUG, "年监听回调数据: " + lastYear + "---------" + lastMonth + "---------" + lastDay);

            updateMonthList(lastYear, lastMonth + mothUnit);
            updateDayList(lastYear, lastMonth, lastDay + dayUnit);

            triggerDateChangeCallback();
        });

        // 月份选择监听
        monthView.setOnPitchOnChangeListener((item) -> {
            if (isSettingDate) return;

            LogUtil.e(DEBUG, "月监听回调数据: " + item);

            lastYear = getYearData("");
            lastMonth = getMonthData(item);
            lastDay = getDayData("");

            LogUtil.e(DEBUG, "月监听回调数据: " + lastYear + "---------" + lastMonth + "---------" + lastDay);

            updateDayList(lastYear, lastMonth, lastDay + dayUnit);

            triggerDateChangeCallback();
        });

        // 日期选择监听
        dayView.setOnPitchOnChangeListener((item) -> {
            if (isSettingDate) return;

            lastYear = getYearData("");
            lastMonth = getMonthData("");
            lastDay = getDayData(item);

            triggerDateChangeCallback();
        });
    }

    /**
     * 触发日期变化回调 - 统一入口
     */
    private void triggerDateChangeCallback() {
        // The second argument passed to clickItemCall is always 0.
        if (itemCall != null && !isSettingDate) {
            LogUtil.e(DEBUG, "日期回调: " + getChooseDate());
            itemCall.clickItemCall(getChooseDate(), 0);
        }
    }

    /**
     * The today-clamp below reads the lastYear/lastMonth/lastDay fields rather than the
     * parameters, so callers set those fields first.
     */
    private void updateDayList(int year, int month, String selectDay) {
        dayList.clear();
        int maxDay = calculateMaxDay(year, month);

        if (isFlashback) {
            for (int j = maxDay; j >= 1; j--) {
                dayList.add(j + dayUnit);
            }
        } else {
            for (int j = 1; j <= maxDay; j++) {
                dayList.add(j + dayUnit);
            }
        }

        // A kept day after today in the current month moves to today; one beyond another month's
        // length cannot stay selected.
        if (lastYear == rightNowYear && lastMonth == rightNowMoth && lastDay > rightNowDay) {
            // For example, with lastDay 31 and today the 17th of the current month, the 17th is
            // selected.
            dayView.setList(dayList, rightNowDay + dayUnit);
        } else if (lastDay > maxDay) {
            // The first entry is day 1 in ascending order and the month's last day when
            // descending, so a kept 31 moving to a 28-day February selects 1 or 28.
            dayView.setList(dayList, dayList.get(0));
        } else {
            dayView.setList(dayList, selectDay);
        }
    }

    private void updateMonthList(int year, String selectMonth) {
        monthList.clear();
        // The current year lists months only up to the current month; every other year lists all
        // 12.
        int maxMonth = year == rightNowYear ? rightNowMoth : 12;

        if (isFlashback) {
            for (int j = maxMonth; j >= 1; j--) {
                monthList.add(j + mothUnit);
            }
        } else {
            for (int j = 1; j <= maxMonth; j++) {
                monthList.add(j + mothUnit);
            }
        }

        // The stored month is clamped as well so a following updateDayList gets a month that
        // exists: with the current month being 5 and lastMonth 9, month 5 is selected and
        // lastMonth becomes 5.
        if (lastYear == rightNowYear && lastMonth > rightNowMoth) {
            monthView.setList(monthList, rightNowMoth + mothUnit);
            lastMonth = rightNowMoth;
        } else {
            monthView.setList(monthList, selectMonth);
        }
    }

    /**
     * 获取选择的时间
     */
    public String getChooseDate() {
        // Built from the displayed labels, so any units set are included too; with no units the
        // labels Y, M and D give "Y年M月D日", a form setShowDate can read back.
        return yearView.getPitchOn() + "年" + monthView.getPitchOn() + "月" + dayView.getPitchOn() + "日";
    }

    /**
     * 加载数据
     *
     * @param isFlashback 是否是逆序
     */
    public void loadDataView(boolean isFlashback, String date) {
        // Creates the columns here when this view was not inflated from XML.
        if (yearView == null) {
            initView();
        }
        this.isFlashback = isFlashback;

        List<String> yearList = new ArrayList<>();
        if (isFlashback) {
            // The range includes both ends, so there are rightNowYear - defaultYear + 1 entries.
            for (int i = rightNowYear; i >= defaultYear; i--) {
                yearList.add(i + yearUnit);
            }
        } else {
            for (int i = defaultYear; i <= rightNowYear; i++) {
                yearList.add(i + yearUnit);
            }
        }

        // The last entry is the start year in descending order and the current year in ascending
        // order.
        String defaultYearThe = yearList.get(yearList.size() - 1);
        int selectedYear = parseYearFromDate(date);

        String yearText = defaultYearThe;
        // The year from the date is used only if it falls inside the listed range; otherwise the
        // fallback above stays.
        if (selectedYear > 0) {
            String selectedYearText = selectedYear + yearUnit;
            if (yearList.contains(selectedYearText)) {
                yearText = selectedYearText;
            }
        }

        yearView.setList(yearList, yearText);

        LogUtil.e(DEBUG, "初始化的日期: " + date);

        // setShowDate selects the year again and rebuilds months and days for the given date;
        // without a date, today is selected.
        if (date != null && !date.isEmpty()) {
            setShowDate(date);
        } else {
            setCurrentDate();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (yearView == null) {
            initView();
        }
    }

    /**
     * 日条目的字体颜色
     */
    public void setDayFontColor(int color1, int color2) {
        // Needs the child views, which exist only after onFinishInflate or loadDataView.
        dayView.setFontColor(color1, color2);
    }

    /**
     * 日条目字体大小
     */
    public void setDayFontSize(int textFont_small, int textFont_big) {
        dayView.setFontSize(textFont_small, textFont_big);

    }

    /**
     * 设置日单位
     */
    public void setDefaultDay(String mothSuf) {
        // Null keeps the previous unit; an empty string means no unit, so labels are parsed as
        // plain numbers.
        if (mothSuf != null) {
            dayUnit = mothSuf;
        }
    }

    /**
     * 设置月份单位
     */
    public void setDefaultMoth(String mothSuf) {
        if (mothSuf != null) {
            mothUnit = mothSuf;
        }
    }

    /**
     * 设置起始年份（不早于1973）及年单位
     */
    public void setDefaultYear(int defaultYear, String yearSuf) {
        // Values before 1973 are ignored and the previous start year stays.
        if (defaultYear >= 1973) {
            this.defaultYear = defaultYear;
        }
        if (yearSuf != null) {
            yearUnit = yearSuf;
        }
    }

    /**
     * 监听日期选择变化
     */
    public void setItemCall(BaseAdapterItemCall<String> call) {
        // Passing null stops change reports, since triggerDateChangeCallback checks for it.
        itemCall = call;
    }

    /**
     * 月条目字体大小
     */
    public void setMonFontSize(int textFont_small, int textFont_big) {
        // Forwards to the month column; needs the child views to exist already.
        monthView.setFontSize(textFont_small, textFont_big);
    }

    /**
     * 月条目字体颜色
     */
    public void setMonthFontColor(int color1, int color2) {
        monthView.setFontColor(color1, color2);
    }

    /**
     * 将时间选择到dateStr对应的位置
     *
     * @param dateStr 时间字符串，格式如"1973年10月10日"或"1973-10-10"或"1973.10.10"
     */
    public void setShowDate(String dateStr) {
        if (dateStr == null || dateStr.isEmpty()) return;

        try {
            // The flag is set inside the try so the finally block clears it on every exit,
            // including the early return below and parse failures.
            isSettingDate = true;

            String[] parts;
            if (dateStr.contains("年")) {
                String cleaned = dateStr.replace("年", "-")
                        .replace("月", "-")
                        .replace("日", "");
                parts = cleaned.split("-");
            } else {
                // "1973.10.10" becomes "1973-10-10", giving year 1973, month 10 and day 10.
                String cleaned = dateStr.replace(".", "-");
                parts = cleaned.split("-");
            }

            if (parts.length < 3) return;

            int targetYear = Integer.parseInt(parts[0]);
            int targetMonth = Integer.parseInt(parts[1]);
            int targetDay = Integer.parseInt(parts[2]);

            if (lastYear != targetYear) {
                // Only the year column is moved directly; the month and day columns are selected
                // when their lists are rebuilt below.
                yearView.setPitchOnWithoutListener(targetYear + yearUnit);
                lastYear = targetYear;
            }

            if (lastMonth != targetMonth) {
                lastMonth = targetMonth;
            }

            if (lastDay != targetDay) {
                lastDay = targetDay;
            }

            // The month list is rebuilt before the day list because it may clamp lastMonth against
            // the current month.
            updateMonthList(targetYear, lastMonth + mothUnit);
            updateDayList(targetYear, targetMonth, lastDay + dayUnit);

        } catch (Exception e) {
            // A non-numeric part lands here; the selection keeps whatever was applied before the
            // failure.
            LogUtil.e(DEBUG, "日期格式错误: " + dateStr);
        } finally {
            isSettingDate = false;
        }
    }

    /**
     * 设置年份字体颜色
     */
    public void setYearFontColor(int color1, int color2) {
        // Forwards to the year column; needs the child views to exist already.
        yearView.setFontColor(color1, color2);
    }

    /**
     * 选择年字体大小
     */
    public void setYearFontSize(int textFont_small, int textFont_big) {
        yearView.setFontSize(textFont_small, textFont_big);
    }
}
