/*
 * Room data access for StickyTimelineItem rows: an observable list of all rows, bulk upsert,
 * lookup by itemId and clearing the table.
 */
package com.brasarix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.brasarix.database.entity.StickyTimelineItem

import kotlinx.coroutines.flow.Flow

@Dao
interface StickyTimelineItemDao {

    /**
     * The Flow emits again whenever the table changes.
     */
    @Query("SELECT * FROM StickyTimelineItem")
    fun getAll(): Flow<List<StickyTimelineItem>>

    @Insert(onConflict = REPLACE)
    suspend fun insertAllStickyTimelineItems(vararg stickyTimelineItem: StickyTimelineItem)

    /**
     * Null when no row has that itemId.
     */
    @Query("SELECT * FROM StickyTimelineItem WHERE itemId=:itemId")
    suspend fun findById(itemId: Long?): StickyTimelineItem?

    @Query("DELETE FROM StickyTimelineItem")
    suspend fun deleteAll()

}
