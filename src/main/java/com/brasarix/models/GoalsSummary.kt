package com.brasarix.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Summary of active goals: total and other counts, plus the active goals
 * grouped as monthly, cycle, weekly, daily and pit entries.
 */
@Serializable
data class GoalsSummary(
    @SerialName("total_active_goal_count") var totalActiveGoalCount: Int? = null,
    @SerialName("other_active_goal_count") var otherActiveGoalCount: Int? = null,
    @SerialName("monthly_active_goals") var monthlyActiveGoals: List<GoalSummaryEntry>? = null,
    @SerialName("cycle_active_goals") var cycleActiveGoals: List<GoalSummaryEntry>? = null,
    @SerialName("weekly_active_goals") var weeklyActiveGoals: List<GoalSummaryEntry>? = null,
    @SerialName("daily_active_goals") var dailyActiveGoals: List<GoalSummaryEntry>? = null,
    @SerialName("pit_active_goals") var pitActiveGoals: List<GoalSummaryEntry>? = null
)
