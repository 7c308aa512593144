/*
 * The app's analytics entry point. Callers name an event, and send runs the matching call on every
 * destination in the injected set. User properties are read at call time from the account manager,
 * device repository, locale manager, settings and theme. init forwards the enable switch and, for
 * a signed-in user, then pushes the full property set. The companion gives non-injected code the
 * singleton through a Hilt entry point, and two of its calls log straight to Firebase Analytics
 * without going through the destinations.
 */
package com.brasarix.androidclient.util.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.brasarix.account.AccountManager
import com.brasarix.analytics.SurveyStart
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.repositories.LocaleManager
import com.brasarix.androidclient.ui.powermeter.TimeScale
import com.brasarix.androidclient.util.AppSettings
import com.brasarix.devices.details.CardType
import com.brasarix.featureflags.FeatureFlags
import com.brasarix.models.Device
import com.brasarix.models.GraphScale
import com.brasarix.models.MonitorAttributes
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.timeline.model.TimelineItem
import com.brasarix.utils.SenseCore
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.time.Instant
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's analytics calls. Each one adds what the account, device list, locale and theme know
 * (user id, device, survey status ...) and passes the event to every [SenseAnalyticsDestination].
 */
@Singleton
class SenseAnalytics @Inject constructor(
    private val accountManager: AccountManager,
    private val deviceRepository: DeviceRepository,
    private val appSettings: AppSettings,
    private val destinations: Set<SenseAnalyticsDestination>,
    private val featureFlags: FeatureFlags,
    private val localeManager: LocaleManager,
    private val themeManager: ThemeManager,
    @ApplicationContext private val context: Context,
) {
    /**
     * Null whenever the account is signed out, whatever userId() returns. Every per-user property
     * call below passes this value.
     */
    private val userId: Int?
        get() = accountManager.userId().takeIf { accountManager.isLoggedIn() }

    /**
     * Runs the block with each destination as its receiver, in the set's iteration order. With an
     * empty set, every call here does nothing.
     */
    private fun send(event: SenseAnalyticsDestination.() -> Unit) = destinations.forEach(event)

    fun init(context: Context, enabled: Boolean) {
        send { init(context, enabled) }
        // Properties follow only after all destinations have been given init, and only for a
        // signed-in user.
        if (accountManager.isLoggedIn()) setAllUserProperties()
    }

    /** Sends every user property known for the signed-in user and monitor. */
    fun setAllUserProperties() {
        // Pseudo devices are left out of both counts. For example, 10 real devices with 3 renamed
        // give numNamedDevices 3 and numUnnamedDevices 7.
        val devices = deviceRepository.allDevices.filterNot { it.isPseudoDevice() }
        val namedDevices = devices.count { it.tags.isRenamedByUser }
        val monitor = accountManager.currentMonitor()
        send {
            // createdDate is the ISO-8601 instant of the stored epoch seconds, or null when that
            // value is 0 or below. setupComplete is null without a current monitor, and otherwise
            // the signal-check result.
            setUserProperties(
                userId = userId,
                appLanguage = localeManager.appLanguage(context),
                createdDate = accountManager.userDateCreated.takeIf { it > 0 }
                    ?.let { Instant.ofEpochSecond(it).toString() },
                detectedDeviceCount = accountManager.monitorOverview?.numDevices,
                deviceLanguage = Locale.getDefault().language,
                monitorId = accountManager.monitorId,
                branding = accountManager.senseBrandingType,
                hardwareType = monitor?.hardwareType,
                serialNumber = accountManager.monitorSerial,
                setupComplete = monitor?.let { accountManager.isSignalCheckDone() },
                debugEnabled = appSettings.debugMode,
                billingEnabled = accountManager.isBillingEnabled(),
                billingCycleStart = accountManager.billingCycleStart?.toInt(),
                ndiEnabled = accountManager.isNDIEnabled(),
                numNamedDevices = namedDevices,
                numUnnamedDevices = devices.size - namedDevices,
                billingCycleState = accountManager.billingCycleState,
                solarEnabled = accountManager.solarConfigured(),
                generatorEnabled = accountManager.generatorConfigured(),
                batteryEnabled = accountManager.energySourcesBatteryConfigured(),
                splitServiceEnabled = accountManager.monitorSplitServiceConfigured(),
                dedicatedCircuitSetupEnabled = accountManager.monitorDedicatedCircuitConfigured(),
                partnerChannel = accountManager.partnerChannel,
                timeOfUseEnabled = accountManager.isTimeOfUseEnabled(),
                darkMode = themeManager.useDarkMode(),
                appearanceSetting = themeManager.darkMode,
            )
        }
    }

    fun updateUserPropertyDarkModeSetting() {
        // Nothing is sent while the theme has no appearance setting stored.
        val appearanceSetting = themeManager.darkMode ?: return
        send { userPropertyDarkModeSetting(userId, themeManager.useDarkMode(), appearanceSetting) }
    }

    fun updateUserPropertyElectricityInfoStatus(billingCostEntered: Boolean?) =
        send { userPropertyElectricityInfoStatus(userId, billingCostEntered) }

    fun userPropertyBillingEnabled(enabled: Boolean) = send { userPropertyBillingEnabled(userId, enabled) }

    /**
     * UInt.toInt keeps the bits, so a cycle value above Int.MAX_VALUE comes out negative.
     */
    fun userPropertyBillingCycle(cycle: UInt?) = send { userPropertyBillingCycle(userId, cycle?.toInt()) }

    fun userPropertyNDIEnabled(enabled: Boolean) = send { userPropertyNDIEnabled(userId, enabled) }

    fun userPropertyNotificationPermission(enabled: Boolean) =
        send { userPropertyNotificationPermission(userId, enabled) }

    /**
     * From here the events carry no user id; destinations get only the event's own arguments.
     */
    fun notificationPermissionChanged(enabled: Boolean) = send { notificationPermissionChanged(enabled) }

    fun notificationPromptActionSelected(action: NotificationPromptAction) =
        send { notificationPromptActionSelected(action) }

    fun eventNotificationChanged(notificationAnalytics: NotificationAnalytics, enabled: Boolean) =
        send { eventNotificationChanged(notificationAnalytics, enabled) }

    fun pushNotificationReceived(notificationType: String) = send { pushNotificationReceived(notificationType) }

    fun walkThroughExited(lastPageViewed: Int) = send { walkThroughExited(lastPageViewed) }

    fun learnPageSelected(url: String) = send { learnPageSelected(url) }

    fun timelineItemSelected(type: TimelineItem.Type, destination: String) =
        send { timelineItemSelected(type, destination) }

    fun timelineItemExpanded() = send { timelineItemExpanded() }

    fun usageIntervalSelected(selectedInterval: GraphScale) = send { usageIntervalSelected(selectedInterval) }

    fun usageTrendScrolled() = send { usageTrendScrolled() }

    fun powerMeterIntervalSelected(selectedInterval: TimeScale) = send { powerMeterIntervalSelected(selectedInterval) }

    fun powerMeterZoomed() = send { powerMeterZoomed() }

    fun smartCircuitsRelaysViewed() = send { smartCircuitsRelaysViewed() }

    fun smartCircuitsHistoryViewed() = send { smartCircuitsHistoryViewed() }

    fun ohmConnectCardClicked(isEnrolled: Boolean) = send { ohmConnectCardClicked(isEnrolled) }

    fun partnerCardSelected(partnerName: String) = send { partnerCardSelected(partnerName) }

    fun surveyEntered(surveyEntered: SurveyStart?, surveyStatus: MonitorAttributes.SurveyStatus?) =
        send { surveyEntered(surveyEntered, surveyStatus) }

    fun surveyBackSelected(questionId: Long) = send { surveyBackSelected(questionId) }

    fun surveyExited(questionId: Long?) {
        // The survey status is read at exit time from the current monitor attributes. It is null
        // when there are none.
        val surveyStatus = accountManager.currentMonitorAttributes?.overallSurveyStatus
        send { surveyExited(questionId, surveyStatus) }
    }

    /**
     * The device's id is sent alongside the device itself.
     */
    fun bubbleSelected(device: Device) = send { bubbleSelected(device.id, device) }

    fun communityNameSelected(deviceId: String, selectedName: String) {
        // The lookup may return null for an id the repository does not hold. The event is sent
        // either way, with that null.
        val device = deviceRepository.getDevice(deviceId)
        send { communityNameSelected(deviceId, device, selectedName) }
    }

    fun deviceDetailsCardSelected(deviceId: String?, selectedCard: CardType) {
        // deviceId may itself be null. Whatever the lookup gives back is passed along with it.
        val device = deviceRepository.getDevice(deviceId)
        send { deviceDetailsCardSelected(deviceId, device, selectedCard) }
    }

    fun deviceDeleted(device: Device) = send { deviceDeleted(device.id, device) }

    /**
     * A null device sends a null id as well.
     */
    fun deviceSenseControlled(device: Device?) = send { deviceSenseControlled(device?.id, device) }

    /** The merged devices are sent as their device types. */
    fun deviceMerged(originalDevice: Device, otherDeviceIds: Set<String>) {
        // Unknown ids and devices without a user device type are dropped, so the list can be
        // shorter than the id set.
        val otherDeviceTypes = otherDeviceIds.mapNotNull { deviceRepository.getDevice(it)?.tags?.userDeviceType }
        send { deviceMerged(originalDevice, otherDeviceTypes) }
    }

    /**
     * Static access for code that is not injected: getInstance resolves through the entry point
     * below, while setCurrentScreenName and eventFeedbackSubmitted log to Firebase Analytics
     * directly.
     */
    companion object {
        /**
         * The app's one instance, for the older screens that Hilt does not inject.
         */
        @JvmStatic
        fun getInstance(): SenseAnalytics =
            EntryPoints.get(SenseCore.appContext, SenseAnalyticsEntryPoint::class.java).senseAnalytics()

        /**
         * The older screens name the screen they show: a Firebase Analytics screen view.
         */
        @JvmStatic
        fun setCurrentScreenName(activity: Activity, screenName: SenseAnalyticsGenerated.ScreenName) =
            FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,
                Bundle().apply { putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName.value) })

        /**
         * The feedback screen's submission, with its feedback type, as a Firebase Analytics event.
         */
        @JvmStatic
        fun eventFeedbackSubmitted(feedbackType: String?) {
            // Uses the application context, so it can be called without an activity.
            FirebaseAnalytics.getInstance(SenseCore.appContext).logEvent(
                SenseAnalyticsGenerated.Event.FeedbackSubmitted.value,
                SenseAnalyticsGenerated.EventArg.FeedbackType.asBundle(feedbackType)
            )
        }

        @EntryPoint
        @InstallIn(SingletonComponent::class)
        interface SenseAnalyticsEntryPoint {
            fun senseAnalytics(): SenseAnalytics
        }
    }
}
