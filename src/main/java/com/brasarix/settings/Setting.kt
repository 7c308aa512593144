package com.brasarix.settings

/**
 * Property key for obtaining and setting values
 */
sealed interface Setting<T> {
    /**
     * Sealed, so every implementer must share this package and module.
     */
    val key: String
    val defaultValue: T?
    val initFunction: (() -> T)?
}
