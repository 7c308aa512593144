/*
 * The single event for opening settings is matched by equality in the tracker, not by an is check.
 */
package com.brasarix.androidclient.ui.settings.analytics

data object SettingsViewed : SettingsEvent()
