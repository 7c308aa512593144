/*
 * Runs account creation from meter data: it stores the chosen region and then the submitted
 * credentials, calls the repository and reports the outcome. Each public method runs an actionOn
 * block against the current State, replaces the State with an updated copy through setState, and
 * sends one-off events that screens use to navigate. submit leads to createAccount, which routes
 * SYSTEM_NOT_FOUND errors to the retry screen, and retryCreateAccount then waits and calls itself
 * until it succeeds or runs out of attempts. Meter data must be set with setAccountData before
 * submit, or nothing is attempted.
 */
package com.brasarix.createaccount

import com.brasarix.analytics.ErrorStyle
import com.brasarix.analytics.ErrorType
import com.brasarix.createaccount.analytics.AccountCreated
import com.brasarix.createaccount.analytics.CountryTimeZoneSubmitted
import com.brasarix.createaccount.analytics.CreateAccountAnalyticsTracker
import com.brasarix.createaccount.model.CreateAccountData
import com.brasarix.createaccount.model.CreateAccountMeterData
import com.brasarix.featureflags.FeatureFlags
import com.brasarix.featureflags.model.ValidationParameters
import com.brasarix.models.AuthResponse
import com.brasarix.models.SetupError
import com.brasarix.models.toSetupError
import com.brasarix.strings.R
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.actionOn
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

class CreateAccountViewModel @Inject constructor(
    private val createAccountRepository: CreateAccountRepository,
    private val tracker: CreateAccountAnalyticsTracker,
    featureFlags: FeatureFlags
) : AndroidDataFlow(defaultState = State()) {

    /**
     * Counts retry sequences that used every attempt; it lives outside State, so it survives
     * screen changes, and it returns to zero once it reaches 3.
     */
    private var createAccountFailures = 0
    /**
     * Read once at construction; its email and password patterns are compiled again on each
     * validation call.
     */
    private val validationParameters: ValidationParameters = featureFlags.getValue(FeatureFlags.Validation_Parameters)

    /**
     * Every update copies this snapshot, so any field not named in copy keeps its previous value.
     */
    data class State(
        val name: String = "",
        val email: String = "",
        val password: String = "",
        val country: String = "",
        val timeZone: String = "",
        val nameHasError: Boolean = false,
        val emailHasError: Boolean = false,
        val passwordHasError: Boolean = false,
        val meterData: CreateAccountMeterData? = null,
        val isLoading: Boolean = false,
        val setupError: SetupError? = null,
        val showBackButton: Boolean = false,
        val loadingHeadlineRes: Int = R.string.creating_your_account
    ) : UIState()

    sealed class CreateAccountEvent : UIEvent()

    data object GoBack : CreateAccountEvent()

    data class NavigateTo(val destination: CreateAccountScreenType) : CreateAccountEvent()

    data class CreateAccountSuccessEvent(val email: String, val authResponse: AuthResponse) : CreateAccountEvent()

    data class CreateAccountFailureEvent(val senseError: SetupError?) : CreateAccountEvent()

    data class NavigateToSupport(val meterSerial: String) : CreateAccountEvent()

    /**
     * With a 15 second delay and a limit of 2, one retry sequence waits 30 seconds in total across
     * its two attempts.
     */
    private val createAccountRetryDelay = 15.seconds
    private val createAccountMaxRetryCount = 2

    /**
     * Only CreateAccountMeterData is kept; any other CreateAccountData leaves meterData as it was.
     */
    fun setAccountData(data: CreateAccountData) {
        actionOn<State> { state ->
            if (data is CreateAccountMeterData) {
                setState(state.copy(meterData = data))
            }
        }
    }

    fun setRegion(country: String, timeZone: String) {
        actionOn<State> { state ->
            setState(state.copy(country = country, timeZone = timeZone))
            tracker.triggerEvent(CountryTimeZoneSubmitted)
            navigate(CreateAccountScreenType.CreateAccount)
        }
    }

    fun submit(name: String, email: String, password: String) {
        actionOn<State> { state ->
            setState(state.copy(name = name, email = email, password = password))
            createAccount()
        }
    }

    /**
     * Trace with the default of 0: wait 15 seconds and attempt; a SYSTEM_NOT_FOUND error with 0 +
     * 1 != 2 calls this again with 1, and a second failure hits 1 + 1 == 2, counts one failure and
     * shows the error screen. Any other error type stops at once without counting.
     */
    fun retryCreateAccount(retryCount: Int = 0) {
        actionOn<State> { state ->
            delay(createAccountRetryDelay)
            try {
                // Uses the State captured when this action started, so credentials come from the
                // earlier submit.
                val response = attemptCreateAccount(state, state.meterData!!)
                tracker.triggerEvent(AccountCreated)
                sendEvent(NavigateTo(CreateAccountScreenType.Success))
                sendEvent(CreateAccountSuccessEvent(state.email, response))
            } catch (e: Exception) {
                val error = e.toSetupError()
                // The inner check separates a used-up sequence, which counts, from an error of
                // another type, which does not.
                if (error.errorTypeVal != ErrorType.SYSTEM_NOT_FOUND || retryCount + 1 == createAccountMaxRetryCount) {
                    if (retryCount + 1 == createAccountMaxRetryCount) {
                        createAccountFailures++
                    }
                    navigate(CreateAccountScreenType.Error)
                    setState(state.copy(setupError = error))
                    // After repeated failed attempts, send the user to support
                    if (createAccountFailures == 3) {
                        createAccountFailures = 0
                        sendEvent(NavigateToSupport(state.meterData?.meterSerial ?: "n/a"))
                    }
                } else {
                    // Each further retry switches the headline between the two strings, so the
                    // waiting screen's text changes.
                    setState(
                        state.copy(
                            loadingHeadlineRes = if (state.loadingHeadlineRes == R.string.creating_your_account) {
                                R.string.still_working_on_it
                            } else {
                                R.string.creating_your_account
                            }
                        )
                    )
                    // The recursive call runs as a new action, which again waits for the full
                    // delay first.
                    retryCreateAccount(retryCount + 1)
                }
            }
        }
    }

    fun validateName(name: String) {
        actionOn<State> { state ->
            setState(state.copy(nameHasError = name.isBlank()))
        }
    }

    fun validateEmail(email: String) {
        actionOn<State> { state ->
            setState(state.copy(emailHasError = !email.matches(validationParameters.emailRegex.toRegex())))
        }
    }

    fun validatePassword(password: String) {
        actionOn<State> { state ->
            setState(state.copy(passwordHasError = !password.matches(validationParameters.passwordRegex.toRegex())))
        }
    }

    fun clearError() {
        actionOn<State> { state ->
            setState(state.copy(setupError = null))
        }
    }

    fun clearErrorAndGoBack() {
        actionOn<State> { state ->
            setState(state.copy(setupError = null))
            sendEvent(GoBack)
        }
    }

    fun navigate(destination: CreateAccountScreenType) {
        actionOn<State> {
            sendEvent(NavigateTo(destination))
        }
    }

    fun updateCurrentScreen(screenName: String?) {
        actionOn<State> { state ->
            val isBackVisible = when (screenName) {
                "CreateAccount", "Error" -> true
                else -> false
            }
            setState(state.copy(showBackButton = isBackVisible))
        }
    }

    private fun createAccount() {
        actionOn<State> { state ->
            val data = state.meterData ?: return@actionOn

            try {
                setState(state.copy(isLoading = true))
                val response = attemptCreateAccount(state, data)
                tracker.triggerEvent(AccountCreated)
                setState(state.copy(isLoading = false))
                sendEvent(NavigateTo(CreateAccountScreenType.Success))

                // Show success screen briefly before completing
                delay(2000L)
                sendEvent(CreateAccountSuccessEvent(state.email, response))
            } catch (e: Exception) {
                val error = e.toSetupError()
                // SYSTEM_NOT_FOUND is checked first, so it goes to the retry screen whatever its
                // style; errors that are not full screen are sent as a failure event instead.
                when {
                    error.errorTypeVal == ErrorType.SYSTEM_NOT_FOUND -> navigate(CreateAccountScreenType.RetryCreateAccount)
                    error.errorStyleVal == ErrorStyle.FULL_SCREEN -> navigate(CreateAccountScreenType.Error)
                    else -> sendEvent(CreateAccountFailureEvent(error))
                }
                // The error is stored in every branch, after the navigation or event has been
                // sent.
                setState(
                    state.copy(isLoading = false, setupError = error)
                )
            }
        }
    }

    /**
     * Passes the State fields to the repository in its order: name, email, password, time zone,
     * country.
     */
    private suspend fun attemptCreateAccount(state: State, data: CreateAccountMeterData): AuthResponse {
        return createAccountRepository.createAccountFromMeter(
            state.name,
            state.email,
            state.password,
            state.timeZone,
            state.country,
            data
        )
    }
}
