/*
 * Defines an open, subclassable exception whose message and cause both default to null.
 */
package com.brasarix.logging

open class SenseException(message: String? = null, cause: Throwable? = null) :
    Exception(message, cause)
