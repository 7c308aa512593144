/*
 * Lists the time frames a goal can be judged over, each with its display string, and maps them one
 * to one to and from the API's TimeConstraint.
 */
package com.brasarix.goals.models

import com.brasarix.models.GoalNotificationsItem
import com.brasarix.strings.R

enum class TimeFrame(val displayRes: Int) {
    END_OF_MONTH(R.string.end_of_month),
    END_OF_WEEK(R.string.end_of_week),
    END_OF_DAY(R.string.end_of_day),
    END_OF_CYCLE(R.string.end_of_cycle),
    POINT_IN_TIME(R.string.any_point);

    companion object {
        /**
         * Every value is matched explicitly with no else branch, so a constant added to either
         * enum needs a branch in both functions to keep the round trip intact.
         */
        fun GoalNotificationsItem.TimeConstraint.toTimeFrame() = when (this) {
            GoalNotificationsItem.TimeConstraint.END_OF_MONTH -> END_OF_MONTH
            GoalNotificationsItem.TimeConstraint.END_OF_WEEK -> END_OF_WEEK
            GoalNotificationsItem.TimeConstraint.END_OF_DAY -> END_OF_DAY
            GoalNotificationsItem.TimeConstraint.END_OF_CYCLE -> END_OF_CYCLE
            GoalNotificationsItem.TimeConstraint.POINT_IN_TIME -> POINT_IN_TIME
        }

        /**
         * Inverse of toTimeFrame: converting END_OF_WEEK to a constraint and back returns
         * END_OF_WEEK, and likewise for every other value.
         */
        fun TimeFrame.toTimeConstraint(): GoalNotificationsItem.TimeConstraint =
            when (this) {
                END_OF_MONTH -> GoalNotificationsItem.TimeConstraint.END_OF_MONTH
                END_OF_WEEK -> GoalNotificationsItem.TimeConstraint.END_OF_WEEK
                END_OF_DAY -> GoalNotificationsItem.TimeConstraint.END_OF_DAY
                END_OF_CYCLE -> GoalNotificationsItem.TimeConstraint.END_OF_CYCLE
                POINT_IN_TIME -> GoalNotificationsItem.TimeConstraint.POINT_IN_TIME
            }
    }
}
