/*
 * Holds one watt-check result, which kotlinx.serialization decodes from JSON with snake_case keys
 * mapped to the properties, and which Android components pass to each other as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order,
 * because a Parcel holds no field names. A nullable number or list is preceded by an int flag, 1
 * if present and 0 if null, while strings rely on writeString and readString to carry null. Any
 * field that is added or reordered must be changed in both methods together.
 */
package com.brasarix.models.bridgelink

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When a JSON key is missing, decoding uses the default (avgHours 4, isEfficient false, the rest
 * null); status has no default, so decoding fails without it.
 */
@Serializable
data class WattCheckResults(
    val wattage: Double? = null,
    @SerialName("cost_cents")
    val cost: Int? = null,
    @SerialName("average_hours")
    val avgHours: Int = 4,
    @SerialName("is_efficient")
    val isEfficient: Boolean = false,
    val status: WattCheckResponseStatus,
    @SerialName("measurement_id")
    val measurementId: String? = null,
    @SerialName("session_id")
    val sessionId: String? = null,
    @SerialName("cost_variants")
    val costVariants: List<CostVariant>? = null
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<WattCheckResults> {
            override fun createFromParcel(parcel: Parcel): WattCheckResults {
                val hasWattage = parcel.readInt() != 0
                val wattage = if (hasWattage) parcel.readDouble() else null

                val hasCost = parcel.readInt() != 0
                val cost = if (hasCost) parcel.readInt() else null

                val avgHours = parcel.readInt()
                val isEfficient = parcel.readInt() != 0
                // status is read straight from its creator, with no class name or null flag, which
                // matches the inline status.writeToParcel call on the write side.
                val status = parcelableCreator<WattCheckResponseStatus>().createFromParcel(parcel)

                val measurementId = parcel.readString()
                val sessionId = parcel.readString()

                val hasCostVariants = parcel.readInt() != 0
                val costVariants = if (hasCostVariants) {
                    // The size comes before the elements: two variants are read as flag 1, size 2,
                    // then the fields of each variant in turn.
                    val size = parcel.readInt()
                    ArrayList<CostVariant>(size).apply {
                        repeat(size) {
                            add(parcelableCreator<CostVariant>().createFromParcel(parcel))
                        }
                    }
                } else null

                return WattCheckResults(
                    wattage = wattage,
                    cost = cost,
                    avgHours = avgHours,
                    isEfficient = isEfficient,
                    status = status,
                    measurementId = measurementId,
                    sessionId = sessionId,
                    costVariants = costVariants
                )
            }

            override fun newArray(size: Int): Array<WattCheckResults?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each step here has a read in createFromParcel in the same position, and flags are passed on
     * to the nested writes.
     */
    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.apply {
            // Write nullable Double (wattage)
            if (wattage == null) {
                writeInt(0) // false
            } else {
                writeInt(1) // true
                writeDouble(wattage)
            }

            // Write nullable Int (cost)
            if (cost == null) {
                writeInt(0) // false
            } else {
                writeInt(1) // true
                writeInt(cost)
            }

            // Write primitive int (avgHours)
            writeInt(avgHours)

            // Write boolean (isEfficient)
            writeInt(if (isEfficient) 1 else 0)

            // Write nested Parcelable (status)
            status.writeToParcel(out, flags)

            // Write nullable String (measurementId)
            writeString(measurementId)

            // Write nullable String (sessionId)
            writeString(sessionId)

            // Write nullable list (costVariants)
            if (costVariants == null) {
                writeInt(0) // false
            } else {
                writeInt(1) // true
                writeInt(costVariants.size) // list size
                // No variant gets its own null flag, so the reader expects exactly size variants
                // to follow one after another.
                costVariants.forEach { it.writeToParcel(out, flags) }
            }
        }
    }
}
