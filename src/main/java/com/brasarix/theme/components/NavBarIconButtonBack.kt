/*
 * Empty no-argument lambda, passed as a nav bar back action that does nothing.
 */
package com.brasarix.theme.components

internal val NavBarIconButtonBack = {}
