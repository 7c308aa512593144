/*
 * Routes the app's analytics through one Amplitude client. load picks or builds the client and
 * records whether tracking is disabled. Each event method builds one event object and hands it to
 * track, which forwards it to the client, while identify sends an Identify's property map with the
 * user id set in the event options. The disabled flag and the client are the only shared state,
 * and only load sets them. Events sent before load are dropped because the client is still null,
 * not because of the flag.
 */
package com.amplitude.ampli

import android.content.Context
import com.amplitude.android.Amplitude
import com.amplitude.core.events.EventOptions
import com.amplitude.core.events.Plan

/**
 * The tracking plan's observe plan, sent with every event of a client built by
 * [DefaultConfiguration].
 */
fun getDefaultObservePlan(): Plan = Plan(
    branch = "main",
    source = "android-kotlin-ampli",
    version = "0",
)

/**
 * Tracks the app's events through an Amplitude client: one method per event of the tracking plan,
 * each building the event and passing it to the client. Nothing is sent before [load] or after a
 * load with tracking disabled.
 */
open class Ampli {
    // Picks the default project key in load when no key, configuration or instance is supplied;
    // load uses PRODUCTION when no environment is given.
    enum class Environment {
        DEVELOPMENT,
        PRODUCTION,
    }

    // API_KEY has an entry for both Environment values, so the getValue lookup in load cannot fail
    // with a missing key.
    companion object {
        /** The Amplitude project key of each environment. */
        val API_KEY: Map<Environment, String> = mapOf(
            Environment.DEVELOPMENT to "<amplitude-api-key-development>",
            Environment.PRODUCTION to "<amplitude-api-key-production>",
        )
    }

    // Set again on every load from options.disabled, so a later load can turn tracking on or off
    // even when it keeps the existing client; track and identify check it before touching the
    // client.
    private var disabled: Boolean = false

    /** The Amplitude client, or null until [load] has created one. */
    var client: Amplitude? = null
        // Only load assigns the client, so callers can read it but cannot replace it.
        private set

    // True once a load has set a client; load checks it only after storing the disabled flag, so a
    // repeated call never builds a second client but still updates the flag.
    val isLoaded: Boolean
        get() = client != null

    /**
     * Creates the client unless tracking is disabled. Events are queued by the client and sent in
     * the background, so loading does not wait for the network. A second load keeps the first
     * client.
     */
    fun load(appContext: Context, options: LoadOptions? = null) {
        // A missing options object and a null disabled both mean enabled. Example: load(ctx)
        // followed by load(ctx, LoadOptions(disabled = true)) keeps the first client, but every
        // later track and identify returns early.
        disabled = options?.disabled ?: false
        // Returning while disabled leaves client null, so isLoaded stays false and a later enabled
        // load can still create the client.
        if (disabled || isLoaded) return
        val environment = options?.environment ?: Environment.PRODUCTION
        val clientOptions = options?.client
        // The first available source wins: a supplied instance as is, else a supplied
        // Configuration, else a default configuration built from the explicit apiKey or the chosen
        // environment's key. Example: LoadOptions(environment = DEVELOPMENT) with no client
        // options builds a client from API_KEY[DEVELOPMENT].
        client = clientOptions?.instance ?: Amplitude(
            clientOptions?.configuration
                ?: DefaultConfiguration(clientOptions?.apiKey ?: API_KEY.getValue(environment), appContext).config
        )
        // The plugin is added however the client was obtained, including a caller-supplied
        // instance, and only on the load that sets the client.
        client?.add(SetAmpliExtrasPlugin())
    }

    // Every event method below ends here. The disabled check comes first; with tracking enabled
    // but no client yet, the null-checked call drops the event without error.
    fun track(event: com.amplitude.android.events.BaseEvent, options: EventOptions? = null) {
        if (disabled) return
        client?.track(event, options)
    }

    /** Sets the user properties of [identify] on the user [userId]. */
    fun identify(userId: String?, identify: Identify) {
        if (disabled) return
        // An Identify with no properties sends an empty map instead of failing on null, and a null
        // userId goes into the options unchanged.
        client?.identify(identify.eventProperties.orEmpty(), EventOptions().apply { this.userId = userId })
    }

    // Events without properties take no arguments; each call creates a new event object, so
    // repeated calls send separate events.
    fun accountCreated() {
        track(AccountCreated())
    }

    fun accountSelected() {
        track(AccountSelected())
    }

    // The validation type has no default, so every call must supply it; it reaches the event
    // constructor unchanged.
    fun accountValidationSubmitted(
        validationType: AccountValidationSubmitted.ValidationType,
    ) {
        track(AccountValidationSubmitted(validationType))
    }

    fun addGoalSelected() {
        track(AddGoalSelected())
    }

    fun addressConfirmed() {
        track(AddressConfirmed())
    }

    // Arguments are passed by position in the event constructor's parameter order. Every device
    // field defaults to null, so callers name only the ones they know. The same six device fields
    // recur in the device and usage-device events below.
    fun bubbleSelected(
        defaultUserDeviceType: String? = null,
        deviceId: String? = null,
        deviceName: String? = null,
        deviceStage: BubbleSelected.DeviceStage? = null,
        integratedDeviceType: String? = null,
        userDeviceType: String? = null,
    ) {
        track(BubbleSelected(defaultUserDeviceType, deviceId, deviceName, deviceStage, integratedDeviceType, userDeviceType))
    }

    fun carbonIntensityViewed() {
        track(CarbonIntensityViewed())
    }

    // communityName is required and comes first, ahead of the optional device fields.
    fun communityNameSelected(
        communityName: String,
        defaultUserDeviceType: String? = null,
        deviceId: String? = null,
        deviceName: String? = null,
        deviceStage: CommunityNameSelected.DeviceStage? = null,
        integratedDeviceType: String? = null,
        userDeviceType: String? = null,
    ) {
        track(CommunityNameSelected(communityName, defaultUserDeviceType, deviceId, deviceName, deviceStage, integratedDeviceType, userDeviceType))
    }

    fun compareViewed() {
        track(CompareViewed())
    }

    fun comparisonSelected(
        selectedComparison: String,
    ) {
        track(ComparisonSelected(selectedComparison))
    }

    fun connectingViewedDuringStartup() {
        track(ConnectingViewedDuringStartup())
    }

    fun connectionTestOutcomeViewed(
        outcome: ConnectionTestOutcomeViewed.Outcome,
    ) {
        track(ConnectionTestOutcomeViewed(outcome))
    }

    fun contactSupportSelected() {
        track(ContactSupportSelected())
    }

    fun countryTimezoneSubmitted() {
        track(CountryTimezoneSubmitted())
    }

    fun createAccountViewed() {
        track(CreateAccountViewed())
    }

    fun dashboardViewed() {
        track(DashboardViewed())
    }

    fun deviceDeleted(
        defaultUserDeviceType: String? = null,
        deviceId: String? = null,
        deviceName: String? = null,
        deviceStage: DeviceDeleted.DeviceStage? = null,
        integratedDeviceType: String? = null,
        userDeviceType: String? = null,
    ) {
        track(DeviceDeleted(defaultUserDeviceType, deviceId, deviceName, deviceStage, integratedDeviceType, userDeviceType))
    }

    // selectedCard sits between integratedDeviceType and userDeviceType, so its position in the
    // constructor call must match the event's parameter order.
    fun deviceDetailsCardSelected(
        defaultUserDeviceType: String? = null,
        deviceId: String? = null,
        deviceName: String? = null,
        deviceStage: DeviceDetailsCardSelected.DeviceStage? = null,
        integratedDeviceType: String? = null,
        selectedCard: DeviceDetailsCardSelected.SelectedCard? = null,
        userDeviceType: String? = null,
    ) {
        track(DeviceDetailsCardSelected(defaultUserDeviceType, deviceId, deviceName, deviceStage, integratedDeviceType, selectedCard, userDeviceType))
    }

    fun deviceDetailsViewed(
        defaultUserDeviceType: String? = null,
        deviceId: String? = null,
        deviceName: String? = null,
        deviceStage: DeviceDetailsViewed.DeviceStage? = null,
        integratedDeviceType: String? = null,
        userDeviceType: String? = null,
    ) {
        track(DeviceDetailsViewed(defaultUserDeviceType, deviceId, deviceName, deviceStage, integratedDeviceType, userDeviceType))
    }

    // otherDeviceTypes is handed to the event constructor as the same array object the caller
    // passed.
    fun deviceMerged(
        defaultUserDeviceType: String? = null,
        deviceId: String? = null,
        deviceName: String? = null,
        deviceStage: DeviceMerged.DeviceStage? = null,
        integratedDeviceType: String? = null,
        otherDeviceTypes: Array<String>? = null,
        userDeviceType: String? = null,
    ) {
        track(DeviceMerged(defaultUserDeviceType, deviceId, deviceName, deviceStage, integratedDeviceType, otherDeviceTypes, userDeviceType))
    }

    fun deviceSenseControlled(
        defaultUserDeviceType: String? = null,
        deviceId: String? = null,
        deviceName: String? = null,
        deviceStage: DeviceSenseControlled.DeviceStage? = null,
        integratedDeviceType: String? = null,
        userDeviceType: String? = null,
    ) {
        track(DeviceSenseControlled(defaultUserDeviceType, deviceId, deviceName, deviceStage, integratedDeviceType, userDeviceType))
    }

    fun deviceTypeAdded(
        wattCheckDeviceType: String,
    ) {
        track(DeviceTypeAdded(wattCheckDeviceType))
    }

    fun devicesViewed() {
        track(DevicesViewed())
    }

    fun errorActionSelected(
        errorType: ErrorActionSelected.ErrorType,
    ) {
        track(ErrorActionSelected(errorType))
    }

    fun errorViewed(
        errorType: ErrorViewed.ErrorType,
    ) {
        track(ErrorViewed(errorType))
    }

    // Both fields are required: updatedField is an enum of the event class, while the device type
    // is free text.
    fun estimatedUsageUpdated(
        updatedField: EstimatedUsageUpdated.UpdatedField,
        wattCheckDeviceType: String,
    ) {
        track(EstimatedUsageUpdated(updatedField, wattCheckDeviceType))
    }

    fun ethernetSelected() {
        track(EthernetSelected())
    }

    // Only goalCategory is required; the measurement and period default to null.
    fun goalSaved(
        goalCategory: GoalSaved.GoalCategory,
        goalMeasurement: GoalSaved.GoalMeasurement? = null,
        goalPeriod: GoalSaved.GoalPeriod? = null,
    ) {
        track(GoalSaved(goalCategory, goalMeasurement, goalPeriod))
    }

    fun goalsViewed() {
        track(GoalsViewed())
    }

    fun helpSelected(
        currentPage: HelpSelected.CurrentPage,
    ) {
        track(HelpSelected(currentPage))
    }

    fun labsViewed() {
        track(LabsViewed())
    }

    fun learnPageSelected(
        destination: String? = null,
    ) {
        track(LearnPageSelected(destination))
    }

    fun locateMeterConfirmed() {
        track(LocateMeterConfirmed())
    }

    fun meterPairedViewed() {
        track(MeterPairedViewed())
    }

    fun newDeviceAlertViewed(
        deviceId: String? = null,
    ) {
        track(NewDeviceAlertViewed(deviceId))
    }

    fun notificationPermissionChanged(
        newState: NotificationPermissionChanged.NewState,
    ) {
        track(NotificationPermissionChanged(newState))
    }

    fun notificationPromptActionSelected(
        action: NotificationPromptActionSelected.NotificationPromptAction,
    ) {
        track(NotificationPromptActionSelected(action))
    }

    fun notificationSettingChanged(
        newState: NotificationSettingChanged.NewState,
        notificationType: NotificationSettingChanged.NotificationSettingType,
    ) {
        track(NotificationSettingChanged(newState, notificationType))
    }

    fun nowViewed() {
        track(NowViewed())
    }

    fun ohmconnectCardClicked(
        enrollmentComplete: OhmconnectCardClicked.EnrollmentComplete? = null,
    ) {
        track(OhmconnectCardClicked(enrollmentComplete))
    }

    fun ohmconnectDataSharingEnrolled() {
        track(OhmconnectDataSharingEnrolled())
    }

    fun ohmconnectDataSharingViewed() {
        track(OhmconnectDataSharingViewed())
    }

    fun ohmconnectEnrollmentComplete() {
        track(OhmconnectEnrollmentComplete())
    }

    fun ohmconnectIntroViewed() {
        track(OhmconnectIntroViewed())
    }

    fun ohmconnectStepsViewed() {
        track(OhmconnectStepsViewed())
    }

    fun ohmconnectWelcomeViewed() {
        track(OhmconnectWelcomeViewed())
    }

    fun partnerCardSelected(
        partnerName: String,
    ) {
        track(PartnerCardSelected(partnerName))
    }

    fun powerMeterIntervalSelected(
        selectedInterval: PowerMeterIntervalSelected.SelectedInterval,
    ) {
        track(PowerMeterIntervalSelected(selectedInterval))
    }

    fun powerMeterViewed() {
        track(PowerMeterViewed())
    }

    fun powerMeterZoomed() {
        track(PowerMeterZoomed())
    }

    fun pushNotificationOpened(
        notificationType: String? = null,
    ) {
        track(PushNotificationOpened(notificationType))
    }

    fun pushNotificationReceived(
        notificationType: String? = null,
    ) {
        track(PushNotificationReceived(notificationType))
    }

    fun ratingSubmitted(
        featureRated: RatingSubmitted.FeatureRated,
        ratingSelected: RatingSubmitted.RatingSelected,
    ) {
        track(RatingSubmitted(featureRated, ratingSelected))
    }

    fun readyWifiConfirmed() {
        track(ReadyWifiConfirmed())
    }

    fun reconnectWifiConfirmed() {
        track(ReconnectWifiConfirmed())
    }

    fun searchForMeterViewed() {
        track(SearchForMeterViewed())
    }

    // outcome is required and placed first; branding, hardware type and serial number are optional
    // and default to null.
    fun senseConnectionAttempted(
        outcome: SenseConnectionAttempted.Outcome,
        branding: SenseConnectionAttempted.Branding? = null,
        hardwareType: SenseConnectionAttempted.HardwareType? = null,
        serialNumber: String? = null,
    ) {
        track(SenseConnectionAttempted(outcome, branding, hardwareType, serialNumber))
    }

    fun settingsSelected(
        settingsMenu: SettingsSelected.SettingsMenu,
    ) {
        track(SettingsSelected(settingsMenu))
    }

    fun settingsViewed() {
        track(SettingsViewed())
    }

    fun setupPathSelected(
        selectedPath: SetupPathSelected.SelectedPath,
    ) {
        track(SetupPathSelected(selectedPath))
    }

    fun smartCircuitsHistoryViewed() {
        track(SmartCircuitsHistoryViewed())
    }

    fun smartCircuitsRelaysViewed() {
        track(SmartCircuitsRelaysViewed())
    }

    // questionId is taken as a Double, so callers holding an Int id must convert it first; null is
    // passed straight to the event.
    fun surveyBackSelected(
        questionId: Double? = null,
    ) {
        track(SurveyBackSelected(questionId))
    }

    fun surveyEntered(
        source: SurveyEntered.Source,
        surveyStatus: SurveyEntered.SurveyStatus,
    ) {
        track(SurveyEntered(source, surveyStatus))
    }

    fun surveyExited(
        surveyStatus: SurveyExited.SurveyStatus,
        questionId: Double? = null,
    ) {
        track(SurveyExited(surveyStatus, questionId))
    }

    fun surveyQuestionSkipped(
        questionId: Double? = null,
    ) {
        track(SurveyQuestionSkipped(questionId))
    }

    fun timelineItemExpanded() {
        track(TimelineItemExpanded())
    }

    fun timelineItemSelected(
        destination: String? = null,
        timelineItemType: TimelineItemSelected.TimelineItemType? = null,
    ) {
        track(TimelineItemSelected(destination, timelineItemType))
    }

    fun usageDeviceSelected(
        defaultUserDeviceType: String? = null,
        deviceId: String? = null,
        deviceName: String? = null,
        deviceStage: UsageDeviceSelected.DeviceStage? = null,
        integratedDeviceType: String? = null,
        userDeviceType: String? = null,
    ) {
        track(UsageDeviceSelected(defaultUserDeviceType, deviceId, deviceName, deviceStage, integratedDeviceType, userDeviceType))
    }

    fun usageIntervalSelected(
        selectedInterval: UsageIntervalSelected.SelectedInterval,
    ) {
        track(UsageIntervalSelected(selectedInterval))
    }

    fun usageTrendScrolled() {
        track(UsageTrendScrolled())
    }

    fun usageViewed() {
        track(UsageViewed())
    }

    fun utilitySelected(
        utilityName: String,
    ) {
        track(UtilitySelected(utilityName))
    }

    fun verificationMethodSelected(
        verificationMethod: VerificationMethodSelected.VerificationMethod,
    ) {
        track(VerificationMethodSelected(verificationMethod))
    }

    // Unlike the survey question ids, the page index is taken as an Int and widened before it
    // reaches the event; for example, 3 becomes 3.0.
    fun walkthroughExited(
        lastPageViewed: Int,
    ) {
        track(WalkthroughExited(lastPageViewed.toDouble()))
    }

    fun wattCheckEntered() {
        track(WattCheckEntered())
    }

    // The result type and device type are required; wattCheckId is optional and comes last.
    fun wattCheckResultsViewed(
        resultType: WattCheckResultsViewed.ResultType,
        wattCheckDeviceType: String,
        wattCheckId: String? = null,
    ) {
        track(WattCheckResultsViewed(resultType, wattCheckDeviceType, wattCheckId))
    }

    fun wattCheckStarted(
        wattCheckDeviceType: String,
    ) {
        track(WattCheckStarted(wattCheckDeviceType))
    }

    fun wattCheckTryAgainSelected(
        tryAgainType: WattCheckTryAgainSelected.TryAgainType,
        wattCheckDeviceType: String,
    ) {
        track(WattCheckTryAgainSelected(tryAgainType, wattCheckDeviceType))
    }

    // The three Wi-Fi events at the end carry no properties; like every method here, they do
    // nothing while disabled or before a client exists.
    fun wifiNetworkSelected() {
        track(WifiNetworkSelected())
    }

    fun wifiOtherNetworkSubmitted() {
        track(WifiOtherNetworkSubmitted())
    }

    fun wifiPasswordSubmitted() {
        track(WifiPasswordSubmitted())
    }
}
