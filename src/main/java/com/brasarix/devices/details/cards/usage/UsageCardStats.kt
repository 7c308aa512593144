/*
 * Renders the usage card's stat rows for one device. The stateful overload gets a view model keyed
 * per device id, pushes each new history overview into it, and redraws from the states it emits.
 * The stateless overload resolves each row's string resources and lays the rows out in a spaced
 * column on the grouped container background. Data moves one way, from the view model to the UI,
 * so only the stateful overload starts stat updates.
 */
package com.brasarix.devices.details.cards.usage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import com.brasarix.devices.details.cards.StatRow
import com.brasarix.devices.di.ViewModelFactoryProvider
import com.brasarix.models.HistoryOverview
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import dagger.hilt.android.EntryPointAccessors
import io.uniflow.android.livedata.states

@Composable
fun UsageCardStats(
    deviceId: String,
    historyOverview: HistoryOverview?,
    modifier: Modifier = Modifier,
    viewModel: UsageCardStatsViewModel = viewModel(
        key = "$deviceId-UsageCardStatsViewModel",
        factory = UsageCardStatsViewModel.provideFactory(
            EntryPointAccessors.fromApplication<ViewModelFactoryProvider>(
                context = LocalContext.current,
            ).usageCardStatsViewModelFactory(),
            deviceId,
        ),
    ),
) {
    // Reruns only when historyOverview changes, including to or from null, so a plain
    // recomposition does not recompute the stats.
    LaunchedEffect(historyOverview) { viewModel.updateStats(historyOverview) }
    // Before the first state arrives, or for any state that is not a UsageCardStatState, nothing
    // is drawn.
    viewModel.states.observeAsState().value?.let { state ->
        if (state is UsageCardStatState) UsageCardStats(usageCardStatState = state, modifier = modifier)
    }
}

@Composable
fun UsageCardStats(
    usageCardStatState: UsageCardStatState,
    modifier: Modifier = Modifier,
) {
    // The context is needed because each StringResource resolves its text through
    // getString(context).
    val context = LocalContext.current
    Column(
        modifier = modifier.background(SenseMaterialTheme.semanticColors.background.groupedContainerBackground),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Rows appear in list order; an empty list leaves only the background column, as the
        // preview shows.
        usageCardStatState.stats.forEach { row ->
            StatRow(
                label = row.title.getString(context),
                modifier = Modifier.padding(horizontal = 16.dp),
                sublabel = row.subtitle?.getString(context),
                value = row.stat.getString(context),
            )
        }
    }
}

@Preview
@Composable
private fun UsageCardStats_Preview() {
    SenseMaterialThemePreviewDefaults {
        UsageCardStats(usageCardStatState = UsageCardStatState(stats = emptyList()))
    }
}
