package com.brasarix.androidclient.ui.settings.myhome

import android.os.Bundle
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.base.SenseErrorScreen
import com.brasarix.androidclient.ui.base.SenseErrorState
import com.brasarix.androidclient.ui.settings.myhome.survey.HomeInfoScreen
import com.brasarix.androidclient.ui.settings.myhome.survey.MyHomeScreen
import com.brasarix.androidclient.util.ext.observeNavResult
import com.brasarix.androidclient.util.ext.removeNavResult
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.screens.ShortLoadingContent
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.getStates
import io.uniflow.android.livedata.onEvents
import io.uniflow.core.flow.data.UIEvent

/**
 * Screen for viewing, updating, and saving information about your home.
 */
@AndroidEntryPoint
class MyHomeFragment : Hilt_MyHomeFragment() {

    companion object {
        /** Intent action for an updated postal code. */
        const val ACTION_POSTAL_CODE_UPDATED = "sense.settings.intent.action.POSTAL_CODE_UPDATED"
    }

    /**
     * Flag indicating if the user is navigating to the device inventory survey.
     */
    private var navigatingToSurvey = false

    /** [MyHomeViewModel] containing business logic for [MyHomeFragment]. */
    private val viewModel: MyHomeViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Only back and navigate events are handled here. Any other UI event is ignored.
        onEvents(viewModel) { event: UIEvent ->
            if (event == MyHomeViewModel.SenseNavigateBackEvent) {
                // Navigating back finishes the whole activity rather than popping the navigation
                // stack.
                activity?.finish()
            } else if (event is MyHomeViewModel.SenseNavigateEvent) {
                onNavigateEvent(event)
            }
        }

        // Any survey result reloads the home data, whatever its Boolean value. The result is
        // removed after handling so the same result does not trigger another reload.
        observeNavResult("RESULT_SURVEY_UPDATED") { _: Boolean ->
            viewModel.loadData()
            removeNavResult("RESULT_SURVEY_UPDATED")
        }
    }

    /** Navigates to the event's destination and records whether it is the device inventory survey. */
    private fun onNavigateEvent(event: MyHomeViewModel.SenseNavigateEvent) {
        // Navigation options are applied only when the event carries them. Otherwise the
        // destination opens with default options.
        event.navOptions?.also { navOptions ->
            findNavController().navigate(event.navDirections, navOptions)
        } ?: findNavController().navigate(event.navDirections)
        // This is recomputed after every navigation, so moving to any destination other than the
        // device inventory survey clears the flag.
        navigatingToSurvey = event.navDirections.actionId == R.id.toDeviceInventorySurvey
    }

    @Composable
    override fun BuildContent() {
        // This is null until the view model emits its first state. The when below has no branch
        // for null, so nothing is drawn until then.
        val state = viewModel.getStates().observeAsState().value
        when (state) {
            is MyHomeViewModel.LoadingState -> ShortLoadingContent(true) {}
            is MyHomeViewModel.MyHomeState -> {
                // When hideHomeInfo is true, the settings screen is shown. Otherwise the home info
                // form is shown with a Continue action.
                if (state.hideHomeInfo) {
                    SenseTheme(themeManager.currentTheme) {
                        // The postal code regex is read from string resources at callback time and
                        // passed to the view model for both save and focus-loss validation.
                        MyHomeScreen(
                            enableSaveButton = state.enableSaveButton,
                            postalCode = viewModel.postalCode,
                            postalCodeHelperText = state.postalCodeHelperText?.getString(LocalContext.current),
                            postalCodeIsError = state.postalCodeIsError,
                            postalCodeIsEditable = state.postalCodeIsEditable,
                            homeTypeState = state.homeTypeState,
                            homeSizeState = state.homeSizeState,
                            yearBuiltState = state.yearBuiltState,
                            numberOfOccupantsState = state.numberOfOccupantsState,
                            occupancyTypeState = state.occupancyTypeState,
                            basementTypeState = state.basementTypeState,
                            surveyCTAState = state.surveyCTAState,
                            onPostalCodeTextChanged = viewModel::onPostalCodeEntered,
                            onSurveyCTAClicked = viewModel::onSurveyCTAClick,
                            onNavBackClicked = viewModel::onNavBackClick,
                            onSaveClicked = {
                                viewModel.saveMonitorAttributes(
                                    getString(com.brasarix.strings.R.string.postal_code_regex)
                                )
                            },
                            onPostalCodeFocusLost = {
                                viewModel.onPostalCodeFocusLost(
                                    postalCodeRegex = getString(com.brasarix.strings.R.string.postal_code_regex)
                                )
                            }
                        )
                    }
                } else {
                    // While the home info form is shown, system back goes to the same handler as
                    // the close button.
                    BackHandler {
                        viewModel.onSurveyBackClick()
                    }
                    HomeInfoScreen(
                        enableButton = state.enableContinueButton,
                        postalCode = viewModel.postalCode,
                        postalCodeHelperText = state.postalCodeHelperText?.getString(LocalContext.current),
                        postalCodeIsError = state.postalCodeIsError,
                        postalCodeIsEditable = state.postalCodeIsEditable,
                        homeTypeState = state.homeTypeState,
                        homeSizeState = state.homeSizeState,
                        yearBuiltState = state.yearBuiltState,
                        numberOfOccupantsState = state.numberOfOccupantsState,
                        occupancyTypeState = state.occupancyTypeState,
                        basementTypeState = state.basementTypeState,
                        onPostalCodeTextChanged = viewModel::onPostalCodeEntered,
                        onCloseClicked = viewModel::onSurveyBackClick,
                        onContinueClicked = {
                            viewModel.onContinueClick(
                                getString(com.brasarix.strings.R.string.postal_code_regex)
                            )
                        },
                        onPostalCodeFocusLost = {
                            viewModel.onPostalCodeFocusLost(
                                postalCodeRegex = getString(com.brasarix.strings.R.string.postal_code_regex)
                            )
                        }
                    )
                }
            }
            is MyHomeViewModel.HomeInfoSavedSuccess -> SuccessfulSaveScreen()
            is SenseErrorState -> SenseErrorScreen(state)
        }
    }
}
