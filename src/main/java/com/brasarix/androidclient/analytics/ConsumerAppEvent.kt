/*
 * Sealed root of consumer app events, so its subtypes stay in this package and module.
 */
package com.brasarix.androidclient.analytics

import com.brasarix.analytics.Event

sealed interface ConsumerAppEvent : Event
