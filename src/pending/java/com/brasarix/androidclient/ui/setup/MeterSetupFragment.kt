package com.brasarix.androidclient.ui.setup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.androidclient.ui.access.StartLoginChooserFragmentDirections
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
     * Scoped to this fragment, so state survives configuration changes but not leaving the
     * fragment.
     */
    val viewModel: MeterSetupViewModel by viewModels()
    private val args: MeterSetupFragmentArgs by navArgs()
    private lateinit var navController: NavHostController

    @Inject lateinit var senseSettings: SenseSettings
    @Inject lateinit var themeManager: ThemeManager
    @Inject lateinit var urlUtil: URLUtil

    @Inject lateinit var analytics: SenseAnalytics
    @Inject lateinit var analyticsDispatcher: SenseAnalyticsDispatcher

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = ComposeView(requireContext()).apply {
        // Prevent compose from cutting off our drawn views.
        clipToPadding = false

        val darkMode = themeManager.currentTheme.isDarkMode
        // This blocks the main thread until the setting is read. It is read once per view
        // creation, so a change made while this screen is open is not applied until the view is
        // recreated.
        val isWiserMode = runBlocking { senseSettings.fetchOrDefault(WISER_MODE) }

        setContent {
            val state by viewModel.states.observeAsState()
            // The navController is assigned only when the content first composes. Events that use
            // it, such as NavigateTo, must arrive after that point, or reading the lateinit
            // property throws.
            navController = rememberNavController()

            (state as? MeterSetupState)?.let {
                SenseMaterialTheme(
                    isDarkMode = darkMode,
                    isWiserMode = isWiserMode,
                ) {
                    // Setup always opens on the terms screen, which must be accepted before any
                    // other step.
                    NavHost(navController, startDestination = MeterSetupScreen.TermsOfService.route) {
                        // The graph is rebuilt with the latest state on each emission. Each screen
                        // reads its own sub-state from it.
                        meterSetupNavGraph(it)
                    }
                }
            }
        }

        onEvents(viewModel) { res ->
            (res as? MeterSetupEvents)?.run {
                when (res) {
                    is NavigateTo -> {
                        // Applies the per-event options, such as popping earlier screens, to the
                        // builder before navigating within this NavHost.
                        navController.navigate(route = res.screen.route) { res.navOptions(this) }
                    }
                    NavigateToMonitorSetup -> {
                        // Leaves this NavHost and uses the fragment's own navigation graph to
                        // reach the setup activity.
                        findNavController().navigate(StartLoginChooserFragmentDirections.toSetupActivity())
                    }
                    is OpenURLRes -> activity?.run {
                        // Skipped when the fragment is detached, because opening a URL needs an
                        // activity.
                        urlUtil.openURL(this, res.urlRes)
                    }
                    is OpenURLString -> activity?.run {
                        // Skipped when the fragment is detached, like the resource variant above.
                        urlUtil.openURL(this, res.url)
                    }
                    NavigateOutOfSetup -> {
                        navigateOutOfSetup()
                    }
                    ShowCodeSentSnackbar -> {
                        // requireView() throws if the view has been destroyed, so this relies on
                        // events being delivered only while the view exists.
                        Snackbar.make(requireView(), getString(R.string.code_sent), Snackbar.LENGTH_SHORT).show()
                    }
                    is MeterSetupComplete -> {
                        Timber.d("Launching main activity")
                        // The host must be a MeterSetupActivity. Any other activity throws
                        // ClassCastException here, and so does a detached fragment, where activity
                        // is null.
                        val mainComplete = activity as MeterSetupActivity
                        mainComplete.launchMainActivityAsNewTask()
                    }
                    is NavigateToCreateAccount -> {
                        // Account creation is a separate destination in the fragment graph, and
                        // the collected setup data is passed to it as an argument.
                        val action = MeterSetupFragmentDirections.toCreateAccount(res.data)
                        findNavController().navigate(action)
                    }
                    is NavigateToSupport -> {
                        val intent =
                            Intent(requireContext(), ContactUsActivity::class.java).apply {
                                // These extras tell the contact screen that the request came from
                                // meter setup and which meter it concerns. The serial may be
                                // whatever the event carries.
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
    private fun NavGraphBuilder.meterSetupNavGraph(state: MeterSetupState) {

        meterSetupScreen(navController, MeterSetupScreen.TermsOfService) {
            // Back on the first screen leaves setup entirely instead of popping, because there is
            // nothing earlier in this NavHost.
            BackHandler { viewModel.postNavigateOutOfSetup() }

            TOSScreen(
                onReadMoreClick = { viewModel.postOpenURLRes(R.string.url_legal_terms) },
                onContinueClick = { viewModel.postNavigateTo(MeterSetupScreen.ChooseSetupPath, inclusive = true) },
                onCancelClick = { viewModel.postNavigateOutOfSetup() },
                onBackPress = { viewModel.postNavigateOutOfSetup() }
            )
        }

        meterSetupScreen(navController, MeterSetupScreen.ChooseSetupPath) {
            // Back here goes to monitor setup rather than returning to the terms screen, which was
            // removed from the stack on continue.
            BackHandler { viewModel.postNavigateToMonitorSetup() }

            ChooseSetupPathScreen(
                onCancelClick = { viewModel.postNavigateToMonitorSetup() },
                onExistingSenseClick = viewModel::postExistingSenseSelected,
                onNewSenseClick = {
                    goBack(navController)
                    viewModel.postNavigateToMonitorSetup()
                }
            )
        }

        meterSetupScreen(navController, MeterSetupScreen.PrepareSetup) {
            // Keyed on Unit, so the setup-start event is posted once each time this destination
            // enters composition, not on every recomposition.
            LaunchedEffect(Unit) {
                viewModel.postSetupScreenEvent(com.brasarix.networking.data.model.ClickValue.SETUP_START)
            }
            BackHandler { goBack(navController) }

            MessageScreen(
                stringResource(R.string.link_electricity_provider_headline),
                onBackClick = { goBack(navController) },
                onContinueClick = { viewModel.postPrepareForMeterSetup() },
                primaryActionText = stringResource(R.string.continue_str),
            ) { }
        }

        meterSetupScreen(navController, MeterSetupScreen.SelectUtility) {
            SelectUtilityScreen(
                state = state.selectUtilityState,
                onBackClick = { goBack(navController) },
                onConfirmTextChange = { viewModel.postSearchUtilityText(it) },
                onConnectUtilityClick = { utility -> viewModel.postConnectEnergyProvider(utility) },
                onUtilitySkipped = {
                    viewModel.postSelectedUtilityFlags(false, false, false, "UNDETERMINED")
                    viewModel.postConnectMeter(false)
                },
                onMeterSerialConnected = { outageNotifications ->
                    viewModel.postSelectedUtilityFlags(outageNotifications, false, true, "UNDETERMINED")
                    viewModel.postConnectMeter(false)
                }
            )
        }

        meterSetupScreen(navController, MeterSetupScreen.EnterPhoneNumber) {
            EnterPhoneNumberScreen(
                state = state.enterPhoneState,
                onBackPress = { goBack(navController) },
                onContinueClicked = { viewModel.postSetPhoneNumber(it) }
            )
        }

        meterSetupScreen(navController, MeterSetupScreen.EnterAccountNumber) {
            EnterAccountNumberScreen(
                state = state.enterAccountState,
                onBackPress = { goBack(navController) },
                onAccountNumberEntered = { viewModel.postSetAccountNumber(it) }
            )
        }

        meterSetupScreen(navController, MeterSetupScreen.ErrorScreen) {
            SetupErrorScreen(
                state = state.errorState,
                onRetryClick = { },
                onHelpClick = { },
                onMoreInfoClicked = { },
                onMoreInfoDismissed = { }
            )
        }

        meterSetupScreen(navController, MeterSetupScreen.LongLoadingScreen) {
            // This screen registers no BackHandler, so back uses the NavHost's default pop,
            // without goBack's finish check.
            LongLoadingScreen(state.loadingState)
        }

        meterSetupScreen(navController, MeterSetupScreen.ChooseVerification) {
            BackHandler { goBack(navController) }

            ChooseVerificationScreen(
                onBackClicked = { goBack(navController) },
                onVerificationSelected = { viewModel.postSendVerificationEvent(it) },
                onHelpClicked = { viewModel.postOpenURLString(getString(R.string.verification_help)) },
                helpUrl = getString(R.string.verification_help),
                utilityVerificationResponse = state.setupVerificationState.utilityVerificationResponse
            )
        }

        meterSetupScreen(navController, MeterSetupScreen.VerifyOTP) {
            BackHandler { goBack(navController) }

            VerifyOTPScreen(
                onBackClicked = { goBack(navController) },
                onResendTapped = { viewModel.postResendVerification() },
                onVerifyTapped = { viewModel.postEnteredVerification(it) }
            )
        }

        meterSetupScreen(navController, MeterSetupScreen.ConfirmAddress) {
            ConfirmAddressScreen(
                state = state.confirmAddressState,
                onBackClicked = { goBack(navController) },
                onConnectAddressClicked = { viewModel.postConfirmAddress() },
                onConnectRoutingNumberClicked = { viewModel.postSelectedAccount() },
            )
        }

        meterSetupScreen(navController, MeterSetupScreen.SelectAccount) {
            SelectAccountScreen(
                state = state.selectAccountState,
                onBackClicked = { goBack(navController) },
                onRoutingNumberSelected = { viewModel.postSelectedAccount() },
                onUseAddressSelected = {
                    viewModel.postConfirmAddress()
                },
            )
        }

        meterSetupScreen(navController, MeterSetupScreen.PrepareMeter) {
            BackHandler { goBack(navController) }

            MessageScreen(
                stringResource(R.string.connect_electric_meter_headline),
                onBackClick = { goBack(navController) },
                onContinueClick = { viewModel.postConnectMeter(true) },
                primaryActionText = getString(R.string.continue_str),
            ) { }
        }

        meterSetupScreen(navController, MeterSetupScreen.ReadyWifiPassword) {
            // The URL is resolved here in composable scope because stringResource cannot be called
            // inside the non-composable click lambda.
            val helpUrl = stringResource(R.string.url_help_find_wifi_password)
            BackHandler { goBack(navController) }

            SetupImageScreen(
                imageAssetPath = "wifi.pdf",
                cacheKey = "",
                onBackNavPressed = { goBack(navController) },
                onPrimaryActionClick = { viewModel.postHasWifiPassword() },
                onHelpClicked = {
                    viewModel.postOpenURLString(helpUrl)
                },
                title = stringResource(R.string.have_wifi_password_ready_headline),
                description = stringResource(R.string.have_wifi_password_ready_description),
                primaryActionText = stringResource(R.string.ready),
                secondaryButtonText = stringResource(R.string.help_find_my_info)
            )
        }

        meterSetupScreen(navController, MeterSetupScreen.LocateMeter) {
            // Resolved in composable scope for the same reason as the Wi-Fi help URL.
            val helpUrl = stringResource(R.string.url_help_locate_electric_meter)
            BackHandler { goBack(navController) }

            SetupImageScreen(
                imageAssetPath = "meter.pdf",
                cacheKey = "",
                onBackNavPressed = { goBack(navController) },
                onPrimaryActionClick = { viewModel.postLocateMeter() },
                onHelpClicked = {
                    viewModel.postOpenURLString(helpUrl)
                },
                title = stringResource(R.string.move_near_electric_meter_headline),
                description = stringResource(R.string.move_near_electric_meter_description),
                primaryActionText = stringResource(R.string.im_here),
                secondaryButtonText = stringResource(R.string.help_locate_my_meter)
            )
        }

        meterSetupScreen(
            navController,
            route = MeterSetupScreen.MeterWifiList
        ) {
            SelectNetworkScreen(
                state = state.selectNetworkState,
                title = "Select your meter’s WiFi network to continue setup",
                description = "We’ve found these WiFi networks that are available and not already added to Sense.",
                noNetworksHelperText = "Please make sure you’re near your electric meter to begin.",
                retryButtonText = stringResource(R.string.re_scan),
                onBackNavPressed = { goBack(navController) },
                onSSIDSelected = { viewModel.postSelectedWifiSSID(it) })
        }

        meterSetupScreen(
            navController,
            route = MeterSetupScreen.WifiDetails
        ) {
            WifiNetworkDetailsScreen(
                state = state.wifiNetworkDetailsState,
                onBackClicked = { goBack(navController) },
                onSubmitClicked = { viewModel.postStartConnectMeterWifi(false) },
                onWifiPasswordChange = { viewModel.postEnteredNetworkPassword(it) },
                onSubnetTypeChange = { viewModel.postSetNetworkSubnetType(it) })
        }

        meterSetupScreen(navController, MeterSetupScreen.OfflineHelp) {
            BackHandler { goBack(navController) }
            FlowScreen(
                onBackPressed = { goBack(navController) },
            ) {
                SetupOfflineHelpScreen(
                    onSupportClick = {
                        viewModel.postNavigateToSupport()
                    },
                    onSetupComplete = {
                        viewModel.postFinishSetup()
                    },
                )
            }
        }

        meterSetupScreen(
            navController,
            route = MeterSetupScreen.ReconfigureMeterWifi,
        ) {
            BackHandler { goBack(navController) }

            MessageScreen(
                stringResource(R.string.lets_reconnect_your_electric_meter),
                onBackClick = { goBack(navController) },
                onContinueClick = {
                    viewModel.postStartConnectMeterWifi(true)
                },
                primaryActionText = getString(R.string.continue_str),
            ) { }
        }

        meterSetupScreen(
            navController = navController,
            route = MeterSetupScreen.MeterConnectionTestError,
        ) {
            BackHandler { goBack(navController) }

            MeterConnectionTestErrorScreen(
                onConfigureWifi = {
                    viewModel.postConfigureWifiFromConnectTest()
                },
                onNeedHelpClicked = {
                    viewModel.postOpenURLRes(R.string.url_help_btd500_fix)
                }
            )
        }

        meterSetupScreen(
            navController = navController,
            route = MeterSetupScreen.PrepareAccount,
        ) {
            // The empty handler swallows system back, so the user cannot leave once account
            // creation has been reached.
            BackHandler { }

            MessageScreen(
                stringResource(R.string.finally_lets_create_sense_account_headline),
                navBarAction = SenseNavBarAction.NONE,
                onBackClick = {
                    // no-op. Back press is disabled on final section.
                },
                onContinueClick = {
                    viewModel.postNavigateTo(MeterSetupScreen.CreateAccount, inclusive = true)
                },
                primaryActionText = stringResource(R.string.continue_str),
            ) { }
        }

        meterSetupScreen(
            navController = navController,
            route = MeterSetupScreen.CreateAccount,
        ) {
            BackHandler { goBack(navController) }

            CreateAccountScreen(
                onError = { viewModel.postShowErrorScreen() },
                onSenseIdCreated = { viewModel.postSetupComplete() },
            )
        }
    }

    private fun navigateOutOfSetup() {
        // A no-op when the fragment is no longer attached.
        activity?.finish()
    }

    /**
     * Go back in setup, finish activity no more screens to go back on.
     */
    fun goBack(navController: NavHostController) {
        // Pops first and then checks the stack. Backing out of the only remaining screen therefore
        // closes the activity rather than leaving an empty NavHost on screen.
        navController.popBackStack()
        if (navController.currentBackStackEntry == null) {
            requireActivity().finish()
        }
    }
}
