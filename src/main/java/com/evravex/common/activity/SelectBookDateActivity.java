/*
 * Date picker popup that turns intent extras into a window of selectable dates and returns the
 * chosen one as a string. initWheels computes the first (min) and last (max) selectable dates and
 * builds year, month and day rows. It adds hour and minute rows when no range extra is given, then
 * lets the base class create the wheels. onWheelChange narrows the month and day ranges as the
 * year or month moves, keeping atStartYear, atEndYear, sameYear and daysInMonth as shared state.
 * onActionRightClick strips the unit characters from each wheel's text and returns the date under
 * "key_intent_date".
 */
package com.evravex.common.activity;

import android.content.Intent;

import com.evravex.common.util.DateUtils;
import com.wheel.WheelView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SelectBookDateActivity extends BasePopDateActivity {

    private int startYear, startMonth, startDay;
    private int endYear, endMonth, endDay;

    /**
     * Day count of the month last looked at; set in initWheels and recomputed on each wheel
     * change.
     */
    private int daysInMonth;
    private int endMonthMax, endDayMax;

    /**
     * Whether the year wheel sits on the first or last selectable year, which decides where the
     * month wheel starts.
     */
    private boolean atStartYear = true;
    private boolean atEndYear;
    private boolean sameYear = true;

    /**
     * Month number of the month wheel's first item: startMonth in the start year, 1 otherwise.
     */
    private int selectedMonth = 0;

    private List<String> longMonths = Arrays.asList("1", "3", "5", "7", "8", "10", "12");
    private List<String> shortMonths = Arrays.asList("4", "6", "9", "11");

    @Override
    protected final void initWheels() {

        Intent i = getIntent();

        String defDate = "";
        if (i.hasExtra("key_intent_date")) {
            defDate = i.getStringExtra("key_intent_date");
        }

        int addDays = 6;
        // The third argument of getOffsetCalendar pairs with the extras: 0 for key_intent_days, 1
        // for intent_key_years, 2 for intent_key_months. min is offset by 1 under 0, and max is
        // measured forward from min.
        Calendar min = DateUtils.getOffsetCalendar(defDate, 1, 0, false);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        String ds = sdf.format(min.getTime());

        // Default span is 6; the extras below replace it, only the first present one counting, in
        // the order days, years, months, with defaults 6, 2 and 1.
        Calendar max = DateUtils.getOffsetCalendar(ds, addDays, 0, false);

        // 如果可选日期需要设定
        if (i.hasExtra("key_intent_days")) {
            addDays = i.getIntExtra("key_intent_days", addDays);
            max = DateUtils.getOffsetCalendar(ds, addDays, 0, false);
        } else if (i.hasExtra("intent_key_years")) {
            addDays = i.getIntExtra("intent_key_years", 2);
            max = DateUtils.getOffsetCalendar(ds, addDays, 1, false);
        } else if (i.hasExtra("intent_key_months")) {
            addDays = i.getIntExtra("intent_key_months", 1);
            max = DateUtils.getOffsetCalendar(ds, addDays, 2, false);
        }

        // 之前的日期
        if (i.hasExtra("key_intent_before")) {

            boolean before = i.getBooleanExtra("key_intent_before", false);

            // With before, min is measured backwards from the given date by the same amount and
            // unit, while max stays forward; with no range extra, min is unchanged.
            if (before) {
                if (i.hasExtra("key_intent_days")) {

                    min = DateUtils.getOffsetCalendar(defDate, addDays, 0, true);
                } else if (i.hasExtra("intent_key_years")) {

                    min = DateUtils.getOffsetCalendar(defDate, addDays, 1, true);
                } else if (i.hasExtra("intent_key_months")) {

                    min = DateUtils.getOffsetCalendar(defDate, addDays, 2, true);
                }
            }
        }

        startYear = min.get(Calendar.YEAR);
        startMonth = min.get(Calendar.MONTH) + 1;
        startDay = min.get(Calendar.DAY_OF_MONTH);

        endYear = max.get(Calendar.YEAR);
        endMonth = max.get(Calendar.MONTH) + 1;
        endDay = max.get(Calendar.DAY_OF_MONTH);

        // min formatted as yyyy-MM-dd HH:mm, so parts 0 and 1 are year and month. daysInMonth
        // becomes the length of min's month (day 1, so a later day cannot roll into the next).
        String[] temp = sdf.format(min.getTime()).split("-");
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, Integer.valueOf(temp[0]));
        c.set(Calendar.MONTH, Integer.valueOf(temp[1]) - 1);
        daysInMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH);

        // 首次默认选中当前时间
        int yearIndex = 0, monthIndex = 0, dayIndex = 0, hourIndex = 1, minuteIndex = 1;

        // Indexes are offsets from each wheel's first value: the hour wheel starts at 9 and minute
        // indexes count tens, so 14:30 gives hour index 5 and minute index 3.
        if (i.hasExtra("key_intent_date")) {

            Calendar defC = DateUtils.getOffsetCalendar(defDate, 0, 0, false);

            yearIndex = defC.get(Calendar.YEAR) - startYear;
            monthIndex = defC.get(Calendar.MONTH) + 1 - startMonth;
            dayIndex = defC.get(Calendar.DAY_OF_MONTH) - startDay;
            hourIndex = defC.get(Calendar.HOUR_OF_DAY) - 9;
            minuteIndex = defC.get(Calendar.MINUTE) / 10;

        } else {

            int hour = min.get(Calendar.HOUR_OF_DAY);
            int minute = min.get(Calendar.MINUTE);

            // Hours before 9 and minutes off a multiple of ten fall back to index 1, so 14:35
            // selects minute index 1.
            hourIndex = hour - 9 >= 0 ? hour - 9 : 1;
            minuteIndex = minute % 10 == 0 ? minute / 10 : 1;

        }

        yearIndex = yearIndex < 0 ? 0 : yearIndex;
        monthIndex = monthIndex < 0 ? 0 : monthIndex;
        dayIndex = dayIndex < 0 ? 0 : dayIndex;
        hourIndex = hourIndex < 0 ? 1 : hourIndex;
        minuteIndex = minuteIndex < 0 ? 1 : minuteIndex;

        Object[] year = {startYear, endYear, yearFormat, yearIndex};
        // A range that crosses years lets the start year's month wheel run to 12; within one year
        // it stops at endMonth.
        if (endYear > startYear) {
            endMonthMax = 12;
            sameYear = false;
        } else {
            endMonthMax = endMonth;
        }
        Object[] month = {startMonth, endMonthMax, monthFormat, monthIndex};

        // Days stop at endDay only when min and max share year and month; otherwise the first
        // month runs to its full length.
        if (sameYear && endMonth == startMonth) {
            endDayMax = endDay;
        } else {
            endDayMax = daysInMonth;
        }
        Object[] day = {startDay, endDayMax, dayFormat, dayIndex};
        Object[] hour = {9, 16, hourFormat, hourIndex};
        // Rows are {first, last, format, starting index}; the minute row carries a fifth value,
        // 10, for the adapter.
        Object[] minute = {0, 5, minuteFormat, minuteIndex, 10};

        // Any range extra drops the hour and minute wheels, and onActionRightClick checks the same
        // extras to know how many wheels to read.
        if (i.hasExtra("key_intent_days") || i.hasExtra("intent_key_years") || i.hasExtra("intent_key_months")) {
            wheelData = new Object[][]{year, month, day};
        } else {
            wheelData = new Object[][]{year, month, day, hour, minute};
        }

        super.initWheels();
    }

    @Override
    public final void onActionRightClick() {
        super.onActionRightClick();
        String year = wheelAdapters[0].getItemText(wheels[0].getCurrentItem()).toString().replace("年", "");
        String month = wheelAdapters[1].getItemText(wheels[1].getCurrentItem()).toString().replace("月", "");
        String day = wheelAdapters[2].getItemText(wheels[2].getCurrentItem()).toString().replace("日", "");

        Intent i = new Intent();

        if (getIntent().hasExtra("key_intent_days") || getIntent().hasExtra("intent_key_years") || getIntent().hasExtra("intent_key_months")) {
            i.putExtra("key_intent_date", year + "-" + month + "-" + day);
        } else {
            String hour = wheelAdapters[3].getItemText(wheels[3].getCurrentItem()).toString().replace("时", "");
            String min = wheelAdapters[4].getItemText(wheels[4].getCurrentItem()).toString().replace("分", "");
            i.putExtra("key_intent_date", year + "-" + month + "-" + day + " " + hour + ":" + min);
        }

        setResult(RESULT_OK, i);
        finish();

    }

    @Override
    public final void onWheelChange(WheelView wheel, int index) {

        // year and selectedMonth come from the flags as they stood before this event; the
        // year-wheel branch updates the flags only afterwards.
        int year = startYear;
        if (atStartYear) {
            year = startYear;
            selectedMonth = startMonth;
            // 年份
        } else {
            year = startYear + this.wheels[0].getCurrentItem();
            selectedMonth = 1;
        }

        // 月份
        if (longMonths.contains("" + (selectedMonth + this.wheels[1].getCurrentItem()))) {
            daysInMonth = 31;
        } else if (shortMonths.contains("" + (selectedMonth + this.wheels[1].getCurrentItem()))) {
            daysInMonth = 30;
        } else if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
            daysInMonth = 29;
        } else {
            daysInMonth = 28;
        }

        // Moves of the day, hour or minute wheel only recompute daysInMonth.
        if (wheel == this.wheels[0]) {
            // With one year in the range, nothing is reset when the year wheel moves.
            if (endYear > startYear) {// 结束年份大于开始年份时，重新设置月份和日期

                // Last year: months run 1..endMonth, and when endMonth is 1 the days stop at
                // endDay.
                if (index == endYear - startYear) {

                    atStartYear = false;
                    atEndYear = true;

                    if (endMonth > 1) {
                        setWheelRange(2, 1, daysInMonth, dayFormat);
                    } else {
                        setWheelRange(2, 1, endDay, dayFormat);
                    }

                    setWheelRange(1, 1, endMonth, monthFormat);
                    return;

                } else if (index == 0) {

                    atStartYear = true;
                    atEndYear = false;

                    // When startMonth is 1 the count from above is kept; otherwise it is redone
                    // against startMonth and startYear.
                    if (startMonth != 1) {

                        // 月份判断
                        if (longMonths.contains("" + (startMonth + this.wheels[1].getCurrentItem()))) {
                            daysInMonth = 31;
                        } else if (shortMonths.contains("" + (startMonth + this.wheels[1].getCurrentItem()))) {
                            daysInMonth = 30;
                        } else if (startYear % 4 == 0 && startYear % 100 != 0 || startYear % 400 == 0) {
                            daysInMonth = 29;
                        } else {
                            daysInMonth = 28;
                        }

                    }

                    setWheelRange(1, startMonth, 12, monthFormat);
                    setWheelRange(2, startDay, daysInMonth, dayFormat);
                    return;
                } else {
                    atStartYear = false;
                    atEndYear = false;
                    setWheelRange(1, 1, 12, monthFormat);
                }

                // Reached only for a middle year, where months run 1..12 and days use the full
                // month.
                setWheelRange(2, 1, daysInMonth, dayFormat);
            }
        } else if (wheel == this.wheels[1]) {

            // In the start year, item 0 of the month wheel is startMonth, so that month begins at
            // startDay.
            if (atStartYear) {

                if (index == 0) {
                    setWheelRange(2, startDay, daysInMonth, dayFormat);
                    return;
                } else if (sameYear && index == endMonth - startMonth) {
                    // A range within one year ends in endMonth, at position endMonth - startMonth.
                    setWheelRange(2, 1, endDay, dayFormat);
                    return;
                }

            } else if (atEndYear) {
                // In the end year the wheel starts at 1, so item endMonth - 1 is endMonth, and its
                // days stop at endDay.
                if (index == endMonth - 1) {
                    setWheelRange(2, 1, endDay, dayFormat);
                    return;
                }
            }
            // Any other month offers days 1 to daysInMonth.
            setWheelRange(2, 1, daysInMonth, dayFormat);
        }
    }
}
