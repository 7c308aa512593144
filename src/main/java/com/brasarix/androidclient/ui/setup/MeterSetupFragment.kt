/*
 * Hosts the meter setup flow as one full-screen ComposeView that draws whatever MeterSetupState
 * the view model publishes and reacts to its one-shot events. State goes to
 * MeterSetupDispatcherContent. Events are turned into inner Compose navigation, outer fragment
 * navigation, URL opening, a snackbar or activity launches. meterSetupNavGraph registers each
 * setup destination on the shared navController and wires each screen's callbacks to small handler
 * objects built around this fragment or its view model. MeterSetupBody wraps the nav host in the
 * app theme, using dark mode from ThemeManager and wiser mode read from settings.
 */
package com.brasarix.androidclient.ui.setup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.androidclient.ui.setup.choosepath.ChooseSetupPathScreen
import com.brasarix.androidclient.ui.setup.createaccount.CreateAccountScreen
import com.brasarix.androidclient.ui.util.ContactUsActivity
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.settings.SenseSettings
import com.brasarix.setup.meter.MeterSetupScreen
import com.brasarix.setup.meter.MeterSetupViewModel
import com.brasarix.setup.meter.MeterSetupViewModel.MeterSetupComplete
import com.brasarix.setup.meter.MeterSetupViewModel.MeterSetupEvents
import com.brasarix.setup.meter.MeterSetupViewModel.MeterSetupState
import com.brasarix.setup.meter.MeterSetupViewModel.NavigateOutOfSetup
import com.brasarix.setup.meter.MeterSetupViewModel.NavigateTo
import com.brasarix.setup.meter.MeterSetupViewModel.NavigateToCreateAccount
import com.brasarix.setup.meter.MeterSetupViewModel.NavigateToMonitorSetup
import com.brasarix.setup.meter.MeterSetupViewModel.NavigateToSupport
import com.brasarix.setup.meter.MeterSetupViewModel.OpenURLRes
import com.brasarix.setup.meter.MeterSetupViewModel.OpenURLString
import com.brasarix.setup.meter.MeterSetupViewModel.ShowCodeSentSnackbar
import com.brasarix.setup.meter.screens.ChooseVerificationScreen
import com.brasarix.setup.meter.screens.LinkYourProviderScreen
import com.brasarix.setup.meter.screens.MeterConnectionTestErrorScreen
import com.brasarix.setup.meter.screens.SetupImageScreen
import com.brasarix.setup.meter.screens.VerifyOTPScreen
import com.brasarix.setup.montior.step0tos.TOSScreen
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.components.SenseNavBarAction
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.theme.settings.WISER_MODE
import com.brasarix.theme.templates.FlowScreen
import com.brasarix.theme.templates.MessageScreen
import com.brasarix.utils.URLUtil
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.states
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * The Fragment presents the Sense Meter Setup.
 * Simply a wrapper of a full screen compose fragment.
 */
@AndroidEntryPoint
class MeterSetupFragment : Hilt_MeterSetupFragment() {

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes. It is public
     * because the handler and destination objects built in meterSetupNavGraph are given the
     * fragment or the view model directly.
     */
    val viewModel: MeterSetupViewModel by viewModels()
    private val args: MeterSetupFragmentArgs by navArgs()
    /**
     * Set during composition, and it must be set before any NavigateTo event is handled, because
     * reading an unset lateinit throws. rememberNavController returns the same controller on every
     * recomposition, so reassigning it keeps one back stack.
     */
    lateinit var navController: NavHostController

    /**
     * These injected fields are public so that code outside the class, such as MeterSetupBody, can
     * read theme and settings values from the fragment.
     */
    @Inject lateinit var senseSettings: SenseSettings
    @Inject lateinit var themeManager: ThemeManager
    @Inject lateinit var urlUtil: URLUtil

    @Inject lateinit var analytics: SenseAnalytics
    @Inject lateinit var analyticsDispatcher: SenseAnalyticsDispatcher

    /**
     * A new ComposeView is built each time the view is created, so the content and the event
     * observer are set up again after every view recreation.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = ComposeView(requireContext()).apply {
        // Prevent compose from cutting off our drawn views.
        clipToPadding = false

        setContent {
            // observeAsState yields null until the first state arrives. The safe cast below
            // therefore renders nothing until then, and nothing for any state that is not a
            // MeterSetupState.
            val state by viewModel.states.observeAsState()
            navController = rememberNavController()

            (state as? MeterSetupState)?.let {
                // The whole screen tree, including the nav host that meterSetupNavGraph fills, is
                // drawn from the current state snapshot each time it changes.
                MeterSetupDispatcherContent(this@MeterSetupFragment, it).Content()
            }
        }

        // Events that are not MeterSetupEvents fall through the safe cast and are ignored. Each
        // event is handled on the fragment, which decides whether it moves within the Compose
        // graph or leaves it.
        onEvents(viewModel) { res ->
            (res as? MeterSetupEvents)?.run {
                when (res) {
                    is NavigateTo -> {
                        // Moves within the inner Compose graph. The nav options come from a
                        // builder made from the same event, so each event can carry its own
                        // back-stack behaviour.
                        navController.navigate(route = res.screen.route, builder = MeterSetupNavOptions(res))
                    }
                    NavigateToMonitorSetup -> {
                        // Uses the fragment's own navigation graph rather than the Compose
                        // controller, which leaves the meter flow for monitor setup.
                        findNavController().navigate(MeterSetupFragmentDirections.toSetupActivity())
                    }
                    is OpenURLRes -> activity?.run {
                        urlUtil.openURL(this, res.urlRes)
                    }
                    is OpenURLString -> activity?.run {
                        urlUtil.openURL(this, res.url)
                    }
                    NavigateOutOfSetup -> {
                        navigateOutOfSetup()
                    }
                    ShowCodeSentSnackbar -> {
                        // requireView throws if the fragment's view has already been destroyed
                        // when the event arrives.
                        Snackbar.make(requireView(), getString(R.string.code_sent), Snackbar.LENGTH_SHORT).show()
                    }
                    is MeterSetupComplete -> {
                        Timber.d("Launching main activity")
                        // The host activity must be a MeterSetupActivity; with any other host this
                        // cast throws a ClassCastException.
                        val setupActivity = activity as MeterSetupActivity
                        setupActivity.launchMainActivityAsNewTask()
                    }
                    is NavigateToCreateAccount -> {
                        // The event's data is passed as a navigation argument to the account
                        // creation destination in the outer fragment graph.
                        val action = MeterSetupFragmentDirections.toCreateAccount(res.data)
                        findNavController().navigate(action)
                    }
                    is NavigateToSupport -> {
                        // The two extras tell the contact screen that the request comes from meter
                        // setup and which meter serial it concerns.
                        val intent =
                            Intent(requireContext(), ContactUsActivity::class.java).apply {
                                putExtra("is_meter_setup", true)
                                putExtra("meter_serial", res.meterSerial)
                            }
                        startActivity(intent)
                    }
                }
            }
        }
    }

    // Registers every meter setup screen in the navigation graph.
    fun meterSetupNavGraph(navHost: NavGraphBuilder, state: MeterSetupState) = with(navHost) {

        // Most destinations follow the same pattern: a BackHandler for system back, plus a
        // separate handler for the on-screen back action, so the two paths can act differently.
        meterSetupScreen(navController, MeterSetupScreen.TermsOfService) {
            BackHandler(onBack = TermsOfServiceSystemBack(this@MeterSetupFragment))

            TOSScreen(
                onBackClicked = TermsOfServiceBackClicked(this@MeterSetupFragment),
                onTOSClicked = TermsOfServiceOpenTos(this@MeterSetupFragment),
                onPrivacyPolicyClicked = TermsOfServiceOpenPrivacy(this@MeterSetupFragment),
                onPrimaryActionClicked = TermsOfServiceAccepted(this@MeterSetupFragment)
            )
        }

        meterSetupScreen(navController, MeterSetupScreen.ChooseSetupPath) {
            BackHandler(onBack = ChooseSetupPathSystemBack(this@MeterSetupFragment))

            ChooseSetupPathScreen(
                onNavActionClicked = ChooseSetupPathBackClicked(this@MeterSetupFragment),
                onSetupPathClicked = ChooseSetupPathSelected(viewModel),
                onImNotSureClicked = ChooseSetupPathOpenHelp(this@MeterSetupFragment)
            )
        }

        meterSetupScreen(navController, MeterSetupScreen.PrepareSetup) {
            // Keyed on Unit, so the providers load once each time this destination enters
            // composition, not on every recomposition.
            LaunchedEffect(Unit) {
                // The handler runs in the effect's coroutine scope, so its work is cancelled if
                // the destination leaves composition before it finishes.
                PrepareSetupLoadUtilityProviders(this@MeterSetupFragment)(this)
            }
            BackHandler(onBack = PrepareSetupSystemBack(this@MeterSetupFragment))

            LinkYourProviderScreen(
                headline = stringResource(R.string.link_electricity_provider_headline),
                onGoBackClicked = PrepareSetupBackClicked(this@MeterSetupFragment),
                onPrimaryButtonClicked = PrepareSetupSelectUtility(this@MeterSetupFragment)
            )
        }

        meterSetupScreen(navController, MeterSetupScreen.SelectUtility) {
            // State-dependent destinations are objects built from the current state and the
            // fragment. Each is invoked with the composable's scope and its back stack entry, so
            // the content it draws follows the latest state.
            SelectUtilityDestination(state, this@MeterSetupFragment)(this, it)
        }

        meterSetupScreen(navController, MeterSetupScreen.EnterPhoneNumber) {
            EnterPhoneNumberDestination(state, this@MeterSetupFragment)(this, it)
        }

        meterSetupScreen(navController, MeterSetupScreen.EnterAccountNumber) {
            EnterAccountNumberDestination(state, this@MeterSetupFragment)(this, it)
        }

        meterSetupScreen(navController, MeterSetupScreen.ErrorScreen) {
            ErrorScreenDestination(state, this@MeterSetupFragment)(this, it)
        }

        meterSetupScreen(navController, MeterSetupScreen.LongLoadingScreen) {
            LongLoadingScreenDestination(state, this@MeterSetupFragment)(this, it)
        }

        meterSetupScreen(navController, MeterSetupScreen.ChooseVerification) {
            BackHandler(onBack = ChooseVerificationSystemBack(this@MeterSetupFragment))

            // The verification options come from the state snapshot captured when the graph was
            // built, not from a fresh read by the screen.
            ChooseVerificationScreen(
                onBackClicked = ChooseVerificationBackClicked(this@MeterSetupFragment),
                onButtonClicked = ChooseVerificationHelp(this@MeterSetupFragment),
                onVerificationMethodSelected = ChooseVerificationMethodSelected(this@MeterSetupFragment),
                primaryButtonText = stringResource(R.string.help_me_choose),
                response = state.setupVerificationState.utilityVerificationResponse
            )
        }

        meterSetupScreen(navController, MeterSetupScreen.VerifyOTP) {
            BackHandler(onBack = VerifyOtpSystemBack(this@MeterSetupFragment))

            VerifyOTPScreen(
                onBackClicked = VerifyOtpBackClicked(this@MeterSetupFragment),
                onCodeEntered = VerifyOtpCodeEntered(this@MeterSetupFragment),
                onResendClicked = VerifyOtpResend(this@MeterSetupFragment)
            )
        }

        meterSetupScreen(navController, MeterSetupScreen.ConfirmAddress) {
            ConfirmAddressDestination(state, this@MeterSetupFragment)(this, it)
        }

        meterSetupScreen(navController, MeterSetupScreen.SelectAccount) {
            SelectAccountDestination(state, this@MeterSetupFragment)(this, it)
        }

        meterSetupScreen(navController, MeterSetupScreen.PrepareMeter) {
            BackHandler(onBack = PrepareMeterSystemBack(this@MeterSetupFragment))

            MessageScreen(
                headline = stringResource(R.string.connect_electric_meter_headline),
                onNavActionClicked = PrepareMeterBackClicked(this@MeterSetupFragment),
                onPrimaryButtonClicked = PrepareMeterContinue(this@MeterSetupFragment),
                primaryButtonText = stringResource(R.string.continue_str),
            ) { }
        }

        meterSetupScreen(navController, MeterSetupScreen.ReadyWifiPassword) {
            // The URL is resolved here because stringResource only works inside composition. The
            // resolved string is then handed to the help handler, which runs outside composition.
            val helpUrl = stringResource(R.string.url_help_find_wifi_password)
            BackHandler(onBack = ReadyWifiPasswordSystemBack(this@MeterSetupFragment))

            SetupImageScreen(
                pdfImage = "wifi.pdf",
                imageContentDescription = stringResource(R.string.have_wifi_password_ready_headline),
                onNavActionClicked = ReadyWifiPasswordBackClicked(this@MeterSetupFragment),
                headline = stringResource(R.string.have_wifi_password_ready_headline),
                subtitle = stringResource(R.string.have_wifi_password_ready_description),
                primaryButtonText = stringResource(R.string.ready),
                alternateButtonText = stringResource(R.string.help_find_my_info),
                onPrimaryButtonClicked = ReadyWifiPasswordContinue(this@MeterSetupFragment),
                onAlternateButtonClicked = ReadyWifiPasswordHelp(this@MeterSetupFragment, helpUrl)
            )
        }

        meterSetupScreen(navController, MeterSetupScreen.LocateMeter) {
            val helpUrl = stringResource(R.string.url_help_locate_electric_meter)
            BackHandler(onBack = LocateMeterSystemBack(this@MeterSetupFragment))

            SetupImageScreen(
                pdfImage = "meter.pdf",
                imageContentDescription = stringResource(R.string.move_near_electric_meter_headline),
                onNavActionClicked = LocateMeterBackClicked(this@MeterSetupFragment),
                headline = stringResource(R.string.move_near_electric_meter_headline),
                subtitle = stringResource(R.string.move_near_electric_meter_description),
                primaryButtonText = stringResource(R.string.im_here),
                alternateButtonText = stringResource(R.string.help_locate_my_meter),
                onPrimaryButtonClicked = LocateMeterContinue(this@MeterSetupFragment),
                onAlternateButtonClicked = LocateMeterHelp(this@MeterSetupFragment, helpUrl)
            )
        }

        meterSetupScreen(navController, MeterSetupScreen.MeterWifiList) {
            MeterWifiListDestination(state, this@MeterSetupFragment)(this, it)
        }

        meterSetupScreen(navController, MeterSetupScreen.WifiDetails) {
            WifiDetailsDestination(state, this@MeterSetupFragment)(this, it)
        }

        meterSetupScreen(navController, MeterSetupScreen.OfflineHelp) {
            BackHandler(onBack = OfflineHelpSystemBack(this@MeterSetupFragment))
            FlowScreen(
                onNavActionClicked = OfflineHelpBackClicked(this@MeterSetupFragment),
            ) {
                // The offline help body is built by a content object and drawn inside FlowScreen,
                // which supplies the back navigation bar.
                WifiNetworkHelpContent(this@MeterSetupFragment)()
            }
        }

        meterSetupScreen(navController, MeterSetupScreen.ReconfigureMeterWifi) {
            BackHandler(onBack = ReconfigureMeterWifiSystemBack(this@MeterSetupFragment))

            MessageScreen(
                headline = stringResource(R.string.lets_reconnect_your_electric_meter),
                onNavActionClicked = ReconfigureMeterWifiBackClicked(this@MeterSetupFragment),
                onPrimaryButtonClicked = ReconfigureMeterWifiContinue(this@MeterSetupFragment),
                primaryButtonText = stringResource(R.string.continue_str),
            ) { }
        }

        meterSetupScreen(navController, MeterSetupScreen.MeterConnectionTestError) {
            BackHandler(onBack = MeterConnectionTestErrorSystemBack(this@MeterSetupFragment))

            // This screen offers no navigation-bar back. The user can only retry the connection
            // test, skip it, or use system back.
            MeterConnectionTestErrorScreen(
                onTryAgainClicked = MeterConnectionTestErrorTryAgain(this@MeterSetupFragment),
                onConfirmClicked = MeterConnectionTestErrorSkip(this@MeterSetupFragment)
            )
        }

        meterSetupScreen(navController, MeterSetupScreen.PrepareAccount) {
            // The no-op handler swallows system back, so the user cannot leave once account
            // creation has been reached.
            BackHandler(onBack = PrepareAccountBackIgnored)

            MessageScreen(
                headline = stringResource(R.string.finally_lets_create_sense_account_headline),
                navBarAction = SenseNavBarAction.NONE,
                onNavActionClicked = PrepareAccountNavActionIgnored,
                onPrimaryButtonClicked = PrepareAccountContinue(this@MeterSetupFragment),
                primaryButtonText = stringResource(R.string.continue_str),
            ) { }
        }

        meterSetupScreen(navController, MeterSetupScreen.CreateAccount) {
            BackHandler(onBack = CreateAccountSystemBack(this@MeterSetupFragment))

            CreateAccountScreen(
                onGoBackClicked = CreateAccountBackClicked(this@MeterSetupFragment),
                onContinueClicked = CreateAccountDataEntered(this@MeterSetupFragment)
            )
        }
    }

    // The account number screen's callbacks.
    fun onBack() = EnterAccountNumberBackClicked(this)()

    /**
     * These functions give the account-number screen plain fragment methods to call. Each call
     * builds a new handler around this fragment and invokes it at once.
     */
    fun onAccountNumberSubmitted(input: String) = EnterAccountNumberSubmitted(this)(input)

    fun onHelp() = EnterAccountNumberHelp(this)()

    private fun navigateOutOfSetup() {
        // If the fragment is already detached, activity is null and nothing is finished.
        activity?.finish()
    }

    /**
     * Go back in setup, finish activity no more screens to go back on.
     */
    fun goBack(navController: NavHostController) {
        // If the popped entry was the only one left, currentBackStackEntry becomes null and the
        // activity is finished. For example, with only TermsOfService on the stack, one back press
        // pops it and closes setup.
        navController.popBackStack()
        if (navController.currentBackStackEntry == null) {
            requireActivity().finish()
        }
    }
}

/**
 * The setup screens in the app theme; the NavHost starts at the state's start destination.
 */
@Composable
internal fun MeterSetupBody(fragment: MeterSetupFragment, state: MeterSetupState) {
    // Dark mode is read from ThemeManager each time this composable recomposes.
    val darkMode = fragment.themeManager.currentTheme.isDarkMode
    // This blocks the main thread until the setting is read. It is read once per composition, so a
    // change made while this screen is open is not applied until the view is recreated.
    val isWiserMode = remember { runBlocking { fragment.senseSettings.fetchOrDefault(WISER_MODE) } }
    SenseMaterialTheme(
        isDarkMode = darkMode,
        isWiserMode = isWiserMode,
    ) {
        // The nav host content is built from the fragment and the current state, then drawn inside
        // the theme so every setup destination inherits the dark and wiser mode settings.
        MeterSetupFragmentNavHostContent(fragment, state)()
    }
}
