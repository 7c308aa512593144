/*
 * Shows the secret of the MFA setup passed in through navigation arguments and works out whether
 * an installed app can open its URL. Each user action becomes a one-shot event in an EventQueue,
 * which the screen reads to act on. Opening the auth app sets a flag that the next didResume
 * clears, turning the return into code entry.
 */
package com.brasarix.androidclient.ui.settings.security.mfa.setup

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brasarix.account.models.MFASetup
import com.brasarix.strings.R
import com.brasarix.utils.usecase.CanHandleURL
import com.brasarix.viewmodel.EventQueue
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MFASetupViewModel @Inject constructor(
    canHandleURL: CanHandleURL,
    private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    sealed interface Event {
        data class OpenAuthURL(val otpAuthURL: String) : Event
        data class CopySecretToClipboard(val secret: String) : Event
        data object NavigateToMFACode: Event
    }

    data class State(
        val secret: String = "",
        val openAuthAppVisible: Boolean = false,
        val explanationText: Int = R.string.mfa_setup_explanation_no_app
    )

    /**
     * Read once at construction, so the secret and the URL stay fixed for the ViewModel's
     * lifetime.
     */
    private val mfaSetup: MFASetup = MFASetupFragmentArgs.fromSavedStateHandle(savedStateHandle).mfaSetup

    /**
     * Only the secret is set here, and init fills in the other two fields during construction,
     * before any collector can see the defaults.
     */
    private val _state = MutableStateFlow(State(secret = mfaSetup.secret))
    val state: StateFlow<State> = _state.asStateFlow()

    val events: EventQueue<Event> = EventQueue()

    // Set when the auth app was opened, so that returning to this screen moves on to code entry.
    var openOTPActivity: Boolean = false

    init {
        // One check drives two fields: for example, false hides the open button and keeps the
        // no-app explanation, while true shows the button with the auth-app text.
        val openAuthAppVisible = canHandleURL(Uri.parse(mfaSetup.url))
        val explanationText = if (openAuthAppVisible) {
            R.string.mfa_setup_explanation_auth_app
        } else {
            R.string.mfa_setup_explanation_no_app
        }

        _state.update {
            it.copy(
                openAuthAppVisible = openAuthAppVisible,
                explanationText = explanationText
            )
        }
    }

    fun copySecret() {
        viewModelScope.launch(ioDispatcher) {
            events.add(Event.CopySecretToClipboard(mfaSetup.secret))
        }
    }

    fun openAuthApp() {
        viewModelScope.launch(ioDispatcher) {
            // The flag is set before the event is queued, so it is already true when the screen
            // opens the app and later resumes.
            openOTPActivity = true
            events.add(Event.OpenAuthURL(mfaSetup.url))
        }
    }

    fun nextClicked() {
        viewModelScope.launch(ioDispatcher) {
            events.add(Event.NavigateToMFACode)
        }
    }

    fun didResume() {
        viewModelScope.launch(ioDispatcher) {
            // Check-and-clear gives one navigation per app opening, and later resumes do nothing
            // until openAuthApp runs again.
            if (openOTPActivity) {
                openOTPActivity = false
                events.add(Event.NavigateToMFACode)
            }
        }
    }
}
