/*
 * Two display modes for the now screen, with internal checks for which one is set.
 */
package com.brasarix.androidclient.ui.now

enum class NowScreenMode {
    BUBBLES,
    POWER_FLOW,
}

internal fun NowScreenMode.isBubbles() = this == NowScreenMode.BUBBLES

internal fun NowScreenMode.isPowerFlow() = this == NowScreenMode.POWER_FLOW
