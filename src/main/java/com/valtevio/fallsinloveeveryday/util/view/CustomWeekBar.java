/*
 * Shows the header row of weekday labels for the calendar, inflated from a layout whose children
 * are TextViews in column order. onWeekStartChange relabels the columns for the chosen week start.
 * onDateSelected moves the selected state to the picked date's column and keeps that column in
 * selectedPosition so the next call can clear it.
 */
package com.valtevio.fallsinloveeveryday.util.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;
import com.valtevio.fallsinloveeveryday.R;

public class CustomWeekBar extends WeekBar {

    public int selectedPosition;

    public CustomWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.custom_week_bar, this, true);
        setBackgroundColor(Color.WHITE);
    }

    /**
     * 取消上次选中的星期，按周起始日换算出当前星期的位置并选中
     */
    @Override
    public final void onDateSelected(Calendar calendar, int week, boolean isClick) {
        View lastView = getChildAt(selectedPosition);
        lastView.setSelected(false);

        // Maps the date's weekday to a column for the current week start. A getWeek() of 1 gives
        // 2, which becomes 1 when week is 1 and 0 when week is 2 (Monday start), and stays 2 for
        // any other start unless it equals 7.
        int position = calendar.getWeek() + 1;
        if (week == 1) {
            position = position - 1;
        } else if (week == 2) { // 周一
            if (position == 1) {
                position = 6;
            } else {
                position = position - 2;
            }
        } else if (position == 7) {
            position = 0;
        }
        View curView = getChildAt(position);
        curView.setSelected(true);
        selectedPosition = position;
    }

    @Override
    public final void onWeekStartChange(int week) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView textV = (TextView) getChildAt(i);
            String[] weekStr;
            int s;
            weekStr = getContext().getResources().getStringArray(R.array.week_string_array);
            if (week == 1) {
                s = i;
                textV.setText(weekStr[s]);
            } else if (week == 2) {
                // With a Monday start each column shows the next array entry, and the last column
                // wraps to entry 0.
                s = i == 6 ? 0 : i + 1;
                textV.setText(weekStr[s]);
            } else {
                s = i == 0 ? 6 : i - 1;
                textV.setText(weekStr[s]);
            }

            textV.setTextSize(13);
            textV.setTextColor(Color.parseColor("#777777"));
        }
    }
}
