package com.brasarix.androidclient.ui.devices.edit.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brasarix.models.DeviceTypeCategory
import com.brasarix.models.NotificationType
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseLoadingBubbles
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarNavButton
import com.brasarix.theme.legacy.controls.SenseScaffold

/**
 * Preview with a single category, not loading.
 */
@Composable
private fun CategorySelectionScreen_Preview() {
    SenseThemePreviewDefaults {
        CategorySelectionScreen(
            isLoading = false,
            categories = listOf(
                DeviceTypeCategory(
                    id = 1u,
                    name = "Category 1",
                    image = null,
                    order = 0u,
                    triggerEnabled = true,
                    notificationType = NotificationType.ALWAYS,
                    visible = true,
                    triggerCategory = false,
                    groupId = "group",
                    curated = true,
                    hvacDomain = false,
                    iconURL = null,
                ),
            ),
            onCancelClick = {},
            onCategorySelected = {},
        )
    }
}

/**
 * Stateless screen. The caller owns the loading flag and the category list, and selection and
 * cancel are only reported back through the callbacks.
 */
@Composable
fun CategorySelectionScreen(
    isLoading: Boolean,
    categories: List<DeviceTypeCategory>,
    onCategorySelected: (DeviceTypeCategory) -> Unit,
    onCancelClick: () -> Unit,
) {
    SenseScaffold(
        topBar = {
            SenseNavBar(
                navButton = {
                    SenseNavBarNavButton(
                        stringResource(R.string.cancel),
                        onCancelClick,
                    )
                },
                title = stringResource(id = R.string.categories),
            )
        },
    ) { scaffoldPadding ->
        if (isLoading) {
            // While loading, the spinner fills the area below the nav bar, and the list is not
            // composed at all.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(scaffoldPadding),
                contentAlignment = Alignment.Center,
            ) { SenseLoadingBubbles() }
        } else {
            // The scaffold padding keeps the first rows from sitting under the nav bar.
            LazyColumn(modifier = Modifier.padding(scaffoldPadding)) {
                // No item keys are given, so rows are tracked by position. An empty list renders
                // an empty column, not the spinner.
                itemsIndexed(items = categories) { _, category ->
                    SenseNavBarNavButton(
                        category.toString(),
                        onClick = {
                            onCategorySelected(category)
                        },
                    )
                }
            }
        }
    }
}
