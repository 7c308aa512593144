/*
 * Maps goal units one to one between the app's GoalUnit and the API's MeasurementUnit in both
 * directions, and carries each unit's display resource.
 */
package com.brasarix.goals.models

import com.brasarix.models.GoalNotificationsItem
import com.brasarix.strings.R

/**
 * displayRes is a string resource for KWH but a plurals resource for WATTS and MONEY, so callers
 * must load it with the matching resource lookup.
 */
enum class GoalUnit(val displayRes: Int) {
    KWH(R.string.kwh),
    WATTS(R.plurals.watt),
    MONEY(R.plurals.dollar);

    companion object {
        fun GoalNotificationsItem.MeasurementUnit.toUnit() = when (this) {
            GoalNotificationsItem.MeasurementUnit.KWH -> GoalUnit.KWH
            GoalNotificationsItem.MeasurementUnit.WATTS -> GoalUnit.WATTS
            GoalNotificationsItem.MeasurementUnit.MONEY -> GoalUnit.MONEY
        }

        fun GoalUnit.toMeasurementUnit(): GoalNotificationsItem.MeasurementUnit =
            when (this) {
                GoalUnit.KWH -> GoalNotificationsItem.MeasurementUnit.KWH
                GoalUnit.WATTS -> GoalNotificationsItem.MeasurementUnit.WATTS
                GoalUnit.MONEY -> GoalNotificationsItem.MeasurementUnit.MONEY
            }
    }
}
