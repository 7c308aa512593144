/*
 * Lets the user enter an estimated wattage for an always-on device and hands the result back to
 * the device information flow. The fragment connects a per-screen EstimatedWattageViewModel to a
 * stateless Compose screen. The view model supplies the state and the text field value, and it
 * receives edits and clicks. It also emits events that the fragment turns into NavController
 * calls. Done is the exception: the fragment itself writes the current wattage into the
 * nav-graph-scoped information view model and then pops back. The screen shows loading bubbles
 * until loading finishes, then the number field, an optional typical-wattage note and a power
 * meter card.
 */
package com.brasarix.androidclient.ui.powermeter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.devices.alwayson.information.AlwaysOnDeviceInformationViewModel
import dagger.hilt.android.AndroidEntryPoint

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.PrimarySenseButton
import com.brasarix.theme.legacy.controls.SenseButtonSize
import com.brasarix.theme.legacy.controls.SenseLabelValueFieldNumber
import com.brasarix.theme.legacy.controls.SenseLoadingBubbles
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarActionButton
import com.brasarix.theme.legacy.controls.SenseNavBarNavButton
import com.brasarix.theme.legacy.controls.SenseScaffold
import com.brasarix.theme.legacy.controls.SenseValueFieldNumberInputType
import com.brasarix.theme.legacy.controls.modifiers.clickableWithoutRipple
import com.brasarix.strings.R as StringsR
import com.brasarix.drawables.R as DrawablesR

@AndroidEntryPoint
class EstimatedWattageFragment : Hilt_EstimatedWattageFragment() {

    // Shared with the always-on device information flow, which receives the saved wattage
    private val informationViewModel: AlwaysOnDeviceInformationViewModel by hiltNavGraphViewModels(
        R.id.alwaysOnDeviceInformation
    )

    /**
     * viewModels() scopes this view model to the fragment, so it lives only as long as this
     * screen. informationViewModel, by contrast, is kept by the alwaysOnDeviceInformation graph
     * after this screen is popped.
     */
    private val viewModel: EstimatedWattageViewModel by viewModels()

    @Composable
    override fun BuildContent() {
        // Events are handled here rather than in the screen so that all NavController calls use
        // this fragment's controller. NavigateBack pops one entry, and Navigate follows whatever
        // directions the view model supplied.
        viewModel.events.CollectAndClear { event ->
            when (event) {
                EstimatedWattageViewModel.Event.NavigateBack -> findNavController().popBackStack()
                is EstimatedWattageViewModel.Event.Navigate -> findNavController().navigate(event.directions)
            }
        }

        // collectAsStateWithLifecycle pauses collection while the fragment is below STARTED, so
        // the screen does not recompose from a stopped fragment.
        val state by viewModel.state.collectAsStateWithLifecycle()

        // On Done, a state with wattage 60 calls setWattage(60) on the shared view model before
        // popping. A null wattage saves nothing but still pops back.
        EstimatedWattageScreen(
            state = state,
            value = viewModel.wattageTextField,
            onCancelClick = viewModel::onCancelClick,
            onDoneClick = {
                state.wattage?.let(informationViewModel::setWattage)
                findNavController().popBackStack()
            },
            setWattage = viewModel::setWattage,
            onLearnClick = viewModel::onLearnClick,
            onPowerMeterClick = viewModel::onPowerMeterClick,
        )
    }
}

/**
 * Takes all data as parameters and reports everything through callbacks, so it can be driven with
 * default State and empty lambdas, as the preview below does.
 */
@Composable
fun EstimatedWattageScreen(
    state: EstimatedWattageViewModel.State,
    value: TextFieldValue,
    onCancelClick: () -> Unit,
    onDoneClick: () -> Unit,
    setWattage: (TextFieldValue) -> Unit,
    onLearnClick: (url: String) -> Unit,
    onPowerMeterClick: () -> Unit,
) {
    // Cancel runs the view model's handler, while Done runs the fragment's handler. Done can only
    // fire while state.isDoneEnabled is true.
    SenseScaffold(
        topBar = {
            SenseNavBar(
                title = stringResource(id = StringsR.string.device_settings),
                navigation = {
                    SenseNavBarNavButton(
                        text = stringResource(id = StringsR.string.cancel),
                        onClick = onCancelClick,
                    )
                },
                action = {
                    SenseNavBarActionButton(
                        text = stringResource(id = StringsR.string.done),
                        onClick = onDoneClick,
                        enabled = state.isDoneEnabled,
                    )
                },
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // While loading, the field is not composed at all, so the user cannot edit a value
            // before the loaded one arrives.
            if (state.isLoading) {
                SenseLoadingBubbles(
                    modifier = Modifier.padding(top = 15.dp),
                    height = 15.dp,
                )
            } else {
                EstimatedWattageContent(
                    value = value,
                    typicalWattageInfo = state.typicalWattageInfo,
                    setWattage = setWattage,
                    onLearnClick = onLearnClick,
                    onPowerMeterClick = onPowerMeterClick,
                )
            }
        }
    }
}


@Composable
private fun EstimatedWattageContent(
    value: TextFieldValue,
    typicalWattageInfo: String,
    setWattage: (TextFieldValue) -> Unit,
    onLearnClick: (url: String) -> Unit,
    onPowerMeterClick: () -> Unit,
) {
    // Modifiers apply in order. Because background and padding come after verticalScroll, they
    // belong to the scrolled content, so the 20 dp top and bottom padding scrolls with it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(SenseTheme.colors.backgroundColor)
            .padding(vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Every keystroke goes to setWattage as a full TextFieldValue, and the view model's
        // wattageTextField is passed back in as value. The text shown is therefore whatever the
        // view model keeps.
        EstimatedWattageTextField(
            value = value,
            setValue = setWattage,
        )

        // isNotBlank hides the note for an empty string and also for one made only of whitespace.
        if (typicalWattageInfo.isNotBlank()) {
            Text(
                text = typicalWattageInfo,
                modifier = Modifier.padding(start = 15.dp, top = 20.dp, end = 15.dp),
                style = SenseTheme.typography.paragraph.tertiary,
            )
        }

        PowerMeterCard(
            onLearnClick = onLearnClick,
            onPowerMeterClick = onPowerMeterClick,
            modifier = Modifier.padding(start = 15.dp, top = 20.dp, end = 15.dp),
        )
    }
}

@Composable
private fun EstimatedWattageTextField(
    value: TextFieldValue,
    setValue: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
) {
    val label = stringResource(id = StringsR.string.wattage)
    val suffix = stringResource(id = StringsR.string.w_space)
    // The number keyboard and the Integer input type are set together, so the field is meant to
    // hold a whole number of watts with the unit suffix shown beside it.
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
    val inputType = SenseValueFieldNumberInputType.Integer
    // Select the whole value when the field gains focus
    val onFocusChanged: (FocusState) -> Unit = remember(value, setValue) {
        { focusState: FocusState ->
            if (focusState.hasFocus) {
                // For text "60", the selection becomes TextRange(0, 2), so the first digit typed
                // replaces the whole value. The remember keys on value, so the lambda always
                // copies the current text rather than a stale one.
                setValue(value.copy(selection = TextRange(0, value.text.length)))
            }
        }
    }
    SenseLabelValueFieldNumber(
        label = label,
        value = value,
        onValueChange = setValue,
        modifier = modifier.onFocusChanged(onFocusChanged),
        unit = suffix,
        enabled = true,
        keyboardOptions = keyboardOptions,
        inputType = inputType,
    )
}

@Composable
private fun PowerMeterCard(
    onLearnClick: (url: String) -> Unit,
    onPowerMeterClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clip comes before background so that the rounded 10 dp corners cut the container color. The
    // padding after background sits inside the colored area.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .background(SenseTheme.colors.containerBackground)
            .padding(start = 15.dp, top = 24.dp, end = 15.dp, bottom = 20.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = StringsR.string.use_the_power_meter),
            style = SenseTheme.typography.header.h2,
        )

        Text(
            text = stringResource(id = StringsR.string.use_the_power_meter_subtext),
            modifier = Modifier.padding(top = 20.dp),
            style = SenseTheme.typography.paragraph.tertiary,
        )

        // align overrides the column's Start alignment for this button only, so it is centered
        // while the texts stay left-aligned.
        PrimarySenseButton(
            onClick = onPowerMeterClick,
            content = stringResource(id = StringsR.string.view_power_meter),
            size = SenseButtonSize.Medium,
            modifier = Modifier
                .padding(top = 20.dp)
                .align(Alignment.CenterHorizontally),
        )

        // Placed last in the card, below the primary button, and separated from it by 20 dp of top
        // padding.
        AlwaysOnEstimateButton(
            onLearnClick = onLearnClick,
            modifier = Modifier.padding(top = 20.dp),
        )
    }
}

@Composable
private fun AlwaysOnEstimateButton(
    onLearnClick: (url: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The link target is read from a string resource and passed unchanged to onLearnClick.
    val url = stringResource(id = StringsR.string.url_learn_estimate_always_on_wattage)
    // Keying remember on url and onLearnClick keeps the same click lambda across recompositions.
    // It is rebuilt only when either of them changes.
    val onClick = remember(url, onLearnClick) { { onLearnClick(url) } }
    Row(
        modifier = modifier.clickableWithoutRipple(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription marks this icon as decorative. Color.Unspecified draws the
        // drawable in its own colors instead of tinting it.
        Icon(
            painter = painterResource(id = DrawablesR.drawable.icons_other_learn_gray),
            contentDescription = null,
            tint = Color.Unspecified,
        )

        // weight(1f) makes the text take all remaining width, which pushes the chevron to the end
        // of the row.
        Text(
            text = stringResource(id = StringsR.string.how_to_estimate_always_on),
            modifier = Modifier
                .weight(1.0f)
                .padding(start = 12.dp),
            style = SenseTheme.typography.paragraph.tertiary,
        )

        // Only the chevron carries a content description, so accessibility services announce the
        // row's trailing arrow.
        Icon(
            painter = painterResource(id = DrawablesR.drawable.icons_navigation_chevron_forward),
            contentDescription = stringResource(id = StringsR.string.forward_arrow_content_description),
            modifier = Modifier.padding(start = 12.dp),
            tint = Color.Unspecified,
        )
    }
}

/**
 * Renders the screen with a default State and an empty TextFieldValue, wrapped in the theme's
 * preview defaults. Which branch shows, loading or content, depends on State's default isLoading.
 */
@Composable
private fun EstimatedWattageFragment_Preview() {
    SenseThemePreviewDefaults {
        EstimatedWattageScreen(
            state = EstimatedWattageViewModel.State(),
            value = TextFieldValue(),
            onCancelClick = {},
            onDoneClick = {},
            setWattage = {},
            onLearnClick = {},
            onPowerMeterClick = {},
        )
    }
}
