/*
 * Sealed base for the compare-screen analytics events that CompareAnalyticsTracker maps.
 */
package com.brasarix.androidclient.ui.dashboard.compare.analytics

import com.brasarix.analytics.Event

sealed class CompareEvent : Event
