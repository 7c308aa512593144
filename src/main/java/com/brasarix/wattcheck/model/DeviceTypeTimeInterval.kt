/*
 * Holds a time amount and its unit, read from the JSON keys value and unit; it can be parceled and
 * Java-serialized.
 */
package com.brasarix.wattcheck.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class DeviceTypeTimeInterval(
    @SerialName("value")
    val value: Int,
    @SerialName("unit")
    val unit: String,
) : Parcelable, java.io.Serializable
