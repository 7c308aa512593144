package com.brasarix.utils

import android.content.Context
import android.content.Intent
import androidx.browser.customtabs.CustomTabsService

/**
 * Whether an installed browser offers Custom Tabs.
 */
fun Context.hasCustomTabsPackages(): Boolean =
    packageManager.queryIntentServices(Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION), 0).isNotEmpty()
