/*
 * Provides a callable factory that builds a kotlinx.serialization enum serializer for
 * RealTimeUpdate.GeneratorState; the suppressions permit the library-internal helper and the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.brasarix.models.bridgelink

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

// Builds the enum serializer for RealTimeUpdate.GeneratorState.
internal object GeneratorStateSerializerFactory : () -> KSerializer<Any> {
    /**
     * The unchecked cast erases the enum type so callers receive a KSerializer<Any>.
     */
    override fun invoke(): KSerializer<Any> =
        createSimpleEnumSerializer("com.brasarix.models.bridgelink.RealTimeUpdate.GeneratorState",
            RealTimeUpdate.GeneratorState.values()) as KSerializer<Any>
}
