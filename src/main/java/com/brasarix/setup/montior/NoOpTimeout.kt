/*
 * Supplies an empty lambda to use as a do-nothing timeout action.
 */
package com.brasarix.setup.montior

internal val NoOpTimeout = {}
