package com.valtevio.fallsinloveeveryday.util.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.j_2;
import com.valtevio.fallsinloveeveryday.R;

import n6.b_2;

public class CustomMonthView extends j_2 {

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
        // Rounds dp to px: 8dp at density 2.75 gives 22 + 0.5 = 22.5, truncated to 22px.
        itemPadding = (int) (8 * (getContext().getResources().getDisplayMetrics().density) + 0.5f);

        // Decoded once per view and reused on every draw rather than decoded per cell.
        markBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_item_day);
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public final void i(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + D / 2; //计算中间位置
        // top is one twelfth of C; the background rectangle starts two of these below the cell
        // top.
        int top = (C) / 12;
        //画笔
        Paint dp = this.y;
        dp.setTextSize(b_2.c(14, getContext()));
        w.setTextSize(b_2.c(14, getContext()));

        Paint mp = p;    //画标记日期的画笔
        Paint sp = o;    //画普通日期的画笔
        mp.setTextSize(b_2.c(14, getContext()));
        sp.setTextSize(b_2.c(14, getContext()));

        mp.setColor(Color.parseColor("#FF9C9C9C"));
        sp.setColor(Color.BLACK);
        // This passes a resource id, not a resolved color, so the today branch below sets the real
        // color again before drawing.
        dp.setColor(R.color.theme_color);


        // 默认圆角矩形
        RectF bounds = new RectF(x + itemPadding,
                y + top * 2,
                x + D - itemPadding,
                y + D + top * 2 - itemPadding * 2
        );
        int rd = b_2.a(10, getContext());
        // Marked days draw the filled rounded background and the icon; the selected and today
        // styles apply only to unmarked days.
        if (hasScheme) {
            mp.setColor(Color.BLACK);
            schemePaint.setColor(calendar.getSchemeColor());
            canvas.drawRoundRect(bounds, rd, rd, schemePaint);
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx, y + (C / 2) + 12, mp);

            int height = markBitmap.getHeight();
            // The icon is horizontally centred on cx and drawn 16px plus half its own height below
            // the cell's vertical middle.
            canvas.drawBitmap(markBitmap, cx - markBitmap.getWidth() / 2, y + (C / 2) + 16 + height / 2, null);
        } else {
            if (isSelected) {
                Paint selectedPaint = this.x;
                selectedPaint.setColor(getContext().getColor(R.color.white));
                selectedPaint.setTextSize(b_2.c(14, getContext()));

                v.setColor(getContext().getColor(R.color.white));
                v.setStrokeWidth(4);
                v.setStyle(Paint.Style.STROKE);
                canvas.drawRoundRect(bounds, rd, rd, v);
                // The text baseline is six twelfths (half) of C plus 12px, the same position as
                // the unselected text.
                canvas.drawText(String.valueOf(calendar.getDay()),
                        cx, y + (top * 6) + 12, selectedPaint);
            } else {
                // Today's date is replaced by the label instead of its day number.
                if (!calendar.isCurrentDay()) {
                    sp.setColor(getContext().getColor(com.kwad.sdk.R.color.black));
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
    public final void f() {
        // Computes a value that is never stored, so this override changes no state.
        int y = Math.min(D, C) / 11;
    }


    @Override
    public final void g(Canvas canvas, Calendar calendar, int x, int y) {

    }

    @Override
    public final boolean h(Canvas canvas, int x, int y) {
        return false;
    }

}
