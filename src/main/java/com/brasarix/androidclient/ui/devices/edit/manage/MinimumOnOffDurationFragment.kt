/*
 * Lets the user edit a device's standby hysteresis in seconds and save it. The current and default
 * values come from the DeviceEditViewModel shared across the device-edit navigation graph. The
 * save option is enabled only while the typed value differs from the stored one. Saving shows a
 * non-cancelable loading dialog and sends only the hysteresis through DeviceRepository.saveDevice.
 * On success it writes the returned details back into the shared view model, sets a true
 * navigation result and pops back; on error it offers a retry snackbar.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.R
import com.brasarix.androidclient.analytics.LearnPageSelected
import com.brasarix.androidclient.databinding.FragmentMinimumOnOffDurationBinding
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.ui.devices.edit.DeviceEditViewModel
import com.brasarix.androidclient.ui.powermeter.TimeScale
import com.brasarix.androidclient.ui.util.SenseURLSpan
import com.brasarix.androidclient.util.ext.setNavResult
import com.brasarix.dialog.SenseDialogFragment
import com.brasarix.models.DeviceDetails
import com.brasarix.navigation.SenseNavigator
import com.brasarix.network.LifecycleAwareWeakReference
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.strings.SenseStrings
import com.brasarix.theme.legacy.Theme
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.utils.URLUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MinimumOnOffDurationFragment :
    Hilt_MinimumOnOffDurationFragment<FragmentMinimumOnOffDurationBinding>(FragmentMinimumOnOffDurationBinding::inflate) {

    @Inject lateinit var deviceRepository: DeviceRepository
    @Inject lateinit var senseStrings: SenseStrings
    @Inject lateinit var theme: Theme
    @Inject lateinit var urlUtil: URLUtil

    /**
     * Scoped to deviceEdit_nav_graph, so this screen reads and updates the same device details as
     * the other screens in that graph.
     */
    private val viewModel by hiltNavGraphViewModels<DeviceEditViewModel>(R.id.deviceEdit_nav_graph)
    /**
     * Created once per fragment instance on first use, so save and both listener callbacks show
     * and dismiss the same dialog.
     */
    private val loadingDialog by lazy {
        SenseDialogFragment.Builder()
            .title(getString(com.brasarix.strings.R.string.saving))
            .withLoadingNotCancelable()
            .build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.scrollContainer.setBackgroundColor(theme.contentScreenBG())
        binding.valueContainer.setBackgroundColor(theme.containerBG())
        binding.value.background = null

        binding.learnClickView.setOnClickListener {
            val pageUrl = getString(com.brasarix.strings.R.string.url_learn_what_is_standby)
            senseAnalytics.triggerEvent(LearnPageSelected(pageUrl))
            findNavController().navigate(
                MinimumOnOffDurationFragmentDirections.toLearn(pageUrl)
            )
        }
        // A typed 0 is cleared at once, so the field never holds zero. Empty or non-numeric text
        // is left as is. Every change then re-checks whether saving is allowed; for example,
        // typing "0" leaves an empty field, which save later replaces with the default.
        binding.value.setAfterTextChangedListener { editable ->
            editable.toString().toIntOrNull()?.let { duration ->
                if (duration == 0) {
                    editable.clear()
                }
            }
            updateSaveOption()
        }
        SenseURLSpan.updateText(
            activity = requireActivity(),
            textView = binding.recentActivityText1,
            text = getString(com.brasarix.strings.R.string.view_recent_device_activity),
            color = ThemeManager.themeColor(),
            urlUtil = urlUtil
        )
        binding.recentActivityClickView.setOnClickListener {
            findNavController().navigate(
                MinimumOnOffDurationFragmentDirections.toPowerMeter().apply {
                    deviceId = viewModel.deviceId
                    timeToDisplay = TimeScale.DAY
                    tabBarFragment = false
                },
                SenseNavigator.Extras(SenseNavigator.Destination.TransitionType.Present)
            )
        }
        binding.navBar.menuOptionClickListener = {
            save()
        }

        // The field is filled only if details are already loaded; otherwise it stays empty and no
        // default label is shown. Selecting the whole text makes the first keystroke replace the
        // stored value.
        viewModel.deviceDetailsLiveData.value?.standbyConfig?.let { standbyConfig ->
            binding.value.setText(standbyConfig.standbyHysteresisSec.toString())
            binding.value.hint = standbyConfig.defaultStandbyHysteresisSec.toString()
            binding.value.setSelection(0, binding.value.length())
            binding.value.showKeyboard(context, true)

            standbyConfig.defaultStandbyHysteresisSec?.let { defaultStandbyHysteresisSec ->
                binding.defaultDuration.text = senseStrings.defaultsToSec(
                    requireContext(), defaultStandbyHysteresisSec
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard that onViewCreated opened, so it does not stay up after leaving this
        // screen.
        binding.value.showKeyboard(context, false)
    }

    private fun updateSaveOption() {
        val currentStandbyHysteresisSec = viewModel.deviceDetailsLiveData.value?.standbyConfig?.standbyHysteresisSec
        val editStandbyHysteresisSec = binding.value.text.toString().toIntOrNull()
        // With a stored 30, the text "30" disables saving and "45" enables it. An empty field
        // parses to null, which also differs from 30, so saving is enabled and will send the
        // default.
        binding.navBar.enableMenuOption(currentStandbyHysteresisSec != editStandbyHysteresisSec)
    }

    private fun save() {
        binding.value.showKeyboard(context, false)
        loadingDialog.show(childFragmentManager, null)
        // Both callbacks act only while weakThis.get() returns this fragment, so a reply arriving
        // after the fragment is gone does nothing.
        val weakThis = LifecycleAwareWeakReference(this)
        // Empty or non-numeric text falls back to the device's default. If that is missing too,
        // null is passed.
        val standbyHysteresisSec = binding.value.text.toString().toIntOrNull()
            ?: viewModel.deviceDetailsLiveData.value?.standbyConfig?.defaultStandbyHysteresisSec?.toInt()

        // Every argument except the device id, the hysteresis and the listener is null, so this
        // call carries only the new hysteresis.
        deviceRepository.saveDevice(
            viewModel.deviceId,
            updatedDevice = null,
            notes = null,
            standbyHysteresisSec = standbyHysteresisSec,
            standbyThresholdWatt = null,
            changeFlags = null,
            listener = object : DeviceRepository.Listener<DeviceDetails> {
                override fun onSuccess(result: DeviceDetails) {
                    weakThis.get()?.apply {
                        loadingDialog.dismiss()
                        // Storing the result in the shared view model lets the other screens in
                        // the graph show the new value. The true result is set before popping, so
                        // the previous screen can read it.
                        viewModel.deviceDetailsLiveData.value = result
                        setNavResult(value = true)
                        findNavController().popBackStack()
                    }
                }

                override fun onError() {
                    weakThis.get()?.apply {
                        loadingDialog.dismiss()
                        SnackbarUtil.Builder(binding.root, SnackbarUtil.Mode.Failed)
                            .onRetry {
                                // Retrying re-reads the current text and shows the loading dialog
                                // again.
                                save()
                            }
                            .build()
                    }
                }
            }
        )
    }
}
