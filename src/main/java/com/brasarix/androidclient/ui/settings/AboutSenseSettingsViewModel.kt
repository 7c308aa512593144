package com.brasarix.androidclient.ui.settings

import com.brasarix.androidclient.ui.settings.debug.EnvironmentLoader
import com.brasarix.androidclient.useCase.EnableDebugMode
import com.brasarix.androidclient.util.AppSettings
import com.brasarix.network.Environment
import com.brasarix.settings.SenseSettings
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import java.security.MessageDigest
import javax.inject.Inject

/**
 * About screen: legal links, the environment the app talks to, and the two hidden unlocks (debug
 * mode behind a password, support mode without one).
 */
class AboutSenseSettingsViewModel @Inject constructor(
    private val appSettings: AppSettings,
    private val enableDebugMode: EnableDebugMode,
    private val senseSettings: SenseSettings,
) : AndroidDataFlow(defaultState = State()) {

    /**
     * [currentEnvironment] is the display name of the environment in use, or null for production.
     */
    data class State(val currentEnvironment: String? = null) : UIState()

    sealed class Event : UIEvent() {
        data object NavigateBack : Event()
        data object OpenTOS : Event()
        data object OpenPrivacyPolicy : Event()
        data object ShowDebugModeDialog : Event()
        data object DebugModeEnabled : Event()
        data object DebugModeIncorrectPassword : Event()
        data object SupportModeEnabled : Event()
    }

    init {
        action {
            val environment = EnvironmentLoader(senseSettings)()
            setState(State(currentEnvironment = environment.takeIf { it != Environment.Production }?.displayName))
        }
    }

    fun navigateBack() = action { sendEvent(Event.NavigateBack) }

    fun openTOS() = action { sendEvent(Event.OpenTOS) }

    fun openPrivacyPolicy() = action { sendEvent(Event.OpenPrivacyPolicy) }

    fun showDebugModeDialog() = action { sendEvent(Event.ShowDebugModeDialog) }

    fun enableSupportMode() = action {
        appSettings.supportMode = true
        sendEvent(Event.SupportModeEnabled)
    }

    /**
     * Debug mode opens only for the right password. Its SHA-256 digest is compared; the digest is
     * not part of this source, so without it every entry is refused.
     */
    fun tryEnableDebugMode(password: String) = action {
        val digest = MessageDigest.getInstance("SHA-256").digest(password.toByteArray())
            .joinToString("") { "%02x".format(it) }
        if (DEBUG_MODE_PASSWORD_SHA256 != null && digest == DEBUG_MODE_PASSWORD_SHA256) {
            enableDebugMode()
            sendEvent(Event.DebugModeEnabled)
        } else {
            sendEvent(Event.DebugModeIncorrectPassword)
        }
    }

    private companion object {
        val DEBUG_MODE_PASSWORD_SHA256: String? = null
    }
}
