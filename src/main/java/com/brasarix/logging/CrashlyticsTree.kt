/*
 * Forwards Timber log calls other than verbose, debug and info ones to Crashlytics as recorded
 * non-fatal exceptions. Priority, tag and message are attached as custom keys first.
 */
package com.brasarix.logging

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * A [Timber.Tree] that passes log message to Crashlytics.
 */
class CrashlyticsTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Skip verbose, debug and info logging
        if (priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO) {
            return
        }

        // Custom keys are set before recordException so they go with this report; a null tag skips
        // the tag key instead of clearing it.
        FirebaseCrashlytics.getInstance().apply {
            setCustomKey(CRASHLYTICS_KEY_PRIORITY, priority)
            if (tag != null) {
                setCustomKey(CRASHLYTICS_KEY_TAG, tag)
            }
            setCustomKey(CRASHLYTICS_KEY_MESSAGE, message)
            // Without a throwable, the message is wrapped in a SenseException so Crashlytics still
            // has an exception to record.
            recordException(t ?: SenseException(message))
        }
    }

    companion object {
        private const val CRASHLYTICS_KEY_PRIORITY = "priority"
        private const val CRASHLYTICS_KEY_TAG = "tag"
        private const val CRASHLYTICS_KEY_MESSAGE = "message"
    }
}
