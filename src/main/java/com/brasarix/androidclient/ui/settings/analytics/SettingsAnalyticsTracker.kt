/*
 * Forwards settings screen events to the Ampli client and ignores every other event type, so
 * events meant for other trackers pass through with no effect.
 */
package com.brasarix.androidclient.ui.settings.analytics

import com.amplitude.ampli.Ampli
import com.brasarix.analytics.Event
import com.brasarix.analytics.Property
import com.brasarix.analytics.SenseAnalyticsTracker
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SettingsAnalyticsTracker @Inject constructor(
    private val ampli: Ampli
) : SenseAnalyticsTracker {

    override fun triggerEvent(event: Event) {
        // The as? cast yields null for events outside SettingsEvent, and the null branch absorbs
        // them.
        when (val settingsEvent = event as? SettingsEvent) {
            SettingsViewed -> {
                ampli.settingsViewed()
            }
            is SettingsSelected -> {
                ampli.settingsSelected(
                    settingsMenu = settingsEvent.settingsMenu
                )
            }
            null -> Unit
        }
    }

    /**
     * This tracker records no user properties.
     */
    override fun setProperty(property: Property) = Unit
}
