// Stand-in for CalendarView's com.haibin.calendarview.CalendarView (huanghaibin, not served): a week
// bar over one month, both of the classes the layout names (week_bar_view, month_view), weeks
// starting on Sunday. It opens on today's month with today selected, marks the days given to
// setSchemeDate, and reports month changes and selected days to its listeners.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    /**
     * Fixed in this stub: weeks always start on Sunday, whereas the library takes the first
     * weekday from the layout's week_start_with attribute.
     */
    private static final int WEEK_START_WITH_SUN = 1;

    private final WeekBar mWeekBar;
    private final MonthView mMonthView;
    private Map<String, Calendar> mSchemeDates = new HashMap<>();
    private Calendar mSelectedCalendar = Calendar.today();
    private int mYear = mSelectedCalendar.getYear();
    private int mMonth = mSelectedCalendar.getMonth();
    private OnMonthChangeListener mMonthChangeListener;
    private OnCalendarSelectListener mCalendarSelectListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mWeekBar = create(context, attrs, "week_bar_view");
        mMonthView = create(context, attrs, "month_view");
        mMonthView.mCalendarView = this;
        addView(mWeekBar);
        addView(mMonthView);
        mWeekBar.onWeekStartChange(WEEK_START_WITH_SUN);
        mWeekBar.onDateSelected(mSelectedCalendar, WEEK_START_WITH_SUN, false);
        update();
    }

    @SuppressWarnings("unchecked")
    private static <T> T create(Context context, AttributeSet attrs, String attribute) {
        // Attributes are matched by bare name and the value is used as a class name; that class
        // needs a public constructor taking a Context.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (attribute.equals(attrs.getAttributeName(i))) {
                try {
                    return (T) Class.forName(attrs.getAttributeValue(i)).getConstructor(Context.class).newInstance(context);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // This stub throws when the attribute is absent; the library instead falls back to its
        // default month view or week bar.
        throw new IllegalStateException("CalendarView needs " + attribute);
    }

    public int getCurYear() {
        return Calendar.today().getYear();
    }

    public int getCurMonth() {
        return Calendar.today().getMonth();
    }

    /** Marks the days whose keys (Calendar.toString) are in the map. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mSchemeDates = schemeDates;
        update();
    }

    /** Shows today's month with today selected (no animation here). */
    public void scrollToCurrent(boolean smoothScroll) {
        select(Calendar.today(), false);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mCalendarSelectListener = listener;
    }

    void moveMonth(int step) {
        int index = mYear * 12 + mMonth - 1 + step;
        showMonth(index / 12, index % 12 + 1);
    }

    void select(Calendar calendar, boolean isClick) {
        mSelectedCalendar = calendar;
        showMonth(calendar.getYear(), calendar.getMonth());
        mWeekBar.onDateSelected(calendar, WEEK_START_WITH_SUN, isClick);
        if (mCalendarSelectListener != null) {
            mCalendarSelectListener.onCalendarSelect(calendar, isClick);
        }
    }

    private void showMonth(int year, int month) {
        boolean changed = year != mYear || month != mMonth;
        mYear = year;
        mMonth = month;
        update();
        if (changed && mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(year, month);
        }
    }

    private void update() {
        mMonthView.setup(mYear, mMonth, mSchemeDates, mSelectedCalendar);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
