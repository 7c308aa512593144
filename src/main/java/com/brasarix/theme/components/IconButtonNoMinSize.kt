/*
 * Shows a clickable icon-button container that takes the size of its content instead of a minimum
 * touch size. The caller's modifier gets a clickable with the Button role and an unbounded ripple.
 * The content is centered and drawn at the disabled alpha when the button is off.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.brasarix.theme.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * This is a fixed radius for the unbounded ripple, so the feedback keeps its size even when the
 * box is smaller.
 */
private val RippleRadius = 24.dp

@Composable
fun IconButtonNoMinSize(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable () -> Unit
) {
    Box(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(bounded = false, radius = RippleRadius),
                enabled = enabled,
                role = Role.Button,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center,
        propagateMinConstraints = false
    ) {
        // When disabled, the inherited alpha is replaced, so icons that read LocalContentAlpha
        // fade.
        val contentAlpha = if (enabled) LocalContentAlpha.current else ContentAlpha.disabled
        CompositionLocalProvider(LocalContentAlpha provides contentAlpha, content = content)
    }
}
