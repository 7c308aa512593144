/*
 * Fixed plain-HTTP base URL, with an explicit port, for the Revelo meter AP.
 */
package com.brasarix.meter

const val DefaultReveloMeterAPUrl = "http://192.168.100.100:8080"
