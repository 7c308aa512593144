/*
 * Room access to the environment table: observe all rows, upsert rows by name, and clear the
 * table.
 */
package com.brasarix.environment.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brasarix.environment.db.entity.EnvironmentEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface EnvironmentsDao {

    /**
     * Re-emits whenever the environment table changes.
     */
    @Query("SELECT * FROM environment")
    abstract fun getAll(): Flow<List<EnvironmentEntity>>

    /**
     * A row whose name is already stored is replaced by the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAllEnvironments(environments: Array<EnvironmentEntity>)

    /**
     * Removes every row; the upsert alone never drops names missing from a new list.
     */
    @Query("DELETE FROM environment")
    abstract suspend fun deleteAll()
}
