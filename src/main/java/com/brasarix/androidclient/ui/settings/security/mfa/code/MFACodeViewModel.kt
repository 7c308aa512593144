/*
 * Holds the state of a screen where the user types and submits an MFA code. Typed text lives in
 * the Compose state codeState, and a snapshotFlow watcher turns it into saveEnabled on the
 * observable State. verifyCode sends the code it is given to accountManager.verifyMFA on
 * ioDispatcher. It raises isLoading around the call and reports the outcome as a one-off Event
 * instead of as State.
 */
package com.brasarix.androidclient.ui.settings.security.mfa.code

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brasarix.account.AccountManager
import com.brasarix.models.SenseError
import com.brasarix.models.utils.toSenseError
import com.brasarix.viewmodel.EventQueue

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MFACodeViewModel @Inject constructor(
    private val accountManager: AccountManager,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {
    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    val events = EventQueue<Event>()

    var codeState by mutableStateOf("")
        private set

    init {
        // Saving is enabled as soon as any code has been entered.
        viewModelScope.launch(context = Dispatchers.Main) {
            // snapshotFlow emits the current value first and then each changed value, so typing
            // "1" after "" flips saveEnabled from false to true.
            snapshotFlow { codeState }
                .collect { code ->
                    _state.update { it.copy(saveEnabled = code.isNotEmpty()) }
                }
        }
    }

    fun updateCode(updatedCode: String) {
        codeState = updatedCode
    }

    fun verifyCode(code: String) {
        // The flag is set before the coroutine starts, so loading shows even before the IO work is
        // scheduled.
        _state.update { it.copy(isLoading = true) }
        viewModelScope.launch(ioDispatcher) {
            try {
                // Any exception from verification lands in the catch, which clears isLoading the
                // same way as success.
                accountManager.verifyMFA(code)
                _state.update { it.copy(isLoading = false) }
                events.add(Event.NavigateToMFASuccess)
            } catch (e: Exception) {
                _state.update { it.copy(isLoading = false) }
                events.add(Event.Error(e.toSenseError()))
            }
        }
    }

    data class State(
        val saveEnabled: Boolean = false,
        val isLoading: Boolean = false,
    )

    sealed interface Event {
        data object NavigateToMFASuccess : Event
        data class Error(val error: SenseError?) : Event
    }
}
