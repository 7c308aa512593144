/*
 * Edits a single custom notification for one device, then returns the server's updated
 * notification list to the caller as JSON. Intent extras supply the device id, the name and the
 * notification JSON; a saved instance state overrides them after a recreation. Tapping the state
 * row or the duration row changes the in-memory deviceNotification, and updateUI then redraws the
 * screen. The nav-bar menu option saves and the delete button removes the notification; both show
 * a loading dialog and call DeviceRepository through a weakly held listener. On success the result
 * is set and the screen finishes; on error a toast appears and the screen stays open.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentDeviceNotificationsEditBinding
import com.brasarix.models.DeviceNotifications
import com.brasarix.models.DeviceNotificationsItem
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.ui.base.BaseActivity
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.androidclient.ui.util.DurationPickerDialogFragment
import com.brasarix.androidclient.ui.util.SenseAlertDialogFragment
import com.brasarix.androidclient.util.analytics.NotificationAnalytics
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.core.util.CoreUtil
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Implements the picker listener to receive durations, and the nav-bar listener to handle back
 * actions.
 */
class DeviceNotificationsEditActivity : BaseActivity(), DurationPickerDialogFragment.Listener,
        SenseNavBar.BackItemClickListener {

    companion object {
        const val EXTRA_DEVICE_ID = "sense.intent.extra.DEVICE_ID"
        const val EXTRA_DEVICE_NAME = "sense.intent.extra_DEVICE_NAME"
        const val EXTRA_DEVICE_NOTIFICATION_JSON = "sense.intent.extra_DEVICE_NOTIFICATIONS_JSON"
        /**
         * On success the result Intent carries the notifications JSON returned by the server under
         * this key.
         */
        const val EXTRA_RESULT_NOTIFICATIONS_JSON = "sense.intent.extra_RESULT_NOTIFICATIONS_JSON"

        /**
         * These keys are used only for this screen's own saved instance state.
         */
        private const val KEY_CREATE_MODE = "CreateMode"
        private const val KEY_DEVICE_NOTIFICATION = "DeviceNotification"
    }

    private lateinit var binding: FragmentDeviceNotificationsEditBinding

    private var deviceId: String? = null
    private var deviceName: String? = null
    /**
     * Toggling and the duration picker change this object in place. It stays null when the Intent
     * has no extras and no state was saved.
     */
    private var deviceNotification: DeviceNotificationsItem? = null
    /**
     * When true, the delete button stays hidden, because there is no stored notification to remove
     * yet.
     */
    private var isCreateMode = false

    private var loadingDialog: SenseAlertDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentDeviceNotificationsEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.setBackgroundColor(ThemeManager.currentTheme.contentScreenBG())

        // The nav-bar menu option is the only path that sends edits to the server.
        binding.navBar.menuOptionClickListener = {
            saveChanges()
        }

        binding.duration.background.setColorFilter(
                ThemeManager.themeColor(),
                PorterDuff.Mode.SRC_IN
        )

        // Get the current device notification from params
        val extras = intent.extras
        if (extras != null) {
            deviceId = extras.getString(EXTRA_DEVICE_ID)
            deviceName = extras.getString(EXTRA_DEVICE_NAME)

            val deviceNotificationJson = extras.getString(EXTRA_DEVICE_NOTIFICATION_JSON)
            deviceNotification = if (deviceNotificationJson != null) {
                // A null result from parsing is handled the same way as a missing extra: the check
                // below switches to create mode.
                CoreUtil.readObjectFromJson(deviceNotificationJson,
                        DeviceNotificationsItem::class.java)
            } else {
                // If no device notification created, then create a new default one
                null
            }
            if (deviceNotification == null) {
                isCreateMode = true
                deviceNotification = DeviceNotificationsItem.createDefaultNotification()
            }
        }

        // This runs after the extras are read, so edits saved before a recreation replace the copy
        // that came from the Intent.
        if (savedInstanceState != null) {
            isCreateMode = savedInstanceState.getBoolean(KEY_CREATE_MODE)
            val notificationJson = savedInstanceState.getString(KEY_DEVICE_NOTIFICATION)
            deviceNotification = CoreUtil.readObjectFromJson(
                    notificationJson, DeviceNotificationsItem::class.java)
        }

        binding.state.setOnClickListener { toggleState() }

        binding.duration.setOnClickListener { changeDuration() }

        // One non-cancelable loading dialog is built here and reused by both save and delete.
        loadingDialog = SenseAlertDialogFragment.Builder(0)
                .withLoadingNotCancelable()
                .build()

        if (!isCreateMode) {
            binding.deleteButton.visibility = View.VISIBLE
            binding.deleteButton.setOnClickListener { delete() }
        }

        updateUI()

        // Listen for back navbar click.
        binding.navBar.backItemClickListenerWR = WeakReference(this)
    }

    override fun onResume() {
        super.onResume()
        SenseAnalytics.setCurrentScreenName(this,
                SenseAnalyticsGenerated.ScreenName.CustomDeviceNotification)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_CREATE_MODE, isCreateMode)
        outState.putString(KEY_DEVICE_NOTIFICATION,
                CoreUtil.writeObjectToJson(deviceNotification))
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.navBar.backItemClickListenerWR?.clear()
    }

    // SenseNavBar.BackItemClickListener

    override fun onBackItemClick(action: SenseNavBar.ActionBack) {
        // Any other back action is ignored.
        when (action) {
            SenseNavBar.ActionBack.Finish -> finish()
            SenseNavBar.ActionBack.Back -> onBackPressed()
            else -> {
            }
        }
    }

    private fun toggleState() {
        // The state cycles Off → Standby → On → Off when the device's standby threshold can be
        // controlled, and Off → On → Off otherwise. A null state is left unchanged, but the UI is
        // still refreshed.
        when (deviceNotification?.state) {
            DeviceNotificationsItem.State.Off -> {
                // If the device lookup returns null, the device is treated as not controllable, so
                // Off goes to On.
                val device = DeviceRepository.getInstance().getDevice(deviceId)
                deviceNotification?.state =
                        if (device?.isStandbyThresholdControllable == true) {
                            DeviceNotificationsItem.State.Standby
                        } else {
                            DeviceNotificationsItem.State.On
                        }
            }
            DeviceNotificationsItem.State.On -> {
                deviceNotification?.state = DeviceNotificationsItem.State.Off
            }
            DeviceNotificationsItem.State.Standby -> {
                deviceNotification?.state = DeviceNotificationsItem.State.On
            }
            else -> {}
        }
        updateUI()
    }

    private fun changeDuration() {
        deviceNotification?.let {
            // The picker opens with the current duration, and its choice comes back through
            // onDurationSet.
            DurationPickerDialogFragment.newInstance(it.duration)
                    .show(supportFragmentManager, null)
        }
    }

    private fun delete() {
        // The dialog blocks input until handleNotificationsFromServer or handleNotificationsError
        // dismisses it.
        loadingDialog?.show(supportFragmentManager, null)

        DeviceRepository.getInstance()
                .deleteDeviceNotification(this.deviceId, deviceNotification,
                        WeakReferenceListener(this))
    }

    private fun saveChanges() {
        loadingDialog?.show(supportFragmentManager, null)

        DeviceRepository.getInstance()
                .updateDeviceNotification(this.deviceId, deviceNotification,
                        WeakReferenceListener(this))
    }

    private fun updateUI() {
        // A null or unmatched state shows the "on" text. Lowercasing with Locale.US makes, for
        // example, "On" become "on" whatever the device locale is.
        val stateStr = when (deviceNotification?.state) {
            DeviceNotificationsItem.State.Off -> getString(R.string.off)
            DeviceNotificationsItem.State.On -> getString(R.string.on)
            DeviceNotificationsItem.State.Standby -> getString(com.brasarix.strings.R.string.in_standby)
            else -> getString(R.string.on)
        }.lowercase(Locale.US)
        // When the notification is null, the duration text is set to null.
        val durationStr = deviceNotification?.let {
            DeviceRepository.getInstance().dateUtil.getDurationString(this, it.duration, 3)
        }
        binding.deviceName.text = deviceName
        updateState(stateStr)
        binding.duration.text = durationStr
    }

    private fun updateState(stateStr: String?) {
        // A null label becomes an empty string.
        binding.state.setLabel(stateStr.orEmpty())
    }

    /**
     * The listener calls this on success. The analytics event fires only for a newly created
     * notification. The result holds the server's notification list, not the local edit.
     */
    fun handleNotificationsFromServer(notifications: DeviceNotifications?) {
        val item = deviceNotification
        if (item?.isNewDeviceNotification == true) {
            SenseAnalytics.getInstance().eventNotificationChanged(NotificationAnalytics.DeviceCustom, true)
        }

        loadingDialog?.dismiss()

        val data = Intent().apply {
            putExtra(EXTRA_RESULT_NOTIFICATIONS_JSON,
                    CoreUtil.writeObjectToJson(notifications))
        }

        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * The screen stays open with the edits kept, so the user can try again.
     */
    fun handleNotificationsError() {
        loadingDialog?.dismiss()

        Toast.makeText(applicationContext, resources.getString(
                R.string.error_unable_to_make_changes),
                Toast.LENGTH_LONG).show()
    }

    // DurationPickerDialogFragment.Listener
    override fun onDurationSet(duration: Long) {
        // The new duration is only held locally until the user saves.
        deviceNotification?.duration = duration
        updateUI()
    }

    // Listeners

    private class WeakReferenceListener(activity: DeviceNotificationsEditActivity?) :
            DeviceRepository.Listener<DeviceNotifications?> {

        /**
         * A pending request does not keep the activity alive. If the activity has been collected,
         * the callback does nothing.
         */
        private val activityRef = WeakReference(activity)

        override fun onSuccess(result: DeviceNotifications?) {
            val activity = activityRef.get()
            if (activity != null) {
                activity.handleNotificationsFromServer(result)
            }
        }

        override fun onError() {
            val activity = activityRef.get()
            if (activity != null) {
                activity.handleNotificationsError()
            }
        }
    }
}
