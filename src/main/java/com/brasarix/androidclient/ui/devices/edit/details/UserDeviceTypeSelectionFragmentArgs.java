/*
 * Converts the one required int argument, resultDestinationId, between a Bundle and a typed
 * object. fromBundle reads and checks the value, and toBundle writes it back under the same key.
 */
package com.brasarix.androidclient.ui.devices.edit.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Navigation argument of UserDeviceTypeSelectionFragment: the destination whose saved state
 * receives the chosen device type.
 */
public class UserDeviceTypeSelectionFragmentArgs implements NavArgs {
  private final int resultDestinationId;

  private UserDeviceTypeSelectionFragmentArgs(int resultDestinationId) {
    this.resultDestinationId = resultDestinationId;
  }

  @NonNull
  public static UserDeviceTypeSelectionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    bundle.setClassLoader(UserDeviceTypeSelectionFragmentArgs.class.getClassLoader());
    // Checked by key because getInt returns 0 for a missing key, which could not be told apart
    // from a real id of 0.
    if (!bundle.containsKey("resultDestinationId")) {
      throw new IllegalArgumentException("Required argument \"resultDestinationId\" is missing and does not have an android:defaultValue");
    }
    return new UserDeviceTypeSelectionFragmentArgs(bundle.getInt("resultDestinationId"));
  }

  public int getResultDestinationId() {
    return resultDestinationId;
  }

  @NonNull
  public Bundle toBundle() {
    // A new Bundle is built on each call. For example, an id of 7 is stored as
    // resultDestinationId=7, and fromBundle reads 7 back.
    Bundle __result = new Bundle();
    __result.putInt("resultDestinationId", resultDestinationId);
    return __result;
  }
}
