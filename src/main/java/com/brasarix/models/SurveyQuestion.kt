/*
 * Survey question model that kotlinx.serialization decodes from snake_case JSON keys and that also
 * travels between Android components through a hand-written Parcel layout. writeToParcel and
 * CREATOR.createFromParcel must agree on field order: id, type, text, help text, a count-prefixed
 * list of answer ids, then each optional nested object behind a presence flag. Changing one side
 * without the other misaligns every later read.
 */
package com.brasarix.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SurveyQuestion(
    val id: Long,
    @SerialName("question_type")
    val questionType: SurveyQuestionType,
    val text: String,
    @SerialName("help_text")
    val helpText: String? = null,
    @SerialName("answer_ids")
    val answerIds: List<Long> = emptyList(),
    val condition: SurveyCondition? = null,
    @SerialName("display_options")
    val displayOptions: SurveyDisplayOptions? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        questionType.writeToParcel(parcel, flags)
        parcel.writeString(text)
        parcel.writeString(helpText)
        // The count goes first so the reader knows how many longs follow; ids [4, 9] are written
        // as 2, 4, 9.
        parcel.writeInt(answerIds.size)
        answerIds.forEach { parcel.writeLong(it) }
        // A 0 or 1 marker precedes each nullable nested object, and the reader checks it before
        // calling that type's creator.
        if (condition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            condition.writeToParcel(parcel, flags)
        }
        if (displayOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            displayOptions.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<SurveyQuestion> {
                override fun createFromParcel(parcel: Parcel) =
                    SurveyQuestion(
                        id = parcel.readLong(),
                        questionType = SurveyQuestionType.CREATOR.createFromParcel(parcel),
                        text = parcel.readString()!!,
                        helpText = parcel.readString(),
                        answerIds = List(parcel.readInt()) { parcel.readLong() },
                        condition =
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                parcelableCreator<SurveyCondition>().createFromParcel(parcel)
                            },
                        displayOptions =
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                parcelableCreator<SurveyDisplayOptions>().createFromParcel(parcel)
                            },
                    )

                override fun newArray(size: Int): Array<SurveyQuestion?> = arrayOfNulls(size)
            }
    }
}
