/*
 * Supplies empty default bodies for the SenseAnalyticsDestination callbacks listed here, so an
 * implementing destination overrides only the events it forwards and silently drops the rest.
 * Callers invoke these methods for app events such as setup steps, screen views, device actions,
 * surveys and notification changes. They also invoke a set of user-property updates, each taking a
 * nullable user id. The defaults keep no state and need no call order, init included, since it
 * ignores both of its arguments.
 */
package com.brasarix.androidclient.util.analytics

import android.content.Context
import com.amplitude.ampli.SettingsSelected
import com.brasarix.analytics.ErrorType
import com.brasarix.analytics.HelpScreen
import com.brasarix.analytics.SurveyStart
import com.brasarix.androidclient.ui.powermeter.TimeScale
import com.brasarix.branding.SenseBranding
import com.brasarix.devices.details.CardType
import com.brasarix.models.ConnectionTestFullResult
import com.brasarix.models.Device
import com.brasarix.models.GraphScale
import com.brasarix.models.Monitor
import com.brasarix.models.MonitorAttributes
import com.brasarix.setup.SetupPath
import com.brasarix.setup.meter.MeterSetupViewModel
import com.brasarix.setup.meter.screens.AccountValidationType
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.timeline.model.TimelineItem

/**
 * Because the interface has bodies, any class can mix it in, and a method that a destination
 * leaves out still compiles and records nothing.
 */
interface DefaultSenseAnalyticsDestination: SenseAnalyticsDestination {


    /**
     * The default ignores both the context and the enabled flag, so a destination that needs setup
     * or an opt-out switch has to override this itself.
     */
    override fun init(context: Context, enabled: Boolean) { }

    override fun accountSelected() { }

    override fun accountCreated() { }

    override fun accountValidationSubmitted(type: AccountValidationType) { }

    override fun createAccountViewed() { }

    override fun walkThroughExited(lastPageViewed: Int) { }

    override fun setupPathSelected(selectedPath: SetupPath) { }

    override fun locateMeterConfirmed() { }

    override fun readyWifiConfirmed() { }

    override fun reconnectWifiConfirmed() { }

    override fun wifiNetworkSelected() { }

    override fun wifiOtherNetworkSubmitted() { }

    override fun wifiPasswordSubmitted() { }

    override fun connectionTestOutcomeViewed(result: ConnectionTestFullResult.Result) { }

    override fun searchForMeterViewed() { }

    override fun addressConfirmed() { }

    override fun utilitySelected(utilityName: String) { }

    override fun meterPairedViewed() { }

    override fun verificationMethodSelected(method: MeterSetupViewModel.SetupVerificationMethod) { }

    override fun ethernetSelected() { }

    override fun nowViewed() { }

    override fun ohmConnectCardClicked(isEnrolled: Boolean) { }

    override fun carbonIntensityViewed() { }

    override fun eventAccountLogout() { }

    override fun errorViewed(errorType: ErrorType) { }

    override fun errorActionSelected(errorType: ErrorType) { }

    /**
     * Monitor details arrive nullable here, so an override may get an outcome with no branding,
     * hardware type or serial number.
     */
    override fun senseConnectionAttempted(outcome: ConnectionTestFullResult.Result, branding: SenseBranding?, hardwareType: Monitor.HardwareType?, serialNumber: String?) { }

    override fun powerMeterViewed() { }

    override fun powerMeterZoomed() { }

    override fun smartCircuitsHistoryViewed() { }

    override fun smartCircuitsRelaysViewed() { }

    override fun powerMeterIntervalSelected(selectedInterval: TimeScale) { }

    override fun settingsViewed() { }

    override fun learnPageSelected(destination: String) { }

    override fun comparisonSelected(selectedComparison: String) { }

    override fun labsViewed() { }

    override fun contactSupportSelected() { }

    override fun settingsSelected(settingsMenu: SettingsSelected.SettingsMenu) { }

    /**
     * This and the userProperty methods below each update one property or a small group, and every
     * one of them takes a nullable userId.
     */
    override fun userPropertyElectricityInfoStatus(userId: Int?, billingCostEntered: Boolean?) { }

    /**
     * This is the bulk form of the single-property calls, and every one of its parameters is
     * nullable, including darkMode and appearanceSetting, whereas userPropertyDarkModeSetting
     * requires both.
     */
    override fun setUserProperties(userId: Int?, appLanguage: String?, createdDate: String?, detectedDeviceCount: Int?, deviceLanguage: String?, monitorId: Int?, partnerIds: Array<Int?>?, partnerNames: Array<String?>?, branding: SenseBranding?, hardwareType: Monitor.HardwareType?, serialNumber: String?, setupComplete: Boolean?, debugEnabled: Boolean?, billingEnabled: Boolean?, billingCycleStart: Int?, ndiEnabled: Boolean?, numNamedDevices: Int?, numUnnamedDevices: Int?, billingCycleState: String?, solarEnabled: Boolean?, generatorEnabled: Boolean?, batteryEnabled: Boolean?, splitServiceEnabled: Boolean?, dedicatedCircuitSetupEnabled: Boolean?, partnerChannel: String?, timeOfUseEnabled: Boolean?, wcrEnabled: Boolean?, darkMode: Boolean?, appearanceSetting: ThemeManager.DarkMode?) { }

    override fun userPropertyAppLanguage(userId: Int?, appLanguage: String?) { }

    override fun userPropertyDeviceLanguage(userId: Int?, deviceLanguage: String?) { }

    /**
     * Notification permission and the enabled flags below are non-null Booleans, unlike the
     * nullable counts and strings in the other property calls.
     */
    override fun userPropertyNotificationPermission(userId: Int?, enabled: Boolean) { }

    override fun userPropertyChannel(userId: Int?, channel: String?) { }

    override fun userPropertyBillingCycle(userId: Int?, cycle: Int?) { }

    override fun userPropertyBillingEnabled(userId: Int?, enabled: Boolean) { }

    override fun userPropertyNDIEnabled(userId: Int?, enabled: Boolean) { }

    override fun userPropertyNumNamedDevices(userId: Int?, count: Int?) { }

    override fun userPropertyNumUnnamedDevices(userId: Int?, count: Int?) { }

    override fun userPropertySolarEnabled(userId: Int?, enabled: Boolean) { }

    override fun userPropertyBatteryEnabled(userId: Int?, enabled: Boolean) { }

    override fun userPropertyGeneratorEnabled(userId: Int?, enabled: Boolean) { }

    override fun userPropertySplitServiceEnabled(userId: Int?, enabled: Boolean) { }

    override fun userPropertyDedicatedCircuits(userId: Int?, enabled: Boolean) { }

    override fun userPropertyTimeOfUseEnabled(userId: Int?, enabled: Boolean) { }

    override fun userPropertyDarkModeSetting(userId: Int?, darkMode: Boolean, appearanceSetting: ThemeManager.DarkMode) { }

    /**
     * Device events take an optional id and an optional Device object side by side, so an override
     * may see either, both or neither.
     */
    override fun bubbleSelected(deviceId: String?, device: Device?) { }

    override fun usageIntervalSelected(selectedInterval: GraphScale) { }

    override fun usageViewed() { }

    override fun usageTrendScrolled() { }

    override fun usageDeviceSelected(deviceId: String?, device: Device?) { }

    override fun newDeviceAlertViewed(deviceId: String?) { }

    override fun communityNameSelected(deviceId: String?, device: Device?, selectedName: String) { }

    override fun deviceDetailsCardSelected(deviceId: String?, device: Device?, selectedCard: CardType?) { }

    override fun deviceSenseControlled(deviceId: String?, device: Device?)  { }

    override fun deviceDetailsViewed(deviceId: String?, device: Device?) { }

    override fun deviceDeleted(deviceId: String?, device: Device?) { }

    /**
     * Unlike the other device events, the merged device is required, and the other device types
     * arrive as a plain list of strings.
     */
    override fun deviceMerged(originalDevice: Device, otherDeviceTypes: List<String>) { }

    override fun timelineItemExpanded() { }

    /**
     * Only the timeline item type is required; the destination string may be null.
     */
    override fun timelineItemSelected(type: TimelineItem.Type, destination: String?) { }

    override fun helpSelected(currentPage: HelpScreen) { }

    override fun partnerCardSelected(partnerName: String) { }

    override fun addGoalSelected() { }

    /**
     * The rating is reduced to a single useful or not-useful flag per feature.
     */
    override fun ratingSubmitted(rateableFeature: RateableFeature, isUseful: Boolean) { }

    override fun surveyEntered(
        source: SurveyStart?,
        surveyStatus: MonitorAttributes.SurveyStatus?
    ) { }

    /**
     * questionId is nullable on exit but required for the back and skip events below.
     */
    override fun surveyExited(questionId: Long?, surveyStatus: MonitorAttributes.SurveyStatus?) { }

    override fun surveyBackSelected(questionId: Long) { }

    override fun surveyQuestionSkipped(questionId: Long) { }

    /**
     * Push events carry the notification type as a free-form string rather than as a
     * NotificationAnalytics value.
     */
    override fun pushNotificationReceived(notificationType: String) { }

    override fun pushNotificationOpened(notificationType: String) { }

    /**
     * Takes a NotificationAnalytics entry whose firebaseValue or amplitudeType can be null, so an
     * override that reads either has to handle a missing label.
     */
    override fun eventNotificationChanged(notificationAnalytics: NotificationAnalytics, enabled: Boolean) { }

    override fun notificationPermissionChanged(enabled: Boolean) { }

    override fun notificationPromptActionSelected(action: NotificationPromptAction) { }
}
