// Stand-in for the ShapeView library (com.hjq.shape, not served): a plain AppCompatImageView; the layouts
// give it an ordinary background.
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ShapeImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)
