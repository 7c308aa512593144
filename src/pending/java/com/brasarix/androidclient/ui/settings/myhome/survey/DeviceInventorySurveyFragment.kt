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

@AndroidEntryPoint
class DeviceInventorySurveyFragment : Hilt_DeviceInventorySurveyFragment() {
  companion object {
    const val RESULT_SURVEY_UPDATED = "RESULT_SURVEY_UPDATED"
  }

  /**
   * Scoped to the survey nav graph, so every question fragment in the graph shares one view model
   * and its answers.
   */
  private val senseDataFlow: DeviceInventorySurveyViewModel by hiltNavGraphViewModels(R.id.deviceInventorySurveyGraph)
  private val args: DeviceInventorySurveyFragmentArgs by navArgs()

  override fun onResume() {
    super.onResume()

    // Registered on every resume because the callback removes itself after one use; tying it to
    // viewLifecycleOwner also drops it when the view is destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
      val currentState = senseDataFlow.state
      if (currentState is DeviceInventorySurveyViewModel.DeviceInventoryState) {
        val question = currentState.getQuestion(args.questionOffset)
        senseDataFlow.onBackFromQuestion(
          currentQuestion = question,
          onFirstQuestion = args.questionOffset == 0
        )
      } else {
        senseDataFlow.onBackFromResults()
      }
      // Runs the handler once per registration, so a second back press before the next resume goes
      // to the default dispatcher behaviour.
      remove()
    }
  }

  @Composable
  override fun BuildContent() {
    val state by senseDataFlow.states.observeAsState()
    when (state) {
      is LoadingState -> ShortLoadingContent(true) {}
      is DeviceInventoryState -> {
        val questionOffset = args.questionOffset
        val questionState = state as DeviceInventoryState
        val question = questionState.getQuestion(questionOffset)
        // The on-screen back button goes through the dispatcher so it reaches the same callback as
        // the system back press.
        val onBackPressDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        SurveyScreen(
          question = question,
          answers = questionState.allAnswers,
          onBackPress = { onBackPressDispatcher?.onBackPressed() },
          onContinue = {
            senseDataFlow.onContinueClick(
              questionOffset = questionOffset,
              currentQuestion = question,
              finishActivityOnBack = args.finishActivityOnBack,
              finishActivityOnDone = args.finishActivityOnDone
            )
          },
          onEndSurvey = { senseDataFlow.endSurvey(question) },
          onChipSelected = senseDataFlow::onSelected,
          onStepperSelected = senseDataFlow::onStepperSelected,
          onStepperAttributeSelected = senseDataFlow::onStepperAttributeSelected,
          onMultiSelectChipSelected = senseDataFlow::onCheckboxAttributeSelected
        )
      }
      is DeviceConfirmationState -> {
        val confirmState = state as DeviceConfirmationState
        DeviceInventoryConfirmation(confirmState.deviceTags, senseDataFlow::onDone)
      }
      is SenseErrorState -> SenseErrorScreen(errorState = state as SenseErrorState)
      else -> {
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    onEvents(senseDataFlow) {
      if (it == SenseNavigateBackEvent) {
        findNavController().popBackStack()
      } else if (it is SenseNavigateEvent) {
        onNavigateEvent(it)
      } else if (it == SurveyUpdatedEvent) {
        // Report the update to the entry just below the survey graph
        val backStack = findNavController().currentBackStack.value
        // indexOfLast picks the topmost survey graph entry if the graph appears more than once on
        // the back stack.
        val surveyGraphEntryIndex =
          backStack.indexOfLast { it.destination.id == R.id.deviceInventorySurveyGraph }
        // Index 0 means nothing lies below the graph and -1 means it is absent; in both cases
        // there is no entry to notify.
        if (surveyGraphEntryIndex > 0) {
          val dashboardEntry = backStack[surveyGraphEntryIndex - 1]
          dashboardEntry.savedStateHandle.set(RESULT_SURVEY_UPDATED, true)
        }
      } else if (it is EndSurveyEvent) {
        // Each outcome checks its own flag: a finished survey uses finishActivityOnDone, an
        // abandoned one uses finishActivityOnBack. && binds tighter than ||.
        if (it.done && args.finishActivityOnDone || !it.done && args.finishActivityOnBack) {
          activity?.finish()
        } else {
          // Inclusive pop removes the whole survey graph, not just the current question.
          findNavController().popBackStack(R.id.deviceInventorySurveyGraph, true)
        }
      }
    }
  }

  private fun onNavigateEvent(it: SenseNavigateEvent) {
    if (it.navOptions == null) {
      findNavController().navigate(it.navDirections)
    } else {
      findNavController().navigate(it.navDirections, it.navOptions)
    }
  }
}
