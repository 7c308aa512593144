/*
 * Sealed root of consumer app properties; its subtypes stay in this package and module.
 */
package com.brasarix.androidclient.analytics

import com.brasarix.analytics.Property

sealed interface ConsumerAppProperty : Property
