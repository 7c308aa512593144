/*
 * Hosts the relay channel settings screen as a Compose fragment, backed by a RelaySetupViewModel
 * that shares the parent flow's Bluetooth monitor and relay metadata. Edits made in
 * RelaySettingsScreen go straight to the view model's setters, and the rendered state comes back
 * through its LiveData states. One-off events from the view model drive navigation: the success
 * and error screens, a powerbox confirmation dialog, cancelling the flow, or a lost-connection
 * screen. On every resume the view model is asked to continue its current operation.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.relaySettings

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner

import com.brasarix.bluetooth.CurrentBtMonitorProvider
import com.brasarix.bluetooth.model.PairingInformation
import com.brasarix.dialog.SenseDialogFragment
import com.brasarix.setup.montior.errors.CannotTalkToSenseFragment
import com.brasarix.strings.R
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.wiser.relay.viewModels.RelaySetupViewModel
import com.brasarix.wiser.relay.viewModels.RelaySetupViewModelFactory

import dagger.hilt.android.AndroidEntryPoint

import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.states

import javax.inject.Inject

@AndroidEntryPoint
class RelaySettingsFragment : Hilt_RelaySettingsFragment() {

    companion object {
        /**
         * The caller must put a PairingInformation parcelable under this key, because the lookup
         * in the factory lambda below throws if it is absent.
         */
        const val ARG_PAIRING_INFORMATION = "PairingImage"
    }

    /**
     * Hilt injects this when the fragment attaches, before the lazy relaySetupViewModel is first
     * read, so factoryProducer can use it.
     */
    @Inject
    lateinit var viewModelFactory: RelaySetupViewModelFactory

    // Scoped to the shared flow view model, which also provides the Bluetooth monitor and relay metadata
    private val relaySetupViewModel: RelaySetupViewModel by viewModels(
        ownerProducer = {
            viewModel as ViewModelStoreOwner
        },
        factoryProducer = {
            RelaySetupViewModel
                .provideFactory(
                    viewModelFactory,
                    viewModel as CurrentBtMonitorProvider,
                    {
                        // Runs only when the factory invokes this lambda, not when the fragment is
                        // constructed; missing arguments or a missing key make the !! throw a
                        // NullPointerException.
                        arguments?.getParcelable<PairingInformation>(ARG_PAIRING_INFORMATION)!!
                    },
                    {
                        viewModel.relayMetadata
                    }
                )
        }
    )

    @Composable
    override fun BuildContent() {
        // The current state is the initial value, so the first composition has a state before
        // LiveData emits; any state that is not a RelaySetupState fails this cast with a
        // ClassCastException.
        val state =
            relaySetupViewModel.states.observeAsState(relaySetupViewModel.state).value as RelaySetupViewModel.RelaySetupState
        // Each callback only forwards to a view model setter; the screen redraws when the
        // resulting state arrives through states.
        RelaySettingsScreen(
            state = state,
            onChannelANameChanged = { relaySetupViewModel.setChannelAName(it) },
            onChannelAPowerboxCheckChanged = { relaySetupViewModel.setChannelAIsPowerbox(it) },
            onChannelAInitialStateChanged = { relaySetupViewModel.setChannelAInitialState(it) },
            onChannelBNameChanged = { relaySetupViewModel.setChannelBName(it) },
            onChannelBPowerboxCheckChanged = { relaySetupViewModel.setChannelBIsPowerbox(it) },
            onChannelBInitialStateChanged = { relaySetupViewModel.setChannelBInitialState(it) },
            onNextClicked = { relaySetupViewModel.nextClicked() }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Maps each one-off view model event to a navigation step or a dialog.
        onEvents(relaySetupViewModel) { event ->
            when (event) {
                is RelaySetupViewModel.RelaySetupEvent.RelayUpdateSuccess -> {
                    // The safe call means nothing happens when fragmentTransition is null.
                    fragmentTransition?.addByPush(RelaySettingsSuccessFragment())
                }
                is RelaySetupViewModel.RelaySetupEvent.RelaySetupError -> {
                    // The error screen receives the event's title, message and retry count, so
                    // retry limits stay with the view model.
                    fragmentTransition?.addByPresent(
                        RelaySettingsErrorFragment.newInstance(
                            event.titleRes,
                            event.messageRes,
                            event.retryCount
                        )
                    )
                }
                is RelaySetupViewModel.RelaySetupEvent.CancelFlow -> {
                    onBackItemClick(SenseNavBar.ActionBack.Finish)
                }
                is RelaySetupViewModel.RelaySetupEvent.ShowPowerboxDialog -> {
                    // Only the positive button tells the view model; cancelling just dismisses,
                    // leaving the powerbox choice unconfirmed.
                    SenseDialogFragment.Builder()
                        .title(getString(R.string.about_powerbox))
                        .body(getString(R.string.about_powerbox_explanation))
                        .negativeButton(getString(R.string.cancel))
                        .positiveButton(getString(R.string.next))
                        .build()
                        .setPositiveButtonListener {
                            relaySetupViewModel.powerboxConfirmed()
                            it.dismiss()
                        }
                        .setNegativeButtonListener {
                            it.dismiss()
                        }
                        .show(childFragmentManager, null)
                }
                is RelaySetupViewModel.RelaySetupEvent.LostConnection -> {
                    fragmentTransition?.addByPush(CannotTalkToSenseFragment())
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first resume too, not only when the user returns from another screen.
        relaySetupViewModel.resumeCurrentOperation()
    }
}
