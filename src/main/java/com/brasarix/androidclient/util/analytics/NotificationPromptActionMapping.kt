/*
 * Converts the app's NotificationPromptAction to the Amplitude ampli enum and back, matching
 * constants one to one. JvmName gives Java callers the class name NotificationPromptActionKt.
 * Because each when lists every constant, adding a constant to either enum will not compile until
 * a branch is added.
 */
@file:JvmName("NotificationPromptActionKt")

package com.brasarix.androidclient.util.analytics

import com.amplitude.ampli.NotificationPromptActionSelected

fun NotificationPromptAction.toAmplitudeNotificationPromptAction() = when (this) {
    NotificationPromptAction.NotNow -> NotificationPromptActionSelected.NotificationPromptAction.NOT_NOW
    NotificationPromptAction.YesProceed -> NotificationPromptActionSelected.NotificationPromptAction.YES_PROCEED
}

fun NotificationPromptActionSelected.NotificationPromptAction.toNotificationPromptAction() =
    when (this) {
        NotificationPromptActionSelected.NotificationPromptAction.NOT_NOW -> NotificationPromptAction.NotNow
        NotificationPromptActionSelected.NotificationPromptAction.YES_PROCEED -> NotificationPromptAction.YesProceed
    }
