/*
 * Decides once, on first read, whether the app is probably running on an emulator, by matching
 * known values in the build fingerprint, model, manufacturer, hardware and product strings.
 */
package com.brasarix.utils

import android.os.Build

/**
 * A single matching check makes the result true; lazy evaluates the expression on first access and
 * caches it for the rest of the process.
 */
val isProbablyRunningOnEmulator: Boolean by lazy {
    return@lazy Build.FINGERPRINT.startsWith("generic") ||
            Build.FINGERPRINT.contains("dev-keys") ||
            Build.FINGERPRINT.contains("emu64a") ||
            Build.MODEL.contains("google_sdk") ||
            Build.MODEL.contains("Emulator") ||
            Build.MODEL.contains("Android SDK built for x86") ||
            Build.MANUFACTURER.contains("Genymotion") ||
            Build.HARDWARE == "goldfish" ||
            Build.HARDWARE == "vbox86" ||
            Build.PRODUCT == "sdk" ||
            Build.PRODUCT == "google_sdk" ||
            Build.PRODUCT == "sdk_x86" ||
            Build.PRODUCT == "vbox86p"
}
