package com.brasarix.theme.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * Heading of a SenseSelectableWell card, with the description under it when there is one.
 */
@Composable
internal fun SenseSelectableWellHeadingCell(
    heading: String,
    headingStyle: TextStyle,
    description: String?,
    descriptionStyle: TextStyle,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(text = heading, style = headingStyle)
        description?.let { Text(text = it, style = descriptionStyle) }
    }
}

/**
 * Holds the card's selection indicator (a checkbox or radio button), centred in its slot.
 */
@Composable
internal fun SenseSelectableWellIndicator(
    indicator: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        indicator()
    }
}
