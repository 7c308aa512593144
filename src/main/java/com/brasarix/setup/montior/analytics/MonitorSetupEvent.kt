package com.brasarix.setup.montior.analytics

import com.brasarix.analytics.Event

/**
 * Interface implemented by any event that can be triggered by the monitor setup flow.
 */
interface MonitorSetupEvent : Event
