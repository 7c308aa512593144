/*
 * Shows a dismissible card that lists the names other users gave similar devices, with a
 * custom-name entry added at the end, each as a selectable row with a radio button.
 * CommunityNamesCard holds the selected index and the guess flag. It gives every row a select
 * callback that updates the index and reports the choice. It also sets the card button: "keep it"
 * dismisses the card when the selection still equals the initial one, and "name it" otherwise
 * sends the selected name, the device id and the guess flag. IsAGuess and CommunityName are
 * stateless pieces driven by that state.
 */
package com.brasarix.devices.details.cards

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.brasarix.devices.details.DeviceDetailCardDismissible
import com.brasarix.models.CommunityName
import com.brasarix.strings.LocalSenseStrings
import com.brasarix.strings.R
import com.brasarix.theme.PreviewSenseMaterialTheme
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.getSecondary
import com.brasarix.theme.components.SenseRadioButtonM3
import com.brasarix.theme.components.SenseToggleM3

@Composable
fun CommunityNamesCard(
    deviceId: String,
    initialCommunityNames: List<CommunityName>,
    initialSelectedIndex: Int?,
    onDismiss: (String) -> Unit,
    onCommunityNameNameItClick: (CommunityName, String, Boolean) -> Unit,
    communityNameSelected: (CommunityName, String) -> Unit,
    modifier: Modifier = Modifier
) {

    val context = LocalContext.current
    // The custom entry is always last, so with three suggested names it sits at index 3. Selection
    // indices point into this combined list, not into initialCommunityNames. The list is rebuilt
    // only when initialCommunityNames changes.
    val communityNames = remember(initialCommunityNames) {
        initialCommunityNames + CommunityName.createCustom(context)
    }

    // Keyed on initialCommunityNames, so a new list resets the selection to initialSelectedIndex.
    // A new initialSelectedIndex alone does not reset it.
    var selectedIndex by remember(initialCommunityNames) {
        mutableStateOf<Int?>(initialSelectedIndex)
    }

    // Not keyed, so the flag survives list changes and any change of selection.
    var isAGuess by remember {
        mutableStateOf(false)
    }

    // With initial index 1, selecting row 1 gives "keep it" and selecting row 0 gives "name it".
    // When there is no initial index this is always false.
    val showKeepIt = (initialSelectedIndex != null && initialSelectedIndex == selectedIndex)
    // False when nothing is selected, when the selection equals the initial one, or when the
    // selected entry is custom. In the preview, selecting 0 shows the toggle, while selecting 3 or
    // 4 (both custom) hides it.
    val showIsAGuessButton = (selectedIndex?.let { index ->
        (initialSelectedIndex == null || (index != initialSelectedIndex)) &&
                !communityNames[index].isCustom
    } ?: false)

    // dismissOnButtonClick takes showKeepIt, so the card is asked to dismiss on button click only
    // in the keep-it case.
    DeviceDetailCardDismissible(
        modifier,
        title = stringResource(R.string.community_names),
        subtitle = stringResource(R.string.sense_users_named_similar_devices),
        dismissMessage = stringResource(R.string.peer_labels_card_dismiss_msg),
        buttonLabel = stringResource(
            if (showKeepIt) R.string.keep_it else R.string.name_it
        ),
        buttonEnabled = (selectedIndex != null),
        dismissOnButtonClick = showKeepIt,
        onDismiss = remember(onDismiss, deviceId) {
            {
                onDismiss(deviceId)
            }
        },
        onButtonClick = {
            if (showKeepIt) {
                onDismiss(deviceId)
            } else {
                // With no selection nothing is sent; buttonEnabled already blocks this case.
                selectedIndex?.let { index ->
                    onCommunityNameNameItClick(
                        communityNames[index],
                        deviceId,
                        isAGuess
                    )
                }
            }
        }
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The spacer goes only between rows, so nothing is added above the first one.
            communityNames.forEachIndexed { index, name ->
                if (index > 0) {
                    Spacer(modifier = Modifier.height(10.dp))
                }
                // Each tap, even on the row already selected, sets the index and calls
                // communityNameSelected again.
                CommunityName(
                    name = name,
                    isSelected = selectedIndex == index,
                    onSelect = {
                        selectedIndex = index
                        communityNameSelected(name, deviceId)
                    }
                )
            }

            // Hiding the toggle does not reset isAGuess. A value switched on earlier is still sent
            // if the user then picks a custom entry and presses "name it".
            AnimatedVisibility(visible = showIsAGuessButton) {
                IsAGuess(
                    checked = isAGuess,
                    onCheckedChange = { isAGuess = it },
                    modifier = Modifier
                        .padding(
                            top = 10.dp
                        )
                        .fillMaxWidth()
                )
            }
        }
    }
}

/**
 * Stateless: the caller owns checked and updates it in onCheckedChange. SpaceBetween puts the
 * label at the start and the toggle at the end.
 */
@Composable
internal fun IsAGuess(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.this_is_a_guess),
            style = SenseMaterialTheme.typography.body.body
        )
        SenseToggleM3(
            checked = checked,
            onCheckedChange = onCheckedChange
        )
    }
}

/**
 * Tapping the whole row or the radio button calls the same onSelect. The icon and the percent are
 * drawn only when they are non-null. The name has weight 1f, so it takes the leftover width and
 * pushes the percent and the radio button to the end.
 */
@Composable
private fun CommunityName(
    name: CommunityName,
    isSelected: Boolean,
    onSelect: () -> Unit
) {
    val context = LocalContext.current
    Row(
    	Modifier.clip(RoundedCornerShape(4.dp))
        	.clickable(onClick = onSelect),
        horizontalArrangement = Arrangement.spacedBy(
            space = 10.dp
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        name.icon?.let { icon ->
            Icon(
                painter = painterResource(
                    id = icon.getResourceId(context)
                ),
                contentDescription = null,
                modifier = Modifier.size(30.dp),
                tint = Color.Unspecified
            )
        }
        Text(
            name.name,
            modifier = Modifier.weight(1f),
            style = SenseMaterialTheme.typography.body.bodySm.getSecondary()
        )
        name.percent?.let { percent ->
            Text(
                text = LocalSenseStrings.current.percentFormat(context, percent),
                style = SenseMaterialTheme.typography.body.bodySemibold
            )
        }
        SenseRadioButtonM3(
            selected = isSelected,
            onClick = onSelect
        )
    }

}


/**
 * Starts with "Freezer" selected at initial index 1, so the card opens in the keep-it state.
 */
@PreviewSenseMaterialTheme
@Composable
private fun CommunityNamesCard_Preview() {
    SenseMaterialThemePreviewDefaults {
        CommunityNamesCard(
            deviceId = "DEVICE_ID",
            initialCommunityNames = listOf(
                CommunityName(percent = 42.0, name = "Fridge", userDeviceType = "Fridge", userDeviceTypeDisplayString = "Fridge"),
                CommunityName(percent = 31.0, name = "Freezer", userDeviceType = "Freezer", userDeviceTypeDisplayString = "Freezer"),
                CommunityName(percent = 17.0, name = "Dehumidifier", userDeviceType = "Dehumidifier", userDeviceTypeDisplayString = "Dehumidifier"),
                CommunityName(name = "Custom name", userDeviceType = "", userDeviceTypeDisplayString = "", isCustom = true),
            ),
            initialSelectedIndex = 1,
            onDismiss = {},
            onCommunityNameNameItClick = { _, _, _ -> },
            communityNameSelected = { _, _ -> }
        )
    }
}
