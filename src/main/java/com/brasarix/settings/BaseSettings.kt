/*
 * Top-level keys built by the factories; only DEBUG_APP_LOG_ENABLED and DEBUG_FAKE_WISER_MONITOR
 * default to false, and the others keep null defaults. JvmName names the Java class
 * BaseSettingsKt.
 */
@file:JvmName("BaseSettingsKt")

package com.brasarix.settings

val ACCOUNT_ID: LongSetting = longSetting("last_logged_in_account_id")
val DEBUG_APP_LOG_ENABLED: BooleanSetting = booleanSetting("debug_app_log_enabled", false)
val SHOW_NOTIFICATION_SCREEN: BooleanSetting = booleanSetting("show_notification_screen")
val DEBUG_FAKE_WISER_MONITOR: BooleanSetting = booleanSetting("fake_wiser_monitor", false)
val REVELO_METER_AP_URL: StringSetting = stringSetting("revelo_meter_ap_url")
val TOS_ACCEPTANCE_DATE: LongSetting = longSetting("tos_acceptance_date")
