/*
 * Carries the arguments for the device edit screen in a name-keyed map and moves them between that
 * map, an Android Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle read each key
 * in turn. They fail when deviceId or deviceDetails is absent, and they fill the six optional keys
 * with false or null defaults. toBundle and toSavedStateHandle write the same keys back. The
 * Builder assembles its own map from explicit values, and build() copies it into a new instance.
 * Getters, equals, hashCode and toString all read through that map.
 */
package com.brasarix.androidclient.ui.devices.edit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.brasarix.models.DeviceDetails;
import com.brasarix.models.UserDeviceType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Implements NavArgs so navigation code can hand these values to the destination. Instances have
 * no setters, so the map is filled only while a factory method or the Builder creates the
 * instance.
 */
public class DeviceEditFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Booleans are stored boxed, and nullable entries may map
   * to null, so containsKey and get answer different questions here.
   */
  private final HashMap arguments = new HashMap();

  private DeviceEditFragmentArgs() {
  }

  /**
   * Called only by Builder.build(). putAll copies the entries, so later builder edits do not reach
   * this instance, though the value objects themselves are shared.
   */
  private DeviceEditFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DeviceEditFragmentArgs fromBundle(Bundle bundle) {
    // Starts empty, and each block below puts exactly one key, so every key is present when
    // parsing succeeds.
    DeviceEditFragmentArgs __result = new DeviceEditFragmentArgs();
    // Sets the class loader before any get so the Bundle can unmarshal the app's own Parcelable or
    // Serializable classes, such as DeviceDetails, which the framework loader may not find.
    bundle.setClassLoader(DeviceEditFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("deviceId")) {
      String deviceId;
      deviceId = bundle.getString("deviceId");
      // A present key holding null is rejected just like an absent key, so getDeviceId() never
      // returns null for an instance parsed here.
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("deviceId", deviceId);
    } else {
      // A missing required key fails the whole parse, and no partial instance is returned.
      throw new IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("deviceDetails")) {
      DeviceDetails deviceDetails;
      // Both operands depend only on the class hierarchy, so this check goes the same way on every
      // call. Only the key's presence is required, so a stored null value passes through.
      if (Parcelable.class.isAssignableFrom(DeviceDetails.class) || Serializable.class.isAssignableFrom(DeviceDetails.class)) {
        // bundle.get returns whatever object is stored, so a value of another type fails at this
        // cast with ClassCastException rather than IllegalArgumentException.
        deviceDetails = (DeviceDetails) bundle.get("deviceDetails");
      } else {
        throw new UnsupportedOperationException(DeviceDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("deviceDetails", deviceDetails);
    } else {
      throw new IllegalArgumentException("Required argument \"deviceDetails\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("showManage")) {
      boolean showManage;
      // getBoolean returns false when the stored value is not a Boolean, so a mistyped entry reads
      // as false.
      showManage = bundle.getBoolean("showManage");
      __result.arguments.put("showManage", showManage);
    } else {
      // Optional flags fall back to false, which is also what toBundle writes for a missing key,
      // so a round trip keeps the same values.
      __result.arguments.put("showManage", false);
    }
    if (bundle.containsKey("supersedeViewRequested")) {
      boolean supersedeViewRequested;
      supersedeViewRequested = bundle.getBoolean("supersedeViewRequested");
      __result.arguments.put("supersedeViewRequested", supersedeViewRequested);
    } else {
      __result.arguments.put("supersedeViewRequested", false);
    }
    if (bundle.containsKey("preselectedUserDeviceType")) {
      UserDeviceType preselectedUserDeviceType;
      if (Parcelable.class.isAssignableFrom(UserDeviceType.class) || Serializable.class.isAssignableFrom(UserDeviceType.class)) {
        preselectedUserDeviceType = (UserDeviceType) bundle.get("preselectedUserDeviceType");
      } else {
        throw new UnsupportedOperationException(UserDeviceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("preselectedUserDeviceType", preselectedUserDeviceType);
    } else {
      // Absent optional objects are stored as null entries rather than left out, which keeps
      // containsKey true for every key after parsing; equals compares that presence.
      __result.arguments.put("preselectedUserDeviceType", null);
    }
    if (bundle.containsKey("preselectedName")) {
      String preselectedName;
      preselectedName = bundle.getString("preselectedName");
      __result.arguments.put("preselectedName", preselectedName);
    } else {
      __result.arguments.put("preselectedName", null);
    }
    if (bundle.containsKey("nameMarkedGuessByUser")) {
      boolean nameMarkedGuessByUser;
      nameMarkedGuessByUser = bundle.getBoolean("nameMarkedGuessByUser");
      __result.arguments.put("nameMarkedGuessByUser", nameMarkedGuessByUser);
    } else {
      __result.arguments.put("nameMarkedGuessByUser", false);
    }
    if (bundle.containsKey("requestDeviceEditName")) {
      boolean requestDeviceEditName;
      requestDeviceEditName = bundle.getBoolean("requestDeviceEditName");
      __result.arguments.put("requestDeviceEditName", requestDeviceEditName);
    } else {
      __result.arguments.put("requestDeviceEditName", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static DeviceEditFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    DeviceEditFragmentArgs __result = new DeviceEditFragmentArgs();
    // Reads the same keys with the same required/optional split and defaults as fromBundle, but
    // sets no class loader and makes no Parcelable/Serializable check.
    if (savedStateHandle.contains("deviceId")) {
      String deviceId;
      deviceId = savedStateHandle.get("deviceId");
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("deviceId", deviceId);
    } else {
      throw new IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("deviceDetails")) {
      DeviceDetails deviceDetails;
      // The generic get takes its type from the assignment, so a stored value of the wrong type
      // fails here with ClassCastException.
      deviceDetails = savedStateHandle.get("deviceDetails");
      __result.arguments.put("deviceDetails", deviceDetails);
    } else {
      throw new IllegalArgumentException("Required argument \"deviceDetails\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("showManage")) {
      boolean showManage;
      // Assigning to a primitive unboxes the result, so a key that is present but holds null
      // throws NullPointerException here instead of defaulting to false.
      showManage = savedStateHandle.get("showManage");
      __result.arguments.put("showManage", showManage);
    } else {
      __result.arguments.put("showManage", false);
    }
    if (savedStateHandle.contains("supersedeViewRequested")) {
      boolean supersedeViewRequested;
      supersedeViewRequested = savedStateHandle.get("supersedeViewRequested");
      __result.arguments.put("supersedeViewRequested", supersedeViewRequested);
    } else {
      __result.arguments.put("supersedeViewRequested", false);
    }
    if (savedStateHandle.contains("preselectedUserDeviceType")) {
      UserDeviceType preselectedUserDeviceType;
      preselectedUserDeviceType = savedStateHandle.get("preselectedUserDeviceType");
      __result.arguments.put("preselectedUserDeviceType", preselectedUserDeviceType);
    } else {
      __result.arguments.put("preselectedUserDeviceType", null);
    }
    if (savedStateHandle.contains("preselectedName")) {
      String preselectedName;
      preselectedName = savedStateHandle.get("preselectedName");
      __result.arguments.put("preselectedName", preselectedName);
    } else {
      __result.arguments.put("preselectedName", null);
    }
    if (savedStateHandle.contains("nameMarkedGuessByUser")) {
      boolean nameMarkedGuessByUser;
      nameMarkedGuessByUser = savedStateHandle.get("nameMarkedGuessByUser");
      __result.arguments.put("nameMarkedGuessByUser", nameMarkedGuessByUser);
    } else {
      __result.arguments.put("nameMarkedGuessByUser", false);
    }
    if (savedStateHandle.contains("requestDeviceEditName")) {
      boolean requestDeviceEditName;
      requestDeviceEditName = savedStateHandle.get("requestDeviceEditName");
      __result.arguments.put("requestDeviceEditName", requestDeviceEditName);
    } else {
      __result.arguments.put("requestDeviceEditName", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getDeviceId() {
    // Every path that fills the map rejects a null deviceId, and the Builder copy constructor only
    // copies an instance that already passed one of those checks.
    return (String) arguments.get("deviceId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public DeviceDetails getDeviceDetails() {
    // Neither parsing path nor the Builder rejects a null deviceDetails, so callers can receive
    // null here despite the annotation.
    return (DeviceDetails) arguments.get("deviceDetails");
  }

  @SuppressWarnings("unchecked")
  public boolean getShowManage() {
    // Unboxes the stored Boolean; instances from fromBundle or fromSavedStateHandle always hold
    // one for every flag.
    return (boolean) arguments.get("showManage");
  }

  @SuppressWarnings("unchecked")
  public boolean getSupersedeViewRequested() {
    return (boolean) arguments.get("supersedeViewRequested");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public UserDeviceType getPreselectedUserDeviceType() {
    return (UserDeviceType) arguments.get("preselectedUserDeviceType");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getPreselectedName() {
    return (String) arguments.get("preselectedName");
  }

  @SuppressWarnings("unchecked")
  public boolean getNameMarkedGuessByUser() {
    return (boolean) arguments.get("nameMarkedGuessByUser");
  }

  @SuppressWarnings("unchecked")
  public boolean getRequestDeviceEditName() {
    return (boolean) arguments.get("requestDeviceEditName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes deviceId and deviceDetails only when present. Each optional key is always written,
    // with its default when absent, so the result always holds those six keys.
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("deviceId")) {
      String deviceId = (String) arguments.get("deviceId");
      __outBundle.putString("deviceId", deviceId);
    }
    if (arguments.containsKey("deviceDetails")) {
      DeviceDetails deviceDetails = (DeviceDetails) arguments.get("deviceDetails");
      // A null value takes the Parcelable branch because casting null succeeds for any type, so
      // putParcelable stores a null entry under the key. Parcelable is tried first, so a class
      // that implements both interfaces is written as a Parcelable.
      if (Parcelable.class.isAssignableFrom(DeviceDetails.class) || deviceDetails == null) {
        __outBundle.putParcelable("deviceDetails", (Parcelable) Parcelable.class.cast(deviceDetails));
      } else if (Serializable.class.isAssignableFrom(DeviceDetails.class)) {
        // Every Java enum implements Serializable, so an enum type lands in this branch.
        __outBundle.putSerializable("deviceDetails", (Serializable) Serializable.class.cast(deviceDetails));
      } else {
        throw new UnsupportedOperationException(DeviceDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("showManage")) {
      boolean showManage = (boolean) arguments.get("showManage");
      __outBundle.putBoolean("showManage", showManage);
    } else {
      __outBundle.putBoolean("showManage", false);
    }
    if (arguments.containsKey("supersedeViewRequested")) {
      boolean supersedeViewRequested = (boolean) arguments.get("supersedeViewRequested");
      __outBundle.putBoolean("supersedeViewRequested", supersedeViewRequested);
    } else {
      __outBundle.putBoolean("supersedeViewRequested", false);
    }
    if (arguments.containsKey("preselectedUserDeviceType")) {
      UserDeviceType preselectedUserDeviceType = (UserDeviceType) arguments.get("preselectedUserDeviceType");
      if (Parcelable.class.isAssignableFrom(UserDeviceType.class) || preselectedUserDeviceType == null) {
        __outBundle.putParcelable("preselectedUserDeviceType", (Parcelable) Parcelable.class.cast(preselectedUserDeviceType));
      } else if (Serializable.class.isAssignableFrom(UserDeviceType.class)) {
        __outBundle.putSerializable("preselectedUserDeviceType", (Serializable) Serializable.class.cast(preselectedUserDeviceType));
      } else {
        throw new UnsupportedOperationException(UserDeviceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent type is still written, as a null entry, so fromBundle on the result finds the
      // key and reads null, the same as its own default.
      __outBundle.putSerializable("preselectedUserDeviceType", null);
    }
    if (arguments.containsKey("preselectedName")) {
      String preselectedName = (String) arguments.get("preselectedName");
      __outBundle.putString("preselectedName", preselectedName);
    } else {
      // Written as a null entry for the same reason, keeping the key set of the output fixed.
      __outBundle.putString("preselectedName", null);
    }
    if (arguments.containsKey("nameMarkedGuessByUser")) {
      boolean nameMarkedGuessByUser = (boolean) arguments.get("nameMarkedGuessByUser");
      __outBundle.putBoolean("nameMarkedGuessByUser", nameMarkedGuessByUser);
    } else {
      __outBundle.putBoolean("nameMarkedGuessByUser", false);
    }
    if (arguments.containsKey("requestDeviceEditName")) {
      boolean requestDeviceEditName = (boolean) arguments.get("requestDeviceEditName");
      __outBundle.putBoolean("requestDeviceEditName", requestDeviceEditName);
    } else {
      __outBundle.putBoolean("requestDeviceEditName", false);
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key. SavedStateHandle.set takes any object, so the Parcelable and
    // Serializable casts below only choose a static type and do not change what is stored.
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("deviceId")) {
      String deviceId = (String) arguments.get("deviceId");
      __outSavedStateHandle.set("deviceId", deviceId);
    }
    if (arguments.containsKey("deviceDetails")) {
      DeviceDetails deviceDetails = (DeviceDetails) arguments.get("deviceDetails");
      if (Parcelable.class.isAssignableFrom(DeviceDetails.class) || deviceDetails == null) {
        __outSavedStateHandle.set("deviceDetails", (Parcelable) Parcelable.class.cast(deviceDetails));
      } else if (Serializable.class.isAssignableFrom(DeviceDetails.class)) {
        __outSavedStateHandle.set("deviceDetails", (Serializable) Serializable.class.cast(deviceDetails));
      } else {
        throw new UnsupportedOperationException(DeviceDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("showManage")) {
      boolean showManage = (boolean) arguments.get("showManage");
      __outSavedStateHandle.set("showManage", showManage);
    } else {
      __outSavedStateHandle.set("showManage", false);
    }
    if (arguments.containsKey("supersedeViewRequested")) {
      boolean supersedeViewRequested = (boolean) arguments.get("supersedeViewRequested");
      __outSavedStateHandle.set("supersedeViewRequested", supersedeViewRequested);
    } else {
      __outSavedStateHandle.set("supersedeViewRequested", false);
    }
    if (arguments.containsKey("preselectedUserDeviceType")) {
      UserDeviceType preselectedUserDeviceType = (UserDeviceType) arguments.get("preselectedUserDeviceType");
      if (Parcelable.class.isAssignableFrom(UserDeviceType.class) || preselectedUserDeviceType == null) {
        __outSavedStateHandle.set("preselectedUserDeviceType", (Parcelable) Parcelable.class.cast(preselectedUserDeviceType));
      } else if (Serializable.class.isAssignableFrom(UserDeviceType.class)) {
        __outSavedStateHandle.set("preselectedUserDeviceType", (Serializable) Serializable.class.cast(preselectedUserDeviceType));
      } else {
        throw new UnsupportedOperationException(UserDeviceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Writes an explicit null so the handle gets the same key set as the output of toBundle.
      __outSavedStateHandle.set("preselectedUserDeviceType", null);
    }
    if (arguments.containsKey("preselectedName")) {
      String preselectedName = (String) arguments.get("preselectedName");
      __outSavedStateHandle.set("preselectedName", preselectedName);
    } else {
      __outSavedStateHandle.set("preselectedName", null);
    }
    if (arguments.containsKey("nameMarkedGuessByUser")) {
      boolean nameMarkedGuessByUser = (boolean) arguments.get("nameMarkedGuessByUser");
      __outSavedStateHandle.set("nameMarkedGuessByUser", nameMarkedGuessByUser);
    } else {
      __outSavedStateHandle.set("nameMarkedGuessByUser", false);
    }
    if (arguments.containsKey("requestDeviceEditName")) {
      boolean requestDeviceEditName = (boolean) arguments.get("requestDeviceEditName");
      __outSavedStateHandle.set("requestDeviceEditName", requestDeviceEditName);
    } else {
      __outSavedStateHandle.set("requestDeviceEditName", false);
    }
    return __outSavedStateHandle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Compares classes exactly rather than using instanceof, so an instance of a subclass never
    // equals a plain DeviceEditFragmentArgs.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DeviceEditFragmentArgs that = (DeviceEditFragmentArgs) object;
    // For each key, presence must match before the values are compared. So an absent object key
    // and a key mapped to null count as different, though both getters return null.
    if (arguments.containsKey("deviceId") != that.arguments.containsKey("deviceId")) {
      return false;
    }
    if (getDeviceId() != null ? !getDeviceId().equals(that.getDeviceId()) : that.getDeviceId() != null) {
      return false;
    }
    if (arguments.containsKey("deviceDetails") != that.arguments.containsKey("deviceDetails")) {
      return false;
    }
    if (getDeviceDetails() != null ? !getDeviceDetails().equals(that.getDeviceDetails()) : that.getDeviceDetails() != null) {
      return false;
    }
    if (arguments.containsKey("showManage") != that.arguments.containsKey("showManage")) {
      return false;
    }
    if (getShowManage() != that.getShowManage()) {
      return false;
    }
    if (arguments.containsKey("supersedeViewRequested") != that.arguments.containsKey("supersedeViewRequested")) {
      return false;
    }
    if (getSupersedeViewRequested() != that.getSupersedeViewRequested()) {
      return false;
    }
    if (arguments.containsKey("preselectedUserDeviceType") != that.arguments.containsKey("preselectedUserDeviceType")) {
      return false;
    }
    if (getPreselectedUserDeviceType() != null ? !getPreselectedUserDeviceType().equals(that.getPreselectedUserDeviceType()) : that.getPreselectedUserDeviceType() != null) {
      return false;
    }
    if (arguments.containsKey("preselectedName") != that.arguments.containsKey("preselectedName")) {
      return false;
    }
    if (getPreselectedName() != null ? !getPreselectedName().equals(that.getPreselectedName()) : that.getPreselectedName() != null) {
      return false;
    }
    if (arguments.containsKey("nameMarkedGuessByUser") != that.arguments.containsKey("nameMarkedGuessByUser")) {
      return false;
    }
    if (getNameMarkedGuessByUser() != that.getNameMarkedGuessByUser()) {
      return false;
    }
    if (arguments.containsKey("requestDeviceEditName") != that.arguments.containsKey("requestDeviceEditName")) {
      return false;
    }
    if (getRequestDeviceEditName() != that.getRequestDeviceEditName()) {
      return false;
    }
    // Reached only when all eight keys agree in presence and value.
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the fields in the same order as equals with the usual 31 multiplier, and int
    // arithmetic wraps on overflow. Example: deviceId "a" (hash 97) gives 31*1+97=128; a null
    // deviceDetails then gives 128*31+0=3968; showManage true gives 3968*31+1=123009; the rest
    // continue the same way. Key presence is not hashed, which still keeps equal instances at
    // equal hashes because they hold equal values.
    int result = 1;
    result = 31 * result + (getDeviceId() != null ? getDeviceId().hashCode() : 0);
    result = 31 * result + (getDeviceDetails() != null ? getDeviceDetails().hashCode() : 0);
    result = 31 * result + (getShowManage() ? 1 : 0);
    result = 31 * result + (getSupersedeViewRequested() ? 1 : 0);
    result = 31 * result + (getPreselectedUserDeviceType() != null ? getPreselectedUserDeviceType().hashCode() : 0);
    result = 31 * result + (getPreselectedName() != null ? getPreselectedName().hashCode() : 0);
    result = 31 * result + (getNameMarkedGuessByUser() ? 1 : 0);
    result = 31 * result + (getRequestDeviceEditName() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reads every field through the getters, so absent object entries print as null.
    return "DeviceEditFragmentArgs{"
        + "deviceId=" + getDeviceId()
        + ", deviceDetails=" + getDeviceDetails()
        + ", showManage=" + getShowManage()
        + ", supersedeViewRequested=" + getSupersedeViewRequested()
        + ", preselectedUserDeviceType=" + getPreselectedUserDeviceType()
        + ", preselectedName=" + getPreselectedName()
        + ", nameMarkedGuessByUser=" + getNameMarkedGuessByUser()
        + ", requestDeviceEditName=" + getRequestDeviceEditName()
        + "}";
  }

  /**
   * Collects argument values in its own map before build(). Only deviceId is checked for null, and
   * each setter replaces the previous value for its key.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's map, so editing the builder never alters the
     * original.
     */
    public Builder(DeviceEditFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Puts only the two required keys. The optional keys stay absent until their setters run, and
     * toBundle then writes their defaults.
     */
    public Builder(@NonNull String deviceId, @Nullable DeviceDetails deviceDetails) {
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceId", deviceId);
      // deviceDetails is stored as given, null included, while deviceId is checked above.
      this.arguments.put("deviceDetails", deviceDetails);
    }

    @NonNull
    public DeviceEditFragmentArgs build() {
      // The constructor copies the map, so this builder can keep changing and build again without
      // affecting earlier results.
      DeviceEditFragmentArgs result = new DeviceEditFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDeviceId(@NonNull String deviceId) {
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceId", deviceId);
      return this;
    }

    @NonNull
    public Builder setDeviceDetails(@NonNull DeviceDetails deviceDetails) {
      // Stores the value without a null check, unlike setDeviceId.
      this.arguments.put("deviceDetails", deviceDetails);
      return this;
    }

    @NonNull
    public Builder setShowManage(boolean showManage) {
      this.arguments.put("showManage", showManage);
      return this;
    }

    @NonNull
    public Builder setSupersedeViewRequested(boolean supersedeViewRequested) {
      this.arguments.put("supersedeViewRequested", supersedeViewRequested);
      return this;
    }

    @NonNull
    public Builder setPreselectedUserDeviceType(@Nullable UserDeviceType preselectedUserDeviceType) {
      // Passing null stores an explicit null entry, which equals treats as different from never
      // calling this setter.
      this.arguments.put("preselectedUserDeviceType", preselectedUserDeviceType);
      return this;
    }

    @NonNull
    public Builder setPreselectedName(@Nullable String preselectedName) {
      this.arguments.put("preselectedName", preselectedName);
      return this;
    }

    @NonNull
    public Builder setNameMarkedGuessByUser(boolean nameMarkedGuessByUser) {
      this.arguments.put("nameMarkedGuessByUser", nameMarkedGuessByUser);
      return this;
    }

    @NonNull
    public Builder setRequestDeviceEditName(boolean requestDeviceEditName) {
      this.arguments.put("requestDeviceEditName", requestDeviceEditName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDeviceId() {
      // Reads the builder's current map, so the result reflects every setter called so far.
      return (String) arguments.get("deviceId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DeviceDetails getDeviceDetails() {
      return (DeviceDetails) arguments.get("deviceDetails");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowManage() {
      // Unboxes the stored value, so showManage must already be in the map, put either by its
      // setter or by copying an instance that holds it.
      return (boolean) arguments.get("showManage");
    }

    @SuppressWarnings("unchecked")
    public boolean getSupersedeViewRequested() {
      return (boolean) arguments.get("supersedeViewRequested");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public UserDeviceType getPreselectedUserDeviceType() {
      return (UserDeviceType) arguments.get("preselectedUserDeviceType");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPreselectedName() {
      return (String) arguments.get("preselectedName");
    }

    @SuppressWarnings("unchecked")
    public boolean getNameMarkedGuessByUser() {
      return (boolean) arguments.get("nameMarkedGuessByUser");
    }

    @SuppressWarnings("unchecked")
    public boolean getRequestDeviceEditName() {
      return (boolean) arguments.get("requestDeviceEditName");
    }
  }
}
