/*
 * Edits one goal: the fragment reads the goal from its navigation arguments and uses the injected
 * factory to build a view model for it. The view model drives the screen in two ways: states are
 * rendered as a Compose screen, and one-shot events pop back, flag a change for the previous
 * screen or show an error snackbar. GoalEditScreen keeps no state of its own. It forwards every
 * user action to a view model method and hands its body to GoalEditConstraints inside a scrollable
 * layout. StatRow shows a description, a value and a unit.
 */
package com.brasarix.goals

import android.os.Bundle
import android.view.View
import androidx.compose.ui.tooling.preview.Preview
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.android.showkase.annotation.ShowkaseComposable
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.compose.senseOrangeLightColors
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseScaffold

@AndroidEntryPoint
class GoalEditFragment : Hilt_GoalEditFragment() {

    /**
     * Only the viewModels lambda below reads this. That lambda runs when viewModel is first
     * accessed, so viewModel must not be touched before injection.
     */
    @Inject
    lateinit var viewModelFactory: GoalEditViewModel.GoalEditViewModelFactory
    val args: GoalEditFragmentArgs by navArgs()
    /**
     * viewModels keeps the instance for this fragment across configuration changes, so the
     * factory, and the read of args.goal, run only when no instance exists yet.
     */
    val viewModel: GoalEditViewModel by viewModels {
        GoalEditViewModel.provideFactory(viewModelFactory, args.goal)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Events are one-off actions, unlike the states rendered in BuildContent, and each one
        // maps to exactly one branch here.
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

                    // The flag is set before popping so the previous entry already holds the key
                    // when it comes back. The stored value is null, so only the key's presence
                    // carries meaning.
                    findNavController().popBackStackFromDestination(
                        R.id.goalEditFragment
                    )
                }
                is GoalEditViewModel.GoalEditEvent.Error -> {
                    // The snackbar is anchored to this fragment's view, and requireView throws if
                    // the view no longer exists.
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
        // observeAsState yields null until the first state arrives, so nothing is drawn then.
        // Non-GoalEditState states are skipped the same way.
        getStates(viewModel).observeAsState().value?.let { currentState ->
            if (currentState is GoalEditViewModel.GoalEditState) {
                GoalEditScreen(
                    currentState,
                    measurementClicked = viewModel::measurementClicked,
                    timeframeClicked = viewModel::timeFrameClicked,
                    unitClicked = viewModel::unitClicked,
                    amountUpdated = viewModel::amountUpdated,
                    saveClicked = viewModel::saveClicked,
                    cancelClicked = viewModel::cancelClicked,
                    deleteClicked = viewModel::deleteClicked
                )
            }
        }
    }
}

@Composable
fun GoalEditScreen(
    state: GoalEditViewModel.GoalEditState,
    measurementClicked: () -> Unit,
    timeframeClicked: () -> Unit,
    unitClicked: () -> Unit,
    amountUpdated: (Int) -> Unit,
    saveClicked: () -> Unit,
    cancelClicked: () -> Unit,
    deleteClicked: () -> Unit,
) {
    // CancelNavButton and SaveNavButton are each called with their callback, and the returned
    // value is invoked at once inside its slot.
    SenseScaffold(
        navBar = {
            SenseNavBar(
                navigation = {
                    CancelNavButton(cancelClicked)()
                },
                action = {
                    SaveNavButton(saveClicked)()
                }
            )
        }
    ) {
        // Scrolling is set on the layout itself so a form taller than the screen stays reachable.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            GoalEditConstraints(
                state,
                measurementClicked,
                timeframeClicked,
                unitClicked,
                amountUpdated,
                deleteClicked
            )
        }
    }
}

@Composable
internal fun StatRow(
    stat: GoalEditViewModel.GoalStat
) {
    Row(
        modifier = Modifier
            .testTag("statsRow"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the description only the width left after the value and unit, so a long
        // description is cut with an ellipsis instead of pushing them out.
        Text(
            modifier = Modifier.weight(1f),
            text = stat.description,
            style = SenseTheme.typography.header.h3,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // The unit goes either before or after the value.
        if (stat.isUnitPrefix) {
            UnitLabel(stat.unit)
        }
        // Baseline alignment lines up the value with the unit despite their different type sizes.
        // For example, isUnitPrefix true with unit "$" and value "50" reads "$50", while false
        // with unit "kg" reads "50kg", separated only by the 3dp padding.
        Text(
            modifier = Modifier
                .padding(start = 2.dp, end = 3.dp)
                .alignByBaseline(),
            text = stat.value,
            style = SenseTheme.typography.number.large,
        )
        if (!stat.isUnitPrefix) {
            UnitLabel(stat.unit)
        }
    }
}

@Composable
private fun RowScope.UnitLabel(unit: String) {
    Text(
        modifier = Modifier.alignByBaseline(),
        text = unit,
        style = SenseTheme.typography.number.unit,
    )
}

@Preview
@Composable
private fun StatRowPreview() {
    SenseTheme(
        colors = senseOrangeLightColors
    ) {
    }
}

@Preview
@Composable
private fun GoalEditScreen_Preview() = SenseThemePreviewDefaults {
}

/**
 * Registers this composable in the Showkase component browser under the given group and name.
 */
@ShowkaseComposable(
    group = "Goal Screens",
    name = "pre-goal"
)
@Composable
fun Showkase_GoalEditScreen() =
    SenseThemePreviewDefaults {
    }
