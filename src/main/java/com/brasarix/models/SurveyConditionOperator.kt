/*
 * Enumerates the two survey condition operators and their JSON names.
 */
package com.brasarix.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
enum class SurveyConditionOperator : Parcelable {
    @SerialName("CONTAINS")
    Contains,
    /**
     * Serialized as NOT rather than under its Kotlin name.
     */
    @SerialName("NOT")
    DoesNotContain,
}
