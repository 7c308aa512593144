/*
 * A singleton SenseScreen; Parcelize writes no fields, since the object holds none.
 */
package com.brasarix.analytics

import kotlinx.parcelize.Parcelize

@Parcelize
object Goals : SenseScreen
