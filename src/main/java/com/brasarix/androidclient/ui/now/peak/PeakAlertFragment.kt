/*
 * Shows a Compose screen about a new power peak, hosted by a Hilt fragment. The screen draws
 * whatever state the view model exposes: loading bubbles, or the peak details, a device list and
 * two buttons. Button and close clicks go to view model methods, which send back one-shot events.
 * The fragment handles those events by navigating, showing a retry snackbar or popping the back
 * stack. A retry calls `loadData` again, the same call made on mount, so a failed load can be
 * repeated any number of times.
 */
package com.brasarix.androidclient.ui.now.peak

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.ui.powermeter.TimeScale
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.theme.util.LifeCycleEffect
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.brasarix.date.DateUtil
import com.brasarix.drawables.R as DrawableR
import com.brasarix.strings.R
import com.brasarix.strings.LocalSenseStrings
import com.brasarix.strings.util.LocalFormatUtil
import com.brasarix.strings.util.RawStringRes
import com.brasarix.drawables.viewmodel.RawDrawableRes
import java.time.ZonedDateTime
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.PrimarySenseButton
import com.brasarix.theme.legacy.controls.SenseDivider
import com.brasarix.theme.legacy.controls.SenseLoadingBubbles
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseScaffold
import com.brasarix.theme.legacy.controls.modifiers.clickableWithoutRipple

/**
 * Connects the view model to navigation, analytics and the snackbar, then delegates all drawing to
 * the stateless `PeakAlertScreen`.
 */
@AndroidEntryPoint
class PeakAlertFragment : Hilt_PeakAlertFragment() {

    /**
     * Hilt sets this field when the fragment attaches, and it is only read inside event handling.
     * Reading it before injection throws, because it is `lateinit`.
     */
    @Inject
    lateinit var senseAnalytics: SenseAnalytics

    /**
     * `viewModels` scopes the view model to this fragment, so the same instance survives
     * recomposition and configuration changes.
     */
    private val viewModel by viewModels<PeakAlertViewModel>()

    @Composable
    override fun BuildContent() {
        // `loadData` is passed as the mount callback so it stays out of the composable body, which
        // can run again on every recomposition.
        LifeCycleEffect(onMount = {
            viewModel.loadData()
        })
        // Each view model event is mapped to exactly one side effect here; the `when` has no
        // `else`, so it must list every event type.
        viewModel.events.CollectAndClear { event ->
            when (event) {
                is PeakAlertViewModel.PeakAlertEvent.NavigateToPowerMeter -> {
                    // The power meter opens on the event's own start and end window, shown at hour
                    // scale.
                    val action = PeakAlertFragmentDirections.toPowerMeter().apply {
                        startTime = event.start
                        endTime = event.end
                        timeToDisplay = TimeScale.HOUR
                        tabBarFragment = false
                    }
                    findNavController().navigate(action)
                }
                PeakAlertViewModel.PeakAlertEvent.NavigateToLearnMore -> {
                    // `getString` needs an attached context and throws without one, so nothing
                    // happens if the fragment has no activity.
                    activity?.let { _ ->
                        val url = getString(com.brasarix.strings.R.string.url_learn_more_new_peak)
                        // The analytics call receives the same URL that is passed to the learn
                        // destination, so the logged page matches the page opened.
                        senseAnalytics.learnPageSelected(url)
                        val directions = PeakAlertFragmentDirections.toLearn(url)
                        findNavController().navigate(directions)
                    }
                }
                PeakAlertViewModel.PeakAlertEvent.ShowSnackbarEvent -> {
                    // `requireView` throws if the fragment's view has not been created. The
                    // indefinite retry action restarts loading through the same path used on
                    // mount.
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed)
                        .onRetryIndefinite { viewModel.loadData() }
                        .build()
                }
                PeakAlertViewModel.PeakAlertEvent.NavigateBackEvent -> {
                    findNavController().popBackStack()
                }
            }
        }
        // `collectAsStateWithLifecycle` collects only while the lifecycle is at least STARTED, and
        // reading `.value` recomposes the screen on each new state.
        val state = viewModel.state.collectAsStateWithLifecycle().value
        // The callbacks are method references, so the screen itself never touches the view model.
        PeakAlertScreen(
            state = state,
            onCloseClick = viewModel::onCloseClick,
            onViewPowerMeterClick = viewModel::openPowerMeter,
            onLearnMoreClick = viewModel::openLearnLink
        )
    }
}

/**
 * Stateless screen. The close action sits in the top bar, so it stays available in every state,
 * including loading.
 */
@Composable
fun PeakAlertScreen(
    state: PeakAlertViewModel.State,
    onCloseClick: () -> Unit,
    onViewPowerMeterClick: () -> Unit,
    onLearnMoreClick: () -> Unit
) = SenseScaffold(topBar = {
    SenseNavBar(
        title = stringResource(R.string.peak),
        action = { PeakAlertCloseNavButton(onCloseClick)() }
    )
}) { _ ->
    when (state) {
        // `LoadingState` matches by equality and `PeakAlertState` by type check. Any other `State`
        // leaves the scaffold body empty below the nav bar.
        PeakAlertViewModel.LoadingState -> LoadingContent()
        is PeakAlertViewModel.PeakAlertState -> PeakAlertContent(
            state = state,
            onViewPowerMeterClick = onViewPowerMeterClick,
            onLearnMoreClick = onLearnMoreClick
        )
        else -> {}
    }
}

/**
 * Fills the whole screen with the screen background and centres the bubbles, so no content shows
 * while data loads.
 */
@Composable
private fun LoadingContent() = Box(
    modifier = Modifier
        .background(SenseTheme.colors.screenBackground)
        .fillMaxSize(),
    contentAlignment = Alignment.Center
) {
    SenseLoadingBubbles(height = 20.dp, numberOfBubbles = 5)
}

/**
 * The column scrolls vertically, so a long device list or body text stays reachable. Items are
 * stacked in order: icon, headline, body, devices, buttons.
 */
@Composable
private fun PeakAlertContent(
    state: PeakAlertViewModel.PeakAlertState,
    onViewPowerMeterClick: () -> Unit,
    onLearnMoreClick: () -> Unit
) = Column(
    modifier = Modifier
        .background(SenseTheme.colors.screenBackground)
        .fillMaxSize()
        .verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(id = DrawableR.drawable.icons_other_peak),
            contentDescription = stringResource(R.string.peak),
            tint = Color.Unspecified
        )
    }
    Text(
        text = stringResource(R.string.you_hit_a_new_peak),
        modifier = Modifier
            .padding(top = 35.dp)
            .padding(horizontal = 15.dp),
        style = SenseTheme.typography.header.h2
    )
    // The context is needed by the `DateUtil` formatters and by the device rows' resource lookups.
    val context = LocalContext.current
    // The format arguments are positional and must match the placeholders in `peak_body`: peak
    // date, peak time, peak max, previous peak max, last alert date. A null date result becomes an
    // empty string in the sentence, not the text "null".
    Text(
        text = stringResource(
            R.string.peak_body,
            DateUtil.peakDate(context, state.peakTime).orEmpty(),
            DateUtil.peakTime(context, state.peakTime).orEmpty(),
            LocalFormatUtil.current.watts(state.peakMax),
            LocalFormatUtil.current.watts(state.lastPeakMax),
            DateUtil.lastAlertDate(context, state.lastAlertTime).orEmpty()
        ),
        modifier = Modifier
            .padding(top = 20.dp).padding(horizontal = 15.dp),
        style = SenseTheme.typography.paragraph.primary
    )
    PeakAlertDevices(
        devices = state.devices,
        modifier = Modifier.padding(top = 20.dp)
    )
    PeakAlertButtons(
        onViewPowerMeterClick = onViewPowerMeterClick,
        onLearnMoreClick = onLearnMoreClick,
        modifier = Modifier.padding(vertical = 20.dp)
    )
}

/**
 * Draws each device on the container background. With an empty list, the column has no rows and no
 * dividers.
 */
@Composable
private fun PeakAlertDevices(
    devices: List<PeakAlertViewModel.PeakDevice>,
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier
        .background(SenseTheme.colors.containerBackground),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // A divider goes between rows only. For three devices (lastIndex 2), dividers follow indices 0
    // and 1, giving two dividers in total.
    devices.forEachIndexed { i, d ->
        PeakAlertDeviceRow(d)
        if (i != devices.lastIndex) {
            SenseDivider()
        }
    }
}

/**
 * Each row is at least 60dp tall and has three parts: icon at the start, name in the middle, watts
 * at the end.
 */
@Composable
private fun PeakAlertDeviceRow(
    device: PeakAlertViewModel.PeakDevice,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 60.dp)
            .padding(start = 10.dp, top = 7.dp, end = 15.dp, bottom = 7.dp)
    ) {
        val (icon, name, watts) = createRefs()
        Icon(
            painter = painterResource(device.icon.getResourceId(context)),
            contentDescription = stringResource(R.string.accessibility_device_icon),
            modifier = Modifier
                .size(45.dp)
                .constrainAs(icon) {
                    // Linking both top and bottom to the parent centres the icon vertically when
                    // the row grows taller than 45dp.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            tint = Color.Unspecified
        )
        Text(
            text = device.name.getString(context),
            modifier = Modifier
                .padding(start = 10.dp)
                .constrainAs(name) {
                    // The name spans from the icon's end to the watts' start and fills that width.
                    // On one line with an ellipsis, a long name is cut short instead of pushing
                    // the watts value out of the row.
                    start.linkTo(icon.end)
                    end.linkTo(watts.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                },
            style = SenseTheme.typography.paragraph.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The watts value is pinned to the end and takes its natural width. The name's width is
        // measured against it.
        Text(
            text = LocalSenseStrings.current.wFormat(context, device.peakWatts, false),
            modifier = Modifier
                .padding(start = 10.dp)
                .constrainAs(watts) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            style = SenseTheme.typography.number.medium
        )
    }
}

/**
 * The primary button comes first. Below it, a learn-more row is clickable as a whole and has the
 * Button role, so accessibility services announce it as a button.
 */
@Composable
private fun PeakAlertButtons(
    onViewPowerMeterClick: () -> Unit,
    onLearnMoreClick: () -> Unit,
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    PrimarySenseButton(
        onClick = onViewPowerMeterClick,
        modifier = Modifier,
        content = stringResource(R.string.view_in_power_meter)
    )
    Row(
        modifier = Modifier
            .padding(top = 40.dp)
            .clickableWithoutRipple(role = Role.Button, onClick = onLearnMoreClick)
            .heightIn(min = 45.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = DrawableR.drawable.icons_other_learn_gray),
            contentDescription = stringResource(R.string.peak),
            tint = Color.Unspecified
        )
        Text(
            text = stringResource(R.string.learn_what_new_peak_mean),
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .weight(1f, false),
            style = SenseTheme.typography.paragraph.tertiary
        )
        Icon(
            painter = painterResource(id = DrawableR.drawable.icons_navigation_chevron_forward),
            contentDescription = stringResource(R.string.learn_what_new_peak_mean)
        )
    }
}

/**
 * Sample content state with three devices, which draws two dividers. The "No usage" row shows how
 * a 0-watt value renders.
 */
@Preview
@Composable
private fun PeakAlertScreen_Preview() = SenseThemePreviewDefaults {
    PeakAlertScreen(
        state = PeakAlertViewModel.PeakAlertState(
            peakAvg = 2500.0,
            peakMax = 3000.0,
            peakTime = ZonedDateTime.parse("2022-07-10T00:00:00-07:00"),
            lastPeakAvg = 1500.0,
            lastPeakMax = 2000.0,
            lastAlertTime = ZonedDateTime.parse("2022-07-05T00:00:00-07:00"),
            devices = listOf(
                PeakAlertViewModel.PeakDevice(
                    name = RawStringRes("Other"),
                    peakWatts = 1200.0,
                    icon = RawDrawableRes(DrawableR.drawable.device_icons_home_color)
                ),
                PeakAlertViewModel.PeakDevice(
                    name = RawStringRes("Always on"),
                    peakWatts = 800.0,
                    icon = RawDrawableRes(DrawableR.drawable.device_icons_alwayson_color)
                ),
                PeakAlertViewModel.PeakDevice(
                    name = RawStringRes("No usage"),
                    peakWatts = 0.0,
                    icon = RawDrawableRes(DrawableR.drawable.device_icons_plug_color)
                ),
            )
        ),
        onCloseClick = {},
        onViewPowerMeterClick = {},
        onLearnMoreClick = {},
    )
}

/**
 * Loading state: only the nav bar and the centred bubbles are drawn.
 */
@Preview
@Composable
private fun PeakAlertScreen_LoadingPreview() = SenseThemePreviewDefaults {
    PeakAlertScreen(
        state = PeakAlertViewModel.LoadingState,
        onCloseClick = {},
        onViewPowerMeterClick = {},
        onLearnMoreClick = {},
    )
}
