/*
 * No-op callback that previews pass wherever a home-details navigation handler is required.
 */
package com.brasarix.devices.details.cards

internal val alwaysOnComparePreviewNavigateToHomeDetails: () -> Unit = { }
