package com.brasarix.androidclient.ui.dashboard

/**
 * No-op handler for Double callbacks; every value passed in is ignored.
 */
val DashboardScreenDoubleLambda: (Double) -> Unit = {}
