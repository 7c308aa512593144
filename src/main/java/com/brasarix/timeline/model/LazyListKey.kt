/*
 * Gives list keys their own type, held as a bare String.
 */
package com.brasarix.timeline.model

@JvmInline
value class LazyListKey(val value: String)
