package com.brasarix.androidclient.ui.devices.edit.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brasarix.androidclient.databinding.FragmentDeviceNotificationsEditBinding
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.ui.controls.DurationPickerDialogFragment
import com.brasarix.androidclient.util.ext.observeNavResult
import com.brasarix.androidclient.util.ext.setNavResult
import com.brasarix.date.DateUtil
import com.brasarix.dialog.SenseDialogFragment
import com.brasarix.fragment.BaseFragment
import com.brasarix.models.DeviceNotifications
import com.brasarix.models.DeviceNotificationsItem
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.strings.R
import com.brasarix.theme.legacy.Theme
import com.brasarix.utils.JsonUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import java.util.Locale
import javax.inject.Inject

/**
 * Creates or edits one custom alert of a device: its state (off, on, in standby) and how long the
 * device has to stay in it. Without a notification in the arguments a default one is created, and
 * only an existing one can be deleted. On success the manage screen gets a result and re-reads
 * the device.
 */
@AndroidEntryPoint
class DeviceNotificationsEditFragment : Hilt_DeviceNotificationsEditFragment() {

    companion object {
        private const val KEY_CREATE_MODE = "CreateMode"
        private const val KEY_DEVICE_NOTIFICATION = "DeviceNotification"
        /** The device's notifications as the server sent them back (JSON), for the Manage tab's lists. */
        const val RESULT_NOTIFICATIONS = "RESULT_DEVICE_NOTIFICATIONS"
    }

    @Inject
    lateinit var dateUtil: DateUtil

    @Inject
    lateinit var deviceRepository: DeviceRepository

    @Inject
    lateinit var theme: Theme

    private val args: DeviceNotificationsEditFragmentArgs by navArgs()

    private var binding: FragmentDeviceNotificationsEditBinding? = null

    private lateinit var deviceNotification: DeviceNotificationsItem
    private var isCreateMode = false

    private val loadingDialog by lazy {
        SenseDialogFragment.Builder()
            .title(getString(R.string.saving))
            .withLoadingNotCancelable().build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated screen keeps the edits it had; otherwise the argument is read, and a missing
        // notification starts create mode with a default one.
        val json = savedInstanceState?.getString(KEY_DEVICE_NOTIFICATION) ?: args.notificationJSON
        isCreateMode = savedInstanceState?.getBoolean(KEY_CREATE_MODE) ?: (json == null)
        deviceNotification = json?.let { JsonUtil.jsonInstance.decodeFromString<DeviceNotificationsItem>(it) }
            ?: DeviceNotificationsItem.createDefaultNotification()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentDeviceNotificationsEditBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        view.setBackgroundColor(theme.contentScreenBG())
        binding.navBar.addTitle(getString(if (isCreateMode) R.string.add_custom_alert else R.string.edit_alert))
        binding.navBar.addMenuOptionText(getString(R.string.save))
        binding.navBar.menuOptionClickListener = { saveChanges() }
        binding.state.setOnClickListener { toggleState() }
        binding.duration.setOnClickListener {
            findNavController().navigate(
                DeviceNotificationsEditFragmentDirections.toDurationPickerDialog(deviceNotification.duration)
            )
        }
        if (!isCreateMode) {
            binding.deleteButton.visibility = View.VISIBLE
            binding.deleteButton.setOnClickListener { delete() }
        }
        observeNavResult<Long>(DurationPickerDialogFragment.RESULT_DURATION) {
            deviceNotification.duration = it
            updateUI()
        }
        updateUI()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_CREATE_MODE, isCreateMode)
        outState.putString(KEY_DEVICE_NOTIFICATION, JsonUtil.jsonInstance.encodeToString(deviceNotification))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Off goes to standby when the device has a standby threshold, else to on; standby goes to on
     * and on goes to off.
     */
    private fun toggleState() {
        deviceNotification.state = when (deviceNotification.state) {
            DeviceNotificationsItem.State.Off ->
                if (deviceRepository.getDevice(args.deviceId)?.isStandbyThresholdControllable == true) {
                    DeviceNotificationsItem.State.Standby
                } else {
                    DeviceNotificationsItem.State.On
                }
            DeviceNotificationsItem.State.Standby -> DeviceNotificationsItem.State.On
            DeviceNotificationsItem.State.On -> DeviceNotificationsItem.State.Off
            else -> deviceNotification.state
        }
        updateUI()
    }

    private fun updateUI() {
        val binding = binding ?: return
        binding.deviceName.text = args.deviceName
        binding.state.setLabel(getString(
            when (deviceNotification.state) {
                DeviceNotificationsItem.State.Off -> R.string.state_off
                DeviceNotificationsItem.State.Standby -> R.string.in_standby
                else -> R.string.state_on
            }
        ).lowercase(Locale.US))
        binding.duration.text = dateUtil.getDurationString(requireContext(), deviceNotification.duration, 3)
    }

    private fun saveChanges() = send { deviceRepository.updateDeviceNotification(args.deviceId, deviceNotification) }

    private fun delete() = send { deviceRepository.deleteDeviceNotification(args.deviceId, deviceNotification) }

    /**
     * On failure the screen stays open with the edits, so the user can try again.
     */
    private fun send(request: suspend () -> DeviceNotifications?) {
        loadingDialog.show(childFragmentManager, null)
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val notifications = request()
                loadingDialog.dismiss()
                setNavResult(RESULT_NOTIFICATIONS, notifications?.let { JsonUtil.jsonInstance.encodeToString(it) })
                setNavResult(value = true)
                findNavController().popBackStack()
            } catch (e: Exception) {
                loadingDialog.dismiss()
                view?.let { SnackbarUtil.Builder(it, SnackbarUtil.Mode.Failed).build() }
            }
        }
    }
}
