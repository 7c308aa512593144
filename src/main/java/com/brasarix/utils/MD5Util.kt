/*
 * Hashes the string's bytes with MD5 and formats each byte as two uppercase hex digits, giving a
 * 32-character result.
 */
package com.brasarix.utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import timber.log.Timber

fun getMD5(string: String?): String? {
    // Null or empty input returns null instead of a hash.
    return if (string.isNullOrEmpty()) {
        null
    } else try {
        MessageDigest.getInstance("MD5")
            .digest(string.toByteArray())
            .joinToString("") { String.format("%02X", it) }
    } catch (e: NoSuchAlgorithmException) {
        Timber.e(e, "Failed getMD5")
        null
    }
}
