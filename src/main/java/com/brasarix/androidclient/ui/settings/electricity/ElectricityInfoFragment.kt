/*
 * Shows the electricity settings screen: a fragment hosts a Compose screen that draws the view
 * model's state, which is a loading flag, the show-cost toggle, the billing cycle start day, the
 * default cost and rate zones grouped as present, future and historic. State flows from
 * ElectricityInfoViewModel through observeAsState into ElectricityInfoScreen, and every tap comes
 * back as a lambda that the fragment turns into navigation or a view model call. Child screens
 * answer through navigation results. A new RateZones set replaces the view model's zones and is
 * announced by a local broadcast. A duplicate request is cloned, stripped of its id and reopened
 * in Duplicate mode. Returning to the screen may reload zones, and failure events show a snackbar.
 */
package com.brasarix.androidclient.ui.settings.electricity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.ui.util.PortraitLockActivity
import com.brasarix.androidclient.ui.util.SenseStringsConsumer
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.androidclient.util.ext.observeAsState
import com.brasarix.androidclient.util.ext.observeNavResult
import com.brasarix.androidclient.util.ext.removeNavResult
import com.brasarix.models.RateZones
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.utils.deepClone
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import javax.inject.Inject
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.androidclient.ui.settings.SettingsListItem
import com.brasarix.androidclient.ui.settings.SettingsSpacer
import com.brasarix.androidclient.ui.settings.SettingsSpacerLoadingBubbles
import com.brasarix.date.DateUtil
import com.brasarix.models.RateZones.RateZone
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseDivider
import com.brasarix.theme.legacy.controls.SenseListItem
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarBackIconButton
import com.brasarix.theme.legacy.controls.SenseScaffold
import com.brasarix.theme.legacy.controls.SenseToggle
import com.brasarix.drawables.R.drawable as SenseDrawables

/**
 * Hilt injects the two lateinit fields before the fragment uses them, and the view model is scoped
 * to this fragment instance.
 */
@AndroidEntryPoint
class ElectricityInfoFragment : Hilt_ElectricityInfoFragment() {
    /**
     * Used only to record the URL when the learn page is opened.
     */
    @Inject lateinit var senseAnalytics: SenseAnalytics

    /**
     * Its instance formatter for rate zone date and cost text is handed down to each rate zone
     * row.
     */
    @Inject lateinit var senseStringsConsumer: SenseStringsConsumer

    private val viewModel: ElectricityInfoViewModel by viewModels()

    /**
     * Nothing is drawn until the view model emits its first non-null state, because the early
     * return leaves the content empty. The screen's callbacks are built here, so the composable
     * itself never touches the fragment or the NavController.
     */
    @Composable
    override fun BuildContent() {
        val viewState = viewModel.observeAsState<ElectricityInfoState?>() ?: return
        ElectricityInfoScreen(
            viewState,
            popBackStack = {
                if (findNavController().popBackStack()) {
                    // popBackStack returns true when an earlier destination existed and was
                    // popped, so the work is done.
                    return@ElectricityInfoScreen
                }

                // if this fragment is the root fragment, then we should finish activity
                if (activity is PortraitLockActivity) {
                    // If nothing could be popped and the host is a PortraitLockActivity, the
                    // activity is finished. Under any other host the tap does nothing.
                    activity?.finish()
                }
            },
            navigateToLearnBilling = {
                val url = getString(com.brasarix.strings.R.string.url_learn_billing)
                senseAnalytics.learnPageSelected(url)
                findNavController().navigate(ElectricityInfoFragmentDirections.toLearn(url))
            },
            navigateToBillingCycle = { findNavController().navigate(ElectricityInfoFragmentDirections.toSetBillingCycleStart()) },
            navigateToElectricityCost = { findNavController().navigate(ElectricityInfoFragmentDirections.toSetElectricityCost()) },
            setShowCost = viewModel::setShowCost,
            editCreateRateZone = ::editCreateRateZone,
            formatRateZoneDateDateCost = senseStringsConsumer::formatRateZoneDateDateCost,
            formatCents = senseStrings::formatCents
        )
    }

    /**
     * Each return to this screen, for example back from editing a zone, asks the view model to
     * reload rate zones, but only if its own time check allows it.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadRateZonesIfTimeExceeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An updated RateZones set returned under EXTRA_RATE_ZONES replaces the view model's zones
        // first. ACTION_RATE_ZONES_UPDATED is then broadcast in-process so other receivers can
        // refresh. If the fragment has no context at that moment, the broadcast is skipped but the
        // view model is still updated.
        observeNavResult<RateZones>(EXTRA_RATE_ZONES) { zones ->
            viewModel.setRateZones(zones)
            context?.let { ctx ->
                LocalBroadcastManager.getInstance(ctx)
                        .sendBroadcast(Intent(ACTION_RATE_ZONES_UPDATED))
            }
        }
        // A zone returned under the duplicate key is deep-cloned so the copy can be edited without
        // changing the original.
        observeNavResult<RateZones.RateZone>(EXTRA_REQUEST_DUPLICATE_RATE_ZONE) { dupeZone ->
            val duplicateRate = dupeZone.deepClone()
            // Clearing the id marks the copy as a zone without an identity of its own. The safe
            // call means a null clone is passed on as null, so the new zone screen opens in
            // Duplicate state with no zone.
            duplicateRate?.id = null
            // The result is removed before navigating, so the same duplicate request is not acted
            // on again when it is observed later.
            removeNavResult(EXTRA_REQUEST_DUPLICATE_RATE_ZONE)
            editCreateRateZone(duplicateRate, NewRateZoneFragment.State.Duplicate)
        }

        // Only ShowFailureSnackbar is handled, and all other events are ignored. With allowRetry,
        // the snackbar stays up and its retry calls loadRateZones directly, which skips the time
        // check used in onResume. Without it, a plain failure snackbar is shown.
        onEvents(viewModel) { event ->
            when (event) {
                is ElectricityInfoEvent.ShowFailureSnackbar -> {
                    if (event.allowRetry) {
                        SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed)
                                .onRetryIndefinite { viewModel.loadRateZones() }
                                .build()
                    } else {
                        SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed)
                                .build()
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * This single entry to the rate zone editor serves three cases: add uses null and New, a row
     * tap uses the zone and Edit, and duplicate uses the clone and Duplicate. The zone defaults to
     * null, but state has no default, so callers must always pass it.
     */
    fun editCreateRateZone(
        rateZone: RateZones.RateZone? = null,
        state: NewRateZoneFragment.State
    ) {
        val direction = ElectricityInfoFragmentDirections.toNewRateZone(rateZone, state)
        findNavController().navigate(direction)
    }

    /**
     * These keys are shared with the screens that set the results and with broadcast receivers, so
     * a changed value breaks that handoff.
     */
    companion object {
        const val EXTRA_RATE_ZONES = "arg_rate_zones"
        const val EXTRA_REQUEST_DUPLICATE_RATE_ZONE = "arg_duplicate_rate_zone"
        const val ACTION_RATE_ZONES_UPDATED = "sense.settings.intent.action.RATE_ZONES_UPDATED"
    }
}

// Width of the alert icon column in a rate zone row
private val PlusIconSize = 28.dp

/**
 * The screen is stateless and receives every action and formatter as a parameter, which is what
 * lets the preview run it with no-op lambdas. Sections are drawn top to bottom: loading indicator,
 * learn link, show-cost toggle, billing cycle and default cost, rate zone header, add item, then
 * present, future and historic zones.
 */
@Composable
private fun ElectricityInfoScreen(
    state: ElectricityInfoState,
    popBackStack: () -> Unit,
    navigateToLearnBilling: () -> Unit,
    navigateToBillingCycle: () -> Unit,
    navigateToElectricityCost: () -> Unit,
    setShowCost: (Boolean) -> Unit,
    editCreateRateZone: (RateZone?, NewRateZoneFragment.State) -> Unit,
    formatRateZoneDateDateCost: (Context, RateZone) -> String,
    formatCents: (Context, Number) -> String,
) {
    val context = LocalContext.current
    SenseScaffold(
        navBar = { SenseNavBar(
            title = stringResource(R.string.electricity_info),
            navigation = { SenseNavBarBackIconButton(onClick = popBackStack) },
        )},
    ) { paddingValues ->
        Column(Modifier
            .background(SenseTheme.colors.backgroundColor)
            .padding(paddingValues)
            .fillMaxSize()
            .verticalScroll(state = rememberScrollState())
        ) {
            // The loading bubbles take the top spacer slot and are driven only by state.isLoading.
            SettingsSpacerLoadingBubbles(isLoading = state.isLoading)

            // Learn how to set your rates
            SettingsListItem(
                iconPainter = painterResource(SenseDrawables.icons_other_learn_gray),
                label = stringResource(R.string.learn_how_set_your_rates),
                modifier = Modifier.alpha(0.7f),
                onClick = navigateToLearnBilling,
            )

            SettingsSpacer()

            // Show Cost
            SettingsListItem(
                label = stringResource(R.string.show_cost),
                trailing = {
                    SenseToggle(
                        checked = state.isShowCost,
                        onCheckedChange = setShowCost,
                    )
                },
            )

            // Default Cost
            val notSetText = stringResource(R.string.not_set)
            // A null or non-positive start day shows the "not set" text. A start of 15 becomes the
            // day-of-month suffix string that DateUtil builds for 15, while 0 stays "not set". The
            // text is recomputed only when billingCycleStart changes.
            val billingCycleText = remember(state.billingCycleStart) {
                var text = notSetText
                state.billingCycleStart?.let {
                    val start = if (it > 0) DateUtil.getDayOfMonthSuffix(context, it) else null
                    if (start != null) text = start
                }
                text
            }
            // A missing default cost shows an empty sub-label rather than the "not set" text used
            // for the billing cycle.
            val electricityCostText = remember(state.defaultElectricityCost) {
                state.defaultElectricityCost?.let { formatCents(context, it) } ?: ""
            }

            SettingsSpacer()
            SettingsListItem(
                label = stringResource(R.string.billing_cycle_start),
                iconPainter = painterResource(SenseDrawables.icons_settings_billing),
                subLabel = billingCycleText,
                onClick = navigateToBillingCycle,
            )

            SenseDivider()

            SettingsListItem(
                label = stringResource(R.string.default_electricity_cost),
                iconPainter = painterResource(SenseDrawables.icons_settings_cost),
                subLabel = electricityCostText,
                onClick = navigateToElectricityCost,
            )

            // Time of use rate zones
            SettingsSpacer()
            // This header block sits on the container colour with 15dp padding, so it reads as
            // part of the rate zone list below it.
            Column(Modifier
                .background(SenseTheme.colors.containerBackground)
                .fillMaxWidth()
                .padding(15.dp)
            ) {
                Text(stringResource(R.string.time_of_use_rate_zones), style = SenseTheme.typography.header.h2)
                Text(stringResource(R.string.rate_zones_desc2), style = SenseTheme.typography.paragraph.tertiary,
                    modifier = Modifier.padding(top = 4.dp),
                )
            }

            SenseDivider()
            // Adding a zone always opens the editor with no zone in New state.
            SettingsListItem(
                label = stringResource(R.string.add_new_rate_zone),
                trailing = {
                    Icon(
                        painter = painterResource(SenseDrawables.icons_add),
                        tint = Color.Unspecified,
                        contentDescription = null,
                    )
                },
                onClick = { editCreateRateZone(null, NewRateZoneFragment.State.New) },
            )
            // Present zones come right after the add item with no heading of their own, and a null
            // list draws nothing. Every row, in all three groups, opens the editor in Edit state
            // with that zone.
            state.rateZones.present?.forEach { rateZone ->
                SenseDivider()
                RateZone(rateZone, onClick = { editCreateRateZone(rateZone, NewRateZoneFragment.State.Edit) }, formatRateZoneDateDateCost)
            }

            // The future heading and rows appear only when the list is both non-null and
            // non-empty, so an empty list leaves no stray heading.
            state.rateZones.future?.also { rateZones ->
                if (rateZones.isNotEmpty()) {
                    Text(stringResource(R.string.future_rate_zones).uppercase(), style = SenseTheme.typography.header.h5,
                        modifier = Modifier.padding(15.dp),
                    )
                    rateZones.forEach { rateZone ->
                        SenseDivider()
                        RateZone(rateZone, onClick = { editCreateRateZone(rateZone, NewRateZoneFragment.State.Edit) }, formatRateZoneDateDateCost)
                    }
                }
            }

            // Historic zones follow the same rule as future ones and always come last, before the
            // bottom spacer.
            state.rateZones.historic?.also { rateZones ->
                if (rateZones.isNotEmpty()) {
                    Text(stringResource(R.string.historic_rate_zones).uppercase(), style = SenseTheme.typography.header.h5,
                        modifier = Modifier.padding(15.dp),
                    )
                    rateZones.forEach { rateZone ->
                        SenseDivider()
                        RateZone(rateZone, onClick = { editCreateRateZone(rateZone, NewRateZoneFragment.State.Edit) }, formatRateZoneDateDateCost)
                    }
                }
            }

            // bottom padding
            SettingsSpacer()
        }
    }
}

/**
 * Draws one rate zone row. The first sub-label comes from the injected date and cost formatter,
 * and the second from the static time-and-days formatter on SenseStringsConsumer. Both are
 * remembered per rateZone, so they are rebuilt only when a different zone object is passed.
 */
@Composable
private fun RateZone(rateZone: RateZone, onClick: () -> Unit, formatRateZoneDateDateCost: (Context, RateZone) -> String) {
    val context = LocalContext.current
    val subLabel = remember(rateZone) { formatRateZoneDateDateCost(context, rateZone) }
    val subLabel2 = remember(rateZone) { SenseStringsConsumer.formatRateZoneTimeDays(context, rateZone) }
    SenseListItem(
        modifier = Modifier.background(SenseTheme.colors.containerBackground),
        label = { Text(rateZone.name ?: "", style = SenseTheme.typography.paragraph.primary) },
        subLabel = { Text(subLabel, style = SenseTheme.typography.paragraph.tertiary) },
        subLabel2 = { Text(subLabel2, style = SenseTheme.typography.paragraph.tertiary) },
        verticalAlignment = Alignment.Top,
        // Alert indicator only for present and future rate zones
        icon = if (!rateZone.isPresent() && !rateZone.isFuture()) null else { {
            // The box has the fixed PlusIconSize width and centres the 20dp icon in it, so rows
            // with and without an icon keep a consistent column.
            Box(Modifier
                .padding(top = 12.dp)
                .width(PlusIconSize), contentAlignment = Alignment.TopCenter) {
                // Only alert == true shows the active icon. A false or null alert shows the
                // deactivated one.
                Icon(
                    painter = painterResource(if (rateZone.alert == true) SenseDrawables.icons_notification_act else SenseDrawables.icons_notification_deact),
                    contentDescription = null,
                    tint = Color.Unspecified,
                    modifier = Modifier.size(20.dp),
                )
            }
        } },
        onClick = onClick,
    )
}

/**
 * Renders the screen with an empty RateZones, so no zone rows appear. All callbacks do nothing and
 * both formatters return empty strings.
 */
@Preview
@Composable
private fun ElectricityInfoScreen_Preview() {
    SenseThemePreviewDefaults {
        ElectricityInfoScreen(
            ElectricityInfoState(false, true, 0, null, RateZones()),
            {},
            {},
            {},
            {},
            {},
            { _, _ -> },
            { _, _ -> "" },
            { _, _ -> "" },
        )
    }
}

/**
 * Builds a RateZone for previews with filled-in defaults. Only status must be supplied, and the
 * arguments are passed positionally in the constructor's order.
 */
private fun previewRateZone(
    id: Int? = null,
    name: String? = "preview rate zone",
    startDate: String? = "2022-10-31T05:00:00.000Z",
    endDate: String? = "2022-11-07T06:00:00.000Z",
    startTime: String? = "12:00:00.000",
    endTime: String? = "17:00:00.000",
    cost: Double? = 12.34,
    alert: Boolean? = true,
    rollover: Boolean? = true,
    status: RateZones.Status,
    daysEnabled: String? = "MONDAY,TUESDAY,WEDNESDAY,THURSDAY,FRIDAY",
): RateZone {
    return RateZones.RateZone(id, name, startDate, endDate, startTime, endTime, cost, alert, rollover, status, daysEnabled)
}
