/*
 * Groups an interval with its list of duration and cost pairs.
 */
package com.brasarix.models.bridgelink

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys interval_name_key and costs_cents fill intervalNameKey and costCents; interval
 * keeps its own name.
 */
@Serializable
@Parcelize
data class CostVariant(
    val interval: String,

    @SerialName("interval_name_key")
    val intervalNameKey: String,

    @SerialName("costs_cents")
    val costCents: List<CostDuration>
) : Parcelable, java.io.Serializable
