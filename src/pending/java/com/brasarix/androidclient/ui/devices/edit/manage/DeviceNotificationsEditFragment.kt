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
import com.brasarix.androidclient.util.ext.removeNavResult
import com.brasarix.androidclient.util.ext.setNavResult
import com.brasarix.date.DateUtil
import com.brasarix.models.DeviceNotificationsItem
import com.brasarix.models.utils.toSenseError
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.strings.R
import com.brasarix.theme.legacy.Theme
import com.brasarix.utils.JsonUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString

/**
 * Creates or edits one custom device alert ("<device> is on/off/in standby for <duration>"). Save
 * or Delete sends it to the server and goes back with a nav result, so the manage tab reloads its
 * alerts. Without an alert in the arguments a new one is created.
 */
@AndroidEntryPoint
class DeviceNotificationsEditFragment : Hilt_DeviceNotificationsEditFragment() {

    companion object {
        private const val KEY_CREATE_MODE = "CreateMode"
        private const val KEY_DEVICE_NOTIFICATION = "DeviceNotification"
    }

    @Inject
    lateinit var dateUtil: DateUtil

    @Inject
    lateinit var deviceRepository: DeviceRepository

    @Inject
    lateinit var theme: Theme

    private val args: DeviceNotificationsEditFragmentArgs by navArgs()

    private lateinit var binding: FragmentDeviceNotificationsEditBinding

    private var deviceNotification: DeviceNotificationsItem? = null
    private var isCreateMode = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDeviceNotificationsEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        deviceNotification = args.notificationJSON?.let { JsonUtil.jsonInstance.decodeFromString(DeviceNotificationsItem.serializer(), it) }
        // Create mode is chosen when the alert argument is missing.
        if (deviceNotification == null) {
            isCreateMode = true
            deviceNotification = DeviceNotificationsItem.createDefaultNotification()
        }
        // Saved state wins over the arguments, so edits and create mode survive recreation.
        savedInstanceState?.let { saved ->
            isCreateMode = saved.getBoolean(KEY_CREATE_MODE)
            saved.getString(KEY_DEVICE_NOTIFICATION)?.let {
                deviceNotification = JsonUtil.jsonInstance.decodeFromString(DeviceNotificationsItem.serializer(), it)
            }
        }

        binding.navBar.addMenuOptionText(getString(R.string.save))
        binding.navBar.menuOptionClickListener = { saveChanges() }
        binding.navBar.setBackItemClickListener { findNavController().popBackStack() }

        binding.state.setOnClickListener { toggleState() }
        binding.duration.setOnClickListener { changeDuration() }

        // Delete is offered only for an alert that already exists.
        if (!isCreateMode) {
            binding.deleteButton.visibility = View.VISIBLE
            binding.deleteButton.setOnClickListener { delete() }
        }

        observeNavResult(DurationPickerDialogFragment.RESULT_DURATION) { duration: Long ->
            deviceNotification?.duration = duration
            removeNavResult(DurationPickerDialogFragment.RESULT_DURATION)
            updateUI()
        }

        updateUI()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_CREATE_MODE, isCreateMode)
        deviceNotification?.let { outState.putString(KEY_DEVICE_NOTIFICATION, JsonUtil.jsonInstance.encodeToString(it)) }
    }

    private fun toggleState() {
        // Cycle: Off goes to Standby if the device supports a standby threshold, otherwise to On.
        // Standby goes to On, and On goes to Off. A null state changes nothing.
        when (deviceNotification?.state) {
            DeviceNotificationsItem.State.Off -> {
                val device = deviceRepository.getDevice(args.deviceId)
                deviceNotification?.state =
                    if (device?.isStandbyThresholdControllable == true) {
                        DeviceNotificationsItem.State.Standby
                    } else {
                        DeviceNotificationsItem.State.On
                    }
            }
            DeviceNotificationsItem.State.On -> deviceNotification?.state = DeviceNotificationsItem.State.Off
            DeviceNotificationsItem.State.Standby -> deviceNotification?.state = DeviceNotificationsItem.State.On
            else -> {}
        }
        updateUI()
    }

    private fun changeDuration() {
        deviceNotification?.let {
            findNavController().navigate(DeviceNotificationsEditFragmentDirections.toDurationPickerDialog(it.duration))
        }
    }

    private fun delete() = send { deviceRepository.deleteDeviceNotification(args.deviceId, deviceNotification) }

    private fun saveChanges() = send { deviceRepository.updateDeviceNotification(args.deviceId, deviceNotification) }

    /** Runs the server call; on success reports the result and leaves, on failure stays with the edits. */
    private fun send(call: suspend () -> Any?) {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                call()
                setNavResult(true)
                findNavController().popBackStack()
            } catch (e: Exception) {
                SnackbarUtil.Builder(binding.root, SnackbarUtil.Mode.Failed)
                    .body(e.toSenseError())
                    .build()
            }
        }
    }

    private fun updateUI() {
        val stateStr = when (deviceNotification?.state) {
            DeviceNotificationsItem.State.Off -> getString(com.brasarix.androidclient.R.string.off)
            DeviceNotificationsItem.State.Standby -> getString(R.string.in_standby)
            else -> getString(com.brasarix.androidclient.R.string.on)
        }.lowercase(Locale.US)
        binding.deviceName.text = args.deviceName
        binding.state.setLabel(stateStr)
        binding.duration.text = deviceNotification?.let { dateUtil.getDurationString(requireContext(), it.duration, 3) }
    }
}
