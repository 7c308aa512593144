/*
 * Carries one answer attribute, an id and a string value, through kotlinx JSON (id under
 * "answer_attribute_id") and Android Parcels. writeToParcel writes the id and then the value, and
 * the Parcel constructor reads them in that same order. SavedInventorySurveyAnswer calls both of
 * these for each entry in its attribute list.
 */
package com.brasarix.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SavedInventorySurveyAnswerAttributes(
    @SerialName("answer_attribute_id") val answerAttributeId: Long,
    val value: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(answerAttributeId)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SavedInventorySurveyAnswerAttributes> {
            override fun createFromParcel(parcel: Parcel): SavedInventorySurveyAnswerAttributes {
                return SavedInventorySurveyAnswerAttributes(parcel)
            }

            override fun newArray(size: Int): Array<SavedInventorySurveyAnswerAttributes?> {
                return arrayOfNulls(size)
            }
        }
    }
}
