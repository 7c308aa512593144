/*
 * Holds one answer attribute that kotlinx.serialization can read and write and that Android can
 * pass between components as a Parcelable.
 */
package com.brasarix.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When help_text or display_options is missing, the field decodes as null; id, type and text have
 * no defaults, so each is required.
 */
@Parcelize
@Serializable
data class AnswerAttributes(
        val id: Long,
        val type: AnswerAttributeType,
        val text: String,
        @SerialName("help_text")
        val helpText: String? = null,
        @SerialName("display_options")
        val displayOptions: SurveyDisplayOptions? = null
) : Parcelable
