package app.binding

import android.graphics.Color
import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * 全局 TextView 样式 BindingAdapter
 */
object TextViewStyleAdapter {

    /**
     * 根据样式值设置 TextView 颜色
     * @param textView 目标 TextView
     * @param style 样式值
     */
    @BindingAdapter("bindSuciTextColor")
    @JvmStatic
    fun setTextColorFromStyle(textView: TextView, style: Int) {
        // Only styles 1–5 change the colour; any other value keeps the current one.
        val colorString = when (style) {
            1 -> "#FFFFFF"
            2 -> "#444444"
            3 -> "#D0C6B4"
            4 -> "#EFCC90"
            5 -> "#DF9180"
            else -> return // 0x00 或未知值不改变颜色
        }
        // These #RRGGBB literals always parse.
        textView.setTextColor(Color.parseColor(colorString))
    }
}
