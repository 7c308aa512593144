package com.brasarix.strings.ota

import android.content.Context
import android.content.ContextWrapper
import com.lokalise.sdk.LokaliseContextWrapper

/**
 * Callers get a plain ContextWrapper, so no Lokalise types leak outside this package.
 */
object StringOtaContextWrapper {
    // Wraps the context with the Lokalise implementation of Context. Note that this class
    // doesn't touch `Lokalise` directly anywhere, since it's completely wrapped in the
    // `LokaliseContextWrapper` code
    fun wrapContext(newBase: Context): ContextWrapper = LokaliseContextWrapper.wrap(newBase)
}
