/*
 * Draws a full-width settings section title in the theme's h2 header style on the container
 * background color.
 */
package com.brasarix.androidclient.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brasarix.theme.legacy.compose.SenseTheme

@Composable
fun SettingsSectionHeaderLarge(text: String, modifier: Modifier = Modifier) {
    // Background is applied before padding, so the 15 dp padding is filled with the container
    // color; the caller's modifier comes first and wraps outside all of this.
    Text(
        text = text,
        modifier = modifier
            .background(SenseTheme.colors.containerBackground)
            .fillMaxWidth()
            .padding(15.dp),
        style = SenseTheme.typography.header.h2
    )
}
