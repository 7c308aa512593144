/*
 * Holds one goal in the app's own model and passes it between components as a Parcelable. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them, and enums travel
 * by name, so the two must change together. toGoal builds a Goal from a GoalNotificationsItem,
 * using the Measurement, TimeFrame and GoalUnit converters for the enum fields.
 */
package com.brasarix.goals.models

import android.os.Parcel
import android.os.Parcelable
import com.brasarix.models.GoalNotificationsItem

data class Goal(
    val id: Int,
    val isActive: Boolean,
    val description: String,
    val predicate: String,
    val displayQuantity: String,
    val period: String,
    val measurement: Measurement,
    val timeFrame: TimeFrame,
    val goalUnit: GoalUnit,
    val quantity: Int
) : Parcelable {

    /**
     * valueOf throws IllegalArgumentException if a parcelled enum name no longer exists, and the
     * !! reads assume writeToParcel never wrote a null string.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        isActive = parcel.readInt() != 0,
        description = parcel.readString()!!,
        predicate = parcel.readString()!!,
        displayQuantity = parcel.readString()!!,
        period = parcel.readString()!!,
        measurement = Measurement.valueOf(parcel.readString()!!),
        timeFrame = TimeFrame.valueOf(parcel.readString()!!),
        goalUnit = GoalUnit.valueOf(parcel.readString()!!),
        quantity = parcel.readInt()
    )

    override fun describeContents(): Int = 0

    /**
     * Booleans go out as 1 or 0 and enums by name, matching the reads in the Parcel constructor
     * field for field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(description)
        parcel.writeString(predicate)
        parcel.writeString(displayQuantity)
        parcel.writeString(period)
        parcel.writeString(measurement.name)
        parcel.writeString(timeFrame.name)
        parcel.writeString(goalUnit.name)
        parcel.writeInt(quantity)
    }

    companion object {
        fun GoalNotificationsItem.toGoal(): Goal {
            // Nullable strings become empty and a missing expectedValue becomes 0, but a null id,
            // measurement, timeConstraint or expectedUnit throws on its !! operator.
            return Goal(
                id = id!!,
                isActive = active ?: false,
                description = strings?.description ?: "",
                predicate = strings?.predicate ?: "",
                displayQuantity = strings?.quantity ?: "",
                period = strings?.period ?: "",
                measurement = with(Measurement) {
                    // Only the first device id is checked; with no devices the id is null, so any
                    // measurement other than PRODUCTION becomes USAGE.
                    measurement!!.toGoalMeasurement(
                        devices?.firstOrNull()
                    )
                },
                timeFrame = with(TimeFrame) { timeConstraint!!.toTimeFrame() },
                goalUnit = with(GoalUnit) { expectedUnit!!.toUnit() },
                quantity = expectedValue ?: 0
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Goal> = object : Parcelable.Creator<Goal> {
            override fun createFromParcel(parcel: Parcel): Goal {
                return Goal(parcel)
            }

            override fun newArray(size: Int): Array<Goal?> {
                return arrayOfNulls(size)
            }
        }
    }
}
