/*
 * Serializes Tags.IntegrationType under each constant's own name through the internal simple enum
 * factory that the suppression exposes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brasarix.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

internal object IntegrationTypeSerializer : KSerializer<Tags.IntegrationType> by
    createSimpleEnumSerializer(
        "com.brasarix.models.Tags.IntegrationType",
        Tags.IntegrationType.values()
    )
