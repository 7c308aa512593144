/*
 * Carries the two navigation arguments for NewRateZoneFragment in one untyped map keyed by
 * "rateZone" and "state": a RateZones.RateZone that may be null and a NewRateZoneFragment.State
 * that may not. An instance comes from the Builder or is read back with fromBundle or
 * fromSavedStateHandle, and the typed getters then read the values. toBundle and
 * toSavedStateHandle write the same two keys back out, so a write followed by a read gives equal
 * values. Both readers throw when either key is absent, and each place that sets state throws on
 * null. equals, hashCode and toString all go through the getters.
 */
package com.brasarix.androidclient.ui.settings.electricity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.brasarix.models.RateZones;

import java.io.Serializable;
import java.util.HashMap;

public class NewRateZoneFragmentArgs implements NavArgs {
  /**
   * Filled only by the constructors and the two static readers, and no public method writes to it
   * after that, so an args object does not change once returned.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private NewRateZoneFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private NewRateZoneFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries into this object's own map, so later Builder setter calls leave
    // an args object that is already built unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NewRateZoneFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NewRateZoneFragmentArgs __result = new NewRateZoneFragmentArgs();
    // Set before any read so that custom Parcelable values such as RateZone and State are
    // unparcelled with this app's class loader.
    bundle.setClassLoader(NewRateZoneFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("rateZone")) {
      // The test depends only on the RateZone class, not on the value, so for a given class it
      // either always passes or always throws.
      if (Parcelable.class.isAssignableFrom(RateZones.RateZone.class) || Serializable.class.isAssignableFrom(RateZones.RateZone.class)) {
        // A key that is present with a null value is accepted here, since rateZone is nullable,
        // unlike state below.
        RateZones.RateZone rateZone = (RateZones.RateZone) bundle.get("rateZone");
        __result.arguments.put("rateZone", rateZone);
      } else {
        throw new UnsupportedOperationException(RateZones.RateZone.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"rateZone\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("state")) {
      if (Parcelable.class.isAssignableFrom(NewRateZoneFragment.State.class) || Serializable.class.isAssignableFrom(NewRateZoneFragment.State.class)) {
        NewRateZoneFragment.State state = (NewRateZoneFragment.State) bundle.get("state");
        // A present key holding null is rejected just like a missing key, only with a different
        // message, because state must never be null.
        if (state == null) {
          throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("state", state);
      } else {
        throw new UnsupportedOperationException(NewRateZoneFragment.State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NewRateZoneFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    NewRateZoneFragmentArgs __result = new NewRateZoneFragmentArgs();
    // Unlike fromBundle, there is no Parcelable or Serializable check here; if the handle holds an
    // object of another type, the cast throws ClassCastException.
    if (savedStateHandle.contains("rateZone")) {
      RateZones.RateZone rateZone = (RateZones.RateZone) savedStateHandle.get("rateZone");
      __result.arguments.put("rateZone", rateZone);
    } else {
      throw new IllegalArgumentException("Required argument \"rateZone\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("state")) {
      NewRateZoneFragment.State state = (NewRateZoneFragment.State) savedStateHandle.get("state");
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("state", state);
    } else {
      throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * May return null, since every writer accepts a null rateZone.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public RateZones.RateZone getRateZone() {
    return (RateZones.RateZone) arguments.get("rateZone");
  }

  /**
   * Declared non-null because every writer of "state" in this class rejects null.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public NewRateZoneFragment.State getState() {
    return (NewRateZoneFragment.State) arguments.get("state");
  }

  @SuppressWarnings({"unchecked", "deprecation"})
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("rateZone")) {
      RateZones.RateZone rateZone = (RateZones.RateZone) arguments.get("rateZone");
      // Parcelable is tested first, so a class that implements both interfaces is stored in
      // parcelled form. A null rateZone also goes to putParcelable, since null has no runtime type
      // to classify and the cast of null simply yields null.
      if (Parcelable.class.isAssignableFrom(RateZones.RateZone.class) || rateZone == null) {
        __result.putParcelable("rateZone", Parcelable.class.cast(rateZone));
      } else if (Serializable.class.isAssignableFrom(RateZones.RateZone.class)) {
        __result.putSerializable("rateZone", Serializable.class.cast(rateZone));
      } else {
        throw new UnsupportedOperationException(RateZones.RateZone.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // Same routing as rateZone, though state is never null in practice because every writer
    // rejects it.
    if (arguments.containsKey("state")) {
      NewRateZoneFragment.State state = (NewRateZoneFragment.State) arguments.get("state");
      if (Parcelable.class.isAssignableFrom(NewRateZoneFragment.State.class) || state == null) {
        __result.putParcelable("state", Parcelable.class.cast(state));
      } else if (Serializable.class.isAssignableFrom(NewRateZoneFragment.State.class)) {
        __result.putSerializable("state", Serializable.class.cast(state));
      } else {
        throw new UnsupportedOperationException(NewRateZoneFragment.State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "deprecation"})
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, but both branches call the same set method, so the Parcelable or
    // Serializable split only decides which cast is applied.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("rateZone")) {
      RateZones.RateZone rateZone = (RateZones.RateZone) arguments.get("rateZone");
      if (Parcelable.class.isAssignableFrom(RateZones.RateZone.class) || rateZone == null) {
        __result.set("rateZone", Parcelable.class.cast(rateZone));
      } else if (Serializable.class.isAssignableFrom(RateZones.RateZone.class)) {
        __result.set("rateZone", Serializable.class.cast(rateZone));
      } else {
        throw new UnsupportedOperationException(RateZones.RateZone.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("state")) {
      NewRateZoneFragment.State state = (NewRateZoneFragment.State) arguments.get("state");
      if (Parcelable.class.isAssignableFrom(NewRateZoneFragment.State.class) || state == null) {
        __result.set("state", Parcelable.class.cast(state));
      } else if (Serializable.class.isAssignableFrom(NewRateZoneFragment.State.class)) {
        __result.set("state", Serializable.class.cast(state));
      } else {
        throw new UnsupportedOperationException(NewRateZoneFragment.State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass is never equal to an
    // instance of this class.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NewRateZoneFragmentArgs that = (NewRateZoneFragmentArgs) object;
    // Key presence is compared before value, so an absent key and a key mapped to null are not
    // treated as equal.
    if (arguments.containsKey("rateZone") != that.arguments.containsKey("rateZone")) {
      return false;
    }
    if (getRateZone() != null ? !getRateZone().equals(that.getRateZone()) : that.getRateZone() != null) {
      return false;
    }
    if (arguments.containsKey("state") != that.arguments.containsKey("state")) {
      return false;
    }
    if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual 31-multiplier combination and ignores key presence. With both values null:
    // 31*1+0 = 31, then 31*31+0 = 961. This stays consistent with equals, because equal objects
    // have equal values.
    result = 31 * result + (getRateZone() != null ? getRateZone().hashCode() : 0);
    result = 31 * result + (getState() != null ? getState().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NewRateZoneFragmentArgs{"
        + "rateZone=" + getRateZone()
        + ", state=" + getState()
        + "}";
  }

  /**
   * A mutable builder that starts either from an existing args object or from both values, so
   * build always sees both keys.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(NewRateZoneFragmentArgs original) {
      // Copies the original's entries, so setters called on this builder never change the
      // original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@Nullable RateZones.RateZone rateZone,
        @NonNull NewRateZoneFragment.State state) {
      // rateZone is stored before the state check, but the exception aborts construction, so the
      // partly filled builder is never seen.
      this.arguments.put("rateZone", rateZone);
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
    }

    @NonNull
    public NewRateZoneFragmentArgs build() {
      NewRateZoneFragmentArgs result = new NewRateZoneFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRateZone(@Nullable RateZones.RateZone rateZone) {
      this.arguments.put("rateZone", rateZone);
      return this;
    }

    @NonNull
    public Builder setState(@NonNull NewRateZoneFragment.State state) {
      // The check runs before the map is touched, so on a null argument the previous state is
      // kept.
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public RateZones.RateZone getRateZone() {
      return (RateZones.RateZone) arguments.get("rateZone");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NewRateZoneFragment.State getState() {
      return (NewRateZoneFragment.State) arguments.get("state");
    }
  }
}
