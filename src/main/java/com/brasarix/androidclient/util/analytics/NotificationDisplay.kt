/*
 * Ties each notification setting key to its analytics value and to string resources for showing it
 * in the UI. Each constant passes its fields straight to the constructor, and none of them holds
 * state or has methods. Push and email constants with the same topic use the same label resource.
 * For example, PushNewDevice and EmailNewDevice both show R.string.new_device, so only key or
 * notificationAnalytics tells the two channels apart.
 */
package com.brasarix.androidclient.util.analytics

import androidx.annotation.StringRes
import com.brasarix.strings.R

/**
 * Every constant has a different key string, so a key matches at most one constant.
 */
enum class NotificationDisplay(
    val key: String,
    val notificationAnalytics: NotificationAnalytics,
    @StringRes val labelRes: Int,
    @StringRes val subLabelRes : Int ?= null
) {
    PushNewDevice(
        "new_named_device_push",
        NotificationAnalytics.PushNewDevice,
        R.string.new_device,
    ),
    PushSystemOffline(
        "monitor_offline_push",
        NotificationAnalytics.PushSystemOffline,
        R.string.system_offline
    ),
    PushAlwaysOnChange(
        "always_on_change_push",
        NotificationAnalytics.PushAlwaysOnChange,
        R.string.always_on_change,
    ),
    PushComparisonChange(
        "comparison_change_push",
        NotificationAnalytics.PushComparisonChange,
        R.string.comparison_change,
    ),
    PushNewPeak(
        "new_peak_push",
        NotificationAnalytics.PushNewPeak,
        R.string.new_peak,
    ),
    PushMonthlyChange(
        "monthly_change_push",
        NotificationAnalytics.PushMonthlyChange,
        R.string.monthly_change,
    ),
    PushWeeklyChange(
        "weekly_change_push",
        NotificationAnalytics.PushWeeklyChange,
        R.string.weekly_change,
    ),
    PushDailyChange(
        "daily_change_push",
        NotificationAnalytics.PushDailyChange,
        R.string.daily_change,
    ),
    /**
     * This is the only constant that sets subLabelRes. Its key is "time_of_use", without the
     * "_push" suffix the other push keys have, so it must be matched by its exact text.
     */
    PushTimeOfUseRateZones(
        "time_of_use",
        NotificationAnalytics.PushTimeOfUseRateZones,
        R.string.time_of_use_rate_zones,
        R.string.notification_rate_zone_body
    ),
    PushGeneratorOn(
        "generator_on_push",
        NotificationAnalytics.PushGeneratorOn,
        R.string.generator_on,
    ),
    PushGeneratorOff(
        "generator_off_push",
        NotificationAnalytics.PushGeneratorOff,
        R.string.generator_off,
    ),
    PushGridOutage(
        "grid_outage_push",
        NotificationAnalytics.PushGridOutage,
        R.string.grid_outage,
    ),
    PushGridRestored(
        "grid_restored_push",
        NotificationAnalytics.PushGridRestored,
        R.string.grid_restored,
    ),
    PushRelayUpdateAvailable(
        "relay_update_available_push",
        NotificationAnalytics.PushRelayUpdateAvailable,
        R.string.new_update_available,
    ),
    PushRelayUpdateInstalled(
        "relay_update_installed_push",
        NotificationAnalytics.PushRelayUpdateInstalled,
        R.string.update_complete,
    ),
    PushNewFeaturesAndOffers(
        "new_features_and_offers_push",
        NotificationAnalytics.PushNewFeaturesAndOffers,
        R.string.new_features_and_offers,
    ),
    EmailNewDevice(
        "new_named_device_email",
        NotificationAnalytics.EmailNewDevice,
        R.string.new_device,
    ),
    EmailSystemOffline(
        "monitor_offline_email",
        NotificationAnalytics.EmailSystemOffline,
        R.string.system_offline
    ),
    /**
     * This email constant has no push constant with the same label here.
     */
    EmailMonthlyReport(
        "monitor_monthly_email",
        NotificationAnalytics.EmailMonthlyReport,
        R.string.monthly_email_report,
    ),
    EmailNewPeak(
        "new_peak_email",
        NotificationAnalytics.EmailNewPeak,
        R.string.new_peak,
    )
}
