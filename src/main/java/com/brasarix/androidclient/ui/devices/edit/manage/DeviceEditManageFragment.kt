/*
 * Shows and edits one device's management settings inside the device-edit flow. These cover
 * timeline, bubble and device-list toggles, three notification lists, relay reset and
 * power-restoration controls, and merge, unmerge, delete and report actions. The device comes from
 * a DeviceEditViewModel shared across the deviceEdit nav graph. A per-fragment
 * DeviceEditManageViewModel, built from that model's deviceId, emits states that updateUI renders
 * and one-off events that become snackbars, dialogs or navigation. User input goes back to the
 * manage model through toggle listeners and click handlers. Each toggle is synced with its
 * listener detached so that rendering does not echo back, and finished actions set a nav result
 * and pop from the deviceEdit destination.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brasarix.androidclient.analytics.DeviceDeleted
import com.brasarix.androidclient.databinding.FragmentDeviceEditManageBinding
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.ui.devices.edit.DeviceEditFragment
import com.brasarix.androidclient.ui.devices.edit.DeviceEditFragmentDirections
import com.brasarix.androidclient.ui.devices.edit.DeviceEditViewModel
import com.brasarix.androidclient.ui.devices.edit.DeviceEditViewModel.Tabs
import com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageViewModel.DeviceEditManageEvent.*
import com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageViewModel.DeviceEditManageState
import com.brasarix.androidclient.ui.util.ContactUsActivity
import com.brasarix.androidclient.ui.util.SenseListItem2ViewHolder
import com.brasarix.androidclient.ui.util.SenseURLSpan
import com.brasarix.androidclient.useCase.device.IsDeviceDeletable
import com.brasarix.androidclient.util.ext.getNavResult
import com.brasarix.androidclient.util.ext.observeNavResult
import com.brasarix.androidclient.util.ext.setNavResult
import com.brasarix.date.DateUtil
import com.brasarix.dialog.SenseDialogFragment
import com.brasarix.models.Device
import com.brasarix.models.DeviceNotificationsItem
import com.brasarix.navigation.popBackStackFromDestination
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.strings.R
import com.brasarix.strings.SenseStrings
import com.brasarix.theme.legacy.Theme
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.theme.legacy.ThemedDrawableUtil
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.view.SenseListItem2
import com.brasarix.theme.legacy.view.SenseToggleButton
import com.brasarix.utils.JsonUtil
import com.brasarix.utils.URLUtil
import com.brasarix.utils.dpToPx
import com.brasarix.utils.setAsGone
import com.brasarix.utils.setAsVisible
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

@AndroidEntryPoint
class DeviceEditManageFragment :
    Hilt_DeviceEditManageFragment<FragmentDeviceEditManageBinding>(FragmentDeviceEditManageBinding::inflate) {
    companion object {
        /**
         * Nav-result keys set to true after a successful relay data reset or factory reset, just
         * before the screen pops from the deviceEdit destination.
         */
        const val RESULT_RELAY_DATA_RESET = "RESULT_RELAY_DATA_RESET"
        const val RESULT_RELAY_FACTORY_RESET = "RESULT_RELAY_FACTORY_RESET"

        /**
         * Shared by all three alert adapters: rows count as the same item when their ids match, so
         * a changed item with the same id animates in place, and they count as unchanged only when
         * the whole items are equal.
         */
        val diffCallback = object : DiffUtil.ItemCallback<DeviceNotificationsItem>() {
            override fun areItemsTheSame(
                oldItem: DeviceNotificationsItem,
                newItem: DeviceNotificationsItem
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: DeviceNotificationsItem,
                newItem: DeviceNotificationsItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    @Inject
    lateinit var dateUtil: DateUtil

    @Inject
    lateinit var theme: Theme

    /**
     * Scoped to the deviceEdit_nav_graph back-stack entry, so every fragment in that graph sees
     * the same instance, including the deviceId, the device and the unsaved changes.
     */
    private val viewModel: DeviceEditViewModel by hiltNavGraphViewModels(com.brasarix.androidclient.R.id.deviceEdit_nav_graph)

    /**
     * Callback run when the device is found to be gone: it marks the DELETED result as true and
     * leaves through the deviceEdit destination. It is handed to getDevice and
     * checkForDeviceChanges.
     */
    private var onDeviceNull = {
        setNavResult("sense.intent.extra.DELETED", true)
        findNavController()
            .popBackStackFromDestination(com.brasarix.androidclient.R.id.deviceEdit)
    }

    @Inject
    lateinit var viewModelAssistedFactory: DeviceEditManageViewModel.Factory
    /**
     * Created on first access with whatever viewModel.deviceId holds at that moment. Later changes
     * to deviceId, such as after a merge, do not rebuild this fragment-scoped model.
     */
    private val manageViewModel: DeviceEditManageViewModel by viewModels {
        DeviceEditManageViewModel.provideFactory(
            viewModelAssistedFactory,
            viewModel.deviceId
        )
    }

    @Inject
    lateinit var senseStrings: SenseStrings

    @Inject
    lateinit var deviceRepository: DeviceRepository

    @Inject
    lateinit var isDeviceDeletable: IsDeviceDeletable

    @Inject
    lateinit var urlUtil: URLUtil

    /**
     * Read only once, on first access; the adapters built from it keep that snapshot even if the
     * shared model later holds a different device.
     */
    private val device: Device? by lazy { viewModel.getDevice() }

    /**
     * Basic alerts have no separate tap action: tapping a row and flipping its switch both toggle
     * the notification by id, and a null id is ignored.
     */
    private val basicAlertsAdapter: AlertListAdapter by lazy {
        val toggledAction: (Int?) -> Unit = { it?.let(manageViewModel::toggleNotification) }
        AlertListAdapter(
            dateUtil,
            requireContext().applicationContext,
            device,
            onAlertTapped = toggledAction,
            onAlertToggled = toggledAction
        )
    }

    /**
     * For custom alerts, tapping a row goes to tapNotification while the switch toggles, so the
     * two gestures do different things here.
     */
    private val userAlertsAdapter: AlertListAdapter by lazy {
        AlertListAdapter(
            dateUtil,
            requireContext().applicationContext,
            device,
            onAlertTapped = { it?.let(manageViewModel::tapNotification) },
            onAlertToggled = { it?.let(manageViewModel::toggleNotification) }
        )
    }

    /**
     * Relay alerts behave like the basic ones: a tap and a switch flip both toggle the
     * notification.
     */
    private val relayAlertsAdapter: AlertListAdapter by lazy {
        val toggledAction: (Int?) -> Unit = { it?.let(manageViewModel::toggleNotification) }
        AlertListAdapter(
            dateUtil,
            requireContext().applicationContext,
            device,
            onAlertTapped = toggledAction,
            onAlertToggled = toggledAction
        )
    }

    /**
     * Each lazy dialog is a single reused instance; the event handlers check isAdded before
     * showing it, because showing a DialogFragment that is already added throws
     * IllegalStateException.
     */
    private val resetDataDialog: SenseDialogFragment by lazy {
        SenseDialogFragment.Builder()
            .title(getString(R.string.relay_data_reset))
            .body(getString(R.string.relay_reset_data_body))
            .positiveButton(getString(R.string.yes_reset_data))
            .negativeButton(getString(R.string.cancel))
            .build()
            .setPositiveButtonListener { manageViewModel.resetDataConfirmed() }
            .setNegativeButtonListener { }
    }

    private val factoryResetDialog: SenseDialogFragment by lazy {
        SenseDialogFragment.Builder()
            .title(getString(R.string.relay_factory_reset))
            .positiveButton(getString(R.string.yes_reset_relay))
            .negativeButton(getString(R.string.cancel))
            .build()
            .setPositiveButtonListener { manageViewModel.factoryResetConfirmed() }
            .setNegativeButtonListener { }
    }

    /**
     * Declining or cancelling calls resetBackupState, so the backup switch the user just turned on
     * goes back to unchecked without notifying the view model.
     */
    private val checkBackupCapacityDialog: SenseDialogFragment by lazy {
        SenseDialogFragment.Builder()
            .title(getString(R.string.check_backup_capacity))
            .body(getString(R.string.check_backup_capacity_explanation))
            .positiveButton(getString(R.string.enable))
            .negativeButton(getString(R.string.cancel))
            .build()
            .setPositiveButtonListener { manageViewModel.confirmPowerRestorationBackup() }
            .setNegativeButtonListener { resetBackupState() }
            .setCancelListener { resetBackupState() }
    }

    /**
     * notCancelable forces an explicit choice. Confirming calls toggleControl(true) and Cancel
     * calls disableControlCancelled, so the view model always learns the outcome.
     */
    private val prompDisableControlDialog: SenseDialogFragment by lazy {
        SenseDialogFragment.Builder()
            .title(getString(R.string.disable_control))
            .body(getString(R.string.disable_control_desc))
            .negativeButton(getString(R.string.cancel))
            .positiveButton(getString(R.string.yes_disable))
            .notCancelable()
            .build()
            .setPositiveButtonListener { manageViewModel.toggleControl(true) }
            .setNegativeButtonListener { manageViewModel.disableControlCancelled() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Theme colours are applied before the DELETED check below, so the background is painted
        // even when the rest of setup is skipped.
        binding.root.setBackgroundColor(theme.contentScreenBG())
        binding.supersedeLabel.setBackgroundColor(theme.containerBG())
        binding.powerRestorationLabel.setBackgroundColor(theme.containerBG())
        binding.powerRestorationDescription.setBackgroundColor(theme.containerBG())
        binding.standbyLabel.setBackgroundColor(theme.containerBG())
        binding.basicNotificationsLabel.setBackgroundColor(theme.containerBG())
        binding.customNotificationsLabel.setBackgroundColor(theme.containerBG())
        binding.relayNotificationsLabel.setBackgroundColor(theme.containerBG())
        binding.iftttPadding.setBackgroundColor(theme.containerBG())

        // If we have a DELETED result skip the rest...
        if (getNavResult<Boolean>("sense.intent.extra.DELETED") == true) {
            return
        }

        (parentFragment as? DeviceEditFragment)?.binding?.navBar?.menuOptionClickListener = {
            findNavController()
                .popBackStackFromDestination(com.brasarix.androidclient.R.id.deviceEdit)
        }

        // A merge screen returns the virtual device id. A non-null id replaces the shared
        // deviceId, and deviceMerged is called whether or not an id came back.
        observeNavResult<String?>("sense.intent.extra.VIRTUAL_DEVICE_ID") { deviceId ->
            deviceId?.let { viewModel.deviceId = deviceId }
            manageViewModel.deviceMerged()
        }

        // The notification editor returns its list as JSON. It is decoded with the shared JsonUtil
        // instance into the type notificationsReceived expects, and a null result is ignored.
        observeNavResult<String?>(DeviceNotificationsEditFragment.RESULT_NOTIFICATIONS) { json ->
            json?.let { manageViewModel.notificationsReceived(JsonUtil.jsonInstance.decodeFromString(it)) }
        }

        // Re-check the device on a nav result; onDeviceNull pops back if it is gone
        observeNavResult<Boolean> {
            viewModel.checkForDeviceChanges(onDeviceNull)
        }

        // The warning explains that notifications are blocked and offers to open this app's system
        // details page, built from a "package:" Uri holding the app's package name.
        binding.warning.setOnClickListener {
            SenseDialogFragment.Builder()
                .title(getString(R.string.notifications_permissions))
                .body(getString(R.string.notifications_permissions_message))
                .positiveButton(getString(R.string.open_settings))
                .build()
                .setPositiveButtonListener {
                    startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", requireContext().packageName, null)
                        )
                    )
                }
                .setNegativeButtonListener {}
                .show(childFragmentManager, null)
        }

        // The adapters are created lazily here, on first view creation, which is after attachment,
        // so requireContext inside them is valid.
        binding.basicAlertsContainer.adapter = basicAlertsAdapter
        binding.userAlertsContainer.adapter = userAlertsAdapter
        binding.relayAlertsContainer.adapter = relayAlertsAdapter

        SenseURLSpan.updateText(
            requireActivity(),
            binding.ifttt,
            getString(R.string.want_to_automate_things_html),
            ThemeManager.themeColor(),
            urlUtil,
        )

        binding.ifttt.setOnClickListener {
            activity?.let {
                urlUtil.openURL(it, R.string.url_connect_ifttt)
            }
        }


        // The plus icon is set only if the themed drawable resolves; otherwise addAlert keeps its
        // default action.
        ThemedDrawableUtil.getThemeDrawable(context, com.brasarix.drawables.R.drawable.icons_plus)?.let {
            binding.addAlert.setAction(it)
        }

        binding.addAlert.setOnClickListener {
            manageViewModel.createCustomNotification()
        }

        binding.unmergeDevice.setOnClickListener {
            SenseDialogFragment.Builder()
                .title(getString(R.string.unmerge_device))
                .body(getString(R.string.unmerge_device_confirm))
                .positiveButton(getString(R.string.yes))
                .negativeButton(getString(R.string.no))
                .build()
                .setPositiveButtonListener { manageViewModel.unmergeDevice() }
                .setNegativeButtonListener {}
                .show(childFragmentManager, null)
        }

        binding.deleteDevice.setOnClickListener {
            SenseDialogFragment.Builder()
                .title(getString(R.string.delete_device)).body(getString(R.string.delete_device_message))
                .positiveButton(getString(R.string.yes))
                .negativeButton(getString(R.string.no)).build()
                .setPositiveButtonListener { onDeleteDeviceConfirmed() }
                .setNegativeButtonListener {}
                .show(childFragmentManager, null)
        }

        // Whenever the Details tab is reported as selected, a change to Details is requested on
        // the shared model; other tabs are ignored.
        viewModel.tabsSelected.observe(viewLifecycleOwner) {
            when(it) {
                Tabs.Details -> viewModel.requestTabChange.value = Tabs.Details
                else -> {}
            }
        }

        // Fills the standby rows from the details: the threshold in watts and the hysteresis in
        // seconds. Each row is left untouched when its value is null or the fragment has no
        // context.
        viewModel.deviceDetailsLiveData.observe(viewLifecycleOwner) { details ->
            context?.let { ctx ->
                details?.standbyConfig?.standbyThresholdWatt?.let {
                    binding.standbyOnThreshold.setInfoText(
                        senseStrings.wFormat(
                            ctx,
                            it,
                            false
                        )
                    )
                }
                details?.standbyConfig?.standbyHysteresisSec?.let {
                    binding.minimumOnOffDuration.setInfoText(
                        senseStrings.secFormatNoSpace(
                            ctx,
                            it
                        )
                    )
                }
            }
        }

        // The timeline listener ignores the switch value and asks the view model to flip the
        // setting, whereas the bubble and device-list listeners below pass the new checked value.
        val timelineToggleListener = SenseToggleButton.OnToggledControlListener {
            manageViewModel.toggleShowNowTimeline()
        }

        binding.showOnTimeline.toggleSwitch.listener = timelineToggleListener

        val bubbleToggleListener = SenseToggleButton.OnToggledControlListener {
            manageViewModel.updateShowBubbleTag(it)
        }

        binding.showBubble.toggleSwitch.listener = bubbleToggleListener


        val deviceListToggleListener = SenseToggleButton.OnToggledControlListener {
            manageViewModel.updateShowDeviceList(it)
        }

        binding.showInDeviceList.toggleSwitch.listener = deviceListToggleListener

        binding.identifyRelay.setOnClickListener {
            manageViewModel.identifyClicked()
        }

        binding.relayResetData.setOnClickListener {
            manageViewModel.resetDataClicked()
        }

        binding.relayFactoryReset.setOnClickListener {
            manageViewModel.factoryResetClicked()
        }

        // Both power-restoration switches send their new value straight to the view model.
        // updateUI later resets them from the device tags with the listeners detached.
        binding.powerRestorationGrid.toggleSwitch.listener = SenseToggleButton.OnToggledControlListener {
            manageViewModel.updatePowerRestorationGrid(it)
        }

        binding.powerRestorationBackup.toggleSwitch.listener = SenseToggleButton.OnToggledControlListener {
            manageViewModel.updatePowerRestorationBackup(it)
        }

        // Every state emitted by the manage model is rendered in full by updateUI.
        onStates(manageViewModel) { state ->
            when (state) {
                is DeviceEditManageState -> updateUI(state)
            }
        }

        // Events are one-shot. Each branch either shows a snackbar, shows or dismisses one of the
        // reused dialogs, or navigates away.
        onEvents(manageViewModel) { event ->
            when (event) {
                is LoadingError -> {
                    // Only a loading failure offers Retry, which simply calls loadData again.
                    SnackbarUtil.Builder(
                        binding.root,
                        SnackbarUtil.Mode.Failed
                    ).onRetry { manageViewModel.loadData() }.build()
                }

                is UpdateError, IdentifyError, ResetDataError -> {
                    SnackbarUtil.Builder(
                        binding.root,
                        SnackbarUtil.Mode.Failed
                    ).build()
                }

                is FactoryResetError -> {
                    // A failed factory reset shows the error carried by the event as the snackbar
                    // body.
                    SnackbarUtil.Builder(
                        binding.root,
                        SnackbarUtil.Mode.Failed
                    )
                        .body(event.error)
                        .build()
                }

                is UpdateErrorWithMessage -> {
                    SnackbarUtil.Builder(
                        binding.root,
                        SnackbarUtil.Mode.Failed
                    )
                        .body(event.senseError)
                        .build()
                }

                is CreateOrEditNotification -> createOrEditNotification(event.notificationItem)

                is MergeDevice -> mergeDevice()

                is PromptResetData -> {
                    // The guard stops a repeated prompt event from showing the same dialog
                    // instance twice.
                    if (!resetDataDialog.isAdded) {
                        resetDataDialog.show(childFragmentManager, null)
                    }
                }

                is DismissResetData -> {
                    if (resetDataDialog.isAdded) {
                        resetDataDialog.dismiss()
                    }
                }

                is PromptFactoryReset -> {
                    if (!factoryResetDialog.isAdded) {
                        // The body is set before show. Multi-channel relays name both channels,
                        // and when otherDevice is null the second name falls back to the generic
                        // "other" string.
                        when (event) {
                            is PromptFactoryReset.SingleChannel -> {
                                factoryResetDialog.updateBody(getString(event.bodyRes))
                            }

                            is PromptFactoryReset.MultiChannel -> {
                                factoryResetDialog.updateBody(
                                    getString(
                                        event.bodyRes,
                                        event.device.getDisplayName(requireContext()),
                                        event.otherDevice?.getDisplayName(requireContext()) ?: getString(R.string.other)
                                    )
                                )
                            }
                        }
                        factoryResetDialog.show(childFragmentManager, null)
                    }
                }

                is DismissFactoryReset -> {
                    if (factoryResetDialog.isAdded) factoryResetDialog.dismiss()
                }

                is PromptCheckBackupCapacity -> {
                    if (!checkBackupCapacityDialog.isAdded) {
                        checkBackupCapacityDialog.show(childFragmentManager, null)
                    }
                }

                is DataResetSuccessful, is FactoryResetSuccessful -> {
                    // Data reset and factory reset share one path and differ only in the result
                    // key. With event DataResetSuccessful, isDataReset is true and
                    // RESULT_RELAY_DATA_RESET is set before popping.
                    val isDataReset = event is DataResetSuccessful
                    if (factoryResetDialog.isAdded) {
                        factoryResetDialog.dismiss()
                    }
                    setNavResult(
                        if (isDataReset) {
                            RESULT_RELAY_DATA_RESET
                        } else {
                            RESULT_RELAY_FACTORY_RESET
                        }, true
                    )
                    findNavController().popBackStackFromDestination(com.brasarix.androidclient.R.id.deviceEdit)
                }

                is PromptDisableControl -> {
                    // The disable-control prompt is shown only when it is not already on screen.
                    if (!prompDisableControlDialog.isAdded) {
                        prompDisableControlDialog.show(childFragmentManager, null)
                    }
                }

                is DeviceMerged -> findNavController().popBackStackFromDestination(com.brasarix.androidclient.R.id.deviceEdit)
            }
        }
    }

    /**
     * Reloads the data and rechecks notification permission every time the screen returns to the
     * foreground, so a change made in system settings shows up here.
     */
    override fun onResume() {
        super.onResume()
        manageViewModel.loadData()
        manageViewModel.checkNotificationsEnabled()
    }

    /**
     * Leaving the screen, even briefly, discards unsaved edits held in the shared model.
     */
    override fun onPause() {
        super.onPause()
        viewModel.resetUnsavedChanges()
    }


    /**
     * Renders one state. Loading, content visibility and the warning are always applied, while
     * everything else runs only when state.device is non-null.
     */
    private fun updateUI(state: DeviceEditManageState) {

        binding.loadingAnimation.setVisibilityAndAnimating(state.isLoadingBanner)

        binding.layouts.isInvisible = !state.showContent
        binding.warning.isVisible = state.showNotificationWarning

        // A null device leaves the previous lists, toggles and buttons as they were.
        state.device?.let { device ->

            binding.showOnTimeline.toggleSwitch.apply {
                // The listener is detached while the checked state is set and the drawable
                // animation is skipped; without this, syncing from the state would fire
                // toggleShowNowTimeline and flip the value again.
                val listener = listener
                this.listener = null
                isChecked = state.showOnTimeline
                jumpDrawablesToCurrentState()
                this.listener = listener
            }

            // submitList diffs against the previous list with diffCallback, so resubmitting an
            // equal list on every state changes no rows.
            basicAlertsAdapter.submitList(state.alerts)
            userAlertsAdapter.submitList(state.customAlerts)
            relayAlertsAdapter.submitList(state.relayAlerts)

            // A merge-capable virtual device shows how many devices it merges; for example, three
            // merged ids format merged_device with 3. When merge is hidden, the report row gets a
            // 20 dp top margin in place of the merge row's spacing.
            if (device.isMergeAllowed) {
                binding.mergeDevice.setLabelText(if (device.isVirtual()) {
                    getString(R.string.merged_device, device.mergedDevicesIds().size)
                } else {
                    getString(R.string.merge_device)
                })
                binding.mergeDevice.isVisible = true
                (binding.reportProblem.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0.dpToPx(requireContext())
            } else {
                binding.mergeDevice.isVisible = false
                (binding.reportProblem.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 20.dpToPx(requireContext())
            }
            binding.mergeDevice.setOnClickListener {
                manageViewModel.mergeDevice()
            }
            binding.unmergeDevice.isVisible = device.isUnMergeAllowed
            // isDeviceDeletable runs in a coroutine on the fragment's lifecycleScope, so its
            // result sets deleteDevice visibility only if the fragment lives long enough.
            lifecycleScope.launch {
                binding.deleteDevice.isVisible = isDeviceDeletable(device)
            }
            // Pseudo devices get no report-a-problem row.
            binding.reportProblem.isVisible = !device.isPseudoDevice()
            binding.reportProblem.setOnClickListener {
                startFeedbackActivity()
            }

            if (device.isStandbyThresholdControllable) {
                binding.standbyLabel.isVisible = true
                binding.standbyOnThreshold.isVisible = true
                binding.minimumOnOffDuration.isVisible = true
            } else {
                binding.standbyLabel.isVisible = false
                binding.standbyOnThreshold.isVisible = false
                binding.minimumOnOffDuration.isVisible = false
            }

            // Racepoint devices on a power box get neither the basic nor the custom notification
            // lists.
            val hasNotificationsGroup = device.isRacepointDevice() && device.isConnectedToPowerBox()
            binding.basicNotifications.isVisible = !hasNotificationsGroup
            binding.customNotifications.isVisible = !hasNotificationsGroup

            // Any one of these kinds is enough to show the relay-specific section.
            val hasSmartRelay = device.run {
                isSmartPlug() || isSmartOutlet() || isSmartSwitch() || isSmartDimmer() || isSmartCircuit() || isDedicatedCircuit
            }
            if (hasSmartRelay) {
                // The first matching kind picks the label, so a device matching several kinds is
                // labelled by the earliest branch.
                when {
                    device.isSmartPlug() -> {
                        R.string.smart_plug
                    }

                    device.isSmartOutlet() -> {
                        R.string.smart_outlet
                    }

                    device.isSmartSwitch() -> {
                        R.string.smart_switch
                    }

                    device.isSmartDimmer() -> {
                        R.string.smart_dimmer
                    }

                    device.isSmartCircuit() -> {
                        R.string.smart_circuit
                    }

                    device.isDedicatedCircuit -> {
                        R.string.dedicated_circuit
                    }

                    else -> null
                }?.let {
                    binding.supersedeLabel.text = getString(it)
                    binding.supersedeLabel.setAsVisible()
                }
                binding.supersedeIdentify.setLabelText(
                    getString(R.string.whats_connected_to_this))
                binding.supersedeIdentify.setAsVisible()
                // The allow-control toggle is not shown for dimmers
                if (!device.isSmartDimmer()) {
                    // The switch shows "allow control" as checked when the device is not
                    // user-control-locked; flipping it only calls toggleControl(false), which can
                    // lead to the PromptDisableControl dialog.
                    binding.smartPlugAllowControl.toggleSwitch.isChecked =
                        !device.isUserControlLock()
                    binding.smartPlugAllowControl.setRootToggleSwitchListener {
                        manageViewModel.toggleControl(false)
                    }
                    binding.smartPlugAllowControl.setAsVisible()
                }

                // Racepoint relays get the bubble, device-list, relay and power-restoration
                // controls, and their delete button is hidden.
                if (device.isRacepointDevice()) {
                    if (!device.isConnectedToPowerBox()) {
                        binding.showBubble.apply {
                            val listener = toggleSwitch.listener
                            toggleSwitch.listener = null
                            setAsVisible()
                            toggleSwitch.isChecked = device.tags.userShowBubble
                            toggleSwitch.jumpDrawablesToCurrentState()
                            toggleSwitch.listener = listener
                        }
                    }
                    // userShowInDeviceList is compared with true, so a null tag shows the switch
                    // unchecked.
                    binding.showInDeviceList.apply {
                        val listener = toggleSwitch.listener
                        toggleSwitch.listener = null
                        setAsVisible()
                        toggleSwitch.isChecked = device.tags.userShowInDeviceList == true
                        toggleSwitch.jumpDrawablesToCurrentState()
                        toggleSwitch.listener = listener
                    }

                    binding.relayViews.setAsVisible()
                    binding.deleteDevice.setAsGone()
                    binding.powerRestorationLabel.setAsVisible()
                    binding.powerRestorationDescription.setAsVisible()
                    binding.powerRestorationGrid.apply {
                        val listener = toggleSwitch.listener
                        toggleSwitch.listener = null
                        setAsVisible()
                        // A missing relayParameters or a null flag leaves the grid-restore switch
                        // unchecked, and its title changes when a backup power source exists.
                        toggleSwitch.isChecked = device.tags.relayParameters?.restoreRequestedState == true
                        toggleSwitch.jumpDrawablesToCurrentState()
                        toggleSwitch.listener = listener
                        label.text = getString(
                                if (state.hasBackupPowerSource) {
                                    R.string.restore_state_on_grid_with_backup_title
                                } else {
                                    R.string.restore_state_on_grid_title
                                }
                            )
                    }
                    // The backup-restore switch is only visible when state.hasBackupPowerSource is
                    // true, but its checked state is synced either way.
                    binding.powerRestorationBackup.apply {
                        val listener = toggleSwitch.listener
                        toggleSwitch.listener = null
                        visibility = if (state.hasBackupPowerSource) View.VISIBLE else View.GONE
                        toggleSwitch.isChecked = device.tags.relayParameters?.restoreRequestedStateOnBackup == true
                        toggleSwitch.jumpDrawablesToCurrentState()
                        toggleSwitch.listener = listener
                    }
                }

                // Applied last within the relay branch, this overrides earlier visibility for
                // power-box devices: it hides identify, timeline, bubble and both notification
                // lists, and relabels the device-list toggle.
                if (device.isConnectedToPowerBox()) {
                    binding.supersedeIdentify.setAsGone()
                    binding.showOnTimeline.setAsGone()
                    binding.showBubble.setAsGone()
                    binding.showInDeviceList.setLabelText(getString(R.string.show_in_device_list))
                    binding.basicNotifications.setAsGone()
                    binding.customNotifications.setAsGone()
                }
            }

            // These click listeners are reattached on every render with a device; replacing them
            // each time is harmless because each one only navigates.
            binding.supersedeIdentify.setOnClickListener {
                findNavController()
                    .navigate(
                        DeviceEditFragmentDirections.toSupersedeIdentify(
                            SenseNavBar.ActionBack.Back
                        )
                    )
            }

            binding.standbyOnThreshold.setOnClickListener {
                findNavController()
                    .navigate(DeviceEditFragmentDirections.toStandByOnThreshold())
            }

            binding.minimumOnOffDuration.setOnClickListener {
                findNavController()
                    .navigate(DeviceEditFragmentDirections.toMinimumOnOffDuration())
            }

            // An inactive dedicated circuit disables these controls while still showing them. The
            // alert rows apply the same test inside the adapter.
            val isEnabled = !device.isInactiveDedicatedCircuit()
            binding.smartPlugAllowControl.isEnabled = isEnabled
            binding.supersedeIdentify.isEnabled = isEnabled
            binding.standbyOnThreshold.isEnabled = isEnabled
            binding.minimumOnOffDuration.isEnabled = isEnabled
            binding.basicAlertsContainer.isEnabled = isEnabled
            binding.addAlert.isEnabled = isEnabled
            binding.userAlertsContainer.isEnabled = isEnabled
            binding.mergeDevice.isEnabled = isEnabled
            binding.unmergeDevice.isEnabled = isEnabled
        }

    }

    /**
     * Navigates to the merge screen only when the shared model still has a device with a non-null
     * id; otherwise nothing happens here.
     */
    private fun mergeDevice() {
        viewModel.getDevice(onDeviceNull)?.let { device ->
            device.id?.let { deviceId ->
                findNavController()
                    .navigate(DeviceEditFragmentDirections.toDeviceMerge(deviceId))
            }
        }
    }

    /**
     * A null notification gives null JSON, which the edit screen receives as no existing item.
     * Navigation goes through the parent's nav controller, and device.id!! throws if the device
     * has no id.
     */
    private fun createOrEditNotification(notification: DeviceNotificationsItem?) {
        val device = viewModel.getDevice(onDeviceNull) ?: return
        val notificationJson =
            notification?.let {
                JsonUtil.jsonInstance.encodeToString(notification)
            }
        (parentFragment)?.findNavController()?.navigate(
            DeviceEditFragmentDirections.toDeviceNotificationEdit(
                device.id!!,
                device.name,
                notificationJson
            )
        )
    }

    /**
     * Runs after the user confirms deletion. It does nothing when the shared model has no device;
     * otherwise it deletes through the repository and reports the result through the listener.
     */
    fun onDeleteDeviceConfirmed() {
        val deviceToDelete = viewModel.getDevice(onDeviceNull) ?: return

        deviceRepository.deleteDevice(
            deviceToDelete,
            object : DeviceRepository.Listener<Unit> {
                override fun onSuccess(result: Unit) {
                    // The analytics event is sent on success whether or not this fragment is still
                    // added.
                    senseAnalytics.triggerEvent(DeviceDeleted(device = deviceToDelete))
                    // The deleted device's own update may have closed the screen already.
                    if (!isAdded) return
                    setNavResult("sense.intent.extra.DELETED", true)
                    findNavController()
                        .popBackStackFromDestination(com.brasarix.androidclient.R.id.deviceEdit)
                }

                // A failed delete leaves the screen open and shows a plain failure snackbar.
                override fun onError() {
                    SnackbarUtil.Builder(
                        binding.root,
                        SnackbarUtil.Mode.Failed
                    )
                        .build()
                }
            }
        )
    }

    /**
     * Unchecks the backup switch with its listener detached, so the view model is not told about a
     * change the user declined.
     */
    fun resetBackupState() {
        binding.powerRestorationBackup.toggleSwitch.let {
            val listener = it.listener
            it.listener = null
            it.isChecked = false
            it.listener = listener
        }
    }

    /**
     * Opens the contact screen with the current device id as the "device_id" extra; it returns
     * without action if the device is gone.
     */
    private fun startFeedbackActivity() {
        val device = viewModel.getDevice(onDeviceNull) ?: return
        startActivity(Intent(context, ContactUsActivity::class.java).apply {
            putExtra("device_id", device.id)
        })
    }

    /**
     * The row list for one alert group. Each row is a toggle-style list item whose tap and switch
     * callbacks receive the bound item's id.
     */
    private class AlertListAdapter(
        private val dateUtil: DateUtil,
        private val appContext: Context,
        device: Device?,
        private val onAlertTapped: ((deviceNotificationId: Int?) -> Unit)? = null,
        private val onAlertToggled: (deviceNotificationId: Int?) -> Unit
    ) : ListAdapter<DeviceNotificationsItem, SenseListItem2ViewHolder>(diffCallback) {

        private val device: Device? = device

        /**
         * Listeners are attached once per holder and read adapterPosition at click time, so a
         * recycled holder always reports the item it currently shows.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SenseListItem2ViewHolder {
            val item = SenseListItem2(parent.context).apply {
                setMode(SenseListItem2.Mode.Toggle)
            }
            return SenseListItem2ViewHolder(item).apply {
                listItem.setOnClickListener {
                    // NO_POSITION appears while a row is being removed or not yet laid out; clicks
                    // in that window are dropped.
                    if (adapterPosition != RecyclerView.NO_POSITION) onAlertTapped?.invoke(getItem(adapterPosition)?.id)
                }
                listItem.setToggleSwitchListener {
                    if (adapterPosition != RecyclerView.NO_POSITION) onAlertToggled(getItem(adapterPosition)?.id)
                }
            }
        }

        /**
         * Sets the switch from item.isEnabled with its listener detached, so binding never fires a
         * toggle; a null item shows the switch unchecked.
         */
        override fun onBindViewHolder(holder: SenseListItem2ViewHolder, position: Int) {
            val item = getItem(position)
            with(holder.listItem) {
                showTopDivider(true)
                setLabelText(item.getDisplayString())
                toggleSwitch.apply {
                    val toggleListener = listener

                    listener = null
                    isChecked = item?.isEnabled ?: false
                    listener = toggleListener
                }
                // The comparison with false means a null device also disables the row, as does an
                // inactive dedicated circuit.
                isEnabled = device?.isInactiveDedicatedCircuit() == false
            }
        }

        /**
         * Builds the row label. A null item gives null, and timeline-destination items always show
         * the timeline text whatever their state or duration.
         */
        private fun DeviceNotificationsItem?.getDisplayString(): String? {
            this ?: return null

            if (this.isTimelineDestination) {
                return appContext.getString(R.string.show_on_timeline)
            }

            // A positive duration gives a "for" label: duration 90 with state On formats
            // device_notifications_on_for with the 90-second duration string at precision 3.
            // States without a duration form, such as OverCurrent, get a null label.
            return if (this.duration > 0) {
                val durationString = dateUtil.getDurationString(
                    context = appContext,
                    seconds = duration,
                    precisionLevel = 3
                )
                when (this.state) {
                    DeviceNotificationsItem.State.On -> appContext.getString(
                        R.string.device_notifications_on_for,
                        durationString
                    )

                    DeviceNotificationsItem.State.Off -> appContext.getString(
                        R.string.device_notifications_off_for,
                        durationString
                    )

                    DeviceNotificationsItem.State.Standby -> appContext.getString(
                        R.string.device_notifications_in_standby_for,
                        durationString
                    )

                    else -> null
                }
            } else {
                // Zero or negative durations use the plain alert texts, and only this branch
                // covers the over-current and over-temperature states.
                when (this.state) {
                    DeviceNotificationsItem.State.On -> appContext.getString(R.string.device_notifications_alert_on)
                    DeviceNotificationsItem.State.Off -> appContext.getString(R.string.device_notifications_alert_off)
                    DeviceNotificationsItem.State.Standby -> appContext.getString(R.string.device_notifications_alert_standby)
                    DeviceNotificationsItem.State.OverCurrent -> appContext.getString(R.string.device_notifications_relay_overcurrent)
                    DeviceNotificationsItem.State.OverTemperature -> appContext.getString(R.string.device_notifications_relay_overtemperature)
                    else -> null
                }
            }
        }
    }
}
