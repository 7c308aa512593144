/*
 * Empty no-argument lambda, the click action for the text-button menu item.
 */
package com.brasarix.theme.components

internal val NavBarTextButtonClick = {}
