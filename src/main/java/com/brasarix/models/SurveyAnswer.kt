/*
 * Holds one survey answer choice, read from JSON by kotlinx.serialization and passed between
 * Android components as a Parcelable.
 */
package com.brasarix.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key is_none fills shouldClearOtherAnswers, and optional keys missing from the JSON fall
 * back to null or false.
 */
@Parcelize
@Serializable
data class SurveyAnswer(
    val id: Long,
    val text: String,
    @SerialName("help_text") val helpText: String? = null,
    @SerialName("attribute_ids") val attributes: List<Long>? = null,
    @SerialName("is_none") val shouldClearOtherAnswers: Boolean = false
) : Parcelable
