/*
 * Stateless factory shaped as a (Long, Boolean) function that builds checkbox answer attributes;
 * it fits SelectAttributeUpdate's answerAttributeFactory parameter when the value type is Boolean.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel.CheckboxSelectedAnswerAttributes
import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel.SelectedAnswerAttributes

internal object CheckboxAttributeFactory: (Long, Boolean) -> SelectedAnswerAttributes<Boolean> {
    override fun invoke(attributeId: Long, value: Boolean): SelectedAnswerAttributes<Boolean> {
        return CheckboxSelectedAnswerAttributes(attributeId, value)
    }
}
