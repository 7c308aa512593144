package com.brasarix.analytics

/**
 * Enables dependency injection of analytics tracking anywhere in the application.
 *
 * @see [SenseAnalyticsDispatcherImpl]
 */
interface SenseAnalyticsDispatcher {

    /**
     * Dispatch the associated [Property] to the trackers.
     */
    fun setProperty(property: Property)

    /**
     * Dispatch the associated [Event] to the trackers.
     */
    fun triggerEvent(event: Event)
}
