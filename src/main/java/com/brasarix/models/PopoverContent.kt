/*
 * Serializable popover text, plus an optional icon and destination; every field defaults to null.
 */
package com.brasarix.models

import kotlinx.serialization.Serializable

@Serializable
data class PopoverContent(
	var title: String? = null,
	var body: String? = null,
	val icon: String? = null,
	val destination: String? = null
)
