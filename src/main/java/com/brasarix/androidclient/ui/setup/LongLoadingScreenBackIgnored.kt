/*
 * Back callback that does nothing, used for the long loading step.
 */
package com.brasarix.androidclient.ui.setup

internal object LongLoadingScreenBackIgnored : Function0<Unit> {
    override operator fun invoke() { }
}
