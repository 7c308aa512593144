/*
 * Builds the navigation requests that leave the electricity info screen. The static methods return
 * one of three things: argument-free directions for an action id, directions taken from the main
 * graph, or one of two argument-carrying classes. ToLearn and ToNewRateZone keep their arguments
 * in a private map, filled by the constructor and by chainable setters. The map is copied into a
 * Bundle only when getArguments is called, so a setter called after construction changes what the
 * destination receives. Equality compares the presence and value of each argument plus the action
 * id, and hashing combines the values and the id.
 */
package com.brasarix.androidclient.ui.settings.electricity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;
import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.settings.electricity.NewRateZoneFragment.State;
import com.brasarix.models.RateZones;
import com.brasarix.models.RateZones.RateZone;

import java.io.Serializable;
import java.util.HashMap;

public class ElectricityInfoFragmentDirections {
  /**
   * The private constructor allows no instances, so the class is used only through its static
   * methods.
   */
  private ElectricityInfoFragmentDirections() {
  }

  @NonNull
  public static ToLearn toLearn(@NonNull String link) {
    // A link is required here, while addBackButton can be added later with setAddBackButton and
    // otherwise reads as false.
    return new ToLearn(link);
  }

  @NonNull
  public static ToNewRateZone toNewRateZone(@Nullable RateZones.RateZone rateZone,
      @NonNull State state) {
    // rateZone may be null but state may not; a null state makes the constructor throw
    // IllegalArgumentException, so nothing is returned.
    return new ToNewRateZone(rateZone, state);
  }

  @NonNull
  public static NavDirections toSetBillingCycleStart() {
    // ActionOnlyNavDirections carries only the action id, so the destination receives an empty
    // argument bundle.
    return new ActionOnlyNavDirections(R.id.toSetBillingCycleStart);
  }

  @NonNull
  public static NavDirections toSetElectricityCost() {
    return new ActionOnlyNavDirections(R.id.toSetElectricityCost);
  }

  @NonNull
  public static NavDirections globalElectricityInfo() {
    // Delegates to the main graph's global action, so this screen uses the same id and arguments
    // as other callers.
    return MainNavGraphDirections.globalElectricityInfo();
  }

  @NonNull
  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }

  public static class ToLearn implements NavDirections {
    /**
     * The raw map is keyed by argument name; whether a key is present is checked separately from
     * its value by equals and getArguments.
     */
    private final HashMap arguments = new HashMap();

    private ToLearn(@NonNull String link) {
      // The non-null annotation is not enforced at runtime in Java, so the null check is explicit.
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
    }

    @NonNull
    public ElectricityInfoFragmentDirections.ToLearn setLink(@NonNull String link) {
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
      return this;
    }

    @NonNull
    public ElectricityInfoFragmentDirections.ToLearn setAddBackButton(boolean addBackButton) {
      // The boolean is autoboxed on put and unboxed by the casts in getArguments and
      // getAddBackButton.
      this.arguments.put("addBackButton", addBackButton);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built from the current map on each call, so later setter calls show up in
      // the next result.
      Bundle __result = new Bundle();
      if (arguments.containsKey("link")) {
        String link = (String) arguments.get("link");
        // String is not Parcelable, so a non-null link falls through to the Serializable branch
        // and is stored with putSerializable; only a null link takes the putParcelable path, which
        // stores null.
        if (Parcelable.class.isAssignableFrom(String.class) || link == null) {
          __result.putParcelable("link", Parcelable.class.cast(link));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __result.putSerializable("link", Serializable.class.cast(link));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("addBackButton")) {
        boolean addBackButton = (boolean) arguments.get("addBackButton");
        __result.putBoolean("addBackButton", addBackButton);
      } else {
        // An unset flag is written out as false, so the destination always finds the key.
        __result.putBoolean("addBackButton", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toLearn;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLink() {
      return (String) arguments.get("link");
    }

    @SuppressWarnings("unchecked")
    public boolean getAddBackButton() {
      // A missing key means setAddBackButton was never called, and false matches the default
      // written by getArguments.
      if (!arguments.containsKey("addBackButton")) {
        return false;
      }
      return (boolean) arguments.get("addBackButton");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ElectricityInfoFragmentDirections.ToLearn that = (ElectricityInfoFragmentDirections.ToLearn) object;
      // Presence is compared before value because a missing key and a stored null both read back
      // as null from get.
      if (arguments.containsKey("link") != that.arguments.containsKey("link")) {
        return false;
      }
      if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null) {
        return false;
      }
      if (arguments.containsKey("addBackButton") != that.arguments.containsKey("addBackButton")) {
        return false;
      }
      if (getAddBackButton() != that.getAddBackButton()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the 31-multiplier combination; for example, a null link with addBackButton true goes
      // from 1 to 31 to 962, then 962*31 plus the action id, which is 29822 plus the id.
      result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
      result = 31 * result + (getAddBackButton() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToLearn(actionId=" + getActionId() + "){"
          + "link=" + getLink()
          + ", addBackButton=" + getAddBackButton()
          + "}";
    }
  }

  public static class ToNewRateZone implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToNewRateZone(@Nullable RateZone rateZone, @NonNull State state) {
      // The key is stored even when rateZone is null, so containsKey is true and getArguments
      // writes a null entry for it.
      this.arguments.put("rateZone", rateZone);
      // This check runs after rateZone is stored, but a throw here discards the whole object.
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
    }

    @NonNull
    public ElectricityInfoFragmentDirections.ToNewRateZone setRateZone(@Nullable RateZone rateZone) {
      // Null is accepted and stored under the key like any other value.
      this.arguments.put("rateZone", rateZone);
      return this;
    }

    @NonNull
    public ElectricityInfoFragmentDirections.ToNewRateZone setState(@NonNull State state) {
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("rateZone")) {
        RateZone rateZone = (RateZone) arguments.get("rateZone");
        // Whether RateZone is Parcelable decides the branch, and a null value always takes
        // putParcelable; a type that is neither Parcelable nor Serializable throws only when the
        // arguments are read, not when they are set.
        if (Parcelable.class.isAssignableFrom(RateZone.class) || rateZone == null) {
          __result.putParcelable("rateZone", Parcelable.class.cast(rateZone));
        } else if (Serializable.class.isAssignableFrom(RateZone.class)) {
          __result.putSerializable("rateZone", Serializable.class.cast(rateZone));
        } else {
          throw new UnsupportedOperationException(RateZone.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("state")) {
        State state = (State) arguments.get("state");
        // Follows the same branch rule as rateZone, applied to the State type.
        if (Parcelable.class.isAssignableFrom(State.class) || state == null) {
          __result.putParcelable("state", Parcelable.class.cast(state));
        } else if (Serializable.class.isAssignableFrom(State.class)) {
          __result.putSerializable("state", Serializable.class.cast(state));
        } else {
          throw new UnsupportedOperationException(State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toNewRateZone;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public RateZone getRateZone() {
      // The constructor always puts this key, so null here means a null zone was stored.
      return (RateZone) arguments.get("rateZone");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public State getState() {
      return (State) arguments.get("state");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ElectricityInfoFragmentDirections.ToNewRateZone that = (ElectricityInfoFragmentDirections.ToNewRateZone) object;
      if (arguments.containsKey("rateZone") != that.arguments.containsKey("rateZone")) {
        return false;
      }
      // The values are compared with equals, so RateZone's own equals decides when two requests
      // match.
      if (getRateZone() != null ? !getRateZone().equals(that.getRateZone()) : that.getRateZone() != null) {
        return false;
      }
      if (arguments.containsKey("state") != that.arguments.containsKey("state")) {
        return false;
      }
      if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null value hashes as 0, which agrees with equals treating two nulls as equal.
      result = 31 * result + (getRateZone() != null ? getRateZone().hashCode() : 0);
      result = 31 * result + (getState() != null ? getState().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToNewRateZone(actionId=" + getActionId() + "){"
          + "rateZone=" + getRateZone()
          + ", state=" + getState()
          + "}";
    }
  }
}
