/*
 * Turns the overview screen's back and get-started clicks into one-shot events. Each click handler
 * launches a coroutine in the view model scope on the injected dispatcher and adds an event object
 * to the queue, which the fragment collects and acts on.
 */
package com.brasarix.androidclient.ui.dashboard.wattcheck

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brasarix.viewmodel.EventQueue
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ViewModel for the Wattcheck overview.
 */
@HiltViewModel
class WattCheckOverviewViewModel @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    sealed interface WattCheckOverviewEvent

    val events: EventQueue<WattCheckOverviewEvent> = EventQueue()

    /**
     * Handle the back button click.
     */
    fun backClick(): Job =
        viewModelScope.launch(ioDispatcher) {
            // The returned Job lets a caller wait until the event is queued.
            events.add(FinishActivity)
        }

    /**
     * Handle the get started click
     */
    fun getStartedClick(): Job =
        viewModelScope.launch(ioDispatcher) {
            events.add(NavigateToStart)
        }

    data object FinishActivity : WattCheckOverviewEvent

    data object NavigateToStart : WattCheckOverviewEvent
}
