/*
 * Serializable mapping from each energy source to the destinations it feeds, with getSourceList
 * selecting one source's list by enum.
 */
package com.brasarix.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class PowerFlow(
	val battery: List<Destination>? = null,
	val solar: List<Destination>? = null,
	val grid: List<Destination>? = null,
	val generator: List<Destination>? = null
) {
	@Serializable
	enum class Destination {
		@SerialName("home")
		Home,

		@SerialName("battery")
		Battery,

		@SerialName("grid")
		Grid,

		@SerialName("solar")
		Solar
	}

	/**
	 * Unlike Destination, carries no serial names and adds Generator.
	 */
	enum class Source {
		Battery,
		Solar,
		Grid,
		Generator
	}

	/**
	 * Yields null when that source's list was omitted.
	 */
	fun getSourceList(source: Source): List<Destination>? = when (source) {
		Source.Battery -> battery
		Source.Solar -> solar
		Source.Grid -> grid
		Source.Generator -> generator
	}
}
