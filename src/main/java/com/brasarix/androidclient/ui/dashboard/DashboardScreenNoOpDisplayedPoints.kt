package com.brasarix.androidclient.ui.dashboard

/**
 * No-op handler for DashboardScreen's setCumulativeUsageNumberOfDisplayedPoints; every value
 * passed in is ignored.
 */
val DashboardScreenNoOpDisplayedPoints: (Float) -> Unit = {}
