/*
 * Forwards the app's analytics calls to the Amplitude Ampli tracking API. Each override turns app
 * domain values, such as device stages, card types, time scales, survey statuses, help screens and
 * setup choices, into the enum that belongs to one Ampli event, then makes exactly one Ampli call.
 * The user property setters build an Identify that holds only the fields they receive and send it
 * with the numeric user id converted to text. The class keeps no state of its own beyond the
 * injected Ampli instance, so calls need no particular order. The one exception is logout, which
 * resets the identity on the underlying client.
 */
package com.brasarix.androidclient.util.analytics

import android.content.Context

import com.amplitude.ampli.AccountValidationSubmitted
import com.amplitude.ampli.Ampli
import com.amplitude.ampli.BubbleSelected
import com.amplitude.ampli.CommunityNameSelected
import com.amplitude.ampli.ConnectionTestOutcomeViewed
import com.amplitude.ampli.DeviceDeleted
import com.amplitude.ampli.DeviceDetailsCardSelected
import com.amplitude.ampli.DeviceDetailsViewed
import com.amplitude.ampli.DeviceMerged
import com.amplitude.ampli.DeviceSenseControlled
import com.amplitude.ampli.HelpSelected
import com.amplitude.ampli.Identify
import com.amplitude.ampli.NotificationPermissionChanged
import com.amplitude.ampli.NotificationSettingChanged
import com.amplitude.ampli.OhmconnectCardClicked
import com.amplitude.ampli.PowerMeterIntervalSelected
import com.amplitude.ampli.RatingSubmitted
import com.amplitude.ampli.SenseConnectionAttempted
import com.amplitude.ampli.SettingsSelected
import com.amplitude.ampli.SetupPathSelected
import com.amplitude.ampli.SurveyEntered
import com.amplitude.ampli.SurveyExited
import com.amplitude.ampli.UsageDeviceSelected
import com.amplitude.ampli.UsageIntervalSelected
import com.amplitude.ampli.VerificationMethodSelected
import com.brasarix.analytics.Dashboard
import com.brasarix.analytics.DeviceList
import com.brasarix.analytics.ErrorType
import com.brasarix.analytics.HelpScreen
import com.brasarix.analytics.SettingsConnectedDevicesRacepoint
import com.brasarix.analytics.SettingsConnectedDevicesTPLink
import com.brasarix.analytics.SettingsConnectedDevicesWemo
import com.brasarix.analytics.SettingsConnectedDevicesWiserHome
import com.brasarix.analytics.SettingsMenu
import com.brasarix.analytics.SettingsMyHome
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
import com.brasarix.analytics.SurveyStart
import com.brasarix.analytics.toErrorActionSelectedErrorType
import com.brasarix.analytics.toErrorViewedErrorType
import com.brasarix.androidclient.ui.powermeter.TimeScale
import com.brasarix.branding.SenseBranding
import com.brasarix.devices.details.CardType
import com.brasarix.models.ConnectionTestFullResult
import com.brasarix.models.Device
import com.brasarix.models.DeviceStage
import com.brasarix.models.GraphScale
import com.brasarix.models.Monitor
import com.brasarix.models.MonitorAttributes
import com.brasarix.setup.SetupPath
import com.brasarix.setup.meter.MeterSetupViewModel
import com.brasarix.setup.meter.screens.AccountValidationType
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.timeline.model.TimelineItem

import java.util.UUID

import javax.inject.Inject

/**
 * Implements SenseAnalyticsDestination by delegating to the injected Ampli. Every mapping `when`
 * below is an expression with no else branch, so the compiler requires a branch for each case.
 * Adding a value to DeviceStage, CardType, TimeScale, GraphScale, HelpScreen or the other mapped
 * types fails the build until it is handled here.
 */
class AmplitudeSenseAnalyticsDestination @Inject constructor(
    private val ampli: Ampli,
) : SenseAnalyticsDestination {

    /**
     * Does nothing with the context or the enabled flag. The Ampli instance arrives ready through
     * injection, and this destination has no switch of its own to turn tracking on or off.
     */
    override fun init(context: Context, enabled: Boolean) = Unit

    /**
     * Reports which details card was tapped. Both deviceId and device may be null. With a null
     * device, the name, stage and both user device types are sent as null, and
     * integratedDeviceType is sent as "Unknown". The id is taken from the deviceId parameter, not
     * from device.
     */
    override fun deviceDetailsCardSelected(deviceId: String?, device: Device?, selectedCard: CardType?) {
        ampli.deviceDetailsCardSelected(
            defaultUserDeviceType = device?.tags?.defaultUserDeviceType,
            deviceId = deviceId,
            deviceName = device?.name,
            deviceStage = when (device?.tags?.stage) {
                // Maps the app's DeviceStage onto this event's own stage enum, one to one, with
                // Realtime sent as REAL_TIME. A null device or null tags gives a null subject,
                // which stays null rather than defaulting. Each Ampli event has its own
                // DeviceStage type, so this mapping is repeated in every device event below.
                DeviceStage.Inventory -> DeviceDetailsCardSelected.DeviceStage.INVENTORY
                DeviceStage.Identified -> DeviceDetailsCardSelected.DeviceStage.IDENTIFIED
                DeviceStage.Tracking -> DeviceDetailsCardSelected.DeviceStage.TRACKING
                DeviceStage.Realtime -> DeviceDetailsCardSelected.DeviceStage.REAL_TIME
                null -> null
            },
            integratedDeviceType = device.integratedDeviceType(),
            selectedCard = when (selectedCard) {
                // AlwaysOnCompare and StatsButton both report STATS, so this event cannot tell
                // those two cards apart.
                CardType.AlwaysOnCompare, CardType.StatsButton -> DeviceDetailsCardSelected.SelectedCard.STATS
                CardType.Usage -> DeviceDetailsCardSelected.SelectedCard.USAGE
                CardType.PowerMeter -> DeviceDetailsCardSelected.SelectedCard.POWER_METER
                CardType.DeviceTimeline -> DeviceDetailsCardSelected.SelectedCard.DEVICE_TIMELINE
                CardType.RelayHistory -> DeviceDetailsCardSelected.SelectedCard.RELAY_HISTORY
                // These cards send a null selectedCard. The event is still recorded with the
                // device fields, but carries no card value. A new card that should be reported
                // needs its own branch above, and it must be taken out of this list.
                CardType.SolarStats,
                CardType.TopStats,
                CardType.About,
                CardType.CommunityNames,
                CardType.SupersedeCard,
                CardType.AlwaysOnDeviceStats,
                CardType.AlwaysOnDevices,
                CardType.EnableNDI,
                CardType.AlwaysOnDeviceInfo,
                CardType.FirmwareUpdateAvailable,
                CardType.PartnerDetails,
                CardType.PartnerImage,
                CardType.BatteryUsage,
                CardType.Notes,
                null -> null
            },
            userDeviceType = device?.tags?.userDeviceType,
        )
    }

    /**
     * Sends a property-less event. The same plain pass-through pattern is used by the other
     * no-argument overrides in this class.
     */
    override fun accountCreated() {
        ampli.accountCreated()
    }

    override fun addGoalSelected() {
        ampli.addGoalSelected()
    }

    /**
     * Sends the same device fields as deviceDetailsCardSelected, without a card. A null device
     * again yields null fields and "Unknown" for the integrated type.
     */
    override fun bubbleSelected(deviceId: String?, device: Device?) {
        ampli.bubbleSelected(
            defaultUserDeviceType = device?.tags?.defaultUserDeviceType,
            deviceId = deviceId,
            deviceName = device?.name,
            deviceStage = when (device?.tags?.stage) {
                // Uses the same stage mapping, but targets BubbleSelected's own DeviceStage enum.
                DeviceStage.Inventory -> BubbleSelected.DeviceStage.INVENTORY
                DeviceStage.Identified -> BubbleSelected.DeviceStage.IDENTIFIED
                DeviceStage.Tracking -> BubbleSelected.DeviceStage.TRACKING
                DeviceStage.Realtime -> BubbleSelected.DeviceStage.REAL_TIME
                null -> null
            },
            integratedDeviceType = device.integratedDeviceType(),
            userDeviceType = device?.tags?.userDeviceType,
        )
    }

    override fun carbonIntensityViewed() {
        ampli.carbonIntensityViewed()
    }

    /**
     * Sends the chosen name as communityName together with the usual device fields. selectedName
     * is non-null, so that property is always present even when device is null.
     */
    override fun communityNameSelected(deviceId: String?, device: Device?, selectedName: String) {
        ampli.communityNameSelected(
            communityName = selectedName,
            defaultUserDeviceType = device?.tags?.defaultUserDeviceType,
            deviceId = deviceId,
            deviceName = device?.name,
            deviceStage = when (device?.tags?.stage) {
                DeviceStage.Inventory -> CommunityNameSelected.DeviceStage.INVENTORY
                DeviceStage.Identified -> CommunityNameSelected.DeviceStage.IDENTIFIED
                DeviceStage.Tracking -> CommunityNameSelected.DeviceStage.TRACKING
                DeviceStage.Realtime -> CommunityNameSelected.DeviceStage.REAL_TIME
                null -> null
            },
            integratedDeviceType = device.integratedDeviceType(),
            userDeviceType = device?.tags?.userDeviceType,
        )
    }

    /**
     * Passes the comparison label through unchanged, with no validation or mapping.
     */
    override fun comparisonSelected(selectedComparison: String) {
        ampli.comparisonSelected(selectedComparison)
    }

    /**
     * Maps the test result onto the event outcome: Pass becomes SUCCESS, Warning becomes ISSUE and
     * Fail becomes FAILURE. senseConnectionAttempted uses the same mapping.
     */
    override fun connectionTestOutcomeViewed(result: ConnectionTestFullResult.Result) {
        ampli.connectionTestOutcomeViewed(
            outcome = when (result) {
                ConnectionTestFullResult.Result.Pass -> ConnectionTestOutcomeViewed.Outcome.SUCCESS
                ConnectionTestFullResult.Result.Warning -> ConnectionTestOutcomeViewed.Outcome.ISSUE
                ConnectionTestFullResult.Result.Fail -> ConnectionTestOutcomeViewed.Outcome.FAILURE
            }
        )
    }

    /**
     * Reports a deleted device with the shared device fields. Nullable inputs are handled as in
     * deviceDetailsCardSelected.
     */
    override fun deviceDeleted(deviceId: String?, device: Device?) {
        ampli.deviceDeleted(
            defaultUserDeviceType = device?.tags?.defaultUserDeviceType,
            deviceId = deviceId,
            deviceName = device?.name,
            deviceStage = when (device?.tags?.stage) {
                DeviceStage.Inventory -> DeviceDeleted.DeviceStage.INVENTORY
                DeviceStage.Identified -> DeviceDeleted.DeviceStage.IDENTIFIED
                DeviceStage.Tracking -> DeviceDeleted.DeviceStage.TRACKING
                DeviceStage.Realtime -> DeviceDeleted.DeviceStage.REAL_TIME
                null -> null
            },
            integratedDeviceType = device.integratedDeviceType(),
            userDeviceType = device?.tags?.userDeviceType,
        )
    }

    /**
     * Reports that a device's details screen was opened. The field mapping matches bubbleSelected
     * exactly.
     */
    override fun deviceDetailsViewed(deviceId: String?, device: Device?) {
        ampli.deviceDetailsViewed(
            defaultUserDeviceType = device?.tags?.defaultUserDeviceType,
            deviceId = deviceId,
            deviceName = device?.name,
            deviceStage = when (device?.tags?.stage) {
                DeviceStage.Inventory -> DeviceDetailsViewed.DeviceStage.INVENTORY
                DeviceStage.Identified -> DeviceDetailsViewed.DeviceStage.IDENTIFIED
                DeviceStage.Tracking -> DeviceDetailsViewed.DeviceStage.TRACKING
                DeviceStage.Realtime -> DeviceDetailsViewed.DeviceStage.REAL_TIME
                null -> null
            },
            integratedDeviceType = device.integratedDeviceType(),
            userDeviceType = device?.tags?.userDeviceType,
        )
    }

    /**
     * Unlike the other device events, the device is required here. The id comes from
     * originalDevice itself, and the stage `when` has no null branch. The other device types are
     * copied into an array for Ampli. An empty list is sent as an empty array.
     */
    override fun deviceMerged(originalDevice: Device, otherDeviceTypes: List<String>) {
        ampli.deviceMerged(
            defaultUserDeviceType = originalDevice.tags.defaultUserDeviceType,
            deviceId = originalDevice.id,
            deviceName = originalDevice.name,
            deviceStage = when (originalDevice.tags.stage) {
                // tags.stage is read without safe calls, so every DeviceStage value must map to a
                // non-null event stage.
                DeviceStage.Inventory -> DeviceMerged.DeviceStage.INVENTORY
                DeviceStage.Identified -> DeviceMerged.DeviceStage.IDENTIFIED
                DeviceStage.Tracking -> DeviceMerged.DeviceStage.TRACKING
                DeviceStage.Realtime -> DeviceMerged.DeviceStage.REAL_TIME
            },
            integratedDeviceType = originalDevice.integratedDeviceType(),
            otherDeviceTypes = otherDeviceTypes.toTypedArray(),
            userDeviceType = originalDevice.tags.userDeviceType,
        )
    }

    /**
     * Reports that a device was switched through the app. The fields are built the same way as in
     * deviceDeleted.
     */
    override fun deviceSenseControlled(deviceId: String?, device: Device?) {
        ampli.deviceSenseControlled(
            defaultUserDeviceType = device?.tags?.defaultUserDeviceType,
            deviceId = deviceId,
            deviceName = device?.name,
            deviceStage = when (device?.tags?.stage) {
                DeviceStage.Inventory -> DeviceSenseControlled.DeviceStage.INVENTORY
                DeviceStage.Identified -> DeviceSenseControlled.DeviceStage.IDENTIFIED
                DeviceStage.Tracking -> DeviceSenseControlled.DeviceStage.TRACKING
                DeviceStage.Realtime -> DeviceSenseControlled.DeviceStage.REAL_TIME
                null -> null
            },
            integratedDeviceType = device.integratedDeviceType(),
            userDeviceType = device?.tags?.userDeviceType,
        )
    }

    override fun ethernetSelected() {
        ampli.ethernetSelected()
    }

    override fun labsViewed() {
        ampli.labsViewed()
    }

    /**
     * Sends the destination text as given.
     */
    override fun learnPageSelected(destination: String) {
        ampli.learnPageSelected(destination)
    }

    /**
     * Forwards the id even when it is null.
     */
    override fun newDeviceAlertViewed(deviceId: String?) {
        ampli.newDeviceAlertViewed(deviceId)
    }

    override fun nowViewed() {
        ampli.nowViewed()
    }

    /**
     * Converts the Boolean into the event's YES or NO enum. For example, true is sent as YES.
     */
    override fun ohmConnectCardClicked(isEnrolled: Boolean) {
        ampli.ohmconnectCardClicked(
            enrollmentComplete = if (isEnrolled) OhmconnectCardClicked.EnrollmentComplete.YES else OhmconnectCardClicked.EnrollmentComplete.NO,
        )
    }

    /**
     * Sends the partner name unchanged.
     */
    override fun partnerCardSelected(partnerName: String) {
        ampli.partnerCardSelected(partnerName)
    }

    /**
     * Maps each TimeScale to the interval enum with the same name, one to one.
     */
    override fun powerMeterIntervalSelected(selectedInterval: TimeScale) {
        ampli.powerMeterIntervalSelected(
            selectedInterval = when(selectedInterval) {
                TimeScale.MINUTE -> PowerMeterIntervalSelected.SelectedInterval.MINUTE
                TimeScale.HOUR -> PowerMeterIntervalSelected.SelectedInterval.HOUR
                TimeScale.DAY -> PowerMeterIntervalSelected.SelectedInterval.DAY
                TimeScale.WEEK -> PowerMeterIntervalSelected.SelectedInterval.WEEK
                TimeScale.MONTH -> PowerMeterIntervalSelected.SelectedInterval.MONTH
            },
        )
    }

    override fun powerMeterViewed() {
        ampli.powerMeterViewed()
    }

    override fun powerMeterZoomed() {
        ampli.powerMeterZoomed()
    }

    /**
     * The notification type is sent as free text. The receive event further down does the same.
     */
    override fun pushNotificationOpened(notificationType: String) {
        ampli.pushNotificationOpened(notificationType)
    }

    override fun pushNotificationReceived(notificationType: String) {
        ampli.pushNotificationReceived(notificationType)
    }

    /**
     * Maps the rated feature and a Boolean usefulness answer. For example, WattCheck with isUseful
     * false becomes WATT_CHECK and NO.
     */
    override fun ratingSubmitted(rateableFeature: RateableFeature, isUseful: Boolean) {
        ampli.ratingSubmitted(
            featureRated = when(rateableFeature) {
                RateableFeature.Compare -> RatingSubmitted.FeatureRated.COMPARE
                RateableFeature.WattCheck -> RatingSubmitted.FeatureRated.WATT_CHECK
            },
            ratingSelected = if (isUseful) {
                RatingSubmitted.RatingSelected.YES
            } else {
                RatingSubmitted.RatingSelected.NO
            },
        )
    }

    /**
     * Records a connection attempt. Only outcome is required. A null branding or hardware type is
     * sent as null, and serialNumber is passed through as given.
     */
    override fun senseConnectionAttempted(
        outcome: ConnectionTestFullResult.Result,
        branding: SenseBranding?,
        hardwareType: Monitor.HardwareType?,
        serialNumber: String?,
    ) {
        ampli.senseConnectionAttempted(
            outcome = when (outcome) {
                ConnectionTestFullResult.Result.Pass -> SenseConnectionAttempted.Outcome.SUCCESS
                ConnectionTestFullResult.Result.Warning -> SenseConnectionAttempted.Outcome.ISSUE
                ConnectionTestFullResult.Result.Fail -> SenseConnectionAttempted.Outcome.FAILURE
            },
            branding = when(branding) {
                // Branding has exactly two mapped values, Sense and Wiser. Null stays null.
                SenseBranding.Sense -> SenseConnectionAttempted.Branding.SENSE
                SenseBranding.Wiser -> SenseConnectionAttempted.Branding.WISER
                null -> null
            },
            hardwareType = when(hardwareType) {
                // Maps hardware types one to one. This mapping is shared with the hardwareType
                // user property in setUserProperties.
                Monitor.HardwareType.Meter -> SenseConnectionAttempted.HardwareType.METER
                Monitor.HardwareType.Monitor -> SenseConnectionAttempted.HardwareType.MONITOR
                Monitor.HardwareType.Future -> SenseConnectionAttempted.HardwareType.FUTURE
                null -> null
            },
            serialNumber = serialNumber,
        )
    }

    override fun settingsViewed() {
        ampli.settingsViewed()
    }

    override fun smartCircuitsRelaysViewed() {
        ampli.smartCircuitsRelaysViewed()
    }

    override fun smartCircuitsHistoryViewed() {
        ampli.smartCircuitsHistoryViewed()
    }

    /**
     * The caller already supplies the Ampli enum, so no mapping is needed.
     */
    override fun settingsSelected(settingsMenu: SettingsSelected.SettingsMenu) {
        ampli.settingsSelected(settingsMenu)
    }

    /**
     * Ampli takes question ids as Double, so the Long is widened. For example, 42 becomes 42.0.
     * Ids stay exact up to 2^53.
     */
    override fun surveyBackSelected(questionId: Long) {
        ampli.surveyBackSelected(questionId.toDouble())
    }

    /**
     * Sends nothing when surveyStatus is null, so the caller must know the status for an entry to
     * be recorded. A null source is still recorded, as OTHER.
     */
    override fun surveyEntered(source: SurveyStart?, surveyStatus: MonitorAttributes.SurveyStatus?) {
        surveyStatus?.let {
            ampli.surveyEntered(
                source = when (source) {
                    // Dashboard becomes DASHBOARD and DeviceList becomes DEVICES. Both
                    // SettingsMenu and SettingsMyHome become SETTINGS, so those two entry points
                    // are merged in the data.
                    Dashboard -> SurveyEntered.Source.DASHBOARD
                    DeviceList -> SurveyEntered.Source.DEVICES
                    SettingsMenu, SettingsMyHome -> SurveyEntered.Source.SETTINGS
                    null -> SurveyEntered.Source.OTHER
                },
                surveyStatus = when(it) {
                    // PENDING is reported as NEW, and PARTIAL as PARTIALLY_COMPLETED. surveyExited
                    // repeats this mapping with its own event enum.
                    MonitorAttributes.SurveyStatus.PARTIAL -> SurveyEntered.SurveyStatus.PARTIALLY_COMPLETED
                    MonitorAttributes.SurveyStatus.PENDING -> SurveyEntered.SurveyStatus.NEW
                    MonitorAttributes.SurveyStatus.COMPLETE -> SurveyEntered.SurveyStatus.COMPLETE
                },
            )
        }
    }

    /**
     * Like surveyEntered, this sends nothing when surveyStatus is null. A null questionId is
     * allowed and sent as null. Otherwise it is widened to Double, for example 7 becomes 7.0.
     */
    override fun surveyExited(questionId: Long?, surveyStatus: MonitorAttributes.SurveyStatus?) {
        surveyStatus?.let {
            ampli.surveyExited(
                questionId = questionId?.toDouble(),
                surveyStatus = when(it) {
                    MonitorAttributes.SurveyStatus.PARTIAL -> SurveyExited.SurveyStatus.PARTIALLY_COMPLETED
                    MonitorAttributes.SurveyStatus.PENDING -> SurveyExited.SurveyStatus.NEW
                    MonitorAttributes.SurveyStatus.COMPLETE -> SurveyExited.SurveyStatus.COMPLETE
                },
            )
        }
    }

    /**
     * Widens the Long question id to Double, as in surveyBackSelected.
     */
    override fun surveyQuestionSkipped(questionId: Long) {
        ampli.surveyQuestionSkipped(questionId.toDouble())
    }

    override fun timelineItemExpanded() {
        ampli.timelineItemExpanded()
    }

    /**
     * Ampli takes the destination first and the converted type second. The order here differs from
     * this method's own parameter order.
     */
    override fun timelineItemSelected(type: TimelineItem.Type, destination: String?) {
        ampli.timelineItemSelected(destination, type.toTypeAmpli())
    }

    /**
     * Maps every HelpScreen to exactly one help page value. Each subject is a distinct object
     * matched by equality. Because there is no else branch, a new HelpScreen must be given a page
     * here before the code compiles.
     */
    override fun helpSelected(currentPage: HelpScreen) {
        ampli.helpSelected(
            currentPage = when(currentPage) {
                SetupScanningMonitors -> HelpSelected.CurrentPage.SCANNING
                SetupConnectionTestResult -> HelpSelected.CurrentPage.CONNECTION_TEST_RESULT
                SetupRegisterAccount -> HelpSelected.CurrentPage.CREATE_ACCOUNT
                SetupSelectWiFi -> HelpSelected.CurrentPage.SELECT_WIFI
                SetupWiFiSetup -> HelpSelected.CurrentPage.WIFI_SETUP
                SettingsConnectedDevicesWemo -> HelpSelected.CurrentPage.WEMO
                // The Racepoint connected devices screen is reported as WISER_CONTROL_RELAY. The
                // event value does not share that screen's name.
                SettingsConnectedDevicesRacepoint -> HelpSelected.CurrentPage.WISER_CONTROL_RELAY
                SettingsConnectedDevicesTPLink -> HelpSelected.CurrentPage.TP_LINK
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
                // The generic SetupError screen maps to ERROR, separate from the specific
                // SetupError screens above.
                SetupError -> HelpSelected.CurrentPage.ERROR
            }
        )
    }

    /**
     * Sends the shared device fields when a device is picked in usage. Null handling is as in
     * deviceDeleted.
     */
    override fun usageDeviceSelected(deviceId: String?, device: Device?) {
        ampli.usageDeviceSelected(
            defaultUserDeviceType = device?.tags?.defaultUserDeviceType,
            deviceId = deviceId,
            deviceName = device?.name,
            deviceStage = when (device?.tags?.stage) {
                DeviceStage.Inventory -> UsageDeviceSelected.DeviceStage.INVENTORY
                DeviceStage.Identified -> UsageDeviceSelected.DeviceStage.IDENTIFIED
                DeviceStage.Tracking -> UsageDeviceSelected.DeviceStage.TRACKING
                DeviceStage.Realtime -> UsageDeviceSelected.DeviceStage.REAL_TIME
                null -> null
            },
            integratedDeviceType = device.integratedDeviceType(),
            userDeviceType = device?.tags?.userDeviceType,
        )
    }

    /**
     * Maps graph scales one to one, except CYCLE, which is reported as BILL.
     */
    override fun usageIntervalSelected(selectedInterval: GraphScale) {
        ampli.usageIntervalSelected(
            selectedInterval = when (selectedInterval) {
                GraphScale.DAY -> UsageIntervalSelected.SelectedInterval.DAY
                GraphScale.WEEK -> UsageIntervalSelected.SelectedInterval.WEEK
                GraphScale.MONTH -> UsageIntervalSelected.SelectedInterval.MONTH
                GraphScale.YEAR -> UsageIntervalSelected.SelectedInterval.YEAR
                GraphScale.CYCLE -> UsageIntervalSelected.SelectedInterval.BILL
            },
        )
    }

    override fun usageTrendScrolled() {
        ampli.usageTrendScrolled()
    }

    override fun usageViewed() {
        ampli.usageViewed()
    }

    /**
     * Sends the last page index unchanged as an Int. Ampli's method is spelled walkthroughExited.
     */
    override fun walkThroughExited(lastPageViewed: Int) {
        ampli.walkthroughExited(lastPageViewed)
    }

    override fun wifiNetworkSelected() {
        ampli.wifiNetworkSelected()
    }

    override fun wifiPasswordSubmitted() {
        ampli.wifiPasswordSubmitted()
    }

    /**
     * Sends many user properties in one identify call. Nullable ids and the billing cycle start
     * are turned into text, for example monitorId 1234 becomes "1234". Counts are widened to
     * Double, for example detectedDeviceCount 7 becomes 7.0. Enums and the darkMode Boolean are
     * mapped to Identify enums. A null userId is sent as a null id.
     */
    override fun setUserProperties(
        userId: Int?,
        appLanguage: String?,
        createdDate: String?,
        detectedDeviceCount: Int?,
        deviceLanguage: String?,
        monitorId: Int?,
        partnerIds: Array<Int?>?,
        partnerNames: Array<String?>?,
        branding: SenseBranding?,
        hardwareType: Monitor.HardwareType?,
        serialNumber: String?,
        setupComplete: Boolean?,
        debugEnabled: Boolean?,
        billingEnabled: Boolean?,
        billingCycleStart: Int?,
        ndiEnabled: Boolean?,
        numNamedDevices: Int?,
        numUnnamedDevices: Int?,
        billingCycleState: String?,
        solarEnabled: Boolean?,
        generatorEnabled: Boolean?,
        batteryEnabled: Boolean?,
        splitServiceEnabled: Boolean?,
        dedicatedCircuitSetupEnabled: Boolean?,
        partnerChannel: String?,
        timeOfUseEnabled: Boolean?,
        wcrEnabled: Boolean?,
        darkMode: Boolean?,
        appearanceSetting: ThemeManager.DarkMode?,
    ) {
        // Wraps all properties into a single Identify, so they are sent together rather than as
        // separate identify calls.
        ampli.identify(
            userId = userId?.toString(),
            identify = Identify(
            appLanguage = appLanguage,
            appearanceSetting = when (appearanceSetting) {
                // Maps the theme choice: Off becomes LIGHT, On becomes DARK and Auto becomes
                // AUTOMATIC. Null stays null.
                ThemeManager.DarkMode.Off -> Identify.AppearanceSetting.LIGHT
                ThemeManager.DarkMode.On -> Identify.AppearanceSetting.DARK
                ThemeManager.DarkMode.Auto -> Identify.AppearanceSetting.AUTOMATIC
                null -> null
            },
            batteryEnabled = batteryEnabled,
            billingCycleStart = billingCycleStart?.toString(),
            billingEnabled = billingEnabled,
            branding = when (branding) {
                // Uses the same two-value branding mapping as senseConnectionAttempted.
                SenseBranding.Sense -> Identify.Branding.SENSE
                SenseBranding.Wiser -> Identify.Branding.WISER
                null -> null
            },
            createdDate = createdDate,
            darkMode = when (darkMode) {
                // The nullable Boolean maps true to DARK and false to LIGHT. Null stays null. This
                // is a separate property from appearanceSetting.
                true -> Identify.DarkMode.DARK
                false -> Identify.DarkMode.LIGHT
                null -> null
            },
            dedicatedCircuitSetupEnabled = dedicatedCircuitSetupEnabled,
            detectedDeviceCount = detectedDeviceCount?.toDouble(),
            deviceLanguage = deviceLanguage,
            generatorEnabled = generatorEnabled,
            hardwareType = when (hardwareType) {
                // Maps hardware types one to one, as in senseConnectionAttempted.
                Monitor.HardwareType.Meter -> Identify.HardwareType.METER
                Monitor.HardwareType.Monitor -> Identify.HardwareType.MONITOR
                Monitor.HardwareType.Future -> Identify.HardwareType.FUTURE
                null -> null
            },
            monitorId = monitorId?.toString(),
            numNamedDevices = numNamedDevices?.toDouble(),
            ndiEnabled = ndiEnabled,
            partnerChannel = partnerChannel,
            partnerIds = partnerIds?.map { it.toString() }?.toTypedArray(),
            partnerNames = partnerNames,
            serialNumber = serialNumber,
            setupComplete = setupComplete,
            solarEnabled = solarEnabled,
            splitServiceEnabled = splitServiceEnabled,
            timeOfUseEnabled = timeOfUseEnabled,
            numUnnamedDevices = numUnnamedDevices?.toDouble(),
            wcrEnabled = wcrEnabled,
        ))
    }

    /**
     * Each userProperty method below sends an Identify built with just one field set, together
     * with the user id as text. This one sets only the app language.
     */
    override fun userPropertyAppLanguage(userId: Int?, appLanguage: String?) {
        ampli.identify(
            userId = userId?.toString(),
            identify = Identify(
                appLanguage = appLanguage
            )
        )
    }

    /**
     * Sets only the device language. The value may be null.
     */
    override fun userPropertyDeviceLanguage(userId: Int?, deviceLanguage: String?) {
        ampli.identify(
            userId = userId?.toString(),
            identify = Identify(
                deviceLanguage = deviceLanguage
            )
        )
    }

    /**
     * Sets only billingEnabled, from a non-null Boolean.
     */
    override fun userPropertyBillingEnabled(userId: Int?, enabled: Boolean) {
        ampli.identify(
            userId = userId?.toString(),
            identify = Identify(
                billingEnabled = enabled
            )
        )
    }

    /**
     * Sets only solarEnabled.
     */
    override fun userPropertySolarEnabled(userId: Int?, enabled: Boolean) {
        ampli.identify(
            userId = userId?.toString(),
            identify = Identify(
                solarEnabled = enabled
            )
        )
    }

    /**
     * Sets only generatorEnabled.
     */
    override fun userPropertyGeneratorEnabled(userId: Int?, enabled: Boolean) {
        ampli.identify(
            userId = userId?.toString(),
            identify = Identify(
                generatorEnabled = enabled
            )
        )
    }

    /**
     * Sets only batteryEnabled.
     */
    override fun userPropertyBatteryEnabled(userId: Int?, enabled: Boolean) {
        ampli.identify(
            userId = userId?.toString(),
            identify = Identify(
                batteryEnabled = enabled
            )
        )
    }

    /**
     * Writes to the property named dedicatedCircuitSetupEnabled.
     */
    override fun userPropertyDedicatedCircuits(userId: Int?, enabled: Boolean) {
        ampli.identify(
            userId = userId?.toString(),
            identify = Identify(
                dedicatedCircuitSetupEnabled = enabled
            )
        )
    }

    /**
     * Sets only splitServiceEnabled.
     */
    override fun userPropertySplitServiceEnabled(userId: Int?, enabled: Boolean) {
        ampli.identify(
            userId = userId?.toString(),
            identify = Identify(
                splitServiceEnabled = enabled
            )
        )
    }

    /**
     * Sets only ndiEnabled.
     */
    override fun userPropertyNDIEnabled(userId: Int?, enabled: Boolean) {
        ampli.identify(
            userId = userId?.toString(),
            identify = Identify(
                ndiEnabled = enabled
            )
        )
    }

    /**
     * Sends the cycle start as text, matching setUserProperties. For example, 15 becomes "15", and
     * null stays null.
     */
    override fun userPropertyBillingCycle(userId: Int?, cycle: Int?) {
        ampli.identify(
            userId = userId?.toString(),
            identify = Identify(
                billingCycleStart = cycle?.toString()
            )
        )
    }

    /**
     * Writes the channel to the partnerChannel property.
     */
    override fun userPropertyChannel(userId: Int?, channel: String?) {
        ampli.identify(
            userId = userId?.toString(),
            identify = Identify(
                partnerChannel = channel
            )
        )
    }

    /**
     * Widens the count to Double, for example 12 becomes 12.0. Null stays null.
     */
    override fun userPropertyNumNamedDevices(userId: Int?, count: Int?) {
        ampli.identify(
            userId = userId?.toString(),
            identify = Identify(
                numNamedDevices = count?.toDouble()
            )
        )
    }

    /**
     * Widens the count to Double, in the same way as the named device count.
     */
    override fun userPropertyNumUnnamedDevices(userId: Int?, count: Int?) {
        ampli.identify(
            userId = userId?.toString(),
            identify = Identify(
                numUnnamedDevices = count?.toDouble()
            )
        )
    }

    /**
     * Sets only timeOfUseEnabled.
     */
    override fun userPropertyTimeOfUseEnabled(userId: Int?, enabled: Boolean) {
        ampli.identify(
            userId = userId?.toString(),
            identify = Identify(
                timeOfUseEnabled = enabled
            )
        )
    }

    /**
     * Turns the Boolean into ON or OFF. setUserProperties does not set this property.
     */
    override fun userPropertyNotificationPermission(userId: Int?, enabled: Boolean) {
        ampli.identify(
            userId = userId?.toString(),
            identify = Identify(
                notificationPermission = if (enabled) Identify.NotificationPermission.ON else Identify.NotificationPermission.OFF
            )
        )
    }

    /**
     * Sets two properties together. The appearance setting is non-null here, so its `when` has no
     * null branch. darkMode is sent independently, so Auto with darkMode true is reported as
     * AUTOMATIC and DARK.
     */
    override fun userPropertyDarkModeSetting(userId: Int?, darkMode: Boolean, appearanceSetting: ThemeManager.DarkMode) {
        ampli.identify(
            userId = userId?.toString(),
            identify = Identify(
                appearanceSetting = when (appearanceSetting) {
                    ThemeManager.DarkMode.Off -> Identify.AppearanceSetting.LIGHT
                    ThemeManager.DarkMode.On -> Identify.AppearanceSetting.DARK
                    ThemeManager.DarkMode.Auto -> Identify.AppearanceSetting.AUTOMATIC
                },
                darkMode = if (darkMode) Identify.DarkMode.DARK else Identify.DarkMode.LIGHT
            )
        )
    }

    /**
     * Sends the nullable Boolean directly as electricityInfoStatus, with no mapping.
     */
    override fun userPropertyElectricityInfoStatus(userId: Int?, billingCostEntered: Boolean?) {
        ampli.identify(
            userId = userId?.toString(),
            identify = Identify(
                electricityInfoStatus = billingCostEntered
            )
        )
    }

    /**
     * Does nothing if Ampli has no client. Otherwise it clears the user id and assigns a fresh
     * random UUID as the device id, so events after logout are not tied to the previous user or
     * device identity.
     */
    override fun eventAccountLogout() {
        ampli.client?.apply {
            setUserId(null)
            setDeviceId(UUID.randomUUID().toString())
        }
    }

    /**
     * Maps the two setup paths, Monitor and Meter, one to one.
     */
    override fun setupPathSelected(selectedPath: SetupPath) {
        ampli.setupPathSelected(
            selectedPath = when (selectedPath) {
                SetupPath.Monitor -> SetupPathSelected.SelectedPath.MONITOR
                SetupPath.Meter -> SetupPathSelected.SelectedPath.METER
            }
        )
    }

    /**
     * Sends the utility name as given.
     */
    override fun utilitySelected(utilityName: String) {
        ampli.utilitySelected(utilityName)
    }

    /**
     * Maps phone number and account number validation onto the event's validation type.
     */
    override fun accountValidationSubmitted(type: AccountValidationType) {
        ampli.accountValidationSubmitted(
            validationType = when (type) {
                AccountValidationType.PhoneNumber -> AccountValidationSubmitted.ValidationType.PHONE_NUMBER
                AccountValidationType.AccountNumber -> AccountValidationSubmitted.ValidationType.ACCOUNT_NUMBER
            }
        )
    }

    override fun accountSelected() {
        ampli.accountSelected()
    }

    /**
     * Maps the email, call and text verification methods one to one.
     */
    override fun verificationMethodSelected(method: MeterSetupViewModel.SetupVerificationMethod) {
        ampli.verificationMethodSelected(
            verificationMethod = when (method) {
                MeterSetupViewModel.SetupVerificationMethod.EMAIL -> VerificationMethodSelected.VerificationMethod.EMAIL
                MeterSetupViewModel.SetupVerificationMethod.CALL -> VerificationMethodSelected.VerificationMethod.CALL
                MeterSetupViewModel.SetupVerificationMethod.TEXT -> VerificationMethodSelected.VerificationMethod.TEXT
            },
        )
    }

    override fun addressConfirmed() {
        ampli.addressConfirmed()
    }

    override fun readyWifiConfirmed() {
        ampli.readyWifiConfirmed()
    }

    override fun locateMeterConfirmed() {
        ampli.locateMeterConfirmed()
    }

    override fun searchForMeterViewed() {
        ampli.searchForMeterViewed()
    }

    override fun meterPairedViewed() {
        ampli.meterPairedViewed()
    }

    override fun contactSupportSelected() {
        ampli.contactSupportSelected()
    }

    override fun wifiOtherNetworkSubmitted() {
        ampli.wifiOtherNetworkSubmitted()
    }

    /**
     * Uses the toErrorViewedErrorType conversion, because this event has its own error type enum.
     */
    override fun errorViewed(errorType: ErrorType) {
        ampli.errorViewed(
            errorType = errorType.toErrorViewedErrorType(),
        )
    }

    /**
     * Uses the separate toErrorActionSelectedErrorType conversion for this event's own enum, even
     * though the input ErrorType is the same.
     */
    override fun errorActionSelected(errorType: ErrorType) {
        ampli.errorActionSelected(
            errorType = errorType.toErrorActionSelectedErrorType(),
        )
    }

    override fun reconnectWifiConfirmed() {
        ampli.reconnectWifiConfirmed()
    }

    override fun createAccountViewed() {
        ampli.createAccountViewed()
    }

    /**
     * The prompt action is converted by toAmplitudeNotificationPromptAction before it is sent.
     */
    override fun notificationPromptActionSelected(action: NotificationPromptAction) {
        ampli.notificationPromptActionSelected(
            action = action.toAmplitudeNotificationPromptAction(),
        )
    }

    /**
     * Turns the Boolean permission state into ON or OFF.
     */
    override fun notificationPermissionChanged(enabled: Boolean) {
        ampli.notificationPermissionChanged(
            newState = if (enabled) {
                NotificationPermissionChanged.NewState.ON
            } else {
                NotificationPermissionChanged.NewState.OFF
            },
        )
    }

    /**
     * Sends nothing when the notification has no amplitudeType. Only settings that carry a type
     * produce this event, and that type becomes notificationType.
     */
    override fun eventNotificationChanged(notificationAnalytics: NotificationAnalytics, enabled: Boolean) {
        notificationAnalytics.amplitudeType?.let {
            ampli.notificationSettingChanged(
                newState = if (enabled) {
                    NotificationSettingChanged.NewState.ON
                } else {
                    NotificationSettingChanged.NewState.OFF
                },
                notificationType = it,
            )
        }
    }

    /**
     * Extension on a nullable Device. It returns the name of the integrated device type, or
     * "Unknown" when the device, its tags or the type is null. For example, a null device gives
     * "Unknown", so this event property is never null.
     */
    private fun Device?.integratedDeviceType(): String {
        return this?.tags?.integratedDeviceType?.name ?: "Unknown"
    }
}
