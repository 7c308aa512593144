/*
 * Holds a batch of network device states decoded with kotlinx.serialization, marked as a full
 * snapshot or a delta.
 */
package com.brasarix.models.bridgelink

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeviceStateResult(
    val states: MutableList<NetDeviceState> = mutableListOf(),
    @SerialName("update_type")
    val updateType: UpdateType? = null
) {
    @Serializable
    enum class UpdateType {
        @SerialName("full")
        Full,

        @SerialName("delta")
        Delta;
    }

    /**
     * False when update_type is missing or null, as well as for Delta.
     */
    val isTypeFull: Boolean
        get() = updateType == UpdateType.Full
}
