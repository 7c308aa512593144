/*
 * Carries one saved answer, an id plus an optional attribute list, through kotlinx JSON (id under
 * "answer_id") and Android Parcels. writeToParcel writes the id, a presence flag, then a count and
 * each attribute. The Parcel constructor reads them back in the same order, giving each attribute
 * to that class's CREATOR.
 */
package com.brasarix.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SavedInventorySurveyAnswer(
    @SerialName("answer_id") val answerId: Long,
    val attributes: List<SavedInventorySurveyAnswerAttributes>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        if (parcel.readInt() == 0) null
        else mutableListOf<SavedInventorySurveyAnswerAttributes>().apply {
            for (i in 0 until parcel.readInt()) {
                add(SavedInventorySurveyAnswerAttributes.CREATOR.createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(answerId)
        // The field order here must match the Parcel constructor, or every later read lands on the
        // wrong bytes.
        if (attributes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attributes.size)
            for (attribute in attributes) {
                attribute.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SavedInventorySurveyAnswer> {
            override fun createFromParcel(parcel: Parcel): SavedInventorySurveyAnswer {
                return SavedInventorySurveyAnswer(parcel)
            }

            override fun newArray(size: Int): Array<SavedInventorySurveyAnswer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
