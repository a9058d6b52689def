package picker

import androidx.fragment.app.Fragment

/**
 * The page an image is picked for; the result comes back to its activity.
 */
class PickerContext(val fragment: Fragment)
