/*
 * Boolean Setting; data class equality compares key, default value and initFunction reference.
 */
package com.brasarix.settings

data class BooleanSetting(
    override val key: String,
    override val defaultValue: Boolean?,
    override val initFunction: (() -> Boolean)?
) : Setting<Boolean>
