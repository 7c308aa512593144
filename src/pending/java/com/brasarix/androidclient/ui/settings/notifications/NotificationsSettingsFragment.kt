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

@AndroidEntryPoint
class NotificationsSettingsFragment : Hilt_NotificationsSettingsFragment() {

    private val viewModel: NotificationsSettingsViewModel by viewModels()

    /**
     * Built on first access and reused for every warning click, so the strings are resolved only
     * once per fragment instance.
     */
    private val warningDialog by lazy {
        SenseDialogFragment.Builder()
            .title(getString(R.string.notifications_permissions))
            .body(getString(R.string.notifications_permissions_message))
            .positiveButton(getString(R.string.open_settings))
            .build()
            .setPositiveButtonListener {
                // Context is null once the fragment is detached; then opening the settings screen
                // is skipped, but the dialog is still dismissed.
                context?.also { context ->
                    SenseApp.openAppAndroidSettings(context)
                }
                it.dismiss()
            }
    }

    @Composable
    override fun BuildContent() {
        val state by viewModel.state.collectAsState()

        viewModel.events.CollectAndClear { event ->
            if (event is NotificationsSettingsViewModel.Event.ShowFailureSnackbar) {
                // Only failures flagged allowRetry get a retry action, which reruns
                // viewModel.load().
                if (event.allowRetry) {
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
            onNotificationChecked = viewModel::setNotificationChecked,
            onBackClick = { findNavController().popBackStack() },
            onWarningClick = { warningDialog.show(childFragmentManager, null) }
        )
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume because the user can change the system setting while away,
        // including through the warning dialog's settings button. The warning shows only while
        // notifications are blocked at system level.
        val sdkNotificationsEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        viewModel.setWarningVisible(!sdkNotificationsEnabled)
        viewModel.loadIfTimeExceeded()
    }

    companion object {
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

        val EmailNotifications = listOf(
            NotificationDisplay.EmailNewDevice,
            NotificationDisplay.EmailSystemOffline,

            NotificationDisplay.EmailMonthlyReport,
            NotificationDisplay.EmailNewPeak
        )
    }
}
