/*
 * Shows the energy comparison screen: a fragment hosts a Compose UI that draws the state of
 * CompareViewModel and sends clicks back to it. When the view is first created, the fragment seeds
 * the view model from a navigation argument, or has it load data. It then turns the view model's
 * one-shot events into a retry snackbar, navigation or popping the back stack. A local broadcast
 * receiver is registered in onViewCreated and unregistered in onDestroyView, so a postal code
 * change triggers a reload only while a view exists. The composables below build the scaffold, the
 * "learn more" row, each comparison row and the previews.
 */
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
import androidx.navigation.fragment.navArgs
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

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Visibility
import com.brasarix.androidclient.ui.dashboard.compare.CompareViewModel.CompareItemState
import com.brasarix.androidclient.ui.dashboard.compare.CompareViewModel.CompareState
import com.brasarix.drawables.R
import com.brasarix.strings.LocalSenseStrings
import com.brasarix.theme.color.gray50_10
import com.brasarix.theme.color.gray60
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseScaffold

/**
 * Hilt injects the lateinit fields through the generated base class when the fragment attaches, so
 * they must not be read before that point.
 */
@AndroidEntryPoint
class CompareFragment : Hilt_CompareFragment() {

    @Inject
    lateinit var accountManager: AccountManager

    @Inject
    lateinit var navigateToMyHome: NavigateToMyHome

    @Inject
    lateinit var urlUtil: URLUtil

    /**
     * This lambda runs with a SenseAnalyticsDispatcher as its receiver and sends one CompareViewed
     * event.
     */
    override val trackScreenView: SenseAnalyticsDispatcher.() -> Unit = {
        triggerEvent(CompareViewed)
    }

    /**
     * compareResult is optional here; when it is null, onViewCreated falls back to loading data.
     */
    private val args by navArgs<CompareFragmentArgs>()
    /**
     * The view model is scoped to this fragment and outlives view recreation, so its state can
     * already hold a selection when the view is built again.
     */
    private val compareViewModel: CompareViewModel by viewModels()

    // Reloads the comparison data when the postal code is changed in settings.
    private val postalCodeUpdateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Only the postal code action triggers a reload; any other or null intent is ignored.
            if (intent?.action == "sense.settings.intent.action.POSTAL_CODE_UPDATED") {
                compareViewModel.loadData()
            }
        }
    }

    @Composable
    override fun BuildContent() {
        // Until the view model publishes a CompareState, the composition returns early and draws
        // nothing.
        val state: CompareViewModel.CompareState = compareViewModel.observeAsState() ?: return

        SenseMaterialTheme(m3ColorFromTheme(theme)) {
            // Only view model method references are passed in, so the screen holds no state or
            // logic of its own.
            CompareScreen(
                state = state,
                navigateBack = compareViewModel::navigateBack,
                onLearnClick = compareViewModel::learnClick,
                onCompareItemClick = compareViewModel::comparisonClick,
                onUsefulSelected = compareViewModel::onUsefulSelected
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same application-context LocalBroadcastManager is used in onDestroyView, so register
        // and unregister act on one instance; with no context, both steps are skipped.
        context?.applicationContext?.let { applicationContext ->
            val filter = IntentFilter().apply {
                addAction("sense.settings.intent.action.POSTAL_CODE_UPDATED")
            }
            LocalBroadcastManager
                .getInstance(applicationContext)
                .registerReceiver(postalCodeUpdateReceiver, filter)
        }

        val state = compareViewModel.state
        // Seeding happens only when the state is a CompareState with nothing selected; if the view
        // is recreated with a selection already held, neither the argument nor a reload is applied
        // again.
        if (state is CompareViewModel.CompareState && state.selectedComparison == null) {
            val compareResult = args.compareResult
            // A result handed over through navigation is shown directly, and loadData is used only
            // when no result was passed.
            if (compareResult != null) {
                compareViewModel.setCompareResult(compareResult)
            } else {
                compareViewModel.loadData()
            }
        }

        // Each event type maps to a single UI action; these actions need the view, the nav
        // controller or resources, so they run here rather than in the view model.
        onEvents(compareViewModel) { event ->
            when (event) {
                // The failure snackbar stays until dismissed, and its retry calls loadData again,
                // which can post this same event again if the load fails once more.
                CompareViewModel.LoadCompareErrorEvent -> SnackbarUtil.Builder(view, SnackbarUtil.Mode.Failed)
                    .onRetryIndefinite {
                        compareViewModel.loadData()
                    }
                    .build()
                is CompareViewModel.NavigateToLearn -> {
                    // The resource id is resolved to a URL once, and that same string is both
                    // logged in LearnSelected and passed to the Learn destination.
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
                // PopBackStack leaves this screen through the nav controller.
                CompareViewModel.PopBackStack -> findNavController().popBackStack()
            }
        }
    }

    /**
     * Unregistering here pairs with the registration in onViewCreated, so a reload is never
     * requested while no view exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        context?.applicationContext?.let { applicationContext ->
            LocalBroadcastManager
                .getInstance(applicationContext)
                .unregisterReceiver(postalCodeUpdateReceiver)
        }
    }
}

/**
 * Stateless screen: it draws the given CompareState, reports user actions through the callbacks,
 * and lets callers override the divider and highlight colors.
 */
@Composable
fun CompareScreen(
    state: CompareState,
    modifier: Modifier = Modifier,
    dividerColor: Color = gray60.copy(alpha = 0.1f),
    highlightColor: Color = gray50_10,
    navigateBack: () -> Unit,
    onLearnClick: () -> Unit,
    onCompareItemClick: (CompareItemState) -> Unit,
    onUsefulSelected: (Boolean) -> Unit,
) {
    // The scaffold's content padding is discarded, and the ConstraintLayout fills the whole
    // content area on the screen background.
    SenseScaffold(
        navBar = {
            SenseNavBar(
                title = stringResource(id = com.brasarix.strings.R.string.compare),
                elevation = 0.dp,
                navigation = {
                    IconButton(onClick = navigateBack) {
                        // The chevron is drawn without a content description.
                        Icon(
                            painterResource(R.drawable.icons_navigation_chevron_back),
                            contentDescription = null,
                        )
                    }
                },
            )
        },
    ) { _ ->
        ConstraintLayout(
            modifier
                .background(SenseTheme.colors.screenBackground)
                .fillMaxSize(),
        ) {
            // Arguments are passed by position, and several share a type (two Colors, two () ->
            // Unit callbacks), so swapping them would still compile; keep this order in step with
            // CompareScreenContent's parameters.
            CompareScreenContent(
                state,
                dividerColor,
                onLearnClick,
                onUsefulSelected,
                highlightColor,
                onCompareItemClick,
            )
        }
    }
}

/**
 * A full-width clickable row with an icon, a description and a forward chevron; the whole row,
 * padding included, calls onLearnClick.
 */
@Composable
internal fun LearnMore(
    @DrawableRes learnIconDrawable: Int,
    @StringRes learnDescRes: Int,
    modifier: Modifier = Modifier,
    learnDescColor: Color = SenseTheme.typography.paragraph.tertiary.color,
    onLearnClick: () -> Unit,
) {
    ConstraintLayout(
        modifier
            .fillMaxWidth()
            .clickable(onClick = onLearnClick)
            .padding(horizontal = 15.dp),
    ) {
        // Three references, one each for the icon, the text and the chevron.
        val (learnIconRef, learnDescRef, learnChevronRef) = createRefs()

        Image(
            painterResource(learnIconDrawable),
            stringResource(com.brasarix.strings.R.string.learn_more),
            modifier = Modifier.constrainAs(learnIconRef) {
                start.linkTo(parent.start)
                // The icon is centered on the text rather than on the parent, so it stays level
                // with multi-line descriptions.
                top.linkTo(learnDescRef.top)
                bottom.linkTo(learnDescRef.bottom)
            },
        )

        Text(
            stringResource(learnDescRes),
            modifier = Modifier.constrainAs(learnDescRef) {
                // The text spans between the icon and the chevron and is centered vertically in
                // the row.
                start.linkTo(learnIconRef.end)
                end.linkTo(learnChevronRef.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            style = SenseTheme.typography.paragraph.tertiary.copy(
                color = learnDescColor,
                lineHeight = 18.sp,
            ),
        )

        Image(
            painterResource(R.drawable.icons_navigation_chevron_forward),
            contentDescription = null,
            modifier = Modifier.constrainAs(learnChevronRef) {
                // The chevron is pinned to the end and centered on the text, like the icon.
                end.linkTo(parent.end)
                top.linkTo(learnDescRef.top)
                bottom.linkTo(learnDescRef.bottom)
            },
        )
    }
}

/**
 * Null or empty strings give Gone, anything else Visible; for example "" gives Gone and "146 W"
 * gives Visible.
 */
internal fun String?.getVisibility(): Visibility = when {
    this.isNullOrEmpty() -> Visibility.Gone
    else -> Visibility.Visible
}

/**
 * One comparison row: the title and watts on the first line and an optional subtitle below,
 * highlighted when selected, and passing its own state back on click.
 */
@Composable
internal fun CompareItem(
    state: CompareItemState,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    highlightColor: Color = gray50_10,
    onCompareItemClick: (CompareItemState) -> Unit,
) {
    val strings = LocalSenseStrings.current
    val context = LocalContext.current
    // Whether a subtitle exists sets the vertical padding: 10dp top and 5dp bottom with one, 20dp
    // on both sides without.
    val hasSubTitle = state.subTitle != null

    ConstraintLayout(
        modifier =
            modifier
                .run {
                    // The background comes before clickable and padding, so the highlight fills
                    // the whole row, padding included.
                    if (isSelected) background(highlightColor) else this
                }.clickable(onClick = { onCompareItemClick(state) })
                .padding(
                    start = 15.dp,
                    top = when (hasSubTitle) {
                        true -> 10.dp
                        false -> 20.dp
                    },
                    end = 15.dp,
                    bottom = when (hasSubTitle) {
                        true -> 5.dp
                        false -> 20.dp
                    },
                ),
    ) {
        val (itemTitleRef, itemWattRef, itemSubTitle) = createRefs()

        Text(
            text = state.title.orEmpty(),
            modifier =
                Modifier.constrainAs(itemTitleRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    end.linkTo(itemWattRef.start)
                    // The title is tied to the bottom only when there is no subtitle, which
                    // centers it vertically; otherwise the subtitle hangs below it.
                    if (state.subTitle == null) bottom.linkTo(parent.bottom)
                },
            style = SenseTheme.typography.paragraph.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // The formatted text is recomputed only when watt changes; a null watt gives null text.
        val wattTxt = remember(state.watt) {
            state.watt?.let { strings.wFormat(context, it, true) }
        }
        Text(
            text = wattTxt.orEmpty(),
            modifier = Modifier.constrainAs(itemWattRef) {
                end.linkTo(parent.end)
                top.linkTo(itemTitleRef.top)
                bottom.linkTo(itemTitleRef.bottom)
                // A null watt gives empty text and Gone, so the title can use the width; for
                // example 146.4 is formatted by wFormat and shown.
                visibility = wattTxt.getVisibility()
            },
            style = SenseTheme.typography.number.medium,
        )

        state.subTitle?.let {
            // A subtitle for an item with a destination is styled in the primary color like a
            // button, while one without a destination uses the tertiary paragraph style.
            val textStyle = when (state.destination) {
                null -> SenseTheme.typography.paragraph.tertiary
                else -> SenseTheme.typography.button.medium
                    .copy(color = SenseTheme.colors.primary)
            }
            Text(
                text = it,
                modifier =
                    Modifier.constrainAs(itemSubTitle) {
                        // The subtitle aligns with the title's start and sits just below it.
                        start.linkTo(itemTitleRef.start)
                        top.linkTo(itemTitleRef.bottom)
                    },
                style = textStyle,
            )
        }
    }
}

/**
 * Item 1 has no subtitle, so the previews show both padding variants and both title anchorings.
 */
private val previewItems = listOf(
    CompareItemState(title = "Item 0 Title", watt = 201.3, subTitle = "Item 0 Subtitle", destination = null),
    CompareItemState(title = "Item 1 Title", watt = 146.4, subTitle = null, destination = null),
    CompareItemState(title = "Item 2 Title", watt = 21.1, subTitle = "Item 2 Subtitle", destination = null),
)

@Composable
@Preview
private fun CompareScreen_Preview() = SenseThemePreviewDefaults {
    // Selecting previewItems[1] shows the highlight on the row without a subtitle.
    CompareScreen(
        state = CompareState(
            isLoading = false,
            comparisons = previewItems,
            selectedComparison = previewItems[1],
        ),
        navigateBack = {},
        onLearnClick = {},
        onCompareItemClick = {},
        onUsefulSelected = {},
    )
}

@Composable
@Preview
private fun CompareScreen_PreviewLoading() = SenseThemePreviewDefaults {
    // Loading preview: the list is empty and no item is selected.
    CompareScreen(
        state = CompareState(
            isLoading = true,
        ),
        navigateBack = {},
        onLearnClick = {},
        onCompareItemClick = {},
        onUsefulSelected = {},
    )
}
