/*
 * Serialized through kotlinx.serialization and parcelled via Parcelize; only yearlyCost has a
 * default, so only it may be missing from input.
 */
package com.brasarix.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class SolarProduction(
    @SerialName("yearly_cost") val yearlyCost: Int? = null,
    @SerialName("yearly_pct") val yearlyPct: Int,
    @SerialName("yearly_KWH") val yearlyKWH: Double
) : Parcelable
