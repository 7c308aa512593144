/*
 * Backs a change-password screen. The UI pushes each field edit through the three *Updated setters
 * into Compose state, and a snapshotFlow started in init recomputes whether saving is allowed. Two
 * actions call AccountManager inside viewModelScope. Both set isLoading while the call runs and
 * clear it in finally, whether the call succeeded or threw. Each outcome is reported as a one-off
 * event on the queue rather than kept in state.
 */
package com.brasarix.androidclient.ui.settings.account.password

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

class ChangePasswordViewModel @Inject constructor(
    private val accountManager: AccountManager,
) : ViewModel() {

    data class ChangePasswordState(
        val saveEnabled: Boolean = false,
        val isLoading: Boolean = false,
    )

    /**
     * Outcomes are delivered once through events: validation errors carry a string resource id,
     * and failures carry the converted SenseError.
     */
    sealed interface ChangePasswordEvent
    data object ForgotPasswordSuccess : ChangePasswordEvent
    data object UpdatePasswordSuccess : ChangePasswordEvent
    data class UpdatePasswordValidationError(val message: Int) : ChangePasswordEvent
    data class UpdatePasswordError(val error: SenseError?) : ChangePasswordEvent

    /**
     * Held as Compose state so the snapshotFlow in init sees each change; outside code can write
     * it only through the *Updated methods.
     */
    var currentPassword by mutableStateOf("")
        private set
    var newPassword by mutableStateOf("")
        private set
    var confirmNewPassword by mutableStateOf("")
        private set

    private val _state = MutableStateFlow(ChangePasswordState())
    val state: StateFlow<ChangePasswordState> = _state.asStateFlow()
    val events = EventQueue<ChangePasswordEvent>()

    init {
        // Save is enabled only while all three password fields are filled in
        viewModelScope.launch {
            // Reading all three fields inside the block makes any one of them trigger a new
            // emission, so the flag follows the latest values typed.
            snapshotFlow {
                Triple(currentPassword, newPassword, confirmNewPassword)
            }.collectLatest { (currentPassword, newPassword, confirmNewPassword) ->
                _state.update {
                    it.copy(
                        saveEnabled = currentPassword.isNotBlank() && newPassword.isNotBlank()
                            && confirmNewPassword.isNotEmpty()
                    )
                }
            }
        }
    }

    fun forgotPassword() {
        viewModelScope.launch {
            try {
                _state.update { it.copy(isLoading = true) }
                val email = accountManager.email()
                // A missing email becomes an empty string, so the reset request is still sent
                // rather than skipped.
                accountManager.resetPassword(email.orEmpty())
                events.add(ForgotPasswordSuccess)
            }
            catch (e: Exception) {
                // Both actions share this error event, so a failed reset reaches the UI the same
                // way as a failed update.
                events.add(UpdatePasswordError(e.toSenseError()))
            }
            finally {
                _state.update { it.copy(isLoading = false) }
            }
        }
    }

    fun updatePassword() {
        viewModelScope.launch {
            // Checked before isLoading is set, so a mismatch never shows loading and never reaches
            // AccountManager.
            if (newPassword != confirmNewPassword) {
                events.add(UpdatePasswordValidationError(R.string.new_passwords_must_match))
                return@launch
            }

            try {
                _state.update { it.copy(isLoading = true) }
                // Sends the values read at this moment; edits made while the call is running do
                // not change what was sent.
                accountManager.updatePassword(currentPassword, newPassword)
                events.add(UpdatePasswordSuccess)
            }
            catch (e: Exception) {
                events.add(UpdatePasswordError(e.toSenseError()))
            }
            finally {
                _state.update { it.copy(isLoading = false) }
            }
        }
    }

    fun currentPasswordUpdated(currentPassword: String) { this.currentPassword = currentPassword }
    fun newPasswordUpdated(newPassword: String) { this.newPassword = newPassword }
    fun confirmNewPasswordUpdated(confirmNewPassword: String) { this.confirmNewPassword = confirmNewPassword }
}
