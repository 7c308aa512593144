/*
 * This event records a chosen settings menu, carrying Ampli's own SettingsMenu type directly into
 * settingsSelected.
 */
package com.brasarix.androidclient.ui.settings.analytics

data class SettingsSelected(
    val settingsMenu: com.amplitude.ampli.SettingsSelected.SettingsMenu,
) : SettingsEvent()
