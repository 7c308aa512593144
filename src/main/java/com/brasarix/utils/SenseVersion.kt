/*
 * Reads this app's version name and code from the package manager on every property access, in a
 * Hilt singleton that uses the application context.
 */
package com.brasarix.utils

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.pm.PackageInfoCompat

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SenseVersion @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * A null versionName becomes an empty string.
     */
    val versionName: String get() = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    /**
     * toInt keeps only the low 32 bits of the long version code.
     */
    @get:Throws(PackageManager.NameNotFoundException::class)
    val versionCode: Int
        get() = PackageInfoCompat.getLongVersionCode(
            context.packageManager.getPackageInfo(
                context.packageName,
                0
            )
        ).toInt()
}
