/*
 * Private dismiss callback with an empty body, visible only here.
 */
package com.brasarix.setup.montior.step4bwifi

private object PreviewDismiss {
    operator fun invoke() {}
}
