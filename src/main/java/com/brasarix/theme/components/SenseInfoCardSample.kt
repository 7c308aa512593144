/*
 * Renders an info card holding a header line and a body line, both styled from the theme
 * typography. The content lambda has a ColumnScope receiver, so it can only run inside a column
 * scope.
 */
package com.brasarix.theme.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.brasarix.theme.SenseMaterialTheme

/**
 * Suppression lets this composable value keep a capitalized, function-like name.
 */
@Suppress("ktlint:standard:function-naming")
internal val SenseInfoCardSampleContent: @Composable ColumnScope.() -> Unit = {
    Text("HEADER", style = SenseMaterialTheme.typography.header.h1)
    Text("Some content that is here", style = SenseMaterialTheme.typography.body.bodySm)
}

@Suppress("ktlint:standard:function-naming")
internal val SenseInfoCardSample = @Composable {
    // Children are centered horizontally, and the content always comes from SenseInfoCardSampleContent.
    SenseInfoCard(
        horizontalAlignment = Alignment.CenterHorizontally,
        content = SenseInfoCardSampleContent,
    )
}
