/*
 * Names four slots: a Start and an End, each numbered 1 and 2.
 */
package com.brasarix.theme.composables

internal enum class EqualSizeRowSlotId {
	Start1, End1, Start2, End2
}
