/*
 * Walks the device-inventory survey through screens opened from My Home and through a ViewModel
 * built on its own. Answers go in through onSelected and onStepperSelected, continuing opens the
 * screen for the next question offset, and endSurvey moves the state to DeviceConfirmationState
 * carrying the device tags. The screen helper waits for the fragment at an offset and returns the
 * ViewModel scoped to the survey graph's back-stack entry, so all survey screens act on the same
 * instance. Assertions cover the tags, the monitor's survey progress, partial answers and the None
 * answer.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.MainFragment
import com.brasarix.androidclient.ui.settings.SignedInApp
import com.brasarix.androidclient.ui.settings.myhome.MyHomeFragment
import com.brasarix.androidclient.ui.settings.myhome.MyHomeFragmentDirections
import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel.DeviceConfirmationState
import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel.DeviceInventoryState
import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel.SelectableQuestionType
import com.brasarix.models.MonitorAttributes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The device-inventory survey, opened from My Home: one screen per visible question in the survey graph. */
@RunWith(RobolectricTestRunner::class)
class DeviceInventorySurveyFragmentTest {
    private val signedIn = SignedInApp.onMainScreen()
    private val nav get() = signedIn.activity.findNavController(R.id.nav_host_fragment)

    @After
    fun stop() = signedIn.backend.shutdown()

    private fun frames(condition: () -> Boolean) = signedIn.frames(17, condition)

    /** The survey screen showing the question at [offset] (each continue opens the next one). */
    private fun screen(offset: Int): DeviceInventorySurveyViewModel {
        // Each step is the same fragment class, so the questionOffset argument is what tells the
        // new screen apart from the one before it.
        frames { (signedIn.currentScreen() as? DeviceInventorySurveyFragment)?.view != null &&
            signedIn.currentScreen().requireArguments().getInt("questionOffset") == offset }
        // Taken from the survey graph's entry, so every offset returns the same ViewModel with the
        // answers given so far.
        val viewModel = ViewModelProvider(nav.getBackStackEntry(R.id.deviceInventorySurveyGraph))[DeviceInventorySurveyViewModel::class.java]
        // question() casts to DeviceInventoryState, so the wait ensures that state has arrived
        // first.
        frames { viewModel.state is DeviceInventoryState }
        return viewModel
    }

    /**
     * The cast fails the test if the survey has already moved on to confirmation.
     */
    private fun DeviceInventorySurveyViewModel.question(offset: Int) = (state as DeviceInventoryState).getQuestion(offset)

    /**
     * single picks the answer whose text matches exactly and fails the test if none or several do;
     * the cast fails for a question that is not selectable.
     */
    private fun DeviceInventorySurveyViewModel.choose(offset: Int, answer: String) = question(offset).let { q ->
        onSelected(q, (q.questionType as SelectableQuestionType).answers.single { it.text == answer }, true)
    }

    @Test
    fun `answered survey is saved, the server's added devices are shown and my home is back`() {
        nav.navigate(R.id.myHome)
        frames { signedIn.currentScreen() is MyHomeFragment }
        nav.navigate(MyHomeFragmentDirections.toDeviceInventorySurvey(false, false))

        // run makes each block act on that offset's ViewModel, answering and then continuing to
        // the next offset.
        screen(0).run { choose(0, "Yes"); onContinueClick(0, question(0), false, false) }
        // "Yes" shows the follow-up count question
        screen(1).run { assertEquals("How many ovens?", question(1).question); onStepperSelected(question(1), 2); onContinueClick(1, question(1), false, false) }
        // The third question is marked as the end, so it is answered and the survey ended instead
        // of continued.
        val last = screen(2)
        assertEquals(true, last.question(2).isEnd)
        last.choose(2, "Central AC")
        last.endSurvey(last.question(2))
        frames { last.state is DeviceConfirmationState }

        // The tags are compared by display name and in order.
        assertEquals(listOf("Oven", "AC"), (last.state as DeviceConfirmationState).deviceTags.map { it.displayName })
        // After a survey ended with every question answered, the account manager's monitor
        // attributes must show COMPLETED.
        assertEquals(MonitorAttributes.SurveyProgress.COMPLETED, signedIn.app.accountManager.currentMonitorAttributes?.deviceSurveyProgress)
        // onDone must take the user out of the survey and back to My Home.
        last.onDone()
        frames { signedIn.currentScreen() is MyHomeFragment }
    }

    @Test
    fun `finishing later saves only the sections answered in full`() {
        // Built without any screen, this ViewModel is driven with the same calls the screens make.
        val survey = signedIn.viewModel(DeviceInventorySurveyViewModel::class.java)
        signedIn.until { survey.state is DeviceInventoryState }
        // "Yes" opens the oven count, left unanswered: the kitchen section is not complete
        survey.choose(0, "Yes")
        signedIn.until { (survey.state as DeviceInventoryState).allAnswers.hasAnyAnswers() }
        assertEquals("How many ovens?", survey.question(1).question)
        // Ending at question 0 leaves the oven count without an answer.
        survey.endSurvey(survey.question(0))
        signedIn.until { survey.state is DeviceConfirmationState }

        // No tags and PARTIAL progress show that the unfinished section was not saved.
        assertEquals(emptyList<String>(), (survey.state as DeviceConfirmationState).deviceTags.map { it.displayName })
        assertEquals(MonitorAttributes.SurveyProgress.PARTIAL, signedIn.app.accountManager.currentMonitorAttributes?.deviceSurveyProgress)
    }

    @Test
    fun `choosing None clears the other answers of its question`() {
        val survey = signedIn.viewModel(DeviceInventorySurveyViewModel::class.java)
        signedIn.until { survey.state is DeviceInventoryState }
        survey.choose(1, "Central AC") // the oven count is hidden until an oven is chosen: cooling comes second
        survey.choose(1, "None")
        // The wait needs answer 212 of question 21 to be selected before the earlier choice 211 is
        // checked as cleared.
        signedIn.until { (survey.state as DeviceInventoryState).allAnswers.answersForQuestion(21)?.selectedAnswers?.isSelected(212) == true }

        val cooling = (survey.state as DeviceInventoryState).allAnswers.answersForQuestion(21)!!.selectedAnswers
        assertEquals(false, cooling.isSelected(211))
    }
}
