/*
 * Names three internal states: no text, a thank-you message, or device name.
 */
package com.brasarix.wattcheck.components

internal enum class WattCheckHeroTextState {
    NoText,
    ThankYouForYourFeedback,
    DeviceName,
}
