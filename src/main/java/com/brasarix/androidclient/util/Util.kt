/*
 * Small Android helpers. They set up Timber logging, answer collection and screen-width questions
 * that tolerate null, read the action bar height from the theme, and open mail or dialler apps
 * from a view without failing when no app handles the intent.
 */
package com.brasarix.androidclient.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import android.view.View
import com.brasarix.logging.CrashlyticsTree
import timber.log.Timber

object Util {

    /**
     * Warnings and errors always go to Crashlytics; with [debugLogging] every log line also goes to
     * logcat.
     */
    fun updateAppLogging(debugLogging: Boolean) {
        // Removing every tree first makes the call repeatable. Turning debug logging off drops the
        // DebugTree instead of stacking another CrashlyticsTree.
        Timber.uprootAll()
        Timber.plant(CrashlyticsTree())
        if (debugLogging) {
            Timber.plant(Timber.DebugTree())
        }
    }

    fun isNullOrEmpty(collection: Collection<*>?): Boolean = collection.isNullOrEmpty()

    /**
     * 0 when the context is null.
     */
    fun getScreenWidth(context: Context?): Int = context?.resources?.displayMetrics?.widthPixels ?: 0

    /** The theme's action bar height in pixels, 0 when the theme sets none. */
    fun getActionBarHeight(context: Context): Int {
        val typedValue = TypedValue()
        return if (context.theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            // The attribute holds a complex dimension that is converted with the current display
            // metrics. For example, 56dp at density 3 gives 168 pixels.
            TypedValue.complexToDimensionPixelSize(typedValue.data, context.resources.displayMetrics)
        } else {
            0
        }
    }

    fun openEmail(view: View, email: String) = startView(view, Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))

    fun openPhoneNumber(view: View, phoneNumber: String) =
        startView(view, Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))

    private fun startView(view: View, intent: Intent) {
        try {
            view.context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // A missing mail or dialler app is only logged as a warning, and the caller carries
            // on.
            Timber.w(e, "No app for ${intent.data}")
        }
    }
}
