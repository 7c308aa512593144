package com.brasarix.androidclient.ui.settings.status

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.androidclient.util.ext.setNavResult
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.theme.util.LifeCycleEffect
import com.brasarix.utils.URLUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class NetworkDeviceIdentificationFragment : Hilt_NetworkDeviceIdentificationFragment() {

    private val viewModel: NetworkDeviceIdentificationViewModel by viewModels()

    @Inject
    lateinit var senseAnalytics: SenseAnalytics

    @Inject
    lateinit var urlUtil: URLUtil

    @Composable
    override fun BuildContent() {
        // Listening is tied to create and destroy, so NDI changes are not followed after this
        // screen is gone.
        LifeCycleEffect(
            onCreate = {
                viewModel.resumeListeningForNdiChanges()
            },
            onDestroy = {
                viewModel.pauseListeningForNdiChanges()
            }
        )

        // A success both reports the new NDI state and leaves the screen.
        viewModel.events.CollectAndClear { event ->
            when (event) {
                is NetworkDeviceIdentificationViewModel.Event.ToggleStateFailure -> {
                    // The view can be null if the event arrives after the view is torn down; the
                    // failure snackbar is then skipped.
                    view?.also {
                        SnackbarUtil.Builder(it, SnackbarUtil.Mode.Failed).build()
                    }
                }
                is NetworkDeviceIdentificationViewModel.Event.ToggleStateSuccess -> {
                    // Use NavigationResults to inform fragment from which we came from
                    setNavResult("ndi_result", event.ndiEnabled)
                    // The result is set before popping, while this screen is still on the back
                    // stack.
                    findNavController().popBackStack()
                }
                is NetworkDeviceIdentificationViewModel.Event.NavigateBack -> {
                    findNavController().popBackStack()
                }
            }
        }

        NetworkDeviceIdentificationScreen(
            state = viewModel.state.collectAsState().value,
            onNdiToggle = viewModel::toggleState,
            onLearnHowToEnableNdiClick = {
                urlUtil.openURL(requireActivity(), getString(com.brasarix.strings.R.string.url_learn_how_to_enable_ndi))
            },
            onCloseClick = viewModel::cancelNdi
        )
    }
}
