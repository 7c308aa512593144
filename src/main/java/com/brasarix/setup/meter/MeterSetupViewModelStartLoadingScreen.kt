package com.brasarix.setup.meter

import kotlinx.coroutines.Deferred

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.selects.select

/**
 * This function handles state transitions for the long loading screen.
 * In case of [MeterSetupViewModel.LongLoadingScreenAction.CONNECT_METER] the stop events
 * from [MeterSetupViewModel.stopScreenTransitions] are collected instead of awaiting the screen action.
 */
internal suspend fun MeterSetupViewModel.loadLongLoadingScreen(originalState: MeterSetupViewModel.MeterSetupState) {
    // Prepare the headlines for the long loading screen before starting the action
    setLongLoadingScreenHeadlines(originalState)

    // Started before the screen action so transitions are handled while it runs; the handlers
    // below receive this job.
    val transitionsJob = handleLongLoadingScreenTransitionsAsync()

    // The screen action runs on the IO dispatcher, off the main thread.
    val screenActionJob = viewModelScope.async(dispatcherProvider.io) {
        runLoadingScreenAction(originalState)
    }

    // Every other action ends after its single result arrives.
    if (originalState.longLoadingScreenState.action != MeterSetupViewModel.LongLoadingScreenAction.CONNECT_METER) {
        select<Unit> {
            screenActionJob.onAwait {
                onScreenActionResult(transitionsJob)
            }
        }
    } else {
        // Connecting the meter can produce multiple stop events, so keep collecting them
        stopScreenTransitions.cancelScreenTransitionsOnEmit(transitionsJob)
    }
}

/**
 * The screen action has its result, so the remaining headlines stop.
 */
private fun onScreenActionResult(transitionsJob: Deferred<Unit>?) {
    transitionsJob?.cancel()
}
