/*
 * A ConsumerAppProperty that holds a required enabled Boolean; copy(enabled = ...) produces the
 * opposite state.
 */
package com.brasarix.androidclient.analytics

data class SplitService(
    val enabled: Boolean,
) : ConsumerAppProperty
