/*
 * Declares top-level, typed setting handles, each tied to one storage key through the settings
 * library's string, int, long, boolean or encoded factories. A handle's key and type together fix
 * where its value is kept and how it is read back.
 */
package com.brasarix.androidclient.util

import com.brasarix.models.MonitorOverview
import com.brasarix.models.UserSettingsResult
import com.brasarix.settings.booleanSetting
import com.brasarix.settings.encodedSetting
import com.brasarix.settings.intSetting
import com.brasarix.settings.longSetting
import com.brasarix.settings.stringSetting

/**
 * Keys are storage keys and mix hyphens and underscores. Keep them exactly as they are, or values
 * stored under the old key are no longer read.
 */
val MONITOR_CHECKSUM = stringSetting(
    key = "monitor-checksum"
)

/**
 * Keeps a whole MonitorOverview object under one key through the encoded factory, unlike the
 * primitive settings around it.
 */
val MONITOR_OVERVIEW = encodedSetting<MonitorOverview>(
    key = "monitor-overview"
)

/**
 * Also an encoded object, but its key uses underscores where the monitor keys above use hyphens.
 */
val USER_SETTINGS_DATA = encodedSetting<UserSettingsResult>(
    key = "user_settings_data"
)

val USER_SETTINGS_VERSION = intSetting(
    key = "user_settings_version"
)

val TOS_ACCEPTANCE_DATE = longSetting(
    key = "tos_acceptance_date"
)

val DEBUG_MODE_ENABLED = booleanSetting(
    key = "debug_mode_enabled"
)

val ALWAYS_ON_DETECTED = booleanSetting(
    key = "always_on_detected"
)

val NEW_DEVICE_FOUND_GUID = stringSetting(
    key = "new_device_found_guid"
)

val GOAL_EVENT_GUID = stringSetting(
    key = "goal-event-guid"
)

/**
 * This is the only handle here with an explicit default, true; the others rely on whatever default
 * their factory supplies.
 */
val SHOW_BATTERY_BUBBLE = booleanSetting(
    key = "show_battery_bubble",
    defaultValue = true
)

val APP_VERSION = stringSetting(
    key = "app_version"
)

val LABS_ENV = stringSetting(
    key = "labs_env"
)

/*
 * App first install time
 */
val APP_FIRST_INSTALL_TIME = longSetting(
    key = "app_first_install_time"
)

/*
 * User create time
 */
val USER_CREATE_TIME = longSetting(
    key = "user_created_date"
)

val LAST_TOU_EVENT_END_TIME = longSetting(
    key = "last_tou_event_end_time"
)

/**
 * The key is passed positionally here, which has the same effect as the named key argument used
 * above, and the ids are held together in one string value.
 */
val RELAY_OVERCURRENT_IDS = stringSetting("relay_overcurrent_ids")

val RELAY_OVERTEMP_IDS = stringSetting("relay_overtemp_ids")

val SHOW_PLAY_STORE_REVIEW_ON_APP_LAUNCH = booleanSetting("show_play_store_review_on_app_launch")

val ALWAYS_SHOW_WOOTRIC_SURVEY = booleanSetting("always_show_wootric_survey")

val SCREENSHOT_BLOCKING_ENABLED = booleanSetting("screenshot_blocking_enabled")

val NOTIFICATION_PERMISSION = booleanSetting("notification_permission")
