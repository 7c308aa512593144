/*
 * Receives analytics events as a SenseAnalyticsTracker and forwards the dashboard-viewed event to
 * the Ampli client.
 */
package com.brasarix.androidclient.ui.dashboard.analytics

import com.amplitude.ampli.Ampli
import com.brasarix.analytics.Event
import com.brasarix.analytics.Property
import com.brasarix.analytics.SenseAnalyticsTracker

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class DashboardAnalyticsTracker @Inject constructor(
    private val ampli: Ampli
) : SenseAnalyticsTracker {

    override fun triggerEvent(event: Event) {
        // The safe cast turns non-dashboard events into null, which falls to the else branch and
        // is dropped.
        when (event as? DashboardEvent) {
            DashboardViewed -> ampli.dashboardViewed()
            else -> {}
        }
    }

    override fun setProperty(property: Property) { }
}
