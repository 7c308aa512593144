/*
 * Runs a forgot-password screen: it holds the typed email as Compose state, checks it, and asks
 * AccountManager to send a reset. The state flow carries a loading flag and an error-label
 * resource id. One-time outcomes go through the events queue. The screen calls updateEmail as the
 * user types, then resetPassword. A failed check stops before any request and only sets the label.
 */
package com.brasarix.androidclient.ui.access

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brasarix.account.AccountManager
import com.brasarix.strings.R
import com.brasarix.viewmodel.EventQueue
import io.uniflow.core.flow.data.UIEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.apache.commons.validator.routines.EmailValidator
import timber.log.Timber
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
  private val accountManager: AccountManager,
  private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

  private val _state = MutableStateFlow(State())
  val state = _state.asStateFlow()
  val events = EventQueue<Event>()

  var email by mutableStateOf("")
    private set

  sealed class Event : UIEvent() {
    data object ResetPasswordSucceeded : Event()
    data object ResetPasswordFailed : Event()
  }

  /**
   * emailErrorLabel is a string resource id, or null when there is no error to show.
   */
  data class State(val isLoading: Boolean = false, val emailErrorLabel: Int? = null)

  fun updateEmail(updatedEmail: String) {
    email = updatedEmail
    /**
     * Each edit clears the label, so an earlier error is gone as soon as the user types.
     */
    _state.update { it.copy(emailErrorLabel = null) }
  }

  private fun isEmailValid(email: String): Boolean {
    return EmailValidator.getInstance().isValid(email)
  }

  fun resetPassword() {
    // The whole attempt, including the state updates and events, runs on ioDispatcher;
    // MutableStateFlow.update is safe to call from any thread.
    viewModelScope.launch(ioDispatcher) {
      try {
        if (!attemptReset(email)) return@launch

        _state.update { it.copy(isLoading = true) }

        accountManager.resetPassword(email)
        _state.update { it.copy(isLoading = false) }
        events.add(Event.ResetPasswordSucceeded)
      } catch (e: Exception) {
        // isLoading is reset here as well, so a failed request does not leave the screen loading.
        Timber.e(e, "Reset Password Failed")
        _state.update { it.copy(isLoading = false) }
        events.add(Event.ResetPasswordFailed)
      }
    }
  }

  private fun attemptReset(email: String): Boolean {
    // Empty is checked first, so "" shows the required-field label rather than the invalid-email
    // one; "abc" fails the validator and gets the invalid-email label.
    val error = when {
      email.isEmpty() -> R.string.error_field_required
      !isEmailValid(email) -> R.string.error_invalid_email
      else -> null
    }

    _state.update { it.copy(emailErrorLabel = error) }
    return error == null
  }
}
