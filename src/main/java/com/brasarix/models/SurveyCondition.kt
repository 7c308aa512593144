/*
 * Pairs a question id with a nullable answer id and an operator, so a survey condition can travel
 * as JSON or in Android parcels.
 */
package com.brasarix.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON without an operator field decodes with the Contains default.
 */
@Serializable
@Parcelize
data class SurveyCondition(
    @SerialName("question_id")
    val questionId: Long,
    @SerialName("answer_id")
    val answerId: Long?,
    val operator: SurveyConditionOperator = SurveyConditionOperator.Contains,
) : Parcelable
