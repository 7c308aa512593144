/*
 * Shows a partner image, loaded by Coil from a URL, inside a device-detail card titled with the
 * "about" string resource, whose navigate-to-detail action calls onClick.
 */
package com.brasarix.devices.details.cards

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.brasarix.devices.details.DeviceDetailCard
import com.brasarix.devices.details.DeviceDetailCardAction
import com.brasarix.strings.R

@Composable
fun PartnerImageCard(
    imageUrl: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    DeviceDetailCard(
        modifier = modifier,
        title = stringResource(id = R.string.about),
        action = DeviceDetailCardAction.NavigateToDetail,
        onActionClick = onClick,
    ) {
        // A null contentDescription makes accessibility services treat the image as decorative,
        // and the fixed 130.dp height keeps the card's height the same whatever the image's size.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier.height(130.dp),
        )
    }
}
