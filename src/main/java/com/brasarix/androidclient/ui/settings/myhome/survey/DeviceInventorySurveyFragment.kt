/*
 * Shows one question of a device inventory survey, picked by the questionOffset navigation
 * argument, and passes every user action to a view model shared across the survey navigation
 * graph. The fragment watches that view model's states to choose between loading, question,
 * confirmation and error content. It handles the view model's events by navigating, popping the
 * graph, finishing the activity, or marking the back stack entry below the graph as changed.
 * SurveyScreen draws a question as single-select wells, multi-select wells or a stepper, and
 * ExpandedSubQuestionContent draws each answer's follow-up steppers and checkboxes. Stepper values
 * with no stored answer are written back once as the default, so the stored value matches the one
 * shown.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.base.SenseErrorScreen
import com.brasarix.androidclient.ui.base.SenseErrorState
import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel.DeviceConfirmationState
import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel.DeviceInventoryState
import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel.EndSurveyEvent
import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel.LoadingState
import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel.SenseNavigateBackEvent
import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel.SenseNavigateEvent
import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel.SurveyUpdatedEvent
import com.brasarix.theme.screens.ShortLoadingContent
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.states
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.strings.R as StringsR
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.SenseCheckboxM3
import com.brasarix.theme.components.SenseMultiSelectWell
import com.brasarix.theme.components.SenseSingleSelectWell
import com.brasarix.theme.components.SenseStepper
import com.brasarix.theme.components.StepperSize
import com.brasarix.theme.legacy.controls.modifiers.clickableWithoutRipple
import com.brasarix.theme.secondary
import com.brasarix.theme.templates.FlowScreenButtonBar
import com.brasarix.theme.util.defaultMinWidth

/**
 * Fragment that renders the question at args.questionOffset, forwards input to the graph-scoped
 * view model and turns the view model's events into navigation or activity finishing.
 */
@AndroidEntryPoint
class DeviceInventorySurveyFragment : Hilt_DeviceInventorySurveyFragment() {
  /**
   * RESULT_SURVEY_UPDATED is the key that the SurveyUpdatedEvent handler sets to true in the
   * savedStateHandle of the entry just below the survey graph, so that entry can check whether the
   * survey changed.
   */
  companion object {
    const val RESULT_SURVEY_UPDATED = "RESULT_SURVEY_UPDATED"
  }

  /**
   * Scoped to the deviceInventorySurveyGraph back stack entry, so every question screen inside
   * that graph shares one view model instance, and so one set of answers, while the graph stays on
   * the back stack.
   */
  private val senseDataFlow: DeviceInventorySurveyViewModel by hiltNavGraphViewModels(R.id.deviceInventorySurveyGraph)
  /**
   * questionOffset selects the question on screen; finishActivityOnBack and finishActivityOnDone
   * decide whether leaving the survey finishes the activity or only pops the survey graph.
   */
  private val args: DeviceInventorySurveyFragmentArgs by navArgs()

  /**
   * Registers a back handler tied to viewLifecycleOwner, so it is dropped automatically when this
   * fragment's view is destroyed.
   */
  override fun onResume() {
    super.onResume()

    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
      // The state is read directly at the moment of the press rather than from the observed
      // LiveData, so the branch matches what the view model holds right now.
      val currentState = senseDataFlow.state
      if (currentState is DeviceInventorySurveyViewModel.DeviceInventoryState) {
        // Uses the same getQuestion lookup as BuildContent, so the question reported is the one on
        // screen; offset 0 marks the first question, where going back means leaving the survey.
        val question = currentState.getQuestion(args.questionOffset)
        senseDataFlow.onBackFromQuestion(
          question = question,
          isExitingSurvey = args.questionOffset == 0
        )
      } else {
        // Any state other than a question state, such as the confirmation screen, is treated as
        // going back from the results.
        senseDataFlow.onBackFromResults()
      }
      // The callback removes itself after one use, so a later back press is not handled here
      // unless onResume registers it again.
      remove()
    }
  }

  /**
   * Each emission of the states LiveData recomposes this function and selects one branch; before
   * the first emission the value is null and the else branch draws nothing.
   */
  @Composable
  override fun BuildContent() {
    val state by senseDataFlow.states.observeAsState()
    when (state) {
      is LoadingState -> ShortLoadingContent(true) {}
      is DeviceInventoryState -> {
        // The offset and question are captured once per composition, so the click lambdas report
        // exactly the question that was rendered.
        val questionOffset = args.questionOffset
        // state is a delegated property, so Kotlin cannot smart cast it and each branch casts
        // explicitly.
        val questionState = state as DeviceInventoryState
        val question = questionState.getQuestion(questionOffset)
        // Toolbar back goes through the activity's back dispatcher instead of calling the view
        // model directly, so it takes the same path as a system back press, including the callback
        // added in onResume.
        val onBackPressDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        // Continue passes both finish flags so the view model can choose the next destination;
        // Finish on the last question, and Finish Later on earlier ones, both end the survey
        // through endSurvey.
        SurveyScreen(
          question = question,
          allAnswers = questionState.allAnswers,
          onNavBack = { onBackPressDispatcher?.onBackPressed() },
          onContinueClick = {
            senseDataFlow.onContinueClick(
              questionOffset = questionOffset,
              currentQuestion = question,
              finishActivityOnBack = args.finishActivityOnBack,
              finishActivityOnDone = args.finishActivityOnDone
            )
          },
          onFinishClick = { senseDataFlow.endSurvey(question) },
          onAnswerSelected = senseDataFlow::onSelected,
          onStepperSelected = senseDataFlow::onStepperSelected,
          onStepperAttributeSelected = senseDataFlow::onStepperAttributeSelected,
          onCheckboxAttributeSelected = senseDataFlow::onCheckboxAttributeSelected
        )
      }
      is DeviceConfirmationState -> {
        val confirmState = state as DeviceConfirmationState
        // The confirmation screen lists the device tags gathered by the survey, and its done
        // action goes straight to the view model.
        DeviceInventoryConfirmation(confirmState.deviceTags, senseDataFlow::onDone)
      }
      is SenseErrorState -> SenseErrorScreen(errorState = state as SenseErrorState)
      else -> {
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Events are handled here rather than in BuildContent, so navigation runs once per event
    // instead of once per recomposition.
    onEvents(senseDataFlow) {
      if (it == SenseNavigateBackEvent) {
        // A plain back event pops only the top entry, for example returning from one question to
        // the previous one.
        findNavController().popBackStack()
      } else if (it is SenseNavigateEvent) {
        onNavigateEvent(it)
      } else if (it == SurveyUpdatedEvent) {
        // Report the update to the entry just below the survey graph
        val backStack = findNavController().currentBackStack.value
        // indexOfLast finds the innermost survey graph entry; for example, the stack [start,
        // dashboard, surveyGraph, question0, question1] gives 2, so entry 1 (dashboard) receives
        // the flag.
        val surveyGraphEntryIndex =
          backStack.indexOfLast { it.destination.id == R.id.deviceInventorySurveyGraph }
        // An index of 0 means nothing sits below the graph, and -1 means the graph is not on the
        // stack; in both cases no flag is written.
        if (surveyGraphEntryIndex > 0) {
          val dashboardEntry = backStack[surveyGraphEntryIndex - 1]
          dashboardEntry.savedStateHandle.set(RESULT_SURVEY_UPDATED, true)
        }
      } else if (it is EndSurveyEvent) {
        // && binds tighter than ||, so the activity finishes when the survey is done and
        // finishActivityOnDone is set, or not done and finishActivityOnBack is set; for example,
        // done with only finishActivityOnBack set pops the graph instead.
        if (it.done && args.finishActivityOnDone || !it.done && args.finishActivityOnBack) {
          // activity is null once the fragment is detached, and then nothing happens.
          activity?.finish()
        } else {
          // inclusive = true removes the graph entry itself together with every question above it,
          // returning to whatever lies below the survey.
          findNavController().popBackStack(R.id.deviceInventorySurveyGraph, true)
        }
      }
    }
  }

  /**
   * Events may carry optional NavOptions; without them the overload without options is used, so
   * the graph's default transitions apply.
   */
  private fun onNavigateEvent(it: SenseNavigateEvent) {
    if (it.navOptions == null) {
      findNavController().navigate(it.navDirections)
    } else {
      findNavController().navigate(it.navDirections, it.navOptions)
    }
  }
}

/**
 * Bottom gap shared by the optional-info header and every sub-question except the last one.
 */
private val modifierSpacer = Modifier.padding(bottom = 20.dp)

/**
 * Stateless screen for one question: it reads selection state only from allAnswers and reports
 * every change through callbacks, so nothing on screen changes until the caller passes new
 * answers.
 */
@Composable
fun SurveyScreen(
    question: DeviceInventorySurveyViewModel.Question,
    allAnswers: DeviceInventorySurveyViewModel.AllAnswers,
    onNavBack: () -> Unit,
    onContinueClick: () -> Unit,
    onFinishClick: () -> Unit,
    onAnswerSelected: (
        question: DeviceInventorySurveyViewModel.Question,
        answerSelected: DeviceInventorySurveyViewModel.PotentialAnswer,
        isSelected: Boolean
    ) -> Unit,
    onStepperSelected: (question: DeviceInventorySurveyViewModel.Question, value: Int) -> Unit,
    onStepperAttributeSelected: (
        question: DeviceInventorySurveyViewModel.PotentialAnswer,
        subQuestion: DeviceInventorySurveyViewModel.SubQuestion,
        parentAnswer: DeviceInventorySurveyViewModel.QuestionAnswer?,
        value: Int
    ) -> Unit,
    onCheckboxAttributeSelected: (
        question: DeviceInventorySurveyViewModel.PotentialAnswer,
        subQuestion: DeviceInventorySurveyViewModel.SubQuestion,
        parentAnswer: DeviceInventorySurveyViewModel.QuestionAnswer?,
        value: Boolean
    ) -> Unit,
) {
    val style = SenseMaterialTheme.typography.body.bodySemibold
    // On the last question (isEnd) the primary button is Finish and no alternate button is shown;
    // otherwise Continue is primary and Finish Later is the alternate, and both Finish buttons
    // call onFinishClick.
    FlowScreenButtonBar(
        primaryAction = if (question.isEnd) onFinishClick else onContinueClick,
        primaryText = if (question.isEnd) stringResource(id = StringsR.string.finish) else stringResource(id = StringsR.string.continue_str),
        navTitle = question.heading,
        alternateText = if (question.isEnd) null else stringResource(id = StringsR.string.finish_later),
        alternateAction = if (question.isEnd) null else onFinishClick,
        onNavActionClicked = onNavBack,
        titleStyle = style,
        contentMaxWidth = defaultMinWidth
    ) {

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = question.question,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 28.dp),
                style = SenseMaterialTheme.typography.header.h1
            )
            // Help text is drawn only when the question provides one.
            question.helpText?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 28.dp),
                    style = SenseMaterialTheme.typography.body.bodySemibold.secondary
                )
            }

            Spacer(Modifier.padding(top = 28.dp))

            when (question.questionType) {
                is DeviceInventorySurveyViewModel.SingleSelectQuestion -> {
                    // Each answer's well asks allAnswers whether it is selected; onCardSelected
                    // passes the well's new selection flag back with the question and answer.
                    question.questionType.answers.forEach { answer ->
                        SenseSingleSelectWell(
                            heading = answer.text,
                            selected = allAnswers.isAnswerForQuestionSelected(question, answer),
                            modifier = Modifier.padding(bottom = 16.dp),
                            description = answer.helpText,
                            expandedContent = {
                                ExpandedSubQuestionContent(
                                    answer = answer,
                                    parentAnswer = allAnswers.answersForQuestion(question),
                                    onStepperAttributeSelected = onStepperAttributeSelected,
                                    onCheckboxAttributeSelected = onCheckboxAttributeSelected
                                )
                            },
                            onCardSelected = {
                                onAnswerSelected(question, answer, it)
                            }
                        )
                    }
                }

                is DeviceInventorySurveyViewModel.MultiSelectQuestion -> {
                    // Same wiring as the single-select branch, but with multi-select wells, so
                    // each answer reports its own selection flag.
                    question.questionType.answers.forEach { answer ->
                        SenseMultiSelectWell(
                            heading = answer.text,
                            selected = allAnswers.isAnswerForQuestionSelected(question, answer),
                            modifier = Modifier.padding(bottom = 16.dp),
                            description = answer.helpText,
                            expandedContent = {
                                ExpandedSubQuestionContent(
                                    answer = answer,
                                    parentAnswer = allAnswers.answersForQuestion(question),
                                    onStepperAttributeSelected = onStepperAttributeSelected,
                                    onCheckboxAttributeSelected = onCheckboxAttributeSelected
                                )
                            },
                            onCardSelected = {
                                onAnswerSelected(question, answer, it)
                            }
                        )
                    }
                }

                is DeviceInventorySurveyViewModel.StepperQuestion -> {

                    // The stored answer for this question, or null when the user has not answered
                    // it yet.
                    val previousAnswer = allAnswers.answersForQuestion(question)

                    val previousAnswerValue = previousAnswer?.value

                    // Store the shown default as the answer when nothing was chosen yet
                    LaunchedEffect(question.id) {
                        // previousAnswerValue is the one captured when the effect launched, and
                        // the effect reruns only when question.id changes, so a value the user
                        // picks later is not overwritten by the default.
                        if (previousAnswerValue == null) {
                            onStepperSelected(question, question.questionType.stepperDefault ?: 1)
                        }
                    }


                    // The displayed value falls back from the stored value to stepperDefault to 1,
                    // the same chain the effect stores; for example, a null stepperDefault shows
                    // and saves 1. The bounds come from the question type and may be null, as in
                    // the previews.
                    SenseStepper(
                        value = previousAnswerValue ?: question.questionType.stepperDefault
                        ?: 1,
                        minValue = question.questionType.min,
                        maxValue = question.questionType.max,
                        onValueChange = {
                            onStepperSelected(question, it)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Draws the follow-up inputs of one answer inside its expanded well. Stored values are read from
 * parentAnswer by answer and sub-question, and each change is reported with parentAnswer passed
 * through unchanged, which may be null when the question has no stored answer yet.
 */
@Composable
internal fun ExpandedSubQuestionContent(
    answer: DeviceInventorySurveyViewModel.PotentialAnswer,
    parentAnswer: DeviceInventorySurveyViewModel.QuestionAnswer?,
    onStepperAttributeSelected: (
        question: DeviceInventorySurveyViewModel.PotentialAnswer,
        subQuestion: DeviceInventorySurveyViewModel.SubQuestion,
        parentAnswer: DeviceInventorySurveyViewModel.QuestionAnswer?,
        value: Int
    ) -> Unit,
    onCheckboxAttributeSelected: (
        question: DeviceInventorySurveyViewModel.PotentialAnswer,
        subQuestion: DeviceInventorySurveyViewModel.SubQuestion,
        parentAnswer: DeviceInventorySurveyViewModel.QuestionAnswer?,
        value: Boolean
    ) -> Unit,
) {

    // The count decides both whether anything is drawn and which sub-question is last; with zero
    // sub-questions the expanded area stays empty.
    val count = answer.subQuestions.count()
    if (count > 0) {
        Column(
            modifier = Modifier.padding(start = 40.dp, top = 20.dp, end = 23.dp, bottom = 28.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The optional-info header appears only when there are two or more sub-questions; a
            // single sub-question is shown without it.
            if (count > 1) {
                Text(
                    text = stringResource(id = StringsR.string.additional_info_optional),
                    modifier = modifierSpacer,
                    style = SenseMaterialTheme.typography.body.body.secondary
                )
            }

            // Every sub-question except the last gets the bottom spacer; with a count of 2, index
            // 0 is padded and index 1 is not.
            answer.subQuestions.forEachIndexed { index, subQuestion ->
                when (subQuestion) {
                    is DeviceInventorySurveyViewModel.StepperSubQuestion -> {
                        Column(
                            modifier = if (index != count - 1) modifierSpacer else Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = subQuestion.question,
                                style = SenseMaterialTheme.typography.body.bodySemibold
                            )
                            subQuestion.description?.let {
                                Text(
                                    text = it,
                                    style = SenseMaterialTheme.typography.body.bodySm
                                )
                            }

                            // The safe cast turns an attribute of another kind into null, so it is
                            // treated as not yet answered.
                            val previousAnswerValue =
                                parentAnswer?.getAnswerAttribute(answer, subQuestion)
                                    ?.let { it as? DeviceInventorySurveyViewModel.StepperSelectedAnswerAttributes }
                                    ?.value

                            // Keyed by attributeId, so the default (stepperDefault or 1) is stored
                            // once per sub-question when nothing is stored yet, mirroring the
                            // top-level stepper.
                            LaunchedEffect(subQuestion.attributeId) {
                                if (previousAnswerValue == null) {
                                    onStepperAttributeSelected(
                                        answer,
                                        subQuestion,
                                        parentAnswer,
                                        subQuestion.stepperDefault ?: 1
                                    )
                                }
                            }
                            // Uses the same fallback chain as the effect above, so the shown count
                            // and the stored count agree, drawn with the small stepper size.
                            SenseStepper(
                                value = previousAnswerValue ?: subQuestion.stepperDefault ?: 1,
                                minValue = subQuestion.min,
                                maxValue = subQuestion.max,
                                onValueChange = {
                                    onStepperAttributeSelected(
                                        answer,
                                        subQuestion,
                                        parentAnswer,
                                        it
                                    )
                                },
                                modifier = Modifier.padding(top = 12.dp),
                                size = StepperSize.Small
                            )
                        }
                    }

                    is DeviceInventorySurveyViewModel.CheckboxSubQuestion -> {
                        // A missing attribute, or one that is not a checkbox attribute, reads as
                        // unchecked; unlike steppers, no default is written back for checkboxes.
                        val initialCheckedState =
                            parentAnswer?.getAnswerAttribute(answer, subQuestion)
                                ?.let { it as? DeviceInventorySurveyViewModel.CheckboxSelectedAnswerAttributes }
                                ?.value
                                ?: false
                        // The whole row is tappable without a ripple and sends the opposite of the
                        // stored state; for example, stored false sends true, and the checkbox
                        // only shows the change once allAnswers is updated.
                        Row(
                            modifier = (if (index != count - 1) {
                                modifierSpacer
                            } else {
                                Modifier
                            }).clickableWithoutRipple(
                                onClick = {
                                    onCheckboxAttributeSelected(
                                        answer,
                                        subQuestion,
                                        parentAnswer,
                                        !initialCheckedState
                                    )
                                }
                            ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The checkbox's own handler passes its requested new value straight
                            // through, so tapping the box or the row reports the same change.
                            SenseCheckboxM3(
                                checked = initialCheckedState,
                                modifier = Modifier.padding(end = 8.dp),
                                onCheckedChange = {
                                    onCheckboxAttributeSelected(
                                        answer,
                                        subQuestion,
                                        parentAnswer,
                                        it
                                    )
                                }
                            )
                            Text(
                                text = subQuestion.text,
                                style = SenseMaterialTheme.typography.body.body
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Preview of a single-select question with three plain answers, no help text and no sub-questions,
 * so only the wells and the Continue and Finish Later buttons show.
 */
@Composable
@Preview(
    name = "Apprliance Survey", showBackground = true
)
private fun SurveyScreen_Preview() {
    PreviewSurveyScreen(
        DeviceInventorySurveyViewModel.Question(
            id = 1,
            heading = "Heating",
            question = "Do you primarily use electric heat?",
            helpText = null,
            questionType = DeviceInventorySurveyViewModel.SingleSelectQuestion(
                answers = listOf(
                    DeviceInventorySurveyViewModel.SingleSelectAnswer(
                        id = 1,
                        text = "Yes",
                        helpText = null
                    ),
                    DeviceInventorySurveyViewModel.SingleSelectAnswer(
                        id = 2,
                        text = "No",
                        helpText = null
                    ),
                    DeviceInventorySurveyViewModel.SingleSelectAnswer(
                        id = 3,
                        text = "I don't heat my home",
                        helpText = null
                    ),
                )
            ),
            null,
            isEnd = false
        )
    )
}

/**
 * Preview of a multi-select question whose first three answers each expand to one stepper
 * sub-question and whose last answer sets shouldClearOtherAnswers.
 */
@Composable
@Preview(
    name = "What do you use to cool your home", showBackground = true
)
private fun SurveyScreen_PreviewWhatDoYouUseToCoolYourHome() {
    PreviewSurveyScreen(
        DeviceInventorySurveyViewModel.Question(
            id = 1,
            heading = "Cooling",
            question = "What do you use to cool your home?",
            helpText = "Select all the types you use.",
            questionType = DeviceInventorySurveyViewModel.MultiSelectQuestion(
                answers = listOf(
                    DeviceInventorySurveyViewModel.MultiSelectAnswer(
                        id = 1,
                        text = "Heat Pump",
                        helpText = "I use the same heat pump for heating and cooling my home.",
                        shouldClearOtherAnswers = false,
                        subQuestions = listOf(
                            DeviceInventorySurveyViewModel.StepperSubQuestion(
                                attributeId = 1,
                                question = "How many outdoor units?",
                                stepperDefault = 1,
                                description = "Choose \"1\" if you're not sure.",
                                min = null,
                                max = null
                            )
                        ),
                    ),
                    DeviceInventorySurveyViewModel.MultiSelectAnswer(
                        id = 2,
                        text = "Central AC",
                        helpText = "I have an outdoor compressor and use ducts and vents to circulate cool air.",
                        shouldClearOtherAnswers = false,
                        subQuestions = listOf(
                            DeviceInventorySurveyViewModel.StepperSubQuestion(
                                attributeId = 1,
                                question = "How many outdoor units?",
                                stepperDefault = 1,
                                description = "Choose \"1\" if you're not sure.",
                                min = null,
                                max = null
                            )
                        ),
                    ),
                    DeviceInventorySurveyViewModel.MultiSelectAnswer(
                        id = 3,
                        text = "Window / Portable ACs",
                        helpText = "I have AC units mounted in windows or on walls, or portable ACs.",
                        shouldClearOtherAnswers = false,
                        subQuestions = listOf(
                            DeviceInventorySurveyViewModel.StepperSubQuestion(
                                attributeId = 1,
                                question = "How many?",
                                stepperDefault = 1,
                                description = null,
                                min = null,
                                max = null
                            )
                        ),
                    ),
                    DeviceInventorySurveyViewModel.MultiSelectAnswer(
                        id = 4,
                        text = "Other",
                        helpText = "None of the above selections describe how I cool my home.",
                        shouldClearOtherAnswers = false,
                    ),
                    DeviceInventorySurveyViewModel.MultiSelectAnswer(
                        id = 5,
                        text = "None",
                        helpText = "I don’t cool my home or I only use fans for cooling.",
                        shouldClearOtherAnswers = true,
                    ),
                )
            ),
            null,
            isEnd = false
        )
    )
}


/**
 * Preview of a top-level stepper question; the three numbers fill the StepperQuestion constructor
 * by position.
 */
@Composable
@Preview(
    name = "What do you use to cool your home", showBackground = true
)
private fun SurveyScreen_PreviewPrimaryHowManyFridges() {
    PreviewSurveyScreen(
        DeviceInventorySurveyViewModel.Question(
            id = 1,
            heading = "Kitchen",
            question = "How many fridges do you have?",
            helpText = "Make sure to include any mini fridges, chest freezers, etc.",
            questionType = DeviceInventorySurveyViewModel.StepperQuestion(
                0,
                6,
                1
            ),
            null,
            isEnd = false
        )
    )
}

/**
 * Preview of a single-select question whose first answer carries two checkbox sub-questions, which
 * makes the optional-info header appear when it expands.
 */
@Composable
@Preview(
    name = "What kind of water heater do you have", showBackground = true
)
private fun SurveyScreen_PreviewWhatTypeOfWaterHeater() {
    PreviewSurveyScreen(
        DeviceInventorySurveyViewModel.Question(
            id = 1,
            heading = "Water Heating",
            question = "What kind of water heater do you have?",
            helpText = null,
            questionType = DeviceInventorySurveyViewModel.SingleSelectQuestion(
                answers = listOf(
                    DeviceInventorySurveyViewModel.SingleSelectAnswer(
                        id = 1,
                        text = "Electric",
                        helpText = null,
                        subQuestions = listOf(
                            DeviceInventorySurveyViewModel.CheckboxSubQuestion(
                                attributeId = 1,
                                text = "Is this tankless?"
                            ),
                            DeviceInventorySurveyViewModel.CheckboxSubQuestion(
                                attributeId = 2,
                                text = "Is this a heat pump? (uncommon)"
                            )
                        )
                    ),
                    DeviceInventorySurveyViewModel.SingleSelectAnswer(
                        id = 2,
                        text = "Baseboard",
                        helpText = "My home has heaters located around the baseboards."
                    ),
                    DeviceInventorySurveyViewModel.SingleSelectAnswer(
                        id = 3,
                        text = "Electric Furnace",
                        helpText = "I use ducts and vents to circulate warm air throughout my home."
                    ),
                    DeviceInventorySurveyViewModel.SingleSelectAnswer(
                        id = 4,
                        text = "Space Heaters",
                        helpText = "I use standalone, portable heaters."
                    ),
                    DeviceInventorySurveyViewModel.SingleSelectAnswer(
                        id = 5,
                        text = "Other",
                        helpText = "None of the above selections describe how I heat my home."
                    ),
                )
            ),
            null,
            isEnd = false
        )
    )
}


/**
 * Preview of a multi-select question with isEnd = true, so it shows Finish as the only action
 * button.
 */
@Composable
@Preview(
    name = "Do you have any of these at home?", showBackground = true
)
private fun SurveyScreen_PreviewDoYouHaveAnyOfTheseAtHome() {
    PreviewSurveyScreen(
        DeviceInventorySurveyViewModel.Question(
            id = 1,
            heading = "Other",
            question = "Do you have any of these at home?",
            helpText = "Select all the apply.",
            questionType = DeviceInventorySurveyViewModel.MultiSelectQuestion(
                answers = listOf(
                    DeviceInventorySurveyViewModel.MultiSelectAnswer(
                        id = 1,
                        text = "Humidifier",
                        helpText = null,
                        shouldClearOtherAnswers = false
                    ),
                    DeviceInventorySurveyViewModel.MultiSelectAnswer(
                        id = 2,
                        text = "Dehumidifier",
                        helpText = null,
                        shouldClearOtherAnswers = false
                    ),
                    DeviceInventorySurveyViewModel.MultiSelectAnswer(
                        id = 3,
                        text = "Electric Vehicle with Charger",
                        helpText = null,
                        shouldClearOtherAnswers = false
                    ),
                    DeviceInventorySurveyViewModel.MultiSelectAnswer(
                        id = 4,
                        text = "Hot tub",
                        helpText = null,
                        shouldClearOtherAnswers = false
                    ),
                    DeviceInventorySurveyViewModel.MultiSelectAnswer(
                        id = 5,
                        text = "Pool",
                        helpText = null,
                        shouldClearOtherAnswers = false
                    ),
                    DeviceInventorySurveyViewModel.MultiSelectAnswer(
                        id = 6,
                        text = "None",
                        helpText = null,
                        shouldClearOtherAnswers = true
                    ),
                )
            ),
            null,
            isEnd = true
        )
    )
}

/**
 * Wraps SurveyScreen in the preview theme with empty answers and no-op callbacks; remember keeps
 * the same lambda instances across recompositions.
 */
@Composable
private fun PreviewSurveyScreen(
    question: DeviceInventorySurveyViewModel.Question
) {
    SenseMaterialThemePreviewDefaults {

        // This state is never written, so selections in a preview never stick, and steppers always
        // show their default even after the default-storing effect runs.
        val state = remember { mutableStateOf(DeviceInventorySurveyViewModel.AllAnswers()) }

        SurveyScreen(
            question = question,
            allAnswers = state.value,
            onNavBack = {},
            onContinueClick = {},
            onFinishClick = {},
            onAnswerSelected = remember {
                { _: DeviceInventorySurveyViewModel.Question,
                  _: DeviceInventorySurveyViewModel.PotentialAnswer,
                  _: Boolean ->
                }
            },
            onStepperSelected = remember {
                { _: DeviceInventorySurveyViewModel.Question, _: Int -> }
            },
            onStepperAttributeSelected = remember {
                { _: DeviceInventorySurveyViewModel.PotentialAnswer,
                  _: DeviceInventorySurveyViewModel.SubQuestion,
                  _: DeviceInventorySurveyViewModel.QuestionAnswer?,
                  _: Int ->
                }
            },
            onCheckboxAttributeSelected = remember {
                { _: DeviceInventorySurveyViewModel.PotentialAnswer,
                  _: DeviceInventorySurveyViewModel.SubQuestion,
                  _: DeviceInventorySurveyViewModel.QuestionAnswer?,
                  _: Boolean ->
                }
            }
        )
    }
}
