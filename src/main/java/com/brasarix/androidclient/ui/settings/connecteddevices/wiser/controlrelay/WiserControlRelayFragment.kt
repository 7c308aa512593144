/*
 * Shows the detail screen for a Wiser control relay integration and hands user actions to
 * WiserControlRelayViewModel. The view model is built from the navigation arguments through an
 * injected factory. Each state it emits redraws the screen as either a compatible layout or an
 * incompatible-monitor layout, and also sets the loading animation. One-shot events drive the
 * rest: launching the pairing setup activity, asking to confirm a disable, showing an error with
 * retry, going back, or opening an info page. If the setup activity comes back cancelled, this
 * screen is popped as well.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brasarix.analytics.SettingsConnectedDevicesRacepoint
import com.brasarix.androidclient.analytics.HelpSelected
import com.brasarix.androidclient.databinding.FragmentConnectedDeviceDetailBinding
import com.brasarix.dialog.SenseDialogFragment
import com.brasarix.setup.montior.SetupFlow
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.utils.URLUtil
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import javax.inject.Inject
import com.brasarix.anim.R as AnimR
import com.brasarix.drawables.R as DrawablesR
import com.brasarix.strings.R as StringsR

@AndroidEntryPoint
class WiserControlRelayFragment :
    Hilt_WiserControlRelayFragment<FragmentConnectedDeviceDetailBinding>(FragmentConnectedDeviceDetailBinding::inflate) {

    @Inject lateinit var urlUtil: URLUtil
    @Inject lateinit var viewModelFactory: WiserControlRelayViewModel.Companion.WiserControlRelayViewModelFactory

    private val args: WiserControlRelayFragmentArgs by navArgs()

    /**
     * Registering as a property initializer means the launcher exists before the fragment starts,
     * which registerForActivityResult needs. Any result other than cancellation leaves this screen
     * where it is.
     */
    private val startSetupFlow: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // If setup was cancelled, navigate back
            if (result.resultCode == Activity.RESULT_CANCELED) {
                findNavController().popBackStack()
            }
        }

    /**
     * The factory lambda runs lazily on first access, so args are read only then, and their
     * integration item and start flow are passed to provideFactory.
     */
    internal val viewModel: WiserControlRelayViewModel by viewModels {
        WiserControlRelayViewModel.provideFactory(
            viewModelFactory,
            args.integrationStatusItem,
            args.startFlow
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every emitted state reconfigures the whole detail view from scratch. States that are not
        // WiserControlRelayState are ignored.
        onStates(viewModel) { state ->
            if (state is WiserControlRelayViewModel.WiserControlRelayState) {
                if (state.isCompatible) {
                    // Button labels come from resource ids in the state, so the view model decides
                    // what each button says, and both taps go back to the view model. The
                    // troubleshoot tap logs a HelpSelected analytics event before opening the
                    // troubleshooting URL.
                    binding.detail.setup(
                        iconDrawableRes = DrawablesR.drawable.logo_works_with_wiser,
                        body = getString(StringsR.string.wiser_control_relay_description),
                        primaryButtonText = getString(state.primaryButtonTextRes),
                        primaryClickListener = { viewModel.primaryClicked() },
                        secondaryButtonText = getString(state.secondaryButtonTextRes),
                        secondaryButtonClickListener = { viewModel.secondaryClicked() },
                        troubleShootClickListener = {
                            senseAnalytics.triggerEvent(HelpSelected(SettingsConnectedDevicesRacepoint))
                            urlUtil.openURL(
                                requireActivity(),
                                getString(StringsR.string.url_troubleshoot_wiser_relay)
                            )
                        }
                    )

                    // The troubleshoot button is revealed only when the state sets this flag.
                    if (state.showTroubleShootButton) {
                        binding.detail.showTroubleshootButton()
                    }
                } else {
                    // On an incompatible monitor both buttons open URLs directly, by string
                    // resource id, and nothing is sent to the view model.
                    binding.detail.setup(
                        iconDrawableRes = DrawablesR.drawable.icons_other_bad,
                        body = getString(StringsR.string.incompatible_monitor_message),
                        examples = getString(StringsR.string.incompatible_monitor),
                        primaryButtonText = getString(StringsR.string.upgrade_monitor),
                        primaryClickListener = {
                            urlUtil.openURL(
                                requireActivity(),
                                StringsR.string.url_upgrade_monitor_wiser_relay
                            )
                        },
                        secondaryButtonText = getString(StringsR.string.contact_support),
                        secondaryButtonClickListener = {
                            urlUtil.openURL(
                                requireActivity(),
                                StringsR.string.url_racepoint_support
                            )
                        }
                    )
                }

                // The loading animation follows isLoading on its own, whichever layout was chosen
                // above.
                if (state.isLoading) {
                    binding.loadingAnimation.startAnimating()
                } else {
                    binding.loadingAnimation.stopAnimating()
                }
            }
        }

        onEvents(viewModel) { event ->
            when (event) {
                is WiserControlRelayViewModel.WiserControlRelayEvent.NavigateToPairing -> {
                    // The monitor serial carried by the event goes into the setup intent.
                    // Launching through startSetupFlow is what lets a cancelled setup pop this
                    // screen.
                    SetupFlow.buildWiserRelayFlowIntent(
                        requireActivity(),
                        event.monitorSerial
                    ).let {
                        startSetupFlow.launch(it)
                        // This is called right after launch so the setup activity slides in from
                        // the right while the current screen stays in place.
                        requireActivity().overridePendingTransition(
                            AnimR.anim.slide_in_right,
                            AnimR.anim.stay
                        )
                    }
                }

                is WiserControlRelayViewModel.WiserControlRelayEvent.PresentDisableDialog -> {
                    // Disabling always asks for confirmation first. Yes dismisses the dialog and
                    // then calls confirmDisableIntegration, while Cancel only dismisses it.
                    SenseDialogFragment.Builder()
                        .title(getString(StringsR.string.disable_wiser_control_relays_title))
                        .body(getString(StringsR.string.racepoint_disable_message))
                        .positiveButton(getString(StringsR.string.yes_disable))
                        .negativeButton(getString(StringsR.string.cancel))
                        .build()
                        .setPositiveButtonListener {
                            it.dismiss()
                            viewModel.confirmDisableIntegration()
                        }
                        .setNegativeButtonListener { it.dismiss() }
                        .show(childFragmentManager, null)
                }

                is WiserControlRelayViewModel.WiserControlRelayEvent.ShowDeleteIntegrationError -> {
                    // Retry calls confirmDisableIntegration again directly, repeating the disable
                    // without showing the confirmation dialog a second time.
                    SnackbarUtil
                        .Builder(binding.root, SnackbarUtil.Mode.Failed)
                        .body(event.error)
                        .onRetryIndefinite { viewModel.confirmDisableIntegration() }
                        .build()
                }

                is WiserControlRelayViewModel.WiserControlRelayEvent.NavigateBack -> {
                    findNavController().popBackStack()
                }

                is WiserControlRelayViewModel.WiserControlRelayEvent.NavigateLearnMore -> {
                    // Learn More opens the relay info URL from its string resource id, without
                    // leaving this fragment's back stack.
                    urlUtil.openURL(
                        requireActivity(),
                        StringsR.string.url_wiser_relay_info
                    )
                }
            }
        }
    }
}
