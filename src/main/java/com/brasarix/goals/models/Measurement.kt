/*
 * Describes what a goal tracks, giving each kind its display text, icon, over/under wording and
 * API predicate, and converts to and from the API's Measurement. The mapping is not one to one:
 * ALWAYS_ON and USAGE both become CONSUMPTION, and only the device id tells them apart when
 * converting back.
 */
package com.brasarix.goals.models

import com.brasarix.models.DeviceId
import com.brasarix.models.GoalNotificationsItem
import com.brasarix.strings.R

enum class Measurement(
    val displayRes: Int,
    val iconRes: Int,
    val overUnderRes: Int,
    val predicate: GoalNotificationsItem.Predicate
) {
    SOLAR(
        displayRes = R.string.solar_production_lower,
        iconRes = com.brasarix.drawables.R.drawable.device_icons_solar_white,
        overUnderRes = R.string.to_be_over,
        predicate = GoalNotificationsItem.Predicate.LTE
    ),
    ALWAYS_ON(
        displayRes = R.string.always_on,
        iconRes = com.brasarix.drawables.R.drawable.device_icons_alwayson_white,
        overUnderRes = R.string.to_be_under,
        predicate = GoalNotificationsItem.Predicate.GTE
    ),
    USAGE(
        displayRes = R.string.usage,
        iconRes = com.brasarix.drawables.R.drawable.device_icons_plug_white,
        overUnderRes = R.string.to_be_under,
        predicate = GoalNotificationsItem.Predicate.GTE
    );

    companion object {
        // Consumption goals on the always-on device are shown as ALWAYS_ON, all others as USAGE
        fun GoalNotificationsItem.Measurement.toGoalMeasurement(deviceId: String? = null) =
            when (this) {
                // PRODUCTION maps to SOLAR whatever the device id is; the else branch covers every
                // other API value, not only CONSUMPTION.
                GoalNotificationsItem.Measurement.PRODUCTION -> SOLAR
                else -> if (deviceId == DeviceId.ALWAYS_ON.value) ALWAYS_ON else USAGE
            }

        fun Measurement.toGoalMeasurementRequest(): GoalNotificationsItem.Measurement =
            when (this) {
                SOLAR -> GoalNotificationsItem.Measurement.PRODUCTION
                // Both consumption kinds collapse to CONSUMPTION here, so getting ALWAYS_ON back
                // from toGoalMeasurement depends on the device id passed with it.
                ALWAYS_ON -> GoalNotificationsItem.Measurement.CONSUMPTION
                USAGE -> GoalNotificationsItem.Measurement.CONSUMPTION
            }
    }
}
