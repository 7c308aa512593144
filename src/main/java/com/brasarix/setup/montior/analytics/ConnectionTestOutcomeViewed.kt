package com.brasarix.setup.montior.analytics

import com.brasarix.models.ConnectionTestFullResult

/**
 * Fires when the outcome of a connection test is viewed.
 *
 */
data class ConnectionTestOutcomeViewed(val result: ConnectionTestFullResult.Result) : MonitorSetupEvent
