/*
 * Exposes the device's SDK level as a property that each implementation supplies.
 */
package com.brasarix.utils

interface BuildVersionProvider {
    val sdkInt: Int
}
