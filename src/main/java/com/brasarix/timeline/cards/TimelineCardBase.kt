/*
 * Builds a timeline card in Compose: a rounded container that can respond to clicks, with an
 * optional time row above it, an optional time row inside it, an icon beside the content, and an
 * optional action button at its top end. OuterTimeContent places the time label next to a dot,
 * with a vertical line that ends one card gap below the dot so that stacked cards look joined.
 * Time strings are formatted inside remember blocks keyed on the time value, using the context and
 * LocalDateUtil read from the composition.
 */
package com.brasarix.timeline.cards

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.brasarix.date.DateUtil
import com.brasarix.date.LocalDateUtil
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.color.brightDay
import java.time.ZonedDateTime

/**
 * The 4 dp corner radius used in TimelineDot is half of this size, so the dot is drawn as a
 * circle.
 */
private const val DOT_SIZE_INT: Int = 8

@Composable
fun OuterTimeContent(
	dateTime: ZonedDateTime?,
	displayType: TimelineTimeDisplayType,
	showLineToCardAbove: Boolean = false
) {

	// When the line must reach the card above, the label and the dot are pushed down by the card
	// gap, and the line fills the space above the dot.
	val lineHeightAboveTime = if (showLineToCardAbove) TimelinePadding.betweenCards else 0.dp

	ConstraintLayout(
		modifier = Modifier
			.padding(start = 14.dp)
			.height(IntrinsicSize.Min)
	) {
		// spacerRef is a zero-size box that gives the line an end point below the dot.
		val (timeRef, lineRef, dotRef, spacerRef) = createRefs()

		TimeText(
			time = dateTime,
			type = displayType,
			modifier = Modifier.constrainAs(timeRef) {
				start.linkTo(dotRef.end, 8.dp)
				top.linkTo(parent.top, lineHeightAboveTime)
			}
		)

		TimelineLine(
			modifier = Modifier.constrainAs(lineRef) {
				if (showLineToCardAbove) {
					top.linkTo(parent.top)
				} else {
					top.linkTo(dotRef.bottom)
				}
				// The line stops at the spacer, so it extends TimelinePadding.betweenCards below
				// the dot's bottom edge.
				bottom.linkTo(spacerRef.top)
				centerHorizontallyTo(dotRef)
				height = Dimension.fillToConstraints
			}
		)

		TimelineDot(modifier = Modifier.constrainAs(dotRef) {
			start.linkTo(parent.start)
			centerVerticallyTo(timeRef)
		})

		Box(modifier = Modifier
			.size(0.dp)
			.constrainAs(spacerRef) {
				// The third argument is the top margin, so the spacer sits betweenCards below the
				// dot's bottom edge.
				linkTo(dotRef.bottom, dotRef.bottom, TimelinePadding.betweenCards)
				centerHorizontallyTo(dotRef)
			})
	}
}

/**
 * Shows only the formatted label, without a dot or a line, for use inside the card.
 */
@Composable
fun InnerTimeContent(
	dateTime: ZonedDateTime?,
	displayType: TimelineTimeDisplayType,
) {
	TimeText(dateTime, displayType)
}

@Composable
private fun TimeText(
	time: ZonedDateTime?,
	type: TimelineTimeDisplayType,
	modifier: Modifier = Modifier
) {
	// The display type decides whether only the time is shown or a relative date is added to it.
	val formatted = when (type) {
		TimelineTimeDisplayType.Time -> rememberTimelineItemTime(time)
		TimelineTimeDisplayType.DateTime -> rememberTimelineItemDateTime(time)
	}
	Text(
		modifier = modifier,
		text = formatted,
		style = SenseMaterialTheme.typography.body.bodyXSm,
		color = SenseMaterialTheme.semanticColors.text.secondaryText
	)
}

@Composable
private fun rememberTimelineItemTime(time: ZonedDateTime?): String {
	val context = LocalContext.current
	// Because the block is keyed on time, the string is recomputed only when time changes; a null
	// time gives an empty string.
	val timelineItemDivider by remember(time) {
		derivedStateOf {
			when (time) {
				null -> ""
				else -> DateUtil.timelineItemTimeShort(context, time).orEmpty()
			}
		}
	}
	return timelineItemDivider
}

@Composable
private fun rememberTimelineItemDateTime(time: ZonedDateTime?): String {
	val context = LocalContext.current
	val localDateUtil = LocalDateUtil.current
	val timelineItemDivider by remember(time) {
		derivedStateOf {
			val numDaysBehindToday = when (time) {
				null -> null
				else -> localDateUtil.numDaysBeforeToday(time)
			}
			// A count of 0 gives the "today at" string and a count of 1 gives the "yesterday at"
			// string. Any other count, and a null time, falls through to a header date combined
			// with the short time.
			when (numDaysBehindToday) {
				0L -> {
					context.getString(R.string.today_at_x, DateUtil.timelineItemTimeShort(context, time))
				}
				1L -> {
					context.getString(R.string.yesterday_at_x, DateUtil.timelineItemTimeShort(context, time))
				}
				else -> {
					val headerDate = DateUtil.timelineHeader(context, time?.toLocalDate())
					val itemTimeShort = DateUtil.timelineItemTimeShort(context, time)
					context.getString(R.string.date_x_at_time_y, headerDate, itemTimeShort)
				}
			}
		}
	}
	return timelineItemDivider
}

@Composable
internal fun TimelineDot(modifier: Modifier = Modifier) {
	Box(
		modifier = modifier
			.requiredSize(DOT_SIZE_INT.dp)
			.clip(RoundedCornerShape(4.dp))
			.background(color = brightDay)
	)
}

/**
 * The line is 2 dp wide; its height must come from the caller's modifier, such as a constraint
 * with fillToConstraints.
 */
@Composable
fun TimelineLine(modifier: Modifier = Modifier) {
	Box(
		modifier = modifier
			.width(2.dp)
			.background(SenseMaterialTheme.semanticColors.timeline.line)
	)
}

/** Lays out the icon at the start and the content in the remaining width beside it. */
@Composable
private fun IconContentLayout(
	modifier: Modifier = Modifier,
	icon: @Composable () -> Unit,
	content: @Composable () -> Unit,
) {
	// Icons are measured with the full constraints, and content gets the maximum width minus the
	// widest icon. For example, with a maximum of 300 and a 40-wide icon, content may use up to
	// 260. Each slot must emit at least one child, because maxOf throws on an empty list.
	SubcomposeLayout(modifier) { constraints ->
		val iconMeasurables = subcompose("icon", icon)
			.map { subcomposed ->
				subcomposed.measure(constraints)
			}
		val contentMeasurables = subcompose("content", content)
			.map { subcomposed ->
				subcomposed.measure(constraints.copy(maxWidth = constraints.maxWidth - iconMeasurables.maxOf { it.width }))
			}
		val iconWidth = iconMeasurables.maxOf { it.width }
		val contentWidth = contentMeasurables.maxOf { it.width }

		val width = iconWidth + contentWidth
		val iconHeight = iconMeasurables.maxOf { it.height }
		val contentHeight = contentMeasurables.maxOf { it.height }
		val height = maxOf(iconHeight, contentHeight)
		layout(width, height) {
			iconMeasurables.forEach {
				// The shorter child is centred vertically. For example, a 24-high icon beside
				// 60-high content is placed at y = 18, and the content stays at y = 0.
				it.placeRelative(0, ((contentHeight - iconHeight) / 2).coerceAtLeast(0))
			}
			contentMeasurables.forEach {
				it.placeRelative(iconWidth, ((iconHeight - contentHeight) / 2).coerceAtLeast(0))
			}
		}
	}
}

@Composable
fun TimelineCardBase(
	modifier: Modifier = Modifier,
	backgroundColor: Color,
	outerTimeContent: (@Composable () -> Unit)? = null,
	innerTimeContent: (@Composable () -> Unit)? = null,
	icon: @Composable () -> Unit,
	@DrawableRes actionIconResId: Int? = null,
	actionIconContentDescription: String? = null,
	onActionIconClick: (() -> Unit)? = null,
	contentOnClick: (() -> Unit)? = null,
	contentVerticalPadding: Dp,
	content: @Composable ColumnScope.() -> Unit,
) {
	Column(
		modifier = modifier,
		horizontalAlignment = Alignment.Start,
		verticalArrangement = Arrangement.Top
	) {
		outerTimeContent?.invoke()
		// The card is clickable only when contentOnClick is given, so cards without a handler get
		// no click feedback.
		Box(
			modifier = Modifier
				.clip(RoundedCornerShape(12.dp))
				.background(backgroundColor)
				.clickable(enabled = contentOnClick != null) {
					contentOnClick?.invoke()
				}
		) {
			Column(
				modifier = Modifier
					.padding(start = TimelinePadding.contentHorizontal)
					.padding(vertical = contentVerticalPadding),
				horizontalAlignment = Alignment.Start,
				verticalArrangement = Arrangement.Top,
			) {
				innerTimeContent?.invoke()
				// The 8 dp top gap is added only when an inner time row sits above the icon row.
				IconContentLayout(
					modifier = if (innerTimeContent != null)  Modifier.padding(top = 8.dp) else Modifier,
					icon = icon
				) {
					// The 16 dp start padding is inside the content slot, so IconContentLayout
					// counts it as part of the content width.
					Column(
						modifier = Modifier
							.padding(start = 16.dp)
							.fillMaxWidth(),
						horizontalAlignment = Alignment.Start,
						verticalArrangement = Arrangement.Top,
					) {
						content()
					}
				}
			}
			// The button is drawn after the content column inside the same Box, so it overlays the
			// top end of the card. It can appear with a null onActionIconClick, in which case
			// clicking it does nothing.
			if (actionIconResId != null) {
				IconButton(
					modifier = Modifier.align(Alignment.TopEnd),
					onClick = { onActionIconClick?.invoke() }
				) {
					// The tint copies a theme colour with its alpha forced to 1, so the icon is
					// fully opaque whatever the alpha of that colour.
					Icon(
						modifier = Modifier.size(24.dp),
						painter = painterResource(actionIconResId),
						contentDescription = actionIconContentDescription,
						tint = SenseMaterialTheme.semanticColors.background.groupedContainerAction.copy(alpha = 1f)
					)
				}
			}
		}
	}
}
