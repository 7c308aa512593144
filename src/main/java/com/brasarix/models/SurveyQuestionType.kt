/*
 * Enumerates the three question kinds, and parcels each one as its constant name.
 */
package com.brasarix.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
enum class SurveyQuestionType : Parcelable {
    SingleSelect,
    MultiSelect,
    Stepper,
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<SurveyQuestionType> {
                // valueOf throws if the string names no constant, so renaming a constant breaks
                // reading parcels written under the old name.
                override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

                override fun newArray(size: Int): Array<SurveyQuestionType?> = arrayOfNulls(size)
            }
    }
}
