/*
 * Wraps an error as an exception whose message is the error reason, or null if either is missing.
 */
package com.brasarix.models

data class SenseException(val error: SenseError?) : Exception(error?.errorReason)
