/*
 * Converts about-screen taps into one-off UI events: each method runs a uniflow action that emits
 * one Event for an observing view to act on.
 */
package com.brasarix.androidclient.ui.settings

import com.brasarix.featureflags.FeatureFlags
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIEvent
import javax.inject.Inject

class AboutSchneiderSettingsViewModel @Inject constructor(
    private val featureFlags: FeatureFlags
) : AndroidDataFlow() {

    fun navigateBack() = action {
        sendEvent(Event.NavigateBack)
    }

    fun dialPhone() = action {
        sendEvent(Event.DialPhone)
    }

    fun composeEmail() = action {
        sendEvent(Event.ComposeEmail)
    }

    fun openWebsite() = action {
        sendEvent(Event.OpenWebsite)
    }

    fun openTOS() = action {
        sendEvent(Event.OpenTOS)
    }

    /**
     * The privacy policy URL is read from feature flags each time this runs, so the event carries
     * the current flag value.
     */
    fun openPrivacyPolicy() = action {
        sendEvent(Event.OpenPrivacyPolicy(featureFlags.getValue(FeatureFlags.SEPrivacyPolicyURL)))
    }

    /**
     * Being sealed lets an observer's when over Event be checked for exhaustiveness.
     */
    sealed class Event : UIEvent() {
        object DialPhone : Event()
        object ComposeEmail : Event()
        object OpenWebsite : Event()
        object OpenTOS : Event()
        data class OpenPrivacyPolicy(val url: String) : Event()
        object NavigateBack : Event()
    }
}
