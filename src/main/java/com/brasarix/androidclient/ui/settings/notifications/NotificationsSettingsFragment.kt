/*
 * Builds a settings screen of push and email notification toggles, backed by
 * NotificationsSettingsViewModel. BuildContent collects the view model's state and its one-off
 * events. Failure events become snackbars. Toggle changes, back navigation and the warning-dialog
 * trigger are passed as callbacks to the stateless NotificationSettingsScreen. On every resume,
 * onResume asks the system whether the app may post notifications, shows or hides a warning banner
 * to match, and lets the view model decide whether to reload. Tapping the banner opens a dialog
 * whose button leads to the app's system settings page.
 */
package com.brasarix.androidclient.ui.settings.notifications

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.SenseApp
import com.brasarix.androidclient.util.analytics.NotificationDisplay
import com.brasarix.dialog.SenseDialogFragment
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.strings.R
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brasarix.androidclient.ui.settings.SettingsSectionHeaderLarge
import com.brasarix.androidclient.ui.settings.SettingsSpacer
import com.brasarix.androidclient.ui.settings.SettingsSpacerLoadingBubbles
import com.brasarix.androidclient.ui.settings.SettingsToggleItem
import com.brasarix.androidclient.util.analytics.isChecked
import com.brasarix.theme.color.gray20
import com.brasarix.theme.color.senseOrange
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseDivider
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarBackIconButton
import com.brasarix.theme.legacy.controls.SenseScaffold

@AndroidEntryPoint
class NotificationsSettingsFragment : Hilt_NotificationsSettingsFragment() {

    /**
     * viewModels() ties the view model to this fragment, so its state outlives configuration
     * changes of the fragment.
     */
    private val viewModel: NotificationsSettingsViewModel by viewModels()

    /**
     * lazy builds the dialog once, on first use, and the same instance is reused after that. The
     * getString calls therefore run only when the banner is first tapped, when the fragment is
     * attached.
     */
    private val warningDialog by lazy {
        SenseDialogFragment.Builder()
            .title(getString(R.string.notifications_permissions))
            .body(getString(R.string.notifications_permissions_message))
            .positiveButton(getString(R.string.open_settings))
            .build()
            .setPositiveButtonListener {
                // If the fragment has no context at this moment, the settings page is not opened,
                // but the dialog is still dismissed below.
                context?.also { context ->
                    SenseApp.openAppAndroidSettings(context)
                }
                it.dismiss()
            }
    }

    @Composable
    override fun BuildContent() {
        // Collecting as Compose state makes the screen recompose whenever the view model emits a
        // new State.
        val state by viewModel.state.collectAsState()

        // Only ShowFailureSnackbar is acted on; any other event reaching this block is ignored.
        viewModel.events.CollectAndClear { event ->
            if (event is NotificationsSettingsViewModel.Event.ShowFailureSnackbar) {
                if (event.allowRetry) {
                    // With allowRetry, the snackbar's retry action calls viewModel.load() to fetch
                    // the settings again. Otherwise the failure is shown with no retry action.
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed)
                        .onRetry { viewModel.load() }
                        .build()
                } else {
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed)
                        .build()
                }
            }
        }

        NotificationSettingsScreen(
            state = state,
            setNotificationChecked = viewModel::setNotificationChecked,
            popBackStack = { findNavController().popBackStack() },
            showWarningDialog = {
                if (!warningDialog.isAdded) {
                    // showNow commits the fragment transaction at once, so isAdded is already true
                    // if the banner is tapped a second time. This keeps the same dialog instance
                    // from being added twice.
                    warningDialog.showNow(childFragmentManager, null)
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Checking on every resume means the banner updates after the user returns from system
        // settings. For example, if notifications were turned on there, this returns true and the
        // warning is hidden.
        val sdkNotificationsEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        viewModel.setWarningVisible(!sdkNotificationsEnabled)
        // Whether enough time has passed to refetch is decided inside the view model, not here.
        viewModel.loadIfTimeExceeded()
    }

    companion object {
        /**
         * The list order is the order in which push toggles are drawn. Each entry is still
         * filtered by state.isPushNotificationSettingEnabled when the screen is built.
         */
        val PushNotifications = listOf(
            NotificationDisplay.PushNewDevice,
            NotificationDisplay.PushSystemOffline,

            NotificationDisplay.PushAlwaysOnChange,
            NotificationDisplay.PushComparisonChange,
            NotificationDisplay.PushNewPeak,
            NotificationDisplay.PushMonthlyChange,
            NotificationDisplay.PushWeeklyChange,
            NotificationDisplay.PushDailyChange,
            NotificationDisplay.PushTimeOfUseRateZones,

            NotificationDisplay.PushGeneratorOn,
            NotificationDisplay.PushGeneratorOff,

            NotificationDisplay.PushNewFeaturesAndOffers,

            NotificationDisplay.PushGridOutage,
            NotificationDisplay.PushGridRestored
        )

        /**
         * Email entries are not filtered, so every one of them is drawn once the settings rows are
         * shown.
         */
        val EmailNotifications = listOf(
            NotificationDisplay.EmailNewDevice,
            NotificationDisplay.EmailSystemOffline,

            NotificationDisplay.EmailMonthlyReport,
            NotificationDisplay.EmailNewPeak
        )
    }
}

@Composable
private fun NotificationSettingsScreen(
    state: NotificationsSettingsViewModel.State,
    setNotificationChecked: (NotificationDisplay, Boolean) -> Unit,
    popBackStack: () -> Unit,
    showWarningDialog: () -> Unit,
) {
    SenseScaffold(
        topBar = {
            SenseNavBar(
                title = stringResource(R.string.notifications),
                navigation = {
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
            // The banner is the only way to reach the warning dialog, through its clickable
            // modifier.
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
            SettingsSpacerLoadingBubbles(state.isLoading)
            // While initialLoad is true, only the banner and the loading bubbles are drawn and no
            // toggle rows appear.
            if (!state.initialLoad) {
                SettingsSectionHeaderLarge(stringResource(R.string.push_notifications))
                // Only push settings the state reports as enabled are listed
                NotificationsSettingsFragment.PushNotifications.forEach { notification ->
                    if (state.isPushNotificationSettingEnabled(notification)) {
                        SenseDivider()
                        // The checked value is read from state.settings, not held in this
                        // composable. A change forwards the entry and its new value to the view
                        // model.
                        SettingsToggleItem(
                            label = stringResource(notification.labelRes),
                            subLabel = notification.subLabelRes?.let { stringResource(it) },
                            isChecked = state.settings.isChecked(notification),
                            onCheckedChange = { setNotificationChecked(notification, it) }
                        )
                    }
                }
                SettingsSpacer()
                SettingsSectionHeaderLarge(stringResource(R.string.emails))
                // Each email row gets a divider above it, the same as the push rows.
                NotificationsSettingsFragment.EmailNotifications.forEach { notification ->
                    SenseDivider()
                    SettingsToggleItem(
                        label = stringResource(notification.labelRes),
                        subLabel = notification.subLabelRes?.let { stringResource(it) },
                        isChecked = state.settings.isChecked(notification),
                        onCheckedChange = { setNotificationChecked(notification, it) }
                    )
                }
                SettingsSpacer()
            }
        }
    }
}

@Preview
@Composable
private fun NotificationSettingsScreen_Preview() {
    // Only three State flags are set here, and the other fields keep their defaults. The callbacks
    // do nothing, so the toggles and banner are inert in the preview.
    SenseThemePreviewDefaults { NotificationSettingsScreen(
        state = NotificationsSettingsViewModel.State(
            isPushTimeOfUseRateZonesEnabled = true,
            isPushGeneratorOnOffEnabled = true,
            hasEnergySource = true
        ),
        setNotificationChecked = { _, _ -> },
        showWarningDialog = {},
        popBackStack = {}
    ) }
}
