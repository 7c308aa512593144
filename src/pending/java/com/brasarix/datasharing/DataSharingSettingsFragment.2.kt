package com.brasarix.datasharing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brasarix.models.DataSharingEntry
import com.brasarix.strings.R
import com.brasarix.strings.util.enabledDisabledString
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseDivider
import com.brasarix.theme.legacy.controls.SenseListItem
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarBackIconButton
import com.brasarix.theme.legacy.controls.SenseScaffold

@Composable
private fun DataSharingSettingsScreen(
    dataSharingEntries: List<DataSharingEntry>,
    onEntryClick: (Int) -> Unit,
    navigateBack: () -> Unit,
) {
    SenseScaffold(
        topBar = {
            SenseNavBar(
                title = stringResource(R.string.data_sharing),
                startIcon = { SenseNavBarBackIconButton(onClick = navigateBack) }
            )
        }
    ) {
        // Modifier order matters. The scaffold padding goes first so content clears the top bar.
        // The background comes next so it fills the area below it. The 20dp vertical padding is
        // last, so it sits inside the coloured area.
        LazyColumn(
            modifier = Modifier
                .padding(it)
                .fillMaxSize()
                .background(SenseTheme.colors.backgroundColor)
                .padding(vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // Each entry becomes its own lazy item with no key, so items are tracked by position.
            // An empty list shows only the background.
            dataSharingEntries.forEach { entry ->
                item {
                    DataSharingEntry(
                        entry = entry,
                        onClick = { onEntryClick(entry.partnerId) }
                    )
                }
            }
        }
    }
}

@Composable
private fun DataSharingEntry(
    entry: DataSharingEntry,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(SenseTheme.colors.containerBackground)
    ) {
        Text(
            text = entry.partnerName,
            modifier = Modifier.padding(15.dp),
            style = SenseTheme.typography.header.h2
        )

        SenseDivider()

        SenseListItem(
            text = {
                Text(stringResource(R.string.consent))
            },
            secondaryText = {
                Text(enabledDisabledString(entry.consentEnabled))
            },
            trailing = {
                Icon(Icons.Default.KeyboardArrowRight, contentDescription = null)
            },
            onClick = onClick
        )
    }
}

@Preview
@Composable
private fun DataSharingSettingsScreen_Preview() = SenseThemePreviewDefaults {
    // The empty list previews only the bar and background.
    DataSharingSettingsScreen(
        dataSharingEntries = emptyList(),
        onEntryClick = {},
        navigateBack = {}
    )
}
