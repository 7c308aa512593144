/*
 * Bridge entry read from the JSON keys id and internalipaddress, and Parcelable for passing in a
 * Bundle.
 */
package com.brasarix.connectiondevices.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class HueBridgeResult(
    @SerialName("id") var uniqueId: String,
    @SerialName("internalipaddress") val ipAddress: String
) : Parcelable
