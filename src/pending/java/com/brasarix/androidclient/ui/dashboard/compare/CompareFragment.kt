package com.brasarix.androidclient.ui.dashboard.compare

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import com.brasarix.account.AccountManager
import com.brasarix.analytics.Compare
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.androidclient.ui.dashboard.compare.analytics.CompareViewed
import com.brasarix.androidclient.ui.dashboard.compare.analytics.LearnSelected
import com.brasarix.androidclient.ui.util.handleSenseDestination
import com.brasarix.androidclient.useCase.navigation.NavigateToMyHome
import com.brasarix.androidclient.util.ext.observeAsState
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.m3ColorFromTheme
import com.brasarix.utils.URLUtil
import com.brasarix.utils.asActivity
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import javax.inject.Inject

@AndroidEntryPoint
class CompareFragment : Hilt_CompareFragment() {

    @Inject
    lateinit var accountManager: AccountManager

    @Inject
    lateinit var navigateToMyHome: NavigateToMyHome

    @Inject
    lateinit var urlUtil: URLUtil

    override val trackScreenView: SenseAnalyticsDispatcher.() -> Unit = {
        triggerEvent(CompareViewed)
    }

    private val args by navArgs<CompareFragmentArgs>()
    private val compareViewModel: CompareViewModel by viewModels()

    // Reloads the comparison data when the postal code is changed in settings.
    private val postalCodeUpdateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // This action must match the one added to the filter in onViewCreated.
            if (intent?.action == "sense.settings.intent.action.POSTAL_CODE_UPDATED") {
                compareViewModel.loadData()
            }
        }
    }

    @Composable
    override fun BuildContent() {
        // Nothing is drawn until the ViewModel emits its first CompareState.
        val state: CompareViewModel.CompareState = compareViewModel.observeAsState() ?: return

        SenseMaterialTheme(theme.m3ColorFromTheme()) {
            CompareScreen(
                state = state,
                onNavigateBack = compareViewModel::navigateBack,
                onLearnClick = compareViewModel::learnClick,
                onComparisonClick = compareViewModel::comparisonClick,
                onUseful = compareViewModel::onUsefulSelected
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered here and unregistered in onDestroyView, so the receiver lives exactly as long
        // as the view. Registering anywhere else without a matching unregister would stack
        // duplicate receivers and trigger repeated reloads.
        context?.applicationContext?.let { applicationContext ->
            val filter = IntentFilter().apply {
                addAction("sense.settings.intent.action.POSTAL_CODE_UPDATED")
            }
            LocalBroadcastManager
                .getInstance(applicationContext)
                .registerReceiver(postalCodeUpdateReceiver, filter)
        }

        val state = compareViewModel.state
        // Seeds data only while no comparison is selected, so a recreated view (after returning
        // from Learn, for example) keeps the ViewModel's current selection instead of reloading.
        if (state is CompareViewModel.CompareState && state.selectedComparison == null) {
            val compareResult = args.compareResult
            // A result passed in through the navigation arguments is shown directly, without a
            // network load.
            if (compareResult != null) {
                compareViewModel.setCompareResult(compareResult)
            } else {
                compareViewModel.loadData()
            }
        }

        onEvents(compareViewModel) { event ->
            when (event) {
                // The failure snackbar stays up until the user retries, and each retry calls
                // loadData again.
                CompareViewModel.LoadCompareErrorEvent -> SnackbarUtil.Builder(view, SnackbarUtil.Mode.Failed)
                    .onRetryIndefinite {
                        compareViewModel.loadData()
                    }
                    .build()
                is CompareViewModel.NavigateToLearn -> {
                    // urlRes is a string resource ID, resolved here into the URL that is logged
                    // and passed to Learn.
                    val url = getString(event.urlRes)
                    senseAnalyticsDispatcher.triggerEvent(LearnSelected(url))
                    findNavController().navigate(
                        CompareFragmentDirections.toLearn(url)
                    )
                }
                is CompareViewModel.NavigateToSenseDestination ->
                    handleSenseDestination(
                        findNavController(),
                        requireContext().asActivity(),
                        event.destination,
                        urlUtil,
                        accountManager,
                        navigateToMyHome,
                        Compare
                    )
                CompareViewModel.PopBackStack -> findNavController().popBackStack()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Must use the same application-context LocalBroadcastManager as the registration, or the
        // receiver stays registered.
        context?.applicationContext?.let { applicationContext ->
            LocalBroadcastManager
                .getInstance(applicationContext)
                .unregisterReceiver(postalCodeUpdateReceiver)
        }
    }
}
