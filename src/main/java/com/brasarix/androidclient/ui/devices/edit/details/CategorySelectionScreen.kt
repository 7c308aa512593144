/*
 * Renders a two-step device-type picker as stateless composables. One screen lists categories, and
 * the other lists the types in one chosen category. Neither screen holds state: the caller
 * supplies the lists and the loading flag, and decides through the callbacks when to move from
 * categories to types and back. Both screens draw their rows with CategoryTypeItem and differ only
 * in the chevron flag and in which fields feed the icon and the name.
 */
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
import com.brasarix.models.UserDeviceType
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseLoadingBubbles
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarNavButton
import com.brasarix.theme.legacy.controls.SenseScaffold

/**
 * Sample call with one category and isLoading set to false, so the list branch is drawn; every
 * callback does nothing.
 */
@Composable
private fun CategorySelectionScreen_Preview() {
    SenseThemePreviewDefaults {
        CategorySelectionScreen(
            isLoading = false,
            categories = listOf(
                DeviceTypeCategory(
                    name = "Category 1",
                    icon = "fridge",
                ),
            ),
            onCancelClick = {},
            onCategorySelected = {},
        )
    }
}

/**
 * While isLoading is true, categories is ignored and only a centred loading indicator is shown. An
 * empty list with isLoading false gives an empty column under the nav bar. Cancel is only passed
 * on through onCancelClick.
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
                navigation = {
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
            // fillMaxSize plus the scaffold padding lets Center alignment place the indicator in
            // the middle of the area below the top bar.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(scaffoldPadding),
                contentAlignment = Alignment.Center,
            ) { SenseLoadingBubbles() }
        } else {
            LazyColumn(modifier = Modifier.padding(scaffoldPadding)) {
                // The index is unused and no key is given, so rows are tracked by position. A
                // click passes the whole category object back to the caller.
                itemsIndexed(items = categories) { _, category ->
                    CategoryTypeItem(
                        icon = category.icon,
                        name = category.name,
                        showChevron = true,
                        onClick = {
                            onCategorySelected(category)
                        },
                    )
                }
            }
        }
    }
}

/**
 * Second step of the picker: the types of one category. Selection and back are reported through
 * the callbacks.
 */
@Composable
fun TypeSelectionScreen(
    categoryName: String,
    userDeviceTypes: List<UserDeviceType>,
    onTypeSelected: (UserDeviceType) -> Unit,
    onBackClick: () -> Unit,
) {
    SenseScaffold(
        topBar = {
            SenseNavBar(
                navigation = {
                    SenseNavBarNavButton(
                        stringResource(R.string.back),
                        onBackClick,
                    )
                },
                title = categoryName,
            )
        },
    ) { scaffoldPadding ->
        LazyColumn(modifier = Modifier.padding(scaffoldPadding)) {
            // Type rows map iconName and displayString onto the shared row and show no chevron.
            // There is no loading branch here, so the list is drawn exactly as given.
            itemsIndexed(items = userDeviceTypes) { _, type ->
                CategoryTypeItem(
                    icon = type.iconName,
                    name = type.displayString,
                    showChevron = false,
                    onClick = {
                        onTypeSelected(type)
                    },
                )
            }
        }
    }
}
