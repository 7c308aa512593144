/*
 * Names three internal states: no text, a thank-you message, or hiding it.
 */
package com.brasarix.wattcheck.components

internal enum class WattCheckHeroErrorTextState {
    NoText,
    ThankYouForYourFeedback,
    HideThankYou,
}
