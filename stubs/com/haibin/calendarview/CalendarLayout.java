// Stand-in for CalendarView's com.haibin.calendarview.CalendarLayout (huanghaibin, not served): the
// column holding the calendar and the content below it (the real one also folds the month to a week).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
