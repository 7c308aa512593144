package com.brasarix.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import timber.log.Timber

/**
 * Opens the user's mail app with a new message to [recipients], with [subject] and [body] filled
 * in. Without an activity, or without a mail app, nothing opens (the latter is logged).
 */
fun composeEmail(activity: Activity?, recipients: Array<String>, subject: String?, body: String?) {
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:")
        putExtra(Intent.EXTRA_EMAIL, recipients)
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, body)
    }
    try {
        activity?.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.w(e, "No app to send email")
    }
}
