// Stand-in for the ShapeView library (com.hjq.shape, not served): a plain AppCompatTextView; the layouts
// give it an ordinary background.
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)
