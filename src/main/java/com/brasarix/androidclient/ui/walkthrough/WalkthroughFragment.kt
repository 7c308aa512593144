/*
 * Shows a multi-page walkthrough inside a fragment by hosting a Compose navigation graph with one
 * destination per entry of the view model's screen list. Nothing is drawn until the view model's
 * state is a WalkthroughState, and its current index decides whether the top bar offers a back
 * action. Button taps, the top-bar action and system back all call into the view model, which
 * answers with events. onViewCreated turns those events into moves on the inner controller or, on
 * exit, on the fragment's own navigation controller.
 */
package com.brasarix.androidclient.ui.walkthrough

import android.os.Bundle
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.NavHostController
import com.brasarix.androidclient.ui.util.senseScreen
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.components.BaseSenseScaffold
import com.brasarix.theme.components.SenseNavBarAction
import com.brasarix.theme.components.SenseNavBarM3
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.states

@AndroidEntryPoint
class WalkthroughFragment : Hilt_WalkthroughFragment() {
    val vm: WalkthroughViewModel by viewModels()

    /**
     * Assigned during each composition of BuildContent and read by the event handler, so an event
     * handled before the first composition would reach an uninitialized lateinit property.
     */
    private lateinit var navController: NavHostController

    /**
     * Only enteredFromSettings is read, and only when the walkthrough exits.
     */
    val args: WalkthroughFragmentArgs by navArgs()

    @Composable
    override fun BuildContent() {
        val wsc = calculateWindowSizeClass(requireActivity())
        // Any width class other than Compact counts as tablet, so a phone in portrait gets
        // top-start alignment and the phone spacings.
        val isTablet = wsc.widthSizeClass != WindowWidthSizeClass.Compact

        // These remember calls take no keys, so the values chosen on first composition are kept
        // even if isTablet later changes.
        val alignment = remember { if (isTablet) Alignment.Center else Alignment.TopStart }
        val belowHeadlineSpace = remember { if (isTablet) 28.dp else 60.dp }
        // Tablet and phone swap the two spacings: a tablet gets 28dp below the headline and 60dp
        // above it, while a phone gets the reverse.
        val aboveHeadlineBelowDescriptionSpace = remember { if (isTablet) 60.dp else 28.dp }

        navController = rememberNavController()

        val state by vm.states.observeAsState()

        // A null state before the first emission, or any other state type, ends composition here
        // with nothing drawn.
        val currentState = (state as? WalkthroughViewModel.WalkthroughState) ?: return

        BaseSenseScaffold(
            topBar = {
                SenseNavBarM3(
                    action = if (currentState.currentScreenIndex != 0) {
                        // A back arrow appears from the second screen onward, and index 0 gets no
                        // action.
                        SenseNavBarAction.BACK
                    } else {
                        SenseNavBarAction.NONE
                    },
                    onActionClicked = { vm.navigateBack() },
                )
            },
            containerColor = SenseMaterialTheme.semanticColors.background.defaultBackground,
        ) { padding ->
            Column(
                modifier = Modifier.padding(
                    top = padding.calculateTopPadding(),
                    bottom = padding.calculateBottomPadding(),
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The start route is the literal "Now", so the graph opens on the screen whose
                // name equals it.
                NavHost(
                    navController = navController,
                    startDestination = "Now",
                ) {
                    // Each screen's name is its route, which is also the name NavigateTo events
                    // navigate to.
                    vm.screens.forEach { screen ->
                        senseScreen(
                            navController = navController,
                            route = screen.name,
                        ) {
                            // System back goes through the view model rather than popping
                            // directly, so the view model decides the outcome and answers with
                            // GoBack.
                            BackHandler {
                                vm.navigateBack()
                            }
                            // The image follows the theme's dark mode, and only the Devices screen
                            // is marked as the last one.
                            WalkthroughScreen(
                                headline = screen.headline,
                                descriptionIcon = screen.descriptionIcon,
                                description = screen.description,
                                imageRes = if (themeManager.currentTheme.isDarkMode) screen.imageDark else screen.imageLight,
                                onPrimaryActionClicked = { vm.next() },
                                onSkipClicked = { vm.exitWalkthrough() },
                                belowHeadlineSpace = belowHeadlineSpace,
                                aboveHeadlineBelowDescriptionSpace = aboveHeadlineBelowDescriptionSpace,
                                contentAlignment = alignment,
                                isLastScreen = screen == WalkthroughScreen.Devices,
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onEvents(this, vm) { viewEvent ->
            (viewEvent as? WalkthroughViewModel.WalkthroughEvents)?.let { event ->
                when (event) {
                    is WalkthroughViewModel.NavigateTo -> {
                        // Pushes the screen onto the inner back stack, which GoBack later pops.
                        navController.navigate(event.screen.name)
                    }
                    WalkthroughViewModel.ExitWalkthrough -> {
                        // Entered from settings, exiting pops back there; otherwise it moves
                        // forward to the main destination.
                        if (args.enteredFromSettings) {
                            findNavController().popBackStack()
                        } else {
                            findNavController().navigate(WalkthroughFragmentDirections.toMain())
                        }
                    }
                    WalkthroughViewModel.GoBack -> {
                        navController.popBackStack()
                    }
                }
            }
        }
    }
}
