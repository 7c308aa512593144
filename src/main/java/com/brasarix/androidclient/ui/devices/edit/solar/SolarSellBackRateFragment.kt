/*
 * Hosts the screen for editing a solar sell-back rate in cents per kWh. The fragment reads events
 * from its view model and either pops the back stack or shows a failure snackbar whose retry saves
 * again. It passes the view model's text value, collected state and handlers to a stateless screen
 * composable. That composable shows a loading dialog when the state asks for it, hands layout to
 * SolarStatScreen, and moves focus and the keyboard to the rate field.
 */
package com.brasarix.androidclient.ui.devices.edit.solar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brasarix.snackbar.SnackbarUtil
import dagger.hilt.android.AndroidEntryPoint

import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import com.brasarix.dialog.SenseLoadingDialog
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import kotlinx.coroutines.delay

@AndroidEntryPoint
class SolarSellBackRateFragment : Hilt_SolarSellBackRateFragment() {

    /**
     * The viewModels delegate scopes the view model to this fragment, so the typed rate and state
     * survive recomposition and configuration changes.
     */
    private val viewModel by viewModels<SolarSellBackRateViewModel>()

    @Composable
    override fun BuildContent() {
        viewModel.events.CollectAndClear { event ->
            when (event) {
                SolarSellBackRateViewModel.Event.NavigateBack -> {
                    findNavController().popBackStack()
                }
                is SolarSellBackRateViewModel.Event.ShowFailureSnackbar -> {
                    // The snackbar needs a host view, so if the view is already gone the failure
                    // shows no message.
                    view?.let {
                        SnackbarUtil.Builder(it, SnackbarUtil.Mode.Failed)
                            .onRetryIndefinite {
                                // Retry calls the same save as the Save button.
                                viewModel.saveSellBackRate()
                            }
                            .build()
                    }
                }
            }
        }
        SolarSellBackRateScreen(
            viewModel.sellBackRate,
            viewModel.state.collectAsState().value,
            viewModel::cancel,
            viewModel::saveSellBackRate,
            viewModel::onSellBackRateChange
        )
    }

}

@Composable
fun SolarSellBackRateScreen(
    sellBackRate: TextFieldValue,
    state: SolarSellBackRateViewModel.State,
    onCancelClick: () -> Unit,
    onSaveClick: () -> Unit,
    onSellBackRateChange: (TextFieldValue) -> Unit
) {
    if (state.showLoadingDialog) {
        SenseLoadingDialog()
    }

    // remember keeps one FocusRequester across recompositions, so the one given to SolarStatScreen
    // is the same one focused below.
    val sellBackRateFieldFocusRequester = remember { FocusRequester() }
    val keyboard = LocalSoftwareKeyboardController.current

    SolarStatScreen(
        title = stringResource(R.string.sell_back_rate),
        description = stringResource(R.string.sell_back_rate_to_grid),
        saveEnabled = state.saveEnabled,
        statLabel = stringResource(R.string.cents_kwh),
        statValue = sellBackRate,
        statUnit = stringResource(R.string.cent_sign_space),
        isStatUnitSuffix = true,
        onStatValueChange = onSellBackRateChange,
        onCancelClick = onCancelClick,
        onSaveClick = onSaveClick,
        textFieldFocusRequester = sellBackRateFieldFocusRequester
    )

    // Keyed on Unit, the effect runs once when the screen enters composition, not on every rate
    // edit.
    LaunchedEffect(Unit) {
        // Short pause so the field is in place before it takes focus and the keyboard opens
        delay(50)
        sellBackRateFieldFocusRequester.requestFocus()
        // The keyboard controller can be null, and then only the focus moves.
        keyboard?.show()
    }
}

@Preview
@Composable
private fun SolarSellBackRateScreen_Preview() {
    SenseThemePreviewDefaults {
        Surface {
            // The preview puts the cursor at offset 2 of "16.0", just after "16", with save
            // disabled.
            SolarSellBackRateScreen(
                sellBackRate = TextFieldValue(
                    "16.0",
                    selection = TextRange(2)
                ),
                state = SolarSellBackRateViewModel.State(saveEnabled = false, currentRate = 16.0, showLoadingDialog = false),
                onCancelClick = {},
                onSaveClick = {},
                onSellBackRateChange = {}
            )
        }
    }
}
