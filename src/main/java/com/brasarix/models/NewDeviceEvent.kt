package com.brasarix.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NewDeviceEvent (
    var device: Device? = null,
    override var guid: String? = null,
    override var timestamp: String? = null,

    @SerialName("popover_content")
    override var popoverContent: PopoverContent? = null
) : PendingEvent() {
    /**
     * Prefix match without a colon, so any destination starting with "devicelist" counts.
     */
    fun hasPrefixDeviceList(): Boolean {
        return popoverContent?.destination?.startsWith("devicelist") == true
    }
    fun hasPrefixDevice(): Boolean {
        return popoverContent?.destination?.startsWith("device:") == true
    }
    // Returns the part after "device:" in the popover destination, or null if it doesn't point to a device.
    fun getDeviceFromDestination(): String? {
        return if (hasPrefixDevice()) {
            // Keeps only the segment between the first and second colons: "device:a:b" yields "a".
            popoverContent?.destination?.split(":")!!.dropLastWhile { it.isEmpty() }.toTypedArray().getOrNull(1)
        } else null
    }
}
