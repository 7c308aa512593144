/*
 * Shows one of two composable contents and fades the newly shown one in when the content1Visible
 * flag flips. A wrapping box animates its size, so the layout resizes smoothly between the two
 * contents. Two alpha animations run in opposite directions with the same duration. Only the
 * selected content is composed, so the outgoing content is removed at once rather than faded out.
 */
package com.brasarix.androidclient.ui.controls.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.androidclient.R
import androidx.compose.material.Text
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import kotlinx.coroutines.delay

private const val defaultDurationMillis = 300

@Composable
fun AnimatedCrossfade(
        content1Visible: Boolean,
        durationMillis: Int = defaultDurationMillis,
        content1: @Composable () -> Unit,
        content2: @Composable () -> Unit
) {
    // The size animation shares durationMillis with the fades, so resizing and fading finish
    // together; the default is 300 ms.
    Box(modifier = Modifier.animateContentSize(animationSpec = tween(durationMillis))) {
        val alpha1: Float by animateFloatAsState(
            targetValue = if (content1Visible) 1f else 0f,
            animationSpec = tween(durationMillis)
        )
        // The target is the inverse of alpha1, so the animated value already sits at 0 when
        // content2 appears. After a flip, it climbs from 0 to 1.
        val alpha2: Float by animateFloatAsState(
            targetValue = if (content1Visible) 0f else 1f,
            animationSpec = tween(durationMillis)
        )
        // Only the branch that matches the flag is composed, and it uses its own alpha.
        if (content1Visible) Box(
            modifier = Modifier.alpha(alpha1),
            content = { content1() }
        )
        else Box(
            modifier = Modifier.alpha(alpha2),
            content = { content2() }
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun AnimatedCrossfade_Preview() {
    SenseThemePreviewDefaults {
        var content1 by remember { mutableStateOf(true) }
        AnimatedCrossfade(
            content1Visible = content1,
            content1 = {
                Text(
                    text = "Hello",
                    style = SenseTheme.typography.paragraph.tertiary
                )
            },
            content2 = {
                Icon(
                    painter = painterResource(id = com.brasarix.drawables.R.drawable.icons_sense_logo),
                    contentDescription = null,
                    modifier = Modifier.size(100.dp)
                )
            }
        )
        // Keyed on Unit, this effect runs once, so the preview switches content a single time,
        // 1500 ms after it starts.
        LaunchedEffect(Unit) {
            delay(1500)
            content1 = !content1
        }
    }
}
