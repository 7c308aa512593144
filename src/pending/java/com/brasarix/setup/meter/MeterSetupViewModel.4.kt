package com.brasarix.setup.meter

import com.brasarix.analytics.ErrorType
import com.brasarix.analytics.ErrorType.UTILITY_TROUBLE_CONNECTING
import com.brasarix.analytics.ErrorType.VERIFICATION_INVALID
import com.brasarix.analytics.ErrorType.VERIFICATION_LOCKED
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.logging.CrashlyticsTag
import com.brasarix.meter.MeterSetupRestService
import com.brasarix.meter.model.UtilityVerificationResponse
import com.brasarix.meter.util.ConnectivityUtil
import com.brasarix.models.offlineError
import com.brasarix.setup.meter.MeterSetupScreen.ChooseVerification
import com.brasarix.setup.meter.MeterSetupScreen.ConfirmAddress
import com.brasarix.setup.meter.MeterSetupScreen.EnterAccountNumber
import com.brasarix.setup.meter.MeterSetupScreen.EnterPhoneNumber
import com.brasarix.setup.meter.MeterSetupScreen.LongLoadingScreen
import com.brasarix.setup.meter.MeterSetupScreen.SelectAccount
import com.brasarix.setup.meter.MeterSetupScreen.SelectUtility
import com.brasarix.setup.meter.MeterSetupScreen.VerifyOTP
import com.brasarix.setup.meter.analytics.AccountSelected
import com.brasarix.setup.meter.analytics.AccountValidationSubmitted
import com.brasarix.setup.meter.screens.AccountValidationType
import io.uniflow.android.AndroidDataFlow
import kotlinx.coroutines.delay
import timber.log.Timber

class MeterSetupViewModel(
  private val meterSetupService: MeterSetupRestService,
  private val senseAnalyticsDispatcher: SenseAnalyticsDispatcher,
  private val connectivityUtil: ConnectivityUtil
) : AndroidDataFlow() {

  /**
   * Calls the [MeterSetupRestService.verifyAccountWithPhoneNumber] or
   * [MeterSetupRestService.verifyAccountWithAccountId] api and updates the
   * [SetupVerificationState.utilityVerificationResponse] or moves to [MeterSetupScreen.SelectAccount]
   * if multiple accounts are found.
   *
   * If the account verification fails with [ErrorType.ACCOUNT_INELIGIBLE], we navigate to the
   * [MeterSetupScreen.SelectUtility] screen.
   */
  private suspend fun verifyAccountId(state: MeterSetupState) {
    val accountValidationType = state.validateAccountState.accountValidationType
    // Sent before the request, so failed attempts are counted too.
    senseAnalyticsDispatcher.triggerEvent(AccountValidationSubmitted(accountValidationType))
    // The entry screen the user came from, used as the error and back destination.
    val currentScreen = when (accountValidationType) {
      AccountValidationType.PhoneNumber -> EnterPhoneNumber
      AccountValidationType.AccountNumber -> EnterAccountNumber
    }
    val accountIdentifier = state.validateAccountState.accountIdentifier
    // Must be set before this runs. This read sits outside the try, so a null here is not turned
    // into a setup error.
    val selectedUtility = state.selectedUtility!!

    try {
      val utilityVerifications = when (accountValidationType) {
        AccountValidationType.PhoneNumber ->
          meterSetupService.verifyAccountWithPhoneNumber(
            selectedUtility.utilityType, accountIdentifier
          )
        AccountValidationType.AccountNumber ->
          meterSetupService.verifyAccountWithAccountId(
            selectedUtility.utilityType, accountIdentifier
          )
      }
      // More than one match sends the user to pick an account. Otherwise the single match is used,
      // and an empty list makes first() throw NoSuchElementException, which the catch below
      // reports as a setup error.
      if (utilityVerifications.size > 1) {
        // Re-read the state after the suspending call so changes made while the request was in
        // flight are kept. The state parameter is only the snapshot the request was built from.
        val currentState = currentState()
        setState(
          currentState.copy(
            setupVerificationState = currentState.setupVerificationState.copy(
              utilityVerifications = utilityVerifications
            )
          )
        )
        navigate(SelectAccount, currentScreen)
      } else {
        // Show the success headline on the long loading screen
        val currentState = currentState()
        val successHeadline =
          currentState.longLoadingScreenState.transitionHeadlines?.successHeadline
        setState(
          currentState.copy(
            longLoadingScreenState = currentState.longLoadingScreenState.copy(
              headline = successHeadline,
              isLoading = false
            ),
            setupVerificationState = currentState.setupVerificationState.copy(
              utilityVerifications = utilityVerifications,
              utilityVerificationResponse = utilityVerifications.first()
            )
          )
        )
        // Keeps the success headline visible for half a second before leaving the loading screen.
        delay(500)
        navigate(ChooseVerification, currentScreen)
      }
    } catch (exception: Exception) {
      val e = exception.toSetupError(connectivityUtil)
      Timber.tag(CrashlyticsTag.MeterSetup.tag).e(exception, "Error verifying account: $e")
      // Offline failures record the original state so a retry can replay the same request from the
      // loading screen back to the entry screen.
      if (e == offlineError) {
        setState(
          currentState().copy(
            autoRetryState = AutoRetryState(
              source = state,
              fromScreen = LongLoadingScreen,
              toScreen = currentScreen
            )
          )
        )
      }
      navigateToErrorScreen(
        e,
        // An ineligible account sends the user back to utility selection
        if (e.errorTypeVal == ErrorType.ACCOUNT_INELIGIBLE) SelectUtility else currentScreen
      )
    }
  }

  /**
   * Calls the [MeterSetupRestService.verifyOTP] api and updates the [SetupVerificationState.verifyOTPResponse]
   * and moves to [MeterSetupScreen.ConfirmAddress] if successful.
   */
  private suspend fun verifyOTP(state: MeterSetupState) {
    try {
      // These reads are inside the try, so a missing account, code or utility is reported through
      // the error screen like any other failure.
      val accountId = state.setupVerificationState.utilityVerificationResponse!!.accountId
      val otpCode = state.setupVerificationState.otpCode!!
      val selectedUtility = state.selectedUtility!!
      val verifyOTPResponse = meterSetupService.verifyOTP(
        selectedUtility.utilityType, accountId, otpCode
      )
      // Show the success headline on the long loading screen
      val currentState = currentState()
      setState(
        currentState.copy(
          accessToken = verifyOTPResponse.accessToken,
          longLoadingScreenState = currentState.longLoadingScreenState.copy(
            headline = currentState.longLoadingScreenState.transitionHeadlines?.successHeadline,
            isLoading = false
          ),
          setupVerificationState = currentState.setupVerificationState.copy(
            verifyOTPResponse = verifyOTPResponse
          ),
        )
      )
      // Same half-second pause as account verification so the success headline is seen.
      delay(500)
      navigate(ConfirmAddress, ChooseVerification)
    } catch (exception: Exception) {
      val e = exception.toSetupError(connectivityUtil)
      Timber.tag(CrashlyticsTag.MeterSetup.tag).e(exception, "Error verifying OTP: $e")
      // Locked, invalid or unreachable verification cannot be fixed by retyping the code, so the
      // user returns to choosing a method. Other errors go back to code entry.
      val screen = when (e.errorTypeVal) {
        VERIFICATION_LOCKED, VERIFICATION_INVALID, UTILITY_TROUBLE_CONNECTING -> ChooseVerification
        else -> VerifyOTP
      }
      if (e == offlineError) {
        setState(
          currentState().copy(
            autoRetryState = AutoRetryState(
              source = state,
              fromScreen = LongLoadingScreen,
              toScreen = VerifyOTP
            )
          )
        )
      }
      navigateToErrorScreen(e, screen)
    }
  }

  /**
   * Updates the [SetupVerificationState.utilityVerificationResponse] when the user selects an account
   * and moves to [MeterSetupScreen.ChooseVerification].
   */
  fun onAccountSelected(response: UtilityVerificationResponse) {
    actionOn<MeterSetupState> { currentState ->
      senseAnalyticsDispatcher.triggerEvent(AccountSelected)
      setState(
        currentState.copy(
          setupVerificationState = currentState.setupVerificationState.copy(
            utilityVerificationResponse = response
          ),
        )
      )
      navigate(ChooseVerification)
    }
  }
}
