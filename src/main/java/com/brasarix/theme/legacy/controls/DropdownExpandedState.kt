/*
 * Gives a factory lambda that makes a fresh expanded flag starting false.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.mutableStateOf

private fun DropdownExpandedState() = { mutableStateOf(false) }
