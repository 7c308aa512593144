/*
 * Describes a utility and the length its account numbers should have; it reads from snake_case
 * JSON and is Parcelable so it can pass between Android components.
 */
package com.brasarix.meter.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Utility(
    val name: String,
    @SerialName("account_number_length") val accountNumberLength: Int,
    @SerialName("utility_type") val utilityType: String
) : Parcelable
