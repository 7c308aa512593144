package com.brasarix.androidclient.ui.dashboard.compare

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.brasarix.drawables.R
import com.brasarix.models.CompareWidgetState
import com.brasarix.strings.R as StringsR
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.color.Gray60
import com.brasarix.theme.color.Gray80
import com.brasarix.theme.color.Morning
import com.brasarix.theme.color.White

/**
 * Holds the compare screen's sample content as reusable composable lambdas. lambda_2 and lambda_4
 * only wrap lambda_1 and lambda_3 in the preview theme defaults.
 */
internal object ComposableSingletonsCompareFragmentKt {
    internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(
        912387676,
        false,
        @Composable {
            // Covers each row kind: a prompt with a test tag, a still-gathering message with no
            // value, and three comparisons with a watt figure and their own icon, description and
            // card colors.
            val items = listOf(
                CompareViewModel.CompareItemState(
                    title = "Similar homes in your area",
                    label = "Compare me to similar homes",
                    labelTestTag = "homedetails"
                ),
                CompareViewModel.CompareItemState(
                    title = "Similar homes in your area",
                    label = "Still gathering data on similar homes. Hang tight."
                ),
                CompareViewModel.CompareItemState(
                    title = "Similar homes in your area",
                    watt = 1940.0,
                    positionDescription = "Lower than 82% of other similar homes",
                    watchDetailsState = CompareWidgetState(
                        activeIndex = 960.0,
                        maxRange = 7,
                        firstLabel = "< 1,000",
                        middleLabel = "1,000 - 1,660W",
                        lastLabel = "> 1,660"
                    ),
                    iconRes = R.drawable.icons_other_learn_gray,
                    detailsDescriptionStringRes = StringsR.string.compare_learn_desc_green
                ),
                CompareViewModel.CompareItemState(
                    title = "Sense homes in Massachusetts",
                    watt = 1841.0,
                    positionDescription = "Higher than 56% of other similar homes",
                    watchDetailsState = CompareWidgetState(
                        activeIndex = 1633.0,
                        maxRange = 17,
                        firstLabel = "< 1,000",
                        middleLabel = "1,000 - 1,660W",
                        lastLabel = "> 1,660"
                    ),
                    iconRes = R.drawable.icons_other_learn_gray,
                    detailsDescriptionStringRes = StringsR.string.compare_learn_desc_yellow,
                    detailsCardBackgroundColor = Gray60,
                    detailsCardBorderColor = Morning
                ),
                CompareViewModel.CompareItemState(
                    title = "All Sense homes",
                    watt = 1892.0,
                    positionDescription = "Higher than 82% of other similar homes",
                    watchDetailsState = CompareWidgetState(
                        activeIndex = 1780.0,
                        maxRange = 27,
                        firstLabel = "< 1,000",
                        middleLabel = "1,000 - 1,660W",
                        lastLabel = "> 1,660"
                    ),
                    iconRes = R.drawable.icons_other_learn_black,
                    groupIconRes = R.drawable.icons_other_learn_white,
                    detailsDescriptionStringRes = StringsR.string.compare_learn_desc_red,
                    detailsCardBackgroundColor = Gray80,
                    detailsCardBorderColor = White
                )
            )
            // Null means not answered yet. It becomes true or false only on submit, together with
            // the thank-you flag.
            var wasThisUsefulState by remember { mutableStateOf<Boolean?>(null) }
            var showThankYou by remember { mutableStateOf(false) }
            // Start with the first comparison that has a value to show
            var selectedComparison by remember {
                // Null if no item has a watt, so the screen then has no selected comparison.
                mutableStateOf(items.firstOrNull { it.watt != null })
            }
            // Rebuilt on every recomposition from the remembered values, so clicks and submits
            // inside this content change what is shown.
            val compareState = CompareViewModel.CompareState(
                loading = false,
                title = "last 30 days",
                items = items,
                selectedComparison = selectedComparison,
                wasUseful = wasThisUsefulState,
                showFullScreenThankYou = showThankYou
            )
            CompareScreen(
                compareState = compareState,
                onCloseClicked = {},
                onPositiveThumbClicked = {},
                onItemClicked = { clicked ->
                    if (clicked.watt != null) {
                        // Rows without a watt are only messages. Ignoring them keeps the selection
                        // on a row that has a value.
                        selectedComparison = clicked
                    }
                },
                onWasThisUsefulSubmitted = { isUseful ->
                    wasThisUsefulState = isUseful
                    showThankYou = true
                }
            )
        }
    ) as @Composable () -> Unit

    internal var lambda_2: @Composable () -> Unit = composableLambdaInstance(
        -1681343774,
        false,
        @Composable {
            // Runs the interactive sample inside the preview theme defaults.
            SenseMaterialThemePreviewDefaults(content = lambda_1)
        }
    ) as @Composable () -> Unit

    internal var lambda_3: @Composable () -> Unit = composableLambdaInstance(
        -928026518,
        false,
        @Composable {
            // A default-constructed state with no-op callbacks shows the screen before any data or
            // interaction.
            CompareScreen(
                compareState = CompareViewModel.CompareState(),
                onCloseClicked = {},
                onPositiveThumbClicked = {},
                onItemClicked = {},
                onWasThisUsefulSubmitted = {}
            )
        }
    ) as @Composable () -> Unit

    internal var lambda_4: @Composable () -> Unit = composableLambdaInstance(
        1948819748,
        false,
        @Composable {
            SenseMaterialThemePreviewDefaults(content = lambda_3)
        }
    ) as @Composable () -> Unit
}
