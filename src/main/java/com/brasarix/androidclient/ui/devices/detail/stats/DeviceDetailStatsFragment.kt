/*
 * Shows a device's usage statistics in Compose, driven by a view model's state and one-shot
 * events. The fragment collects the state flow and passes it, with two callbacks bound to view
 * model methods, to a stateless screen, while events come back as navigation calls. The screen
 * lays out a fixed-height loading strip, then label and value rows built from DeviceUsage, where a
 * missing cost shows an Enable button in place of a number, and finally an optional About row. The
 * injected DateUtil is exposed as LocalDateUtil so the run-time row can format durations.
 */
package com.brasarix.androidclient.ui.devices.detail.stats

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brasarix.date.LocalDateUtil
import com.brasarix.date.ProvidedDateUtilPreview
import com.brasarix.models.DeviceUsage
import com.brasarix.strings.LocalSenseStrings
import com.brasarix.strings.R
import com.brasarix.strings.util.LocalFormatUtil
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseLoadingBubbles
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseScaffold
import com.brasarix.theme.legacy.controls.SenseNavBarBackIconButton
import com.brasarix.theme.legacy.controls.modifiers.clickableWithoutRipple

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brasarix.date.DateUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Usage and cost stats of one device, with its About text. Reloads whenever the monitor overview
 * changes.
 */
@AndroidEntryPoint
class DeviceDetailStatsFragment : Hilt_DeviceDetailStatsFragment() {

    /**
     * Set by Hilt injection; reading it before injection throws, and the additionalLocals getter
     * below reads it.
     */
    @Inject
    lateinit var dateUtil: DateUtil

    /**
     * Scoped to this fragment through viewModels(), so the same instance and its state outlive
     * configuration changes.
     */
    private val viewModel: DeviceDetailStatsViewModel by viewModels()

    /**
     * Pairs the injected dateUtil with LocalDateUtil, the local that DeviceDetailStatsScreen reads
     * for the average run-time row; the preview fills the same local with ProvidedDateUtilPreview.
     */
    override val additionalLocals: Array<ProvidedValue<*>>
        get() = arrayOf(LocalDateUtil provides dateUtil)

    @Composable
    override fun BuildContent() {
        // Turns each view model event into a navigation call, so the view model never touches the
        // NavController itself.
        viewModel.events.CollectAndClear { event ->
            when (event) {
                DeviceDetailStatsViewModel.Event.NavigateBack -> findNavController().popBackStack()
                // Navigates to a global action id from the app module's R, not the strings R
                // imported above.
                DeviceDetailStatsViewModel.Event.NavigateToElectricityInfo ->
                    findNavController().navigate(com.brasarix.androidclient.R.id.globalElectricityInfo)
            }
        }
        // Collecting as Compose state makes every new State emission recompose the screen.
        val state by viewModel.state.collectAsState()
        // Only plain values and lambdas cross into the screen, which keeps it previewable without
        // a view model.
        DeviceDetailStatsScreen(
            state = state,
            navigateBack = viewModel::navigateBack,
            onEnableClick = viewModel::onEnableClick,
        )
    }
}

@Composable
private fun DeviceDetailStatsScreen(
    state: DeviceDetailStatsViewModel.State,
    navigateBack: () -> Unit,
    onEnableClick: () -> Unit,
) {
    SenseScaffold(
        topBar = {
            SenseNavBar(
                title = stringResource(R.string.stats),
                navigation = { SenseNavBarBackIconButton(onClick = navigateBack) }
            )
        },
        backgroundColor = SenseTheme.colors.screenBackground,
    ) { paddingValues ->
        val context = LocalContext.current
        // These locals are read once here and shared by every row below.
        val formatUtil = LocalFormatUtil.current
        val dateUtil = LocalDateUtil.current
        val strings = LocalSenseStrings.current
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 15.dp)
        ) {
            // Loading indicator.
            Box(
                modifier = Modifier
                    .height(20.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopCenter,
            ) {
                // The Box keeps its 20dp height even when not loading, so the rows do not jump
                // when the indicator disappears.
                if (state.isLoading) {
                    SenseLoadingBubbles(
                        modifier = Modifier.padding(top = 5.dp),
                        height = 15.dp,
                    )
                }
            }
            // Usage values.
            state.usage?.apply {
                // Both yearly rows appear only when yearlyText is non-null, since it is their
                // sublabel.
                yearlyText?.also {
                    // Inside this block it is yearlyCost, shadowing the outer it; the sublabel
                    // reads yearlyText through the apply receiver.
                    yearlyCost?.also {
                        LabelVal(
                            label = stringResource(R.string.est_yearly_cost),
                            sublabel = yearlyText,
                            value = formatUtil.cost(it, context),
                        )
                    } ?: run {
                        // Reached only when yearlyCost is null, because also returns its non-null
                        // receiver and so skips the elvis branch.
                        LabelEnable(
                            label = stringResource(R.string.est_yearly_cost),
                            sublabel = yearlyText,
                            onEnableClick = onEnableClick,
                        )
                    }
                    // Unlike the cost row there is no Enable fallback; a null yearlyKWH is shown
                    // as 0.0.
                    LabelVal(
                        label = stringResource(R.string.est_yearly_kwh),
                        sublabel = yearlyText,
                        value = strings.kWhFormat(context, yearlyKWH ?: 0.0),
                    )
                }
                // Always shown whenever usage exists, with 0.0 watts when avgWatts is null.
                LabelVal(
                    label = stringResource(R.string.avg_when_on_label),
                    value = strings.wFormat(context, avgWatts ?: 0.0, true),
                )
                // toInt truncates, so an average of 1.9 runs is shown as 1 time.
                avgMonthlyRuns?.also {
                    LabelVal(
                        label = stringResource(R.string.avg_times_on_month),
                        value = strings.xTimes(context, it.toInt()),
                    )
                }
                // toLong drops any fraction; in the preview 96 minutes arrives as 5760.0 seconds
                // and is passed as 5760.
                avgDuration?.also {
                    LabelVal(
                        label = stringResource(R.string.avg_run_time),
                        value = dateUtil.getDurationString(context, it.toLong(), 2),
                    )
                }
                // Same pattern as the yearly cost: a null avgMonthlyCost swaps the value for an
                // Enable button that calls onEnableClick.
                avgMonthlyCost?.also {
                    LabelVal(
                        label = stringResource(R.string.avg_cost_month),
                        value = formatUtil.cost(it, context),
                    )
                } ?: run {
                    LabelEnable(
                        label = stringResource(R.string.avg_cost_month),
                        onEnableClick = onEnableClick,
                    )
                }
                avgMonthlyPct?.also {
                    LabelVal(
                        label = stringResource(R.string.avg_of_monthly_use),
                        value = strings.percentFormat(context, it, true),
                    )
                }
            }
            // Drawn after the usage block with a 37dp gap, and also shown when usage is null.
            state.aboutContent?.also { content ->
                About(
                    content = content,
                    modifier = Modifier
                        .padding(top = 37.dp)
                )
            }
        }
    }
}

@Composable
private fun LabelVal(
    label: String,
    sublabel: String? = null,
    value: String,
) {
    // Label and value sit at opposite ends; Top alignment applies only to children without
    // alignByBaseline.
    Row(
        modifier = Modifier
            .padding(vertical = 7.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // A Column's first baseline is its first child's, so the value lines up with the label
        // line rather than the sublabel.
        Column(modifier = Modifier.alignByBaseline()) {
            // The label is held to one line and ellipsized, while the sublabel below may wrap.
            Text(
                text = label,
                style = SenseTheme.typography.header.h3,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            sublabel?.also {
                Text(
                    text = sublabel,
                    style = SenseTheme.typography.paragraph.tertiary,
                )
            }
        }
        // One line only, so a long value is cut with an ellipsis instead of pushing the label.
        Text(
            modifier = Modifier.alignByBaseline(),
            text = value,
            style = SenseTheme.typography.number.large,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Composable
private fun LabelEnable(
    label: String,
    sublabel: String? = null,
    onEnableClick: () -> Unit,
) {
    // Same row layout as LabelVal, but without baseline alignment, so the label column and Enable
    // button both sit at the top.
    Row(
        modifier = Modifier
            .padding(vertical = 7.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Column {
            Text(
                text = label,
                style = SenseTheme.typography.header.h3,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            sublabel?.also {
                Text(
                    text = sublabel,
                    style = SenseTheme.typography.paragraph.tertiary,
                )
            }
        }
        EnableButton(onEnableClick = onEnableClick)
    }
}

@Composable
private fun EnableButton(onEnableClick: () -> Unit) {
    // The whole Row, text and icon together, is the click target.
    Row(
        modifier = Modifier.clickableWithoutRipple(onClick = onEnableClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.enable),
            style = SenseTheme.typography.button.medium.copy(color = SenseTheme.colors.primary),
        )
        // Color.Unspecified leaves the drawable's own colors untinted.
        Icon(
            painter = painterResource(com.brasarix.drawables.R.drawable.icons_other_money_red),
            contentDescription = stringResource(R.string.show_cost),
            modifier = Modifier.padding(start = 4.dp),
            tint = Color.Unspecified,
        )
    }
}

@Composable
private fun About(
    content: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier applies to the outer Row, which is how the screen adds its top gap.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(com.brasarix.drawables.R.drawable.icons_other_learn_gray),
            contentDescription = stringResource(R.string.learn_more),
        )
        // The 10dp start padding separates the text from the icon; the text itself has no line
        // limit.
        Text(
            modifier = Modifier.padding(start = 10.dp),
            text = content,
            style = SenseTheme.typography.paragraph.tertiary,
        )
    }
}

@Preview
@Composable
private fun DeviceDetailStatsScreen_Preview() {
    // ProvidedDateUtilPreview supplies LocalDateUtil, which the screen reads for the run-time row.
    SenseThemePreviewDefaults(ProvidedDateUtilPreview) {
        // Both cost fields are non-null here, so the preview shows value rows and no Enable
        // buttons.
        DeviceDetailStatsScreen(
            state = DeviceDetailStatsViewModel.State(
                isLoading = false,
                usage = DeviceUsage(
                    yearlyText = "August 2020 - July",
                    yearlyCost = 2,
                    avgWatts = 34.0,
                    avgMonthlyRuns = 1.0,
                    avgDuration = 96.toDuration(DurationUnit.MINUTES).inWholeSeconds.toDouble(),
                    avgMonthlyCost = 3,
                    avgMonthlyPct = 4.0,
                ),
                aboutContent = "About content",
            ),
            navigateBack = {},
            onEnableClick = {}
        )
    }
}
