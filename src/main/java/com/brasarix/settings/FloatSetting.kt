/*
 * Float Setting; the sealed Setting keeps variants in this package and module.
 */
package com.brasarix.settings

data class FloatSetting(
    override val key: String,
    override val defaultValue: Float?,
    override val initFunction: (() -> Float)?
) : Setting<Float>
