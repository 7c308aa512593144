/*
 * Holds a global Context; if it is never assigned, the code reports a unit-test run.
 */
package com.brasarix.utils

import android.content.Context

object SenseCore {
    lateinit var appContext: Context

    fun isRunningAsUnitTest(): Boolean {
        return !this::appContext.isInitialized
    }
}
