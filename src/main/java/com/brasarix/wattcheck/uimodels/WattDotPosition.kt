/*
 * Two placements for a watt dot: Center and TopCenter.
 */
package com.brasarix.wattcheck.uimodels

enum class WattDotPosition { Center, TopCenter }
