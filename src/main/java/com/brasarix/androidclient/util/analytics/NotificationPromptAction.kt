/*
 * Lists the two answers a user can choose at a notification prompt.
 */
package com.brasarix.androidclient.util.analytics

enum class NotificationPromptAction {
    NotNow,
    YesProceed
}
