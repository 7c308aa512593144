/*
 * Exposes the navigation actions the fragment can take, as NavDirections for a NavController. The
 * local action carries no arguments. The two global actions delegate to MainNavGraphDirections.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wemo;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;
import com.brasarix.androidclient.R;

public class WemoFragmentDirections {
  private WemoFragmentDirections() {
  }

  public static NavDirections toSmartPlugEnabled() {
    return new ActionOnlyNavDirections(R.id.toSmartPlugEnabled);
  }

  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }
}
