package com.brasarix.androidclient.ui.devices.edit.details

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brasarix.drawables.viewmodel.resourceId
import com.brasarix.models.CommunityName
import com.brasarix.strings.R
import com.brasarix.strings.SenseStrings
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.controls.SenseNavBarActionButton
import com.brasarix.theme.legacy.controls.SenseNavBarNavButton
import com.brasarix.theme.legacy.controls.SenseRadioButton

/** The nav bar's Cancel button of the edit-name screen. */
@Composable
internal fun deviceEditNameCancelContent(cancelClicked: () -> Unit) {
    SenseNavBarNavButton(text = stringResource(R.string.cancel), onClick = cancelClicked)
}

/** The nav bar's Done button of the edit-name screen; enabled only once something changed. */
@Composable
internal fun deviceEditNameDoneContent(isDoneEnabled: Boolean, doneClicked: () -> Unit) {
    SenseNavBarActionButton(text = stringResource(R.string.done), onClick = doneClicked, enabled = isDoneEnabled)
}

/** Title of the "this is a guess" row. */
@Composable
internal fun deviceEditNameGuessTitle() {
    Text(text = stringResource(R.string.this_is_a_guess), style = SenseTheme.typography.paragraph.primary)
}

/** Toggle of the "this is a guess" row. */
@Composable
internal fun deviceEditNameGuessContent(updateIsAGuess: (Boolean) -> Unit, isAGuess: Boolean) {
    NameAndTypeSectionToggle(isAGuess = isAGuess, updateIsAGuess = updateIsAGuess)
}

/** A tap on the "this is a guess" row flips the flag, like the toggle. */
internal fun deviceEditNameGuessClick(isAGuess: Boolean, updateIsAGuess: (Boolean) -> Unit) {
    NameAndTypeSectionGuessClick(updateIsAGuess, isAGuess).invoke()
}

/**
 * One community-name row: icon, name, share of users who chose it and a radio button showing the
 * selection. A tap on the row or the radio selects the name.
 */
internal fun deviceEditNameItem(
    peerNames: List<CommunityName>,
    peerNameSelected: (CommunityName) -> Unit,
    selectedPeerName: CommunityName?,
    senseStrings: SenseStrings,
): @Composable LazyItemScope.(index: Int, item: CommunityName) -> Unit = { index, item ->
    val context: Context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(SenseTheme.colors.containerBackground)
            .clickable { peerNameSelected(peerNames[index]) }
            .padding(horizontal = 15.dp, vertical = 7.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        item.icon?.let { icon ->
            Image(painter = painterResource(icon.resourceId()), contentDescription = null, modifier = Modifier.size(30.dp))
        }
        Text(text = item.name, modifier = Modifier.weight(1f), style = SenseTheme.typography.paragraph.primary)
        item.percent?.let { percent ->
            Text(text = senseStrings.percentFormat(context, percent) ?: "", style = SenseTheme.typography.paragraph.tertiary)
        }
        SenseRadioButton(selected = item == selectedPeerName, onClick = { peerNameSelected(item) })
    }
}
