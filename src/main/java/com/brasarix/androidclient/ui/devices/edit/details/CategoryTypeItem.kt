/*
 * Draws one full-width, tappable row with an icon, a name and an optional forward chevron. A tap
 * anywhere in the row calls onClick, and the caller sets whether the chevron shows.
 */
package com.brasarix.androidclient.ui.devices.edit.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.brasarix.drawables.R
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.getPainter

@Composable
fun CategoryTypeItem(icon: String, name: String, showChevron: Boolean, onClick: () -> Unit) {
  Row(
      modifier =
          Modifier.fillMaxWidth()
              .background(color = SenseTheme.colors.containerBackground)
              .clickable { onClick() }
              .padding(horizontal = 15.dp, vertical = 7.dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = icon.getPainter(),
            contentDescription = null,
            modifier = Modifier.size(45.dp))

        Text(
            text = name,
            modifier = Modifier.weight(1f).padding(start = 10.dp),
            style = SenseTheme.typography.paragraph.primary)

        if (showChevron) {
          Icon(
              painter = painterResource(id = R.drawable.icons_navigation_chevron_forward),
              contentDescription = null,
              modifier = Modifier.padding(start = 10.dp),
              tint = Color.Unspecified)
        }
      }
}
