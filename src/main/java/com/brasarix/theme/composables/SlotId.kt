/*
 * Names four slots, a start and an end pair.
 */
package com.brasarix.theme.composables

internal enum class SlotId { Start1, End1, Start2, End2 }
