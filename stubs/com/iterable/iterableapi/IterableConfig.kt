// Stand-in for the Iterable Android SDK (com.iterable:iterableapi), which the Maven repository here does not
// serve.
package com.iterable.iterableapi

class IterableConfig private constructor(val authHandler: IterableAuthHandler?) {
    class Builder {
        private var authHandler: IterableAuthHandler? = null

        fun setAuthHandler(authHandler: IterableAuthHandler): Builder = apply { this.authHandler = authHandler }

        fun build(): IterableConfig = IterableConfig(authHandler)
    }
}
