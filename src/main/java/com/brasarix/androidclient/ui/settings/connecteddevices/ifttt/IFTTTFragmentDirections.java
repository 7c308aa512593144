/*
 * Hands out the navigation actions available from the IFTTT fragment; both are global actions that
 * forward to MainNavGraphDirections, so their targets are defined in one place.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.ifttt;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

public class IFTTTFragmentDirections {
    private IFTTTFragmentDirections() {
    }

    @NonNull
    public static NavDirections globalElectricityInfo() {
        return com.brasarix.androidclient.MainNavGraphDirections.globalElectricityInfo();
    }

    @NonNull
    public static NavDirections toNotificationPermission() {
        return com.brasarix.androidclient.MainNavGraphDirections.toNotificationPermission();
    }
}
