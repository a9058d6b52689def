// Stand-in for CalendarView's com.haibin.calendarview.BaseView (huanghaibin, not served): the day
// cells and paints the month and week views draw with.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    protected final Paint mCurMonthTextPaint = new Paint();
    protected final Paint mOtherMonthTextPaint = new Paint();
    protected final Paint mCurMonthLunarTextPaint = new Paint();
    protected final Paint mSelectedPaint = new Paint();
    protected final Paint mSchemeTextPaint = new Paint();
    protected final Paint mSelectTextPaint = new Paint();
    protected final Paint mCurDayTextPaint = new Paint();

    protected List<Calendar> mItems = new ArrayList<>();
    protected int mItemWidth;
    protected int mItemHeight;
    /** Index of the selected day in mItems, -1 if none is shown. */
    int mCurrentItem = -1;

    public BaseView(Context context) {
        super(context);
        for (Paint paint : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurMonthLunarTextPaint,
                mSelectedPaint, mSchemeTextPaint, mSelectTextPaint, mCurDayTextPaint}) {
            paint.setAntiAlias(true);
            paint.setTextAlign(Paint.Align.CENTER);
        }
        mItemHeight = (int) (56 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
    }

    /** Called once before each drawing pass. */
    protected void onPreviewHook() {
    }

    protected boolean isSelected(Calendar calendar) {
        return mItems.indexOf(calendar) == mCurrentItem;
    }
}
