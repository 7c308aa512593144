package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * goalCategory is required and always recorded. The other two properties are added only when
 * non-null.
 */
class GoalSaved (
    goalCategory: GoalCategory,
    goalMeasurement: GoalMeasurement? = null,
    goalPeriod: GoalPeriod? = null,
) : BaseEvent() {
    /**
     * @param goalCategory The category of the goal
     * @param goalMeasurement The measurement units of the goal
     * @param goalPeriod The period of the time the goal applies
     */

    init {
        eventType = "goal saved"
        val eventProperties = mutableMapOf<String, Any?>()

        // Stored as the enum's string, so ALWAYS_ON becomes "always on".
        eventProperties["goal_category"] = goalCategory.value
        (goalMeasurement)?.let { eventProperties["goal_measurement"] = goalMeasurement.value }
        (goalPeriod)?.let { eventProperties["goal_period"] = goalPeriod.value }

        this.eventProperties = eventProperties
    }

    /**
     * The category of the goal
     */
    enum class GoalCategory(val value: kotlin.String) {
        USAGE("usage"),
        ALWAYS_ON("always on"),
        SOLAR_PRODUCTION("solar production");
    }

    /**
     * The measurement units of the goal
     */
    enum class GoalMeasurement(val value: kotlin.String) {
        WATTS("watts"),
        /**
         * K_WH records mixed-case "kWh", unlike the other lowercase values.
         */
        K_WH("kWh"),
        DOLLARS("dollars");
    }

    /**
     * The period of the time the goal applies
     */
    enum class GoalPeriod(val value: kotlin.String) {
        MONTH("month"),
        WEEK("week"),
        DAY("day"),
        CYCLE("cycle"),
        ANY_POINT("any point");
    }
}
