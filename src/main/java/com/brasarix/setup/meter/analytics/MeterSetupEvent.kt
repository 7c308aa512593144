/*
 * Sealed Event subtype whose implementations must share this package and module.
 */
package com.brasarix.setup.meter.analytics

import com.brasarix.analytics.Event

sealed interface MeterSetupEvent : Event
