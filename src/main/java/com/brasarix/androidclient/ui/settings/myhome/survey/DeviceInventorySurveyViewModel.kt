/*
 * Runs a multi-step device inventory survey: it fetches the survey, keeps the user's answers in an
 * immutable tree of data classes, and saves the sections that are complete. Answers nest from
 * AllAnswers (keyed by question) through QuestionAnswer and SelectedAnswers (keyed by potential
 * answer) down to SelectedAnswer and its SelectedAnswerAttributes; each change returns new copies
 * that the view model writes back with setState. A question's position counts only the questions
 * that are visible, and a question is visible when its Condition holds for the current answers, so
 * changing an answer can hide or reveal later questions. Ending the survey turns the answers into
 * a SavedInventorySurvey, saves it and shows the devices that were added.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.brasarix.androidclient.network.http.features.deviceinventory.DeviceInventoryApiClient
import com.brasarix.androidclient.repositories.LocaleManager
import com.brasarix.androidclient.ui.base.SenseErrorState
import com.brasarix.androidclient.useCase.SaveDeviceInventorySurvey
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.drawables.viewmodel.DeviceIconRes
import com.brasarix.models.SavedInventorySurvey
import com.brasarix.models.SavedInventorySurveyAnswer
import com.brasarix.models.SavedInventorySurveyAnswerAttributes
import com.brasarix.models.SavedInventorySurveyUserResponse
import com.brasarix.models.SurveyCondition
import com.brasarix.models.SurveyConditionOperator
import com.brasarix.strings.R
import com.brasarix.viewmodel.legacy.retryAction
import com.brasarix.viewmodel.legacy.retryableAction
import com.brasarix.viewmodel.legacy.retryableActionOn
import dispatch.core.DispatcherProvider
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The UI state moves from LoadingState to DeviceInventoryState while answering, then back to
 * LoadingState during the save and on to DeviceConfirmationState. A SenseErrorState replaces it
 * when a load or save fails.
 */
class DeviceInventorySurveyViewModel @Inject constructor(
    dispatcherProvider: DispatcherProvider,
    private val apiClient: DeviceInventoryApiClient,
    private val saveDeviceInventorySurvey: SaveDeviceInventorySurvey,
    private val senseAnalytics: SenseAnalytics,
    private val localeManager: LocaleManager,
) : AndroidDataFlow() {
    init {
        // Each locale change reloads the survey so its texts follow the new locale, and loadData
        // keeps the answers already given.
        coroutineScope.launch(dispatcherProvider.io) {
            localeManager.localeChangedFlow.collect {
                loadData()
            }
        }
        // The first load is started directly and does not wait for the locale flow.
        loadData()
    }

    data class DeviceInventoryState(
        val sections: List<Section> = emptyList(),
        val allAnswers: AllAnswers = AllAnswers(),
    ) : UIState() {
        // Returns the visible question at the given offset, marked as the end when no visible question follows it
        fun getQuestion(questionOffset: Int): Question {
            // These three values stay null until the visible question at questionOffset is found,
            // and the second pass needs all of them.
            var questionPosition: Int? = null
            var visibleQuestionCount = 0
            var currentQuestion: Question? = null
            var sectionPosition: Int? = null

            for (sectionIndex in 0 until sections.size) {
                val section = sections[sectionIndex]
                // This ends the outer loop once the inner loop has found the question, because the
                // inner break only leaves the inner loop.
                if (currentQuestion != null) {
                    break
                }
                for (questionIndex in 0 until section.questions.size) {
                    val question = section.questions[questionIndex]
                    val condition = question.condition
                    // A hidden question does not advance visibleQuestionCount. For example, with
                    // q1 visible, q2 hidden and q3 visible, offset 1 resolves to q3.
                    if (condition == null || condition.isSatisfied(allAnswers)) {
                        if (visibleQuestionCount == questionOffset) {
                            questionPosition = questionIndex
                            sectionPosition = sectionIndex
                            currentQuestion = question
                            break
                        }
                        visibleQuestionCount++
                    }
                }
            }

            // The offset is past the last visible question, or there are no sections at all.
            if (currentQuestion == null || questionPosition == null || sectionPosition == null) {
                throw IllegalStateException()
            }

            // The scan resumes right after the current question, which may be in the same section
            // or a later one. One later visible question is enough to show that this is not the
            // last one.
            for (sectionIndex in sectionPosition until sections.size) {
                val section = sections[sectionIndex]
                val startIndex = if (sectionIndex == sectionPosition) questionPosition + 1 else 0
                for (questionIndex in startIndex until section.questions.size) {
                    val condition = section.questions[questionIndex].condition
                    if (condition == null || condition.isSatisfied(allAnswers)) {
                        return currentQuestion
                    }
                }
            }

            // No visible question follows, so the returned copy is flagged as the end.
            // onContinueClick then ends the survey instead of moving to the next offset.
            return currentQuestion.copy(
                isEnd = true
            )
        }
    }
    object LoadingState: UIState()
    data class DeviceConfirmationState(val deviceTags: List<DeviceTag>): UIState()
    /**
     * done is true only when the survey was finished (onDone, onBackFromResults). Closing from an
     * error or backing out of the survey sends false.
     */
    data class EndSurveyEvent(val done: Boolean): UIEvent()
    /**
     * This is sent after a successful save and before the confirmation state is set.
     */
    object SurveyUpdatedEvent: UIEvent()

    interface SelectableQuestionType: QuestionType {
        val answers: List<PotentialAnswer>
    }
    interface QuestionType

    sealed class PotentialAnswer {
        abstract val id: Long
        abstract val text: String
        abstract val helpText: String?
        abstract val isSelected: Boolean
        abstract val subQuestions: List<SubQuestion>
    }
    data class SingleSelectAnswer(
        override val id: Long,
        override val text: String,
        override val helpText: String?,
        override val isSelected: Boolean = false,
        override val subQuestions: List<SubQuestion> = emptyList(),
    ) : PotentialAnswer()
    /**
     * When shouldClearOtherAnswers is true, selecting this answer deselects every other answer of
     * the same question, the way single-select answers always do.
     */
    data class MultiSelectAnswer(
        override val id: Long,
        override val text: String,
        override val helpText: String?,
        override val isSelected: Boolean = false,
        override val subQuestions: List<SubQuestion> = emptyList(),
        val shouldClearOtherAnswers: Boolean,
    ) : PotentialAnswer()
    data class SingleSelectQuestion(override val answers: List<SingleSelectAnswer>): SelectableQuestionType
    data class MultiSelectQuestion(override val answers: List<MultiSelectAnswer>): SelectableQuestionType
    /**
     * min, max and stepperDefault are all optional and are only carried along here; this class
     * does not enforce them.
     */
    data class StepperQuestion(val min: Int? = null, val max: Int? = null, val stepperDefault: Int? = null): QuestionType
    data class Question(
        val id: Long,
        val heading: String,
        val question: String,
        val helpText: String?,
        val questionType: QuestionType,
        val condition: Condition?,
        val isEnd: Boolean,
    )
    data class Section(val id: Long, val questions: List<Question>)
    data class Condition(
        val questionId: Long,
        val answerId: Long?,
        val operator: SurveyConditionOperator,
    ) {
        constructor(surveyCondition: SurveyCondition) : this(
            surveyCondition.questionId,
            surveyCondition.answerId,
            surveyCondition.operator,
        )

        /**
         * With no answerId, the test is whether the referenced question has any selected answer;
         * otherwise it is whether that exact answer is selected. A question that has no entry
         * gives null, which makes Contains false and DoesNotContain true. A stepper question
         * stores only a value and no selected answers, so Contains with no answerId is false for
         * it.
         */
        fun isSatisfied(selectedAnswers: AllAnswers): Boolean {
            val selectedAnswer = selectedAnswers.answersForQuestion(questionId)?.selectedAnswers
            val conditionSatisfied = if (answerId == null) {
                selectedAnswer?.hasAnySelectedAnswers()
            } else {
                selectedAnswer?.isSelected(answerId)
            }
            return when (operator) {
                SurveyConditionOperator.Contains -> conditionSatisfied == true
                SurveyConditionOperator.DoesNotContain -> conditionSatisfied != true
            }
        }
    }

    /**
     * This map from question id to answer is never mutated. Every change copies it, so earlier
     * states stay intact.
     */
    data class AllAnswers(
        private val questionAnswers: Map<Long, QuestionAnswer> = emptyMap(),
    ) {
        fun hasAnyAnswers(): Boolean {
            return questionAnswers.isNotEmpty()
        }

        fun answersForQuestion(question: Question): QuestionAnswer? {
            return answersForQuestion(question.id)
        }
        fun answersForQuestion(questionId: Long): QuestionAnswer? {
            return questionAnswers[questionId]
        }

        fun isAnswerForQuestionSelected(question: Question, potentialAnswer: PotentialAnswer): Boolean {
            return answersForQuestion(question)?.isPotentialAnswerSelected(potentialAnswer) == true
        }

        fun removeAllAnswersForQuestion(question: Question): AllAnswers {
            return copy(questionAnswers = questionAnswers.toMutableMap().apply {
                remove(question.id)
            })
        }

        fun selectedAnswer(
            question: Question,
            selectedAnswer: PotentialAnswer,
            selected: Boolean,
        ): AllAnswers {
            // The map is copied so that the returned AllAnswers does not share mutable state with
            // this one.
            val newAnswers = questionAnswers.toMutableMap()
            val isSingleSelectQuestionAnswer = selectedAnswer is SingleSelectAnswer
            // This marks a "none"-style multi-select answer, which excludes every other answer of
            // its question.
            val isMultiSelectNoneAnswer =
                selectedAnswer is MultiSelectAnswer && selectedAnswer.shouldClearOtherAnswers
            val shouldClearOtherAnswers = isSingleSelectQuestionAnswer || isMultiSelectNoneAnswer

            val existingQuestionAnswer = answersForQuestion(question)

            // The flag stored on the existing answer matters as well. After "None" is selected,
            // picking a regular answer such as "TV" also clears "None", so the two never stay
            // selected together.
            val currentAnswerClearsOtherAnswers = shouldClearOtherAnswers || existingQuestionAnswer?.currentAnswerClearsOtherAnswers == true
            val existingSelectedAnswers = existingQuestionAnswer?.selectedAnswers ?: SelectedAnswers()

            val newSelectedAnswers = existingSelectedAnswers
                .selectAnswer(selectedAnswer, selected, currentAnswerClearsOtherAnswers)

            // The question's entry is dropped only when no answer data is left at all. An answer
            // that was deselected but still has attributes keeps the entry.
            if (newSelectedAnswers.hasNoAnswerData()) {
                newAnswers.remove(question.id)
            } else {
                newAnswers[question.id] = QuestionAnswer(
                    question.id,
                    newSelectedAnswers,
                    currentAnswerClearsOtherAnswers = selected && shouldClearOtherAnswers
                )
            }

            return copy(
                questionAnswers = newAnswers
            )
        }

        /**
         * A stepper question keeps a single numeric value and no selected answers. A null value
         * removes the question, which makes isAnswered false.
         */
        fun stepperAnswerSelected(
            question: Question,
            value: Int?,
        ): AllAnswers {
            return copy(
                questionAnswers = questionAnswers.toMutableMap().apply {
                    if (value == null) {
                        remove(question.id)
                    } else {
                        put(
                            question.id,
                            QuestionAnswer(
                                question.id,
                                SelectedAnswers(),
                                value,
                                false
                            )
                        )
                    }
                }
            )
        }

        /**
         * The result is stored under the id of the QuestionAnswer passed in, and that passed
         * object, not the entry already in the map, is the base for the update.
         */
        fun <T> selectAnswerAttribute(
            potentialAnswer: PotentialAnswer,
            subQuestion: SubQuestion,
            questionAnswer: QuestionAnswer,
            value: T?,
            answerAttributeFactory: (Long, T) -> SelectedAnswerAttributes<T>
        ): AllAnswers {
            return copy(
                questionAnswers = questionAnswers.toMutableMap().apply {
                    this[questionAnswer.questionId] = questionAnswer.selectAnswerAttribute(
                        potentialAnswer,
                        subQuestion,
                        value,
                        answerAttributeFactory
                    )
                }
            )
        }

        // Only sections whose visible questions are all answered are saved
        fun toSavedInventorySurvey(sections: List<Section>) : SavedInventorySurvey {
            // A section counts as complete when each of its visible questions has a stepper value
            // or at least one selected answer. A section whose questions are all hidden counts as
            // complete too, since all() holds on an empty list.
            val completedSections = sections
                .filter { section -> section.questions.filter { question -> question.condition == null || question.condition.isSatisfied(this) }
                                                      .all { question -> questionAnswers[question.id]?.isAnswered == true }
                }

            // Responses are kept by membership in a completed section, hidden questions included,
            // so a stored answer to a hidden question in such a section is still saved.
            return SavedInventorySurvey(
                completedSections = completedSections.map { it.id },
                surveyResponses = questionAnswers.filter { (_, questionAnswer) -> completedSections.flatMap { it.questions }.map { it.id }.toSet().contains(questionAnswer.questionId) }.map { (questionId, questionAnswers) ->
                    SavedInventorySurveyUserResponse(
                        questionId = questionId,
                        answer = questionAnswers.value?.toString(),
                        answers = questionAnswers.selectedAnswers.toSavedInventorySurveyAnswers(),
                    )
                }
            )
        }
    }

    data class QuestionAnswer(
        val questionId: Long,
        val selectedAnswers: SelectedAnswers,
        val value: Int? = null,
        val currentAnswerClearsOtherAnswers: Boolean,
    ) {
        /**
         * A stepper value of zero still counts as answered, because only null is checked.
         */
        val isAnswered: Boolean
            get() = value != null || selectedAnswers.hasAnySelectedAnswers()

        fun isPotentialAnswerSelected(potentialAnswer: PotentialAnswer): Boolean {
            return selectedAnswers.isSelected(potentialAnswer)
        }

        /**
         * This finds the attribute that a sub-question stored on one potential answer, matched by
         * attributeId. It returns null if the answer has no entry or no such attribute.
         */
        fun getAnswerAttribute(potentialAnswer: PotentialAnswer, subQuestion: SubQuestion): SelectedAnswerAttributes<*>? {
            return selectedAnswers.getSelectedAnswerAttributes(potentialAnswer)?.selectedAttributes?.find { selectedAnswerAttributes ->
                selectedAnswerAttributes.answerAttributeId == subQuestion.attributeId
            }
        }

        fun <T> selectAnswerAttribute(
            potentialAnswer: PotentialAnswer,
            subQuestion: SubQuestion,
            value: T?,
            answerAttributeFactory: (Long, T) -> SelectedAnswerAttributes<T>,
        ): QuestionAnswer {
            return copy(
                selectedAnswers = selectedAnswers.selectAnswerAttribute(potentialAnswer, subQuestion, value, answerAttributeFactory)
            )
        }
    }
    data class SelectedAnswers(
        private val selectedAnswers: Map<Long, SelectedAnswer> = emptyMap(),
    ) {
        fun hasAnySelectedAnswers(): Boolean {
            return selectedAnswers.any { it.value.isSelected }
        }

        /**
         * This differs from hasAnySelectedAnswers: entries that are deselected but keep attributes
         * still count as data here.
         */
        fun hasNoAnswerData(): Boolean {
            return selectedAnswers.isEmpty()
        }

        fun isSelected(potentialAnswer: PotentialAnswer): Boolean {
            return isSelected(potentialAnswer.id)
        }

        fun isSelected(answerId: Long): Boolean {
            return selectedAnswers[answerId]?.isSelected == true
        }

        fun getSelectedAnswerAttributes(potentialAnswer: PotentialAnswer): SelectedAnswer? {
            return selectedAnswers[potentialAnswer.id]
        }

        /**
         * The existing entry is captured before any clearing so that the target answer is handled
         * from its state before this call.
         */
        fun selectAnswer(potentialAnswer: PotentialAnswer, isSelected: Boolean, shouldClearOtherAnswers: Boolean): SelectedAnswers {
            return copy(
                selectedAnswers = selectedAnswers.toMutableMap().apply {
                    val existingSelectedAnswerAttributes = get(potentialAnswer.id)
                    
                    if (shouldClearOtherAnswers) {
                        // This reads the original property, not the map being built. Each other
                        // answer is set to deselected, and an answer with no attributes is removed
                        // entirely.
                        selectedAnswers
                            .filter { it.key != potentialAnswer.id }
                            .forEach { (id, answer) ->
                                answer.toggleSelection(false)?.let { set(id, it) } ?: remove(id)
                            }
                    }
                    val newSelectedAnswerAttributes = existingSelectedAnswerAttributes?.toggleSelection(isSelected)
                    when {
                        // A new entry is added even when isSelected is false. It then holds no
                        // attributes and is not selected.
                        existingSelectedAnswerAttributes == null -> {
                            put(potentialAnswer.id, SelectedAnswer(
                                isSelected = isSelected,
                                selectedAttributes = emptyList(),
                            ))
                        }
                        // toggleSelection returned null, meaning the answer is deselected and has
                        // no attributes, so it is removed.
                        newSelectedAnswerAttributes != null -> {
                            put(potentialAnswer.id, newSelectedAnswerAttributes)
                        }
                        else -> remove(potentialAnswer.id)
                    }
                },
            )
        }

        fun <T> selectAnswerAttribute(potentialAnswer: PotentialAnswer, subQuestion: SubQuestion, value: T?, answerAttributeFactory: (Long, T) -> SelectedAnswerAttributes<T>): SelectedAnswers {
            // An existing attribute with the same attributeId is replaced, and a null value simply
            // removes it. For example, answer 5 with a stepper attribute 9 of value 2 and a value
            // of null loses attribute 9.
            val newSelectedAnswerData = selectedAnswers.toMutableMap()
            val selectedAnswerAttributesForAnswerIndex = newSelectedAnswerData[potentialAnswer.id]
            val newSelectedAttributes = selectedAnswerAttributesForAnswerIndex?.selectedAttributes?.toMutableList() ?: mutableListOf()

            newSelectedAttributes.removeIf { it.answerAttributeId == subQuestion.attributeId }

            value?.let {
                newSelectedAttributes.add(answerAttributeFactory(subQuestion.attributeId, it))
            }

            // If the potential answer has no entry yet, nothing is written and the attribute is
            // dropped.
            if (selectedAnswerAttributesForAnswerIndex != null) {
                // The entry is removed only when it is both deselected and left without
                // attributes. In the example, answer 5 stays if it is still selected, now with an
                // empty attribute list.
                if (newSelectedAttributes.isEmpty() && !selectedAnswerAttributesForAnswerIndex.isSelected) {
                    newSelectedAnswerData.remove(potentialAnswer.id)
                } else {
                    newSelectedAnswerData[potentialAnswer.id] = SelectedAnswer(
                        isSelected = selectedAnswerAttributesForAnswerIndex.isSelected,
                        selectedAttributes = newSelectedAttributes,
                    )
                }
            }

            return copy(
                selectedAnswers = newSelectedAnswerData
            )
        }

        /**
         * Only selected answers are exported. An empty attribute list becomes null, and an empty
         * result list also becomes null rather than an empty list.
         */
        fun toSavedInventorySurveyAnswers(): List<SavedInventorySurveyAnswer>? {
            return selectedAnswers
                .filter { it.value.isSelected }
                .map { (id, answerAttributes) ->
                    SavedInventorySurveyAnswer(
                        answerId = id,
                        attributes = answerAttributes.selectedAttributes.map { it.toSavedInventorySurveyAnswerAttributes() }.ifEmpty {
                            null
                        }
                    )
                }.ifEmpty {
                    null
                }
        }
    }
    data class SelectedAnswer(
        val isSelected: Boolean,
        val selectedAttributes: List<SelectedAnswerAttributes<*>>,
    ) {
        /**
         * With no argument the selection flips. It returns null only when the result would be
         * deselected with no attributes, which callers take as a signal to remove the entry.
         */
        fun toggleSelection(selected: Boolean = !isSelected): SelectedAnswer? {
            val newAnswerAttributes = when {
                selected || selectedAttributes.isNotEmpty() -> {
                    copy(isSelected = selected)
                }
                else -> null
            }
            return newAnswerAttributes
        }
    }
    sealed class SelectedAnswerAttributes<T> {
        abstract val answerAttributeId: Long
        abstract val value: T

        /**
         * The value is sent as its string form, for example "3" for a stepper or "true" for a
         * checkbox.
         */
        fun toSavedInventorySurveyAnswerAttributes(): SavedInventorySurveyAnswerAttributes {
            return SavedInventorySurveyAnswerAttributes(
                answerAttributeId = answerAttributeId,
                value = value.toString(),
            )
        }
    }
    sealed class SubQuestion {
        abstract val attributeId: Long
    }
    data class StepperSubQuestion(
        override val attributeId: Long,
        val question: String,
        val description: String?,
        val min: Int? = null,
        val max: Int? = null,
        val stepperDefault: Int? = null,
    ): SubQuestion()
    data class CheckboxSubQuestion(
        override val attributeId: Long,
        val text: String,
    ): SubQuestion()
    data class StepperSelectedAnswerAttributes(
        override val answerAttributeId: Long,
        override val value: Int = 1,
    ): SelectedAnswerAttributes<Int>()
    data class CheckboxSelectedAnswerAttributes(
        override val answerAttributeId: Long,
        override val value: Boolean = false,
    ): SelectedAnswerAttributes<Boolean>()

    data class SenseNavigateEvent(val navDirections: NavDirections, val navOptions: NavOptions? = null) : UIEvent()
    object SenseNavigateBackEvent : UIEvent()

    /**
     * Each load shows LoadingState first, and a failure shows an error screen whose retry runs the
     * same load again.
     */
    fun loadData() {
        retryableAction(
            { currentState ->
                setState(LoadingState)
                val survey = apiClient.getInventorySurvey()
                setState(
                    DeviceInventoryState(
                        sections = survey.toSections(),
                        allAnswers = (currentState as? DeviceInventoryState)?.allAnswers ?: AllAnswers(),
                    )
                )
            },
            { ex, _, cache ->
                Timber.e(ex, "Failed to load the home survey")
                setState(
                    SenseErrorState(
                        header = R.string.were_having_trouble_reaching_our_system,
                        description = R.string.there_was_an_issue_loading_the_questions,
                        primaryButton = R.string.try_again_capitalized,
                        onPrimaryButtonClick = {
                            retryAction(cache)
                        },
                        secondaryButton = R.string.close,
                        onSecondaryButtonClick = {
                            action { sendEvent(EndSurveyEvent(false)) }
                        }
                    )
                )
            },
        )
    }

    fun onSelected(
        question: Question,
        answer: PotentialAnswer,
        selected: Boolean,
    ) {
        // actionOn runs the block only while the state is DeviceInventoryState, so a click during
        // loading or on an error screen has no effect.
        actionDispatcher.actionOn(DeviceInventoryState::class) { state ->
            setState(
                state.copy(
                    allAnswers = state.allAnswers.selectedAnswer(question, answer, selected),
                )
            )
        }
    }

    fun onStepperSelected(
        question: Question,
        value: Int?,
    ) {
        // A null value clears the stepper answer. See stepperAnswerSelected.
        actionDispatcher.actionOn(DeviceInventoryState::class) { state ->
            setState(
                state.copy(
                    allAnswers = state.allAnswers.stepperAnswerSelected(question, value)
                )
            )
        }
    }

    fun onStepperAttributeSelected(potentialAnswer: PotentialAnswer, subQuestion: SubQuestion, questionAnswer: QuestionAnswer?, value: Int?) {
        // The constructor reference serves as the factory that builds the typed attribute from the
        // sub-question's attributeId and the value.
        onAttributeSelected(potentialAnswer, subQuestion, questionAnswer, value, ::StepperSelectedAnswerAttributes)
    }

    fun onCheckboxAttributeSelected(potentialAnswer: PotentialAnswer, subQuestion: SubQuestion, questionAnswer: QuestionAnswer?, value: Boolean?) {
        onAttributeSelected(potentialAnswer, subQuestion, questionAnswer, value, ::CheckboxSelectedAnswerAttributes)
    }

    /**
     * questionOffset is the position among visible questions that getQuestion resolved. The next
     * screen receives offset + 1 and resolves its own question from the answers at that time.
     */
    fun onContinueClick(
        questionOffset: Int,
        currentQuestion: Question,
        finishActivityOnBack: Boolean,
        finishActivityOnDone: Boolean
    ) {
        actionDispatcher.actionOn(DeviceInventoryState::class) {
            // Only a question that getQuestion marked as the end saves the survey. Any other
            // question moves to the next screen.
            if (currentQuestion.isEnd) {
                endSurvey(currentQuestion)
            } else {
                sendEvent(
                    SenseNavigateEvent(
                        DeviceInventorySurveyFragmentDirections.toDeviceInventorySurvey(
                            finishActivityOnBack,
                            finishActivityOnDone
                        ).setQuestionOffset(questionOffset + 1)
                    )
                )
            }
        }
    }

    fun endSurvey(lastQuestion: Question) {
        // This runs only while the state is DeviceInventoryState. The answers are turned into the
        // saved form before LoadingState replaces the state.
        retryableActionOn<DeviceInventoryState>(
            { state ->
                setState(LoadingState)
                val surveyResponse = state.allAnswers.toSavedInventorySurvey(state.sections)
                // The id of the last question shown is sent along with the response.
                val surveyResult = saveDeviceInventorySurvey(surveyResponse, lastQuestion.id)

                // This event is sent only after the save returns without an error and before the
                // confirmation screen appears.
                sendEvent(SurveyUpdatedEvent)

                setState(
                    DeviceConfirmationState(surveyResult.addedDevices.map { DeviceTag(DeviceIconRes(it.icon, false), it.name) })
                )
            },
            { ex, _, cache ->
                Timber.e(ex, "Failed to save the device inventory survey")
                setState(
                    SenseErrorState(
                        header = R.string.were_having_trouble_saving_your_info,
                        description = R.string.there_was_an_issue_saving_your_responses,
                        primaryButton = R.string.try_again_capitalized,
                        onPrimaryButtonClick = {
                            retryAction(cache)
                        },
                        secondaryButton = R.string.close_without_saving,
                        onSecondaryButtonClick = {
                            action { sendEvent(EndSurveyEvent(false)) }
                        }
                    )
                )
            },
        )
    }

    fun onDone() {
        // This reports that the survey was completed.
        action { sendEvent(EndSurveyEvent(true)) }
    }

    private fun<T> onAttributeSelected(
        potentialAnswer: PotentialAnswer,
        subQuestion: SubQuestion,
        questionAnswer: QuestionAnswer?,
        value: T?,
        answerAttributeFactory: (Long, T) -> SelectedAnswerAttributes<T>
    ) {
        actionDispatcher.actionOn(DeviceInventoryState::class) { state ->
            if (questionAnswer != null) {
                setState(
                    state.copy(
                        allAnswers = state.allAnswers.selectAnswerAttribute(potentialAnswer, subQuestion, questionAnswer, value, answerAttributeFactory)
                    )
                )
            }
        }
    }

    fun onBackFromQuestion(question: Question, isExitingSurvey: Boolean) {
        actionDispatcher.actionOn(DeviceInventoryState::class) { state ->
            setState(
                state.copy(
                    allAnswers = state.allAnswers.removeAllAnswersForQuestion(question)
                )
            )
            // Leaving the first question exits the survey as not done. Otherwise the previous
            // question is shown.
            if (isExitingSurvey) {
                sendEvent(EndSurveyEvent(false))
            } else {
                sendEvent(SenseNavigateBackEvent)
            }
        }
    }

    fun onBackFromResults() {
        // Backing out of the confirmation screen still counts as done, because the save has
        // already succeeded by then.
        action { sendEvent(EndSurveyEvent(true)) }
    }
}
