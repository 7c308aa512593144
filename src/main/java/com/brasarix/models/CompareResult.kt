/*
 * Carries a comparison result that can be parsed from JSON with snake_case keys and passed between
 * Android components as a Parcelable.
 */
package com.brasarix.models

import android.os.Parcelable
import com.brasarix.models.serializer.NumberSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CompareResult(
    @SerialName("avg_w") @Serializable(with = NumberSerializer::class) val avgW: Number?,
    @SerialName("period_title") val periodTitle: String?,
    @SerialName("summary_cohort_marker") @Serializable(with = NumberSerializer::class) val summaryCohortMarker: Number?,
    @SerialName("comparisons") val comparisons : List<UsageComparison> = emptyList()
) : Parcelable
