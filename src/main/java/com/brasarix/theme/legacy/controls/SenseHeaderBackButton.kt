/*
 * Fixes the header icon button to the back chevron drawable and the back-arrow content
 * description, so callers only supply the click action and an optional modifier.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.brasarix.drawables.R as DrawablesR
import com.brasarix.strings.R as StringsR

@Composable
internal fun SenseHeaderBackButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Both resources are looked up during composition, so the description follows the current
    // locale.
    SenseHeaderIconButton(
        modifier = modifier,
        onClick = onClick,
        painter = painterResource(id = DrawablesR.drawable.icons_navigation_chevron_back),
        contentDescription = stringResource(id = StringsR.string.back_arrow_content_description)
    )
}
