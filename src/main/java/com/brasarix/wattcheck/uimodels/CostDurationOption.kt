/*
 * Pairs a plural name and key with an Int-to-Int map whose LinkedHashMap type keeps entries in
 * insertion order.
 */
package com.brasarix.wattcheck.uimodels

import com.brasarix.strings.util.PluralStringRes
import java.io.Serializable
import java.util.LinkedHashMap

data class CostDurationOption(
    val name: PluralStringRes,
    val key: String,
    val durationToCostMap: LinkedHashMap<Int, Int>
) : Serializable
