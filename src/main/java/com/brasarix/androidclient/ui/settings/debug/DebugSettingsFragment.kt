/*
 * Hosts the Compose debug settings screen and routes its actions to the view model. BuildContent
 * observes the view model's state stream and renders DebugScreen from a DebugSettingsState,
 * passing callbacks that either navigate or forward to view model methods. Once the view exists,
 * one-off view model events show a snackbar, recreate the activity, or restart the whole app. A
 * navigation argument decides whether the root view fits the system windows.
 */
package com.brasarix.androidclient.ui.settings.debug

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brasarix.androidclient.ui.MainActivity
import com.brasarix.androidclient.ui.settings.debug.DebugSettingsViewModel.DebugSettingsState
import com.brasarix.androidclient.ui.settings.debug.DebugSettingsViewModel.LaunchSnackbarEvent
import com.brasarix.androidclient.ui.settings.debug.DebugSettingsViewModel.RecreateActivity
import com.brasarix.androidclient.ui.settings.debug.DebugSettingsViewModel.RestartApp
import com.brasarix.snackbar.SnackbarUtil
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.states
import kotlin.system.exitProcess
import timber.log.Timber

@AndroidEntryPoint
class DebugSettingsFragment : Hilt_DebugSettingsFragment() {

    /**
     * Scoped to this fragment, so the text field holders read from it below survive recomposition.
     */
    private val viewModel by viewModels<DebugSettingsViewModel>()
    /**
     * Parsed from the navigation arguments and read in onCreateView to pick the full-screen
     * layout.
     */
    private val args by navArgs<DebugSettingsFragmentArgs>()

    @Composable
    override fun BuildContent() {
        // observeAsState yields null until the first state arrives, so nothing is drawn until
        // then; any state that is not a DebugSettingsState also draws nothing.
        viewModel.states.observeAsState().value?.run {
            if (this is DebugSettingsState) {
                // The unnamed arguments bind by position, so reordering any of them changes which
                // value or callback each DebugScreen parameter receives.
                DebugScreen(
                    { findNavController().popBackStack() },
                    { findNavController().navigate(DebugSettingsFragmentDirections.toDebugSupportFragment()) },
                    { findNavController().navigate(DebugSettingsFragmentDirections.toDebugFeatureFlagsScreen()) },
                    selectedEnvironmentName = selectedEnvironment.displayName,
                    environments,
                    { viewModel.setEnvironment(it) },
                    showLocalEnvironmentIp,
                    viewModel.localEnvironmentIpTextField,
                    viewModel::setLocalEnvironmentIp,
                    viewModel.reveloMeterAPUrlTextField,
                    viewModel::setReveloMeterAPUrl,
                    labsEnvironmentName = labsEnvironment,
                    { it?.run { viewModel.labsEnvironmentSelected(this) } },
                    { viewModel.forceDeviceDataSync() },
                    { viewModel.forceMonitorDataSync() },
                    { viewModel.forceLegacySurvey() },
                    { viewModel.forcePendingSurvey() },
                    appLoggingEnabled,
                    { viewModel.appLoggingChanged(it) },
                    networkLoggingEnabled,
                    { viewModel.networkLoggingChanged(it) },
                    wiserMode,
                    { viewModel.wiserModeEnabled(it) },
                    fakeWiserMonitor,
                    { viewModel.fakeWiserMonitorEnabled(it) },
                    {
                        // Deliberately crashes the app
                        val e = Exception("DebugSettingsCrash")
                        // Logged before the throw so the exception is recorded through Timber
                        // before it propagates out of the click callback.
                        Timber.e(e)
                        throw e
                    },
                    viewModel.overcurrentIds,
                    { viewModel.updateOvercurrentIds(it) },
                    viewModel.overtempIds,
                    { viewModel.updateOvertempIds(it) },
                    alwaysShowWootricSurvey,
                    viewModel::setAlwaysShowWootricSurvey,
                    usePrereleaseOtaBundles,
                    viewModel::setUsePrereleaseOtaBundles,
                    useFakeMonitorService,
                    viewModel::setUseFakeMonitorService,
                    iterableEnvironments,
                    selectedIterableEnvironment,
                    { viewModel.setIterableEnvironment(it) },
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view built by the superclass is adjusted in place and returned.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            if (args.showFullScreen) {
                // Only for full-screen display, so the content is laid out with room for the
                // system bars.
                fitsSystemWindows = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here rather than earlier because the snackbar handler calls requireView(),
        // which needs the created view.
        onEvents(viewModel) {
            when (it) {
                is LaunchSnackbarEvent -> SnackbarUtil.Builder(requireView(), it.mode)
                    .body(it.msg)
                    .build()
                is RecreateActivity -> activity?.recreate()
                is RestartApp -> {
                    // CLEAR_TASK together with NEW_TASK removes the existing task and starts
                    // MainActivity as the root of a new one.
                    val intent = Intent(requireContext(), MainActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    // Started from the application context. If the fragment has no context, the
                    // launch is skipped, but the process still exits.
                    context?.applicationContext?.startActivity(intent)
                    // Ends the current process so all in-memory state is discarded. The launch
                    // request already handed to the system is what brings the app back up.
                    exitProcess(0)
                }
            }
        }
    }
}
