// Stand-in for CalendarView's com.haibin.calendarview.WeekBar (huanghaibin, not served): the row of
// weekday names above the month; subclasses fill it and follow the selected day.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class WeekBar extends LinearLayout {
    public WeekBar(Context context) {
        super(context);
    }

    /** weekStart: 1 = the week starts on Sunday. */
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    protected void onWeekStartChange(int weekStart) {
    }
}
