/*
 * Sealed base for dashboard analytics events, letting trackers match them by type.
 */
package com.brasarix.androidclient.ui.dashboard.analytics

import com.brasarix.analytics.Event

sealed class DashboardEvent : Event
