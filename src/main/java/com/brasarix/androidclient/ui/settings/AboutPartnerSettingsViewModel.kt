/*
 * Supplies an about-partner settings screen with the account's partner content as read-only state,
 * and turns user taps into one-off events. The state is built once at construction and is not
 * changed afterwards in this class. Each handler launches a coroutine in the ViewModel scope that
 * adds one Event to the queue.
 */
package com.brasarix.androidclient.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brasarix.account.AccountManager
import com.brasarix.models.PartnerContent
import com.brasarix.viewmodel.EventQueue
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AboutPartnerSettingsViewModel @Inject constructor(accountManager: AccountManager) : ViewModel() {
    /**
     * Reads the partner content once, so a null value from the account manager stays null in
     * State.
     */
    private val _state = MutableStateFlow(State(partnerContent = accountManager.partnerContent))
    val state: StateFlow<State> = _state.asStateFlow()
    val events = EventQueue<Event>()

    fun onEmailClick(email: String) {
        viewModelScope.launch {
            events.add(Event.OpenEmail(email))
        }
    }

    fun onPhoneClick(phone: String) {
        viewModelScope.launch {
            events.add(Event.OpenPhone(phone))
        }
    }

    fun openUrl(url: String) {
        viewModelScope.launch {
            events.add(Event.OpenUrl(url))
        }
    }

    fun navigateBack() {
        viewModelScope.launch {
            events.add(Event.NavigateBack)
        }
    }


    /**
     * Each subtype carries the string the screen passed in, unchanged; NavigateBack carries no
     * data.
     */
    sealed class Event {
        data class OpenEmail(val email: String) : Event()
        data class OpenPhone(val phone: String) : Event()
        data class OpenUrl(val url: String) : Event()
        data object NavigateBack : Event()
    }

    data class State(
        val partnerContent: PartnerContent?
    )
}
