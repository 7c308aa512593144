/*
 * Fixed dp spacings for timeline cards; the section header values subtract the header's own
 * vertical padding.
 */
package com.brasarix.timeline.cards

import androidx.compose.ui.unit.dp

object TimelinePadding {
    val betweenCards = 20.dp
    val contentHorizontal = 16.dp
    val contentVerticalInfo = 16.dp
    val contentVerticalDevice = 12.dp

    val sectionHeaderVertical = 8.dp

    /**
     * 32dp minus 8dp gives 24dp, so the gap above the header text totals 32dp.
     */
    val aboveDaySectionHeader = 32.dp - sectionHeaderVertical
    val aboveNewsSectionHeader = 24.dp - sectionHeaderVertical
    val belowSectionHeader = 20.dp - sectionHeaderVertical
}
