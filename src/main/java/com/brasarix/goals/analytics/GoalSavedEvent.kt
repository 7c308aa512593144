/*
 * Carries the measurement, time frame and unit of a saved goal so GoalsAnalyticsTracker can report
 * them to Ampli.
 */
package com.brasarix.goals.analytics

import com.brasarix.goals.models.GoalUnit
import com.brasarix.goals.models.Measurement
import com.brasarix.goals.models.TimeFrame

data class GoalSavedEvent(
    val measurement: Measurement,
    val timeFrame: TimeFrame,
    val goalUnit: GoalUnit
) : GoalsEvent
