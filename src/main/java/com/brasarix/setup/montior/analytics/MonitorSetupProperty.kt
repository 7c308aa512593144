package com.brasarix.setup.montior.analytics

import com.brasarix.analytics.Property

/**
 * Interface implemented by any property that can be registered during the monitor setup flow.
 */
sealed interface MonitorSetupProperty : Property
