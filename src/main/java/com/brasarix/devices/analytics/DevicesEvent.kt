/*
 * Closed parent of the device analytics events that DevicesAnalyticsTracker matches on.
 */
package com.brasarix.devices.analytics

import com.brasarix.analytics.Event

sealed class DevicesEvent : Event
