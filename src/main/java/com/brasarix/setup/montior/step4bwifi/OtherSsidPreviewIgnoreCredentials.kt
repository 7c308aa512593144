/*
 * Takes an SSID and a password and discards both; file-private.
 */
package com.brasarix.setup.montior.step4bwifi

private object OtherSsidPreviewIgnoreCredentials {
    operator fun invoke(ssid: String, password: String) {}
}
