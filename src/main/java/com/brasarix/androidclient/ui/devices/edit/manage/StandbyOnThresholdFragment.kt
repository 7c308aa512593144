/*
 * Lets the user edit a device's standby threshold in watts and shows the device's live and
 * always-on wattage beside it. The fragment shares DeviceEditViewModel with the device edit
 * navigation graph. It reads the current standby config from that view model when the view is
 * created and writes the saved DeviceDetails back to it. A realtime listener, registered in
 * onViewCreated and unregistered in onDestroyView, refreshes the wattage labels. Text edits toggle
 * the save option, and saving calls DeviceRepository.saveDevice behind a loading dialog, then
 * either pops back with a true nav result or shows a retry snackbar.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.analytics.LearnPageSelected
import com.brasarix.androidclient.databinding.FragmentStandbyOnThresholdBinding
import com.brasarix.androidclient.repositories.DefaultDeviceRepoRealtimeUpdateListenerImpl
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.ui.devices.edit.DeviceEditViewModel
import com.brasarix.androidclient.util.ext.setNavResult
import com.brasarix.dialog.SenseDialogFragment
import com.brasarix.models.DeviceDetails
import com.brasarix.network.LifecycleAwareWeakReference
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.strings.R
import com.brasarix.strings.SenseStrings
import com.brasarix.theme.legacy.Theme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StandbyOnThresholdFragment :
    Hilt_StandbyOnThresholdFragment<FragmentStandbyOnThresholdBinding>(
        FragmentStandbyOnThresholdBinding::inflate
    ) {

    companion object {
        /**
         * For dedicated-circuit devices, save stays disabled for any entry below this value: an
         * entry of 2 is rejected, while 3 is accepted.
         */
        private const val MINIMUM_DCM_THRESHOLD = 3
    }

    @Inject
    lateinit var deviceRepository: DeviceRepository

    @Inject
    lateinit var senseStrings: SenseStrings

    @Inject
    lateinit var theme: Theme

    /**
     * This is lazy because findNavController needs an attached fragment, and getBackStackEntry
     * throws if the graph is not on the back stack.
     */
    private val backStackEntry by lazy {
        findNavController().getBackStackEntry(com.brasarix.androidclient.R.id.deviceEdit_nav_graph)
    }
    /**
     * Scoping the view model to the graph's back stack entry means every screen in that graph
     * shares one DeviceEditViewModel instance and its device details.
     */
    internal val viewModel by createViewModelLazy(
        DeviceEditViewModel::class,
        { backStackEntry.viewModelStore },
        { backStackEntry.defaultViewModelCreationExtras },
        { HiltViewModelFactory(requireActivity(), backStackEntry.defaultViewModelProviderFactory) }
    )

    /**
     * viewModel.getDevice invokes this when it has no device, and it leaves the screen.
     */
    private var onDeviceNull: () -> Unit = {
        findNavController().popBackStack()
    }

    /**
     * The listener reaches the fragment only through a LifecycleAwareWeakReference, so a realtime
     * update arriving after that reference is empty does nothing.
     */
    private class DeviceUpdateListener(fragment: StandbyOnThresholdFragment) :
        DefaultDeviceRepoRealtimeUpdateListenerImpl() {

        val fragmentWR = LifecycleAwareWeakReference(fragment)

        override fun onDeviceRealtimeUpdate() {
            fragmentWR.get()?.let { it.updateWattage() }
        }
    }

    /**
     * onDestroyView reads this field, so it relies on onViewCreated having assigned it first.
     */
    private lateinit var deviceUpdateListener: DeviceUpdateListener

    /**
     * The dialog is built once per fragment instance and reused for every save attempt, including
     * retries.
     */
    internal val loadingDialog by lazy {
        SenseDialogFragment.Builder()
            .title(getString(R.string.saving))
            .withLoadingNotCancelable().build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {

            scrollContainer.setBackgroundColor(theme.contentScreenBG())
            valueContainer.setBackgroundColor(theme.containerBG())
            value.background = null
            learnClickView.setOnClickListener {
                val url = getString(R.string.url_learn_what_is_standby)
                senseAnalytics.triggerEvent(LearnPageSelected(url))
                val action = StandbyOnThresholdFragmentDirections.toLearn(url)
                findNavController().navigate(action)
            }
            // Every text change re-checks whether the save option should be enabled.
            value.setAfterTextChangedListener {
                updateSaveOption()
            }
            navBar.menuOptionClickListener = {
                save()
            }
        }

        deviceUpdateListener = DeviceUpdateListener(this)
        deviceRepository.registerRealTimeUpdateListener(deviceUpdateListener)
        // The field is prefilled only when the view model already holds a standby config;
        // otherwise it stays empty and no default text is set.
        viewModel.deviceDetailsLiveData.value?.standbyConfig?.let { standbyConfig ->
            with(binding) {

                value.setText(standbyConfig.standbyThresholdWatt.toString())
                value.hint = standbyConfig.defaultStandbyThresholdWatt.toString()
                // Selecting the whole prefilled value lets the first keystroke replace it.
                value.setSelection(0, value.length())
                value.showKeyboard(context, true)

                val device = viewModel.getDevice {
                    onDeviceNull()
                }
                context?.let {
                    // A missing default threshold is shown as 0.
                    val defaultWattage = (standbyConfig.defaultStandbyThresholdWatt ?: 0)
                    this@StandbyOnThresholdFragment.binding.defaultWattage.text =
                        if (device?.isDedicatedCircuit == true) {
                            senseStrings.defaultsToWatts3wMinimum(
                                it,
                                defaultWattage
                            )
                        } else {
                            senseStrings.defaultsToWatts(it, defaultWattage)
                        }
                }
            }
        }
        // Calling this once here fills the labels before the first realtime update arrives.
        updateWattage()
    }

    override fun onPause() {
        super.onPause()
        binding.value.showKeyboard(context, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        deviceRepository.unregisterRealTimeUpdateListener(deviceUpdateListener)
        // Clearing the reference makes any later listener callback a no-op.
        deviceUpdateListener.fragmentWR.clear()
    }

    /**
     * The current wattage shows only while the device is on, and a missing reading is shown as
     * 0.0. The always-on label is independent of the on-state and is shown whenever the repository
     * returns a value.
     */
    internal fun updateWattage() {
        val device = viewModel.getDevice { onDeviceNull() }
        if (device != null && deviceRepository.isDeviceOn(device)) {
            with(binding) {
                currentWattage.text =
                    senseStrings.currentWattageW(
                        requireContext(),
                        deviceRepository.getDeviceWatts(device) ?: 0.0
                    )
                currentWattage.visibility = View.VISIBLE
            }
        } else {
            binding.currentWattage.visibility = View.GONE
        }
        val alwaysOnWattage = deviceRepository.getDeviceWattsAO(device)
        alwaysOnWattage?.let {
            with(binding) {
                this.alwaysOnWattage.visibility = View.VISIBLE
                this.alwaysOnWattage.text = senseStrings.alwaysOnWattageWatts(
                    requireContext(), alwaysOnWattage
                )
            }
        } ?: run {
            binding.alwaysOnWattage.visibility = View.GONE
        }
    }

    /**
     * Example with a current threshold of 5: entering "5" disables save. An empty field disables
     * save for dedicated-circuit devices, but enables it for other devices, because null differs
     * from 5.
     */
    private fun updateSaveOption() {
        val currentThreshold =
            viewModel.deviceDetailsLiveData.value?.standbyConfig?.standbyThresholdWatt
        val newThreshold = binding.value.text.toString().toIntOrNull()
        val device = viewModel.getDevice { onDeviceNull() }
        if (device?.isDedicatedCircuit == true) {
            // Check if the value is changed, to change the save visibility.
            binding.navBar.enableMenuOption(
                !(currentThreshold == newThreshold || newThreshold == null
                        || newThreshold.let {it < MINIMUM_DCM_THRESHOLD} == true)
            )
        } else {
            binding.navBar.enableMenuOption(currentThreshold != newThreshold)
        }
    }

    internal fun save() {
        binding.value.showKeyboard(context, false)
        loadingDialog.show(childFragmentManager, null)
        // Callbacks go through this weak reference, so a response that arrives after the fragment
        // is gone is ignored.
        val reference = LifecycleAwareWeakReference(this)
        // An empty or non-numeric entry falls back to the default threshold, converted with toInt.
        val thresholdNumber = binding.value.text.toString().toIntOrNull() ?: viewModel.deviceDetailsLiveData.value?.standbyConfig?.defaultStandbyThresholdWatt?.toInt()
        // Only standbyThresholdWatt is sent; every other updatable field is passed as null.
        deviceRepository.saveDevice(
            deviceId = viewModel.deviceId,
            updatedDevice = null,
            notes = null,
            standbyHysteresisSec = null,
            standbyThresholdWatt = thresholdNumber,
            changeFlags = null,
            listener = object : DeviceRepository.Listener<DeviceDetails> {
                override fun onSuccess(result: DeviceDetails) {
                    reference.get()?.let {
                        it.loadingDialog.dismiss()
                        // Writing the result into the shared view model lets the other screens in
                        // the graph see the new threshold.
                        it.viewModel.deviceDetailsLiveData.value = result
                        // The true result is set before popping, so the previous screen receives
                        // it on return.
                        it.setNavResult(value = true)
                        it.findNavController().popBackStack()
                    }
                }

                override fun onError() {
                    reference.get()?.let {
                        it.loadingDialog.dismiss()
                        // Retry calls save again, which shows the same loading dialog once more.
                        SnackbarUtil.Builder(it.binding.root, SnackbarUtil.Mode.Failed)
                            .onRetry { it.save() }
                            .build()
                    }
                }
            })
    }

}
