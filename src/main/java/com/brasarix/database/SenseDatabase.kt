/*
 * Room database base type with abstract accessors for two DAOs: device state and sticky timeline
 * items.
 */
package com.brasarix.database

import androidx.room.RoomDatabase

import com.brasarix.database.dao.DeviceStateDao
import com.brasarix.database.dao.StickyTimelineItemDao

abstract class SenseDatabase : RoomDatabase() {
    abstract fun deviceStateDao(): DeviceStateDao
    abstract fun stickyTimelineItemDao(): StickyTimelineItemDao
}
