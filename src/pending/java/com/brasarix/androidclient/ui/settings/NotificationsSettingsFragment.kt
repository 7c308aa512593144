/*
 * A settings screen that mirrors the server's notification preferences in a set of toggle rows and
 * writes user changes back. On resume, loadFromServer fetches the settings at most once per reload
 * interval. Every toggle change runs updateServer, which reads all switches and sends only what
 * differs from currentNotificationSettings. Both requests finish in handleSettingsFromServer or
 * handleNotificationsError, which share currentNotificationSettings as the baseline and use
 * ignoreSwitchStateChange so that updateUI's own writes to the switches are not sent back as user
 * edits.
 */
package com.brasarix.androidclient.ui.settings

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.SenseApp
import com.brasarix.androidclient.databinding.FragmentNotificationsSettingsBinding
import com.brasarix.androidclient.model.NotificationSettings
import com.brasarix.androidclient.network.http.SenseApiClient
import com.brasarix.androidclient.repositories.AccountManager
import com.brasarix.androidclient.ui.base.BaseFragment
import com.brasarix.androidclient.ui.controls.SenseDialogFragment
import com.brasarix.androidclient.ui.util.SnackbarUtil
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.model.SenseError
import com.brasarix.core.network.SenseCoreApiClient
import com.brasarix.core.ui.themes.ThemeManager
import java.lang.ref.WeakReference

/**
 * Lets user view and change various notification settings.
 *
 *
 * Loads current notification settings from the server on resume. Whenever a switch's state changes,
 * an api call is made to update one or more notifications. However, if the api call fails
 * the switches are reset to their original position and will not be retriggered if the user
 * does something else such as toggle another switch.
 */
class NotificationsSettingsFragment : BaseFragment() {

    private lateinit var binding: FragmentNotificationsSettingsBinding

    /**
     * Last settings object returned by the server; it is null until the first success, and
     * updateServer computes its diff against it.
     */
    private var currentNotificationSettings: NotificationSettings? = null

    /**
     * Time in milliseconds of the last successful response; the initial 0 makes the first onResume
     * always load.
     */
    private var lastUpdateTime: Long = 0

    /**
     * True only while updateUI is writing switch states, so updateServer ignores the listener
     * calls those writes may cause.
     */
    private var ignoreSwitchStateChange = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_notifications_settings, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setFbScreenName(SenseAnalyticsGenerated.ScreenName.SettingsNotifications)

        binding.theme = ThemeManager.getCurrentTheme()

        // Hiding these rows does not detach their switches: they still get listeners, and their
        // values are still read into every update.
        binding.generatorViews.visibility = if (AccountManager.monitorGeneratorConfigured()) View.VISIBLE else View.GONE
        binding.timeOfUseViews.visibility = if (AccountManager.isTimeOfUseEnabled()) View.VISIBLE else View.GONE

        //  event handling
        binding.newDeviceEmail.setRootToggleSwitchListener { updateServer() }
        // Every listener calls the same updateServer, which reads all fourteen switches rather
        // than just the one that changed.
        binding.newDevicePush.setRootToggleSwitchListener { updateServer() }
        binding.monitorOfflinePush.setRootToggleSwitchListener { updateServer() }
        binding.monitorOfflineEmail.setRootToggleSwitchListener { updateServer() }
        binding.monthlyEmailReportEmail.setRootToggleSwitchListener { updateServer() }

        binding.alwaysOnChange.setRootToggleSwitchListener { updateServer() }
        binding.comparisonChange.setRootToggleSwitchListener { updateServer() }
        binding.newPeak.setRootToggleSwitchListener { updateServer() }
        binding.monthlyChange.setRootToggleSwitchListener { updateServer() }
        binding.weeklyChange.setRootToggleSwitchListener { updateServer() }
        binding.dailyChange.setRootToggleSwitchListener { updateServer() }

        binding.generatorOnPush.setRootToggleSwitchListener { updateServer() }
        binding.generatorOffPush.setRootToggleSwitchListener { updateServer() }

        binding.timeOfUse.setRootToggleSwitchListener { updateServer() }

        // The dialog's positive button opens the system settings page for this app and then
        // dismisses itself.
        binding.warning.setOnClickListener {
            SenseDialogFragment.Builder()
                .title(getString(R.string.notifications_permissions))
                .body(getString(R.string.notifications_permissions_message))
                .positiveButton(getString(R.string.open_settings))
                .build()
                .setPositiveButtonListener {
                    SenseApp.openAppAndroidSettings(context)
                    it.dismiss()
                }
                .show(childFragmentManager, null)
        }

        // This reflects the app-level notification permission, read once when the view is created.
        binding.warning.visibility = if (NotificationManagerCompat.from(view.context).areNotificationsEnabled()) View.GONE else View.VISIBLE
    }

    override fun onResume() {
        super.onResume()

        // MIN_RELOAD_INTERVAL_MS is 300000 ms. A response received at t skips a reload on a resume
        // at t plus 4 minutes and reloads on a resume at t plus 6 minutes.
        if (System.currentTimeMillis() - lastUpdateTime > MIN_RELOAD_INTERVAL_MS)
            loadFromServer()
    }

    private fun loadFromServer() {
        // The running animation serves as the in-flight marker, so a resume or a retry during a
        // load does not start a second request.
        if (binding.loadingAnimation.isAnimating)
            return

        // Switches stay unclickable until handleSettingsFromServer re-enables them; a failed load
        // leaves them disabled until a retry succeeds.
        setSwitchesEnabled(false)
        binding.loadingAnimation.startAnimating()

        // The callbacks hold the fragment only weakly; if it has been collected, the response is
        // dropped.
        val weakRef = WeakReference(this)
        SenseApiClient.getNotificationSettings(object :
            SenseCoreApiClient.Listener<NotificationSettings> {
            override fun onSuccess(response: NotificationSettings) {
                val fragment = weakRef.get()
                fragment?.handleSettingsFromServer(response)
            }

            override fun onError(error: SenseError) {
                val fragment = weakRef.get()
                fragment?.handleNotificationsError(true)
            }
        })
    }

    /**
     * Sends the settings that differ from the current ones to the server.
     */
    private fun updateServer() {
        // Skips changes made programmatically by updateUI, which would otherwise send the server's
        // own values back to it.
        if (ignoreSwitchStateChange)
            return

        setSwitchesEnabled(false)
        binding.loadingAnimation.visibility = View.VISIBLE
        binding.loadingAnimation.startAnimating()

        // A fresh object is filled from the visible state of every switch, so it is a full
        // snapshot of what the user currently sees.
        val updatedSettings = NotificationSettings()

        // add info from all toggle switches into this instance
        updatedSettings.isNewNamedDeviceEmailEnabled = binding.newDeviceEmail.toggleSwitch.isChecked
        updatedSettings.isNewNamedDevicePushEnabled = binding.newDevicePush.toggleSwitch.isChecked
        updatedSettings.isMonitorOfflinePushEnabled = binding.monitorOfflinePush.toggleSwitch.isChecked
        updatedSettings.isMonitorOfflineEmailEnabled = binding.monitorOfflineEmail.toggleSwitch.isChecked
        updatedSettings.isMonthlyReportEmailEnabled = binding.monthlyEmailReportEmail.toggleSwitch.isChecked

        updatedSettings.isAlwaysOnChangeEnabled = binding.alwaysOnChange.toggleSwitch.isChecked
        updatedSettings.isComparisonChangeEnabled = binding.comparisonChange.toggleSwitch.isChecked
        updatedSettings.isNewPeakEnabled = binding.newPeak.toggleSwitch.isChecked
        updatedSettings.isMonthlyChangeEnabled = binding.monthlyChange.toggleSwitch.isChecked
        updatedSettings.isWeeklyChangeEnabled = binding.weeklyChange.toggleSwitch.isChecked
        updatedSettings.isDailyChangeEnabled = binding.dailyChange.toggleSwitch.isChecked

        updatedSettings.isGeneratorOnPush = binding.generatorOnPush.toggleSwitch.isChecked
        updatedSettings.isGeneratorOffPush = binding.generatorOffPush.toggleSwitch.isChecked

        updatedSettings.timeOfUseEnabled = binding.timeOfUse.toggleSwitch.isChecked

        // Until a load has succeeded, currentNotificationSettings is null and is passed to the
        // diff as null.
        val changedSettings = updatedSettings.getChangedSettingsMap(currentNotificationSettings)

        val weakRef = WeakReference(this)
        SenseApiClient.updateNotificationSettings(
            changedSettings,
            object : SenseCoreApiClient.Listener<NotificationSettings> {
                override fun onSuccess(response: NotificationSettings) {
                    val fragment = weakRef.get()
                    fragment?.handleSettingsFromServer(response)
                }

                // An update failure passes false: there is no retry, and the switches are rolled
                // back to the last server state.
                override fun onError(error: SenseError) {
                    val fragment = weakRef.get()
                    fragment?.handleNotificationsError(false)
                }
            })
    }

    private fun updateUI() {
        // The flag is raised before any switch is touched and lowered only after the last one is
        // set.
        ignoreSwitchStateChange = true

        val settings = currentNotificationSettings

        // set all toggle switches from the current settings
        binding.newDeviceEmail.toggleSwitch.isChecked = settings?.isNewNamedDeviceEmailEnabled == true
        // Comparing with == true maps both a null settings object and a null field to an unchecked
        // switch.
        binding.newDevicePush.toggleSwitch.isChecked = settings?.isNewNamedDevicePushEnabled == true
        binding.monitorOfflinePush.toggleSwitch.isChecked = settings?.isMonitorOfflinePushEnabled == true
        binding.monitorOfflineEmail.toggleSwitch.isChecked = settings?.isMonitorOfflineEmailEnabled == true
        binding.monthlyEmailReportEmail.toggleSwitch.isChecked = settings?.isMonthlyReportEmailEnabled == true

        binding.alwaysOnChange.toggleSwitch.isChecked = settings?.isAlwaysOnChangeEnabled == true
        binding.comparisonChange.toggleSwitch.isChecked = settings?.isComparisonChangeEnabled == true
        binding.newPeak.toggleSwitch.isChecked = settings?.isNewPeakEnabled == true
        binding.monthlyChange.toggleSwitch.isChecked = settings?.isMonthlyChangeEnabled == true
        binding.weeklyChange.toggleSwitch.isChecked = settings?.isWeeklyChangeEnabled == true
        binding.dailyChange.toggleSwitch.isChecked = settings?.isDailyChangeEnabled == true

        binding.generatorOnPush.toggleSwitch.isChecked = settings?.isGeneratorOnPush == true
        binding.generatorOffPush.toggleSwitch.isChecked = settings?.isGeneratorOffPush == true

        binding.timeOfUse.toggleSwitch.isChecked = settings?.timeOfUseEnabled == true

        ignoreSwitchStateChange = false
    }

    /**
     * Only clickability changes; each switch keeps its checked state while requests are in flight.
     */
    private fun setSwitchesEnabled(enabled: Boolean) {
        binding.newDeviceEmail.toggleSwitch.isClickable = enabled
        binding.newDevicePush.toggleSwitch.isClickable = enabled
        binding.monitorOfflinePush.toggleSwitch.isClickable = enabled
        binding.monitorOfflineEmail.toggleSwitch.isClickable = enabled
        binding.monthlyEmailReportEmail.toggleSwitch.isClickable = enabled

        binding.alwaysOnChange.toggleSwitch.isClickable = enabled
        binding.comparisonChange.toggleSwitch.isClickable = enabled
        binding.newPeak.toggleSwitch.isClickable = enabled
        binding.monthlyChange.toggleSwitch.isClickable = enabled
        binding.weeklyChange.toggleSwitch.isClickable = enabled
        binding.dailyChange.toggleSwitch.isClickable = enabled

        binding.generatorOnPush.toggleSwitch.isClickable = enabled
        binding.generatorOffPush.toggleSwitch.isClickable = enabled

        binding.timeOfUse.toggleSwitch.isClickable = enabled
    }

    /**
     * Both load and update successes end here. The timestamp restarts the reload interval, and the
     * response becomes the new baseline for the next diff before it is shown.
     */
    fun handleSettingsFromServer(settings: NotificationSettings) {
        lastUpdateTime = System.currentTimeMillis()

        setSwitchesEnabled(true)
        binding.loadingAnimation.stopAnimating()

        currentNotificationSettings = settings
        updateUI()
    }

    /**
     * With allowRetry true (load failed), a snackbar offers a retry that reruns loadFromServer and
     * the switches stay disabled. With false (update failed), the switches are re-enabled and
     * updateUI restores currentNotificationSettings, discarding the user's toggle.
     */
    fun handleNotificationsError(allowRetry: Boolean) {
        binding.loadingAnimation.stopAnimating()

        if (allowRetry) {
            val builder = SnackbarUtil.Builder(binding.root, SnackbarUtil.Mode.Failed)
            builder.onRetry(object : SnackbarUtil.ConnectFailedAlertListener {
                override fun onRetry() {
                    loadFromServer()
                }
            })
            builder.build()
        } else {
            setSwitchesEnabled(true)
            // Restoring from the stored baseline reverts the switch the user just flipped, while
            // ignoreSwitchStateChange keeps that revert from starting another update.
            updateUI()

            val builder = SnackbarUtil.Builder(
                binding.root,
                SnackbarUtil.Mode.Failed
            )
            builder.build()
        }
    }

    companion object {
        /**
         * 5 × 60000 ms = 300000 ms, the minimum gap between successful responses before onResume
         * reloads.
         */
        private const val MIN_RELOAD_INTERVAL_MS: Long = 5 * DateUtils.MINUTE_IN_MILLIS
    }
}
