/*
 * Keeps the arguments in one untyped map keyed "device" and "isEditMode". Instances come from a
 * Bundle (fromBundle), a SavedStateHandle (fromSavedStateHandle) or the Builder, and each of these
 * paths stores both keys, so the getters' casts always find a value. toBundle writes the values
 * back under the same keys.
 */
package com.brasarix.androidclient.ui.devices.alwayson.information;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.brasarix.models.Device;

import java.util.HashMap;

/**
 * Navigation arguments of AlwaysOnDeviceInformationFragment: the device (required) and
 * isEditMode (false unless set).
 */
public class AlwaysOnDeviceInformationFragmentArgs implements NavArgs {
  /**
   * The map is a raw HashMap and its values are cast back on read, so the key strings must match
   * exactly across every method.
   */
  private final HashMap arguments = new HashMap();

  private AlwaysOnDeviceInformationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AlwaysOnDeviceInformationFragmentArgs(HashMap argumentsMap) {
    // putAll copies the builder's entries, so a later setIsEditMode on the same Builder does not
    // change an Args object that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings({"unchecked", "deprecation"})
  public static AlwaysOnDeviceInformationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AlwaysOnDeviceInformationFragmentArgs __result = new AlwaysOnDeviceInformationFragmentArgs();
    // Setting the class loader lets the Parcelable Device be recreated from this app's classes
    // when the Bundle is read.
    bundle.setClassLoader(AlwaysOnDeviceInformationFragmentArgs.class.getClassLoader());
    // A missing key and a key present with a null value are separate errors: the first has no
    // default to fall back to, and the second breaks @NonNull.
    if (!bundle.containsKey("device")) {
      throw new IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue");
    }
    Device device = (Device) bundle.getParcelable("device");
    if (device == null) {
      throw new IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("device", device);
    // A missing isEditMode reads as false; for example, a Bundle holding only "device" yields
    // getIsEditMode() == false.
    __result.arguments.put("isEditMode", bundle.getBoolean("isEditMode", false));
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AlwaysOnDeviceInformationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AlwaysOnDeviceInformationFragmentArgs __result = new AlwaysOnDeviceInformationFragmentArgs();
    if (!savedStateHandle.contains("device")) {
      throw new IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue");
    }
    Device device = savedStateHandle.get("device");
    if (device == null) {
      throw new IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("device", device);
    // SavedStateHandle gives a boxed Boolean that is null when the key is absent; the null check
    // maps absent to false and unboxes only a non-null value.
    Boolean isEditMode = savedStateHandle.get("isEditMode");
    __result.arguments.put("isEditMode", isEditMode != null && isEditMode);
    return __result;
  }

  @NonNull
  public Device getDevice() {
    return (Device) arguments.get("device");
  }

  public boolean getIsEditMode() {
    // This unboxing cast would throw NullPointerException on a missing key, but every creating
    // path stores the key.
    return (boolean) arguments.get("isEditMode");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The values are read through the getters, so fromBundle(toBundle()) reproduces the same two
    // values.
    __result.putParcelable("device", getDevice());
    __result.putBoolean("isEditMode", getIsEditMode());
    return __result;
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Device device) {
      if (device == null) {
        throw new IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("device", device);
      // Seeding false matches the default fromBundle uses when isEditMode is missing.
      this.arguments.put("isEditMode", false);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsEditMode(boolean isEditMode) {
      this.arguments.put("isEditMode", isEditMode);
      return this;
    }

    @NonNull
    public AlwaysOnDeviceInformationFragmentArgs build() {
      return new AlwaysOnDeviceInformationFragmentArgs(arguments);
    }
  }
}
