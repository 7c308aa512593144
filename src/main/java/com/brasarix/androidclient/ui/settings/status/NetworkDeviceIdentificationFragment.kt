/*
 * Shows a settings screen for turning network device identification on or off, with the fragment
 * linking a Hilt-injected view model to a stateless Compose screen. The view model's state drives
 * the screen, and button clicks call back into the view model. One-shot events from the view model
 * come back to the fragment, which shows a failure snackbar, or returns a result and pops the back
 * stack. Listening for NDI changes is tied to the fragment lifecycle through LifeCycleEffect.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brasarix.dialog.SenseLoadingDialog
import com.brasarix.theme.legacy.compose.InfoTemplate
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarNavButton
import com.brasarix.theme.legacy.controls.SenseScaffold

@AndroidEntryPoint
class NetworkDeviceIdentificationFragment : Hilt_NetworkDeviceIdentificationFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the state and the change listening outlive
     * configuration changes but end with the fragment.
     */
    private val viewModel: NetworkDeviceIdentificationViewModel by viewModels()

    @Inject
    lateinit var senseAnalytics: SenseAnalytics

    @Inject
    lateinit var urlUtil: URLUtil

    @Composable
    override fun BuildContent() {
        // Listening resumes when the lifecycle reaches create and pauses on destroy, matching the
        // view model's NDI updates to the screen's lifetime.
        LifeCycleEffect(
            onCreate = {
                viewModel.resumeListeningForNdiChanges()
            },
            onDestroy = {
                viewModel.pauseListeningForNdiChanges()
            }
        )

        viewModel.events.CollectAndClear { event ->
            when (event) {
                is NetworkDeviceIdentificationViewModel.Event.ToggleStateFailure -> {
                    // view is null before the fragment's view exists and after it is destroyed,
                    // and then the failure passes with no snackbar.
                    view?.also {
                        SnackbarUtil.Builder(it, SnackbarUtil.Mode.Failed).build()
                    }
                }
                is NetworkDeviceIdentificationViewModel.Event.ToggleStateSuccess -> {
                    // Use NavigationResults to inform fragment from which we came from
                    setNavResult("ndi_result", event.ndiEnabled)
                    // The literal key must stay equal to NDI_NAV_RESULT so the previous
                    // destination can read it. For example, a successful enable sends true under
                    // "ndi_result" before the pop.
                    findNavController().popBackStack()
                }
                is NetworkDeviceIdentificationViewModel.Event.NavigateBack -> {
                    // Leaves the screen without setting any navigation result.
                    findNavController().popBackStack()
                }
            }
        }

        // The state flow is collected as Compose state, so each new NDIState recomposes the
        // screen.
        NetworkDeviceIdentificationScreen(
            state = viewModel.state.collectAsState().value,
            onPrimaryButtonClick = viewModel::toggleState,
            onLearnMoreClick = {
                urlUtil.openURL(requireActivity(), getString(com.brasarix.strings.R.string.url_learn_how_to_enable_ndi))
            },
            onCancelClick = viewModel::cancelNdi
        )
    }
}

@Composable
fun NetworkDeviceIdentificationScreen(
    state: NetworkDeviceIdentificationViewModel.NDIState,
    onPrimaryButtonClick: () -> Unit,
    onLearnMoreClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    SenseScaffold(navBar = {
        SenseNavBar(
            navigation = {
                SenseNavBarNavButton(
                    text = stringResource(com.brasarix.strings.R.string.cancel),
                    onClick = onCancelClick,
                )
            },
        )
    }) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(SenseTheme.colors.screenBackground)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The loading dialog overlays the content for as long as showLoadingAlert stays true.
            if (state.showLoadingAlert) {
                SenseLoadingDialog()
            }

            // The primary button label follows the current value: ndiEnabled true shows the
            // disable text, and false shows the enable text. Both labels run the same toggle
            // callback.
            InfoTemplate(
                title = stringResource(com.brasarix.strings.R.string.network_device_identification_title),
                image = com.brasarix.drawables.R.drawable.icons_wifi,
                imageContentDescription = null,
                body = stringResource(com.brasarix.strings.R.string.network_device_identification_body),
                primaryButtonContent = stringResource(
                    if (state.ndiEnabled) com.brasarix.strings.R.string.disable_identification
                    else com.brasarix.strings.R.string.enable_identification,
                ),
                secondaryButtonContent = stringResource(com.brasarix.strings.R.string.learn_more),
                onPrimaryButtonClick = onPrimaryButtonClick,
                onSecondaryButtonClick = onLearnMoreClick,
            )
        }
    }
}

/**
 * Renders the disabled, not-loading state with no-op callbacks.
 */
@Composable
private fun NetworkDeviceIdentificationScreen_Preview() {
    SenseThemePreviewDefaults {
        NetworkDeviceIdentificationScreen(
            state = NetworkDeviceIdentificationViewModel.NDIState(
                ndiEnabled = false,
                showLoadingAlert = false,
            ),
            onPrimaryButtonClick = {},
            onLearnMoreClick = {},
            onCancelClick = {},
        )
    }
}

/**
 * The shared key for the boolean result set on a successful toggle.
 */
const val NDI_NAV_RESULT = "ndi_result"
