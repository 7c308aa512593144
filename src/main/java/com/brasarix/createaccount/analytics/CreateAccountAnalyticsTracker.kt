package com.brasarix.createaccount.analytics

import com.amplitude.ampli.Ampli
import com.brasarix.analytics.Event
import com.brasarix.analytics.Property
import com.brasarix.analytics.SenseAnalyticsTracker

import javax.inject.Inject
import javax.inject.Singleton

/**
 * This tracker is used to trigger Amplitude analytics events.
 */
@Singleton
class CreateAccountAnalyticsTracker @Inject constructor(
    private val ampli: Ampli
) : SenseAnalyticsTracker {
    /**
     * Triggers an analytics event based on the input [Event].
     *
     * @param event a possible [CreateAccountEvent]
     */
    override fun triggerEvent(event: Event) {
        // Used as a statement, so any Event other than these three objects sends nothing. A new
        // CreateAccountEvent without its own branch here is dropped silently.
        when (event) {
            CreateAccountViewed -> ampli.createAccountViewed()
            AccountCreated -> ampli.accountCreated()
            CountryTimeZoneSubmitted -> ampli.countryTimezoneSubmitted()
        }
    }

    /**
     * Properties are not tracked by this module; the input [Property] is ignored.
     *
     * @param property the ignored [Property]
     */
    override fun setProperty(property: Property) {
    }
}
