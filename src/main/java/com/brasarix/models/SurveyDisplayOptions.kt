package com.brasarix.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * How a survey question or answer asks to be shown (display_options). The app reads none of its
 * keys, so it keeps none; the server's keys are skipped when decoding.
 */
@Parcelize
@Serializable
class SurveyDisplayOptions : Parcelable
