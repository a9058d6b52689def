// Stand-in for CalendarView's com.haibin.calendarview.WeekView (huanghaibin, not served): one row of
// days drawn through the subclass's hooks. The stand-in CalendarView shows months only.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class WeekView extends BaseView {
    public WeekView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = i * mItemWidth;
            boolean selected = i == mCurrentItem;
            boolean hasScheme = calendar.hasScheme();
            if (hasScheme) {
                if (!selected || onDrawSelected(canvas, calendar, x, true)) {
                    onDrawScheme(canvas, calendar, x);
                }
            } else if (selected) {
                onDrawSelected(canvas, calendar, x, false);
            }
            onDrawText(canvas, calendar, x, hasScheme, selected);
        }
    }

    /** Returns whether the marked day's scheme is drawn as well. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
