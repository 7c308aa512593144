/*
 * Provides the navigation actions available from the security settings screen. Two actions
 * delegate to the global MainNavGraphDirections. toMFASetup builds a ToMFASetup that stores a
 * required MFASetup in a map and writes it into a Bundle when getArguments() is called. ToMFASetup
 * bases equals, hashCode and toString on that argument and the constant action id R.id.toMFASetup.
 */
package com.brasarix.androidclient.ui.settings.security;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.brasarix.account.models.MFASetup;
import com.brasarix.androidclient.MainNavGraphDirections;
import com.brasarix.androidclient.R;

import java.io.Serializable;
import java.util.HashMap;

public class SecuritySettingFragmentDirections {
  private SecuritySettingFragmentDirections() {
  }

  /**
   * Passes the argument straight to the ToMFASetup constructor, so a null mfaSetup throws
   * IllegalArgumentException here.
   */
  public static ToMFASetup toMFASetup(MFASetup mfaSetup) {
    return new ToMFASetup(mfaSetup);
  }

  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }

  public static class ToMFASetup implements NavDirections {
    /**
     * Raw map keyed by argument name. Only the key "mfaSetup" is ever stored, and both the
     * constructor and the setter refuse null, so the entry is present and non-null from
     * construction onward.
     */
    private final HashMap arguments = new HashMap();

    private ToMFASetup(MFASetup mfaSetup) {
      if (mfaSetup == null) {
        throw new IllegalArgumentException("Argument \"mfaSetup\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mfaSetup", mfaSetup);
    }

    /**
     * Overwrites the stored argument and returns this, so calls can be chained. It rejects null
     * exactly as the constructor does.
     */
    public ToMFASetup setMfaSetup(MFASetup mfaSetup) {
      if (mfaSetup == null) {
        throw new IllegalArgumentException("Argument \"mfaSetup\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mfaSetup", mfaSetup);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // After construction this check always succeeds, because the constructor stores the key.
      if (arguments.containsKey("mfaSetup")) {
        MFASetup mfaSetup = (MFASetup) arguments.get("mfaSetup");
        // The Bundle method is chosen by the declared class, not the runtime object. If MFASetup
        // implements Parcelable it goes through putParcelable; otherwise, if it implements
        // Serializable, it goes through putSerializable. The null branch cannot be reached here
        // because null is refused earlier.
        if (Parcelable.class.isAssignableFrom(MFASetup.class) || mfaSetup == null) {
          __outBundle.putParcelable("mfaSetup", (Parcelable) Parcelable.class.cast(mfaSetup));
        } else if (Serializable.class.isAssignableFrom(MFASetup.class)) {
          __outBundle.putSerializable("mfaSetup", (Serializable) Serializable.class.cast(mfaSetup));
        } else {
          // Thrown only when MFASetup is neither Parcelable nor Serializable, and only when the
          // arguments are requested, not when the action is built.
          throw new UnsupportedOperationException(MFASetup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toMFASetup;
    }

    @SuppressWarnings("unchecked")
    public MFASetup getMfaSetup() {
      return (MFASetup) arguments.get("mfaSetup");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // An exact class comparison means a subclass instance never equals a ToMFASetup.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToMFASetup that = (ToMFASetup) object;
      // Checks key presence first, then compares the MFASetup values with null-tolerant equals,
      // then compares the action id, which is the same constant for every instance.
      if (arguments.containsKey("mfaSetup") != that.arguments.containsKey("mfaSetup")) {
        return false;
      }
      if (getMfaSetup() != null ? !getMfaSetup().equals(that.getMfaSetup()) : that.getMfaSetup() != null) {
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
      // Uses 31-based accumulation over the same fields equals compares. For an mfaSetup hash h
      // and action id a, the result is 31*(31+h)+a, which is 961+31h+a, with int overflow wrapping
      // silently.
      result = 31 * result + (getMfaSetup() != null ? getMfaSetup().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToMFASetup(actionId=" + getActionId() + "){"
          + "mfaSetup=" + getMfaSetup()
          + "}";
    }
  }
}
