package com.brasarix.androidclient.useCase

import com.brasarix.account.AccountManager
import com.brasarix.androidclient.util.APP_FIRST_INSTALL_TIME
import com.brasarix.database.dao.StickyTimelineItemDao
import com.brasarix.database.entity.StickyTimelineItem
import com.brasarix.date.DateUtil
import com.brasarix.models.bridgelink.TimelineItemDTO
import com.brasarix.settings.SenseSettings
import java.time.Duration
import java.time.Instant
import javax.inject.Inject

/**
 * Matches the provided sticky timeline items against the locally saved [StickyTimelineItem]s,
 * marks items as read once they are older than [ITEM_TTL], keeps only items created after the
 * first app install, replaces the stored items with the result and returns the items that
 * have not been read by the user yet.
 */
class CreateStickyTimelineItems @Inject constructor(
    private val accountManager: AccountManager,
    private val stickyTimelineItemDao: StickyTimelineItemDao,
    private val settings: SenseSettings,
) : suspend (List<TimelineItemDTO>) -> List<TimelineItemDTO> {

    override suspend fun invoke(stickyItems: List<TimelineItemDTO>): List<TimelineItemDTO> {
        // Without a stored install time, 0 is used, so every item with a positive id passes the
        // install filter.
        val appInstallTime = settings.fetch(APP_FIRST_INSTALL_TIME) ?: 0L
        val firstInstallTime = Instant.ofEpochMilli(appInstallTime)
        return stickyItems
            .filter { it.isAllowSticky }
            .map {
                // A null time gives id 0, which never passes the install-time filter below, so
                // such items are dropped.
                val time = DateUtil.getTimeIntervalSince1970(
                    DateUtil.getDateTime(it.time),
                )
                // Reusing the stored entry keeps its firstLoadTime, so the TTL counts from when
                // the item was first seen.
                val item = stickyTimelineItemDao.findById(time)
                    ?: StickyTimelineItem(
                        time ?: 0L,
                        accountManager.monitorId!!,
                        Instant.now(),
                        false,
                    )
                // Equal DTOs collapse into one map entry; the later one wins.
                it to item
            }.toMap()
            // refresh read status
            .mapValues {
                // Read status never reverts; e.g. an item first loaded 25 hours ago exceeds the
                // 1-day TTL and becomes read.
                it.value.copy(
                    isReadByUser = it.value.isReadByUser || Duration.between(
                        it.value.firstLoadTime,
                        Instant.now()
                    ) > ITEM_TTL
                )
            }
            .filter { Instant.ofEpochMilli(it.value.itemId).isAfter(firstInstallTime) }
            .run {
                // Stored items missing from this batch are discarded.
                stickyTimelineItemDao.deleteAll()
                stickyTimelineItemDao.insertAllStickyTimelineItems(*values.toTypedArray())
                filterValues { !it.isReadByUser }.keys.toList()
            }
    }

    companion object {
        val ITEM_TTL: Duration = Duration.ofDays(1)
    }
}
