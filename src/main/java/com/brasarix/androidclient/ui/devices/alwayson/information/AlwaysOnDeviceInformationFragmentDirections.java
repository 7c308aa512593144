/*
 * Two NavDirections factories for leaving the device information screen. Each action object pairs
 * a fixed action id from R with a Bundle rebuilt from its fields on every getArguments call.
 * ToUserDeviceTypeSelection carries one int fixed at creation, while ToEstimatedWattage carries a
 * nullable device type and a wattage that chained setWattage calls can still change.
 */
package com.brasarix.androidclient.ui.devices.alwayson.information;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.R;

/**
 * Actions out of AlwaysOnDeviceInformationFragment: picking the device type, and entering the
 * estimated wattage.
 */
public class AlwaysOnDeviceInformationFragmentDirections {
  private AlwaysOnDeviceInformationFragmentDirections() {
  }

  /**
   * resultDestinationId is the destination that receives the chosen type in its saved state.
   */
  @NonNull
  public static ToUserDeviceTypeSelection toUserDeviceTypeSelection(int resultDestinationId) {
    return new ToUserDeviceTypeSelection(resultDestinationId);
  }

  @NonNull
  public static ToEstimatedWattage toEstimatedWattage(@Nullable String deviceType) {
    return new ToEstimatedWattage(deviceType);
  }

  public static class ToUserDeviceTypeSelection implements NavDirections {
    private final int resultDestinationId;

    private ToUserDeviceTypeSelection(int resultDestinationId) {
      this.resultDestinationId = resultDestinationId;
    }

    @Override
    public int getActionId() {
      return R.id.toUserDeviceTypeSelection;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // There is no validation: any int, including 0, is passed through as given.
      __outArguments.putInt("resultDestinationId", resultDestinationId);
      return __outArguments;
    }

    public int getResultDestinationId() {
      return resultDestinationId;
    }
  }

  /**
   * wattage stays -1, meaning none entered yet, unless setWattage is called.
   */
  public static class ToEstimatedWattage implements NavDirections {
    @Nullable
    private final String deviceType;

    private int wattage = -1;

    private ToEstimatedWattage(@Nullable String deviceType) {
      this.deviceType = deviceType;
    }

    /**
     * Returns this for chaining; deviceType is final, so wattage is the only value that can change
     * after creation.
     */
    @NonNull
    public ToEstimatedWattage setWattage(int wattage) {
      this.wattage = wattage;
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.toEstimatedWattage;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // putString accepts null, so a null deviceType is stored as a present key with a null value
      // rather than left out.
      __outArguments.putString("deviceType", deviceType);
      // The wattage is written even when unset; for example, toEstimatedWattage(type) with no
      // setWattage call sends -1.
      __outArguments.putInt("wattage", wattage);
      return __outArguments;
    }

    @Nullable
    public String getDeviceType() {
      return deviceType;
    }

    public int getWattage() {
      return wattage;
    }
  }
}
