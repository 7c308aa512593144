/*
 * Receiver contract the dispatcher calls once per tracker for each property and event.
 */
package com.brasarix.analytics

interface SenseAnalyticsTracker {
    fun setProperty(property: Property)
    fun triggerEvent(event: Event)
}
