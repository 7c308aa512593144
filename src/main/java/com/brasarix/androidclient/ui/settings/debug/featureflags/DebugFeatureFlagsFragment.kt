/*
 * Shows a debug screen where remote feature flags can be overridden and local hidden features
 * switched on or off. The fragment observes the view model's state and, when it is a
 * DebugFeatureFlagsState, passes both flag maps and the view model's handlers into
 * DebugFeatureFlagsScreen. User choices flow back to the view model, whose one-shot events the
 * fragment answers by popping the back stack or recreating the activity. The screen is a single
 * lazy column: top spacer, remote section, spacer, local section, bottom spacer. Every item key
 * comes from a fixed string or a flag key, so keys must stay unique across the whole list.
 */
package com.brasarix.androidclient.ui.settings.debug.featureflags

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.m3ColorFromTheme
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.states
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.featureflags.FeatureFlags
import com.brasarix.featureflags.HiddenFeature
import com.brasarix.strings.R
import com.brasarix.theme.components.SenseDropdownFieldM3
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseListItem
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarBackIconButton
import com.brasarix.theme.legacy.controls.SenseScaffold
import com.brasarix.theme.legacy.controls.SenseToggle

/**
 * Marked for Hilt injection; apart from the lazily created view model below, the fragment keeps no
 * state of its own.
 */
@AndroidEntryPoint
class DebugFeatureFlagsFragment : Hilt_DebugFeatureFlagsFragment() {

    /**
     * Fragment-scoped ViewModel that survives configuration changes
     */
    private val viewModel: DebugFeatureFlagsViewModel by viewModels()

    /**
     * Renders the state inside a Material 3 theme whose colors come from `theme`. It recomposes
     * whenever the view model publishes a new state.
     */
    @Composable
    override fun BuildContent() {
        SenseMaterialTheme (colors = m3ColorFromTheme(theme)) {
            // observeAsState yields null until the LiveData first emits, so the first frame may
            // show nothing but the theme.
            val state = viewModel.states.observeAsState().value
            // The type check both skips null and smart-casts, so any other state type draws no
            // screen at all.
            if (state is DebugFeatureFlagsViewModel.DebugFeatureFlagsState) {
                // Handlers are passed as method references, so the screen never sees the view
                // model and the preview can pass no-op lambdas instead.
                DebugFeatureFlagsScreen(
                    remoteFeatureFlags = state.remoteFeatureFlags,
                    localFeatureFlags = state.localFeatureFlags,
                    onBackClicked = viewModel::onNavBackClick,
                    onRemoteFeatureFlagOptionSelected = viewModel::onRemoteFeatureFlagOptionSelected,
                    onLocalFeatureFlagOptionSelected = viewModel::onLocalFeatureFlagOptionSelected
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // React on events
        onEvents(viewModel) { event ->
            when (event) {
                DebugFeatureFlagsViewModel.SenseNavigateBackEvent -> {
                    findNavController().popBackStack()
                }
                // recreate restarts the whole activity and all its fragments; with no attached
                // activity the safe call does nothing.
                DebugFeatureFlagsViewModel.RecreateActivity -> {
                    activity?.recreate()
                }
            }
        }
    }
}

/**
 * Stateless screen: it only draws the maps it is given and reports choices through the callbacks.
 * Rows appear in each map's iteration order.
 */
@Composable
fun DebugFeatureFlagsScreen(
    remoteFeatureFlags: Map<FeatureFlags.Flag<Boolean>, Boolean?>,
    localFeatureFlags: Map<HiddenFeature, Boolean>,
    containerBackground: Color = SenseTheme.colors.containerBackground,
    onBackClicked: () -> Unit,
    onRemoteFeatureFlagOptionSelected: (FeatureFlags.Flag<Boolean>, Boolean?) -> Unit,
    onLocalFeatureFlagOptionSelected: (HiddenFeature, Boolean) -> Unit
) = SenseScaffold(
    topBar = {
        SenseNavBar(
            title = stringResource(R.string.debug_feature_flags),
            navigation = { SenseNavBarBackIconButton { onBackClicked() } }
        )
    }
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .scrollable(rememberScrollState(), Orientation.Horizontal),
    ) {
        // Fixed keys for the spacers and headers must not equal any flag key, or the lazy list
        // would see duplicate keys.
        item(key = "top_spacing") {
            Spacer(
                modifier = Modifier
                    .height(15.dp)
                    .fillMaxWidth()
            )
        }
        // Section helpers add items into this LazyListScope rather than composing directly, so all
        // rows share one lazily laid out list.
        remoteFeatureFlagsSection(
            flags = remoteFeatureFlags,
            containerBackground = containerBackground,
            onRemoteFeatureFlagOptionSelected = onRemoteFeatureFlagOptionSelected
        )
        item(key = "remote_and_local_feature_flag_spacing") {
            Spacer(
                modifier = Modifier
                    .height(24.dp)
                    .fillMaxWidth()
            )
        }
        localFeatureFlagsSection(
            flags = localFeatureFlags,
            containerBackground = containerBackground,
            onLocalFeatureFlagOptionSelected = onLocalFeatureFlagOptionSelected
        )
        item(key = "bottom_spacing") {
            Spacer(
                modifier = Modifier
                    .height(24.dp)
                    .fillMaxWidth()
            )
        }
    }
}

/**
 * Adds one header item plus two items per flag, a divider and a dropdown row. For example, two
 * flags give 1 + 2 × 2 = 5 items. A null value means the flag has no local override.
 */
private fun LazyListScope.remoteFeatureFlagsSection(
    flags: Map<FeatureFlags.Flag<Boolean>, Boolean?>,
    containerBackground: Color,
    onRemoteFeatureFlagOptionSelected: (FeatureFlags.Flag<Boolean>, Boolean?) -> Unit
) {
    item(key = "remote_feature_flags_header") {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(containerBackground)
                .padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.debug_remote_feature_flags),
                style = SenseTheme.typography.header.h2
            )
            Text(
                text = stringResource(R.string.debug_features_description),
                modifier = Modifier.padding(top = 4.dp),
                style = SenseTheme.typography.paragraph.tertiary
            )
        }
    }
    // The "_divider" suffix keeps each divider's key distinct from its row's key. A divider comes
    // before every row, including the first one directly under the header.
    flags.forEach { (key, value) ->
        item(key = key.key + "_divider") {
            Divider()
        }
        item(key = key.key) {
            Row(
                modifier = Modifier.background(containerBackground),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Offers three choices: null, meaning use the remote value, then true and false as
                // overrides. The chosen value, null included, is sent back with the flag.
                // displayNullOption repeats the null label shown by displayOption.
                SenseDropdownFieldM3(
                    selectedOption = value,
                    options = listOf(null, true, false),
                    onOptionSelected = { onRemoteFeatureFlagOptionSelected(key, it) },
                    modifier = Modifier.padding(15.dp),
                    label = stringResource(
                        R.string.debug_feature_flag_name,
                        key.key
                    ),
                    displayOption = { item ->
                        if (item == null) stringResource(R.string.debug_use_remote_feature_flag_value)
                        else stringResource(
                            if (item) R.string.debug_override_remote_feature_flag_to_true
                            else R.string.debug_override_remote_feature_flag_to_false
                        )
                    },
                    displayNullOption = { stringResource(R.string.debug_use_remote_feature_flag_value) }
                )
            }
        }
    }
}

/**
 * Same layout as the remote section, but values are plain Booleans, keys come from prefKey and
 * labels use the enum constant's name. There is no description text under this header.
 */
private fun LazyListScope.localFeatureFlagsSection(
    flags: Map<HiddenFeature, Boolean>,
    containerBackground: Color,
    onLocalFeatureFlagOptionSelected: (HiddenFeature, Boolean) -> Unit
) {
    item(key = "local_feature_flags_header") {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(containerBackground)
                .padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.debug_local_feature_flags),
                style = SenseTheme.typography.header.h2
            )
        }
    }
    flags.forEach { (key, value) ->
        item(key = key.prefKey + "_divider") {
            Divider()
        }
        // Both the toggle and a tap on the row report a change. The toggle sends its new checked
        // state, while the row sends the negation of the value captured at composition, so true
        // becomes false.
        item(key = key.prefKey) {
            SenseListItem(
                modifier = Modifier.background(containerBackground),
                label = {
                    Text(
                        text = stringResource(
                            R.string.debug_feature_flag_name,
                            key.name
                        )
                    )
                },
                trailing = {
                    SenseToggle(
                        checked = value,
                        onCheckedChange = { onLocalFeatureFlagOptionSelected(key, it) }
                    )
                },
                onClick = { onLocalFeatureFlagOptionSelected(key, !value) }
            )
        }
    }
}

/**
 * Preview with one remote flag left unset (null) and one overridden to true, plus every hidden
 * feature switched on. The callbacks are no-ops, so interacting with it changes nothing.
 */
@Preview
@Composable
private fun DebugFeatureFlagsScreen_Preview() = SenseThemePreviewDefaults {
    DebugFeatureFlagsScreen(
        remoteFeatureFlags = mapOf(
            FeatureFlags.Racepoint to null,
            FeatureFlags.MeterSetup to true,
        ),
        localFeatureFlags = HiddenFeature.values().associateWith { true },
        onBackClicked = {},
        onRemoteFeatureFlagOptionSelected = { _, _ -> },
        onLocalFeatureFlagOptionSelected = { _, _ -> }
    )
}
