package com.brasarix.androidclient.ui.powermeter

/**
 * The time span the power meter shows. The order is that of the view's timeToDisplay attribute,
 * which holds an index into values(). [seconds] is the span's length (a month counts 30 days).
 */
enum class TimeScale(val seconds: Int) {
    MINUTE(60),
    HOUR(3_600),
    DAY(86_400),
    WEEK(7 * 86_400),
    MONTH(30 * 86_400),
}
