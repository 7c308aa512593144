package com.brasarix.androidclient.ui.usage

import com.brasarix.androidclient.model.MonitorOverview

/**
 * Returns the monitor's billing cycle start, or 0 when it is not known.
 */
fun MonitorOverview?.getCycleStart(): Int {
    // Any null along the monitor chain gives 0, the same as an unset cycle start.
    return this?.monitor?.monitorAttributes?.cycleStart ?: 0
}
