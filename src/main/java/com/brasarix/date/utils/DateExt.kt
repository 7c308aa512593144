/*
 * Extension functions that format zoned date-times and local times as strings by calling
 * converters on DateUtil directly.
 */
package com.brasarix.date.utils

import com.brasarix.date.DateUtil
import java.time.LocalTime
import java.time.ZonedDateTime

fun ZonedDateTime.toServerFormattedString() = DateUtil.convertDateTimeToIso8601String(dateTime = this)
fun LocalTime.toServerFormattedString() = DateUtil.getRateZoneDateServerFormat(time = this)
