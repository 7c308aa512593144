/*
 * One Room row per environment, keyed by its name, with a display label and two URL strings.
 */
package com.brasarix.environment.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "environment")
data class EnvironmentEntity(
    @PrimaryKey
    val name: String,
    val displayName: String,
    val apiUrl: String,
    val bridgelinkUrl: String,
)
