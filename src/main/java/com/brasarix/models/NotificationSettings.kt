package com.brasarix.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * User notification settings for push and email notifications.
 */
@Serializable
data class NotificationSettings(
    @SerialName(PUSH_NEW_DEVICE)
    val pushNewDevice: Boolean = false,
    @SerialName(PUSH_SYSTEM_OFFLINE)
    val pushMonitorOffline: Boolean = false,

    @SerialName(PUSH_ALWAYS_ON_CHANGE)
    val pushAlwaysOnChange: Boolean = false,
    @SerialName(PUSH_COMPARISON_CHANGE)
    val pushComparisonChange: Boolean = false,
    @SerialName(PUSH_NEW_PEAK)
    val pushNewPeak: Boolean = false,
    @SerialName(PUSH_MONTHLY_CHANGE)
    val pushMonthlyChange: Boolean = false,
    @SerialName(PUSH_WEEKLY_CHANGE)
    val pushWeeklyChange: Boolean = false,
    @SerialName(PUSH_DAILY_CHANGE)
    val pushDailyChange: Boolean = false,
    @SerialName(PUSH_TIME_OF_USE_RATE_ZONES)
    val pushTimeOfUseRateZones: Boolean = false,

    @SerialName(PUSH_GENERATOR_ON)
    val pushGeneratorOn: Boolean = false,
    @SerialName(PUSH_GENERATOR_OFF)
    val pushGeneratorOff: Boolean = false,

    @SerialName(PUSH_GRID_OUTAGE)
    val pushGridOutage: Boolean = false,
    @SerialName(PUSH_GRID_RESTORED)
    val pushGridRestored: Boolean = false,

    @SerialName(PUSH_RELAY_UPDATE_AVAILABLE)
    val pushRelayUpdateAvailable: Boolean = false,
    @SerialName(PUSH_RELAY_UPDATE_INSTALLED)
    val pushRelayUpdateInstalled: Boolean = false,

    @SerialName(PUSH_NEW_FEATURES_AND_OFFERS)
    val pushNewFeaturesAndOffers: Boolean = false,

    // Email
    @SerialName(EMAIL_NEW_DEVICE)
    val emailNewDevice: Boolean = false,
    @SerialName(EMAIL_SYSTEM_OFFLINE)
    val emailMonitorOffline: Boolean = false,
    @SerialName(EMAIL_MONTHLY_REPORT)
    val emailMonthlyReport: Boolean = false,
    @SerialName(EMAIL_NEW_PEAK)
    val emailNewPeak: Boolean = false
) {
    // These constants are the JSON keys that the SerialName annotations above bind to each
    // property, so changing a string's value changes the key on the wire. Data stored under the
    // old key would then no longer match, and that property would decode to its default of false.
    companion object {
        // Push notification keys
        const val PUSH_NEW_DEVICE = "new_named_device_push"
        /**
         * Despite the SYSTEM name, the key says monitor_offline, and the constant feeds the
         * pushMonitorOffline property.
         */
        const val PUSH_SYSTEM_OFFLINE = "monitor_offline_push"
        const val PUSH_ALWAYS_ON_CHANGE = "always_on_change_push"
        const val PUSH_COMPARISON_CHANGE = "comparison_change_push"
        const val PUSH_NEW_PEAK = "new_peak_push"
        const val PUSH_MONTHLY_CHANGE = "monthly_change_push"
        const val PUSH_WEEKLY_CHANGE = "weekly_change_push"
        const val PUSH_DAILY_CHANGE = "daily_change_push"
        /**
         * Unlike every other push key here, this one has no _push suffix, so a filter that picks
         * out push settings by suffix would miss it.
         */
        const val PUSH_TIME_OF_USE_RATE_ZONES = "time_of_use"
        const val PUSH_GENERATOR_ON = "generator_on_push"
        const val PUSH_GENERATOR_OFF = "generator_off_push"
        const val PUSH_GRID_OUTAGE = "grid_outage_push"
        const val PUSH_GRID_RESTORED = "grid_restored_push"
        const val PUSH_RELAY_UPDATE_AVAILABLE = "relay_update_available_push"
        const val PUSH_RELAY_UPDATE_INSTALLED = "relay_update_installed_push"
        /**
         * Offers and new features have only this push key and no email counterpart in the class.
         */
        const val PUSH_NEW_FEATURES_AND_OFFERS = "new_features_and_offers_push"

        // Email notification keys
        const val EMAIL_NEW_DEVICE = "new_named_device_email"
        /**
         * As with the push key, the SYSTEM name maps to the monitor_offline key and feeds the
         * emailMonitorOffline property.
         */
        const val EMAIL_SYSTEM_OFFLINE = "monitor_offline_email"
        /**
         * The key reads monitor_monthly_email but fills the emailMonthlyReport property, so the
         * key text and the property name do not line up.
         */
        const val EMAIL_MONTHLY_REPORT = "monitor_monthly_email"
        const val EMAIL_NEW_PEAK = "new_peak_email"
    }
}
