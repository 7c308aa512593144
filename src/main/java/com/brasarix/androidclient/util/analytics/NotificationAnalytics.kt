/*
 * Names notification settings, each tagged with up to two analytics labels: a Firebase string and
 * an Amplitude NotificationSettingType from the generated ampli code. Both labels default to null,
 * so each entry sets only the ones it has. The device and general goal entries carry just a
 * Firebase string, and most push and email entries carry both. PushRelayUpdateAvailable and
 * PushRelayUpdateInstalled carry neither, and PushNewFeaturesAndOffers has only an Amplitude type.
 * Entries reach analytics through eventNotificationChanged in the destination interface.
 */
package com.brasarix.androidclient.util.analytics

import com.amplitude.ampli.NotificationSettingChanged.NotificationSettingType

/**
 * Either label can be null, so code that maps an entry to Firebase or Amplitude has to skip or
 * handle a missing one.
 */
enum class NotificationAnalytics(
    val firebaseValue: String? = null,
    val amplitudeType: NotificationSettingType? = null
) {
    // Device specific
    DeviceOn(firebaseValue = "device on"),
    DeviceOff(firebaseValue = "device off"),
    DeviceStandby(firebaseValue = "device standby"),
    DeviceCustom(firebaseValue = "device custom"),

    // General (non-email/push)
    TimelineDisplay(firebaseValue = "timeline display"),
    MonthlyUsageGoal(firebaseValue = "monthly usage goal"),
    WeeklyUsageGoal(firebaseValue = "weekly usage goal"),
    DailyUsageGoal(firebaseValue = "daily usage goal"),
    AnyPointUsageGoal(firebaseValue = "any point usage goal"),
    /**
     * End-of-cycle entries use a "cycle ..." label rather than the entry name; for example,
     * EndOfCycleUsageGoal sends "cycle usage goal".
     */
    EndOfCycleUsageGoal(firebaseValue = "cycle usage goal"),
    MonthlySolarGoal(firebaseValue = "monthly solar goal"),
    WeeklySolarGoal(firebaseValue = "weekly solar goal"),
    DailySolarGoal(firebaseValue = "daily solar goal"),
    EndOfCycleSolarGoal(firebaseValue = "cycle solar goal"),
    MonthlyAlwaysOnGoal(firebaseValue = "monthly always on goal"),
    WeeklyAlwaysOnGoal(firebaseValue = "weekly always on goal"),
    DailyAlwaysOnGoal(firebaseValue = "daily always on goal"),
    AnyPointAlwaysOnGoal(firebaseValue = "any point always on goal"),
    EndOfCycleAlwaysOnGoal(firebaseValue = "cycle always on goal"),

    // Push Notifications
    PushNewDevice(
        firebaseValue = "new device push",
        amplitudeType = NotificationSettingType.PUSH_NEW_DEVICE
    ),
    /**
     * The Firebase label says monitor rather than system, while the Amplitude type keeps
     * PUSH_SYSTEM_OFFLINE.
     */
    PushSystemOffline(
        firebaseValue = "monitor offline push",
        amplitudeType = NotificationSettingType.PUSH_SYSTEM_OFFLINE
    ),
    PushAlwaysOnChange(
        firebaseValue = "always on change push",
        amplitudeType = NotificationSettingType.PUSH_ALWAYS_ON_CHANGE
    ),
    PushComparisonChange(
        firebaseValue = "comparison change push",
        amplitudeType = NotificationSettingType.PUSH_COMPARISON_CHANGE
    ),
    PushNewPeak(
        firebaseValue = "new peak push",
        amplitudeType = NotificationSettingType.PUSH_NEW_PEAK
    ),
    PushMonthlyChange(
        firebaseValue = "monthly change push",
        amplitudeType = NotificationSettingType.PUSH_MONTHLY_CHANGE
    ),
    PushWeeklyChange(
        firebaseValue = "weekly change push",
        amplitudeType = NotificationSettingType.PUSH_WEEKLY_CHANGE
    ),
    PushDailyChange(
        firebaseValue = "daily change push",
        amplitudeType = NotificationSettingType.PUSH_DAILY_CHANGE
    ),
    /**
     * The Firebase label shortens time of use to tou.
     */
    PushTimeOfUseRateZones(
        firebaseValue = "tou push",
        amplitudeType = NotificationSettingType.PUSH_TIME_OF_USE_RATE_ZONES
    ),
    PushGeneratorOn(
        firebaseValue = "generator on push",
        amplitudeType = NotificationSettingType.PUSH_GENERATOR_ON
    ),
    PushGeneratorOff(
        firebaseValue = "generator off push",
        amplitudeType = NotificationSettingType.PUSH_GENERATOR_OFF
    ),
    PushGridOutage(
        firebaseValue = "grid outage push",
        amplitudeType = NotificationSettingType.PUSH_GRID_OUTAGE
    ),
    PushGridRestored(
        firebaseValue = "grid restored push",
        amplitudeType = NotificationSettingType.PUSH_GRID_RESTORED
    ),
    /**
     * With no arguments, both labels are null for these two entries.
     */
    PushRelayUpdateAvailable(),
    PushRelayUpdateInstalled(),
    /**
     * There is no Firebase label here, so only an Amplitude type is available.
     */
    PushNewFeaturesAndOffers(amplitudeType = NotificationSettingType.PUSH_NEW_FEATURES_AND_OFFERS),

    // Emails
    EmailNewDevice(
        firebaseValue = "new device email",
        amplitudeType = NotificationSettingType.EMAIL_NEW_DEVICE
    ),
    EmailSystemOffline(
        firebaseValue = "monitor offline email",
        amplitudeType = NotificationSettingType.EMAIL_SYSTEM_OFFLINE
    ),
    /**
     * The Firebase label is plainly monthly email, without the word report that the entry name and
     * its Amplitude type use.
     */
    EmailMonthlyReport(
        firebaseValue = "monthly email",
        amplitudeType = NotificationSettingType.EMAIL_MONTHLY_REPORT
    ),
    EmailNewPeak(
        firebaseValue = "new peak email",
        amplitudeType = NotificationSettingType.EMAIL_NEW_PEAK
    )
}
