package pagestate

import android.view.View

/**
 * Swallows clicks on a state view, so the page under it cannot be tapped.
 */
class NoOpClickListener : View.OnClickListener {
    /**
     * Setting any click listener makes the view clickable, and that is what consumes the tap.
     */
    override fun onClick(v: View?) {}
}
