package com.brasarix.androidclient.ui.powermeter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the always-on wattage estimate screen: the required (nullable) device
 * type whose typical wattage is looked up, and the wattage set so far (-1 when none).
 */
public class EstimatedWattageFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private EstimatedWattageFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EstimatedWattageFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EstimatedWattageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EstimatedWattageFragmentArgs __result = new EstimatedWattageFragmentArgs();
    bundle.setClassLoader(EstimatedWattageFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("deviceType")) {
      __result.arguments.put("deviceType", bundle.getString("deviceType"));
    } else {
      throw new IllegalArgumentException("Required argument \"deviceType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("wattage")) {
      __result.arguments.put("wattage", bundle.getInt("wattage"));
    } else {
      __result.arguments.put("wattage", -1);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EstimatedWattageFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    EstimatedWattageFragmentArgs __result = new EstimatedWattageFragmentArgs();
    if (savedStateHandle.contains("deviceType")) {
      String deviceType = savedStateHandle.get("deviceType");
      __result.arguments.put("deviceType", deviceType);
    } else {
      throw new IllegalArgumentException("Required argument \"deviceType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("wattage")) {
      Integer wattage = savedStateHandle.get("wattage");
      __result.arguments.put("wattage", wattage);
    } else {
      __result.arguments.put("wattage", -1);
    }
    return __result;
  }

  public String getDeviceType() {
    return (String) arguments.get("deviceType");
  }

  public int getWattage() {
    return (int) arguments.get("wattage");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putString("deviceType", getDeviceType());
    __result.putInt("wattage", getWattage());
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    __result.set("deviceType", getDeviceType());
    __result.set("wattage", getWattage());
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    EstimatedWattageFragmentArgs that = (EstimatedWattageFragmentArgs) object;
    if (getDeviceType() != null ? !getDeviceType().equals(that.getDeviceType()) : that.getDeviceType() != null) {
      return false;
    }
    return getWattage() == that.getWattage();
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getDeviceType() != null ? getDeviceType().hashCode() : 0);
    result = 31 * result + getWattage();
    return result;
  }

  @Override
  public String toString() {
    return "EstimatedWattageFragmentArgs{deviceType=" + getDeviceType() + ", wattage=" + getWattage() + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull EstimatedWattageFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@Nullable String deviceType) {
      this.arguments.put("deviceType", deviceType);
      this.arguments.put("wattage", -1);
    }

    @NonNull
    public EstimatedWattageFragmentArgs build() {
      return new EstimatedWattageFragmentArgs(arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDeviceType(@Nullable String deviceType) {
      this.arguments.put("deviceType", deviceType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setWattage(int wattage) {
      this.arguments.put("wattage", wattage);
      return this;
    }
  }
}
