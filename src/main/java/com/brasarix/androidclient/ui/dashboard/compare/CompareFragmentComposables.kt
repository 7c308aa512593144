/*
 * Builds fixed compare-screen states so the screen can render without a live view model. One state
 * comes from hard-coded comparison rows whose selection and feedback answer sit in remembered
 * Compose state. A CompareState is rebuilt from those values on every recomposition and passed to
 * CompareScreen, and the callbacks write back into the same state. The other state uses a
 * default-constructed CompareState with inert callbacks.
 */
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
import com.brasarix.theme.color.gray60
import com.brasarix.theme.color.gray80
import com.brasarix.theme.color.morning
import com.brasarix.theme.color.white

/**
 * Holds the compare screen's sample content as reusable composable lambdas. samplePreview and
 * defaultStatePreview only wrap sampleContent and defaultStateContent in the preview theme
 * defaults.
 */
internal object CompareFragmentComposables {
    /**
     * Interactive sample: clicks and feedback update local state, which triggers recomposition and
     * produces a new CompareState, so the screen reflects each interaction without any view model.
     */
    internal var sampleContent: @Composable () -> Unit = composableLambdaInstance(
        912387676,
        false,
        @Composable {
            // Covers each row kind: a prompt with a destination, a still-gathering message with no
            // value, and three comparisons with a watt figure and their own icon, description and
            // card colors.
            val items = listOf(
                CompareViewModel.CompareItemState(
                    title = "Similar homes in your area",
                    watt = null,
                    subTitle = "Compare me to similar homes",
                    destination = "homedetails"
                ),
                CompareViewModel.CompareItemState(
                    title = "Similar homes in your area",
                    watt = null,
                    subTitle = "Still gathering data on similar homes. Hang tight.",
                    destination = null
                ),
                CompareViewModel.CompareItemState(
                    title = "Similar homes in your area",
                    watt = 1940.0,
                    subTitle = null,
                    destination = null,
                    comparisonText = "Lower than 82% of other similar homes",
                    widgetState = CompareWidgetState(
                        watts = 960.0,
                        cohort = 7,
                        legend1Text = "< 1,000",
                        legend2Text = "1,000 - 1,660W",
                        legend3Text = "> 1,660"
                    ),
                    learnIconLightModeDrawable = R.drawable.icons_other_learn_gray,
                    learnDescRes = StringsR.string.compare_learn_desc_green
                ),
                CompareViewModel.CompareItemState(
                    title = "Sense homes in Massachusetts",
                    watt = 1841.0,
                    subTitle = null,
                    destination = null,
                    comparisonText = "Higher than 56% of other similar homes",
                    widgetState = CompareWidgetState(
                        watts = 1633.0,
                        cohort = 17,
                        legend1Text = "< 1,000",
                        legend2Text = "1,000 - 1,660W",
                        legend3Text = "> 1,660"
                    ),
                    learnIconLightModeDrawable = R.drawable.icons_other_learn_gray,
                    learnDescRes = StringsR.string.compare_learn_desc_yellow,
                    learnDescLightModeColor = gray60,
                    learnDescDarkModeColor = morning
                ),
                CompareViewModel.CompareItemState(
                    title = "All Sense homes",
                    watt = 1892.0,
                    subTitle = null,
                    destination = null,
                    comparisonText = "Higher than 82% of other similar homes",
                    widgetState = CompareWidgetState(
                        watts = 1780.0,
                        cohort = 27,
                        legend1Text = "< 1,000",
                        legend2Text = "1,000 - 1,660W",
                        legend3Text = "> 1,660"
                    ),
                    learnIconLightModeDrawable = R.drawable.icons_other_learn_black,
                    learnIconDarkModeDrawable = R.drawable.icons_other_learn_white,
                    learnDescRes = StringsR.string.compare_learn_desc_red,
                    learnDescLightModeColor = gray80,
                    learnDescDarkModeColor = white
                )
            )
            // A null value means the user has not answered the usefulness question yet. remember
            // keeps this value, and the thank-you flag below, across recompositions of this
            // lambda.
            var wasThisUsefulState by remember { mutableStateOf<Boolean?>(null) }
            var showThankYou by remember { mutableStateOf(false) }
            // Start with the first comparison that has a value to show
            var selectedComparison by remember {
                // The first two rows have a null watt, so the initial selection is the third row,
                // "Similar homes in your area" at 1940.0. If no row had a watt, the selection
                // would start as null.
                mutableStateOf(items.firstOrNull { it.watt != null })
            }
            // This state is built inline rather than remembered, so every change to
            // selectedComparison, wasThisUsefulState or showThankYou reaches CompareScreen on the
            // next recomposition.
            val compareState = CompareViewModel.CompareState(
                isLoading = false,
                periodTitle = "last 30 days",
                comparisons = items,
                selectedComparison = selectedComparison,
                wasThisUseful = wasThisUsefulState,
                showThankYouForFeedback = showThankYou
            )
            // navigateBack and onLearnClick do nothing here. Answering the feedback question
            // stores the answer and sets showThankYou, and nothing in this lambda ever clears that
            // flag again.
            CompareScreen(
                state = compareState,
                navigateBack = {},
                onLearnClick = {},
                onCompareItemClick = { clicked ->
                    if (clicked.watt != null) {
                        // Clicks on the prompt row and the still-gathering row have no watt figure
                        // and are ignored, so the selection only ever moves between the three
                        // comparisons that carry a value.
                        selectedComparison = clicked
                    }
                },
                onUsefulSelected = { isUseful ->
                    wasThisUsefulState = isUseful
                    showThankYou = true
                }
            )
        }
    ) as @Composable () -> Unit

    /**
     * The lambda reads sampleContent when it runs, not when it is created, so reassigning that var
     * changes what this preview shows.
     */
    internal var samplePreview: @Composable () -> Unit = composableLambdaInstance(
        -1681343774,
        false,
        @Composable {
            SenseMaterialThemePreviewDefaults(content = sampleContent)
        }
    ) as @Composable () -> Unit

    internal var defaultStateContent: @Composable () -> Unit = composableLambdaInstance(
        -928026518,
        false,
        @Composable {
            // The screen receives whatever defaults CompareState declares, with no rows or
            // selection supplied here. Every callback is a no-op, so this content never changes
            // after its first composition.
            CompareScreen(
                state = CompareViewModel.CompareState(),
                navigateBack = {},
                onLearnClick = {},
                onCompareItemClick = {},
                onUsefulSelected = {}
            )
        }
    ) as @Composable () -> Unit

    /**
     * Same wrapping as samplePreview, but around defaultStateContent, read at run time so a
     * reassigned value is picked up.
     */
    internal var defaultStatePreview: @Composable () -> Unit = composableLambdaInstance(
        1948819748,
        false,
        @Composable {
            SenseMaterialThemePreviewDefaults(content = defaultStateContent)
        }
    ) as @Composable () -> Unit
}
