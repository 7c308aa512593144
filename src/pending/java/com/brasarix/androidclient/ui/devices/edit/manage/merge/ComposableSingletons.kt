/*
 * Keeps one composable lambda that draws the upper-cased other-merged header as a lazy list item.
 * Because it is a property of a nested object, it is created once and reused by every caller.
 */
package com.brasarix.androidclient.ui.devices.edit.manage.merge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseTheme

@Suppress("InvalidPackageDeclaration")
internal object ComposableSingletons {
    /**
     * Covers the fixed 15 dp and 7 dp paddings in the header below.
     */
    @Suppress("MagicNumber")
    internal object DeviceMergeScreenKt {
        // Upper-cased section header for the merged devices list
        internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
            @Suppress("DEPRECATION")
            Text(
                stringResource(R.string.other_merged).uppercase(),
                modifier = Modifier
                    .background(color = SenseTheme.colors.backgroundColor)
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp, vertical = 7.dp),
                style = SenseTheme.typography.header.h5,
            )
        }
    }
}
