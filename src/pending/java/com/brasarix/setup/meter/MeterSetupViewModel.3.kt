package com.brasarix.setup.meter

import androidx.lifecycle.viewModelScope
import com.brasarix.setup.meter.screens.AccountValidationType
import com.brasarix.strings.R.string
import com.brasarix.strings.util.StringResParams
import dispatch.core.DispatcherProvider
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.actionOn
import kotlin.time.Duration
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

class MeterSetupViewModel(
    private val dispatcherProvider: DispatcherProvider,
) : AndroidDataFlow(defaultState = MeterSetupState()) {

    /**
     * Has no replay, so an emission made while no headline is waiting is dropped; only a waiter
     * already suspended in first() is advanced.
     */
    private val advanceLongLoadingHeadline = MutableSharedFlow<Unit>()

    /**
     * Selects which headline sequence and success text the long loading screen shows.
     */
    enum class LongLoadingScreenAction {
        VERIFY_PHONE_NUMBER,
        VERIFY_ACCOUNT_ID,
        VERIFY_OTP,
        CONNECT_METER,
        RETRY_CONNECT_METER,
        METER_CONNECTION_TEST,
        CREATE_ACCOUNT
    }

    fun onAccountNumberInputComplete(accountNumber: String) {

        actionOn<MeterSetupState> { state ->
            setState(
                state.copy(
                    validateAccountState = state.validateAccountState.copy(
                        inputAccountNumber = accountNumber,
                        accountNumberInputType = AccountValidationType.AccountNumber,
                    ),
                    longLoadingScreenState = state.longLoadingScreenState.copy(
                        action = LongLoadingScreenAction.VERIFY_ACCOUNT_ID
                    )
                )
            )
            // The action is stored before navigating so the loading screen picks the account ID
            // headlines.
            navigate(MeterSetupScreen.LongLoadingScreen)
        }

    }

    fun startLoadingScreen() {
        actionOn<MeterSetupState> { state ->
            viewModelScope.launch(dispatcherProvider.io) {
                loadLongLoadingScreen(state)
            }
        }
    }

    private suspend fun setLongLoadingScreenHeadlines(state: MeterSetupState) {
        val transitionHeadlines = when (state.longLoadingScreenState.action) {
            // A null action clears transitionHeadlines, so no headline sequence is started.
            null -> {
                null
            }
            // Phone number and account ID checks share one set of headlines.
            LongLoadingScreenAction.VERIFY_PHONE_NUMBER, LongLoadingScreenAction.VERIFY_ACCOUNT_ID ->
                LongLoadingTransitions(
                    listOf(
                        LongLoadingHeadline(
                            text = StringResParams(
                                string.linking_to_utility,
                                formatArgs = state.selectedUtility?.name
                            )
                        ),
                        LongLoadingHeadline(
                            text = StringResParams(
                                string.still_working_to_link
                            )
                        )
                    ),
                    successHeadline = StringResParams(
                        string.linked
                    )
                )
            LongLoadingScreenAction.VERIFY_OTP ->
                LongLoadingTransitions(
                    listOf(
                        LongLoadingHeadline(
                            text = StringResParams(
                                string.verifying_ellipses
                            )
                        ),
                        LongLoadingHeadline(
                            text = StringResParams(
                                string.still_working_verify
                            )
                        )
                    ),
                    successHeadline = StringResParams(
                        string.verified
                    )
                )
            // A retry shows the same pairing headlines as the first attempt.
            LongLoadingScreenAction.CONNECT_METER, LongLoadingScreenAction.RETRY_CONNECT_METER -> {
                // May be null if no access point response has arrived; it is then passed as the
                // format argument.
                val ssid = state.reveloMeterState.meterEnableAPResponse?.ssid
                LongLoadingTransitions(
                    listOf(
                        LongLoadingHeadline(
                            text = StringResParams(
                                string.pairing_with_your_X, formatArgs = ssid
                            ),
                            displayTime = 10000L
                        ),
                        LongLoadingHeadline(
                            text = StringResParams(
                                string.still_pairing_with_X, formatArgs = ssid
                            ),
                            displayTime = 15000L
                        ),
                        LongLoadingHeadline(
                            text = StringResParams(
                                string.pairing_stay_near_X, formatArgs = ssid
                            ),
                            displayTime = 15000L
                        ),
                        LongLoadingHeadline(
                            text = StringResParams(
                                string.working_to_pair_with_X, formatArgs = ssid
                            ),
                            displayTime = 20000L
                        )
                    ), successHeadline = StringResParams(
                        string.paired
                    )
                )
            }
            LongLoadingScreenAction.METER_CONNECTION_TEST ->
                LongLoadingTransitions(
                    listOf(
                        LongLoadingHeadline(
                            text = StringResParams(
                                string.connecting_to_your_network
                            ),
                            displayTime = null
                        ),
                        LongLoadingHeadline(
                            text = StringResParams(
                                string.testing_network_connection
                            ),
                            displayTime = 15000L
                        ),
                        LongLoadingHeadline(
                            text = StringResParams(
                                string.still_testing_your_connection
                            ),
                            displayTime = 45000L
                        )
                    ),
                    successHeadline = StringResParams(
                        string.connected
                    )
                )
            LongLoadingScreenAction.CREATE_ACCOUNT ->
                LongLoadingTransitions(
                    listOf(
                        LongLoadingHeadline(
                            text = StringResParams(
                                string.creating_your_account
                            ),
                            displayTime = 5000L
                        ),
                        LongLoadingHeadline(
                            text = StringResParams(
                                string.finishing_up
                            ),
                            displayTime = 55000L
                        )
                    ),
                    successHeadline = StringResParams(
                        string.finished
                    )
                )
        }
        // Built from the state passed in, not currentState().
        setState(
            state.copy(
                longLoadingScreenState = state.longLoadingScreenState.copy(
                    transitionHeadlines = transitionHeadlines
                )
            )
        )
    }

    private suspend fun handleLongLoadingScreenTransitionsAsync(): Deferred<Unit>? {
        currentState().longLoadingScreenState.transitionHeadlines?.let { transitionHeadlines ->
            val iterator = transitionHeadlines.headlines.iterator()
            // Throws if headlines is empty; every list built in setLongLoadingScreenHeadlines has
            // at least two entries.
            val firstHeadline = iterator.next()

            val state = currentState()
            setState(
                state.copy(
                    longLoadingScreenState = state.longLoadingScreenState.copy(
                        text = firstHeadline.text,
                        isLoading = true
                    )
                )
            )

            // Shows the remaining headlines one after another in the background
            return viewModelScope.async(dispatcherProvider.io) {
                var headline = firstHeadline
                while (iterator.hasNext()) {
                    with(headline) {
                        delayUntilNextHeadline()
                    }
                    headline = iterator.next()
                    // Re-reads the state on each step so changes made while waiting are not
                    // overwritten by an old copy.
                    val current = currentState()
                    setState(
                        current.copy(
                            longLoadingScreenState = current.longLoadingScreenState.copy(
                                text = headline.text,
                                isLoading = true
                            )
                        )
                    )
                }
            }
        }
        // Reached when no headlines are set, for example when action is null.
        return null
    }

    private suspend fun LongLoadingHeadline.delayUntilNextHeadline() {
        // delay() returns Unit, never null, so the elvis branch runs only when displayTime is
        // null, meaning the headline waits for an explicit advance signal.
        displayTime?.run {
            delay(this)
        } ?: run {
            waitForAdvanceLongLoadingHeadline()
        }
    }

    private suspend fun waitForAdvanceLongLoadingHeadline() {
        // An infinite timeout never expires, so this returns only on the next emission or when the
        // coroutine is cancelled.
        withTimeoutOrNull(Duration.INFINITE) {
            advanceLongLoadingHeadline.first()
        }
    }
}
