// Stand-in for the Iterable Android SDK (com.iterable:iterableapi), which the Maven repository here does not
// serve.
package com.iterable.iterableapi

fun interface IterableAuthHandler {
    /** Returns the auth token (JWT) for the current user, or null when none can be had. */
    fun onAuthTokenRequested(): String?
}
