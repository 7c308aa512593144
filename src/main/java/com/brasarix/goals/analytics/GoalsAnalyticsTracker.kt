/*
 * Turns goal events into Ampli calls. A viewed event becomes goalsViewed. A saved event has its
 * measurement, unit and time frame each mapped onto a GoalSaved enum, and the three values are
 * then sent together in one goalSaved call. Properties are dropped, and any event that is neither
 * goal type matches no branch and is not reported.
 */
package com.brasarix.goals.analytics

import com.amplitude.ampli.Ampli
import com.amplitude.ampli.GoalSaved
import com.brasarix.analytics.Event
import com.brasarix.analytics.Property
import com.brasarix.analytics.SenseAnalyticsTracker
import com.brasarix.goals.models.GoalUnit
import com.brasarix.goals.models.Measurement
import com.brasarix.goals.models.TimeFrame

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GoalsAnalyticsTracker @Inject constructor(
    private val ampli: Ampli
) : SenseAnalyticsTracker {

    /**
     * Every property is accepted and discarded; this tracker only forwards events.
     */
    override fun setProperty(property: Property) = Unit

    override fun triggerEvent(event: Event) {
        // This is a statement-form when, so events that are not goal events fall through with no
        // call and no error.
        when (event) {
            is GoalsViewedEvent -> {
                ampli.goalsViewed()
            }
            is GoalSavedEvent -> {
                // Each of these when expressions must cover every possible value of its subject,
                // so a new Measurement, GoalUnit or TimeFrame value stops compilation until an
                // Ampli value is chosen for it.
                val category = when (event.measurement) {
                    Measurement.SOLAR -> GoalSaved.GoalCategory.SOLAR_PRODUCTION
                    Measurement.ALWAYS_ON -> GoalSaved.GoalCategory.ALWAYS_ON
                    Measurement.USAGE -> GoalSaved.GoalCategory.USAGE
                }
                val goalMeasurement = when (event.goalUnit) {
                    GoalUnit.KWH -> GoalSaved.GoalMeasurement.K_WH
                    GoalUnit.WATTS -> GoalSaved.GoalMeasurement.WATTS
                    // The MONEY unit is reported as DOLLARS.
                    GoalUnit.MONEY -> GoalSaved.GoalMeasurement.DOLLARS
                }
                val period = when (event.timeFrame) {
                    TimeFrame.END_OF_MONTH -> GoalSaved.GoalPeriod.MONTH
                    TimeFrame.END_OF_WEEK -> GoalSaved.GoalPeriod.WEEK
                    TimeFrame.END_OF_DAY -> GoalSaved.GoalPeriod.DAY
                    TimeFrame.END_OF_CYCLE -> GoalSaved.GoalPeriod.CYCLE
                    TimeFrame.POINT_IN_TIME -> GoalSaved.GoalPeriod.ANY_POINT
                }
                ampli.goalSaved(
                    goalCategory = category,
                    goalMeasurement = goalMeasurement,
                    goalPeriod = period
                )
            }
        }
    }
}
