/*
 * Sends each property and event it is given to Timber as a debug line tagged "Analytics", built
 * from the value's string form; injection shares one instance as a singleton.
 */
package com.brasarix.analytics

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class TimberAnalyticsTracker @Inject constructor() : SenseAnalyticsTracker {

    override fun setProperty(property: Property) {
        Timber.tag(TAG).d("Property: $property")
    }

    override fun triggerEvent(event: Event) {
        Timber.tag(TAG).d("Event: $event")
    }

    companion object {
        const val TAG = "Analytics"
    }
}
