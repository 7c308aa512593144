/*
 * Lists the primary button choices for the Hue screen, each carrying the string resource shown as
 * its label.
 */
package com.brasarix.connecteddevices.screens.hue

import androidx.annotation.StringRes
import com.brasarix.strings.R as StringR

enum class HuePrimaryButton(@StringRes internal val resId: Int) {
    Disable(StringR.string.disable),
    Reconnect(StringR.string.reconnect),
    Enable(StringR.string.enable),
    Ellipsis(StringR.string.ellipsis)
}
