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
 * Interface that determines data that can be sent to analytics.
 */
interface SenseAnalyticsDestination {
    /** Initializes the analytics destination. */
    fun init(context: Context, enabled: Boolean)

    /** Sets a key-value properties with the User Properties. */
    fun setUserProperties(
        userId: Int?,
        appLanguage: String? = null,
        createdDate: String? = null,
        detectedDeviceCount: Int? = null,
        deviceLanguage: String? = null,
        monitorId: Int? = null,
        partnerIds: Array<Int?>? = null,
        partnerNames: Array<String?>? = null,
        branding: SenseBranding? = null,
        hardwareType: Monitor.HardwareType? = null,
        serialNumber: String? = null,
        setupComplete: Boolean? = null,
        debugEnabled: Boolean? = null,
        billingEnabled: Boolean? = null,
        billingCycleStart: Int? = null,
        ndiEnabled: Boolean? = null,
        numNamedDevices: Int? = null,
        numUnnamedDevices: Int? = null,
        billingCycleState: String? = null,
        solarEnabled: Boolean? = null,
        generatorEnabled: Boolean? = null,
        batteryEnabled: Boolean? = null,
        splitServiceEnabled: Boolean? = null,
        dedicatedCircuitSetupEnabled: Boolean? = null,
        partnerChannel: String? = null,
        timeOfUseEnabled: Boolean? = null,
        wcrEnabled: Boolean? = null,
        darkMode: Boolean? = null,
        appearanceSetting: ThemeManager.DarkMode? = null,
    )

    // USER PROPERTIES // set a key-value property for the user
    /** Updates the whether user has provided electricity billing information status user property. */
    fun userPropertyElectricityInfoStatus(userId: Int?, billingCostEntered: Boolean?)

    /** Updates the last language used the user set to use for Sense device. */
    fun userPropertyDeviceLanguage(userId: Int?, deviceLanguage: String?)

    /** Updates the language the user set to use for the Sense mobile app. */
    fun userPropertyAppLanguage(userId: Int?, appLanguage: String?)

    /** Updates whether a notification permission for push notifications was granted. */
    fun userPropertyNotificationPermission(userId: Int?, enabled: Boolean)

    /** Updates whether a Sense feature is presently activated. */
    fun userPropertySolarEnabled(userId: Int?, enabled: Boolean)

    /** Updates whether a Sense feature is presently activated. */
    fun userPropertyGeneratorEnabled(userId: Int?, enabled: Boolean)

    /** Updates whether a Sense feature is presently activated. */
    fun userPropertyBatteryEnabled(userId: Int?, enabled: Boolean)

    /** Updates whether a Sense feature is presently activated. */
    fun userPropertyNDIEnabled(userId: Int?, enabled: Boolean)

    /** Updates whether a Sense feature is presently activated. */
    fun userPropertySplitServiceEnabled(userId: Int?, enabled: Boolean)

    /** Updates whether a Sense feature is presently activated. */
    fun userPropertyDedicatedCircuits(userId: Int?, enabled: Boolean)

    /** Updates whether a Sense feature is presently activated. */
    fun userPropertyTimeOfUseEnabled(userId: Int?, enabled: Boolean)

    /** Updates what day of the month the billing cycle is set to start. */
    fun userPropertyBillingCycle(userId: Int?, cycle: Int?)

    /** Updates the number of devices reported by Sense where the user has provided a custom name. */
    fun userPropertyNumNamedDevices(userId: Int?, count: Int?)

    /** Updates the number of devices reported by Sense where the user has not provided a custom name. */
    fun userPropertyNumUnnamedDevices(userId: Int?, count: Int?)

    /** Updates whether billing is enabled. */
    fun userPropertyBillingEnabled(userId: Int?, enabled: Boolean)

    /** Updates the partner channel associated with the account. */
    fun userPropertyChannel(userId: Int?, channel: String?)

    /** Updates the dark mode preference in the app. */
    fun userPropertyDarkModeSetting(
        userId: Int?,
        darkMode: Boolean,
        appearanceSetting: ThemeManager.DarkMode
    )

    // INDIVIDUAL EVENTS // tracking individual events/actions within application
    /** Tracks an event when a settings menu item is selected. */
    fun settingsSelected(settingsMenu: SettingsSelected.SettingsMenu)

    /** Tracks a hardware connection attempt and its outcome. */
    fun senseConnectionAttempted(
        outcome: ConnectionTestFullResult.Result,
        branding: SenseBranding?,
        hardwareType: Monitor.HardwareType?,
        serialNumber: String?,
    )

    /** Tracks an event when the help or support option is selected. */
    fun helpSelected(currentPage: HelpScreen)

    /** Tracks an event when the meter paired screen is viewed. */
    fun meterPairedViewed()

    /** Tracks an event when the meter's location is confirmed. */
    fun locateMeterConfirmed()

    /** Tracks an event when a WiFi network is selected. */
    fun wifiNetworkSelected()

    /** Tracks an event when another WiFi network is submitted. */
    fun wifiOtherNetworkSubmitted()

    /** Tracks an event when the Reconnect WiFi Help is confirmed. */
    fun reconnectWifiConfirmed()

    /** Tracks an event when Ethernet is selected. */
    fun ethernetSelected()

    /** Tracks an event when the search for meter screen is viewed. */
    fun searchForMeterViewed()

    /** Tracks an event when WiFi readiness is confirmed. */
    fun readyWifiConfirmed()

    /** Tracks an event when the WiFi password is submitted. */
    fun wifiPasswordSubmitted()

    /** Tracks an event when a setup verification method is selected. */
    fun verificationMethodSelected(method: MeterSetupViewModel.SetupVerificationMethod)

    /** Tracks an event when the address is confirmed. */
    fun addressConfirmed()

    /** Tracks an event when an electric utility is selected. */
    fun utilitySelected(utilityName: String)

    /** Tracks an event when the walkthrough is exited. */
    fun walkThroughExited(lastPageViewed: Int)

    /** Tracks an event when a notification setting is changed. */
    fun eventNotificationChanged(notificationAnalytics: NotificationAnalytics, enabled: Boolean)

    /** Track an event when a device is merged. */
    fun deviceMerged(originalDevice: Device, otherDeviceTypes: List<String>)

    /** Tracks an event when the users selects the Add Goal button as a way to get a list of goals to set.  */
    fun addGoalSelected()

    /** Tracks an event when an error is viewed. */
    fun errorViewed(errorType: ErrorType)

    /** Tracks a feature rating event on feature. */
    fun ratingSubmitted(rateableFeature: RateableFeature, isUseful: Boolean)

    /** Tracks an event when a community name is selected for a device. */
    fun communityNameSelected(deviceId: String?, device: Device?, selectedName: String)

    /** Tracks an event when an error action is selected. */
    fun errorActionSelected(errorType: ErrorType)

    /** Tracks an event when the create account screen is viewed. */
    fun createAccountViewed()

    /** Tracks an event when an account is created. */
    fun accountCreated()

    /** Tracks an event when the user logs out. */
    fun eventAccountLogout()

    // NAVIGATION
    /** Tracks an event when a user views the Now page. */
    fun nowViewed()

    /** Tracks an event when a user views the Usage page. */
    fun usageViewed()

    /** Tracks an event when a device is selected on the Usage page. */
    fun usageDeviceSelected(deviceId: String?, device: Device?)

    /** Tracks an event when the usage trend is scrolled. */
    fun usageTrendScrolled()

    /** Tracks an event when a usage interval is selected. */
    fun usageIntervalSelected(selectedInterval: GraphScale)

    /** Tracks an event when the carbon intensity is viewed. */
    fun carbonIntensityViewed()

    /** Tracks an event when a user views Settings. */
    fun settingsViewed()

    /** Tracks an event when a user views the Labs page. */
    fun labsViewed()

    /** Tracks an event when a user taps the Sense controlled switch. */
    fun deviceSenseControlled(deviceId: String?, device: Device?)

    /** Tracks an event when a user selects the Contact Support option. */
    fun contactSupportSelected()

    /** Tracks an event when the user selects a Learn screen item. */
    fun learnPageSelected(destination: String)

    /** Tracks an event when the user selects a comparison. */
    fun comparisonSelected(selectedComparison: String)

    /** Tracks an event when a device is deleted.  */
    fun deviceDeleted(deviceId: String?, device: Device?)

    /** Track an event when the Power Meter is viewed. */
    fun powerMeterViewed()

    /** Track an event when the Power Meter Interval is Selected. */
    fun powerMeterIntervalSelected(selectedInterval: TimeScale)

    /** Track an event when the Timeline Item is expanded. */
    fun timelineItemExpanded()

    /** Tracks an event when the user selects a bubble in device detail. */
    fun bubbleSelected(deviceId: String?, device: Device?)

    /** Track an event when the Power Meter Zoom is Selected. */
    fun powerMeterZoomed()

    /** Tracks an event when the user selects a Timeline Item on the Power Meter. */
    fun timelineItemSelected(type: TimelineItem.Type, destination: String?)

    /** Track an event when the Survey is entered. */
    fun surveyEntered(source: SurveyStart?, surveyStatus: MonitorAttributes.SurveyStatus?)

    /** Track an event when a survey question is skipped. */
    fun surveyQuestionSkipped(questionId: Long)

    /** Track an event when back is selected in the Survey. */
    fun surveyBackSelected(questionId: Long)

    /** Track an event when the Survey is exited. */
    fun surveyExited(questionId: Long?, surveyStatus: MonitorAttributes.SurveyStatus?)

    /** Track an event when a Setup Path is selected. */
    fun setupPathSelected(selectedPath: SetupPath)

    /** Track an event when an account is selected. */
    fun accountSelected()

    /** Track an event when account validation is submitted. */
    fun accountValidationSubmitted(type: AccountValidationType)

    /** Track an event when the OhmConnect card is clicked. */
    fun ohmConnectCardClicked(isEnrolled: Boolean)

    /** Track an event when a SmartCircuitRelaysView is viewed. */
    fun smartCircuitsRelaysViewed()

    /** Track an event when a SmartCircuitHistoryView is viewed */
    fun smartCircuitsHistoryViewed()

    /** Track an event when Device Details are viewed */
    fun deviceDetailsViewed(deviceId: String?, device: Device?)

    /** Track an event when a Device Details card is selected */
    fun deviceDetailsCardSelected(deviceId: String?, device: Device?, selectedCard: CardType?)

    /**
     * Tracks an event when a new device alert is viewed. Only the device id is passed, unlike the
     * other device events, which also receive the Device itself.
     */
    fun newDeviceAlertViewed(deviceId: String?)

    /**
     * Tracks an event when a connection test outcome is viewed. It reports only the result, while
     * senseConnectionAttempted also sends branding, hardware type and serial number.
     */
    fun connectionTestOutcomeViewed(result: ConnectionTestFullResult.Result)

    /**
     * Tracks an event when a partner card is selected. The partner is identified by name, not by
     * id.
     */
    fun partnerCardSelected(partnerName: String)

    /**
     * Tracks an event when notification permission changes. The matching user property is set
     * through the separate userPropertyNotificationPermission.
     */
    fun notificationPermissionChanged(enabled: Boolean)

    /**
     * Tracks an event when an action is chosen on the notification prompt.
     */
    fun notificationPromptActionSelected(action: NotificationPromptAction)

    /**
     * Tracks an event when a push notification is received. The type is a free-form string, not an
     * enum.
     */
    fun pushNotificationReceived(notificationType: String)

    /**
     * Tracks an event when a push notification is opened. It takes the same kind of type string as
     * pushNotificationReceived.
     */
    fun pushNotificationOpened(notificationType: String)
}
