/*
 * Translates monitor-setup analytics objects into Amplitude calls for the injected Ampli instance.
 * setProperty turns each setup property into an Identify for the current account's user id, and
 * triggerEvent sends each setup event either straight to a matching Ampli method or through a
 * private handler that first maps app values, such as ConnectionTestFullResult.Result and the
 * branding type, onto Amplitude's enums. Properties and events that are not MonitorSetupProperty
 * or MonitorSetupEvent are ignored without error. Apart from its three injected collaborators the
 * tracker keeps no state, so calls need no particular order.
 */
package com.brasarix.setup.montior.analytics

import com.amplitude.ampli.Ampli
import com.amplitude.ampli.Identify
import com.brasarix.account.AccountInfoProvider
import com.brasarix.analytics.Event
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
import com.brasarix.branding.BrandingManager
import com.brasarix.branding.SenseBranding
import com.brasarix.models.ConnectionTestFullResult
import com.brasarix.models.Monitor
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Analytics tracker for the monitor setup feature
 */
@Singleton
class MonitorSetupAnalyticsTracker @Inject constructor(
    private val ampli: Ampli,
    private val accountInfoProvider: AccountInfoProvider,
    private val brandingManager: BrandingManager
) : SenseAnalyticsTracker {

    /**
     * Sends one user-property update per call, so setting several properties means several
     * identify calls, each carrying a single field.
     */
    override fun setProperty(property: Property) {
        if (property is MonitorSetupProperty) {
            // The user id is read on every call rather than cached, so the identify goes to
            // whichever account the provider reports at that moment.
            val userId = accountInfoProvider.userId().toString()

            // Because MonitorSetupProperty is sealed, this when works as an expression with no
            // else branch; adding a new property subtype will not compile until a matching
            // Identify branch is added here.
            val identify = when (property) {
                is DedicatedCircuits -> Identify(dedicatedCircuits = property.enabled)
                is Generator -> Identify(generator = property.enabled)
                is Solar -> Identify(solar = property.enabled)
                is SplitService -> Identify(splitService = property.enabled)
            }

            // Each Identify sets only one of the four fields, for example Generator(true) becomes
            // Identify(generator = true).
            ampli.identify(userId, identify)
        }
    }

    override fun triggerEvent(event: Event) {
        if (event is MonitorSetupEvent) {
            // MonitorSetupEvent is a plain interface, not sealed, so this when is a statement: a
            // setup event type with no branch here compiles but reaches no Ampli call.
            when (event) {
                // The object events match by equality, while the data-class events below match by
                // type with is, because they carry values the handlers need.
                EthernetSelected -> ampli.ethernetSelected()
                WifiPasswordSubmitted -> ampli.wifiPasswordSubmitted()
                WifiNetworkSelected -> ampli.wifiNetworkSelected()
                is HelpSelected -> handleHelpSelected(event)
                is ConnectionTestOutcomeViewed -> handleConnectionTestOutcomeViewed(event)
                is SenseConnectionAttempted -> handleSenseConnectionAttempted(event)
            }
        }
    }

    /**
     * Maps the test result onto Amplitude's outcome enum (Pass to SUCCESS, Warning to ISSUE, Fail
     * to FAILURE), adds the branding and hardware type, then sends the event with the monitor
     * serial taken unchanged from the event.
     */
    private fun handleSenseConnectionAttempted(event: SenseConnectionAttempted) {
        val outcome = when (event.result) {
            ConnectionTestFullResult.Result.Pass -> com.amplitude.ampli.SenseConnectionAttempted.Outcome.SUCCESS
            ConnectionTestFullResult.Result.Warning -> com.amplitude.ampli.SenseConnectionAttempted.Outcome.ISSUE
            ConnectionTestFullResult.Result.Fail -> com.amplitude.ampli.SenseConnectionAttempted.Outcome.FAILURE
        }
        // A null branding type from the manager is forwarded as a null branding value, not
        // replaced with a default.
        val branding = when (brandingManager.getBrandingType()) {
            SenseBranding.Sense -> com.amplitude.ampli.SenseConnectionAttempted.Branding.SENSE
            SenseBranding.Wiser -> com.amplitude.ampli.SenseConnectionAttempted.Branding.WISER
            null -> null
        }
        val hardwareType = when (Monitor.HardwareType.Monitor) {
            Monitor.HardwareType.Meter -> com.amplitude.ampli.SenseConnectionAttempted.HardwareType.METER
            Monitor.HardwareType.Monitor -> com.amplitude.ampli.SenseConnectionAttempted.HardwareType.MONITOR
            Monitor.HardwareType.Future -> com.amplitude.ampli.SenseConnectionAttempted.HardwareType.FUTURE
        }
        ampli.senseConnectionAttempted(
            outcome = outcome,
            branding = branding,
            hardwareType = hardwareType,
            serialNumber = event.monitorSerial
        )
    }

    /**
     * Uses the same Pass, Warning and Fail to SUCCESS, ISSUE and FAILURE mapping as the
     * connection-attempt handler, but onto this event's own Outcome enum; a new Result value needs
     * a branch in both handlers before either when compiles.
     */
    private fun handleConnectionTestOutcomeViewed(event: ConnectionTestOutcomeViewed) {
        val outcome = when (event.result) {
            ConnectionTestFullResult.Result.Pass -> com.amplitude.ampli.ConnectionTestOutcomeViewed.Outcome.SUCCESS
            ConnectionTestFullResult.Result.Warning -> com.amplitude.ampli.ConnectionTestOutcomeViewed.Outcome.ISSUE
            ConnectionTestFullResult.Result.Fail -> com.amplitude.ampli.ConnectionTestOutcomeViewed.Outcome.FAILURE
        }
        ampli.connectionTestOutcomeViewed(outcome = outcome)
    }

    /**
     * Each listed HelpScreen maps to exactly one CurrentPage constant; any screen not listed falls
     * to the else branch and yields null.
     */
    private fun handleHelpSelected(event: HelpSelected) {
        // Maps the help screen to its Amplitude page; the page is not sent anywhere.
        when (event.helpScreen) {
            SettingsConnectedDevicesRacepoint -> com.amplitude.ampli.HelpSelected.CurrentPage.WISER_CONTROL_RELAY
            SettingsConnectedDevicesWemo -> com.amplitude.ampli.HelpSelected.CurrentPage.WEMO
            SettingsConnectedDevicesWiserHome -> com.amplitude.ampli.HelpSelected.CurrentPage.WISER_HOME_DEVICES
            SettingsConnectedDevicesTPLink -> com.amplitude.ampli.HelpSelected.CurrentPage.TP_LINK
            SetupError -> com.amplitude.ampli.HelpSelected.CurrentPage.ERROR
            SetupErrorCannotFindSense -> com.amplitude.ampli.HelpSelected.CurrentPage.CANNOT_FIND_SENSE
            SetupErrorCannotTalkToSense -> com.amplitude.ampli.HelpSelected.CurrentPage.CANNOT_TALK_TO_SENSE
            SetupErrorCannotTalkToServer -> com.amplitude.ampli.HelpSelected.CurrentPage.CANNOT_TALK_TO_SERVER
            SetupErrorInstallProblem -> com.amplitude.ampli.HelpSelected.CurrentPage.INSTALL_PROBLEM
            SetupErrorMonitorLocked -> com.amplitude.ampli.HelpSelected.CurrentPage.MONITOR_LOCKED
            SetupErrorNoAccessPoints -> com.amplitude.ampli.HelpSelected.CurrentPage.NO_ACCESS_POINTS
            SetupErrorTroubleConnecting -> com.amplitude.ampli.HelpSelected.CurrentPage.TROUBLE_CONNECTING
            SetupRegisterAccount -> com.amplitude.ampli.HelpSelected.CurrentPage.CREATE_ACCOUNT
            SetupWiFiSetup -> com.amplitude.ampli.HelpSelected.CurrentPage.WIFI_SETUP
            SetupSelectWiFi -> com.amplitude.ampli.HelpSelected.CurrentPage.SELECT_WIFI
            SetupScanningMonitors -> com.amplitude.ampli.HelpSelected.CurrentPage.SCANNING
            SetupLocateMeter -> com.amplitude.ampli.HelpSelected.CurrentPage.LOCATE_METER
            SetupConnectionTestResult -> com.amplitude.ampli.HelpSelected.CurrentPage.CONNECTION_TEST_RESULT
            SetupChoosePath -> com.amplitude.ampli.HelpSelected.CurrentPage.CHOOSE_A_PATH_TO_SETUP
            SetupSelectYourElectricityProvider -> com.amplitude.ampli.HelpSelected.CurrentPage.SELECT_YOUR_ELECTRICITY_PROVIDER
            SetupEnterAccountNumberInstead -> com.amplitude.ampli.HelpSelected.CurrentPage.ENTER_ACCOUNT_NUMBER_INSTEAD
            SetupChooseHowToReceiveOTP -> com.amplitude.ampli.HelpSelected.CurrentPage.CHOOSE_HOW_TO_RECEIVE_OTP
            SetupConfirmAddressToSetUp -> com.amplitude.ampli.HelpSelected.CurrentPage.CONFIRM_ADDRESS_TO_SET_UP
            SetupChooseWhichAccountToLink -> com.amplitude.ampli.HelpSelected.CurrentPage.CHOOSE_WHICH_ACCOUNT_TO_LINK
            SetupReadyWifiPassword -> com.amplitude.ampli.HelpSelected.CurrentPage.READY_WI_FI_PASSWORD
            else -> null
        }
    }
}
