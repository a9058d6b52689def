package com.valtevio.fallsinloveeveryday

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * Robolectric's own TabHost shadow keeps tab specs in a list and leaves the TabWidget empty; these
 * shadows (robolectric.properties) implement nothing, so the real TabHost runs, as on a device.
 */
@Implements(TabHost::class)
class RealTabHost : ShadowViewGroup()

/**
 * TabSpec needs its own empty shadow as well, so the real spec works with the real TabHost.
 */
@Implements(TabHost.TabSpec::class)
class RealTabSpec
