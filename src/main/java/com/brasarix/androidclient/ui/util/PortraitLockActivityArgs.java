/*
 * Holds the navigation arguments of PortraitLockActivity in one map: a required int under
 * "startDestId" and an optional Bundle under "startArgsBundle". Instances are built by fromBundle,
 * fromSavedStateHandle or the Builder. toBundle and toSavedStateHandle write the same keys back
 * out. Equality depends on which keys are present, not only on their values, so how an instance
 * was built can matter when comparing it.
 */
package com.brasarix.androidclient.ui.util;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class PortraitLockActivityArgs implements NavArgs {
  /**
   * Raw map: it holds an Integer under "startDestId" and a Bundle or null under "startArgsBundle".
   * The unchecked casts in the getters depend on only these types being put here.
   */
  private final HashMap arguments = new HashMap();

  private PortraitLockActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private PortraitLockActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PortraitLockActivityArgs fromBundle(Bundle bundle) {
    PortraitLockActivityArgs __result = new PortraitLockActivityArgs();
    // Lets Parcelable values nested in the incoming Bundle be unparceled with this class's loader.
    bundle.setClassLoader(PortraitLockActivityArgs.class.getClassLoader());
    if (bundle.containsKey("startDestId")) {
      int startDestId;
      startDestId = bundle.getInt("startDestId");
      __result.arguments.put("startDestId", startDestId);
    } else {
      throw new IllegalArgumentException("Required argument \"startDestId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("startArgsBundle")) {
      Bundle startArgsBundle;
      // Bundle implements Parcelable, so this branch always casts. A value of another type stored
      // under the key would fail the cast with ClassCastException.
      if (Parcelable.class.isAssignableFrom(Bundle.class) || Serializable.class.isAssignableFrom(Bundle.class)) {
        startArgsBundle = (Bundle) bundle.get("startArgsBundle");
      } else {
        throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("startArgsBundle", startArgsBundle);
    } else {
      // A missing bundle is stored as an explicit null, so the key is present afterwards, and
      // equals checks key presence.
      __result.arguments.put("startArgsBundle", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static PortraitLockActivityArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    PortraitLockActivityArgs __result = new PortraitLockActivityArgs();
    if (savedStateHandle.contains("startDestId")) {
      Integer startDestId;
      // A null stored under the key still passes contains, so it reaches the unboxing check below
      // rather than the missing-key exception.
      startDestId = savedStateHandle.get("startDestId");
      // Unboxing rejects a null value
      startDestId.intValue();
      __result.arguments.put("startDestId", startDestId);
    } else {
      throw new IllegalArgumentException("Required argument \"startDestId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("startArgsBundle")) {
      Bundle startArgsBundle;
      startArgsBundle = savedStateHandle.get("startArgsBundle");
      __result.arguments.put("startArgsBundle", startArgsBundle);
    } else {
      __result.arguments.put("startArgsBundle", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getStartDestId() {
    // Every construction path stores a non-null Integer under this key, so the cast and unboxing
    // find a value.
    return (int) arguments.get("startDestId");
  }

  @SuppressWarnings("unchecked")
  public Bundle getStartArgsBundle() {
    return (Bundle) arguments.get("startArgsBundle");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("startDestId")) {
      int startDestId = (int) arguments.get("startDestId");
      __result.putInt("startDestId", startDestId);
    }
    // A present value, including null, is written with putParcelable. An absent key is written as
    // a null too. Either way, fromBundle later finds the key and reads null.
    if (arguments.containsKey("startArgsBundle")) {
      Bundle startArgsBundle = (Bundle) arguments.get("startArgsBundle");
      if (Parcelable.class.isAssignableFrom(Bundle.class) || startArgsBundle == null) {
        __result.putParcelable("startArgsBundle", (Parcelable) Parcelable.class.cast(startArgsBundle));
      } else if(Serializable.class.isAssignableFrom(Bundle.class)) {
        __result.putSerializable("startArgsBundle", (Serializable) Serializable.class.cast(startArgsBundle));
      } else {
        throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("startArgsBundle", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("startDestId")) {
      int startDestId = (int) arguments.get("startDestId");
      __result.set("startDestId", startDestId);
    }
    // Mirrors toBundle: an absent bundle is still written as null, so fromSavedStateHandle finds
    // the key.
    if (arguments.containsKey("startArgsBundle")) {
      Bundle startArgsBundle = (Bundle) arguments.get("startArgsBundle");
      if (Parcelable.class.isAssignableFrom(Bundle.class) || startArgsBundle == null) {
        __result.set("startArgsBundle", (Parcelable) Parcelable.class.cast(startArgsBundle));
      } else if(Serializable.class.isAssignableFrom(Bundle.class)) {
        __result.set("startArgsBundle", (Serializable) Serializable.class.cast(startArgsBundle));
      } else {
        throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("startArgsBundle", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PortraitLockActivityArgs that = (PortraitLockActivityArgs) object;
    // Presence is compared as well as value. A Builder(int) result has no bundle key, so it
    // differs from its own fromBundle(toBundle()) copy, which holds an explicit null.
    if (arguments.containsKey("startDestId") != that.arguments.containsKey("startDestId")) {
      return false;
    }
    if (getStartDestId() != that.getStartDestId()) {
      return false;
    }
    if (arguments.containsKey("startArgsBundle") != that.arguments.containsKey("startArgsBundle")) {
      return false;
    }
    if (getStartArgsBundle() != null ? !getStartArgsBundle().equals(that.getStartArgsBundle()) : that.getStartArgsBundle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: startDestId 5 with a null bundle gives 31*1+5 = 36, then 31*36+0 = 1116. Key
    // presence is not hashed, so two instances that equals tells apart can share a hash.
    int __result = 1;
    __result = 31 * __result + getStartDestId();
    __result = 31 * __result + (getStartArgsBundle() != null ? getStartArgsBundle().hashCode() : 0);
    return __result;
  }

  @Override
  public String toString() {
    return "PortraitLockActivityArgs{"
        + "startDestId=" + getStartDestId()
        + ", startArgsBundle=" + getStartArgsBundle()
        + "}";
  }

  /**
   * Collects arguments in its own map, which build copies into a new args object. Setter calls
   * after build therefore don't change objects already built. Both constructors put startDestId,
   * so a built object always has it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(PortraitLockActivityArgs original) {
      // Copies entries by reference, so the original's Bundle is shared, not duplicated.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int startDestId) {
      // startArgsBundle stays absent until setStartArgsBundle is called, which affects equals as
      // described there.
      this.arguments.put("startDestId", startDestId);
    }

    public PortraitLockActivityArgs build() {
      PortraitLockActivityArgs result = new PortraitLockActivityArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setStartDestId(int startDestId) {
      this.arguments.put("startDestId", startDestId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setStartArgsBundle(Bundle startArgsBundle) {
      this.arguments.put("startArgsBundle", startArgsBundle);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getStartDestId() {
      return (int) arguments.get("startDestId");
    }

    @SuppressWarnings("unchecked")
    public Bundle getStartArgsBundle() {
      return (Bundle) arguments.get("startArgsBundle");
    }
  }
}
