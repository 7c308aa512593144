/*
 * Supplies the running device's SDK level, read once into the property when the instance is
 * constructed.
 */
package com.brasarix.utils

import android.os.Build

class BuildVersionProviderImpl : BuildVersionProvider {
    override val sdkInt = Build.VERSION.SDK_INT
}
