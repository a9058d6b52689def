// Stand-in for CalendarView's com.haibin.calendarview.MonthView (huanghaibin, not served): the days
// of one month in week rows starting on Sunday, drawn through the subclass's hooks; a tap selects a
// day, a horizontal swipe moves to the next or previous month.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Map;

public abstract class MonthView extends BaseView {
    CalendarView mCalendarView;
    /** Empty cells before the 1st. */
    private int mOffset;
    private float mDownX;

    public MonthView(Context context) {
        super(context);
    }

    void setup(int year, int month, Map<String, Calendar> schemes, Calendar selected) {
        mOffset = Calendar.of(year, month, 1).getWeek();
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        mItems = new ArrayList<>();
        // Only this month's days are listed, so cells before the 1st stay blank, whereas the
        // library's default mode fills them with neighbouring months' days.
        for (int day = 1; day <= first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH); day++) {
            Calendar calendar = Calendar.of(year, month, day);
            Calendar marked = schemes.get(calendar.toString());
            if (marked != null) {
                // Every marked day gets this fixed scheme text and only the colour is taken from
                // the map entry, whereas the library copies the entry's own scheme.
                calendar.setScheme("记");
                calendar.setSchemeColor(marked.getSchemeColor());
            }
            mItems.add(calendar);
        }
        mCurrentItem = mItems.indexOf(selected);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = (mOffset + mItems.size() + 6) / 7;
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), rows * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = (mOffset + i) % 7 * mItemWidth;
            int y = (mOffset + i) / 7 * mItemHeight;
            boolean selected = i == mCurrentItem;
            boolean hasScheme = calendar.hasScheme();
            if (hasScheme) {
                if (!selected || onDrawSelected(canvas, calendar, x, y, true)) {
                    onDrawScheme(canvas, calendar, x, y);
                }
            } else if (selected) {
                onDrawSelected(canvas, calendar, x, y, false);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0) {
            float dx = event.getX() - mDownX;
            int index = (int) (event.getY() / mItemHeight) * 7 + (int) (event.getX() / mItemWidth) - mOffset;
            if (Math.abs(dx) > mItemWidth) {
                mCalendarView.moveMonth(dx < 0 ? 1 : -1);
            } else if (index >= 0 && index < mItems.size()) {
                mCalendarView.select(mItems.get(index), true);
            }
        }
        return true;
    }

    /** Returns whether the marked day's scheme is drawn as well. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
