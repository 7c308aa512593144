/*
 * toDeviceInformationFragment wraps a required Device in a NavDirections object whose isEditMode
 * flag starts false and can be changed by chaining setIsEditMode. getArguments packs both values
 * into a new Bundle under "device" and "isEditMode", the same keys
 * AlwaysOnDeviceInformationFragmentArgs.fromBundle reads.
 */
package com.brasarix.androidclient.ui.devices.alwayson;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.R;
import com.brasarix.models.Device;

/**
 * The action from the always-on device search to the device information form, carrying the
 * picked or newly typed device.
 */
public class AlwaysOnDeviceSearchFragmentDirections {
  /**
   * The constructor is private; the class is used only through its static factory.
   */
  private AlwaysOnDeviceSearchFragmentDirections() {
  }

  @NonNull
  public static ToDeviceInformationFragment toDeviceInformationFragment(@NonNull Device device) {
    return new ToDeviceInformationFragment(device);
  }

  public static class ToDeviceInformationFragment implements NavDirections {
    @NonNull
    private Device device;

    private boolean isEditMode = false;

    private ToDeviceInformationFragment(@NonNull Device device) {
      // @NonNull is not enforced for callers, so a null is rejected here with
      // IllegalArgumentException before any Bundle is built.
      if (device == null) {
        throw new IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.");
      }
      this.device = device;
    }

    /**
     * Returns this, so the call can be chained onto toDeviceInformationFragment(device).
     */
    @NonNull
    public ToDeviceInformationFragment setIsEditMode(boolean isEditMode) {
      this.isEditMode = isEditMode;
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.toDeviceInformationFragment;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // putParcelable requires Device to be Parcelable; the receiving side restores it with
      // getParcelable.
      __outArguments.putParcelable("device", device);
      __outArguments.putBoolean("isEditMode", isEditMode);
      return __outArguments;
    }

    @NonNull
    public Device getDevice() {
      return device;
    }

    public boolean getIsEditMode() {
      return isEditMode;
    }
  }
}
