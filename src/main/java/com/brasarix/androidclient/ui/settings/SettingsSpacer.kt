/*
 * Provides three separators for a settings list: a blank 20 dp gap, an uppercased h5 label, and a
 * 20 dp row that shows loading bubbles only while loading.
 */
package com.brasarix.androidclient.ui.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.controls.SenseLoadingBubbles

@Composable
fun SettingsSpacer() {
    Spacer(modifier = Modifier
        .fillMaxWidth()
        .height(20.dp))
}
@Composable
fun SettingsSpacerLabel(label: String) {
    // The label is uppercased here, so callers may pass any case; its 15 dp horizontal inset
    // matches the padding in SettingsSectionHeaderLarge.
    Text(
        text = label.uppercase(),
        modifier = Modifier.padding(horizontal = 15.dp, vertical = 12.dp),
        style = SenseTheme.typography.header.h5
    )
}

@Composable
fun SettingsSpacerLoadingBubbles(isLoading: Boolean) {
    // The Box keeps its 20 dp height whether or not isLoading is true, so content below does not
    // shift when the 15 dp bubbles appear or disappear.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(20.dp),
        contentAlignment = Alignment.Center
    ) {
        if (isLoading) {
            SenseLoadingBubbles(modifier = Modifier.height(15.dp))
        }
    }
}
