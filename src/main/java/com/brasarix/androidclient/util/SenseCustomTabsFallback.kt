package com.brasarix.androidclient.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import me.zhanghai.android.customtabshelper.CustomTabsActivityHelper

/**
 * Opens the page in whatever app views it when no browser offers Custom Tabs.
 */
class SenseCustomTabsFallback : CustomTabsActivityHelper.CustomTabsFallback {
    override fun openUri(activity: Activity, uri: Uri) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
