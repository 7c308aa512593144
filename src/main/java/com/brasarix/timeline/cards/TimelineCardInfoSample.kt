/*
 * Draws one brand drawable as a 45 dp icon tinted with the orange theme color.
 */
package com.brasarix.timeline.cards

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brasarix.drawables.R
import com.brasarix.theme.color.senseOrange

@Composable
internal fun TimelineCardInfoSample() {
    // A null contentDescription marks the icon as decorative, so accessibility services do not
    // announce it.
    Icon(
        painter = painterResource(id = R.drawable.sense_home_brand),
        contentDescription = null,
        modifier = Modifier.size(45.dp),
        tint = senseOrange
    )
}
