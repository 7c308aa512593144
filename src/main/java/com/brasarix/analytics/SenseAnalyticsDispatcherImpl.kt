/*
 * Fans each property or event out to every tracker in the injected set, in the set's iteration
 * order; with an empty set, calls do nothing.
 */
package com.brasarix.analytics

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Dispatch the passed [Property] or [Event] to every injected [SenseAnalyticsTracker].
 */
@Singleton
class SenseAnalyticsDispatcherImpl @Inject constructor(
    private val trackers: Set<@JvmSuppressWildcards SenseAnalyticsTracker>
) : SenseAnalyticsDispatcher {

    /**
     * If one tracker throws, the exception propagates and later trackers are not called.
     */
    override fun setProperty(property: Property) = trackers.forEach { tracker -> tracker.setProperty(property) }

    override fun triggerEvent(event: Event) = trackers.forEach { tracker -> tracker.triggerEvent(event) }
}
