/*
 * Holds the device types list, serialized under the "device_types" key and Parcelable for passing
 * between Android components.
 */
package com.brasarix.wattcheck.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class WattCheckOptions(
    @SerialName("device_types")
    val deviceTypes: List<WattCheckDeviceType>
) : Parcelable
