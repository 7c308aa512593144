package com.brasarix.androidclient.ui.dashboard

/**
 * No-op handler for DashboardScreen's setCumulativeUsageLastValues; every value passed in is
 * ignored.
 */
val DashboardScreenNoOpLastValues: (Double) -> Unit = {}
