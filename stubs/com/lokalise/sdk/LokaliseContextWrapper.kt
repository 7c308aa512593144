// Stand-in for the Lokalise Android SDK (com.lokalise.sdk), which the Maven repository here does not serve.
// With no OTA bundle the wrapper serves the wrapped context's own resources unchanged.
package com.lokalise.sdk

import android.content.Context
import android.content.ContextWrapper

class LokaliseContextWrapper(base: Context) : ContextWrapper(base) {
    companion object {
        @JvmStatic
        fun wrap(newBase: Context): ContextWrapper = LokaliseContextWrapper(newBase)
    }
}
