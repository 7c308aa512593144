/*
 * Holds completed section ids and user responses, and can be both JSON-serialized and passed as a
 * Parcelable.
 */
package com.brasarix.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so both keys must be present when decoding.
 */
@Serializable
@Parcelize
data class SavedInventorySurvey(
    @SerialName("completed_sections")
    val completedSections: List<Long>,
    @SerialName("survey_response")
    val surveyResponses: List<SavedInventorySurveyUserResponse>
) : Parcelable
