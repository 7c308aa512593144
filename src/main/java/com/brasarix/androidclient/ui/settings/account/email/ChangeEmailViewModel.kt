/*
 * Backs a change-email form. The setters write Compose snapshot fields, and collectors started in
 * init copy each field into a StateFlow and recompute whether saving is allowed. updateEmail
 * checks that the new addresses match and are valid before calling the account manager.
 * forgotPassword requests a reset for the stored address. Both set isLoading around the call and
 * report outcomes as one-shot events, not as state.
 */
package com.brasarix.androidclient.ui.settings.account.email

import androidx.annotation.StringRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brasarix.account.AccountManager
import com.brasarix.models.SenseError
import com.brasarix.models.utils.toSenseError
import com.brasarix.strings.R
import com.brasarix.viewmodel.EventQueue
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.apache.commons.validator.routines.EmailValidator

class ChangeEmailViewModel @Inject constructor(
    private val accountManager: AccountManager,
    private val emailValidator: EmailValidator): ViewModel() {

    data class ChangeEmailState(
        val currentEmail: String = "",
        val newEmail: String = "",
        val confirmNewEmail: String = "",
        val password: String = "",
        val saveEnabled: Boolean = false,
        val isLoading: Boolean = false
    )
    /**
     * These snapshot fields are the source of truth for typed text. The state copies lag by one
     * collector pass, so updateEmail reads these properties directly.
     */
    var newEmail by mutableStateOf("")
        private set
    var confirmNewEmail by mutableStateOf("")
        private set
    var password by mutableStateOf("")
        private set

    sealed interface ChangeEmailEvent
    data class UpdateEmailError(val error: SenseError?): ChangeEmailEvent
    data class UpdateEmailValidationError(@StringRes val message: Int): ChangeEmailEvent
    data object ChangeEmailSuccess: ChangeEmailEvent
    data object ForgotPasswordSuccess: ChangeEmailEvent
    data object NavigateBack : ChangeEmailEvent

    /**
     * currentEmail is read only once, here. A null email becomes an empty string, which keeps
     * saveEnabled false.
     */
    private val _state = MutableStateFlow(ChangeEmailState(currentEmail = accountManager.email() ?: ""))
    val state: StateFlow<ChangeEmailState> = _state.asStateFlow()
    val events = EventQueue<ChangeEmailEvent>()

    fun forgotPassword() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true)  }
            try {
                // If no email is stored, orEmpty passes an empty string to resetPassword.
                accountManager.resetPassword(accountManager.email().orEmpty())
                events.add(ForgotPasswordSuccess)
            } catch (e: Exception) {
                events.add(UpdateEmailError(e.toSenseError()))
            } finally {
                _state.update { it.copy(isLoading = false)  }
            }
        }
    }

    fun updateEmail() {
        viewModelScope.launch {
            if(newEmail != confirmNewEmail) {
                events.add(UpdateEmailValidationError(R.string.new_emails_must_match))
                return@launch
            }
            if(!emailValidator.isValid(newEmail)) {
                events.add(UpdateEmailValidationError(R.string.please_enter_valid_email))
                return@launch
            }
            try {
                _state.update { it.copy(isLoading = true) }
                accountManager.updateEmail(newEmail, password)
                events.add(ChangeEmailSuccess)
            } catch (e: Exception) {
                events.add(UpdateEmailError(e.toSenseError()))
            } finally {
                // Runs on success and on failure, so the loading flag is always cleared after the
                // call.
                _state.update { it.copy(isLoading = false) }
            }
        }
    }

    init {
        viewModelScope.launch {
            // snapshotFlow emits the current value first, so each collector also runs once at
            // startup. update applies each change atomically, so the three collectors don't
            // overwrite each other's fields.
            snapshotFlow { newEmail }
                .collectLatest { email ->
                    _state.update {
                        shouldSaveBeEnabled(it.copy(newEmail = email))
                    }
                }
        }
        viewModelScope.launch {
            snapshotFlow { confirmNewEmail }
                .collectLatest { email ->
                    _state.update {
                        shouldSaveBeEnabled(it.copy(confirmNewEmail = email))
                    }
                }
        }
        viewModelScope.launch {
            snapshotFlow { password }
                .collectLatest { email ->
                    _state.update {
                        shouldSaveBeEnabled(it.copy(password = email))
                    }
                }
        }
    }

    fun newEmailUpdated(newEmail: String) {
        this.newEmail = newEmail
    }
    fun confirmNewEmailUpdated(confirmNewEmail: String) {
        this.confirmNewEmail = confirmNewEmail
    }
    fun passwordUpdated(password: String) {
        this.password = password
    }

    /**
     * Only checks that no field is blank; matching and format are checked later in updateEmail.
     * For example, password "   " gives false, while four non-blank values give true even if the
     * emails differ.
     */
    private fun shouldSaveBeEnabled(state: ChangeEmailState): ChangeEmailState{
        return state.copy(
            saveEnabled =
            state.currentEmail.isNotBlank() &&
                    state.newEmail.isNotBlank() &&
                    state.confirmNewEmail.isNotBlank() &&
                    state.password.isNotBlank()
        )
    }
}
