/*
 * Consumer app event that carries the result of a connection test.
 */
package com.brasarix.androidclient.analytics

import com.brasarix.models.ConnectionTestFullResult

data class ConnectionTestOutcomeViewed(
    val result: ConnectionTestFullResult.Result
) : ConsumerAppEvent
