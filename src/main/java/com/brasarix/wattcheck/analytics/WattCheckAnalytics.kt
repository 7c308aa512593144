/*
 * Marker type tying watt check event classes to the shared Event type.
 */
package com.brasarix.wattcheck.analytics

import com.brasarix.analytics.Event

internal interface WattCheckAnalytics : Event
