/*
 * Shows the user's goals as a Compose list driven by GoalsViewModel. States reach BuildContent,
 * which draws GoalsScreen. One-off events are handled in onViewCreated, where they show a dialog
 * or a snackbar, or navigate. User actions go back to the view model through method references
 * passed into the screen. A result key set on this back-stack entry's saved state makes the goals
 * load again. Preview functions at the end draw the header, a single item and the whole screen
 * from sample data.
 */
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
import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.brasarix.goals.models.Measurement
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.brasarix.goals.models.Goal
import com.brasarix.goals.models.GoalUnit
import com.brasarix.goals.models.TimeFrame
import com.brasarix.strings.R as StringsR
import com.brasarix.theme.legacy.compose.senseOrangeLightColors
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.CombinedThemePreviews
import com.brasarix.theme.legacy.controls.SenseNavBarBackIconButton
import com.brasarix.theme.legacy.controls.SenseLoadingBubbles
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseScaffold
import com.brasarix.theme.legacy.controls.SenseToggle

@AndroidEntryPoint
class GoalsFragment : Hilt_GoalsFragment() {

    /**
     * Scoped to this fragment, so onViewCreated's event handling and BuildContent's state
     * rendering share one view model instance.
     */
    val viewModel by viewModels<GoalsViewModel>()

    /**
     * Sends GoalsViewedEvent to whichever dispatcher it is given.
     */
    override val trackScreenView: (SenseAnalyticsDispatcher) -> Unit = {
        it.triggerEvent(GoalsViewedEvent)
    }


    /**
     * Built on the first MaxLimitReached event and reused after that, so the same dialog instance
     * is shown each time; it cannot be cancelled, so only the OK button closes it.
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

    /**
     * Wires two inputs: the saved-state result that triggers a reload, and the view model's
     * one-off events.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reload the goals when a destination further up the stack reports changes
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Unit>(
            RESULT_GOALS_UPDATED
        )
            ?.observe(
                viewLifecycleOwner
            ) {
                // Observation is tied to viewLifecycleOwner, so it stops when the view is
                // destroyed; the Unit payload carries nothing, and only setting the key matters.
                viewModel.loadGoals()
            }
        // The cast requires every event from this view model to be a GoalsEvent.
        onEvents(viewModel) {
            when (val event = it as GoalsViewModel.GoalsEvent) {
                // Shown on childFragmentManager with no tag.
                GoalsViewModel.GoalsEvent.MaxLimitReached -> limitReachedDialog.show(
                    childFragmentManager, null
                )
                is GoalsViewModel.GoalsEvent.Error -> {
                    // Failure-style snackbar anchored on the fragment's root view, carrying the
                    // error text from the event.
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed)
                        .body(event.senseError)
                        .build()
                }
                GoalsViewModel.GoalsEvent.NavigateBack -> {
                    // Leaves the goals screen through the popBackStackFromDestination helper,
                    // given this destination's id.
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
        // The value is null until the first state arrives, and a state that is not a GoalsState is
        // skipped; in both cases nothing is drawn.
        val state = viewModel.states.observeAsState()
        state.value?.let {
            (it as? GoalsViewModel.GoalsState)?.let {
                // The method references are passed by position and must stay in the order
                // onBackClicked, toggleGoal, addNewGoal, editGoal.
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
         * Key under which destinations above this one report changed goals through the saved-state
         * handle.
         */
        const val RESULT_GOALS_UPDATED = "RESULT_GOALS_UPDATED"
    }
}

/**
 * Stateless screen: a nav bar with a back button, then a list with a loading indicator on top;
 * every action is reported through the callbacks.
 */
@Composable
fun GoalsScreen(
    state: GoalsViewModel.GoalsState = GoalsViewModel.GoalsState(),
    onBackClicked: () -> Unit,
    toggleGoal: (Goal, Boolean) -> Unit,
    addNewGoal: () -> Unit,
    editGoal: (Goal) -> Unit
) {
    SenseScaffold(topBar = {
        SenseNavBar(
            title = stringResource(id = StringsR.string.goals),
            navigation = { SenseNavBarBackIconButton(onClick = onBackClicked) },
            action = {}
        )
    }) { insets ->
        Box(modifier = Modifier.fillMaxSize()) {
            // consumeWindowInsets takes the scaffold's insets so nested content does not apply
            // them again, and the 36dp bottom padding keeps the last row off the edge; the "goals"
            // tag lets UI tests find the list.
            LazyColumn(
                modifier = Modifier
                    .consumeWindowInsets(insets)
                    .fillMaxWidth()
                    .testTag("goals"),
                contentPadding = PaddingValues(bottom = 36.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                goalsListContent(
                    goalsUiState = state,
                    addNewGoal = addNewGoal,
                    onGoalToggled = toggleGoal,
                    editGoal = editGoal
                )
            }

            // Drawn over the list inside the Box, so rows that are already loaded stay visible
            // beneath the indicator.
            if (state.isLoading) {
                SenseLoadingBubbles(Modifier.align(Alignment.Center))
            }
        }
    }
}

/**
 * With a null color no filter is applied and the icon keeps its own colors; with a color, SrcIn
 * paints that color inside the icon's shape.
 */
@Composable
fun GoalSectionHeader(@DrawableRes iconRes: Int, color: Color? = null, @StringRes labelRes: Int) {
    val tintColor = color?.let { ColorFilter.tint(it, BlendMode.SrcIn) }
    // Padding comes before background, so the 20dp gap above the header stays uncolored and the
    // 50dp height applies only to the colored row.
    Row(
        modifier = Modifier
            .padding(top = 20.dp)
            .background(color = SenseTheme.colors.containerBackground)
            .fillMaxWidth()
            .height(50.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            contentDescription = null,
            colorFilter = tintColor,
            painter = painterResource(id = iconRes),
            modifier = Modifier
                .padding(start = 9.dp, top = 16.dp, end = 0.dp, bottom = 4.dp)
                .size(30.dp)
        )
        Text(
            text = stringResource(id = labelRes),
            style = SenseTheme.typography.header.h2,
            modifier = Modifier.padding(start = 8.dp, top = 18.dp, end = 0.dp, bottom = 7.dp)
        )
    }
}

/**
 * The goals list: the add row, then one section per measurement (usage, solar production, always
 * on) holding its goals. Sections without goals are left out.
 */
internal fun LazyListScope.goalsListContent(
    goalsUiState: GoalsViewModel.GoalsState,
    addNewGoal: () -> Unit,
    onGoalToggled: (Goal, Boolean) -> Unit,
    editGoal: (Goal) -> Unit
) {
    // The add row is always first, even when there are no goals.
    item { AddNewGoalItem(addNewGoal) }
    // Section order is fixed as usage, solar, always on; for example, with one consumption goal
    // and one always-on goal, the list is add row, usage header, goal, always-on header, goal, and
    // solar is skipped.
    listOf(
        Measurement.USAGE to goalsUiState.consumptionGoals,
        Measurement.SOLAR to goalsUiState.productionGoals,
        Measurement.ALWAYS_ON to goalsUiState.alwaysOnGoals,
    ).filter { it.second.isNotEmpty() }.forEach { (measurement, goals) ->
        item { GoalSectionHeader(iconRes = measurement.iconRes, labelRes = measurement.displayRes) }
        // All sections share one LazyColumn, so goal ids must be unique across the whole list; a
        // duplicate key makes LazyColumn throw.
        items(goals, key = { goal -> goal.id }) { goal -> GoalItem(goal, onGoalToggled, editGoal) }
    }
}

/**
 * Tapping the row asks to edit the goal, and flipping the toggle reports the new value; the row
 * itself never changes the goal, so the toggle moves only when a new state arrives.
 */
@Composable
fun GoalItem(
    goal: Goal,
    onGoalToggled: (Goal, Boolean) -> Unit,
    editGoal: (Goal) -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .padding(top = 1.dp)
            .background(SenseTheme.colors.containerBackground)
            .fillMaxWidth()
            .clickable {
                editGoal(goal)
            }.testTag("goalItem")
    ) {
        // One reference for each of the four children laid out below.
        val (name, period, quantity, toggle) = createRefs()

        Text(
            modifier = Modifier.constrainAs(name) {
                top.linkTo(parent.top, 16.dp)
                start.linkTo(parent.start, 16.dp)
                // Linking to period's top chains name and period vertically between the 16dp top
                // and bottom margins.
                bottom.linkTo(period.top)
            },
            text = stringResource(StringsR.string.type_predicate, goal.description, goal.predicate),
            style = SenseTheme.typography.paragraph.primary,
        )

        Text(
            modifier = Modifier.constrainAs(period) {
                top.linkTo(name.bottom)
                start.linkTo(name.start)
                bottom.linkTo(parent.bottom, 16.dp)
            },
            text = goal.period,
            style = SenseTheme.typography.paragraph.tertiary,
        )

        // The quantity shares the name's top line and sits 8dp after its end; it has no end
        // constraint, so its place follows the name's width.
        Text(
            modifier = Modifier.constrainAs(quantity) {
                top.linkTo(name.top)
                start.linkTo(name.end, 8.dp)
            },
            text = goal.displayQuantity,
            style = SenseTheme.typography.number.medium,
        )

        // Centered vertically, 16dp from the end; checked comes straight from goal.isActive.
        SenseToggle(
            checked = goal.isActive,
            modifier = Modifier
                .constrainAs(toggle) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end, 16.dp)
                },
            onCheckedChange = { onGoalToggled.invoke(goal, it) }
        )
    }
}

/**
 * Tinted header shown in day and night modes in three locales.
 */
@CombinedThemePreviews
@Composable
@Preview(name = "day", showBackground = true, locale = "en")
@Preview(name = "night", uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true, locale = "en")
@Preview(name = "day", showBackground = true, locale = "fr")
@Preview(name = "night", uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true, locale = "fr")
@Preview(name = "day", showBackground = true, locale = "pt")
@Preview(name = "night", uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true, locale = "pt")
private fun GoalSectionHeader_Preview() {
    SenseTheme(senseOrangeLightColors) {
        GoalSectionHeader(R.drawable.ic_goal, SenseTheme.colors.accentedText, R.string.weekly_budgets)
    }
}

@CombinedThemePreviews
@Composable
@Preview(name = "day", locale = "en")
@Preview(name = "night", uiMode = Configuration.UI_MODE_NIGHT_YES, locale = "en")
@Preview(name = "day", locale = "fr")
@Preview(name = "night", uiMode = Configuration.UI_MODE_NIGHT_YES, locale = "fr")
@Preview(name = "day", locale = "pt")
@Preview(name = "night", uiMode = Configuration.UI_MODE_NIGHT_YES, locale = "pt")
private fun GoalItem_Preview() {
    // Inactive weekly goal, showing the toggle in its off state.
    SenseTheme(senseOrangeLightColors) {
        GoalItem(
            goal = Goal(
                id = 1,
                isActive = false,
                description = "Energy",
                predicate = "Will",
                displayQuantity = "30 kWh",
                period = "Weekly",
                measurement = Measurement.USAGE,
                timeFrame = TimeFrame.END_OF_WEEK,
                goalUnit = GoalUnit.KWH,
                quantity = 30
            ),
            onGoalToggled = { _, _ -> },
            editGoal = {}
        )
    }
}

@CombinedThemePreviews
@Composable
private fun GoalsScreen_Empty_Preview() {
    // Only isLoading is set; every other field keeps GoalsState's defaults.
    SenseThemePreviewDefaults {
        val goalsState = GoalsViewModel.GoalsState(
            isLoading = false
        )

        GoalsScreen(goalsState, {}, { _, _ -> }, {}, { })
    }
}


@CombinedThemePreviews
@Composable
private fun GoalsScreen_Populated_Preview() {
    SenseThemePreviewDefaults {
        // The long description shows how a long goal name fits in the layout.
        val goal = Goal(
            id = 1,
            isActive = true,
            description = "Extremely long appliance name",
            predicate = "Will",
            displayQuantity = "300 kWh",
            period = "Monthly",
            measurement = Measurement.USAGE,
            timeFrame = TimeFrame.END_OF_MONTH,
            goalUnit = GoalUnit.KWH,
            quantity = 300
        )

        // Traced through goalsListContent, this gives add row, usage header, goal 1, always-on
        // header, goal 2; the copy takes id 2 so the list keys stay unique.
        val goalsState = GoalsViewModel.GoalsState(
            isLoading = false,
            consumptionGoals = listOf(goal),
            alwaysOnGoals = listOf(goal.copy(id = 2, measurement = Measurement.ALWAYS_ON))
        )

        GoalsScreen(goalsState, {}, { _, _ -> }, {}, { _ -> })
    }
}

/**
 * Wraps the empty preview, which applies SenseThemePreviewDefaults again inside this one.
 */
@CombinedThemePreviews
@Composable
fun Showkase_GoalListScreen_Empty() {
    SenseThemePreviewDefaults {
        GoalsScreen_Empty_Preview()
    }
}

@CombinedThemePreviews
@Composable
fun Showkase_GoalListScreen_Populated() {
    // Same nesting as the empty wrapper, applied to the populated preview.
    SenseThemePreviewDefaults {
        GoalsScreen_Populated_Preview()
    }
}
