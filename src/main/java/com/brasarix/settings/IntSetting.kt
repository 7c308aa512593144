/*
 * Int Setting; intSetting builds it with optional parts defaulting to null.
 */
package com.brasarix.settings

data class IntSetting(
    override val key: String,
    override val defaultValue: Int?,
    override val initFunction: (() -> Int)?
) : Setting<Int>
