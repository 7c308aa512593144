/*
 * Translates the app's own analytics properties and events into calls on a generated Ampli client.
 * Any property or event outside the consumer-app families is ignored. Properties become Identify
 * updates keyed by the current user id. Events either map straight onto a no-argument or
 * single-value Ampli call, or go through a private handler. The handlers convert app enums such as
 * connection results, branding, device stages and help screens into the matching Ampli enums, and
 * fill device fields from a Device that may be null. Merge events also query the device repository
 * for the types of the merged devices.
 */
package com.brasarix.androidclient.analytics

import com.amplitude.ampli.Ampli
import com.amplitude.ampli.Identify
import com.amplitude.ampli.ConnectionTestOutcomeViewed as AmpliConnectionTestOutcomeViewed
import com.amplitude.ampli.DeviceDeleted as AmpliDeviceDeleted
import com.amplitude.ampli.DeviceMerged as AmpliDeviceMerged
import com.amplitude.ampli.HelpSelected as AmpliHelpSelected
import com.amplitude.ampli.SenseConnectionAttempted as AmpliSenseConnectionAttempted
import com.amplitude.ampli.UsageDeviceSelected as AmpliUsageDeviceSelected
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
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.branding.BrandingManager
import com.brasarix.branding.SenseBranding
import com.brasarix.models.ConnectionTestFullResult
import com.brasarix.models.Device
import com.brasarix.models.DeviceStage
import com.brasarix.models.Monitor
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Bound as a singleton, so every caller shares one instance. It keeps no mutable fields of its
 * own, so each call's outcome depends only on its argument and on what the injected collaborators
 * return at that moment.
 */
@Singleton
class ConsumerAppAnalyticsTracker @Inject constructor(
    private val ampli: Ampli,
    private val deviceRepository: DeviceRepository,
    private val accountInfoProvider: AccountInfoProvider,
    private val brandingManager: BrandingManager
) : SenseAnalyticsTracker {
    /**
     * Only ConsumerAppProperty values reach Ampli. Every other Property falls through to the empty
     * else branch and is dropped without error.
     */
    override fun setProperty(property: Property) {
        when (property) {
            is ConsumerAppProperty -> {
                // Each subtype sets exactly one Identify field from its enabled flag, leaving the
                // rest unset. Because this when is used as an expression, adding a subtype without
                // a branch here stops compilation.
                val identify = when (property) {
                    is DedicatedCircuits -> Identify(dedicatedCircuits = property.enabled)
                    is Generator -> Identify(generator = property.enabled)
                    is Solar -> Identify(solar = property.enabled)
                    is SplitService -> Identify(splitService = property.enabled)
                }

                // The user id is fetched from accountInfoProvider on every call and passed as its
                // string-template form, so a later account switch is picked up without any caching
                // here.
                ampli.identify("${accountInfoProvider.userId()}", identify)
            }
            else -> Unit
        }
    }

    /**
     * Dispatch runs in two levels. Only ConsumerAppEvent values are handled, and anything else is
     * ignored just as in setProperty.
     */
    override fun triggerEvent(event: Event) {
        when (event) {
            is ConsumerAppEvent -> {
                when (event) {
                    // Branches without "is" compare by equality against singleton events that
                    // carry no data. Branches with "is" read fields from the event or hand it to a
                    // handler.
                    CarbonIntensityViewed -> ampli.carbonIntensityViewed()
                    EthernetSelected -> ampli.ethernetSelected()
                    is HelpSelected -> handleHelpSelected(event)
                    is LabsViewed -> ampli.labsViewed()
                    is LearnPageSelected -> ampli.learnPageSelected(event.destination)
                    is NewDeviceAlertViewed -> ampli.newDeviceAlertViewed(event.deviceId)
                    NowViewed -> ampli.nowViewed()
                    PowerMeterViewed -> ampli.powerMeterViewed()
                    is PushNotificationOpened -> ampli.pushNotificationOpened(event.notificationType)
                    is UsageDeviceSelected -> handleUsageDeviceSelected(event)
                    UsageViewed -> ampli.usageViewed()
                    is ConnectionTestOutcomeViewed -> handleConnectionTestOutcomeViewed(event)
                    is SenseConnectionAttempted -> handleSenseConnectionAttempted(event)
                    is DeviceDeleted -> handleDeviceDeleted(event)
                    is DeviceMerged -> handleDeviceMerged(event)
                }
            }
            else -> Unit
        }
    }

    @Suppress("CyclomaticComplexMethod")
    private fun handleSenseConnectionAttempted(event: SenseConnectionAttempted) {
        // Connection results map one to one: Pass to SUCCESS, Warning to ISSUE, Fail to FAILURE.
        val outcome = when (event.result) {
            ConnectionTestFullResult.Result.Pass -> AmpliSenseConnectionAttempted.Outcome.SUCCESS
            ConnectionTestFullResult.Result.Warning -> AmpliSenseConnectionAttempted.Outcome.ISSUE
            ConnectionTestFullResult.Result.Fail -> AmpliSenseConnectionAttempted.Outcome.FAILURE
        }
        // The branding is read from brandingManager when the event fires, not when the tracker is
        // built, so a branding change is reflected in later events.
        val brand = when (brandingManager.getBrandingType()) {
            SenseBranding.Sense -> AmpliSenseConnectionAttempted.Branding.SENSE
            SenseBranding.Wiser -> AmpliSenseConnectionAttempted.Branding.WISER
        }
        // The hardware type is always reported as a monitor
        val hardwareType = when (Monitor.HardwareType.Monitor) {
            Monitor.HardwareType.Meter -> AmpliSenseConnectionAttempted.HardwareType.METER
            Monitor.HardwareType.Monitor -> AmpliSenseConnectionAttempted.HardwareType.MONITOR
            Monitor.HardwareType.Future -> AmpliSenseConnectionAttempted.HardwareType.FUTURE
        }
        // The monitor serial is forwarded unchanged from the event alongside the three mapped
        // enums.
        ampli.senseConnectionAttempted(
            outcome,
            brand,
            hardwareType,
            event.monitorSerial
        )
    }

    private fun handleConnectionTestOutcomeViewed(event: ConnectionTestOutcomeViewed) {
        // Uses the same Pass/Warning/Fail mapping as handleSenseConnectionAttempted, but targets
        // ConnectionTestOutcomeViewed's own Outcome type, so the two mappings must be kept in step
        // by hand.
        val outcome = when (event.result) {
            ConnectionTestFullResult.Result.Pass -> AmpliConnectionTestOutcomeViewed.Outcome.SUCCESS
            ConnectionTestFullResult.Result.Warning -> AmpliConnectionTestOutcomeViewed.Outcome.ISSUE
            ConnectionTestFullResult.Result.Fail -> AmpliConnectionTestOutcomeViewed.Outcome.FAILURE
        }
        ampli.connectionTestOutcomeViewed(outcome)
    }

    private fun handleHelpSelected(event: HelpSelected) {
        // The when is an expression whose result feeds the let below. Each help screen value
        // therefore needs its own branch, and a new screen without one stops compilation. For
        // example, SetupLocateMeter ends up as helpSelected(LOCATE_METER).
        when (event.helpScreen) {
            SetupWiFiSetup -> AmpliHelpSelected.CurrentPage.WIFI_SETUP
            SetupRegisterAccount -> AmpliHelpSelected.CurrentPage.CREATE_ACCOUNT
            SetupScanningMonitors -> AmpliHelpSelected.CurrentPage.SCANNING
            SetupSelectWiFi -> AmpliHelpSelected.CurrentPage.SELECT_WIFI
            SetupConnectionTestResult -> AmpliHelpSelected.CurrentPage.CONNECTION_TEST_RESULT
            SettingsConnectedDevicesWemo -> AmpliHelpSelected.CurrentPage.WEMO
            SettingsConnectedDevicesRacepoint -> AmpliHelpSelected.CurrentPage.WISER_CONTROL_RELAY
            SettingsConnectedDevicesTPLink -> AmpliHelpSelected.CurrentPage.TP_LINK
            SettingsConnectedDevicesWiserHome -> AmpliHelpSelected.CurrentPage.WISER_HOME_DEVICES
            SetupErrorCannotFindSense -> AmpliHelpSelected.CurrentPage.CANNOT_FIND_SENSE
            SetupErrorCannotTalkToSense -> AmpliHelpSelected.CurrentPage.CANNOT_TALK_TO_SENSE
            SetupErrorCannotTalkToServer -> AmpliHelpSelected.CurrentPage.CANNOT_TALK_TO_SERVER
            SetupErrorInstallProblem -> AmpliHelpSelected.CurrentPage.INSTALL_PROBLEM
            SetupErrorMonitorLocked -> AmpliHelpSelected.CurrentPage.MONITOR_LOCKED
            SetupErrorNoAccessPoints -> AmpliHelpSelected.CurrentPage.NO_ACCESS_POINTS
            SetupErrorTroubleConnecting -> AmpliHelpSelected.CurrentPage.TROUBLE_CONNECTING
            SetupChoosePath -> AmpliHelpSelected.CurrentPage.CHOOSE_A_PATH_TO_SETUP
            SetupSelectYourElectricityProvider -> AmpliHelpSelected.CurrentPage.SELECT_YOUR_ELECTRICITY_PROVIDER
            SetupEnterAccountNumberInstead -> AmpliHelpSelected.CurrentPage.ENTER_ACCOUNT_NUMBER_INSTEAD
            SetupChooseHowToReceiveOTP -> AmpliHelpSelected.CurrentPage.CHOOSE_HOW_TO_RECEIVE_OTP
            SetupConfirmAddressToSetUp -> AmpliHelpSelected.CurrentPage.CONFIRM_ADDRESS_TO_SET_UP
            SetupChooseWhichAccountToLink -> AmpliHelpSelected.CurrentPage.CHOOSE_WHICH_ACCOUNT_TO_LINK
            SetupReadyWifiPassword -> AmpliHelpSelected.CurrentPage.READY_WI_FI_PASSWORD
            SetupLocateMeter -> AmpliHelpSelected.CurrentPage.LOCATE_METER
            SetupError -> AmpliHelpSelected.CurrentPage.ERROR
        }.let { enum ->
            ampli.helpSelected(enum)
        }
    }

    private fun handleDeviceDeleted(event: DeviceDeleted) {
        // The id comes from the event itself, so it is reported even when event.device is null and
        // every other device field below is null.
        val deviceId = event.deviceId
        val deviceName = event.device?.name
        // A null device, null tags or null stage all yield a null stage rather than a default
        // value.
        val stage = when (event.device?.tags?.stage) {
            DeviceStage.Inventory -> AmpliDeviceDeleted.DeviceStage.INVENTORY
            DeviceStage.Identified -> AmpliDeviceDeleted.DeviceStage.IDENTIFIED
            DeviceStage.Tracking -> AmpliDeviceDeleted.DeviceStage.TRACKING
            DeviceStage.Realtime -> AmpliDeviceDeleted.DeviceStage.REAL_TIME
            null -> null
        }
        val defaultType = event.device?.tags?.defaultUserDeviceType
        val deviceType = event.device?.tags?.userDeviceType

        val integratedType = integratedDeviceType(event.device)
        // The argument order here puts the default type first and the user device type last, which
        // differs from the merged and usage-selected calls.
        ampli.deviceDeleted(defaultType, deviceId, deviceName, stage, integratedType, deviceType)
    }

    private fun handleDeviceMerged(event: DeviceMerged) {
        val originalDevice = event.originalDevice
        // Each merged id is looked up in the repository, preferring defaultUserDeviceType over
        // userDeviceType. Ids with no device found, or with both type fields null, are dropped.
        // For example, ids [a, b], where a has default type Fridge and b is not found, give
        // [Fridge].
        val mergedDeviceTypes = event.mergedDeviceIds.mapNotNull { deviceId ->
            deviceRepository.getDevice(deviceId)?.tags?.let { tags ->
                tags.defaultUserDeviceType ?: tags.userDeviceType
            }
        }.toMutableList()
        // otherDeviceType, when present, is appended after the looked-up types. With the list
        // above and otherDeviceType Oven, the result is [Fridge, Oven].
        event.otherDeviceType?.let { mergedDeviceTypes.add(it) }
        val deviceId = originalDevice.id
        val deviceName = originalDevice.name
        // Unlike the deleted and usage handlers, originalDevice and its tags are read without null
        // checks, so this when needs no null branch.
        val stage = when (originalDevice.tags.stage) {
            DeviceStage.Inventory -> AmpliDeviceMerged.DeviceStage.INVENTORY
            DeviceStage.Identified -> AmpliDeviceMerged.DeviceStage.IDENTIFIED
            DeviceStage.Tracking -> AmpliDeviceMerged.DeviceStage.TRACKING
            DeviceStage.Realtime -> AmpliDeviceMerged.DeviceStage.REAL_TIME
        }
        val deviceType = originalDevice.tags.defaultUserDeviceType
        val userDeviceLabel = originalDevice.tags.userDeviceType
        val integratedType = integratedDeviceType(originalDevice)
        // The collected types are passed as an array, which is empty when no lookup succeeded and
        // no otherDeviceType was given.
        ampli.deviceMerged(
            deviceType,
            deviceId,
            deviceName,
            stage,
            integratedType,
            mergedDeviceTypes.toTypedArray(),
            userDeviceLabel
        )
    }

    private fun handleUsageDeviceSelected(event: UsageDeviceSelected) {
        // Follows the same null-tolerant pattern as handleDeviceDeleted: the id always comes from
        // the event, while name, stage and types fall to null when the device or its tags are
        // missing.
        val deviceId = event.deviceId
        val deviceName = event.device?.name
        val stage = when (event.device?.tags?.stage) {
            DeviceStage.Inventory -> AmpliUsageDeviceSelected.DeviceStage.INVENTORY
            DeviceStage.Identified -> AmpliUsageDeviceSelected.DeviceStage.IDENTIFIED
            DeviceStage.Tracking -> AmpliUsageDeviceSelected.DeviceStage.TRACKING
            DeviceStage.Realtime -> AmpliUsageDeviceSelected.DeviceStage.REAL_TIME
            null -> null
        }
        val deviceType = event.device?.tags?.defaultUserDeviceType
        val userDeviceLabel = event.device?.tags?.userDeviceType
        val integratedType = integratedDeviceType(event.device)
        ampli.usageDeviceSelected(deviceType, deviceId, deviceName, stage, integratedType, userDeviceLabel)
    }

    /**
     * Shared by all three device handlers. It reports the integrated type's name, or Unknown when
     * the device, its tags or the integrated type is null, so Ampli always receives a non-null
     * string.
     */
    private fun integratedDeviceType(device: Device?) =
        device?.tags?.integratedDeviceType?.name ?: "Unknown"
}
