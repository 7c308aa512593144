/*
 * Holds the Now screen's arguments, a single NowScreenMode that defaults to BUBBLES, and converts
 * them to and from a Bundle or a SavedStateHandle. The value lives in a raw map under
 * "nowScreenMode". The two from-methods fill that map, getNowScreenMode reads it, and Builder
 * copies or sets it before build. Both readers and both writers substitute BUBBLES when the key is
 * absent, but they reject a key that is present with a null value.
 */
package com.brasarix.androidclient.ui.now;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class NowFragmentArgs implements NavArgs {
  /**
   * This raw map holds at most the "nowScreenMode" entry, and it is filled only by the factory
   * methods, the copying constructor or Builder.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap<>();

  @SuppressWarnings("unchecked")
  private NowFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private NowFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static NowFragmentArgs fromBundle(Bundle bundle) {
    NowFragmentArgs __result = new NowFragmentArgs();
    // Sets the class loader so the bundle can unparcel the NowScreenMode value when it is read.
    bundle.setClassLoader(NowFragmentArgs.class.getClassLoader());
    NowScreenMode nowScreenMode;
    if (bundle.containsKey("nowScreenMode")) {
      // This check depends only on how NowScreenMode is declared, so the throw happens only if
      // that type implements neither interface.
      if (Parcelable.class.isAssignableFrom(NowScreenMode.class) || Serializable.class.isAssignableFrom(NowScreenMode.class)) {
        nowScreenMode = (NowScreenMode) bundle.get("nowScreenMode");
      } else {
        throw new UnsupportedOperationException(NowScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present with a null value is rejected rather than defaulted; only a missing
      // key falls back to BUBBLES.
      if (nowScreenMode == null) {
        throw new IllegalArgumentException("Argument \"nowScreenMode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("nowScreenMode", nowScreenMode);
    } else {
      // For example, an empty Bundle gives getNowScreenMode() == BUBBLES.
      __result.arguments.put("nowScreenMode", NowScreenMode.BUBBLES);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static NowFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    NowFragmentArgs __result = new NowFragmentArgs();
    if (savedStateHandle.contains("nowScreenMode")) {
      NowScreenMode nowScreenMode;
      // The generic get is assigned straight to NowScreenMode, so a stored value of another type
      // fails with a ClassCastException.
      nowScreenMode = savedStateHandle.get("nowScreenMode");
      if (nowScreenMode == null) {
        throw new IllegalArgumentException("Argument \"nowScreenMode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("nowScreenMode", nowScreenMode);
    } else {
      __result.arguments.put("nowScreenMode", NowScreenMode.BUBBLES);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public NowScreenMode getNowScreenMode() {
    return (NowScreenMode) this.arguments.get("nowScreenMode");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The factory methods always store the key, but a Builder built without setNowScreenMode has
    // none, and in that case BUBBLES is written.
    if (this.arguments.containsKey("nowScreenMode")) {
      NowScreenMode nowScreenMode = (NowScreenMode) this.arguments.get("nowScreenMode");
      // A null value is sent to putParcelable, where casting null succeeds; the shown setters
      // reject null, so the type check normally picks this branch.
      if (Parcelable.class.isAssignableFrom(NowScreenMode.class) || nowScreenMode == null) {
        __result.putParcelable("nowScreenMode", (Parcelable) Parcelable.class.cast(nowScreenMode));
      } else if (Serializable.class.isAssignableFrom(NowScreenMode.class)) {
        __result.putSerializable("nowScreenMode", (Serializable) Serializable.class.cast(nowScreenMode));
      } else {
        throw new UnsupportedOperationException(NowScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // fromBundle reads the value with the untyped get, so this default round-trips even though
      // it is stored as Serializable.
      __result.putSerializable("nowScreenMode", NowScreenMode.BUBBLES);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (this.arguments.containsKey("nowScreenMode")) {
      NowScreenMode nowScreenMode = (NowScreenMode) this.arguments.get("nowScreenMode");
      if (Parcelable.class.isAssignableFrom(NowScreenMode.class) || nowScreenMode == null) {
        __result.set("nowScreenMode", (Parcelable) Parcelable.class.cast(nowScreenMode));
      } else if (Serializable.class.isAssignableFrom(NowScreenMode.class)) {
        __result.set("nowScreenMode", (Serializable) Serializable.class.cast(nowScreenMode));
      } else {
        throw new UnsupportedOperationException(NowScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Same default as toBundle, so a handle made from an empty Builder still reads back as
      // BUBBLES.
      __result.set("nowScreenMode", NowScreenMode.BUBBLES);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NowFragmentArgs that = (NowFragmentArgs) object;
    // Key presence is compared first, so args from an empty Builder are not equal to args holding
    // BUBBLES, even though toBundle writes the same mode for both.
    if (arguments.containsKey("nowScreenMode") != that.arguments.containsKey("nowScreenMode")) {
      return false;
    }
    if (getNowScreenMode() != null ? !getNowScreenMode().equals(that.getNowScreenMode()) : that.getNowScreenMode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the mode is hashed; equal objects have equal modes, so they still hash alike.
    result = 31 * result + (getNowScreenMode() != null ? getNowScreenMode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NowFragmentArgs{"
        + "nowScreenMode=" + getNowScreenMode()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap<>();

    /**
     * Starts from a copy of an existing args object, so changes made through the builder leave the
     * original untouched.
     */
    public Builder(NowFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    public NowFragmentArgs build() {
      NowFragmentArgs result = new NowFragmentArgs(arguments);
      return result;
    }

    public Builder setNowScreenMode(NowScreenMode nowScreenMode) {
      // Rejecting null here means every built instance holds either a non-null mode or no key at
      // all.
      if (nowScreenMode == null) {
        throw new IllegalArgumentException("Argument \"nowScreenMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nowScreenMode", nowScreenMode);
      return this;
    }

    @SuppressWarnings("unchecked")
    public NowScreenMode getNowScreenMode() {
      return (NowScreenMode) arguments.get("nowScreenMode");
    }
  }
}
