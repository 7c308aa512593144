/*
 * Process-wide holder. context and config must be assigned before use, because unset lateinit
 * properties throw.
 */
package com.brasarix.core

import android.content.Context

object SenseCore {
    lateinit var context: Context
    lateinit var config: SenseCoreConfig
    fun init(context: Context) {
        this.context = context
    }

    fun accountManager(): SenseCoreAccountManager {
        return config.coreAccountManager
    }
}
