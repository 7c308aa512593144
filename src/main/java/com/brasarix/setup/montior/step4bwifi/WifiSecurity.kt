/*
 * Lists the Wi-Fi security modes, each paired with the string resource used to display it.
 */
package com.brasarix.setup.montior.step4bwifi

import androidx.annotation.StringRes

import com.brasarix.strings.R

enum class WifiSecurity(@StringRes val nameResId: Int) {
    None(R.string.none),
    WEP(R.string.wep),
    WPA(R.string.wpa_wpa2),
}
