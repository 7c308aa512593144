/*
 * Predicate that picks out the selected answer attributes belonging to one sub-question.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel.SelectedAnswerAttributes
import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel.SubQuestion

internal open class AnswerAttributeMatcher(private val subQuestion: SubQuestion
): (SelectedAnswerAttributes<*>) -> Boolean {
    /**
     * Only the ids are compared, so an attribute matches whatever type its value has.
     */
    override fun invoke(attribute: SelectedAnswerAttributes<*>): Boolean = attribute.answerAttributeId == subQuestion.attributeId
}
