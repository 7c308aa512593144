/*
 * Draws a full-width orange banner with a white icon beside a title and message, and can call a
 * dismiss callback after a delay. The outer Row sets the width, the background, optional
 * status-bar padding and the minimum height. The inner Row adds 10 dp padding around the icon and
 * the text column. The composable keeps no visibility state, so the caller must remove the banner,
 * usually in onBannerDismissed. The timer is keyed on the message object, so passing a different
 * SenseBannerMessage restarts the countdown.
 */
package com.brasarix.theme.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.drawables.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.color.senseOrange
import com.brasarix.theme.color.white
import com.brasarix.theme.primaryInverted
import kotlinx.coroutines.delay

@Composable
fun SenseBannerM3(
    data: SenseBannerMessage,
    dismissTime: Long? = 5000,
    onBannerDismissed: (() -> Unit)? = null,
    addStatusBarPadding: Boolean = false,
) {
    // The background is applied before the inset padding, so the orange colour also fills the
    // status-bar area.
    val modifier =
        Modifier
            .fillMaxWidth()
            .background(senseOrange)

    // An empty Modifier here makes then() add nothing.
    val ModifierWithPadding =
        if (addStatusBarPadding) {
            Modifier.padding(WindowInsets.statusBars.asPaddingValues())
        } else {
            Modifier
        }

    // The minimum height is applied after the padding, so it counts only the content area: a 24 dp
    // status-bar inset gives a total height of at least 104 dp.
    Row(
        modifier = modifier.then(ModifierWithPadding).defaultMinSize(minHeight = 80.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Row(
            modifier = Modifier.padding(10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Icon
            Icon(
                painter = painterResource(id = data.icon),
                contentDescription = "Sense Banner Icon",
                modifier = Modifier.size(36.dp),
                tint = white,
            )

            Column(
                modifier = Modifier.padding(start = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = data.title,
                    style =
                        SenseMaterialTheme.typography.body.bodySemibold
                            .primaryInverted,
                )

                Text(
                    text = data.message,
                    style =
                        SenseMaterialTheme.typography.body.bodySm
                            .primaryInverted,
                )
            }
        }
    }

    // Dismiss the banner automatically after the given time, if any
    LaunchedEffect(data) {
        // Null turns auto-dismiss off. Only data restarts the effect, so later changes to
        // dismissTime or onBannerDismissed alone are not picked up by a running timer.
        if (dismissTime == null) return@LaunchedEffect
        // The delay is cancelled if data changes or the banner leaves composition, so the callback
        // never fires for a stale message.
        delay(dismissTime)
        // With no callback the timer still runs but has no effect.
        onBannerDismissed?.invoke()
    }
}

@Preview(showBackground = true)
@Composable
private fun SenseBanner_Preview() {
    val message =
        SenseBannerMessage(
            title = "There was an error",
            message = "This is the detailed error message",
            icon = R.drawable.icons_other_close_white,
        )

    SenseMaterialThemePreviewDefaults {
        // Uses the defaults, so there is a 5000 ms timer with no callback.
        SenseBannerM3(data = message)
    }
}
