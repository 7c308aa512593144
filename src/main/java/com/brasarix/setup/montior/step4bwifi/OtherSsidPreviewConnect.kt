/*
 * Private connect callback with an empty body, visible only here.
 */
package com.brasarix.setup.montior.step4bwifi

private object OtherSsidPreviewConnect {
    operator fun invoke() {}
}
