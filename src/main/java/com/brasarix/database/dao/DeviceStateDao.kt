/*
 * Room data access for DeviceState rows, keyed by deviceId.
 */
package com.brasarix.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brasarix.database.entity.DeviceState

@Dao
interface DeviceStateDao {

    /**
     * REPLACE makes this an upsert, so a row with the same deviceId is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDeviceState(deviceState: DeviceState)

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM DeviceState WHERE deviceId=:deviceId")
    suspend fun findById(deviceId: String?): DeviceState?

    @Delete
    fun deleteDeviceState(deviceState: DeviceState)
}
