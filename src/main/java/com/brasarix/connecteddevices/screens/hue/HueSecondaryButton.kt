/*
 * Lists the secondary button choices for the Hue screen, each with its label string resource.
 */
package com.brasarix.connecteddevices.screens.hue

import androidx.annotation.StringRes
import com.brasarix.strings.R as StringR

enum class HueSecondaryButton(@StringRes internal val resId: Int) {
    LearnMore(StringR.string.learn_more),
    Disable(StringR.string.disable)
}
