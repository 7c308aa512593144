/*
 * Exposes the navigation actions reachable from the walkthrough screen as NavDirections: toMain is
 * a local action named by resource id, and the other two delegate to the main graph's global
 * actions.
 */
package com.brasarix.androidclient.ui.walkthrough;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;
import com.brasarix.androidclient.R;

public class WalkthroughFragmentDirections {
  private WalkthroughFragmentDirections() {
  }

  public static NavDirections toMain() {
    return new ActionOnlyNavDirections(R.id.toMain);
  }

  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }
}
