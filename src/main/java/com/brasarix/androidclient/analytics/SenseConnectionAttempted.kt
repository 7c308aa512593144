/*
 * A ConsumerAppEvent that pairs a required ConnectionTestFullResult.Result with a nullable
 * monitorSerial string.
 */
package com.brasarix.androidclient.analytics

import com.brasarix.models.ConnectionTestFullResult

data class SenseConnectionAttempted(
    val result: ConnectionTestFullResult.Result,
    val monitorSerial: String?,
) : ConsumerAppEvent
