package com.brasarix.androidclient.ui.settings.connecteddevices

import com.brasarix.models.IntegrationStatusItem
import com.brasarix.models.Tags

/**
 * Returns the first item of that type, or null if none matches or the list is empty.
 */
fun List<IntegrationStatusItem>.get(type: Tags.IntegrationType): IntegrationStatusItem? {
    return this.firstOrNull { v -> v.integrationType == type }
}
