/*
 * Converts between the stored EnvironmentEntity and the network Environment by copying the same
 * four fields, name, displayName, apiUrl and bridgelinkUrl, in each direction.
 */
@file:JvmName("EnvironmentExtKt")

package com.brasarix.environment.util

import com.brasarix.environment.db.entity.EnvironmentEntity
import com.brasarix.network.Environment

fun EnvironmentEntity.toEnvironment(): Environment = Environment(
    name = this.name,
    displayName = this.displayName,
    apiUrl = this.apiUrl,
    bridgelinkUrl = this.bridgelinkUrl
)

fun Environment.toEntity(): EnvironmentEntity = EnvironmentEntity(
    name = this.name,
    displayName = this.displayName,
    apiUrl = this.apiUrl,
    bridgelinkUrl = this.bridgelinkUrl
)
