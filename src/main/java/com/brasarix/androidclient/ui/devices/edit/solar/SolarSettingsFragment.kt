/*
 * Shows and edits a device's solar settings. A Hilt-injected view model drives a stateless Compose
 * screen that is built from one composable per section. When its view is created, the fragment
 * listens for spec-edit results on the navigation back stack and hands them to the view model,
 * then asks it to load the specs. While composed, the fragment reacts to one-off events (navigate,
 * go back, or show a failure snackbar with retry) and keeps realtime updates running. The screen
 * draws only from one State object and reports every tap through a callback, so each change goes
 * through the view model and comes back as new State.
 */
package com.brasarix.androidclient.ui.devices.edit.solar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.androidclient.ui.settings.SettingsListItem
import com.brasarix.androidclient.ui.settings.SettingsSpacer
import com.brasarix.dialog.SenseLoadingDialog
import com.brasarix.models.SolarSystemSpecs
import com.brasarix.strings.LocalSenseStrings
import com.brasarix.strings.R
import com.brasarix.strings.util.LocalFormatUtil
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseDivider
import com.brasarix.theme.legacy.controls.SenseLoadingBubbles
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseScaffold
import com.brasarix.theme.legacy.controls.SenseTextField
import com.brasarix.theme.legacy.controls.SenseToggle
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.util.ext.observeNavResult
import com.brasarix.androidclient.util.ext.removeNavResult
import com.brasarix.snackbar.SnackbarUtil
import dagger.hilt.android.AndroidEntryPoint
import com.brasarix.drawables.R as DrawablesR

/**
 * Solar settings: sell-back rate, time of use, solar bubble, self-powered notification and the
 * system specs. Each spec edit comes back as a nav result.
 */
@AndroidEntryPoint
class SolarSettingsFragment : Hilt_SolarSettingsFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so the nav-result observer, the initial
     * load and BuildContent all share one instance, and it outlives configuration changes.
     */
    private val viewModel: SolarSettingsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result is cleared under the same key before the view model applies it, so a
        // delivered result is consumed rather than left on the back stack.
        observeNavResult<SolarSpecsEditResult>(solarSpecsEditResultKey) { result ->
            removeNavResult(solarSpecsEditResultKey)
            // The view model gets the edit result as delivered; this fragment does no checking or
            // merging of its own.
            viewModel.updateSolarSpecsWithResult(result)
        }
        // This load runs on every onViewCreated, including when the view is rebuilt on return from
        // another destination. It is the same call that the LoadSolarSpecs retry below repeats.
        viewModel.loadSolarSystemSpecs()
    }

    @Composable
    override fun BuildContent() {
        // Each event maps to one reaction: navigate to a direction, pop the back stack, or show a
        // failure snackbar. The snackbar needs the fragment's view, so it is skipped while view is
        // null.
        viewModel.events.CollectAndClear { event ->
            when (event) {
                is SolarSettingsViewModel.Event.NavigateEvent -> findNavController().navigate(event.direction)
                // NavigateBack carries no data, so it is matched by equality instead of with is.
                SolarSettingsViewModel.Event.NavigateBack -> findNavController().popBackStack()
                is SolarSettingsViewModel.Event.ShowFailureSnackbar -> view?.let {
                    // The retry repeats the request that failed, with the value the user asked for.
                    SnackbarUtil.Builder(it, SnackbarUtil.Mode.Failed)
                        .onRetry {
                            // Each retry case calls the view model with the value carried in the
                            // failed event. A new NetworkEvent type needs a branch here before its
                            // failure can be retried.
                            when (val retry = event.retryNetworkEvent) {
                                is SolarSettingsViewModel.NetworkEvent.SaveSolarTimeOfUse ->
                                    viewModel.toggleSolarTimeOfUse(retry.enableSolarTimeOfUse)
                                is SolarSettingsViewModel.NetworkEvent.SaveSelfPowerNotificationEvent ->
                                    viewModel.toggleTimelineAndMonthlyEmail(retry.timelineAndMonthlyEmailOn)
                                // LoadSolarSpecs carries no value, so its retry simply loads
                                // again.
                                SolarSettingsViewModel.NetworkEvent.LoadSolarSpecs ->
                                    viewModel.loadSolarSystemSpecs()
                            }
                        }
                        .build()
                }
            }
        }
        // The effect is keyed on viewModel. It starts realtime updates when BuildContent enters
        // composition and stops them in onDispose when it leaves or the key changes, so every
        // start is paired with a stop.
        DisposableEffect(viewModel) {
            viewModel.startRealtimeUpdates()
            onDispose { viewModel.stopRealtimeUpdates() }
        }
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
        // updates pause in the background. The by delegate reads the current value, so each new
        // State recomposes the screen.
        val state by viewModel.state.collectAsStateWithLifecycle()
        // Handlers go in as function references, which keeps SolarSettingsScreen free of the view
        // model and lets the previews below pass no-op lambdas.
        SolarSettingsScreen(
            state = state,
            onCloseClick = viewModel::close,
            onSellBackRateClick = viewModel::navigateToSolarSellBackRate,
            onTimeOfUseWithNetMeteringClick = viewModel::toggleSolarTimeOfUse,
            onShowSolarBubbleClick = viewModel::toggleShowSolarBubble,
            onTimelineAndMonthlyEmailClick = viewModel::toggleTimelineAndMonthlyEmail,
            onToGridThresholdClick = viewModel::navigateToToGridThreshold,
            onSystemRatingClick = viewModel::navigateToSystemRatingSolarSpecsEdit,
            onNumberOfPanelsClick = viewModel::navigateToNumberOfPanelsSolarSpecsEdit,
            onPanelRatingClick = viewModel::navigateToPanelRatingSolarSpecsEdit,
        )
    }
}

@Preview
@Composable
private fun SolarSettingsScreen_Preview() = SenseThemePreviewDefaults {
    // A fixed sell-back rate of 59.90 takes the SellBackRateValue branch, so its sub-label is
    // produced by formatCents.
    val state = SolarSettingsViewModel.State.Preview().copy(
        sellBackState = SolarSettingsViewModel.SellBackState.Preview(
            sellBackRate = SolarSettingsViewModel.SellBackRateValue(59.90)
        )
    )
    SolarSettingsScreen(
        state = state,
        onCloseClick = {},
        onSellBackRateClick = {},
        onTimeOfUseWithNetMeteringClick = {},
        onShowSolarBubbleClick = {},
        onTimelineAndMonthlyEmailClick = {},
        onToGridThresholdClick = {},
        onSystemRatingClick = {},
        onNumberOfPanelsClick = {},
        onPanelRatingClick = {}
    )
}

@Preview
@Composable
private fun SolarSettingsScreen_PreviewVariableSellBack() = SenseThemePreviewDefaults {
    // VariableSellBackRate takes the other branch, so the row shows the variable string instead of
    // an amount.
    val state = SolarSettingsViewModel.State.Preview().copy(
        sellBackState = SolarSettingsViewModel.SellBackState.Preview(
            sellBackRate = SolarSettingsViewModel.VariableSellBackRate
        )
    )
    SolarSettingsScreen(
        state = state,
        onCloseClick = {},
        onSellBackRateClick = {},
        onTimeOfUseWithNetMeteringClick = {},
        onShowSolarBubbleClick = {},
        onTimelineAndMonthlyEmailClick = {},
        onToGridThresholdClick = {},
        onSystemRatingClick = {},
        onNumberOfPanelsClick = {},
        onPanelRatingClick = {}
    )
}

@Preview
@Composable
private fun SolarSettingsScreen_PreviewNoTimeOfUse() = SenseThemePreviewDefaults {
    // With showTimeOfUse false, the divider and the time-of-use row are dropped, leaving only the
    // sell-back rate item in that section.
    val state = SolarSettingsViewModel.State.Preview().copy(
        sellBackState = SolarSettingsViewModel.SellBackState.Preview(showTimeOfUse = false)
    )
    SolarSettingsScreen(
        state = state,
        onCloseClick = {},
        onSellBackRateClick = {},
        onTimeOfUseWithNetMeteringClick = {},
        onShowSolarBubbleClick = {},
        onTimelineAndMonthlyEmailClick = {},
        onToGridThresholdClick = {},
        onSystemRatingClick = {},
        onNumberOfPanelsClick = {},
        onPanelRatingClick = {}
    )
}

/**
 * Stateless: everything shown comes from state and every action leaves through a callback.
 * Sections come in a fixed order (inline loader, sell-back, solar bubble, self-powered
 * notification, system specs, optional inverter), with a spacer between each.
 */
@Composable
fun SolarSettingsScreen(
    state: SolarSettingsViewModel.State,
    onCloseClick: () -> Unit,
    onSellBackRateClick: () -> Unit,
    onTimeOfUseWithNetMeteringClick: (Boolean) -> Unit,
    onShowSolarBubbleClick: (Boolean) -> Unit,
    onTimelineAndMonthlyEmailClick: (Boolean) -> Unit,
    onToGridThresholdClick: () -> Unit,
    onSystemRatingClick: () -> Unit,
    onNumberOfPanelsClick: () -> Unit,
    onPanelRatingClick: () -> Unit
) {
    // The loading dialog is emitted next to the scaffold whenever showLoadingDialog is true. It is
    // separate from the inline loader, and both flags can be set at once.
    if (state.showLoadingDialog) SenseLoadingDialog()
    // The scaffold's padding is applied before fillMaxSize and verticalScroll, so the scrolling
    // content starts below the top bar.
    SenseScaffold(
        topBar = {
            SenseNavBar(
                title = stringResource(id = R.string.solar_settings),
                navigation = {
                    SolarSettingsCloseButton(
                        onCloseClick = onCloseClick
                    )
                }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .background(color = SenseTheme.colors.backgroundColor)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The Box stacks the spacer and the loading row at the same top-start origin. The 15dp
            // bubbles therefore overlay the spacer instead of adding a row above the sections.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                SettingsSpacer()
                if (state.showInLineLoading) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top,
                    ) {
                        SenseLoadingBubbles(
                            height = 15.dp
                        )
                    }
                }
            }
            SellBackRateSection(
                sellBackState = state.sellBackState,
                onSellBackRateClick = onSellBackRateClick,
                onTimeOfUseWithNetMeteringClick = onTimeOfUseWithNetMeteringClick
            )
            SettingsSpacer()
            SolarBubbleSection(
                showSolarBubble = state.showSolarBubble,
                onShowSolarBubbleClick = onShowSolarBubbleClick
            )
            SettingsSpacer()
            SelfPoweredNotificationSection(
                state = state.selfPoweredNotificationState,
                onTimelineAndMonthlyEmailClick = onTimelineAndMonthlyEmailClick,
                onToGridThresholdClick = onToGridThresholdClick
            )
            SettingsSpacer()
            SystemSpecsSection(
                systemSpecs = state.systemSpecs,
                onSystemRatingClick = onSystemRatingClick,
                onNumberOfPanelsClick = onNumberOfPanelsClick,
                onPanelRatingClick = onPanelRatingClick
            )
            // The inverter section and the spacer before it appear only when inverterState is
            // non-null. The closing spacer after it is always drawn.
            state.inverterState?.let {
                SettingsSpacer()
                InverterSection(state = it)
            }
            SettingsSpacer()
        }
    }
}

/**
 * Draws the sell-back rate row and, when enabled, the time-of-use toggle row on one container
 * background.
 */
@Composable
fun SellBackRateSection(
    sellBackState: SolarSettingsViewModel.SellBackState,
    onSellBackRateClick: () -> Unit,
    onTimeOfUseWithNetMeteringClick: (Boolean) -> Unit,
) {
    Column(
        modifier = Modifier.background(color = SenseTheme.colors.containerBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When enableSellBackRateClick is false, onClick is passed as null, so the rate row gets
        // no click handler.
        SettingsListItem(
            label = stringResource(id = R.string.sell_back_rate),
            subLabel = when (val sellBackRate = sellBackState.sellBackRate) {
                // This when is used as an expression with no else, so the compiler holds that
                // these two branches cover every type sellBackRate can have. VariableSellBackRate
                // is matched by equality, SellBackRateValue by type.
                SolarSettingsViewModel.VariableSellBackRate -> {
                    stringResource(id = R.string.variable)
                }
                is SolarSettingsViewModel.SellBackRateValue -> {
                    // value is nullable. For example, 59.90 becomes a formatted cents string,
                    // while null makes the whole let null, so subLabel is null.
                    sellBackRate.value?.let {
                        LocalSenseStrings.current.formatCents(LocalContext.current, it)
                    }
                }
            },
            onClick = if (sellBackState.enableSellBackRateClick) onSellBackRateClick else null
        )
        if (sellBackState.showTimeOfUse) {
            SenseDivider()
            // The toggle and the row tap share one callback. The row passes the negation of
            // solarTimeOfUseOn, so tapping while it is on requests false. The toggle changes only
            // once new state comes back.
            SettingsListItem(
                label = stringResource(id = R.string.time_of_use_with_net_metering),
                subLabel = stringResource(id = R.string.time_of_use_with_net_metering_subtext),
                trailing = {
                    SenseToggle(
                        checked = sellBackState.solarTimeOfUseOn,
                        onCheckedChange = onTimeOfUseWithNetMeteringClick
                    )
                },
                onClick = { onTimeOfUseWithNetMeteringClick(!sellBackState.solarTimeOfUseOn) }
            )
        }
    }
}

/**
 * A single row whose toggle and tap both report the requested new value of showSolarBubble, using
 * the same negation pattern as the time-of-use row.
 */
@Composable
fun SolarBubbleSection(
    showSolarBubble: Boolean,
    onShowSolarBubbleClick: (Boolean) -> Unit
) {
    Column(
        modifier = Modifier.background(color = SenseTheme.colors.containerBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SettingsListItem(
            iconPainter = painterResource(id = DrawablesR.drawable.icons_settings_solar),
            label = stringResource(R.string.show_solar_bubble),
            trailing = {
                SenseToggle(
                    checked = showSolarBubble,
                    onCheckedChange = onShowSolarBubbleClick
                )
            },
            onClick = { onShowSolarBubbleClick(!showSolarBubble) }
        )
    }
}

/**
 * A header block with a title and description, the email toggle, and a threshold row that depends
 * on that toggle.
 */
@Composable
fun SelfPoweredNotificationSection(
    state: SolarSettingsViewModel.SelfPoweredNotificationState,
    onTimelineAndMonthlyEmailClick: (Boolean) -> Unit,
    onToGridThresholdClick: () -> Unit
) {
    Column(
        modifier = Modifier.background(color = SenseTheme.colors.containerBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.self_powered_notification),
                style = SenseTheme.typography.header.h2
            )
            Text(
                text = stringResource(R.string.self_powered_notifications_description),
                modifier = Modifier.padding(top = 3.dp),
                style = SenseTheme.typography.paragraph.tertiary
            )
        }
        SenseDivider()
        // The toggle reports its new checked value. The row tap sends the negation of
        // timelineAndMonthlyEmailOn, so both paths ask for the same change.
        SettingsListItem(
            label = stringResource(R.string.timeline_and_monthly_email),
            trailing = {
                SenseToggle(
                    checked = state.timelineAndMonthlyEmailOn,
                    onCheckedChange = onTimelineAndMonthlyEmailClick
                )
            },
            onClick = {
                onTimelineAndMonthlyEmailClick(!state.timelineAndMonthlyEmailOn)
            }
        )
        // The threshold row exists only while timelineAndMonthlyEmailOn is true. Turning the email
        // off removes it, with its divider, on the next state.
        if (state.timelineAndMonthlyEmailOn) {
            SenseDivider()
            // toGridThreshold is formatted with percentFormat, and the row tap only navigates; the
            // value is edited elsewhere.
            SettingsListItem(
                label = stringResource(id = R.string.to_grid_threshold_quotes),
                subLabel = LocalSenseStrings.current.percentFormat(
                    LocalContext.current, state.toGridThreshold
                ),
                onClick = onToGridThresholdClick
            )
        }
    }
}

/**
 * systemSpecs is null until the specs are known. All three rows still render and stay clickable,
 * and their sub-labels are null. Each field is also checked for null on its own, so a partly
 * filled spec shows only the values it has.
 */
@Composable
fun SystemSpecsSection(
    systemSpecs: SolarSystemSpecs?,
    onSystemRatingClick: () -> Unit,
    onNumberOfPanelsClick: () -> Unit,
    onPanelRatingClick: () -> Unit
) {
    Column(
        modifier = Modifier.background(color = SenseTheme.colors.containerBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.system_specs),
                style = SenseTheme.typography.header.h2
            )
            Text(
                text = stringResource(R.string.system_specs_desc),
                modifier = Modifier.padding(top = 3.dp),
                style = SenseTheme.typography.paragraph.tertiary
            )
        }
        SenseDivider()
        SettingsListItem(
            label = stringResource(id = R.string.system_rating),
            subLabel = systemSpecs?.systemRating?.let {
                // The system rating goes through kWFormat, while panel count and panel rating use
                // their own formatters below.
                LocalSenseStrings.current.kWFormat(LocalContext.current, it)
            },
            onClick = onSystemRatingClick
        )
        SenseDivider()
        // The panel count is formatted as a bare integer, with no unit.
        SettingsListItem(
            label = stringResource(id = R.string.number_of_panels),
            subLabel = systemSpecs?.panelCount?.let { LocalFormatUtil.current.integerNoUnit(it) },
            onClick = onNumberOfPanelsClick
        )
        SenseDivider()
        SettingsListItem(
            label = stringResource(id = R.string.nominal_panel_rating),
            subLabel = systemSpecs?.panelRating?.let {
                // Panel rating is formatted in whole watts, unlike the system rating above.
                LocalSenseStrings.current.wFormat(LocalContext.current, it)
            },
            onClick = onPanelRatingClick
        )
    }
}

/**
 * Shows the inverter's name and model in two disabled, read-only text fields whose onValueChange
 * ignores input. Nothing here can change the inverter.
 */
@Composable
fun InverterSection(state: SolarSettingsViewModel.InverterState) {
    Column(
        modifier = Modifier.background(color = SenseTheme.colors.containerBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.inverter),
                style = SenseTheme.typography.header.h2
            )
        }
        SenseDivider()
        // Inverter details are shown read-only
        SenseTextField(
            value = state.name,
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                .background(color = SenseTheme.colors.containerBackground)
                .padding(horizontal = 15.dp, vertical = 10.dp),
            enabled = false,
            readOnly = true,
            placeholder = { Text(stringResource(id = R.string.name)) },
            singleLine = true
        )
        // model is nullable and goes in as an empty string when missing. name goes in unchanged.
        SenseTextField(
            value = state.model.orEmpty(),
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                .background(color = SenseTheme.colors.containerBackground)
                .padding(horizontal = 15.dp, vertical = 10.dp),
            enabled = false,
            readOnly = true,
            placeholder = { Text(stringResource(id = R.string.model)) },
            singleLine = true
        )
    }
}
