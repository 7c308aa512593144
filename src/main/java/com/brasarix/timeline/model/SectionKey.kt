/*
 * Gives section keys a type apart from other string keys.
 */
package com.brasarix.timeline.model

@JvmInline
value class SectionKey(val value: String)
