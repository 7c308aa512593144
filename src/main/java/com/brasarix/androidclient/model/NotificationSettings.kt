/*
 * Holds a user's sixteen notification toggles as a Jackson-mapped data class: each Boolean
 * property is bound to a snake_case JSON key from the companion constants, missing keys fall back
 * to false, and unknown keys are ignored. getChangedSettingsMap compares this instance, the edited
 * one, with a reference instance and returns only the toggles whose values differ. Those entries
 * are keyed by the same JSON names used for serialization. Because the properties are mutable
 * vars, the reference must be a separate instance; comparing an object with itself always yields
 * an empty map.
 */
package com.brasarix.androidclient.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.concurrent.ConcurrentHashMap

/* Class representing the notification settings available to a user */
@JsonIgnoreProperties(ignoreUnknown = true)
data class NotificationSettings(
    @JsonProperty(NEW_NAMED_DEVICE_EMAIL) var isNewNamedDeviceEmailEnabled: Boolean = false,
    @JsonProperty(NEW_NAMED_DEVICE_PUSH) var isNewNamedDevicePushEnabled: Boolean = false,
    @JsonProperty(NEW_MYSTERY_DEVICE_EMAIL) var isNewMysteryDeviceEmailEnabled: Boolean = false,
    @JsonProperty(NEW_MYSTERY_DEVICE_PUSH) var isNewMysteryDevicePushEnabled: Boolean = false,
    @JsonProperty(MONITOR_OFFLINE_PUSH) var isMonitorOfflinePushEnabled: Boolean = false,
    @JsonProperty(MONITOR_OFFLINE_EMAIL) var isMonitorOfflineEmailEnabled: Boolean = false,
    @JsonProperty(MONTHLY_REPORT_EMAIL) var isMonthlyReportEmailEnabled: Boolean = false,
    @JsonProperty(ALWAYS_ON_CHANGE_PUSH) var isAlwaysOnChangeEnabled: Boolean = false,
    @JsonProperty(COMPARISON_CHANGE_PUSH) var isComparisonChangeEnabled: Boolean = false,
    @JsonProperty(NEW_PEAK_PUSH) var isNewPeakEnabled: Boolean = false,
    @JsonProperty(MONTHLY_CHANGE_PUSH) var isMonthlyChangeEnabled: Boolean = false,
    @JsonProperty(WEEKLY_CHANGE_PUSH) var isWeeklyChangeEnabled: Boolean = false,
    @JsonProperty(DAILY_CHANGE_PUSH) var isDailyChangeEnabled: Boolean = false,
    @JsonProperty(GENERATOR_ON_PUSH) var isGeneratorOnPush: Boolean = false,
    @JsonProperty(GENERATOR_OFF_PUSH) var isGeneratorOffPush: Boolean = false,
    @JsonProperty(TIME_OF_USE) var timeOfUseEnabled: Boolean = false,
) {
    // This will generate a key-value map of the changes between 'this' (updated), and refSettings
    // (pre-updated).
    fun getChangedSettingsMap(refSettings: NotificationSettings?): Map<String, Boolean> {
        // The result is exposed as a read-only Map, and the iteration order of ConcurrentHashMap
        // does not follow the order of the properties, so callers should not rely on entry order.
        val map = ConcurrentHashMap<String, Boolean>()
        // A null reference yields an empty map rather than every setting, so with no baseline
        // nothing is reported as changed.
        if (refSettings != null) {
            // Every block follows this pattern and stores the new value, not the old one: if the
            // reference has this flag false and this instance has it true, the map gains
            // "new_named_device_email" → true.
            if (isNewNamedDeviceEmailEnabled != refSettings.isNewNamedDeviceEmailEnabled) {
                map[NEW_NAMED_DEVICE_EMAIL] = isNewNamedDeviceEmailEnabled
            }
            if (isNewNamedDevicePushEnabled != refSettings.isNewNamedDevicePushEnabled) {
                map[NEW_NAMED_DEVICE_PUSH] = isNewNamedDevicePushEnabled
            }
            if (isNewMysteryDeviceEmailEnabled != refSettings.isNewMysteryDeviceEmailEnabled) {
                map[NEW_MYSTERY_DEVICE_EMAIL] = isNewMysteryDeviceEmailEnabled
            }
            if (isNewMysteryDevicePushEnabled != refSettings.isNewMysteryDevicePushEnabled) {
                map[NEW_MYSTERY_DEVICE_PUSH] = isNewMysteryDevicePushEnabled
            }
            if (isMonitorOfflinePushEnabled != refSettings.isMonitorOfflinePushEnabled) {
                map[MONITOR_OFFLINE_PUSH] = isMonitorOfflinePushEnabled
            }
            if (isMonitorOfflineEmailEnabled != refSettings.isMonitorOfflineEmailEnabled) {
                map[MONITOR_OFFLINE_EMAIL] = isMonitorOfflineEmailEnabled
            }
            // The key string here starts with "monitor_" and does not mirror the property name;
            // the JSON key, not the Kotlin name, is what ends up in the map.
            if (isMonthlyReportEmailEnabled != refSettings.isMonthlyReportEmailEnabled) {
                map[MONTHLY_REPORT_EMAIL] = isMonthlyReportEmailEnabled
            }
            // This push toggle's property name omits "Push", but its key still comes from the
            // matching _PUSH constant, as with the other change flags below.
            if (isAlwaysOnChangeEnabled != refSettings.isAlwaysOnChangeEnabled) {
                map[ALWAYS_ON_CHANGE_PUSH] = isAlwaysOnChangeEnabled
            }
            if (isComparisonChangeEnabled != refSettings.isComparisonChangeEnabled) {
                map[COMPARISON_CHANGE_PUSH] = isComparisonChangeEnabled
            }
            if (isNewPeakEnabled != refSettings.isNewPeakEnabled) {
                map[NEW_PEAK_PUSH] = isNewPeakEnabled
            }
            if (isMonthlyChangeEnabled != refSettings.isMonthlyChangeEnabled) {
                map[MONTHLY_CHANGE_PUSH] = isMonthlyChangeEnabled
            }
            if (isWeeklyChangeEnabled != refSettings.isWeeklyChangeEnabled) {
                map[WEEKLY_CHANGE_PUSH] = isWeeklyChangeEnabled
            }
            if (isDailyChangeEnabled != refSettings.isDailyChangeEnabled) {
                map[DAILY_CHANGE_PUSH] = isDailyChangeEnabled
            }
            if (isGeneratorOnPush != refSettings.isGeneratorOnPush) {
                map[GENERATOR_ON_PUSH] = isGeneratorOnPush
            }
            if (isGeneratorOffPush != refSettings.isGeneratorOffPush) {
                map[GENERATOR_OFF_PUSH] = isGeneratorOffPush
            }
            // This is the last comparison. A toggle added to the constructor without a matching
            // block here would never show up in the change map.
            if (timeOfUseEnabled != refSettings.timeOfUseEnabled) {
                map[TIME_OF_USE] = timeOfUseEnabled
            }
        }
        // The map holds between 0 and 16 entries, one for each toggle that differs from the
        // reference.
        return map
    }

    companion object {
        private const val NEW_NAMED_DEVICE_EMAIL = "new_named_device_email"
        private const val NEW_NAMED_DEVICE_PUSH = "new_named_device_push"
        private const val NEW_MYSTERY_DEVICE_EMAIL = "new_mystery_device_email"
        private const val NEW_MYSTERY_DEVICE_PUSH = "new_mystery_device_push"
        private const val MONITOR_OFFLINE_PUSH = "monitor_offline_push"
        private const val MONITOR_OFFLINE_EMAIL = "monitor_offline_email"
        /**
         * The property this key serves is compared and serialized under this exact text, so
         * editing it also changes which incoming JSON field sets isMonthlyReportEmailEnabled.
         */
        private const val MONTHLY_REPORT_EMAIL = "monitor_monthly_email"
        private const val ALWAYS_ON_CHANGE_PUSH = "always_on_change_push"
        private const val COMPARISON_CHANGE_PUSH = "comparison_change_push"
        private const val NEW_PEAK_PUSH = "new_peak_push"
        private const val MONTHLY_CHANGE_PUSH = "monthly_change_push"
        private const val WEEKLY_CHANGE_PUSH = "weekly_change_push"
        private const val DAILY_CHANGE_PUSH = "daily_change_push"
        private const val GENERATOR_ON_PUSH = "generator_on_push"
        private const val GENERATOR_OFF_PUSH = "generator_off_push"
        /**
         * TIME_OF_USE has no _PUSH or _EMAIL suffix, unlike its neighbours, so its key carries no
         * delivery channel.
         */
        private const val TIME_OF_USE = "time_of_use"
    }
}
