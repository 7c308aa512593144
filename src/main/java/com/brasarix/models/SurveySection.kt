/*
 * Survey section record carrying id, name and question ids, serializable with
 * kotlinx.serialization and parcelable between Android components.
 */
package com.brasarix.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SurveySection(
    val id: Long,
    val name: String,
    @SerialName("question_ids")
    val questionIds: List<Long>,
) : Parcelable
