package com.brasarix.androidclient.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.brasarix.account.AccountManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Asks the signed-in user for feedback: the Play Store review that a setting requests for the next
 * app launch.
 */
@Singleton
class UserSurveyManager @Inject constructor(
    private val accountManager: AccountManager,
    private val appSettings: AppSettings,
    @ApplicationContext private val appContext: Context,
) {

    /** Opens the app's Play Store listing once when a review was requested for this launch. */
    fun handleAppLaunch(activity: Activity) {
        if (!accountManager.isLoggedIn() || !appSettings.showPlayStoreReviewOnAppLaunch) return
        appSettings.showPlayStoreReviewOnAppLaunch = false
        val packageName = appContext.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }

    /**
     * The satisfaction survey (alwaysShowWootricSurvey) runs on the Wootric SDK, which this build
     * does not include, so the main screen shows no survey.
     */
    fun handleMainFragmentOnViewCreated(activity: Activity?) = Unit
}
