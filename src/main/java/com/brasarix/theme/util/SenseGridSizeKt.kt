/*
 * Shared default grid size: SenseGrid20, giving 20 dp horizontal padding.
 */
package com.brasarix.theme.util

val defaultSenseGridSize = SenseGridSize.SenseGrid20
