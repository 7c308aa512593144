/*
 * Analytics event carrying the result of the viewed connection test outcome.
 */
package com.brasarix.setup.meter.analytics

import com.brasarix.models.ConnectionTestFullResult

data class ConnectionTestOutcomeViewed(val result: ConnectionTestFullResult.Result) : MeterSetupEvent
