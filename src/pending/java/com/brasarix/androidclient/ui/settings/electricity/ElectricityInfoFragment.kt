package com.brasarix.androidclient.ui.settings.electricity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.ui.util.PortraitLockActivity
import com.brasarix.androidclient.ui.util.SenseStringsConsumer
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.androidclient.util.ext.observeAsState
import com.brasarix.androidclient.util.ext.observeNavResult
import com.brasarix.androidclient.util.ext.removeNavResult
import com.brasarix.models.RateZones
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.utils.deepClone
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import javax.inject.Inject

@AndroidEntryPoint
class ElectricityInfoFragment : Hilt_ElectricityInfoFragment() {
    @Inject lateinit var senseAnalytics: SenseAnalytics

    @Inject lateinit var senseStringsConsumer: SenseStringsConsumer

    private val viewModel: ElectricityInfoViewModel by viewModels()

    @Composable
    override fun BuildContent() {
        // Nothing is drawn until the view model has a first state.
        val viewState = viewModel.observeAsState() ?: return
        ElectricityInfoScreen(
            viewState,
            onBackClicked = {
                if (findNavController().popBackStack()) {
                    return@ElectricityInfoScreen
                }

                // if this fragment is the root fragment, then we should finish activity
                if (activity is PortraitLockActivity) {
                    activity?.finish()
                }
            },
            onLearnClicked = {
                val url = getString(com.brasarix.strings.R.string.url_learn_billing)
                senseAnalytics.learnPageSelected(url)
                findNavController().navigate(ElectricityInfoFragmentDirections.toLearn(url))
            },
            onBillingCycleClicked = { findNavController().navigate(ElectricityInfoFragmentDirections.toSetBillingCycleStart()) },
            onCostClicked = { findNavController().navigate(ElectricityInfoFragmentDirections.toSetElectricityCost()) },
            onShowCostChanged = viewModel::setShowCost,
            onRateZoneClicked = ::editCreateRateZone,
            formatRateZoneDateDateCost = senseStringsConsumer::formatRateZoneDateDateCost,
            formatCentsToDollars = senseStrings::formatCents
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but the load happens only once the time threshold has passed.
        viewModel.loadRateZonesIfTimeExceeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeNavResult<RateZones>(EXTRA_RATE_ZONES) { zones ->
            viewModel.setRateZones(zones)
            // Other listeners in the app learn of the changed zones through this local broadcast;
            // it is skipped when the fragment is detached.
            context?.let { ctx ->
                LocalBroadcastManager.getInstance(ctx)
                        .sendBroadcast(Intent(ACTION_RATE_ZONES_UPDATED))
            }
        }
        observeNavResult<RateZones.RateZone>(EXTRA_REQUEST_DUPLICATE_RATE_ZONE) { dupeZone ->
            val duplicateRate = dupeZone.deepClone()
            // The copy's id is cleared so it does not carry the source zone's identity into the
            // new-zone screen.
            duplicateRate?.id = null
            // The result is removed once consumed so the same duplicate request does not open the
            // editor again.
            removeNavResult(EXTRA_REQUEST_DUPLICATE_RATE_ZONE)
            editCreateRateZone(duplicateRate, NewRateZoneFragment.State.Duplicate)
        }

        onEvents(viewModel) { event ->
            when (event) {
                is ElectricityInfoEvent.ShowFailureSnackbar -> {
                    // A retry action is offered only when the event allows it.
                    if (event.allowRetry) {
                        SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed)
                                .onRetryIndefinite { viewModel.loadRateZones() }
                                .build()
                    } else {
                        SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed)
                                .build()
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * A null zone opens the screen without an existing zone to edit.
     */
    fun editCreateRateZone(
        rateZone: RateZones.RateZone? = null,
        state: NewRateZoneFragment.State
    ) {
        val direction = ElectricityInfoFragmentDirections.toNewRateZone(rateZone, state)
        findNavController().navigate(direction)
    }

    companion object {
        /**
         * These keys must match the ones the result-returning screens use.
         */
        const val EXTRA_RATE_ZONES = "arg_rate_zones"
        const val EXTRA_REQUEST_DUPLICATE_RATE_ZONE = "arg_duplicate_rate_zone"
        const val ACTION_RATE_ZONES_UPDATED = "sense.settings.intent.action.RATE_ZONES_UPDATED"
    }
}
