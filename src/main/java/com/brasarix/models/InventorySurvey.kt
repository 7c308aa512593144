/*
 * Holds one inventory survey's sections, questions, answers and answer attributes, decoded from
 * JSON and passed between Android components as a Parcelable. writeToParcel writes each list as an
 * int count followed by its elements, and Creator reads them back in exactly the same order. The
 * two methods must stay in step, or every later list is read from the wrong position.
 */
package com.brasarix.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When JSON has no "answer_attributes" key, the default empty list is used, so older payloads
 * still decode.
 */
@Serializable
data class InventorySurvey(
    val sections: List<SurveySection>,
    val questions: List<SurveyQuestion>,
    val answers: List<SurveyAnswer>,

    @SerialName("answer_attributes")
    val answerAttributes: List<AnswerAttributes> = emptyList()

) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * For example, two sections and empty other lists write 2, section, section, 0, 0, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sections.size)
        sections.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(questions.size)
        questions.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(answers.size)
        answers.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(answerAttributes.size)
        answerAttributes.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InventorySurvey> = Creator()
    }

    class Creator : Parcelable.Creator<InventorySurvey> {
        override fun createFromParcel(parcel: Parcel): InventorySurvey {
            // Each count is read just before its own elements; a count of zero gives an empty
            // list.
            val sectionsCount = parcel.readInt()
            val sections = ArrayList<SurveySection>(sectionsCount)
            repeat(sectionsCount) { sections.add(parcelableCreator<SurveySection>().createFromParcel(parcel)) }

            val questionsCount = parcel.readInt()
            val questions = ArrayList<SurveyQuestion>(questionsCount)
            repeat(questionsCount) { questions.add(SurveyQuestion.CREATOR.createFromParcel(parcel)) }

            val answersCount = parcel.readInt()
            val answers = ArrayList<SurveyAnswer>(answersCount)
            repeat(answersCount) { answers.add(parcelableCreator<SurveyAnswer>().createFromParcel(parcel)) }

            val answerAttributesCount = parcel.readInt()
            val answerAttributes = ArrayList<AnswerAttributes>(answerAttributesCount)
            repeat(answerAttributesCount) { answerAttributes.add(parcelableCreator<AnswerAttributes>().createFromParcel(parcel)) }

            return InventorySurvey(
                sections, questions, answers, answerAttributes
            )
        }

        /**
         * Slots start as null until the caller fills them.
         */
        override fun newArray(size: Int): Array<InventorySurvey?> = arrayOfNulls(size)
    }
}
