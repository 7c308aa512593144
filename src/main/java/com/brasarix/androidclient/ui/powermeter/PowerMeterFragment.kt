/*
 * Hosts the power meter screen and keeps its view in step with the fragment lifecycle and the
 * bridge link connection. When the view is created, the meter is set up from navigation arguments,
 * then from any saved zoom and time scale, and finally started with its own onViewCreated. While
 * the fragment is resumed, the connection state decides whether the meter or a composed connecting
 * placeholder is visible. The fragment registers itself as the meter's listener only between
 * onResume and onPause. Through that listener it gets error callbacks, which show a retry
 * snackbar, and watts clicks, which open device detail or usage.
 */
package com.brasarix.androidclient.ui.powermeter

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.androidclient.R
import com.brasarix.androidclient.analytics.PowerMeterViewed
import com.brasarix.androidclient.databinding.FragmentPowermeterBinding
import com.brasarix.androidclient.ui.controls.compose.MeterConnecting
import com.brasarix.androidclient.useCase.navigation.NavigateToSurvey
import com.brasarix.bridgelink.BridgeLinkManager
import com.brasarix.models.DeviceId
import com.brasarix.models.GraphScale
import com.brasarix.models.bridgelink.ConnectionState
import com.brasarix.settings.SenseSettings
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.legacy.Theme
import com.brasarix.theme.settings.WISER_MODE
import com.brasarix.utils.setAsGone
import com.brasarix.utils.setAsVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * Implements both meter listener interfaces so one instance can be handed to the view for error
 * callbacks and for clicks on solar or total watts.
 */
@AndroidEntryPoint
class PowerMeterFragment : Hilt_PowerMeterFragment(),
    PowerMeterView.PowerMeterFragmentListener,
    PowerMeterView.WattsClickListener {

    @Inject
    lateinit var theme: Theme

    @Inject
    lateinit var senseSettings: SenseSettings

    @Inject
    lateinit var navigateToSurvey: NavigateToSurvey

    @Inject
    lateinit var bridgeLinkManager: BridgeLinkManager

    override val screenViewAnalytics: (SenseAnalyticsDispatcher) -> Unit = {
        it.triggerEvent(PowerMeterViewed)
    }
    lateinit var binding: FragmentPowermeterBinding
    /**
     * True only between onCreateView and onDestroyView. onSaveInstanceState can run while no view
     * exists, and the flag keeps it from reading a binding that was never assigned or belongs to a
     * destroyed view.
     */
    private var validBinding = false
    private val args: PowerMeterFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPowermeterBinding.inflate(layoutInflater, container, false)
        validBinding = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The theme needs the setting before the first composition, so it is read synchronously.
        val isWiserMode = runBlocking { senseSettings.fetchOrDefault(WISER_MODE) }

        binding.meterConnecting.setContent {
            SenseMaterialTheme(
                isDarkMode = theme.isDarkMode,
                isWiserMode = isWiserMode
            ) {
                MeterConnecting(
                    tellSenseClicked = { navigateToSurvey(null, true, true)?.let { findNavController().navigate(it) } }
                )
            }
        }

        binding.powerMeterView.apply {
            setBackgroundColor(theme.contentScreenBG())
            // Arguments are applied before saved state, so a restored time scale replaces
            // args.timeToDisplay. onViewCreated runs last, after every setter, so the view starts
            // with the final settings.
            args.timeToDisplay?.let { setTimeToDisplay(it) }
            args.deviceId?.let { setDeviceId(it) }
            args.startTime?.let { setStartDate(it) }
            args.endTime?.let { setEndDate(it) }
            savedInstanceState?.let {
                if (it.containsKey("BUNDLE_RAW_ZOOM")) {
                    setRawZoom(it.getDouble("BUNDLE_RAW_ZOOM"))
                }
                if (it.containsKey("BUNDLE_TIME_SCALE")) {
                    // The stored int is an enum ordinal written by onSaveInstanceState, so
                    // reordering TimeScale would restore a different scale after recreation.
                    setTimeToDisplay(TimeScale.values()[it.getInt("BUNDLE_TIME_SCALE")])
                }
            }
            onViewCreated()
        }
        val tabBarFragment = args.tabBarFragment
        val backIcon = view.findViewById<ImageView>(R.id.back_icon)
        val backIconClickView = view.findViewById<View>(R.id.back_icon_click_view)

        // Inside the tab bar the back control is hidden. Elsewhere the transparent click view
        // forwards to the activity's back handling.
        if (tabBarFragment) {
            backIcon.isVisible = false
            backIconClickView.isVisible = false
        } else {
            backIcon.isVisible = true
            backIconClickView.isVisible = true
            backIconClickView.setOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    init {
        // While resumed, show the connecting view instead of the meter until the bridge link reports another state.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                bridgeLinkManager.connectionStates
                    .onStart {
                        // onStart runs again on each restart of the collection, so every resume
                        // begins with the placeholder shown until the manager emits a state.
                        // Binding is touched only while resumed, after onCreateView has assigned
                        // it.
                        emit(ConnectionState.Connecting)
                    }
                    .collectLatest {
                        when (it) {
                            ConnectionState.Connecting -> {
                                binding.powerMeterView.setAsGone()
                                binding.meterConnecting.setAsVisible()
                            }
                            else -> {
                                binding.powerMeterView.setAsVisible()
                                binding.meterConnecting.setAsGone()
                            }
                        }
                    }
            }
        }
    }

    /**
     * Listeners are attached here and cleared in onPause, so view callbacks reach the fragment
     * only while it is resumed.
     */
    override fun onResume() {
        super.onResume()
        binding.powerMeterView.apply {
            onResume()
            setWattsClickListener(this@PowerMeterFragment)
            setListener(this@PowerMeterFragment)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.powerMeterView.apply {
            onPause()
            setWattsClickListener(null)
            setListener(null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        validBinding = false
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The meter reloads on configuration changes that this fragment handles without being
        // recreated.
        binding.powerMeterView.reload()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (validBinding) {
            // Written under the same keys that onViewCreated reads back. If timeDisplay is null,
            // no scale is saved and restoration keeps the one from the arguments.
            outState.putDouble("BUNDLE_RAW_ZOOM", binding.powerMeterView.mRawZoom)
            binding.powerMeterView.timeDisplay?.let {
                outState.putInt("BUNDLE_TIME_SCALE", it.ordinal)
            }
        }
    }

    override fun onError() {
        val view = binding.powerMeterView
        // The snackbar's retry action calls reload on the same meter view, so a failed load can be
        // retried any number of times.
        SnackbarUtil.Builder(
            view,
            SnackbarUtil.Mode.Failed
        )
            .onRetryIndefinite(
                view::reload
            ).build()
    }

    override fun onSolarWattsClicked() {
        val navController = findNavController()
        val toDeviceDetail = PowerMeterFragmentDirections.toDeviceDetail(DeviceId.SOLAR.value)
        // Opens detail for the solar device id with the icon transition turned off.
        navController.navigate(directions = toDeviceDetail.setIsIconTransition(false))
    }

    override fun onTotalWattsClicked() {
        val navController = findNavController()
        // Opens usage with its graph scale set to a single day.
        val toUsage = PowerMeterFragmentDirections.toUsage().setGraphScale(GraphScale.DAY)
        navController.navigate(toUsage)
    }

    fun gotoEnd(go: Boolean, animate: Boolean) {
        with(binding.powerMeterView) {
            // Any scroll in progress is stopped before the view is asked to move to its end.
            stopScroll()
            gotoEnd(go, animate, true)
        }
    }
}
