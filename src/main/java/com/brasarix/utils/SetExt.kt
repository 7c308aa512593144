package com.brasarix.utils

/**
 * Returns a copy of this `Set` with the element added.
 * @see java.util.Set
 */
fun <T> Set<T>.copyAndAdd(element: T): Set<T> = this.toMutableSet().apply { add(element) }

/**
 * Returns a copy of this `Set` with the element removed.
 * @see java.util.Set
 */
fun <T> Set<T>.copyAndRemove(element: T): Set<T> = this.toMutableSet().apply { remove(element) }
