/*
 * Drives the screen for creating or editing a goal. State starts from the given goal or from
 * defaults, and the click handlers cycle measurement, time frame and unit through fixed lists.
 * Each of those changes re-fetches explanatory stats in a single cancellable job, and results are
 * cached per combination. Saving builds a notification item from the current state, creates or
 * updates it, dispatches an analytics event and emits a navigation event. Instances come from the
 * assisted factory, which supplies the goal and the billing flag.
 */
package com.brasarix.goals

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.goals.GoalEditViewModel.GoalStat.Companion.toGoalStat
import com.brasarix.goals.analytics.GoalSavedEvent
import com.brasarix.goals.models.Goal
import com.brasarix.goals.models.GoalUnit
import com.brasarix.goals.models.GoalUnit.Companion.toMeasurementUnit
import com.brasarix.goals.models.Measurement
import com.brasarix.goals.models.Measurement.Companion.toGoalMeasurementRequest
import com.brasarix.goals.models.TimeFrame
import com.brasarix.goals.models.TimeFrame.Companion.toTimeConstraint
import com.brasarix.models.DeviceId
import com.brasarix.models.GoalNotificationsItem
import com.brasarix.models.GoalNotificationsStats
import com.brasarix.models.SenseError
import com.brasarix.models.utils.toSenseError
import com.brasarix.utils.MonitorManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.actionOn
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Without a goal the initial state is USAGE, END_OF_MONTH, KWH and an amount of 900, with isEdit
 * false.
 */
@Suppress("LongParameterList")
class GoalEditViewModel @AssistedInject constructor(
    private val goalsRepository: GoalsRepository,
    private val monitorManager: MonitorManager,
    private val senseAnalyticsDispatcher: SenseAnalyticsDispatcher,
    @Assisted private val goal: Goal?,
    @Assisted private val billingEnabled: Boolean
) : AndroidDataFlow(
    GoalEditState(
        isEdit = goal != null,
        measurement = goal?.measurement ?: Measurement.USAGE,
        timeFrame = goal?.timeFrame ?: TimeFrame.END_OF_MONTH,
        goalUnit = goal?.goalUnit ?: GoalUnit.KWH,
        amount = goal?.quantity ?: 900
    )
) {
    /**
     * statTitle, stats and statNote stay null or empty until updateStats finishes a fetch for the
     * current selection.
     */
    data class GoalEditState(
        val isEdit: Boolean = false,
        val measurement: Measurement,
        val timeFrame: TimeFrame,
        val goalUnit: GoalUnit,
        val amount: Int,
        val statTitle: String? = null,
        val stats: List<GoalStat> = listOf(),
        val statNote: String? = null
    ) : UIState()

    /**
     * NavigateBackSuccess follows a completed save or delete, NavigateBack follows cancel, and
     * Error carries the converted failure.
     */
    sealed class GoalEditEvent : UIEvent() {
        data class Error(val error: SenseError?) : GoalEditEvent()
        object NavigateBack : GoalEditEvent()
        object NavigateBackSuccess : GoalEditEvent()
    }

    /**
     * Set while a save runs so repeated taps are ignored, and cleared on both the success and
     * failure paths so a failed save can be retried.
     */
    private var saveInFlight = false
    /**
     * Holds the latest stats fetch so a newer selection can cancel it before its result overwrites
     * state.
     */
    private var statJob: Job? = null

    // Stats already fetched, keyed by time frame, measurement and unit
    private val statsCache =
        mutableMapOf<Triple<TimeFrame, Measurement, GoalUnit>, Triple<String?, String?, List<GoalStat>?>>()

    /**
     * The order here defines the cycle in measurementList. With solar configured it runs USAGE,
     * SOLAR, ALWAYS_ON and back to USAGE. The list is built once, at construction.
     */
    private val measurementList = buildList {
        add(Measurement.USAGE)
        if (monitorManager.isSolarConfigured()) add(Measurement.SOLAR)
        add(Measurement.ALWAYS_ON)
    }

    /**
     * The cycle order for time frames. END_OF_CYCLE is only included when a billing cycle was set
     * at construction.
     */
    private val timeframeList = buildList {
        add(TimeFrame.END_OF_MONTH)
        add(TimeFrame.END_OF_WEEK)
        add(TimeFrame.END_OF_DAY)
        if (monitorManager.isBillingCycleSet()) add(TimeFrame.END_OF_CYCLE)
        add(TimeFrame.POINT_IN_TIME)
    }

    /**
     * Loads stats for the initial selection so they appear without any user action.
     */
    init {
        when (val state = getState()) {
            is GoalEditState -> updateStats(state)
            else -> Unit
        }
    }

    private fun updateStats(state: GoalEditState) {
        // Cancelling first means only the most recent selection can write stats.
        statJob?.cancel()
        statJob = viewModelScope.launch {
            try {
                val statKey = Triple(state.timeFrame, state.measurement, state.goalUnit)
                // A cache hit skips the network call. Only successful fetches are stored, so a
                // failed combination is fetched again next time.
                val statInfo = statsCache[statKey] ?: run {
                    goalsRepository.getUsageNotificationStats(
                        timeConstraint = state.timeFrame.toTimeConstraint(),
                        measurement = state.measurement.toGoalMeasurementRequest(),
                        measurementUnit = state.goalUnit.toMeasurementUnit(),
                        deviceId = if (state.measurement == Measurement.ALWAYS_ON) DeviceId.ALWAYS_ON else null
                    ).run {
                        val newInfo = Triple(title, note, stats?.map { it.toGoalStat() })
                        statsCache[statKey] = newInfo
                        newInfo
                    }
                }
                // Copies onto the current state rather than the captured one, so changes made
                // meanwhile, such as the amount, are kept.
                actionOn<GoalEditState> { currentState ->
                    setState(
                        currentState.copy(
                            statTitle = statInfo.first,
                            stats = statInfo.third ?: listOf(),
                            statNote = statInfo.second
                        )
                    )
                }
            } catch (e: CancellationException) {
                // Cancellation means a newer selection replaced this job, so it is rethrown
                // instead of being reported as an error.
                throw e
            } catch (e: Exception) {
                // Any other failure leaves the old stats in place and surfaces an Error event.
                action {
                    sendEvent(GoalEditEvent.Error(e.toSenseError()))
                }
            }
        }
    }

    fun measurementClicked() {
        actionOn<GoalEditState> { state ->
            val currentIndex = measurementList.indexOf(state.measurement)
            // The last index wraps to 0. A measurement missing from the list gives indexOf -1,
            // which also lands on 0, so a SOLAR goal without solar configured moves to USAGE.
            val newIndex = if (currentIndex == measurementList.size - 1) 0 else currentIndex + 1
            val newSate = state.copy(
                measurement = measurementList[newIndex]
            )
            setState(newSate)
            updateStats(newSate)
        }
    }

    fun timeFrameClicked() {
        actionOn<GoalEditState> { state ->
            val currentIndex = timeframeList.indexOf(state.timeFrame)
            val newIndex = if (currentIndex == timeframeList.size - 1) 0 else currentIndex + 1
            val newFrame = timeframeList[newIndex]
            val newSate = state.copy(
                timeFrame = newFrame,
                goalUnit = when {
                    newFrame == TimeFrame.POINT_IN_TIME -> GoalUnit.WATTS
                    state.goalUnit == GoalUnit.WATTS -> GoalUnit.KWH
                    else -> state.goalUnit
                }
            )
            setState(newSate)
            updateStats(newSate)
        }
    }

    fun unitClicked() {
        actionOn<GoalEditState> { state ->
            if (state.timeFrame != TimeFrame.POINT_IN_TIME && billingEnabled) {
                val newSate = state.copy(
                    goalUnit = when (state.goalUnit) {
                        // KWH becomes MONEY, and any other unit, including WATTS, becomes KWH.
                        GoalUnit.KWH -> GoalUnit.MONEY
                        else -> GoalUnit.KWH
                    }
                )
                setState(newSate)
                updateStats(newSate)
            }
        }
    }

    /**
     * The amount is not part of the stats key, so no fetch is triggered.
     */
    fun amountUpdated(amount: Int) {
        actionOn<GoalEditState> { state ->
            setState(
                state.copy(amount = amount)
            )
        }
    }

    fun saveClicked() {
        actionOn<GoalEditState>(
            { state ->
                if (saveInFlight) return@actionOn
                saveInFlight = true
                goalsRepository.run {
                    // A new goal has a null id and is active by default, while an edited goal
                    // keeps its id and active flag.
                    val notification = GoalNotificationsItem(
                        id = goal?.id,
                        monitorId = monitorManager.currentMonitorId,
                        measurement = state.measurement.toGoalMeasurementRequest(),
                        predicate = state.measurement.predicate,
                        timeConstraint = state.timeFrame.toTimeConstraint(),
                        expectedValue = state.amount,
                        expectedUnit = state.goalUnit.toMeasurementUnit(),
                        active = goal?.isActive ?: true,
                        devices = if (state.measurement == Measurement.ALWAYS_ON) {
                            listOf(DeviceId.ALWAYS_ON.value)
                        } else {
                            null
                        }
                    )

                    // The goal passed at construction, not the state, decides between create and
                    // update.
                    if (goal == null) {
                        createUsageNotification(notification)
                    } else {
                        updateUsageNotificationFetchAll(notification)
                    }
                    // The analytics event is only dispatched after the repository call returns
                    // without throwing.
                    senseAnalyticsDispatcher.triggerEvent(
                        GoalSavedEvent(
                            measurement = state.measurement,
                            timeFrame = state.timeFrame,
                            goalUnit = state.goalUnit
                        )
                    )
                }
                sendEvent(GoalEditEvent.NavigateBackSuccess)
                saveInFlight = false
            },
            { throwable, _ ->
                saveInFlight = false
                sendEvent(GoalEditEvent.Error(throwable.toSenseError()))
            }
        )
    }

    fun cancelClicked() {
        actionOn<GoalEditState> {
            sendEvent(GoalEditEvent.NavigateBack)
        }
    }

    fun deleteClicked() {
        actionOn<GoalEditState>(
            {
                // Deletes using the id of the goal passed at construction.
                goalsRepository.deleteUsageNotification(goal?.id)
                sendEvent(GoalEditEvent.NavigateBackSuccess)
            },
            { throwable, _ ->
                sendEvent(GoalEditEvent.Error(throwable.toSenseError()))
            }
        )
    }

    /**
     * Dagger supplies the repository, monitor manager and dispatcher, while the caller supplies
     * goal and billingEnabled.
     */
    @AssistedFactory
    interface GoalEditViewModelFactory {
        fun create(goal: Goal?, billingEnabled: Boolean): GoalEditViewModel
    }

    companion object {
        /**
         * billingEnabled defaults to false, which disables unit toggling in unitClicked.
         */
        fun provideFactory(
            assistedFactory: GoalEditViewModelFactory,
            goal: Goal?,
            billingEnabled: Boolean = false
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored, so this factory can only produce a GoalEditViewModel.
                return assistedFactory.create(goal, billingEnabled) as T
            }
        }
    }

    /**
     * Display form of one stat returned by the stats fetch.
     */
    data class GoalStat(
        val value: String,
        val unit: String,
        val isUnitPrefix: Boolean,
        val description: String
    ) {
        companion object {
            /**
             * Null fields become empty strings, and isUnitPrefix is true only when the display
             * order is PREFIX.
             */
            fun GoalNotificationsStats.Stats.toGoalStat() = GoalStat(
                value = this.valueString ?: "",
                unit = this.unit ?: "",
                isUnitPrefix = this.unitDisplayOrder == GoalNotificationsStats.DisplayOrder.PREFIX,
                description = this.description ?: ""
            )
        }
    }
}
