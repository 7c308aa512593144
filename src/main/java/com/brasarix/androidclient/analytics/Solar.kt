/*
 * A ConsumerAppProperty that wraps one non-null Boolean enabled flag; instances are compared by
 * that flag.
 */
package com.brasarix.androidclient.analytics

data class Solar(
    val enabled: Boolean,
) : ConsumerAppProperty
