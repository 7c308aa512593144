/*
 * Hosts the home-profile settings flow as a Compose screen, drawing whatever state the view model
 * publishes and reacting to its one-off events. `onViewCreated` registers two listeners:
 * view-model events, which either finish the activity or navigate, and a navigation result from
 * the survey, which reloads data. `BuildContent` observes the view model's states and picks a
 * screen: loading content, `MyHomeScreen` (save flow), `HomeInfoScreen` (continue flow), the
 * success screen or the error screen. User actions are passed straight back to view-model methods,
 * and validation runs there with a postal-code regex read from string resources.
 */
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
import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.SenseScaffold
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.Image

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

    /**
     * Both listeners are registered here, after `super`, so that the fragment's view lifecycle
     * exists when they are attached.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Only two event kinds are acted on; any other `UIEvent` reaching this callback is
        // ignored.
        onEvents(viewModel) { event: UIEvent ->
            if (event == MyHomeViewModel.SenseNavigateBackEvent) {
                // Going back ends the whole hosting activity rather than popping the navigation
                // stack; if the fragment is detached, `activity` is null and nothing happens.
                activity?.finish()
            } else if (event is MyHomeViewModel.SenseNavigateEvent) {
                onNavigateEvent(event)
            }
        }

        // Runs when the survey destination sets a Boolean result under this key; the value itself
        // is ignored, and any result simply triggers a reload.
        observeNavResult("RESULT_SURVEY_UPDATED") { _: Boolean ->
            viewModel.loadData()
            // The result is removed only after `loadData` has been requested.
            removeNavResult("RESULT_SURVEY_UPDATED")
        }
    }

    /** Navigates to the event's destination and records whether it is the device inventory survey. */
    private fun onNavigateEvent(event: MyHomeViewModel.SenseNavigateEvent) {
        // `also` returns the non-null options, so the elvis branch runs only when `navOptions` is
        // null; exactly one `navigate` call happens either way.
        event.navOptions?.also { navOptions ->
            findNavController().navigate(event.navDirections, navOptions)
        } ?: findNavController().navigate(event.navDirections)
        // This is set after navigating, and every navigation overwrites it: true only for the
        // `toDeviceInventorySurvey` action, false for any other action id.
        navigatingToSurvey = event.navDirections.actionId == R.id.toDeviceInventorySurvey
    }

    /**
     * Redraws whenever the view model emits a new state. The `when` is a statement, so a state
     * type not listed draws nothing.
     */
    @Composable
    override fun BuildContent() {
        // `observeAsState` yields null until the first state arrives, and null matches no branch,
        // so the screen stays empty until then.
        val state = viewModel.getStates().observeAsState().value
        when (state) {
            is MyHomeViewModel.LoadingState -> ShortLoadingContent(true) {}
            is MyHomeViewModel.MyHomeState -> {
                // When `hideHomeInfo` is true, the save-based `MyHomeScreen` is shown inside
                // `SenseTheme` using the current theme; otherwise the continue-based
                // `HomeInfoScreen` is shown without that wrapper.
                if (state.hideHomeInfo) {
                    SenseTheme(themeManager.currentTheme) {
                        // `postalCode` is read from the view model, not the state, while the
                        // helper text is resolved to a string with the composition's context; a
                        // null helper text stays null.
                        MyHomeScreen(
                            enableSaveBtn = state.enableSaveButton,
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
                            onPostalCodeEntered = viewModel::onPostalCodeEntered,
                            onSurveyCTAClick = viewModel::onSurveyCTAClick,
                            onNavClicked = viewModel::onNavBackClick,
                            onSaveClick = {
                                viewModel.saveMonitorAttributes(
                                    getString(com.brasarix.strings.R.string.postal_code_regex)
                                )
                            },
                            onPostalCodeFocusLost = {
                                viewModel.onPostalCodeFocusLost(
                                    postalCodeValidationRegex = getString(com.brasarix.strings.R.string.postal_code_regex)
                                )
                            }
                        )
                    }
                } else {
                    // Routes the system back gesture to the same handler as the on-screen nav
                    // button in this branch, rather than leaving back to the default handling.
                    BackHandler {
                        viewModel.onSurveyBackClick()
                    }
                    // This branch's continue and focus-lost callbacks read the regex resource when
                    // they are invoked, just like the save branch, so validation always uses the
                    // current resource value.
                    HomeInfoScreen(
                        enableContinueBtn = state.enableContinueButton,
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
                        onPostalCodeEntered = viewModel::onPostalCodeEntered,
                        onNavClicked = viewModel::onSurveyBackClick,
                        onContinueClick = {
                            viewModel.onContinueClick(
                                getString(com.brasarix.strings.R.string.postal_code_regex)
                            )
                        },
                        onPostalCodeFocusLost = {
                            viewModel.onPostalCodeFocusLost(
                                postalCodeValidationRegex = getString(com.brasarix.strings.R.string.postal_code_regex)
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

/**
 * Both sides of the icon's box are fixed at 120 dp.
 */
private val successfulSaveIconSize = 120.dp

/**
 * Stateless confirmation layout: a centred success icon, then a title, then a message. The
 * caller's `modifier` applies only to the outer scaffold.
 */
@Composable
fun SuccessfulSaveScreen(modifier: Modifier = Modifier) {
    // The container colour is the theme's default background, so this screen matches the other
    // settings screens regardless of light or dark mode.
    SenseScaffold(
        modifier = modifier,
        containerColor = SenseMaterialTheme.semanticColors.background.defaultBackground,
    ) {
        // `fillMaxSize` together with `Arrangement.Center` centres the three children as a group,
        // both vertically and horizontally.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The box caps the image at 120 × 120 dp; the image fills the box's width and scales
            // within that square.
            Box(
                modifier = Modifier.size(successfulSaveIconSize)
            ) {
                // `contentDescription` is null, so accessibility services treat the icon as
                // decorative and the title text carries the meaning.
                Image(
                    modifier = Modifier.fillMaxWidth(),
                    painter = painterResource(R.drawable.ic_success),
                    contentDescription = null
                )
            }
            // 8 dp above separates the title from the icon, and 24 dp below separates it from the
            // message.
            Text(
                modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
                text = stringResource(R.string.my_home_success_title),
                style = SenseMaterialTheme.typography.header.h2,
                color = SenseMaterialTheme.semanticColors.text.primaryText,
                textAlign = TextAlign.Center
            )
            // The 24 dp side padding keeps long, centre-aligned message lines away from the screen
            // edges.
            Text(
                modifier = Modifier.padding(horizontal = 24.dp),
                text = stringResource(R.string.my_home_success_message),
                style = SenseMaterialTheme.typography.body.body,
                color = SenseMaterialTheme.semanticColors.text.secondaryText,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Renders two previews, the default configuration and night mode, so both colour schemes can be
 * checked.
 */
@Preview(name = "Default", group = "MyHome")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun SuccessfulSaveScreen_Preview() {
    // The preview theme defaults supply `SenseMaterialTheme` values; without them, the semantic
    // colours and typography used below would have no theme to read from.
    SenseMaterialThemePreviewDefaults {
        SenseScaffold(
            modifier = Modifier.fillMaxSize(),
            containerColor = SenseMaterialTheme.semanticColors.background.defaultBackground
        ) {
            // A bare `Modifier` is passed, so the preview shows the layout exactly as it is with
            // no caller-supplied sizing.
            SuccessfulSaveScreen(
                modifier = Modifier
            )
        }
    }
}
