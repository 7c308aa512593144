/*
 * Hosts the "Now" timeline in a Hilt-injected fragment whose UI is built with Compose. The
 * fragment makes a TimelineViewModel of type Now from an injected assisted factory and shares an
 * activity-scoped SenseCoverViewModel for snackbars. BuildContent collects the view model's state,
 * reacts to its one-shot events (load errors and deep links), and draws the Timeline. It also
 * sends the timeline's user actions back to the same view model.
 */
package com.brasarix.androidclient.ui.now.timeline

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import com.brasarix.account.AccountManager
import com.brasarix.androidclient.ui.now.SenseCoverViewModel
import com.brasarix.androidclient.ui.util.handleSenseDestination
import com.brasarix.androidclient.useCase.navigation.NavigateToMyHome
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.date.DateUtil
import com.brasarix.date.LocalDateUtil
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.timeline.Timeline
import com.brasarix.timeline.TimelineType
import com.brasarix.timeline.cards.TimelinePadding
import com.brasarix.utils.asActivity
import com.brasarix.utils.URLUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NowTimelineFragment : Hilt_NowTimelineFragment() {
    /**
     * Makes the injected DateUtil available to composables through LocalDateUtil.
     */
    override val additionalLocals: Array<ProvidedValue<*>>
        get() = arrayOf(LocalDateUtil provides dateUtil)

    @Inject
    lateinit var accountManager: AccountManager

    @Inject
    lateinit var analytics: SenseAnalytics

    @Inject
    lateinit var dateUtil: DateUtil

    @Inject
    lateinit var navigateToMyHome: NavigateToMyHome

    @Inject
    lateinit var urlUtil: URLUtil

    /**
     * Used only inside the viewModel factoryProducer, so it must be injected before viewModel is
     * first accessed.
     */
    @Inject
    lateinit var viewModelFactory: TimelineViewModel.Factory

    /**
     * Lazily created and scoped to this fragment's own viewModelStore, so it survives
     * configuration changes but not removal of the fragment; extras fall back to
     * CreationExtras.Empty when no default factory is present.
     */
    val viewModel: TimelineViewModel by createViewModelLazy(
        viewModelClass = TimelineViewModel::class,
        storeProducer = { viewModelStore },
        extrasProducer = {
            (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        },
        factoryProducer = {
            TimelineViewModel.provideFactory(viewModelFactory, TimelineType.Now, null)
        }
    )

    /**
     * Shared with the host activity, so the failure snackbar is shown at activity level rather
     * than inside this fragment.
     */
    private val coverViewModel: SenseCoverViewModel by activityViewModels()

    @Composable
    override fun BuildContent() {
        // Collection pauses while the lifecycle is below STARTED, so state updates are not drawn
        // while the fragment is hidden.
        val state = viewModel.state.collectAsStateWithLifecycle()
        // Lets the Compose timeline's scrolling reach an enclosing View-based scrolling parent
        // through nested scroll.
        val connection = rememberNestedScrollInteropConnection()

        viewModel.events.CollectAndClear { event ->
            when (event) {
                // The retry lambda gives the snackbar action a way to reload through the same view
                // model; events other than these two are ignored by the else branch.
                TimelineViewModel.Event.LoadError -> coverViewModel.showTimelineFailureSnackbar { viewModel.retryLoad() }
                is TimelineViewModel.Event.NavigateToDeepLink -> handleSenseDestination(
                    findNavController(),
                    requireContext().asActivity(),
                    event.destination,
                    urlUtil,
                    accountManager,
                    navigateToMyHome,
                    null,
                )
                else -> {}
            }
        }

        Box(
            Modifier
                .background(color = SenseMaterialTheme.semanticColors.background.defaultBackground)
                .padding(horizontal = 16.dp)
        ) {
            // Each callback is a method reference on viewModel, so user actions in the timeline
            // update the state collected above.
            Timeline(
                modifier = Modifier.nestedScroll(connection),
                state = state.value,
                dismissStickyItem = viewModel::dismissItem,
                itemDisplayed = viewModel::itemDisplayed,
                itemDidAnimateIn = viewModel::itemDidAnimateIn,
                onItemClick = viewModel::onItemClick,
                clearNumRealtimeEventsAdded = viewModel::clearNumRealtimeEventsAdded,
                onItemExpanded = viewModel::onItemExpanded,
                extraTopPadding = TimelinePadding.aboveNewsSectionHeader,
            )
        }
    }
}
