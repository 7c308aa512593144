package com.brasarix.androidclient.ui.dashboard.panel

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.androidclient.util.analytics.localSenseAnalytics
import com.brasarix.androidclient.util.analytics.screenAnalytics
import com.brasarix.androidclient.util.ext.observeAsState
import com.brasarix.date.DateUtil
import com.brasarix.date.localDateUtil
import com.brasarix.featureflags.usecase.IsRemoteFeatureFlagEnabled
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.m3ColorFromTheme
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import javax.inject.Inject

@AndroidEntryPoint
class PanelViewFragment : Hilt_PanelViewFragment() {

    @Inject
    lateinit var senseAnalytics: SenseAnalytics
    @Inject
    lateinit var dateUtil: DateUtil
    @Inject
    lateinit var isRemoteFeatureFlagEnabled: IsRemoteFeatureFlagEnabled

    private val viewModel: PanelViewViewModel by viewModels()

    /**
     * Hilt injects these fields before onCreate, so the locals are set by the time content is
     * built. Composables below read analytics and dates from them.
     */
    override fun getAdditionalLocals(): Array<ProvidedValue<*>> = arrayOf(
        localSenseAnalytics provides senseAnalytics,
        localDateUtil provides dateUtil
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Listeners are registered in onCreate so a result set by a child screen while this
        // fragment is on the back stack is still delivered on return. Delivery waits until this
        // fragment is started, so requireView() has a view.
        super.onCreate(savedInstanceState)

        // Confirm relay resets reported back by child screens
        setFragmentResultListener("RESULT_RELAY_FACTORY_RESET") { _, _ ->
            SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Success)
                .body(getString(R.string.factory_reset_successful))
                .build()
        }
        setFragmentResultListener("RESULT_RELAY_DATA_RESET") { _, _ ->
            SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Success)
                .body(getString(R.string.reset_data_successful))
                .build()
        }
    }

    @Composable
    override fun BuildContent() {
        // Nothing is drawn until the view model has produced a state.
        val state = viewModel.observeAsState() ?: return

        screenAnalytics(state.currentTab) {
            when (state.currentTab) {
                PanelViewViewModel.Relays -> smartCircuitsRelaysViewed()
                PanelViewViewModel.History -> smartCircuitsHistoryViewed()
            }
        }

        SenseMaterialTheme(colorScheme = theme.m3ColorFromTheme()) {
            PanelViewScreen(
                currentTab = state.currentTab,
                onRelayTabClick = viewModel::relaysSelected,
                onHistoryTabClick = viewModel::historySelected,
                onDeviceClick = viewModel::deviceClicked,
                onPanelSettingsClicked = viewModel::onPanelSettingsClicked
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Navigation comes from view model events, not from state, so redrawing the screen does
        // not navigate again.
        onEvents(viewModel) { event ->
            when (event) {
                is PanelViewViewModel.NavigateEvent -> findNavController().navigate(event.destination)
            }
        }
    }
}
