package com.brasarix.goals

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brasarix.navigation.popBackStackFromDestination
import com.brasarix.snackbar.SnackbarUtil
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.getStates
import io.uniflow.android.livedata.onEvents
import javax.inject.Inject

@AndroidEntryPoint
class GoalEditFragment : Hilt_GoalEditFragment() {

    @Inject
    lateinit var viewModelFactory: GoalEditViewModel.GoalEditViewModelFactory
    val args: GoalEditFragmentArgs by navArgs()
    val viewModel: GoalEditViewModel by viewModels {
        // The factory needs the goal from the navigation arguments, so the view model can only be
        // built once the fragment has its arguments and injected factory.
        GoalEditViewModel.provideFactory(viewModelFactory, args.goal)
    }

    override fun onResume() {
        super.onResume()

        onEvents(viewModel) {
            when (it) {
                is GoalEditViewModel.GoalEditEvent.NavigateBack -> findNavController().popBackStackFromDestination(
                    R.id.goalEditFragment
                )
                is GoalEditViewModel.GoalEditEvent.NavigateBackSuccess -> {
                    // Tell the previous screen that the goals changed
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        "RESULT_GOALS_UPDATED",
                        null
                    )

                    // Pop only after the result is set, because previousBackStackEntry is read
                    // from the current stack and would point elsewhere once this destination is
                    // removed.
                    findNavController().popBackStackFromDestination(
                        R.id.goalEditFragment
                    )
                }
                is GoalEditViewModel.GoalEditEvent.Error -> {
                    // requireView throws if the fragment has no view at that moment.
                    SnackbarUtil.Builder(
                        requireView(),
                        SnackbarUtil.Mode.Failed
                    )
                        .body(it.error)
                        .build()
                }
            }
        }
    }

    @Composable
    override fun BuildContent() {
        // Nothing is drawn until a state has been emitted, and any state other than GoalEditState
        // is ignored.
        getStates(viewModel).observeAsState().value?.let { currentState ->
            if (currentState is GoalEditViewModel.GoalEditState) {
                GoalEditScreen(
                    currentState,
                    measurementChangedClick = viewModel::measurementClicked,
                    timeFrameChangedClick = viewModel::timeFrameClicked,
                    unitChangedClick = viewModel::unitClicked,
                    amountChanged = viewModel::amountUpdated,
                    saveClick = viewModel::saveClicked,
                    cancelClick = viewModel::cancelClicked,
                    deleteClick = viewModel::deleteClicked
                )
            }
        }
    }
}
