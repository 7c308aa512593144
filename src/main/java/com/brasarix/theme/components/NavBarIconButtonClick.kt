/*
 * Supplies a callback whose body is empty, so calls perform nothing.
 */
package com.brasarix.theme.components

internal val NavBarIconButtonClick: () -> Unit = {}
