/*
 * Holds a composable lambda that renders NotificationSettingsScreen with a fixed initial state and
 * callbacks that do nothing.
 */
package com.brasarix.androidclient.ui.settings.notifications

import androidx.compose.runtime.Composable

object ComposableSingletonsNotificationsSettingsFragment {
    internal val lambda_1: @Composable () -> Unit = {
        NotificationSettingsScreen(
            initialState = NotificationsSettingsViewModel.State(
                isOnlineAlertEnabled = false,
                isOfflineAlertEnabled = false,
                isPlugAndLightAlertsSwitchChecked = true,
                isPlugAndLightAlertEnabled = true,
                isScheduleChanged = true,
            ),
            scheduleSaveScheduleViewModel = { _, _ -> },
            navigateUp = {},
            navigateToScheduleWalkThrough = {},
        )
    }
}
