// Stand-in for PictureSelector (com.luck.picture.lib, not served): its zoomable preview view, here
// a plain ImageView.
package com.luck.picture.lib.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)
