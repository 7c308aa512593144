/*
 * Holds one saved answer to a survey question, stored as JSON and passed as an Android Parcelable.
 */
package com.brasarix.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both answer fields are nullable, and neither is required.
 */
@Serializable
@Parcelize
data class SavedInventorySurveyUserResponse(
	@SerialName("question_id")
	val questionId: Long,
	@SerialName("answer")
	val answer: String?,
	@SerialName("answers")
	val answers: List<SavedInventorySurveyAnswer>?
): Parcelable
