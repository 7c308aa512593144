/*
 * Double Setting; defaultValue and initFunction may both be null.
 */
package com.brasarix.settings

data class DoubleSetting(
    override val key: String,
    override val defaultValue: Double?,
    override val initFunction: (() -> Double)?
) : Setting<Double>
