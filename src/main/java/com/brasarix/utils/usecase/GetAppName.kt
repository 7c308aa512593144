/*
 * Supplies the app's display label as an injectable singleton function, read from the application
 * info through the package manager.
 */
package com.brasarix.utils.usecase

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Returns the application label for the given context.
 *
 */
@Singleton
class GetAppName @Inject constructor(
    @ApplicationContext private val context: Context
) : () -> String? {
    /**
     * Null only when packageManager is null.
     */
    override fun invoke(): String? =
        context.packageManager?.let {
            context.applicationInfo?.loadLabel(it).toString()
        }
}
