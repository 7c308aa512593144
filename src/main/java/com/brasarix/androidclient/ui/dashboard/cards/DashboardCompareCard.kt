/*
 * Shows the dashboard card for comparing usage with similar homes. Inside the shared DashboardCard
 * frame it picks one of three bodies: a blank area when the state has an error, the compare widget
 * with optional summary and home-count lines when widget data exists, or a centered "not yet
 * available" message otherwise. The previews below cover each of these three bodies.
 */
package com.brasarix.androidclient.ui.dashboard.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.brasarix.devices.components.CompareCohortPreviewProvider
import com.brasarix.devices.components.SenseCompareWidget
import com.brasarix.models.CompareWidgetState
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults

@Composable
fun DashboardCompareCard(
    state: DashboardCompareCardState,
    onClick: () -> Unit,
) {
    // Title, subtitle, loading flag and click handling all belong to the shared frame; only the
    // body is chosen here.
    DashboardCard(
        isLoading = state.isLoading,
        title = stringResource(R.string.compare),
        subTitle = state.periodTitle,
        onClick = onClick,
    ) {
        // Error is checked before widget data, so an errored state shows the blank area even when
        // widgetState is set. The spacer uses the default content height, so the card keeps the
        // size it has in the no-data case.
        if (state.error) {
            Spacer(modifier = Modifier.height(dashboardCardDefaultContentHeight))
        } else if (state.widgetState != null) {
            // The 15.dp bottom padding applies only in this branch; the other two bodies are fixed
            // at the default content height instead.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                SenseCompareWidget(
                    state = state.widgetState,
                )
                // Fixed gap between the widget and the text lines under it.
                Spacer(modifier = Modifier.height(20.dp))
                // The summary is shown in upper case, so "higher than average" in the preview
                // appears as "HIGHER THAN AVERAGE". A null summary drops the line.
                state.comparisonSummaryText?.let {
                    Text(
                        text = it.uppercase(),
                        style = SenseTheme.typography.header.h5,
                    )
                }
                // displayCount is already a display string, for example "4k", and is passed as the
                // format argument of the similar-homes resource. A null count drops the line.
                state.displayCount?.let {
                    Text(
                        text = stringResource(id = R.string.compared_to_similar_homes, it),
                        style = SenseTheme.typography.paragraph.subtext,
                    )
                }
            }
        } else {
            // Reached only when there is no error and widgetState is null, as in a
            // default-constructed state.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dashboardCardDefaultContentHeight),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(id = R.string.data_not_yet_available),
                    style = SenseTheme.typography.paragraph.tertiary,
                )
            }
        }
    }
}

// region Previews

@Preview
@Composable
private fun DashboardCompareCard_Preview(
    @PreviewParameter(provider = CompareCohortPreviewProvider::class) cohort: Int,
) {
    // The preview is rendered once for each cohort value that CompareCohortPreviewProvider
    // supplies.
    SenseThemePreviewDefaults {
        DashboardCompareCard(
            state = DashboardCompareCardState(
                periodTitle = "last 30 days",
                comparisonSummaryText = "higher than average",
                displayCount = "4k",
                isLoading = false,
                widgetState = CompareWidgetState(
                    watts = 300.0,
                    cohort = cohort,
                    legend1Text = "< 920",
                    legend2Text = "920 - 1,430W",
                    legend3Text = "> 1,430"
                )
            ),
            onClick = {},
        )
    }
}

@Preview
@Composable
private fun DashboardCompareCardError_Preview() {
    // Copies the default state with error set, which selects the blank-area branch.
    SenseThemePreviewDefaults {
        DashboardCompareCard(
            state = DashboardCompareCardState().copy(
                isLoading = false,
                error = true,
            ),
            onClick = {},
        )
    }
}

@Preview
@Composable
private fun DashboardCompareCardNoData_Preview() {
    SenseThemePreviewDefaults {
        // With error false, this shows the "not yet available" message, as the default state has no
        // widgetState.
        DashboardCompareCard(
            state = DashboardCompareCardState().copy(
                isLoading = false,
            ),
            onClick = {},
        )
    }
}

// endregion
