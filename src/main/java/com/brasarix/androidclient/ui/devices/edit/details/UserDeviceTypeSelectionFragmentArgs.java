package com.brasarix.androidclient.ui.devices.edit.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the device type picker: resultDestinationId is the destination whose
 * back-stack entry receives the chosen type.
 */
public class UserDeviceTypeSelectionFragmentArgs implements NavArgs {
  @NonNull
  private final HashMap arguments = new HashMap();

  private UserDeviceTypeSelectionFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UserDeviceTypeSelectionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UserDeviceTypeSelectionFragmentArgs __result = new UserDeviceTypeSelectionFragmentArgs();
    bundle.setClassLoader(UserDeviceTypeSelectionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("resultDestinationId")) {
      __result.arguments.put("resultDestinationId", bundle.getInt("resultDestinationId"));
    } else {
      throw new IllegalArgumentException("Required argument \"resultDestinationId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getResultDestinationId() {
    return (int) arguments.get("resultDestinationId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("resultDestinationId")) {
      __result.putInt("resultDestinationId", (int) arguments.get("resultDestinationId"));
    }
    return __result;
  }
}
