/*
 * Builds the watt_check command payload from a stage, an optional session and an optional device
 * type.
 */
package com.brasarix.bridgelink.wattcheck

import com.brasarix.network.BridgeLinkCommand

data class WattCheckCommand(
    private val stage: WattCheckStage,
    private val sessionId: String?,
    private val deviceType: String?
) : BridgeLinkCommand {
    override val command: String = "watt_check"
    /**
     * listOfNotNull drops the session_id or device_type pair when that value is null; epoch_millis
     * is captured when the command is constructed.
     */
    override val data: Map<String, Any> = listOfNotNull(
        "stage" to stage.serialName,
        "epoch_millis" to System.currentTimeMillis(),
        sessionId?.let { "session_id" to it },
        deviceType?.let { "device_type" to it }
    ).toMap()
}
