/*
 * Describes a device type by its type code, display text and icon name, each mapped to a JSON key,
 * passable between Android components, and buildable from a PeerName.
 */
package com.brasarix.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class UserDeviceType(
    @SerialName("device_type")
    var type: String = "",
    @SerialName("display_string")
    var displayString: String = "",
    @SerialName("icon")
    var iconName: String = "") : Parcelable {

    /**
     * Each nullable PeerName field becomes an empty string when null, matching the constructor
     * defaults.
     */
    constructor(source: PeerName): this(
        source.userDeviceType.orEmpty(),
        source.userDeviceTypeDisplayString.orEmpty(),
        source.icon.orEmpty())
}
