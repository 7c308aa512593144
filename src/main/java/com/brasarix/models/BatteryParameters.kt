/*
 * Hand-written Parcelable support for a serializable battery description that holds an optional
 * list of make/model entries. BatteryParameters writes a presence flag, then a count, then each
 * Metadata's two strings in order. The Creators read them back in that same order, so the write
 * and read sequences must stay in step.
 */
package com.brasarix.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class BatteryParameters(
        val metadata: List<Metadata>? = null,
): Parcelable {
    @Serializable
    data class Metadata(
            val make: String? = null,
            val model: String? = null,
    ): Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Metadata> = Creator()
        }

        class Creator : Parcelable.Creator<Metadata> {
            override fun createFromParcel(parcel: Parcel): Metadata {
                // Arguments are read make first, then model, matching writeToParcel; changing the
                // order on only one side would swap the two fields.
                return Metadata(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Metadata?> {
                return arrayOfNulls(size)
            }
        }

        override fun toString(): String {
            return "Metadata(" +
                    "make=$make, " +
                    "model=$model)"
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(make)
            dest.writeString(model)
        }
    }

    override fun toString(): String {
        return "BatteryParameters(" +
                "metadata=$metadata)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the list is present
        if (metadata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count tells createFromParcel how many Metadata records follow; an empty list
            // writes 1 then 0 and reads back as an empty list, not null.
            dest.writeInt(metadata.size)
            metadata.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BatteryParameters> = Creator()
    }

    class Creator : Parcelable.Creator<BatteryParameters> {
        override fun createFromParcel(parcel: Parcel): BatteryParameters {
            // A 0 flag restores null; any other value is taken as a present list.
            val metadata = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Example: flag 1 and size 2 read two make/model pairs in sequence.
                ArrayList<Metadata>(size).apply {
                    repeat(size) { add(Metadata.CREATOR.createFromParcel(parcel)) }
                }
            }
            return BatteryParameters(metadata)
        }

        override fun newArray(size: Int): Array<BatteryParameters?> {
            return arrayOfNulls(size)
        }
    }
}
