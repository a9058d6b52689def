// Stand-in for the ShapeView library (com.hjq.shape, not served): a plain LinearLayout; the layouts
// give it an ordinary background.
package com.hjq.shape.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ShapeLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
