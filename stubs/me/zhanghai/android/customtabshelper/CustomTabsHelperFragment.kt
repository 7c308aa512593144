// Stand-in for me.zhanghai.android.customtabshelper, which the Maven repository here does not serve.
// Opens the URL in a Custom Tab when a browser provides them, otherwise hands it to the fallback.
package me.zhanghai.android.customtabshelper

import android.app.Activity
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent

object CustomTabsHelperFragment {
    @JvmStatic
    fun open(
        activity: Activity,
        customTabsIntent: CustomTabsIntent,
        uri: Uri,
        fallback: CustomTabsActivityHelper.CustomTabsFallback?,
    ) {
        val packageName = CustomTabsClient.getPackageName(activity, null)
        if (packageName == null) {
            fallback?.openUri(activity, uri)
            return
        }
        customTabsIntent.intent.setPackage(packageName)
        customTabsIntent.launchUrl(activity, uri)
    }
}

class CustomTabsActivityHelper {
    /** Opens the URI some other way when no Custom Tab can be shown. */
    fun interface CustomTabsFallback {
        fun openUri(activity: Activity, uri: Uri)
    }
}
