/*
 * Runs the account-creation flow as a fragment whose Compose content is a navigation graph of
 * region selection, account form, retry loading, success and error screens. It shares an
 * activity-scoped CreateAccountViewModel, seeds it with the navigation argument in onCreate, and
 * draws every screen from the view model's observed State. User actions call view-model methods.
 * The view model answers with one-off events that onCreateView turns into navController moves or a
 * support activity launch. Each back-stack change reports the current route back to the view
 * model, and senseScreen gives every destination horizontal slide transitions.
 */
package com.brasarix.createaccount

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.navArgs
import com.brasarix.analytics.ErrorStyle
import com.brasarix.createaccount.CreateAccountViewModel.GoBack
import com.brasarix.createaccount.CreateAccountViewModel.NavigateTo
import com.brasarix.createaccount.CreateAccountViewModel.NavigateToSupport
import com.brasarix.createaccount.analytics.CreateAccountAnalyticsTracker
import com.brasarix.createaccount.analytics.CreateAccountViewed
import com.brasarix.createaccount.screens.ConfirmRegionScreen
import com.brasarix.createaccount.screens.CreateAccountScreen
import com.brasarix.createaccount.screens.CreateAccountSuccessScreen
import com.brasarix.createaccount.screens.SetupErrorScreen
import com.brasarix.theme.components.SenseAlertDialogM3
import com.brasarix.theme.components.SenseNavBarAction
import com.brasarix.theme.components.SenseNavBarM3
import com.brasarix.theme.components.SenseScaffold
import com.brasarix.theme.templates.LongLoadingScreen
import com.brasarix.theme.util.SenseGridSize
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.states
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

@AndroidEntryPoint
class CreateAccountFragment : Hilt_CreateAccountFragment() {

    /**
     * Navigation arguments for this fragment; their createAccountData is handed to the view model
     * on creation.
     */
    val args: CreateAccountFragmentArgs by navArgs()

    internal lateinit var vm: CreateAccountViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the activity makes the fragment reuse the instance already held by its
        // activity, so state survives recreation of the fragment. setAccountData still runs on
        // every onCreate.
        vm = ViewModelProvider(requireActivity()).get(CreateAccountViewModel::class.java)
        vm.setAccountData(args.createAccountData)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Events use navController, which is lateinit and only assigned in BuildContent, so an
        // event that arrives before the first composition would find it unset.
        onEvents(vm) { event ->
            when (event) {
                is NavigateTo -> navController.navigate(event.destination.name)
                GoBack -> navController.popBackStack()
                is NavigateToSupport -> {
                    // The support activity is looked up by class name at runtime; Class.forName
                    // throws ClassNotFoundException if that class is absent. The extras mark the
                    // contact request as coming from meter setup and carry the meter serial.
                    val intent = Intent(requireContext(), Class.forName("com.brasarix.androidclient.ui.util.ContactUsActivity"))
                    intent.putExtra("is_meter_setup", true)
                    intent.putExtra("meter_serial", event.meterSerial)
                    startActivity(intent)
                }
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @Inject
    lateinit var tracker: CreateAccountAnalyticsTracker

    /**
     * Assigned on each composition of BuildContent and read by the event handler and by the screen
     * callbacks.
     */
    lateinit var navController: NavHostController

    @Composable
    override fun BuildContent() {
        // rememberNavController keeps the same controller across recompositions, so reassigning
        // the field does not lose the back stack.
        navController = rememberNavController()

        // observeAsState starts as null, so nothing below is drawn until the first State is
        // emitted; any value that is not a CreateAccountViewModel.State also draws nothing.
        val state by vm.states.observeAsState()
        // Keep the view model informed about the screen currently shown
        LaunchedEffect(Unit) {
            // collectLatest passes each new entry's route, for example "Success" right after
            // navigating there, so the view model always knows the visible screen.
            navController.currentBackStackEntryFlow.collectLatest {
                vm.updateCurrentScreen(it.destination.route)
            }
        }
        (state as? CreateAccountViewModel.State)?.let { uiState ->
            SenseScaffold(
                topBar = {
                    SenseNavBarM3(
                        if (uiState.showBackButton) SenseNavBarAction.BACK else SenseNavBarAction.NONE,
                        { navController.popBackStack() }
                    )
                },
                senseGridSize = SenseGridSize.SenseGrid0,
            ) {
                // The flow always opens on region confirmation, and that screen's BackHandler
                // ignores back presses.
                NavHost(navController, startDestination = "RegionSelection") {
                    senseScreen(navController, "RegionSelection") {
                        // Back presses are swallowed on this screen
                        BackHandler {}
                        ConfirmRegionScreen { country, timeZone ->
                            vm.setRegion(country, timeZone)
                        }
                    }
                    senseScreen(navController, "CreateAccount") {
                        // Back from the form pops to the previous entry instead of leaving the
                        // fragment.
                        BackHandler { navController.popBackStack() }

                        // The keyed-on-Unit effect fires each time this destination enters
                        // composition, so returning to the form logs another view event.
                        LaunchedEffect(Unit) {
                            tracker.triggerEvent(CreateAccountViewed)
                        }
                        // Only ALERT-style errors appear here, as a dialog over the form; the
                        // button and dismissal both call clearError.
                        if (uiState.setupError?.errorStyleVal == ErrorStyle.ALERT) {
                            uiState.setupError?.let {
                                SenseAlertDialogM3(
                                    title = it.headlineVal,
                                    body = it.descriptionVal,
                                    buttonText = it.primaryButtonTextVal,
                                    onButtonClicked = { vm.clearError() },
                                    onDismiss = { vm.clearError() }
                                )
                            }
                        }

                        // Per-field error flags and the loading flag come straight from the state;
                        // each field validates through its own view-model callback.
                        CreateAccountScreen(
                            onCreateAccountClicked = { name, email, password ->
                                vm.submit(name, email, password)
                            },
                            nameHasError = uiState.nameHasError,
                            emailHasError = uiState.emailHasError,
                            passwordHasError = uiState.passwordHasError,
                            onValidateName = { vm.validateName(it) },
                            onValidatePassword = { vm.validatePassword(it) },
                            onValidateEmail = { vm.validateEmail(it) },
                            isLoading = uiState.isLoading
                        )
                    }

                    senseScreen(navController, "RetryCreateAccount") {
                        BackHandler {}
                        // The headline string resource comes from the state, and the supplied
                        // callback calls retryCreateAccount.
                        LongLoadingScreen(stringResource(uiState.loadingHeadlineRes), { vm.retryCreateAccount() }, true)
                    }

                    senseScreen(navController, "Success") {
                        CreateAccountSuccessScreen()
                    }

                    senseScreen(navController, "Error") {
                        // Back is handed to the view model through clearErrorAndGoBack, while the
                        // primary button below clears the error and pops the stack itself.
                        BackHandler { vm.clearErrorAndGoBack() }
                        // If setupError is null on this route, the screen shows nothing.
                        uiState.setupError?.let { setupError ->
                            SetupErrorScreen(
                                setupError,
                                {
                                    vm.clearError()
                                    navController.popBackStack()
                                },
                                {},
                                ""
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Registers a composable route with default slide animations of transitionTime milliseconds (300
 * unless given). Forward navigation uses SlideDirection.Left for both entering and exiting
 * content, and popping uses Right, so returning reverses the motion. Any transition can be
 * overridden per call.
 */
fun NavGraphBuilder.senseScreen(
    navController: NavHostController,
    route: String,
    transitionTime: Int = 300,
    enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
        slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Left,
            animationSpec = tween(transitionTime)
        )
    },
    exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
        slideOutOfContainer(
            AnimatedContentTransitionScope.SlideDirection.Left,
            animationSpec = tween(transitionTime)
        )
    },
    popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
        slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Right,
            animationSpec = tween(transitionTime)
        )
    },
    popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
        slideOutOfContainer(
            AnimatedContentTransitionScope.SlideDirection.Right,
            animationSpec = tween(transitionTime)
        )
    },
    content: @Composable AnimatedVisibilityScope.(navBackStackEntry: NavBackStackEntry) -> Unit
) {
    return composable(
        route = route,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = popEnterTransition,
        popExitTransition = popExitTransition
    ) {
        // The Box pins content to the top-start corner, and content receives the
        // AnimatedVisibilityScope of the composable plus its back-stack entry.
        Box(contentAlignment = Alignment.TopStart) {
            content(this@composable, it)
        }
    }
}
