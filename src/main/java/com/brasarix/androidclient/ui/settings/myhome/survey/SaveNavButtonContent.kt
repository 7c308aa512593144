/*
 * Holds a save click handler, an enabled flag and a content color; its composable invoke draws a
 * nav-bar action button labelled with the save string.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.brasarix.strings.R
import com.brasarix.theme.color.gray40_30
import com.brasarix.theme.legacy.controls.SenseNavBarActionButton
import com.brasarix.theme.legacy.controls.senseTextButtonColors

internal class SaveNavButtonContent(
    private val enableSaveBtnColor: Color,
    private val onSaveClick: () -> Unit,
    private val enableSaveBtn: Boolean,
) {
    @Composable
    operator fun invoke() {
        SenseNavBarActionButton(
            text = stringResource(id = R.string.save),
            onClick = onSaveClick,
            enabled = enableSaveBtn,
            colors = senseTextButtonColors(
                contentColor = enableSaveBtnColor,
                disabledContentColor = gray40_30
            )
        )
    }
}
