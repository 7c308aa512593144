/*
 * Draws a clickable, rounded row in the theme's primary colour, with optional icon and text,
 * scaled by an animated value. A remembered Animatable holds the scale, and a LaunchedEffect keyed
 * on text and iconRes shrinks it and springs it back on each change. A preview shows it under an
 * orange light colour set.
 */
package com.brasarix.theme.composables

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brasarix.theme.R
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.senseOrangeLightColors
import com.brasarix.theme.legacy.controls.modifiers.clickableWithoutRipple

/**
 * A rounded button showing text with an optional leading icon. It pops in again
 * whenever the text or the icon changes.
 */
@Composable
fun SenseMadLibButton(
	text: String,
	modifier: Modifier = Modifier,
	@DrawableRes iconRes: Int? = null,
	onClick: () -> Unit,
) {
	// Starts at 1, but the effect also runs on first composition, so the button pops in when it
	// first appears too.
	val scale = remember { Animatable(1f) }

	// A new text or icon cancels any running animation and restarts it.
	LaunchedEffect(text, iconRes) {
		// Jumps straight to 70% with no animation, so every pop starts from the same size.
		scale.animateTo(0.7f, snap())
		// Damping 0.5 is below 1, so the spring overshoots full size slightly before settling;
		// stiffness 200 sets how fast.
		scale.animateTo(1f, spring(0.5f, 200f))
	}

	// Scale comes first, so background, icon and text shrink together; clickable precedes padding,
	// so the padding is clickable.
	Row(
		modifier = modifier
			.scale(scale.value)
			.clip(RoundedCornerShape(6.dp))
			.background(SenseTheme.colors.primary)
			.clickableWithoutRipple(onClick = onClick)
			.padding(horizontal = 12.dp, vertical = 6.dp)
			.testTag("senseMadLibButton"),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.Top
	) {
		if (iconRes != null) {
			// The icon is decorative and centred vertically, while the row otherwise aligns
			// children to the top.
			Image(
				painter = painterResource(iconRes),
				contentDescription = null,
				modifier = Modifier
					.padding(end = 10.dp)
					.size(30.dp)
					.align(Alignment.CenterVertically),
				contentScale = ContentScale.Inside
			)
		}
		Text(text, style = SenseTheme.typography.button.madlib)
	}
}

@Preview
@Composable
private fun SenseMadLibButton_Preview() {
	SenseTheme(senseOrangeLightColors) {
		SenseMadLibButton("Detected", iconRes = com.brasarix.drawables.R.drawable.device_icons_home_color, onClick = {})
	}
}
