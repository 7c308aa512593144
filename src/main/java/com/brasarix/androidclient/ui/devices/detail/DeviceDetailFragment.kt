/*
 * Hosts the Compose device detail screen and wires it to DeviceDetailViewModel. The view model is
 * built through an assisted factory with the fragment arguments as its SavedStateHandle defaults.
 * Its state drives BuildContent, while its one-off events are turned into navigation, URL opening
 * or a retry snackbar in onViewCreated. Each resume forwards relay-reset results to the device
 * list, then dismisses a deleted device or reloads, and composition starts and stops realtime
 * updates.
 */
package com.brasarix.androidclient.ui.devices.detail

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidedValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.ui.dashboard.usage.UsageGraph
import com.brasarix.androidclient.ui.devices.detail.components.BatteryUsageComposableCard
import com.brasarix.androidclient.ui.devices.detail.components.PowerMeterGraphComposable
import com.brasarix.androidclient.ui.devices.detail.components.UsageGraphComposable
import com.brasarix.androidclient.util.ext.observeAsState
import com.brasarix.androidclient.util.ext.setNavResult
import com.brasarix.date.DateUtil
import com.brasarix.date.LocalDateUtil
import com.brasarix.devices.details.DeviceDetailScreen
import com.brasarix.devices.details.DeviceDetailState
import com.brasarix.network.LifecycleAwareWeakReference
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.utils.URLUtil
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import javax.inject.Inject

/**
 * Detail screen of one device: hero with live watts, then the cards the view model chose. Reached
 * by the toDeviceDetail action with the device id.
 */
@AndroidEntryPoint
class DeviceDetailFragment : Hilt_DeviceDetailFragment() {

    /**
     * Sections of the earlier list-based detail screen, one per card view holder.
     */
    enum class Type {
        Info, PeerNames, Dismiss, Stats, Status, Trends, PowerMeter, Image, PartnerCard,
        SupersedeCard, AlwaysOnDevices, DeviceTimeline, EnableNDI, Learn
    }

    companion object {
        /**
         * A null deviceId is replaced by an empty string before it reaches the Builder, so
         * newInstance(null) builds the same arguments as an empty id.
         */
        fun newInstance(deviceId: String?): DeviceDetailFragment = DeviceDetailFragment().apply {
            // The arguments are stored as a Bundle because that is what the saved-state factory
            // below reads as its defaults.
            arguments = DeviceDetailFragmentArgs.Builder(deviceId.orEmpty()).build().toBundle()
        }
    }

    /**
     * These are lateinit, so reading one before Hilt injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: DeviceDetailViewModel.Factory

    @Inject
    lateinit var deviceRepository: DeviceRepository

    @Inject
    lateinit var urlUtil: URLUtil

    @Inject
    lateinit var dateUtil: DateUtil

    /**
     * The factory lambda runs only when the fragment's ViewModelStore has no instance yet, so a
     * recreated fragment reuses the existing view model and its SavedStateHandle.
     */
    private val viewModel: DeviceDetailViewModel by viewModels {
        // AbstractSavedStateViewModelFactory builds a SavedStateHandle seeded with the fragment
        // arguments, and provideViewModel passes it to the assisted factory.
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T = DeviceDetailViewModel.provideViewModel(
                assistedFactory = viewModelFactory,
                savedStateHandle = handle,
            ) as T
        }
    }

    /**
     * The getter builds a new array on each read, pairing LocalDateUtil with the injected
     * dateUtil.
     */
    override val additionalLocals: Array<ProvidedValue<*>>
        get() = arrayOf(LocalDateUtil provides dateUtil)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onEvents(viewModel) { event ->
            when (event) {
                is DeviceDetailViewModel.Event.Navigate ->
                    findNavController().navigate(event.navDirections, event.navOptions)
                is DeviceDetailViewModel.Event.OpenUrl -> urlUtil.openURL(requireActivity(), event.url)
                DeviceDetailViewModel.Event.TryNavigateBack -> findNavController().popBackStack()
                // The snackbar's retry calls loadData, the same reload onResume uses.
                DeviceDetailViewModel.Event.ShowLoadFailureSnackbar ->
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed)
                        .onRetry { viewModel.loadData() }
                        .build()
            }
        }
    }

    /**
     * Runs on every resume. getBackStackEntry requires deviceDetail to be on the back stack and
     * throws IllegalArgumentException otherwise.
     */
    override fun onResume() {
        super.onResume()
        // The device list reports a relay reset made on the Manage tab, so the result is handed on to it.
        val results = findNavController().getBackStackEntry(com.brasarix.androidclient.R.id.deviceDetail).savedStateHandle
        // Results are moved, not copied: remove returns the stored Boolean and clears it, so each
        // result is forwarded once and not again on the next resume.
        for (key in listOf("RESULT_RELAY_DATA_RESET", "RESULT_RELAY_FACTORY_RESET")) {
            results.remove<Boolean>(key)?.let { setNavResult(com.brasarix.androidclient.R.id.devices, key, it, allowUnknownBackStackEntry = true) }
        }
        // A device deleted from its settings closes this screen; otherwise the data is reloaded.
        if (!viewModel.dismissIfDeleted()) {
            // This check comes after the results are forwarded, so a reset result is handed on
            // even when this screen then closes.
            viewModel.loadData()
        }
    }

    @Composable
    override fun BuildContent() {
        // Nothing is composed while observeAsState returns null, and because this return precedes
        // DisposableEffect, realtime updates start only once a state exists.
        val state: DeviceDetailState = viewModel.observeAsState() ?: return

        // Realtime updates run only while the screen is composed.
        DisposableEffect(viewModel) {
            // The effect is keyed on viewModel, which the viewModels delegate keeps constant, so
            // start and stop run once each time BuildContent enters and leaves composition.
            viewModel.startRealtimeUpdates()
            onDispose { viewModel.stopRealtimeUpdates() }
        }

        // The usage, power meter and battery cards are slots built here from fragment-side pieces;
        // getFragmentWR makes a new weak reference to this fragment on each call, and
        // onUsageCardClick passes null for both arguments.
        DeviceDetailScreen(
            state = state,
            navigateBack = { findNavController().popBackStack() },
            onSettingsClick = viewModel::navigateToSettings,
            onViewFirmwareUpdateClick = viewModel::navigateToFirmwareUpdates,
            onElectricityInfoClick = viewModel::navigateToElectricityInfo,
            onStatsClick = viewModel::navigateToStats,
            usageGraph = { deviceId ->
                UsageGraphComposable(deviceId = deviceId, usageGraphMode = UsageGraph.Mode.DeviceDetails)
            },
            cardPowerMeterGraph = { deviceId, interactionSource ->
                PowerMeterGraphComposable(
                    deviceId = deviceId,
                    onClick = viewModel::navigateToPowerMeter,
                    interactionSource = interactionSource,
                )
            },
            onEnableNetworkDetection = viewModel::navigateToNetworkDeviceIdentification,
            onDismissNdiCard = viewModel::hideAlwaysOnNdiCard,
            onUsageCardClick = { viewModel.navigateToUsageGraph(null, null) },
            onPowerMeterClick = viewModel::navigateToPowerMeter,
            onTimelineClick = viewModel::navigateToDeviceTimeline,
            onRelayHistoryClick = viewModel::navigateToRelayHistory,
            onAlwaysOnDeviceClick = viewModel::navigateToDeviceDetails,
            onMoreAlwaysOnDevicesClick = viewModel::navigateToAlwaysOnDeviceList,
            onAddAlwaysOnClick = viewModel::navigateToAlwaysOnDeviceCreation,
            onDismissCommunityNamesCard = viewModel::hideCommunityNameCard,
            onCommunityNameNameItClick = viewModel::onCommunityNameNameItClick,
            communityNameSelected = viewModel::communityNameSelected,
            onDismissSupersedeCard = viewModel::hideSupersedeCard,
            onSupersedeTellSenseClick = viewModel::onSupersedeTellSenseClick,
            cardBatteryUsage = { modifier ->
                BatteryUsageComposableCard(
                    getFragmentWR = { LifecycleAwareWeakReference<Fragment>(this) },
                    modifier = modifier,
                )
            },
            onDismissPartnerDetailsCard = viewModel::hidePartnerExtraCard,
            onPartnerImageClick = viewModel::onPartnerImageClick,
            onPartnerLinkClick = viewModel::onPartnerLinkClick,
            navigateToLearnUrl = viewModel::navigateToLearnUrl,
            navigateToStats = viewModel::navigateToStats,
            navigateToHomeDetails = viewModel::navigateToHomeDetails,
        )
    }
}
