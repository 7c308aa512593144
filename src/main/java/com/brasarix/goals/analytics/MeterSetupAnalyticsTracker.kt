/*
 * Sends meter setup analytics events to Ampli, with one Ampli call for each recognized event type.
 * Some events carry a choice: validation type, help screen, setup path or verification method.
 * That value is converted to the matching Ampli enum inside the call's argument, while the utility
 * name is passed through as is. Properties are discarded, and any Event not listed here is ignored
 * without error.
 */
package com.brasarix.goals.analytics

import com.amplitude.ampli.Ampli
import com.amplitude.ampli.HelpSelected
import com.brasarix.analytics.Event
import com.brasarix.analytics.HelpScreen
import com.brasarix.analytics.Property
import com.brasarix.analytics.SenseAnalyticsTracker
import com.brasarix.analytics.SettingsConnectedDevicesRacepoint
import com.brasarix.analytics.SettingsConnectedDevicesTPLink
import com.brasarix.analytics.SettingsConnectedDevicesWemo
import com.brasarix.analytics.SettingsConnectedDevicesWiserHome
import com.brasarix.analytics.SetupChooseHowToReceiveOTP
import com.brasarix.analytics.SetupChoosePath
import com.brasarix.analytics.SetupChooseWhichAccountToLink
import com.brasarix.analytics.SetupConfirmAddressToSetUp
import com.brasarix.analytics.SetupConnectionTestResult
import com.brasarix.analytics.SetupEnterAccountNumberInstead
import com.brasarix.analytics.SetupError
import com.brasarix.analytics.SetupErrorCannotFindSense
import com.brasarix.analytics.SetupErrorCannotTalkToSense
import com.brasarix.analytics.SetupErrorCannotTalkToServer
import com.brasarix.analytics.SetupErrorInstallProblem
import com.brasarix.analytics.SetupErrorMonitorLocked
import com.brasarix.analytics.SetupErrorNoAccessPoints
import com.brasarix.analytics.SetupErrorTroubleConnecting
import com.brasarix.analytics.SetupLocateMeter
import com.brasarix.analytics.SetupReadyWifiPassword
import com.brasarix.analytics.SetupRegisterAccount
import com.brasarix.analytics.SetupScanningMonitors
import com.brasarix.analytics.SetupSelectWiFi
import com.brasarix.analytics.SetupSelectYourElectricityProvider
import com.brasarix.analytics.SetupWiFiSetup
import com.brasarix.setup.SetupPath
import com.brasarix.setup.meter.MeterSetupViewModel
import com.brasarix.setup.meter.analytics.AccountCreated
import com.brasarix.setup.meter.analytics.AccountSelected
import com.brasarix.setup.meter.analytics.AccountValidationSubmitted
import com.brasarix.setup.meter.analytics.AddressConfirmed
import com.brasarix.setup.meter.analytics.CreateAccountViewed
import com.brasarix.setup.meter.analytics.HelpScreenViewed
import com.brasarix.setup.meter.analytics.LocateMeterConfirmed
import com.brasarix.setup.meter.analytics.MeterPairedViewed
import com.brasarix.setup.meter.analytics.ReadyWifiConfirmed
import com.brasarix.setup.meter.analytics.ReconnectWifiConfirmed
import com.brasarix.setup.meter.analytics.SearchForMeterViewed
import com.brasarix.setup.meter.analytics.SetupPathSelected
import com.brasarix.setup.meter.analytics.UtilitySelected
import com.brasarix.setup.meter.analytics.VerificationMethodSelected
import com.brasarix.setup.meter.analytics.WifiNetworkSelected
import com.brasarix.setup.meter.analytics.WifiOtherNetworkSubmitted
import com.brasarix.setup.meter.analytics.WifiPasswordSubmitted
import com.brasarix.setup.meter.screens.AccountValidationType

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton. Its only field is the injected Ampli instance, so every call goes through
 * that same Ampli object.
 */
@Singleton
class MeterSetupAnalyticsTracker @Inject constructor(
    private val ampli: Ampli
) : SenseAnalyticsTracker {

    /**
     * Properties are never forwarded, so setting one through this tracker has no effect.
     */
    override fun setProperty(property: Property) = Unit // No-op

    /**
     * Each branch makes exactly one Ampli call and builds any enum argument inline from the
     * event's field.
     */
    override fun triggerEvent(event: Event) {
        // The when dispatches on the runtime type of the event. As a statement it need not be
        // exhaustive, so unmatched events, goal events among them, produce no call.
        when (event) {
            is AccountCreated -> ampli.accountCreated()
            is AccountSelected -> ampli.accountSelected()
            is AccountValidationSubmitted -> {
                // The Ampli class is fully qualified because its simple name clashes with the
                // imported setup event AccountValidationSubmitted. The same clash applies to
                // SetupPathSelected and VerificationMethodSelected below.
                ampli.accountValidationSubmitted(
                    validationType = when (event.type) {
                        AccountValidationType.AccountNumber -> com.amplitude.ampli.AccountValidationSubmitted.ValidationType.ACCOUNT_NUMBER
                        AccountValidationType.PhoneNumber -> com.amplitude.ampli.AccountValidationSubmitted.ValidationType.PHONE_NUMBER
                    }
                )
            }
            is AddressConfirmed -> ampli.addressConfirmed()
            is CreateAccountViewed -> ampli.createAccountViewed()
            is HelpScreenViewed -> {
                // A HelpScreenViewed event is reported as helpSelected, carrying the screen the
                // help came from. This when is an expression, so it must cover every possible
                // helpScreen value, and a new screen object needs a CurrentPage entry here before
                // the code compiles.
                ampli.helpSelected(
                    currentPage = when (event.helpScreen) {
                        // These branches compare helpScreen against single screen objects by
                        // equality, not by type. Branch order therefore does not change the
                        // result.
                        SetupScanningMonitors -> HelpSelected.CurrentPage.SCANNING
                        SetupConnectionTestResult -> HelpSelected.CurrentPage.CONNECTION_TEST_RESULT
                        SetupRegisterAccount -> HelpSelected.CurrentPage.CREATE_ACCOUNT
                        SetupSelectWiFi -> HelpSelected.CurrentPage.SELECT_WIFI
                        SetupWiFiSetup -> HelpSelected.CurrentPage.WIFI_SETUP
                        SettingsConnectedDevicesWemo -> HelpSelected.CurrentPage.WEMO
                        // The Racepoint connected-devices screen is reported as
                        // WISER_CONTROL_RELAY.
                        SettingsConnectedDevicesRacepoint -> HelpSelected.CurrentPage.WISER_CONTROL_RELAY
                        SettingsConnectedDevicesTPLink -> HelpSelected.CurrentPage.TP_LINK
                        // The connected-device settings screens share this mapping with the setup
                        // screens. Help opened from those settings screens is therefore also sent
                        // as a helpSelected event.
                        SettingsConnectedDevicesWiserHome -> HelpSelected.CurrentPage.WISER_HOME_DEVICES
                        SetupErrorCannotFindSense -> HelpSelected.CurrentPage.CANNOT_FIND_SENSE
                        SetupErrorCannotTalkToSense -> HelpSelected.CurrentPage.CANNOT_TALK_TO_SENSE
                        SetupErrorCannotTalkToServer -> HelpSelected.CurrentPage.CANNOT_TALK_TO_SERVER
                        SetupErrorInstallProblem -> HelpSelected.CurrentPage.INSTALL_PROBLEM
                        SetupErrorMonitorLocked -> HelpSelected.CurrentPage.MONITOR_LOCKED
                        SetupErrorNoAccessPoints -> HelpSelected.CurrentPage.NO_ACCESS_POINTS
                        SetupErrorTroubleConnecting -> HelpSelected.CurrentPage.TROUBLE_CONNECTING
                        SetupChoosePath -> HelpSelected.CurrentPage.CHOOSE_A_PATH_TO_SETUP
                        SetupSelectYourElectricityProvider -> HelpSelected.CurrentPage.SELECT_YOUR_ELECTRICITY_PROVIDER
                        SetupEnterAccountNumberInstead -> HelpSelected.CurrentPage.ENTER_ACCOUNT_NUMBER_INSTEAD
                        SetupChooseHowToReceiveOTP -> HelpSelected.CurrentPage.CHOOSE_HOW_TO_RECEIVE_OTP
                        SetupConfirmAddressToSetUp -> HelpSelected.CurrentPage.CONFIRM_ADDRESS_TO_SET_UP
                        SetupChooseWhichAccountToLink -> HelpSelected.CurrentPage.CHOOSE_WHICH_ACCOUNT_TO_LINK
                        SetupReadyWifiPassword -> HelpSelected.CurrentPage.READY_WI_FI_PASSWORD
                        SetupLocateMeter -> HelpSelected.CurrentPage.LOCATE_METER
                        // The plain SetupError screen reports ERROR. Each SetupError-prefixed
                        // screen above reports its own page instead.
                        SetupError -> HelpSelected.CurrentPage.ERROR
                    }
                )
            }
            is LocateMeterConfirmed -> ampli.locateMeterConfirmed()
            is MeterPairedViewed -> ampli.meterPairedViewed()
            is ReadyWifiConfirmed -> ampli.readyWifiConfirmed()
            is ReconnectWifiConfirmed -> ampli.reconnectWifiConfirmed()
            is SearchForMeterViewed -> ampli.searchForMeterViewed()
            is SetupPathSelected -> {
                // The Monitor and Meter setup paths map to MONITOR and METER. This when is
                // exhaustive, so any new SetupPath value must be mapped here.
                ampli.setupPathSelected(
                    selectedPath = when (event.setupPath) {
                        SetupPath.Monitor -> com.amplitude.ampli.SetupPathSelected.SelectedPath.MONITOR
                        SetupPath.Meter -> com.amplitude.ampli.SetupPathSelected.SelectedPath.METER
                    }
                )
            }
            is UtilitySelected -> ampli.utilitySelected(event.utilityName)
            is VerificationMethodSelected -> {
                // The three MeterSetupViewModel verification methods map by name to CALL, EMAIL
                // and TEXT. If a value is added to SetupVerificationMethod, this exhaustive when
                // fails to compile until that value is mapped.
                ampli.verificationMethodSelected(
                    verificationMethod = when (event.setupVerificationMethod) {
                        MeterSetupViewModel.SetupVerificationMethod.CALL -> com.amplitude.ampli.VerificationMethodSelected.VerificationMethod.CALL
                        MeterSetupViewModel.SetupVerificationMethod.EMAIL -> com.amplitude.ampli.VerificationMethodSelected.VerificationMethod.EMAIL
                        MeterSetupViewModel.SetupVerificationMethod.TEXT -> com.amplitude.ampli.VerificationMethodSelected.VerificationMethod.TEXT
                    }
                )
            }
            is WifiNetworkSelected -> ampli.wifiNetworkSelected()
            is WifiOtherNetworkSubmitted -> ampli.wifiOtherNetworkSubmitted()
            is WifiPasswordSubmitted -> ampli.wifiPasswordSubmitted()
        }
    }
}
