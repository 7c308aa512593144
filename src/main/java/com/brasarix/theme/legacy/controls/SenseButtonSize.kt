/*
 * Lists four button sizes, from full width down to small.
 */
package com.brasarix.theme.legacy.controls

enum class SenseButtonSize { FullWidth, Large, Medium, Small }
