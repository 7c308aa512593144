/*
 * Key and default only; not a Setting, so it has no initFunction.
 */
package com.brasarix.settings

data class EncodedSetting<T>(val key: String, val defaultValue: T?)
