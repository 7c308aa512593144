/*
 * Empty no-argument lambda, the back action for the text-button nav bar sample.
 */
package com.brasarix.theme.components

internal val NavBarTextButtonBack = {}
