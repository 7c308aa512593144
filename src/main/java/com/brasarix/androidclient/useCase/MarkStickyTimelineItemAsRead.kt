/*
 * Marks one stored sticky timeline item as read, looked up by the id that getTimeIntervalSince1970
 * derives from the event time. The work is launched on the injected scope, so invoke returns at
 * once and the lookup and write finish later.
 */
package com.brasarix.androidclient.useCase

import com.brasarix.database.dao.StickyTimelineItemDao
import com.brasarix.date.DateUtil.Companion.getTimeIntervalSince1970
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MarkStickyTimelineItemAsRead @Inject constructor(
  private val coroutineScope: CoroutineScope,
  private val stickyTimelineItemDao: StickyTimelineItemDao
) : (ZonedDateTime) -> Unit {

  override fun invoke(eventTime: ZonedDateTime) {
    coroutineScope.launch {
      // If no item has that id, nothing is written and the call ends silently.
      stickyTimelineItemDao.findById(getTimeIntervalSince1970(eventTime))?.let { stickyTimelineEventItem ->
        val updatedStickyTimelineEventItem = stickyTimelineEventItem.copy(isReadByUser = true)
        stickyTimelineItemDao.insertAllStickyTimelineItems(updatedStickyTimelineEventItem)
      }
    }
  }
}
