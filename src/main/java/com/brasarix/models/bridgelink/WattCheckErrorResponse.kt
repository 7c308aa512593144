/*
 * Carries the single error_reason string of an error payload, decoded from JSON and passable as a
 * Parcelable.
 */
package com.brasarix.models.bridgelink

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class WattCheckErrorResponse(
    @SerialName("error_reason") val errorReason: String
) : Parcelable
