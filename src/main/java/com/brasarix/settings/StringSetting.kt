/*
 * Setting of String type with a key, optional default and optional initializer.
 */
package com.brasarix.settings

data class StringSetting(
    override val key: String,
    override val defaultValue: String?,
    override val initFunction: (() -> String)?,
) : Setting<String>
