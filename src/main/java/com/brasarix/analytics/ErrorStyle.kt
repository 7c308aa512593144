/*
 * Enum with two constants, FULL_SCREEN and ALERT, naming error presentation styles.
 */
package com.brasarix.analytics

enum class ErrorStyle { FULL_SCREEN, ALERT }
