// Stand-in for XPopup (com.lxj.xpopup, not served): a popup attached to a view of the page.
package com.lxj.xpopup.core

import android.content.Context

abstract class AttachPopupView(context: Context) : BasePopupView(context)
