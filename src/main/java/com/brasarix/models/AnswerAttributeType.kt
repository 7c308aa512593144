/*
 * Answer input kinds, serializable and parcelable by constant name.
 */
package com.brasarix.models

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

@Serializable
enum class AnswerAttributeType: Parcelable {
    Stepper, Checkbox;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the name is written, so renaming a constant breaks reading it back.
        out.writeString(this.name)
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, where Android's Parcelable lookup expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AnswerAttributeType> = Creator()
    }

    class Creator: Parcelable.Creator<AnswerAttributeType> {
        /**
         * A null or unknown name throws rather than returning a default.
         */
        override fun createFromParcel(parcel: Parcel): AnswerAttributeType = AnswerAttributeType.valueOf(parcel.readString() as String)

        override fun newArray(size: Int): Array<AnswerAttributeType?> = arrayOfNulls(size)
    }
}
