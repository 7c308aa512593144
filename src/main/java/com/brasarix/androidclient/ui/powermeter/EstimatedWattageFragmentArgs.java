/*
 * Carries EstimatedWattageFragment's arguments in and out of a Bundle or a SavedStateHandle.
 * deviceType must be present as a key. wattage falls back to -1 when absent. toBundle() writes
 * both keys, so fromBundle() reads its output back unchanged.
 */
package com.brasarix.androidclient.ui.powermeter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments of EstimatedWattageFragment: the device type whose typical wattage is
 * shown, and the wattage already entered (-1 for none).
 */
public class EstimatedWattageFragmentArgs implements NavArgs {
  /**
   * Only the key has to exist; the stored value may be null.
   */
  private final String deviceType;

  /**
   * -1 when no wattage was passed.
   */
  private final int wattage;

  private EstimatedWattageFragmentArgs(String deviceType, int wattage) {
    this.deviceType = deviceType;
    this.wattage = wattage;
  }

  @NonNull
  public static EstimatedWattageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // The class loader is set before the bundle is read.
    bundle.setClassLoader(EstimatedWattageFragmentArgs.class.getClassLoader());
    // A missing deviceType key throws IllegalArgumentException; there is no default.
    if (!bundle.containsKey("deviceType")) {
      throw new IllegalArgumentException("Required argument \"deviceType\" is missing and does not have an android:defaultValue");
    }
    // getInt with -1 gives the default both when the key is missing and when it holds no int.
    return new EstimatedWattageFragmentArgs(bundle.getString("deviceType"), bundle.getInt("wattage", -1));
  }

  @NonNull
  public static EstimatedWattageFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    if (!savedStateHandle.contains("deviceType")) {
      throw new IllegalArgumentException("Required argument \"deviceType\" is missing and does not have an android:defaultValue");
    }
    // Read as a boxed Integer, so an absent entry comes back null and maps to -1.
    Integer wattage = savedStateHandle.get("wattage");
    return new EstimatedWattageFragmentArgs(savedStateHandle.get("deviceType"), wattage == null ? -1 : wattage);
  }

  public String getDeviceType() {
    return deviceType;
  }

  public int getWattage() {
    return wattage;
  }

  /**
   * Each call returns a new Bundle with both keys, including a -1 wattage.
   */
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putString("deviceType", deviceType);
    __result.putInt("wattage", wattage);
    return __result;
  }
}
