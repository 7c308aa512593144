/*
 * Runs the connection test step of monitor setup. The fragment reads the shared view model's
 * state, draws ConnectionTestScreen from its connection test part, and sends skip taps back to the
 * view model. Once its view exists, it subscribes to view model events, which move setup to later
 * fragments, open the help page or complete the test, and only then starts the test. Pausing
 * cancels the view model's step timer.
 */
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SecondarySenseButton
import com.brasarix.theme.legacy.controls.SenseLoadingBubbles
import com.brasarix.theme.legacy.controls.SenseProgressBar
import com.brasarix.theme.legacy.controls.SenseScaffold

@AndroidEntryPoint
class ConnectionTestFragment : Hilt_ConnectionTestFragment() {

    @Inject
    lateinit var urlUtil: URLUtil

    @Composable
    override fun BuildContent() {
        // A null state, or one that is not a SetupState, becomes null here, so nothing is drawn.
        val state = viewModel.states.observeAsState().value as? SetupState
        // The screen is drawn only while the state carries a connection test part.
        state?.connectionTestState?.let {
            // Skipping is offered only while the test runs, since skipping cancels the running test.
            ConnectionTestScreen(
                onBackClicked = {
                    fragmentTransition?.goBack()
                },
                onSkipTestClicked = {
                    viewModel.skipConnectionTest()
                },
                progress = it.progress,
                showSkipTest = it.isConnectionTestRunning
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each navigation event is ignored when fragmentTransition is null.
        onEvents(viewModel) { event ->
            when (event) {
                is Event.ToLinkTestFailed -> {
                    fragmentTransition?.replace(event.toFragment)
                }
                is Event.ToCannotTalkToSense -> {
                    fragmentTransition?.replace(event.toFragment)
                }
                is Event.AddToBackstack -> {
                    // Unlike the other navigation events, this one pushes a fragment onto the back
                    // stack instead of replacing the current one.
                    fragmentTransition?.addToBackStack(event.fragment)
                }
                is Event.ToConnectionTestResultFragment -> {
                    fragmentTransition?.replace(event.toFragment)
                }
                is Event.ToWifiGetHelp -> {
                    // The help page opens only while the fragment is attached to an activity.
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

        // The test starts only after the event observer is registered, and it starts again each
        // time the view is recreated, such as on return from the back stack.
        viewModel.startConnectionTest()
    }

    override fun onPause() {
        super.onPause()
        // Only the step timer is cancelled here; nothing in this class restarts it on resume.
        viewModel.cancelStepTimer()
    }
}

@Composable
fun ConnectionTestScreen(
    onBackClicked: () -> Unit,
    onSkipTestClicked: () -> Unit,
    progress: Float,
    showSkipTest: Boolean,
) {
    // Passing the singleton lambda gives the top bar the same instance on every recomposition.
    SenseScaffold (
        topBar = ComposableSingletonsConnectionTestFragment.navBar
    ) { _ ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(15.dp)
        ) {
            Text(
                stringResource(R.string.testing_connection),
                modifier = Modifier.padding(vertical = 30.dp),
                style = SenseTheme.typography.header.h1,
            )
            SenseLoadingBubbles(modifier = Modifier.padding(bottom = 40.dp), numberOfBubbles = 3)
            Text(
                text = stringResource(R.string.testing_connection_desc),
                textAlign = TextAlign.Center,
                style = SenseTheme.typography.paragraph.primary,
            )
            SenseProgressBar(
                progress = progress,
                modifier = Modifier.padding(vertical = 40.dp),
            )
            // When showSkipTest is false, the button is left out of the layout entirely rather
            // than disabled.
            if (showSkipTest) {
                SecondarySenseButton(content = stringResource(R.string.skip_connection_test),
                    onClick = onSkipTestClicked)
            }
        }
    }
}

/**
 * Renders the screen with the skip button visible and the progress bar half full.
 */
@Composable
private fun ConnectionTestScreen_Preview() {
    SenseThemePreviewDefaults {
        ConnectionTestScreen(
            onBackClicked = { },
            onSkipTestClicked = { },
            showSkipTest = true,
            progress = 0.5f,
        )
    }
}
