/*
 * Records the user's answer on the notification permission screen and tells the view what to do
 * next through one-shot UI events. Both buttons set SHOW_NOTIFICATION_SCREEN to false and log the
 * chosen action before sending an event. "Yes please" sends PromptPermission, and "not now" sends
 * NavigateToMain at once.
 */
package com.brasarix.androidclient.ui.notification

import com.brasarix.androidclient.util.analytics.NotificationPromptAction
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.settings.SHOW_NOTIFICATION_SCREEN
import com.brasarix.settings.SenseSettings
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIEvent
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class NotificationPermissionViewModel @Inject constructor(
    private val senseSettings: SenseSettings,
    private val analytics: SenseAnalytics
) : AndroidDataFlow() {


    sealed class NotificationPermissionEvent : UIEvent() {
        object NavigateToMain : NotificationPermissionEvent()
        object PromptPermission : NotificationPermissionEvent()
    }

    fun yesPleaseClicked() = action {
        senseSettings.update(SHOW_NOTIFICATION_SCREEN, false)
        analytics.notificationPromptActionSelected(NotificationPromptAction.YesProceed)
        sendEvent(NotificationPermissionEvent.PromptPermission)
    }

    fun notNowClicked() = action {
        senseSettings.update(SHOW_NOTIFICATION_SCREEN, false)
        analytics.notificationPromptActionSelected(NotificationPromptAction.NotNow)
        sendEvent(NotificationPermissionEvent.NavigateToMain)
    }

    /**
     * This is the second step of the "yes please" path. It sends the same NavigateToMain as "not
     * now", so that path moves on only after the permission request has been shown.
     */
    fun permissionRequestPresented() = action {
        sendEvent(NotificationPermissionEvent.NavigateToMain)
    }
}
