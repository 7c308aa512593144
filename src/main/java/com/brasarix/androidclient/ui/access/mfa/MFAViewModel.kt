/*
 * Finishes a sign-in by sending the email, the challenge token and the typed code to the account
 * manager, then reports how it went. A loading flag in the state flow covers the call. A one-off
 * LoginSucceeded or LoginFailed event goes to the event queue for the screen to consume.
 */
package com.brasarix.androidclient.ui.access.mfa

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brasarix.account.AccountManager
import com.brasarix.models.utils.toSenseError
import com.brasarix.viewmodel.EventQueue
import dagger.hilt.android.lifecycle.HiltViewModel
import io.uniflow.core.flow.data.UIEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Completes a sign-in that the server answered with an MFA challenge: the code the user types is
 * sent with the challenge's token.
 */
@HiltViewModel
class MFAViewModel @Inject constructor(
    private val accountManager: AccountManager
) : ViewModel() {

    private val _state = MutableStateFlow(State())
    val state = _state.asStateFlow()
    val events = EventQueue<Event>()

    sealed class Event : UIEvent() {
        data object LoginSucceeded : Event()
        data class LoginFailed(val errorReason: String?) : Event()
    }

    data class State(val isLoading: Boolean = false)

    fun login(email: String, mfaToken: String, code: String) {
        viewModelScope.launch {
            // The flag is raised before the suspending call and lowered after either branch, so
            // the screen shows progress while the request runs.
            _state.update { it.copy(isLoading = true) }
            try {
                accountManager.authenticateUserMFA(email, mfaToken, code)
                events.add(Event.LoginSucceeded)
            } catch (e: Exception) {
                Timber.e(e, "MFA login failed")
                // The reason is null when the exception maps to no error or the error carries no
                // reason, and LoginFailed then holds null.
                events.add(Event.LoginFailed(e.toSenseError()?.errorReason))
            }
            _state.update { it.copy(isLoading = false) }
        }
    }
}
