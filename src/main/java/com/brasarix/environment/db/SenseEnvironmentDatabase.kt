/*
 * Room database over the environment table, reached through one DAO.
 */
package com.brasarix.environment.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.brasarix.environment.db.dao.EnvironmentsDao
import com.brasarix.environment.db.entity.EnvironmentEntity

/**
 * Column changes to EnvironmentEntity need a higher version, since Room verifies the stored schema
 * on open.
 */
@Database(
    entities = [EnvironmentEntity::class],
    version = 1,
    exportSchema = false
)
abstract class SenseEnvironmentDatabase : RoomDatabase() {
    abstract fun environmentDao(): EnvironmentsDao
}
