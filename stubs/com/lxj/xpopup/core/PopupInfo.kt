// Stand-in for XPopup (com.lxj.xpopup, not served): where and how a popup is shown.
package com.lxj.xpopup.core

import android.view.View

class PopupInfo {
    /** The view the popup is attached to. */
    var atView: View? = null

    /** Whether the page behind is dimmed; this stand-in never dims it (the app's popups ask for no shadow). */
    var hasShadowBg: Boolean? = true
}
