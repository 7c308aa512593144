package com.brasarix.androidclient.ui.powermeter

/**
 * The time span the power meter shows. The order is that of the view's timeToDisplay attribute,
 * which holds an index into values().
 */
enum class TimeScale {
    MINUTE,
    HOUR,
    DAY,
    WEEK,
    MONTH,
}
