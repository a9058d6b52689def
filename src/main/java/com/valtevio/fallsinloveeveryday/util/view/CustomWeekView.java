/*
 * Draws the days of a single-week row for the haibin calendar view. The constructor prepares the
 * paints and converts the marker dot's radius and margin from dp. onPreviewHook sizes the
 * highlight paint from the library's lunar text paint and derives the selection circle's radius
 * from the cell size. onDrawSelected fills that circle in the theme colour, and onDrawScheme adds
 * a dot near the cell's bottom that is white on the selected day and grey otherwise. onDrawText
 * draws nothing.
 */
package com.valtevio.fallsinloveeveryday.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;
import com.valtevio.fallsinloveeveryday.R;

import logger.AppLogger;

public class CustomWeekView extends WeekView {
    /**
     * 圆点半径
     */
    public final float schemeRadius;
    /**
     * 背景圆点半径
     */
    public int backgroundRadius;
    /**
     * 高亮文字画笔
     */
    public final Paint accentTextPaint;
    /**
     * 标记的笔
     */
    public final Paint schemePaint;
    /**
     * 标记圆点的间距
     */
    public final int schemeMargin;

    public CustomWeekView(Context context) {
        super(context);

        Paint schemeTextPaint = new Paint();
        accentTextPaint = new Paint();
        schemePaint = new Paint();
        Paint schemeBasicPaint = new Paint();
        Paint schemeSelectTextPaint = new Paint();
        //初始化选中文字画笔
        schemeSelectTextPaint.setTextSize(dpToPx(context, 8));
        schemeSelectTextPaint.setColor(0xffffffff);
        schemeSelectTextPaint.setAntiAlias(true);
        schemeSelectTextPaint.setFakeBoldText(true);
        //初始化高亮文字画笔
        accentTextPaint.setColor(0xff489dff);
        accentTextPaint.setAntiAlias(true);
        accentTextPaint.setTextAlign(Paint.Align.CENTER);
        //初始化样式画笔
        schemeTextPaint.setAntiAlias(true);
        schemeTextPaint.setStyle(Paint.Style.FILL);
        schemeTextPaint.setTextAlign(Paint.Align.CENTER);
        schemeTextPaint.setFakeBoldText(true);
        schemeTextPaint.setColor(Color.WHITE);
        //初始化标记的笔
        schemePaint.setAntiAlias(true);
        schemePaint.setStyle(Paint.Style.FILL);
        schemePaint.setTextAlign(Paint.Align.CENTER);
        schemePaint.setColor(Color.RED);
        //初始化日历面板笔
        schemeBasicPaint.setAntiAlias(true);
        schemeBasicPaint.setStyle(Paint.Style.FILL);
        schemeBasicPaint.setColor(0xffeaeaea);
        int selectedRadius = 7;
        dpToPx(getContext(), selectedRadius);
        //标记间隔
        schemeMargin = dpToPx(getContext(), 3);
        //标记圆点半径
        schemeRadius = dpToPx(context, 2);
        float baseLineY = schemeTextPaint.getFontMetrics().descent;
        int padding = dpToPx(getContext(), 1);
    }

    /**
     * dp转px
     */
    public static int dpToPx(Context context, float dpValue) {
        // Rounds to the nearest pixel by adding 0.5 before the cast. At density 1.5, 2dp is
        // 3.0+0.5=3.5, giving 3, and 3dp is 4.5+0.5=5.0, giving 5.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    @Override
    public final void onPreviewHook() {
        //同步文字大小并计算选中圆的半径
        accentTextPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        // Integer division runs before the multiply. For a 100x80 cell that is 80/11=7, times 5,
        // giving 35, a little under half the smaller side.
        backgroundRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    /**
     * 在日期下方绘制标记圆点
     *
     * @param canvas   canvas
     * @param calendar 日历日历calendar
     * @param x        日历Card x起点坐标
     */
    @Override
    public final void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        // The dot colour follows whether this day is the selected one, so the dot stays visible on
        // the filled selection circle.
        boolean isSelectedCalendar = isSelected(calendar);

        //选中的日期用白色圆点，其余用灰色
        if (isSelectedCalendar) {
            schemePaint.setColor(Color.WHITE);
        } else {
            schemePaint.setColor(Color.GRAY);
        }
        // The dot is placed at three dot margins above the bottom edge, centred in the column.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight - schemeMargin * 3, schemeRadius, schemePaint);
    }

    @Override
    public final boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        // The method gets no y, so the centre is measured from the view's top and sits halfway
        // down the item height.
        int cy = mItemHeight / 2;

        Paint v = mSelectedPaint;
        v.setColor(getContext().getColor(R.color.theme_color));
        // backgroundRadius stays 0 until onPreviewHook has run.
        canvas.drawCircle(cx, cy, backgroundRadius, v);
        // Each call to this method also logs these two fixed values.
        AppLogger.INSTANCE.log("111222");
        AppLogger.INSTANCE.log("click");
        return true;
    }

    @Override
    public final void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelectd) {

    }
}
