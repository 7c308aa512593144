/*
 * Open base type with no members, which table items can extend.
 */
package com.brasarix.theme.components

open class SelectionTableItem
