package com.brasarix.goals

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.dialog.SenseDialogFragment
import com.brasarix.goals.analytics.GoalsViewedEvent
import com.brasarix.navigation.popBackStackFromDestination
import com.brasarix.snackbar.SnackbarUtil
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.states

@AndroidEntryPoint
class GoalsFragment : Hilt_GoalsFragment() {

    val viewModel by viewModels<GoalsViewModel>()

    override val trackScreenView: (SenseAnalyticsDispatcher) -> Unit = {
        it.triggerEvent(GoalsViewedEvent)
    }


    /**
     * Built on first use and kept for the fragment's life, so every limit event reuses one
     * instance. Back and outside taps cannot dismiss it; only the OK button does.
     */
    private val limitReachedDialog by lazy {
        SenseDialogFragment.Builder()
            .title(getString(com.brasarix.strings.R.string.limit_reached_title))
            .body(getString(com.brasarix.strings.R.string.limit_reached_body))
            .positiveButton(getString(com.brasarix.strings.R.string.ok))
            .notCancelable()
            .build()
            .setPositiveButtonListener { dialogFragment ->
                dialogFragment.dismiss()
            }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reload the goals when a destination further up the stack reports changes
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Unit>(
            RESULT_GOALS_UPDATED
        )
            ?.observe(
                viewLifecycleOwner
            ) {
                // The handle keeps the last value set, so a recreated view receives it again and
                // reloads once more.
                viewModel.loadGoals()
            }
    }


    override fun onResume() {
        super.onResume()
        onEvents(viewModel) {
            // Any event that is not a GoalsEvent makes this cast throw.
            when (val event = it as GoalsViewModel.GoalsEvent) {
                GoalsViewModel.GoalsEvent.MaxLimitReached -> limitReachedDialog.show(
                    childFragmentManager, null
                )
                is GoalsViewModel.GoalsEvent.Error -> {
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed)
                        .body(event.senseError)
                        .build()
                }
                GoalsViewModel.GoalsEvent.NavigateBack -> {
                    findNavController().popBackStackFromDestination(R.id.goalsFragment)
                }
                is GoalsViewModel.GoalsEvent.Navigate -> {
                    findNavController().navigate(event.directions)
                }
            }
        }
    }

    @Composable
    override fun BuildContent() {
        val state = viewModel.states.observeAsState()
        // Nothing is drawn until the first state arrives, or while the state is not a GoalsState.
        state.value?.let {
            (it as? GoalsViewModel.GoalsState)?.let {
                GoalsScreen(
                    state = it,
                    viewModel::backClicked,
                    viewModel::toggleGoal,
                    viewModel::addNewGoal,
                    viewModel::editGoal
                )
            }
        }
    }

    companion object {
        /**
         * A destination reports changes by setting this key on this entry's saved state handle.
         * Only the key matters, because the value is Unit.
         */
        const val RESULT_GOALS_UPDATED = "RESULT_GOALS_UPDATED"
    }
}
