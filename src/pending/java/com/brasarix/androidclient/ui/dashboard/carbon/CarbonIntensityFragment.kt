package com.brasarix.androidclient.ui.dashboard.carbon

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.androidclient.analytics.CarbonIntensityViewed
import com.brasarix.androidclient.ui.dashboard.usage.UsageViewModel
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.strings.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CarbonIntensityFragment : Hilt_CarbonIntensityFragment() {

    /**
     * Reports CarbonIntensityViewed as this screen's view event.
     */
    override val trackScreenView: SenseAnalyticsDispatcher.() -> Unit = {
        triggerEvent(CarbonIntensityViewed)
    }

    private val carbonIntensityViewModel: CarbonIntensityViewModel by viewModels()
    /**
     * Fragment-scoped, so the screen and the snackbar retry act on the same UsageViewModel
     * instance.
     */
    private val usageViewModel: UsageViewModel by viewModels()

    @Composable
    override fun BuildContent() {
        val state = carbonIntensityViewModel.state.collectAsStateWithLifecycle()
        carbonIntensityViewModel.events.CollectAndClear {
            when (it) {
                is CarbonIntensityViewModel.Event.Navigate -> findNavController().navigate(it.directions)
                CarbonIntensityViewModel.Event.NavigateBack -> findNavController().popBackStack()
                is CarbonIntensityViewModel.Event.OpenLearnUrl -> findNavController().navigate(
                    CarbonIntensityFragmentDirections.toLearn(
                        it.url
                    )
                )
                CarbonIntensityViewModel.Event.ShowErrorSnackbar -> showErrorSnackbar()
            }
        }
        // stringResource is composable, so the URL is resolved here during composition; it could
        // not be called inside the onLearnClick lambda.
        val learnUrl = stringResource(R.string.url_learn_what_is_carbon_intensity)
        CarbonIntensityScreen(
            state = state.value,
            usageViewModel = usageViewModel,
            onBackNavigation = carbonIntensityViewModel::navigateBack,
            onEnterPostalCodeClick = carbonIntensityViewModel::onEnterPostalCodeClick,
            onLearnClick = {
                carbonIntensityViewModel.openLearnUrl(learnUrl)
            },
            onLoadingFailed = ::showErrorSnackbar
        )
    }

    // Retrying reloads both the carbon data and the fuel mix.
    private fun showErrorSnackbar() {
        // requireView() throws once the view is destroyed, so this is only reached from callbacks
        // of the content built for the current view.
        SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed)
            .onRetryIndefinite {
                usageViewModel.loadCarbonData()
                carbonIntensityViewModel.loadFuelMix()
            }
            .build()
    }
}
