/*
 * Reads navigation targets from launch intents, taken either from a push notification extra or
 * from a deep-link URI. shouldNavigateForDeepLink requires such a target and an intent that was
 * not relaunched from recent history. getSenseDestination reports opened notifications, then
 * prefers the explicit destination extra and otherwise builds a destination from the URI.
 */
package com.brasarix.androidclient.util.ext

import android.content.Intent
import android.net.Uri
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.androidclient.analytics.PushNotificationOpened

fun String.toUriViewIntent() = Intent(Intent.ACTION_VIEW, Uri.parse(this))

fun Intent.hasSenseDeepLink() =
    getStringExtra("extras_push_notification_destination") != null ||
        data != null

fun Intent.isLaunchedFromHistory() =
    flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0

fun Intent.shouldNavigateForDeepLink() =
    !isLaunchedFromHistory() &&
        hasSenseDeepLink()

fun Intent.getSenseDestination(
    senseAnalytics: SenseAnalyticsDispatcher,
): String? {
    var destination = getStringExtra("extras_push_notification_destination")
    val notificationType = getStringExtra("extras_push_notification_type")
    // The open event is reported whenever a notification type is present, even when the
    // destination comes from the URI.
    if (notificationType != null) {
        FirebaseCrashlytics.getInstance().log("event: PushNotification")
        senseAnalytics.triggerEvent(PushNotificationOpened(notificationType))
    }
    if (destination == null) {
        data?.let {
            FirebaseCrashlytics.getInstance().log("event: deep link $it")
            val path = ArrayList<String?>(it.pathSegments)
            // Overwrites trends with corresponding trends2 keywords
            if (path.contains("trends")) {
                // The first segment is replaced whatever it is; for example,
                // /trends/usage?scale=day&device_id=d1&date=x becomes trends2, day, d1, x, and a
                // missing query parameter becomes an empty field once joined.
                path[0] = "trends2"
                path.remove("usage")
                path.add(1, it.getQueryParameter("scale"))
                path.add(2, it.getQueryParameter("device_id"))
                path.add(3, it.getQueryParameter("date"))
            }
            // Meter paths keep the full URI text; all other paths are joined with colons, such as
            // "trends2:day:d1:x".
            destination = if (path.contains("meter") || path.contains("powermeter")) {
                it.toString()
            } else {
                path.joinToString(":") { segment -> segment ?: "" }
            }
        }
    }
    return destination
}
