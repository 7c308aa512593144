/*
 * Maps OhmConnect analytics events to the matching Ampli tracking calls and ignores every other
 * event type. The tracker is a singleton that holds only the injected Ampli instance, and property
 * updates are ignored.
 */
package com.brasarix.androidclient.ui.dashboard.rewards.analytics

import com.amplitude.ampli.Ampli
import com.brasarix.analytics.Event
import com.brasarix.analytics.Property
import com.brasarix.analytics.SenseAnalyticsTracker
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OhmConnectAnalyticsTracker @Inject constructor(private val ampli: Ampli) : SenseAnalyticsTracker {
    override fun triggerEvent(event: Event) {
        // A safe cast turns any event that is not an OhmConnectEvent into null, which the null
        // branch below drops silently.
        val ohmConnectEvent = event as? OhmConnectEvent
        // OhmConnectEvent is sealed, so a new subclass needs its own branch here for this when to
        // stay exhaustive.
        when(ohmConnectEvent) {
            OhmConnectDataSharingEnrolled -> ampli.ohmconnectDataSharingEnrolled()
            OhmConnectDataSharingViewed -> ampli.ohmconnectDataSharingViewed()
            OhmConnectEnrollmentComplete -> ampli.ohmconnectEnrollmentComplete()
            OhmConnectIntroViewed -> ampli.ohmconnectIntroViewed()
            OhmConnectStepsViewed -> ampli.ohmconnectStepsViewed()
            OhmConnectWelcomeViewed -> ampli.ohmconnectWelcomeViewed()
            null -> { }
        }
    }

    override fun setProperty(property: Property) {
        //no-op
    }
}
