/*
 * Reads this app's version name and code from the package manager, using the context held by
 * SenseCore.
 */
package com.brasarix.core.util

import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import com.brasarix.core.SenseCore

object SenseVersion {
    fun getVersionName(): String {
        val ctx = SenseCore.context
        return ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getVersionCode(): Int {
        val ctx = SenseCore.context
        // The long version code is cut to Int, which keeps only its low 32 bits.
        return PackageInfoCompat.getLongVersionCode(
            ctx.packageManager.getPackageInfo(
                ctx.packageName,
                0
            )
        ).toInt()
    }
}
