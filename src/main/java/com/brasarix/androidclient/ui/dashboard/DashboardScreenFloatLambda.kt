package com.brasarix.androidclient.ui.dashboard

/**
 * No-op handler for Float callbacks; every value passed in is ignored.
 */
val DashboardScreenFloatLambda: (Float) -> Unit = {}
