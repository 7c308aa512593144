package com.brasarix.androidclient.ui.dashboard

/** Whether a card takes the full row width or half. */
enum class DashboardCardWidth { Full, Half }
