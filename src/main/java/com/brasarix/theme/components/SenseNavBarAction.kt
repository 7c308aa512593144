/*
 * Three navigation bar action choices: BACK, CANCEL or NONE.
 */
package com.brasarix.theme.components

enum class SenseNavBarAction {
  BACK,
  CANCEL,
  NONE,
}
