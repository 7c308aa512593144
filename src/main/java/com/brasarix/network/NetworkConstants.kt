/*
 * Groups network constants shared as compile-time values, currently only the client type.
 */
package com.brasarix.network

object NetworkConstants {
    const val CLIENT_TYPE: String = "android"
}
