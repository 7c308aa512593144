/*
 * Empty no-argument lambda, used as the second menu item's click action.
 */
package com.brasarix.theme.components

internal val NavBarMenu2Click = {}
