/*
 * Backs a screen for firmware update settings: one choice between manual and automatic installs,
 * plus two notification switches. The starting mode comes from the account's cached monitor
 * attributes; the two switches come from the server once the view model is built. Each user action
 * changes the UI state first and then writes it to the server. If that write fails, the action
 * puts the state back and sends an UpdateFailed event whose callback runs the same action again.
 * FetchNotificationError is sent instead when loading the notification settings fails.
 */
package com.brasarix.androidclient.ui.trends.panel.firmware.settings

import com.brasarix.account.AccountManager
import com.brasarix.androidclient.util.analytics.NotificationDisplay
import com.brasarix.models.MonitorAttributes
import com.brasarix.network.SenseApiClient
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.actionOn
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import timber.log.Timber

/**
 * The starting mode is Automatic only when the cached panel's automaticUpdates is true; a missing
 * attribute set, missing panel or null flag all give Manual.
 */
class FirmwareSettingsViewModel @Inject constructor(
    private val accountManager: AccountManager,
    private val senseApiClient: SenseApiClient,
) : AndroidDataFlow(
    FirmwareSettingsState(
        updateMode = if (accountManager.currentMonitorAttributes?.panel?.automaticUpdates == true) UpdateMode.Automatic else UpdateMode.Manual
    )
) {

    init {
        // Sends the starting state out once before the network load starts, so the screen shows
        // the cached mode right away.
        action { state ->
            setState { state }
        }
        updateSettings()
    }

    /**
     * Does nothing unless the current mode is Automatic, so repeated taps send no duplicate
     * requests.
     */
    fun manualUpdateSelected() {
        actionOn<FirmwareSettingsState>({ state ->
            if (state.updateMode != UpdateMode.Automatic) return@actionOn

            setState(state.copy(updateMode = UpdateMode.Manual))
            updateFirmwareUpdateMode(false)
        }, { error, state ->
            Timber.w(error, "Error updating state")
            // Puts back the mode that was in place before the optimistic change.
            setState(state.copy(updateMode = UpdateMode.Automatic))
            // Simple retry mechanism
            sendEvent(FirmwareSettingsEvent.UpdateFailed {
                manualUpdateSelected()
            })
        })
    }

    /**
     * Mirror of manualUpdateSelected: acts only when the current mode is Manual, and restores
     * Manual on failure.
     */
    fun automaticUpdateSelected() {
        actionOn<FirmwareSettingsState>({ state ->
            if (state.updateMode != UpdateMode.Manual) return@actionOn

            setState(state.copy(updateMode = UpdateMode.Automatic))
            updateFirmwareUpdateMode(true)
        }, { error, state ->
            Timber.w(error, "Error updating state")
            setState(state.copy(updateMode = UpdateMode.Manual))
            // Simple retry mechanism
            sendEvent(FirmwareSettingsEvent.UpdateFailed {
                automaticUpdateSelected()
            })
        })
    }

    /**
     * Flips the shown value and sends only that one key, so the other notification setting on the
     * server is left alone.
     */
    fun toggleNotifyNewUpdate() {
        actionOn<FirmwareSettingsState>({ state ->
            val value = !state.notifyNewUpdateAvailable
            setState { state.copy(notifyNewUpdateAvailable = value) }
            senseApiClient.updateNotificationSettings(
                mapOf(NotificationDisplay.PushRelayUpdateAvailable.key to value)
            )
        }, { error, state ->
            Timber.w(error, "Error updating Update Available notification")
            // Re-sends the state handed to the error handler; the retry callback toggles again
            // from whatever the state is at that moment.
            setState(state)
            sendEvent(FirmwareSettingsEvent.UpdateFailed {
                toggleNotifyNewUpdate()
            })
        })
    }

    fun toggleNotifyUpdateComplete() {
        actionOn<FirmwareSettingsState>({ state ->
            val value = !state.notifyUpdateComplete
            setState { state.copy(notifyUpdateComplete = value) }
            senseApiClient.updateNotificationSettings(
                mapOf(NotificationDisplay.PushRelayUpdateInstalled.key to value)
            )
        }, { error, state ->
            Timber.w(error, "Error updating Update Available notification")
            setState(state)
            sendEvent(FirmwareSettingsEvent.UpdateFailed {
                toggleNotifyUpdateComplete()
            })
        })
    }

    /**
     * Returns null and sends nothing when there are no cached attributes or no panel; in that case
     * the optimistic mode change stays as it is. Otherwise it posts just the panel, with only
     * automaticUpdates changed, flagged as a panel change.
     */
    private suspend fun updateFirmwareUpdateMode(automaticUpdates: Boolean): MonitorAttributes? {
        return accountManager.currentMonitorAttributes?.let { monitorAttributes ->
            monitorAttributes.panel?.let { panel ->
                senseApiClient.postMonitorAttributes(
                    MonitorAttributes(
                        panel = panel.copy(automaticUpdates = automaticUpdates)
                    ),
                    setOf(MonitorAttributes.ChangeFlag.Panel)
                )
            }
        }
    }

    /**
     * Set only after a successful fetch, so attemptReload does nothing until one load has worked.
     */
    lateinit var lastUpdateTime: Instant

    /**
     * Reloads only when more than five minutes have passed: a fetch made six minutes ago reloads,
     * while one made exactly five minutes ago does not.
     */
    fun attemptReload() {
        if (this::lastUpdateTime.isInitialized &&
            Duration.between(lastUpdateTime, Instant.now()) > Duration.ofMinutes(5)) {
            updateSettings()
        }
    }
    fun updateSettings() {
        actionOn<FirmwareSettingsState>({ state ->
            val notificationSettings = senseApiClient.getNotificationSettings()
            // The time is recorded after the fetch returns, so a failed fetch leaves the earlier
            // time unchanged.
            lastUpdateTime = Instant.now()

            setState {
                state.copy(
                    notifyNewUpdateAvailable = notificationSettings.pushRelayUpdateAvailable,
                    notifyUpdateComplete = notificationSettings.pushRelayUpdateInstalled
                )
            }
        }, { error, _ ->
            Timber.w(error, "Error updating firmware settings")
            sendEvent(FirmwareSettingsEvent.FetchNotificationError)
        })
    }

    /**
     * Each default is used only until the cached mode or the fetched settings replace it.
     */
    data class FirmwareSettingsState(
        val updateMode: UpdateMode = UpdateMode.Manual,
        val notifyNewUpdateAvailable: Boolean = false,
        val notifyUpdateComplete: Boolean = false,
    ) : UIState()

    sealed class FirmwareSettingsEvent() : UIEvent() {
        object FetchNotificationError : UIEvent()
        /**
         * retryMethod runs the failed action again from the current state.
         */
        data class UpdateFailed(val retryMethod: () -> Unit) : UIEvent()
    }

    enum class UpdateMode {
        Manual, Automatic
    }
}
