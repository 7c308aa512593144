/*
 * Carries the edited mode and its value, which may be null, across a navigation result by writing
 * them to and reading them from a Parcel by hand.
 */
package com.brasarix.androidclient.ui.devices.edit.solar

import android.os.Parcel
import android.os.Parcelable

/**
 * Result of a solar specs edit, passed back as a navigation result.
 */
data class SolarSpecsEditResult(
    val editMode: SolarSpecsEditFragment.EditMode,
    val value: Double?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Order is mode name, a 0/1 presence flag, then the double only if present: (PanelCount, 12.0)
     * writes "PanelCount", 1, 12.0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(editMode.name)
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<SolarSpecsEditResult> {
        /**
         * Reads in exactly that order; valueOf throws on an unknown name.
         */
        override fun createFromParcel(source: Parcel): SolarSpecsEditResult {
            return SolarSpecsEditResult(
                editMode = SolarSpecsEditFragment.EditMode.valueOf(source.readString()!!),
                value = if (source.readInt() == 0) null else source.readDouble()
            )
        }

        override fun newArray(size: Int): Array<SolarSpecsEditResult?> {
            return arrayOfNulls(size)
        }
    }
}
