/*
 * Enumerates the possible response outcomes, decodable from JSON and passable as a Parcelable.
 */
package com.brasarix.models.bridgelink

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
enum class WattCheckResponseStatus : Parcelable {
    /**
     * JSON uses these SerialName strings, not the Kotlin constant names, so TooSmall appears as
     * too_small.
     */
    @SerialName("success")
    Success,
    @SerialName("noisy")
    Noisy,
    @SerialName("too_small")
    TooSmall,
    @SerialName("failed")
    Failed,
    @SerialName("error")
    Error
}
