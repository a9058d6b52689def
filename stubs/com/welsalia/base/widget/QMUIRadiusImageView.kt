// Stand-in for the maker's framework (com.welsalia.base, not published): its rounded image view,
// here a plain ImageView.
package com.welsalia.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class QMUIRadiusImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)
