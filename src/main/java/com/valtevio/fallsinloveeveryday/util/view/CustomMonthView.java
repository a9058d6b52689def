/*
 * Draws each day cell of a month grid for the haibin calendar view, and all of its drawing happens
 * in onDrawText. That method sets the library's text paints to 14sp and then chooses by state. A
 * day with a scheme gets a rounded rectangle filled with the scheme colour, its number and the
 * marker bitmap below. A selected day gets a white outlined rectangle and a white number. Other
 * days show a black number, and the current day shows a fixed label in the theme colour.
 * onDrawScheme and onDrawSelected draw nothing.
 */
package com.valtevio.fallsinloveeveryday.util.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.valtevio.fallsinloveeveryday.R;

public class CustomMonthView extends MonthView {

    /**
     * 标记日期的圆角背景画笔
     */
    public final Paint schemePaint;
    /**
     * 背景圆角矩形的左右边距
     */
    public final int itemPadding;
    /**
     * 标记日期下方的图标
     */
    public final Bitmap markBitmap;

    public CustomMonthView(Context context) {
        super(context);
        schemePaint = new Paint();
        //开启抗锯齿
        schemePaint.setAntiAlias(true);
        //设置画笔风格 空心或者实心
        schemePaint.setStyle(Paint.Style.FILL);
        //居中对齐
        schemePaint.setTextAlign(Paint.Align.CENTER);
        //设置画笔的颜色
        schemePaint.setColor(0xFF333333);
        //设置字体是否为粗体
        schemePaint.setFakeBoldText(true);
        // Converts 8dp to pixels and rounds by adding 0.5 before the cast. At density 2.0 that is
        // 16.5, cast to 16.
        itemPadding = (int) (8 * (getContext().getResources().getDisplayMetrics().density) + 0.5f);

        // Decoded once and reused for every scheme-marked cell this view draws.
        markBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_item_day);
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public final void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2; //计算中间位置
        // top is one twelfth of the item height; the background rectangle starts two of these
        // below the cell top.
        int top = (mItemHeight) / 12;
        //画笔
        Paint dp = mCurDayTextPaint;
        dp.setTextSize(spToPx(14));
        mSchemeTextPaint.setTextSize(spToPx(14));

        Paint mp = mOtherMonthTextPaint;    //画标记日期的画笔
        Paint sp = mCurMonthTextPaint;    //画普通日期的画笔
        mp.setTextSize(spToPx(14));
        sp.setTextSize(spToPx(14));

        mp.setColor(Color.parseColor("#FF9C9C9C"));
        sp.setColor(Color.BLACK);
        dp.setColor(R.color.theme_color);


        // 默认圆角矩形
        RectF bounds = new RectF(x + itemPadding,
                y + top * 2,
                x + mItemWidth - itemPadding,
                y + mItemWidth + top * 2 - itemPadding * 2
        );
        // The rectangle built above is inset by itemPadding on both sides, and its height follows
        // the item width rather than the height. With x=0, y=0, a 120x120 cell and a padding of
        // 16, top is 10, so it spans (16,20) to (104,108). rd is its 10dp corner radius.
        int rd = CustomWeekView.dpToPx(getContext(), 10);
        if (hasScheme) {
            mp.setColor(Color.BLACK);
            schemePaint.setColor(calendar.getSchemeColor());
            canvas.drawRoundRect(bounds, rd, rd, schemePaint);
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx, y + (mItemHeight / 2) + 12, mp);

            int height = markBitmap.getHeight();
            // The bitmap is centred on cx, and its top sits half its own height below a point 16px
            // under the cell's middle. A 20px-tall bitmap in a 120px cell at y=0 starts at
            // 60+16+10=86.
            canvas.drawBitmap(markBitmap, cx - markBitmap.getWidth() / 2, y + (mItemHeight / 2) + 16 + height / 2, null);
        } else {
            if (isSelected) {
                Paint selectedPaint = mSelectTextPaint;
                selectedPaint.setColor(getContext().getColor(R.color.white));
                selectedPaint.setTextSize(spToPx(14));

                mSelectedPaint.setColor(getContext().getColor(R.color.white));
                mSelectedPaint.setStrokeWidth(4);
                // Stroke style makes the selection an outline only, while scheme days use a filled
                // rectangle.
                mSelectedPaint.setStyle(Paint.Style.STROKE);
                canvas.drawRoundRect(bounds, rd, rd, mSelectedPaint);
                // The text baseline is six twelfths (half) of the item height plus 12px, the same
                // position as the unselected text.
                canvas.drawText(String.valueOf(calendar.getDay()),
                        cx, y + (top * 6) + 12, selectedPaint);
            } else {
                // This branch handles days that have no scheme and are not selected. The current
                // day shows the label in place of its number.
                if (!calendar.isCurrentDay()) {
                    sp.setColor(getContext().getColor(R.color.black));
                    canvas.drawText(String.valueOf(calendar.getDay()),
                            cx, y + (top * 6) + 12, sp);
                } else {
                    dp.setColor(getContext().getColor(R.color.theme_color));
                    canvas.drawText("今日",
                            cx, y + (top * 6) + 12, dp);
                }


            }
        }
    }

    @Override
    public final void onPreviewHook() {
        int y = Math.min(mItemWidth, mItemHeight) / 11;
    }


    @Override
    public final void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

    }

    @Override
    public final boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        return false;
    }

    /**
     * sp转px
     */
    private int spToPx(int sp) {
        // Scales by the user's font-size setting as well as by density, then truncates. For
        // example, 14sp at a scaled density of 3.0 gives 42.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }
}
