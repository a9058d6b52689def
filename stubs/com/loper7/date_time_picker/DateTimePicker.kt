// Stand-in for the loper7 DateTimePicker view (not served): wheels for the fields of its display
// type (0 year, 1 month, 2 day), taken in order from the NumberPickers of the layout it is given.
package com.loper7.date_time_picker

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.NumberPicker
import java.util.Calendar

class DateTimePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var displayType = intArrayOf(0, 1, 2)
    private var themeColor: Int? = null
    private var showLabel = true
    private val calendar = Calendar.getInstance()
    private var wheels = emptyMap<Int, NumberPicker>()

    fun setDisplayType(types: IntArray) {
        displayType = types
    }

    fun setDefaultMillisecond(millisecond: Long) {
        calendar.timeInMillis = millisecond
        refresh()
    }

    /** The wheels have no bold face to switch; the selected value is told by its place. */
    fun setSelectedTextBold(bold: Boolean) {}

    fun setThemeColor(color: Int) {
        themeColor = color
        refresh()
    }

    fun showLabel(show: Boolean) {
        showLabel = show
        refresh()
    }

    fun setLayout(layoutId: Int) {
        removeAllViews()
        LayoutInflater.from(context).inflate(layoutId, this, true)
        val pickers = mutableListOf<NumberPicker>()
        collect(this, pickers)
        // Types past 2 (the library's hour, minute and second) get no wheel in this stub.
        wheels = displayType.filter { it in FIELDS.indices }.zip(pickers).toMap()
        wheels.values.forEach { wheel -> wheel.setOnValueChangedListener { _, _, _ -> readWheels(); refresh() } }
        refresh()
    }

    fun getMillisecond(): Long {
        readWheels()
        return calendar.timeInMillis
    }

    /** The wheels' values into the calendar; a day past the end of the month becomes its last. */
    private fun readWheels() {
        val day = wheels[2]?.value ?: calendar.get(Calendar.DAY_OF_MONTH)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        wheels[0]?.let { calendar.set(Calendar.YEAR, it.value) }
        wheels[1]?.let { calendar.set(Calendar.MONTH, it.value - 1) }
        calendar.set(Calendar.DAY_OF_MONTH, minOf(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
    }

    private fun collect(view: View, into: MutableList<NumberPicker>) {
        if (view is NumberPicker) into.add(view)
        else if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }

    private fun refresh() {
        wheels.forEach { (type, wheel) ->
            val (min, max, value) = when (type) {
                0 -> Triple(1900, 2100, calendar.get(Calendar.YEAR))
                1 -> Triple(1, 12, calendar.get(Calendar.MONTH) + 1)
                else -> Triple(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), calendar.get(Calendar.DAY_OF_MONTH))
            }
            wheel.minValue = min
            wheel.maxValue = max
            wheel.value = value
            wheel.setFormatter { if (showLabel) "$it${LABELS[type]}" else "$it" }
            // Before Android Q this stub leaves the wheels' text colour unchanged, unlike the
            // library, whose own wheels take it on every version.
            themeColor?.let { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) wheel.textColor = it }
        }
    }

    private companion object {
        val FIELDS = intArrayOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH)
        val LABELS = arrayOf("年", "月", "日")
    }
}
