/*
 * Sealed marker type for animation settings; SpringAnimation in this package implements it.
 */
package com.brasarix.wattcheck.uimodels

sealed interface AnimationOption
