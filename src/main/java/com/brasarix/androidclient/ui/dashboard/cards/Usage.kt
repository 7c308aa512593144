/*
 * A serializable usage window whose per-slot history may hold null entries.
 */
package com.brasarix.androidclient.ui.dashboard.cards

import com.brasarix.models.serializer.ZonedDateTimeSerializer
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable

@Serializable
data class Usage(
  @Serializable(with = ZonedDateTimeSerializer::class)
  val start: ZonedDateTime,
  @Serializable(with = ZonedDateTimeSerializer::class)
  val end: ZonedDateTime,
  val history: List<UsageDetail?>,
) {
  /**
   * Scans from the newest slot backward; for a history of [x, null] where x has a consumption, it
   * returns 1 paired with that consumption as an Int, or null if no slot has one.
   */
  fun lastConsumption(): Pair<Int, Int>? {
    for (i in history.indices.reversed()) {
      if (history[i]?.consumption != null) {
        return (i + 1) to history[i]?.consumption!!.toInt()
      }
    }
    return null
  }
}
