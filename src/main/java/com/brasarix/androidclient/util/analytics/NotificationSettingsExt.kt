/*
 * Translates between notification key strings and NotificationDisplay values, and reads, sets and
 * diffs the matching boolean flags on NotificationSettings. The two key functions form a lookup
 * and its inverse over the same 20 strings, so a key maps to a value and back unchanged.
 * copyWithSetting and isChecked use one NotificationDisplay-to-field pairing, so a flag written
 * with one is read back by the other. getChangedSettingsMap walks every NotificationDisplay
 * constant and compares each flag against one or more earlier settings. The functions share no
 * state; each works only on its arguments and receiver.
 */
package com.brasarix.androidclient.util.analytics

import com.brasarix.models.NotificationSettings
import java.util.concurrent.ConcurrentHashMap

/**
 * Needs an exact, case-sensitive match, and any unlisted string gives null; for example
 * "new_peak_email" gives EmailNewPeak, while "New_Peak_Email" or "" gives null. The time-of-use
 * key is "time_of_use", with no "_push" suffix, even though it maps to a push value.
 */
fun notificationKeyToNotificationDisplay(key: String): NotificationDisplay? =
    when (key) {
        "new_named_device_push" -> NotificationDisplay.PushNewDevice
        "monitor_offline_push" -> NotificationDisplay.PushSystemOffline
        "always_on_change_push" -> NotificationDisplay.PushAlwaysOnChange
        "comparison_change_push" -> NotificationDisplay.PushComparisonChange
        "new_peak_push" -> NotificationDisplay.PushNewPeak
        "monthly_change_push" -> NotificationDisplay.PushMonthlyChange
        "weekly_change_push" -> NotificationDisplay.PushWeeklyChange
        "daily_change_push" -> NotificationDisplay.PushDailyChange
        "time_of_use" -> NotificationDisplay.PushTimeOfUseRateZones
        "generator_on_push" -> NotificationDisplay.PushGeneratorOn
        "generator_off_push" -> NotificationDisplay.PushGeneratorOff
        "grid_outage_push" -> NotificationDisplay.PushGridOutage
        "grid_restored_push" -> NotificationDisplay.PushGridRestored
        "relay_update_available_push" -> NotificationDisplay.PushRelayUpdateAvailable
        "relay_update_installed_push" -> NotificationDisplay.PushRelayUpdateInstalled
        "new_features_and_offers_push" -> NotificationDisplay.PushNewFeaturesAndOffers
        "new_named_device_email" -> NotificationDisplay.EmailNewDevice
        "monitor_offline_email" -> NotificationDisplay.EmailSystemOffline
        "monitor_monthly_email" -> NotificationDisplay.EmailMonthlyReport
        "new_peak_email" -> NotificationDisplay.EmailNewPeak
        else -> null
    }

/**
 * Inverse of notificationKeyToNotificationDisplay: for each of the 20 branches, feeding the
 * returned string back into that function yields the same value. The when has no else branch, so
 * any new NotificationDisplay constant stops compilation until it gets a key here.
 */
fun NotificationDisplay.toNotificationKey(): String =
    when (this) {
        NotificationDisplay.PushNewDevice -> "new_named_device_push"
        NotificationDisplay.PushSystemOffline -> "monitor_offline_push"
        NotificationDisplay.PushAlwaysOnChange -> "always_on_change_push"
        NotificationDisplay.PushComparisonChange -> "comparison_change_push"
        NotificationDisplay.PushNewPeak -> "new_peak_push"
        NotificationDisplay.PushMonthlyChange -> "monthly_change_push"
        NotificationDisplay.PushWeeklyChange -> "weekly_change_push"
        NotificationDisplay.PushDailyChange -> "daily_change_push"
        NotificationDisplay.PushTimeOfUseRateZones -> "time_of_use"
        NotificationDisplay.PushGeneratorOn -> "generator_on_push"
        NotificationDisplay.PushGeneratorOff -> "generator_off_push"
        NotificationDisplay.PushGridOutage -> "grid_outage_push"
        NotificationDisplay.PushGridRestored -> "grid_restored_push"
        NotificationDisplay.PushRelayUpdateAvailable -> "relay_update_available_push"
        NotificationDisplay.PushRelayUpdateInstalled -> "relay_update_installed_push"
        NotificationDisplay.PushNewFeaturesAndOffers -> "new_features_and_offers_push"
        NotificationDisplay.EmailNewDevice -> "new_named_device_email"
        NotificationDisplay.EmailSystemOffline -> "monitor_offline_email"
        NotificationDisplay.EmailMonthlyReport -> "monitor_monthly_email"
        NotificationDisplay.EmailNewPeak -> "new_peak_email"
    }

/**
 * Returns the current value of every flag that differs from the same flag in at least one of
 * originalSettings, keyed by NotificationDisplay.key rather than toNotificationKey. With no
 * originals passed, the map is empty. ConcurrentHashMap does not keep insertion order, so callers
 * should not rely on the order of entries.
 */
@Suppress("ComplexMethod")
fun NotificationSettings.getChangedSettingsMap(vararg originalSettings: NotificationSettings): MutableMap<String, Boolean> {
    val changesMap = ConcurrentHashMap<String, Boolean>()

    // Each original is compared on its own, so the result is the union of their differences.
    // Because the stored value is always the receiver's flag, a key reached from two originals is
    // written twice with the same value. Example: if the current pushNewPeak is true, original A
    // has true and original B has false, the map ends as {PushNewPeak.key: true}.
    for (setting in originalSettings) {
        NotificationDisplay.values().forEach {
            // Unlike the other functions here, this when has an else branch. A NotificationDisplay
            // constant without its own branch is skipped silently and never appears in the result,
            // so a new constant needs a branch added by hand.
            when (it) {
                NotificationDisplay.PushNewDevice -> {
                    if (pushNewDevice != setting.pushNewDevice) {
                        // Records the new value, not the old one, so the map says what each
                        // changed flag is now.
                        changesMap[it.key] = pushNewDevice
                    }
                }
                NotificationDisplay.PushSystemOffline -> {
                    if (pushMonitorOffline != setting.pushMonitorOffline) {
                        changesMap[it.key] = pushMonitorOffline
                    }
                }
                NotificationDisplay.PushAlwaysOnChange -> {
                    if (pushAlwaysOnChange != setting.pushAlwaysOnChange) {
                        changesMap[it.key] = pushAlwaysOnChange
                    }
                }
                NotificationDisplay.PushComparisonChange -> {
                    if (pushComparisonChange != setting.pushComparisonChange) {
                        changesMap[it.key] = pushComparisonChange
                    }
                }
                NotificationDisplay.PushNewPeak -> {
                    if (pushNewPeak != setting.pushNewPeak) {
                        changesMap[it.key] = pushNewPeak
                    }
                }
                NotificationDisplay.PushMonthlyChange -> {
                    if (pushMonthlyChange != setting.pushMonthlyChange) {
                        changesMap[it.key] = pushMonthlyChange
                    }
                }
                NotificationDisplay.PushWeeklyChange -> {
                    if (pushWeeklyChange != setting.pushWeeklyChange) {
                        changesMap[it.key] = pushWeeklyChange
                    }
                }
                NotificationDisplay.PushDailyChange -> {
                    if (pushDailyChange != setting.pushDailyChange) {
                        changesMap[it.key] = pushDailyChange
                    }
                }
                NotificationDisplay.PushTimeOfUseRateZones -> {
                    if (pushTimeOfUseRateZones != setting.pushTimeOfUseRateZones) {
                        changesMap[it.key] = pushTimeOfUseRateZones
                    }
                }
                NotificationDisplay.PushGeneratorOn -> {
                    if (pushGeneratorOn != setting.pushGeneratorOn) {
                        changesMap[it.key] = pushGeneratorOn
                    }
                }
                NotificationDisplay.PushGeneratorOff -> {
                    if (pushGeneratorOff != setting.pushGeneratorOff) {
                        changesMap[it.key] = pushGeneratorOff
                    }
                }
                NotificationDisplay.PushGridOutage -> {
                    if (pushGridOutage != setting.pushGridOutage) {
                        changesMap[it.key] = pushGridOutage
                    }
                }
                NotificationDisplay.PushGridRestored -> {
                    if (pushGridRestored != setting.pushGridRestored) {
                        changesMap[it.key] = pushGridRestored
                    }
                }
                NotificationDisplay.PushRelayUpdateAvailable -> {
                    if (pushRelayUpdateAvailable != setting.pushRelayUpdateAvailable) {
                        changesMap[it.key] = pushRelayUpdateAvailable
                    }
                }
                NotificationDisplay.PushRelayUpdateInstalled -> {
                    if (pushRelayUpdateInstalled != setting.pushRelayUpdateInstalled) {
                        changesMap[it.key] = pushRelayUpdateInstalled
                    }
                }
                NotificationDisplay.PushNewFeaturesAndOffers -> {
                    if (pushNewFeaturesAndOffers != setting.pushNewFeaturesAndOffers) {
                        changesMap[it.key] = pushNewFeaturesAndOffers
                    }
                }
                NotificationDisplay.EmailNewDevice -> {
                    if (emailNewDevice != setting.emailNewDevice) {
                        changesMap[it.key] = emailNewDevice
                    }
                }
                NotificationDisplay.EmailSystemOffline -> {
                    if (emailMonitorOffline != setting.emailMonitorOffline) {
                        changesMap[it.key] = emailMonitorOffline
                    }
                }
                NotificationDisplay.EmailMonthlyReport -> {
                    if (emailMonthlyReport != setting.emailMonthlyReport) {
                        changesMap[it.key] = emailMonthlyReport
                    }
                }
                NotificationDisplay.EmailNewPeak -> {
                    if (emailNewPeak != setting.emailNewPeak) {
                        changesMap[it.key] = emailNewPeak
                    }
                }
                else -> Unit
            }
        }
    }
    // Returned as MutableMap, so callers can add or remove entries after the diff.
    return changesMap
}

/**
 * Returns a copy with only the flag for notificationDisplay replaced and leaves the receiver
 * unchanged. For example, settings.copyWithSetting(EmailNewPeak, false) changes emailNewPeak
 * alone. The when has no else branch, so a new constant breaks compilation until a branch is
 * added.
 */
fun NotificationSettings.copyWithSetting(notificationDisplay: NotificationDisplay, isChecked: Boolean): NotificationSettings =
    when (notificationDisplay) {
        NotificationDisplay.PushNewDevice -> { copy(pushNewDevice = isChecked) }
        NotificationDisplay.PushSystemOffline -> { copy(pushMonitorOffline = isChecked) }
        NotificationDisplay.PushAlwaysOnChange -> { copy(pushAlwaysOnChange = isChecked) }
        NotificationDisplay.PushComparisonChange -> { copy(pushComparisonChange = isChecked) }
        NotificationDisplay.PushNewPeak -> { copy(pushNewPeak = isChecked) }
        NotificationDisplay.PushMonthlyChange -> { copy(pushMonthlyChange = isChecked) }
        NotificationDisplay.PushWeeklyChange -> { copy(pushWeeklyChange = isChecked) }
        NotificationDisplay.PushDailyChange -> { copy(pushDailyChange = isChecked) }
        NotificationDisplay.PushTimeOfUseRateZones -> { copy(pushTimeOfUseRateZones = isChecked) }
        NotificationDisplay.PushGeneratorOn -> { copy(pushGeneratorOn = isChecked) }
        NotificationDisplay.PushGeneratorOff -> { copy(pushGeneratorOff = isChecked) }
        NotificationDisplay.PushGridOutage -> { copy(pushGridOutage = isChecked) }
        NotificationDisplay.PushGridRestored -> { copy(pushGridRestored = isChecked) }
        NotificationDisplay.PushRelayUpdateAvailable -> { copy(pushRelayUpdateAvailable = isChecked) }
        NotificationDisplay.PushRelayUpdateInstalled -> { copy(pushRelayUpdateInstalled = isChecked) }
        NotificationDisplay.PushNewFeaturesAndOffers -> { copy(pushNewFeaturesAndOffers = isChecked) }
        NotificationDisplay.EmailNewDevice -> { copy(emailNewDevice = isChecked) }
        NotificationDisplay.EmailSystemOffline -> { copy(emailMonitorOffline = isChecked) }
        NotificationDisplay.EmailMonthlyReport -> { copy(emailMonthlyReport = isChecked) }
        NotificationDisplay.EmailNewPeak -> { copy(emailNewPeak = isChecked) }
    }

/**
 * Reads the flag that copyWithSetting writes for the same constant, so s.copyWithSetting(d,
 * v).isChecked(d) always equals v for every constant listed here.
 */
fun NotificationSettings.isChecked(notificationDisplay: NotificationDisplay): Boolean =
    when (notificationDisplay) {
        NotificationDisplay.PushNewDevice -> { pushNewDevice }
        NotificationDisplay.PushSystemOffline -> { pushMonitorOffline }
        NotificationDisplay.PushAlwaysOnChange -> { pushAlwaysOnChange }
        NotificationDisplay.PushComparisonChange -> { pushComparisonChange }
        NotificationDisplay.PushNewPeak -> { pushNewPeak }
        NotificationDisplay.PushMonthlyChange -> { pushMonthlyChange }
        NotificationDisplay.PushWeeklyChange -> { pushWeeklyChange }
        NotificationDisplay.PushDailyChange -> { pushDailyChange }
        NotificationDisplay.PushTimeOfUseRateZones -> { pushTimeOfUseRateZones }
        NotificationDisplay.PushGeneratorOn -> { pushGeneratorOn }
        NotificationDisplay.PushGeneratorOff -> { pushGeneratorOff }
        NotificationDisplay.PushGridOutage -> { pushGridOutage }
        NotificationDisplay.PushGridRestored -> { pushGridRestored }
        NotificationDisplay.PushRelayUpdateAvailable -> { pushRelayUpdateAvailable }
        NotificationDisplay.PushRelayUpdateInstalled -> { pushRelayUpdateInstalled }
        NotificationDisplay.PushNewFeaturesAndOffers -> { pushNewFeaturesAndOffers }
        NotificationDisplay.EmailNewDevice -> { emailNewDevice }
        NotificationDisplay.EmailSystemOffline -> { emailMonitorOffline }
        NotificationDisplay.EmailMonthlyReport -> { emailMonthlyReport }
        NotificationDisplay.EmailNewPeak -> { emailNewPeak }
    }
