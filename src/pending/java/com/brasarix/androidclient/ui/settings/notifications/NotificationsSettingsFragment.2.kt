package com.brasarix.androidclient.ui.settings.notifications

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.brasarix.androidclient.ui.settings.SettingsSectionHeaderLarge
import com.brasarix.androidclient.ui.settings.SettingsSpacer
import com.brasarix.androidclient.ui.settings.SettingsSpacerLoadingBubbles
import com.brasarix.androidclient.ui.settings.SettingsToggleItem
import com.brasarix.androidclient.util.analytics.NotificationDisplay
import com.brasarix.androidclient.util.analytics.isChecked
import com.brasarix.theme.color.gray20
import com.brasarix.theme.color.senseOrange
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseDivider
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarBackIconButton
import com.brasarix.theme.legacy.controls.SenseScaffold
import com.brasarix.strings.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationsSettingsFragment : SenseBaseFragment() {

    private val viewModel: NotificationsSettingsViewModel by viewModels()
    override val analyticsScreenName = AnalyticsScreen.NotificationSettings
    /**
     * Lazy so that requireContext runs only after the fragment is attached, since it throws
     * otherwise.
     */
    private val app by lazy { requireContext().applicationContext as SenseApp }
    /**
     * Resolved once, on first use, and not refreshed afterwards; null when no user model is active
     * or it has no home.
     */
    private val home by lazy { app.userModelManager.activeUserModel?.home }

    companion object {
        /**
         * List order is display order. Each entry is shown only if the state reports that push
         * setting as enabled.
         */
        val pushNotifications = listOf(
            NotificationDisplay.PushDeviceActivity,
            NotificationDisplay.PushScoreComplete,
            NotificationDisplay.PushDevicesStatus,
            NotificationDisplay.PushIOInsights,
            NotificationDisplay.PushWeeklyInsights,
            NotificationDisplay.PushLifeEvent,
            NotificationDisplay.PushDailyInsights,
            NotificationDisplay.PushDailyScoreSummary,
            NotificationDisplay.PushLifeEventSummary,
            NotificationDisplay.PushEnergyInvestigation,
            NotificationDisplay.PushEnergyAdvice,
            NotificationDisplay.PushEnergySaving,
            NotificationDisplay.PushPeriodicEnergy
        )
        /**
         * Every entry here is always shown, in this order, with no per-item check like the push
         * list has.
         */
        val emailNotifications = listOf(
            NotificationDisplay.Email,
            NotificationDisplay.EmailIO,
            NotificationDisplay.EmailScoreDrop,
            NotificationDisplay.EmailScoreComplete,
            NotificationDisplay.EmailDeviceActivity,
            NotificationDisplay.EmailIncidents,
            NotificationDisplay.EmailDailyInsights
        )
    }

    @Composable
    override fun ComposableContent() {
        val state by viewModel.state.collectAsState()

        // Save Settings when Fragment is removed from the back stack
        fun popBackStack() {
            // Persisting happens before the navigation pop, while this fragment and its view model
            // are still attached; popping first would tear them down before the settings are
            // written.
            save()
            // The settings come from the state value current at the moment back is tapped, and
            // home is passed as null when there is no active user model.
            viewModel.saveLocalNotificationSettings(settings = state.settings, home)
            findNavController().popBackStack()
        }

        AppTheme { NotificationSettingsScreen(
            state = state,
            setNotificationChecked = { notificationDisplay, isChecked ->
                viewModel.setNotificationChecked(notificationDisplay, isChecked)
            },
            showWarningDialog = {
                showConfirmDialog(
                    ConfirmDialog(
                        R.string.close_notification_warning_title,
                        R.string.close_notification_warning_message,
                        R.string.close_notification_warning_cancel,
                        R.string.close_notification_warning_confirm,
                        ConfirmDialog.Style.ENABLED,
                        null,
                    ) { viewModel.helpTextClicked() }
                )
            },
            popBackStack = {
                popBackStack()
            }
        ) }
    }
}

@Composable
private fun NotificationSettingsScreen(
    state: NotificationsSettingsViewModel.State,
    setNotificationChecked: (NotificationDisplay, Boolean) -> Unit,
    popBackStack: () -> Unit,
    showWarningDialog: () -> Unit,
) {
    // The nav bar back button is the path that saves settings before leaving the screen.
    SenseScaffold(
        topBar = {
            SenseNavBar(
                title = stringResource(R.string.notifications),
                leftButton = {
                    SenseNavBarBackIconButton(onClick = popBackStack)
                }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // Tapping the banner opens the warning confirm dialog.
            if (state.isWarningVisible) {
                Text(
                    text = stringResource(R.string.notification_warning_message),
                    modifier = Modifier
                        .background(senseOrange)
                        .clickable { showWarningDialog() }
                        .padding(8.dp),
                    color = gray20,
                    style = SenseTheme.typography.paragraph.tertiary.copy(fontSize = 15.sp)
                )
            }
            // The loading indicator depends only on isLoading, independently of whether the
            // sections below are shown.
            SettingsSpacerLoadingBubbles(state.isLoading)
            // Both sections stay hidden until the initial load completes, so toggles never render
            // with unloaded values.
            if (!state.initialLoad) {
                SettingsSectionHeaderLarge(stringResource(R.string.push_notifications))
                // Only push settings the state reports as enabled are listed
                NotificationsSettingsFragment.pushNotifications.forEach { notification ->
                    if (state.isPushNotificationSettingEnabled(notification)) {
                        // Each listed item gets a divider above it, including the first one under
                        // the header.
                        SenseDivider()
                        SettingsToggleItem(
                            title = stringResource(notification.labelRes),
                            subtitle = notification.subLabelRes?.let { stringResource(it) },
                            checked = state.settings.isChecked(notification),
                            onCheckedChange = { setNotificationChecked(notification, it) }
                        )
                    }
                }
                SettingsSpacer()
                SettingsSectionHeaderLarge(stringResource(R.string.emails))
                // Unlike push items, email items are listed unconditionally.
                NotificationsSettingsFragment.emailNotifications.forEach { notification ->
                    SenseDivider()
                    SettingsToggleItem(
                        title = stringResource(notification.labelRes),
                        subtitle = notification.subLabelRes?.let { stringResource(it) },
                        checked = state.settings.isChecked(notification),
                        onCheckedChange = { setNotificationChecked(notification, it) }
                    )
                }
                SettingsSpacer()
            }
        }
    }
}

@SenseCombinedThemePreviews
@Composable
private fun NotificationSettingsScreen_Preview() {
    // The default State is used, so the preview shows whatever a fresh, unloaded state renders.
    SenseThemePreviewDefaults { NotificationSettingsScreen(
        state = NotificationsSettingsViewModel.State(),
        setNotificationChecked = { _, _ -> },
        showWarningDialog = {},
        popBackStack = {}
    ) }
}
