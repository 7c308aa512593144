/*
 * Gives sticky keys a type apart from other string keys.
 */
package com.brasarix.timeline.model

@JvmInline
value class StickyKey(val value: String)
