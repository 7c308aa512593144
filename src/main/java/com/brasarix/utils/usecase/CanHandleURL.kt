package com.brasarix.utils.usecase

import android.content.Context
import android.content.Intent
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Checks if there is an Activity to handle a URI.
 *
 */

class CanHandleURL @Inject constructor(
    @ApplicationContext private val context: Context
) : (Uri) -> Boolean {
    /**
     * Flags of 0 mean activities without the default category also count as able to handle the
     * URI.
     */
    override fun invoke(uri: Uri): Boolean =
        context.packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, uri), 0).isNotEmpty()
}
