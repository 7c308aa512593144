/*
 * Builds, on first access, a composable that shows a WifiSecurity option as the text of its
 * nameResId string resource.
 */
package com.brasarix.setup.montior.step4bwifi

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object ComposableSingletonsWiFiSetupFragmentKt {
  internal val securityOptionLabel: @Composable() (WifiSecurity) -> Unit by lazy {
    @Composable { wifiSecurity : WifiSecurity -> Text(text = stringResource(id = wifiSecurity.nameResId)) }
  }
}
