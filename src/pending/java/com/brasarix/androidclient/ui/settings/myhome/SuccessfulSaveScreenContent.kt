/*
 * Lays out the save confirmation in a ConstraintLayout that fills the screen and scrolls
 * vertically. StringUtil builds the message from a string resource, and
 * SuccessfulSaveMessageSaveToSettings supplies the orange settings label. An invisible spacer and
 * a bottom barrier place the check icon either at the vertical center or just below the message,
 * whichever is lower.
 */
package com.brasarix.androidclient.ui.settings.myhome

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.brasarix.androidclient.util.StringUtil
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.util.defaultMinWidth

/**
 * Scrollable success message with a check icon placed below it.
 */
internal val SuccessfulSaveScreenContent: @Composable () -> Unit = {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        val (successMessage, guideline, successIcon) = createRefs()
        Spacer(Modifier.constrainAs(guideline) {
            top.linkTo(parent.top)
            // The zero-height spacer is centered between the top and a bottom inset of one icon
            // size, so it lands half an icon above the middle. For example, with height 800 and
            // icon 100, it sits at 350, and the icon spans 350 to 450, centered on 400.
            bottom.linkTo(parent.bottom, margin = successfulSaveIconSize)
        })
        // The icon goes below whichever is lower: the message or the spacer.
        val centerBarrier = createBottomBarrier(successMessage, guideline)
        Text(
            text = StringUtil.createAnnotateStringWithPlaceholder(
                resId = R.string.home_info_has_been_saved_to,
                annotateString = SuccessfulSaveMessageSaveToSettings,
            ),
            modifier = Modifier
                .defaultMinSize(minWidth = defaultMinWidth)
                .constrainAs(successMessage) {
                    // Linking both start and end centers the message horizontally, 74dp from the
                    // top.
                    top.linkTo(parent.top, margin = 74.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            style = SenseMaterialTheme.typography.header.h1,
        )

        Icon(
            painter = painterResource(id = com.brasarix.drawables.R.drawable.icons_other_good),
            contentDescription = "",
            modifier = Modifier
                .size(successfulSaveIconSize)
                .constrainAs(successIcon) {
                    // With the barrier as anchor, a tall message pushes the icon down instead of
                    // overlapping it.
                    top.linkTo(centerBarrier)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            tint = Color.Unspecified
        )
    }
}
