/*
 * Turns the server's flat InventorySurvey, where questions, answers and answer attributes refer to
 * each other by id, into the nested Section and Question model. Three id maps are built once. Then
 * each section's question ids are resolved, then each question's answer ids, then each answer's
 * attribute ids, which become sub-questions.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel.CheckboxSubQuestion
import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel.Condition
import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel.MultiSelectAnswer
import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel.MultiSelectQuestion
import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel.Question
import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel.Section
import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel.SingleSelectAnswer
import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel.SingleSelectQuestion
import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel.StepperQuestion
import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel.StepperSubQuestion
import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel.SubQuestion
import com.brasarix.models.AnswerAttributeType
import com.brasarix.models.AnswerAttributes
import com.brasarix.models.InventorySurvey
import com.brasarix.models.SurveyAnswer
import com.brasarix.models.SurveyQuestionType

/**
 * The survey as the screens walk it: sections in server order, each with its questions in the
 * order the section lists them. The section name is the heading of its questions. Ids that point
 * at nothing the server sent are skipped.
 */
internal fun InventorySurvey.toSections(): List<Section> {
    // associateBy keeps the last element for a repeated id; for example, if two questions share id
    // 7, both references resolve to the later one.
    val questionsById = questions.associateBy { it.id }
    val answersById = answers.associateBy { it.id }
    val attributesById = answerAttributes.associateBy { it.id }

    // Local so it can read attributesById; a null attribute list gives no sub-questions.
    fun SurveyAnswer.subQuestions(): List<SubQuestion> =
        attributes.orEmpty().mapNotNull { attributesById[it] }.map { it.toSubQuestion() }

    // Sections map one to one, including a section whose question ids all miss, which yields an
    // empty question list.
    return sections.map { section ->
        Section(
            id = section.id,
            questions = section.questionIds.mapNotNull { questionsById[it] }.map { question ->
                val questionAnswers = question.answerIds.mapNotNull { answersById[it] }
                // A Condition is only built when the question has one, so questions without one
                // carry null.
                Question(
                    id = question.id,
                    heading = section.name,
                    question = question.text,
                    helpText = question.helpText,
                    questionType = when (question.questionType) {
                        // Answers keep the order of answerIds; only multi-select answers carry the
                        // shouldClearOtherAnswers flag.
                        SurveyQuestionType.SingleSelect -> SingleSelectQuestion(questionAnswers.map {
                            SingleSelectAnswer(it.id, it.text, it.helpText, subQuestions = it.subQuestions())
                        })
                        SurveyQuestionType.MultiSelect -> MultiSelectQuestion(questionAnswers.map {
                            MultiSelectAnswer(
                                it.id, it.text, it.helpText,
                                subQuestions = it.subQuestions(),
                                shouldClearOtherAnswers = it.shouldClearOtherAnswers
                            )
                        })
                        // A stepper question takes no answers, so questionAnswers is resolved but
                        // unused for it.
                        SurveyQuestionType.Stepper -> StepperQuestion()
                    },
                    condition = question.condition?.let { Condition(it) },
                    isEnd = false,
                )
            }
        )
    }
}

/**
 * The when is exhaustive over AnswerAttributeType, so a new type will not compile until it is
 * mapped here. Steppers keep the help text as a description; checkboxes keep only the text.
 */
private fun AnswerAttributes.toSubQuestion(): SubQuestion = when (type) {
    AnswerAttributeType.Stepper -> StepperSubQuestion(attributeId = id, question = text, description = helpText)
    AnswerAttributeType.Checkbox -> CheckboxSubQuestion(attributeId = id, text = text)
}
