/*
 * Supplies the navigation actions that leave the TP-Link fragment. toSmartPlugEnabled is a local
 * action that carries only its resource id and no arguments. The other two forward to
 * MainNavGraphDirections, so global actions are defined once.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.tplink;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.R;

public class TPLinkFragmentDirections {
    private TPLinkFragmentDirections() {
    }

    @NonNull
    public static NavDirections toSmartPlugEnabled() {
        return new ActionOnlyNavDirections(R.id.toSmartPlugEnabled);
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
