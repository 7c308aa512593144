/*
 * Edits a device's make, model, location, notes and circuit position on an unsaved copy held by a
 * view model shared across the device-edit navigation graph. Each edit writes into that copy and
 * calls updateSaveOption, which turns the parent's nav bar into Save/Cancel or Close depending on
 * whether anything differs from the stored device and notes. Saving sends change flags and changed
 * notes to the repository off the main thread, then publishes the returned details and either
 * switches to the Manage tab or leaves the edit flow. Selecting the Manage tab with pending edits
 * first asks whether to save or discard them.
 */
package com.brasarix.androidclient.ui.devices.edit.details

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentDeviceEditDetailsBinding
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.ui.devices.edit.DeviceEditFragment
import com.brasarix.androidclient.ui.devices.edit.DeviceEditFragmentDirections
import com.brasarix.androidclient.ui.devices.edit.DeviceEditViewModel
import com.brasarix.androidclient.util.ext.getNavResult
import com.brasarix.androidclient.util.ext.integratedDeviceName
import com.brasarix.androidclient.util.ext.setNavResult
import com.brasarix.androidclient.util.ext.shortName
import com.brasarix.dialog.SenseDialogFragment
import com.brasarix.drawables.DrawableUtil
import com.brasarix.models.Device
import com.brasarix.models.DeviceDetails
import com.brasarix.models.SenseError
import com.brasarix.models.utils.toSenseError
import com.brasarix.navigation.popBackStackFromDestination
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.theme.legacy.Theme
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.theme.legacy.view.SenseDropdownView
import com.brasarix.theme.legacy.view.SenseEditTextView
import com.brasarix.utils.setAsGone
import com.brasarix.utils.setAsInvisible
import com.brasarix.utils.setAsVisible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class DeviceEditDetailsFragment :
    Hilt_DeviceEditDetailsFragment<FragmentDeviceEditDetailsBinding>(FragmentDeviceEditDetailsBinding::inflate) {

    @Inject
    lateinit var deviceRepository: DeviceRepository

    @Inject
    lateinit var theme: Theme

    @Inject
    lateinit var drawableUtil: DrawableUtil

    /**
     * Scoped to the deviceEdit navigation graph, so the unsaved device, notes and tab state are
     * shared with the parent and sibling screens, such as the name editor, for as long as that
     * graph is on the back stack.
     */
    private val viewModel: DeviceEditViewModel by hiltNavGraphViewModels(R.id.deviceEdit_nav_graph)

    /**
     * Set only when a Manage-tab switch opened the save prompt; handleSaveSuccess reads it to
     * decide between switching tabs and popping the edit flow.
     */
    private var switchToManageFragment = false


    /**
     * Built once on first use and reused; saveChanges shows it, and both the success and error
     * handlers dismiss it.
     */
    private val loadingDialog: SenseDialogFragment by lazy {
        SenseDialogFragment.Builder()
            .title(getString(com.brasarix.strings.R.string.saving))
            .withLoadingNotCancelable()
            .build()
    }

    // A missing device is treated as deleted and the edit flow is left
    private var onDeviceNull: () -> Unit = {
        setNavResult("sense.intent.extra.DELETED", true)
        findNavController().popBackStackFromDestination(R.id.deviceEdit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.content.setBackgroundColor(theme.contentScreenBG())
        binding.background.setBackgroundColor(theme.containerBG())
        binding.extraInfo2PaddingBottom.setBackgroundColor(theme.containerBG())
        binding.notesContainer.setBackgroundColor(theme.containerBG())
        binding.notesPaddingBottom.setBackgroundColor(theme.containerBG())
        binding.relayInformationContainer.setBackgroundColor(theme.containerBG())
        // Background colors are still applied, but a pending deleted result stops setup here, so
        // no observer is attached and no device is read for a device that is gone.
        if (getNavResult<Boolean>("sense.intent.extra.DELETED") == true) return

        binding.notes.setBackgroundColor(Color.TRANSPARENT)

        // Only the Manage tab needs handling; any other tab value is ignored.
        viewModel.tabsSelected.observe(viewLifecycleOwner) { tab ->
            when (tab) {
                DeviceEditViewModel.Tabs.Manage ->
                    if (unsavedChanges()) {
                        switchToManageFragment = true
                        SenseDialogFragment.Builder()
                            .title(getString(com.brasarix.strings.R.string.save_changes))
                            .body(getString(com.brasarix.strings.R.string.save_changes_desc))
                            .positiveButton(getString(com.brasarix.strings.R.string.save))
                            .negativeButton(getString(com.brasarix.strings.R.string.discard))
                            .notCancelable()
                            .build()
                            .setPositiveButtonListener { dialog ->
                                dialog.dismiss()
                                saveChanges()
                            }.setNegativeButtonListener { dialog ->
                                dialog.dismiss()
                                switchToManage()
                            }.show(childFragmentManager, null)
                    } else {
                        switchToManage()
                    }
                else -> Unit
            }
        }

        setupUI()
    }

    /**
     * The unsaved copy is cleared first, so the following updateSaveOption sees no changes and
     * resets the nav bar to Close without animating before the tab change is requested.
     */
    private fun switchToManage() {
        viewModel.clearUnSavedDevice()
        updateSaveOption(false)
        viewModel.requestTabChange.value = DeviceEditViewModel.Tabs.Manage
    }

    /**
     * A null stored note counts as an empty string. An empty notes field with no stored notes is
     * therefore not a change, but any text that differs is.
     */
    private fun unsavedChanges() =
        checkForChanges() != null || viewModel.notes.orEmpty() != binding.notes.text.toString()

    /**
     * Returns silently unless the parent is a DeviceEditFragment. For example, typing in make
     * gives the theme color, a Save option that saves and a Cancel back label; editing the text
     * back to the original gives grey, a Close option that pops the edit flow and no back label.
     */
    fun updateSaveOption(animateColorChange: Boolean = true) {
        val navBar = (parentFragment as? DeviceEditFragment)?.binding?.navBar ?: return
        if (unsavedChanges()) {
            navBar.updateMenuOptionColor(
                colorInt = ThemeManager.themeColor(),
                animateColorChange = animateColorChange
            )
            navBar.addMenuOptionText(getString(com.brasarix.strings.R.string.save))
            navBar.menuOptionClickListener = { saveChanges() }
            navBar.addBackText(getString(com.brasarix.strings.R.string.cancel))
        } else {
            navBar.updateMenuOptionColor(
                colorInt = ContextCompat.getColor(requireContext(), com.brasarix.colors.R.color.grey),
                animateColorChange = animateColorChange
            )
            navBar.addMenuOptionText(getString(com.brasarix.strings.R.string.close))
            navBar.menuOptionClickListener = {
                view?.findNavController()?.run {
                    popBackStackFromDestination(R.id.deviceEdit)
                }
            }
            navBar.addBackText(null)
        }
    }

    private fun setupUI() {
        // Passes the callback that posts a deleted result and pops the flow; with no unsaved
        // device, setup stops before any view is filled.
        val unsavedDevice = viewModel.getUnsavedDevice(onDeviceNull) ?: return

        binding.nameContainer.label.text = getString(com.brasarix.strings.R.string.name)
        // Integration-managed devices only lock make, model and location, dim the name and show
        // the info line when both the short integration name and the integrated device name are
        // non-empty; otherwise the fields stay editable.
        if (!unsavedDevice.isUserEditableMeta) {
            val integrationTypeRaw = unsavedDevice.tags?.integrationType
            val integrationType = unsavedDevice.tags?.let {
                integrationTypeRaw?.shortName(requireContext())
            }
            val integratedDeviceName = unsavedDevice.tags?.integratedDeviceName(requireContext())

            if (!integrationType.isNullOrEmpty() && !integratedDeviceName.isNullOrEmpty()) {
                binding.info.text =
                    requireContext().getString(
                        com.brasarix.strings.R.string.device_edit_message,
                        integrationType,
                        integratedDeviceName
                    )
                binding.info.setAsVisible()
                binding.nameContainer.chevron.setAsInvisible()
                binding.nameContainer.divider.setAsInvisible()
                binding.nameContainer.value.setTextColor(theme.disabledText())
                binding.make.isEnabled = false
                binding.model.isEnabled = false
                binding.location.isEnabled = false
            }
        }

        val userDeviceType = unsavedDevice.userDeviceType
        binding.nameContainer.typeIcon.setImageResource(
            drawableUtil.getDeviceIconResId(context, userDeviceType?.iconName, true)
        )
        binding.nameContainer.value.text = unsavedDevice.getDisplayName(requireContext())

        // A field is shown if it is editable or already holds a value, so a locked empty field is
        // hidden and a locked filled one is shown read-only. Model and location follow the same
        // rule.
        if (binding.make.isEnabled || unsavedDevice.make.isNullOrEmpty().not())
            binding.make.run {
                setText(unsavedDevice.make)

                onTextUpdateListener = object : SenseEditTextView.OnTextUpdateListener {
                    override fun onTextUpdated(text: String) {
                        // The unsaved copy is fetched again on each update rather than captured,
                        // so the write goes to whatever copy the view model holds at that moment.
                        viewModel.getUnsavedDevice(onDeviceNull)?.run {
                            make = text
                        }
                        updateSaveOption()
                    }
                }
            }
        else binding.make.setAsGone()

        if (binding.model.isEnabled || unsavedDevice.model.isNullOrEmpty().not()) {
            binding.model.run {
                setText(unsavedDevice.model)
                onTextUpdateListener = object : SenseEditTextView.OnTextUpdateListener {
                    override fun onTextUpdated(text: String) {
                        viewModel.getUnsavedDevice(onDeviceNull)?.run {
                            model = text
                        }
                        updateSaveOption()
                    }
                }
            }
        } else binding.model.setAsGone()

        if (binding.location.isEnabled || unsavedDevice.location.isNullOrEmpty().not()) {
            binding.location.run {
                setText(unsavedDevice.location)
                onTextUpdateListener = object : SenseEditTextView.OnTextUpdateListener {
                    override fun onTextUpdated(text: String) {
                        viewModel.getUnsavedDevice(onDeviceNull)?.run {
                            location = text
                        }
                        updateSaveOption()
                    }
                }
            }
        } else binding.location.setAsGone()

        // Plugs, outlets, switches and dimmers show two read-only fields: the original name and
        // the user-visible device id. Their hints are set by vendor below.
        if (unsavedDevice.isSmartPlug() || unsavedDevice.isSmartOutlet() || unsavedDevice.isSmartSwitch() || unsavedDevice.isSmartDimmer()) {
            binding.extraInfo1.setAsVisible()
            binding.extraInfo2.setAsVisible()
            binding.extraInfo1.isEnabled = false
            binding.extraInfo2.isEnabled = false
            binding.extraInfo1.setText(unsavedDevice.originalName)
            binding.extraInfo2.setText(unsavedDevice.tags?.userVisibleDeviceId)
        }

        when {
            // The first matching vendor sets the hints. The Racepoint branch hides both extra
            // fields, even if the block above showed them, and shows panel position and relay
            // details instead.
            unsavedDevice.isWemo -> {
                binding.extraInfo1.setFloatingHint(getString(com.brasarix.strings.R.string.wemo_name))
                binding.extraInfo2.setFloatingHint(getString(com.brasarix.strings.R.string.wemo_device_id))
            }
            unsavedDevice.isTPLink -> {
                binding.extraInfo1.setFloatingHint(getString(com.brasarix.strings.R.string.tp_link_name))
                binding.extraInfo2.setFloatingHint(getString(com.brasarix.strings.R.string.tp_link_mac_address))
            }
            unsavedDevice.isWiserHomeDevice -> {
                binding.extraInfo1.setFloatingHint(getString(com.brasarix.strings.R.string.wiser_home_name))
                binding.extraInfo2.setFloatingHint(getString(com.brasarix.strings.R.string.wiser_home_mac_address))
            }
            unsavedDevice.isRacepointDevice() -> {
                with(binding) {
                    panelLocation.setAsVisible()
                    extraInfo1.setAsGone()
                    extraInfo2.setAsGone()
                    relayInformationGroup.setAsVisible()
                    // A relay connected to the power box shows its install type in place of its
                    // rating.
                    val connectedToPowerBox =
                        unsavedDevice.isConnectedToPowerBox()
                    ratingLabel.isVisible = !connectedToPowerBox
                    ratingText.isVisible = !connectedToPowerBox
                    installTypeLabel.isVisible = connectedToPowerBox
                    installTypeText.isVisible = connectedToPowerBox
                    // The prompt text goes at index 0 ahead of the slot values; slots "1" and "2"
                    // give the prompt, "1" and "2".
                    val positionItems: MutableList<String> =
                        viewModel.getNumberOfPanelSlotsList().toMutableList()
                            .apply {
                                add(
                                    0, getString(
                                        com.brasarix.strings.R.string.circuit_breaker_position
                                    )
                                ) // add default value to top of the list.
                            }
                    panelLocation.setData(positionItems)

                    unsavedDevice.tags?.relayParameters?.let {
                        // Selects by the circuit position as text, so position 5 selects "5".
                        panelLocation.setSelection("${it.circuitPosition}")
                        serialNumberText.text = it.serialNumber
                        modelNumberText.text = it.modelNumber
                        firmwareVersionText.text = it.firmwareVersion
                        hardwareVersionText.text = it.hardwareVersion
                        ratingText.text = getString(com.brasarix.strings.R.string.rating_value, it.rating)
                        channelText.setText(it.channel.toStringRes())
                    }

                    panelLocation.interactionListener = object :
                        SenseDropdownView.InteractionListener {
                        override fun onItemSelected(selectedItem: String?) {
                            // The prompt text isn't numeric, so selecting it passes null;
                            // selecting "3" passes 3. The value is passed on even when null.
                            selectedItem?.toIntOrNull().let { viewModel.setSelectedCircuitPosition(it) }
                            updateSaveOption()

                        }

                        override fun onViewTouched() {}
                    }
                }
            }
        }

        // Null or empty notes clear the field; otherwise the text is set and the cursor is placed
        // at its end.
        if (viewModel.notes.isNullOrEmpty()) {
            binding.notes.text = null
        } else {
            val notes = viewModel.notes!!
            binding.notes.setText(viewModel.notes)
            binding.notes.setSelection(notes.length)
        }

        // Only devices with user-editable metadata can open the name editor from the name row.
        if (unsavedDevice.isUserEditableMeta)
            binding.nameContainer.root.setOnClickListener {
                findNavController().navigate(DeviceEditFragmentDirections.toEditName())
            }

        // The notes listener is attached after the notes are filled, and the final call sets the
        // nav bar for the initial state.
        binding.notes.setAfterTextChangedListener { updateSaveOption() }
        updateSaveOption()
    }

    /**
     * Returns the unsaved copy only when the view model reports at least one device change;
     * callers read null as no device change.
     */
    private fun checkForChanges(): Device? {
        val unsavedDevice = viewModel.getUnsavedDevice(onDeviceNull)
        val changes = viewModel.checkForDeviceChanges(onDeviceNull)
        return if (changes.isNullOrEmpty()) null else unsavedDevice
    }

    private fun saveChanges() {
        // The stored device is the baseline for the diff; without it nothing is saved.
        val referenceDevice = viewModel.getDevice(onDeviceNull) ?: return
        val modifiedDevice = checkForChanges()
        // An unchanged device gives an empty flag set rather than null.
        val changeFlags =
            modifiedDevice?.getChangeFlagsFromDevice(referenceDevice)
                ?: emptySet()

        // Notes are sent only when they differ from the stored value; null tells the save that
        // notes are unchanged.
        val notes: String? = binding.notes.text.toString().let { notes ->
            if (notes == viewModel.notes) null
            else notes
        }

        // With neither device changes nor note changes, the flow is left without calling the
        // repository.
        if (changeFlags.isEmpty() && notes == null) {
            findNavController().popBackStackFromDestination(R.id.deviceEdit)
        } else {
            loadingDialog.show(childFragmentManager, null)
            // The save runs once, off the main thread. Its result waits until the screen is STARTED,
            // so a save that ends while the app is in the background is handled on return.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val result = deviceRepository.saveDevice(
                        referenceDevice.id,
                        modifiedDevice,
                        notes,
                        null,
                        null,
                        changeFlags
                    )
                    withStarted { handleSaveSuccess(result) }
                } catch (ex: Exception) {
                    withStarted { handleSaveError(ex.toSenseError()) }
                }
            }
        }
    }

    /**
     * The unsaved copy is cleared before the returned details are published to the shared live
     * data, and the saved result is set before navigating, so the caller can read it after the pop
     * or the tab switch.
     */
    private fun handleSaveSuccess(deviceDetails: DeviceDetails) {
        viewModel.clearUnSavedDevice()
        viewModel.deviceDetailsLiveData.value = deviceDetails
        loadingDialog.dismiss()
        setNavResult(RESULT_DEVICE_EDIT_DETAILS_SAVED, true)
        if (switchToManageFragment) {
            switchToManage()
        } else {
            findNavController().popBackStackFromDestination(R.id.deviceEdit)
        }
    }

    /**
     * The unsaved copy is kept, so the user's edits stay on screen and can be saved again after
     * the failure message.
     */
    private fun handleSaveError(senseError: SenseError?) {
        loadingDialog.dismiss()
        SnackbarUtil.Builder(binding.root, SnackbarUtil.Mode.Failed)
            .body(senseError)
            .build()
    }

    /**
     * Only the exact string "ChannelB" maps to the B label; any other value, including null, maps
     * to A.
     */
    private fun String?.toStringRes() =
        if (this == "ChannelB") com.brasarix.strings.R.string.channel_b_short_name
        else com.brasarix.strings.R.string.channel_a_short_name

    companion object {
        /**
         * Key of the navigation result set to true after a successful save.
         */
        val RESULT_DEVICE_EDIT_DETAILS_SAVED = "result_device_edit_details_saved"
    }
}
