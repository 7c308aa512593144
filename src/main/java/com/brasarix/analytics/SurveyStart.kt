package com.brasarix.analytics

import android.os.Parcelable

/**
 * Indicates that the screen triggers a survey.
 */
sealed interface SurveyStart : Parcelable
