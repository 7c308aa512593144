/*
 * Empty no-argument lambda, used as the third menu item's click action.
 */
package com.brasarix.theme.components

internal val NavBarMenu3Click =  {}
