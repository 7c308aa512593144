/*
 * Auto-migration spec telling Room to drop the userId column from the DeviceState table.
 */
package com.brasarix.database.migrations

import androidx.room.DeleteColumn
import androidx.room.migration.AutoMigrationSpec

@DeleteColumn.Entries(
        DeleteColumn(
            "DeviceState",
            "userId"
        )
    )
class RemoveUserIDColumnMigration : AutoMigrationSpec
