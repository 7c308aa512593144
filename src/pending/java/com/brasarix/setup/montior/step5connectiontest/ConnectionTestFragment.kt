package com.brasarix.setup.montior.step5connectiontest

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState

import com.brasarix.setup.montior.SetupViewModel.Event
import com.brasarix.setup.montior.SetupViewModel.SetupState
import com.brasarix.strings.R
import com.brasarix.utils.URLUtil

import dagger.hilt.android.AndroidEntryPoint

import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.states

import javax.inject.Inject

@AndroidEntryPoint
class ConnectionTestFragment : Hilt_ConnectionTestFragment() {

    @Inject
    lateinit var urlUtil: URLUtil

    @Composable
    override fun BuildContent() {
        // Nothing renders until a SetupState with a connectionTestState arrives; any other state
        // type becomes null through the safe cast.
        val state = viewModel.states.observeAsState().value as? SetupState
        state?.connectionTestState?.let {
            // The exit transition plays once the test stops running.
            ConnectionTestScreen(
                onBackPressed = {
                    fragmentTransition?.goBack()
                },
                onSkipClicked = {
                    viewModel.skipConnectionTest()
                },
                progress = it.progress,
                transitionExit = !it.isConnectionTestRunning
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered before startConnectionTest() below, so events the test emits reach this
        // observer.
        onEvents(viewModel) { event ->
            when (event) {
                is Event.ToLinkTestFailed -> {
                    // fragmentTransition is nullable; navigation is skipped when it is null.
                    fragmentTransition?.replace(event.toFragment)
                }
                is Event.ToCannotTalkToSense -> {
                    fragmentTransition?.replace(event.toFragment)
                }
                is Event.AddToBackstack -> {
                    fragmentTransition?.addToBackStack(event.fragment)
                }
                is Event.ToConnectionTestResultFragment -> {
                    fragmentTransition?.replace(event.toFragment)
                }
                is Event.ToWifiGetHelp -> {
                    // Opening the help URL needs a host activity; without one the request is
                    // dropped.
                    activity?.let {
                        urlUtil.openURL(it, getString(R.string.url_setup_wifi_help))
                    }
                }
                is Event.ToFinalizeConnectionFragment -> {
                    fragmentTransition?.replace(event.toFragment)
                }
                is Event.CompleteConnectionTest -> {
                    completeConnectionTest(viewModel)
                }
                is Event.ToMonitorLockedFragment -> {
                    fragmentTransition?.replace(event.toFragment)
                }
            }
        }

        // Runs on every view creation, so a recreated view starts the test again.
        viewModel.startConnectionTest()
    }

    override fun onPause() {
        super.onPause()
        // The step timer is stopped whenever the fragment pauses.
        viewModel.cancelStepTimer()
    }
}
