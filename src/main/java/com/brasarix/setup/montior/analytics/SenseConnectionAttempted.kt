/*
 * Monitor setup event recording a connection test result and the monitor serial, which may be
 * null.
 */
package com.brasarix.setup.montior.analytics

import com.brasarix.models.ConnectionTestFullResult

data class SenseConnectionAttempted(

    val result: ConnectionTestFullResult.Result,
    val monitorSerial: String?,
) : MonitorSetupEvent
